/*
 * Supplies ProfileGetUserUseCase objects for Dagger, wiring each to a UserRepository drawn from a
 * stored provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;

public final class ProfileGetUserUseCase_Factory implements Factory<ProfileGetUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProfileGetUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Asks the provider on each call, so two calls give two use cases that may or may not share a
   * repository depending on the provider.
   */
  @Override
  public ProfileGetUserUseCase get() {
    return new ProfileGetUserUseCase(userRepositoryProvider.get());
  }

  public static ProfileGetUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ProfileGetUserUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Construction path that takes the repository directly.
   */
  public static ProfileGetUserUseCase newInstance(UserRepository userRepository) {
    return new ProfileGetUserUseCase(userRepository);
  }
}
