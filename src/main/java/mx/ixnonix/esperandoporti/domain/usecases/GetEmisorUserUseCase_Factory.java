/*
 * Supplies GetEmisorUserUseCase objects to Dagger from a UserRepository provider. The static
 * create wraps that provider in a new factory, and newInstance skips the provider when a
 * repository is already at hand.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;

public final class GetEmisorUserUseCase_Factory implements Factory<GetEmisorUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetEmisorUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetEmisorUserUseCase get() {
    // Each call builds a fresh use case and asks the provider again, so this class keeps no
    // instance between calls.
    return new GetEmisorUserUseCase(userRepositoryProvider.get());
  }

  public static GetEmisorUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new GetEmisorUserUseCase_Factory(userRepositoryProvider);
  }

  public static GetEmisorUserUseCase newInstance(UserRepository userRepository) {
    return new GetEmisorUserUseCase(userRepository);
  }
}
