/*
 * Builds RegisterStep1Presenter instances for Dagger from a provider of UserExistsUC.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount1;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.UserExistsUC;

public final class RegisterStep1Presenter_Factory implements Factory<RegisterStep1Presenter> {
  private final Provider<UserExistsUC> userExistsUCProvider;

  public RegisterStep1Presenter_Factory(Provider<UserExistsUC> userExistsUCProvider) {
    this.userExistsUCProvider = userExistsUCProvider;
  }

  @Override
  public RegisterStep1Presenter get() {
    // The provider is asked on every call, so each get builds a new presenter. Whether the use
    // case inside it is shared depends on that provider's binding.
    return new RegisterStep1Presenter(userExistsUCProvider.get());
  }

  public static RegisterStep1Presenter_Factory create(Provider<UserExistsUC> userExistsUCProvider) {
    return new RegisterStep1Presenter_Factory(userExistsUCProvider);
  }

  /**
   * Builds a presenter from a use case the caller already holds, without going through any
   * provider.
   */
  public static RegisterStep1Presenter newInstance(UserExistsUC userExistsUC) {
    return new RegisterStep1Presenter(userExistsUC);
  }
}
