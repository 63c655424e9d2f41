/*
 * Supplies LoginSocialMediaGoogleUseCase objects through Dagger's Factory interface, each built on
 * the UserRepository that the held provider returns at that moment.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;

public final class LoginSocialMediaGoogleUseCase_Factory implements Factory<LoginSocialMediaGoogleUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginSocialMediaGoogleUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginSocialMediaGoogleUseCase get() {
    return new LoginSocialMediaGoogleUseCase(userRepositoryProvider.get());
  }

  public static LoginSocialMediaGoogleUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LoginSocialMediaGoogleUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Builds one use case straight from a repository already in hand, with no provider and no
   * factory object involved.
   */
  public static LoginSocialMediaGoogleUseCase newInstance(UserRepository userRepository) {
    return new LoginSocialMediaGoogleUseCase(userRepository);
  }
}
