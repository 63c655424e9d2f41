/*
 * Builds LoginPresenter instances through constructor injection: get reads a ProfileGetUserUseCase
 * from the stored provider and passes it to newInstance, which calls the constructor.
 */
package mx.ixnonix.esperandoporti.presentation.features.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider;

  public LoginPresenter_Factory(Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider) {
    this.profileGetUserUseCaseProvider = profileGetUserUseCaseProvider;
  }

  @Override
  public LoginPresenter get() {
    // Every get call creates a new presenter and reads the provider again; the factory keeps no
    // presenter of its own.
    return newInstance(profileGetUserUseCaseProvider.get());
  }

  public static LoginPresenter_Factory create(
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider) {
    return new LoginPresenter_Factory(profileGetUserUseCaseProvider);
  }

  /**
   * Being static, this lets a caller that already has the use case build a presenter without any
   * provider.
   */
  public static LoginPresenter newInstance(ProfileGetUserUseCase profileGetUserUseCase) {
    return new LoginPresenter(profileGetUserUseCase);
  }
}
