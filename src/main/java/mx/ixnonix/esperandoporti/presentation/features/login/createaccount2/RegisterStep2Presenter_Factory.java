/*
 * Creates RegisterStep2Presenter objects for Dagger from three providers: the register use case,
 * the sign-in use case and the preferences helper. The instance form keeps the providers and
 * resolves them on each get, while newInstance takes values that are already resolved. Both paths
 * pass the values to the constructor in the same order.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount2;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.LoginRegisterUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase;

public final class RegisterStep2Presenter_Factory implements Factory<RegisterStep2Presenter> {
  private final Provider<LoginRegisterUseCase> loginRegisterUseCaseProvider;

  private final Provider<LoginSigninUseCase> loginSigninUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RegisterStep2Presenter_Factory(Provider<LoginRegisterUseCase> loginRegisterUseCaseProvider,
      Provider<LoginSigninUseCase> loginSigninUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.loginRegisterUseCaseProvider = loginRegisterUseCaseProvider;
    this.loginSigninUseCaseProvider = loginSigninUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public RegisterStep2Presenter get() {
    // Resolves the providers left to right in constructor order, and each call yields a new
    // presenter.
    return new RegisterStep2Presenter(loginRegisterUseCaseProvider.get(), loginSigninUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Stores the providers without resolving any of them; nothing is built until get is called.
   */
  public static RegisterStep2Presenter_Factory create(
      Provider<LoginRegisterUseCase> loginRegisterUseCaseProvider,
      Provider<LoginSigninUseCase> loginSigninUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RegisterStep2Presenter_Factory(loginRegisterUseCaseProvider, loginSigninUseCaseProvider, preferencesHelperProvider);
  }

  /**
   * Argument order matches the constructor: register use case, sign-in use case, then preferences
   * helper.
   */
  public static RegisterStep2Presenter newInstance(LoginRegisterUseCase loginRegisterUseCase,
      LoginSigninUseCase loginSigninUseCase, PreferencesHelper preferencesHelper) {
    return new RegisterStep2Presenter(loginRegisterUseCase, loginSigninUseCase, preferencesHelper);
  }
}
