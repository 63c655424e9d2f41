/*
 * Supplies LoginSocialMediaUseCase objects through Dagger's Factory interface; get asks the held
 * provider for a UserRepository on every call and wraps it in a new use case.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;

public final class LoginSocialMediaUseCase_Factory implements Factory<LoginSocialMediaUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public LoginSocialMediaUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginSocialMediaUseCase get() {
    return new LoginSocialMediaUseCase(userRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is built or looked up until get is called.
   */
  public static LoginSocialMediaUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new LoginSocialMediaUseCase_Factory(userRepositoryProvider);
  }

  public static LoginSocialMediaUseCase newInstance(UserRepository userRepository) {
    return new LoginSocialMediaUseCase(userRepository);
  }
}
