/*
 * Dagger Factory for UserExistsUC. The constructor or create stores a UserRepository provider, and
 * each get call resolves a repository from it and builds a new UserExistsUC through newInstance.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserExistsUC_Factory implements Factory<UserExistsUC> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserExistsUC_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserExistsUC get() {
    // Nothing is cached here, so two calls return two distinct instances.
    return newInstance(userRepositoryProvider.get());
  }

  public static UserExistsUC_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new UserExistsUC_Factory(userRepositoryProvider);
  }

  public static UserExistsUC newInstance(UserRepository userRepository) {
    return new UserExistsUC(userRepository);
  }
}
