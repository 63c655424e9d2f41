/*
 * Builds GetUserAndPetsUC around a UserRepository. get() calls the provider and constructs a new
 * use case each time, and create simply stores the provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;

public final class GetUserAndPetsUC_Factory implements Factory<GetUserAndPetsUC> {
  private final Provider<UserRepository> userRepositoryProvider;

  public GetUserAndPetsUC_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserAndPetsUC get() {
    return new GetUserAndPetsUC(userRepositoryProvider.get());
  }

  public static GetUserAndPetsUC_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new GetUserAndPetsUC_Factory(userRepositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository, skipping the provider.
   */
  public static GetUserAndPetsUC newInstance(UserRepository userRepository) {
    return new GetUserAndPetsUC(userRepository);
  }
}
