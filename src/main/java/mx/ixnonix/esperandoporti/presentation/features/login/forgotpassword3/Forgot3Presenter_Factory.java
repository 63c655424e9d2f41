/*
 * Builds Forgot3Presenter objects for Dagger from providers of the renew-password use case, the
 * sign-in use case and the preferences helper. get resolves all three on each call and constructs
 * a new presenter, create only wraps the providers, and newInstance skips providers and takes
 * ready values. The argument order is the same in every path and must match the presenter's
 * constructor.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotRenewPasswordUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase;

public final class Forgot3Presenter_Factory implements Factory<Forgot3Presenter> {
  private final Provider<LoginForgotRenewPasswordUseCase> loginForgotRenewPasswordUseCaseProvider;

  private final Provider<LoginSigninUseCase> loginSigninUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public Forgot3Presenter_Factory(
      Provider<LoginForgotRenewPasswordUseCase> loginForgotRenewPasswordUseCaseProvider,
      Provider<LoginSigninUseCase> loginSigninUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.loginForgotRenewPasswordUseCaseProvider = loginForgotRenewPasswordUseCaseProvider;
    this.loginSigninUseCaseProvider = loginSigninUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public Forgot3Presenter get() {
    // Providers are resolved left to right, so if the renew-password provider throws, the other
    // two are never asked.
    return new Forgot3Presenter(loginForgotRenewPasswordUseCaseProvider.get(), loginSigninUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  public static Forgot3Presenter_Factory create(
      Provider<LoginForgotRenewPasswordUseCase> loginForgotRenewPasswordUseCaseProvider,
      Provider<LoginSigninUseCase> loginSigninUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new Forgot3Presenter_Factory(loginForgotRenewPasswordUseCaseProvider, loginSigninUseCaseProvider, preferencesHelperProvider);
  }

  /**
   * Uses the same order as get: renew-password use case, sign-in use case, then preferences
   * helper.
   */
  public static Forgot3Presenter newInstance(
      LoginForgotRenewPasswordUseCase loginForgotRenewPasswordUseCase,
      LoginSigninUseCase loginSigninUseCase, PreferencesHelper preferencesHelper) {
    return new Forgot3Presenter(loginForgotRenewPasswordUseCase, loginSigninUseCase, preferencesHelper);
  }
}
