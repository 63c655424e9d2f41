/*
 * Builds the Forgot3Contract presenter from three dependencies: a renew-password use case, a
 * sign-in use case and PreferencesHelper. It stores a provider for each next to the
 * PresenterModule, and on get() it resolves all three and passes them to the module's
 * providesForgotPresenter. The create method and the static providesForgotPresenter give the same
 * result without a constructor call or without providers.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotRenewPasswordUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase;
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3.Forgot3Contract;

public final class PresenterModule_ProvidesForgotPresenterFactory
    implements Factory<Forgot3Contract.Presenter> {
  private final PresenterModule module;

  private final Provider<LoginForgotRenewPasswordUseCase> loginForgotRenewPasswordUseCaseProvider;

  private final Provider<LoginSigninUseCase> loginSigninUseCaseProvider;

  /**
   * The preferences helper is requested through a provider like the use cases, so this factory
   * does not decide whether it is shared.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PresenterModule_ProvidesForgotPresenterFactory(
      PresenterModule module,
      Provider<LoginForgotRenewPasswordUseCase> loginForgotRenewPasswordUseCaseProvider,
      Provider<LoginSigninUseCase> loginSigninUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.loginForgotRenewPasswordUseCaseProvider = loginForgotRenewPasswordUseCaseProvider;
    this.loginSigninUseCaseProvider = loginSigninUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Providers are resolved in this order: renew-password, sign-in, then preferences. An exception
   * from an earlier one stops the later ones from being asked.
   */
  @Override
  public Forgot3Contract.Presenter get() {
    return providesForgotPresenter(
        module,
        loginForgotRenewPasswordUseCaseProvider.get(),
        loginSigninUseCaseProvider.get(),
        preferencesHelperProvider.get());
  }

  public static PresenterModule_ProvidesForgotPresenterFactory create(
      PresenterModule module,
      Provider<LoginForgotRenewPasswordUseCase> loginForgotRenewPasswordUseCaseProvider,
      Provider<LoginSigninUseCase> loginSigninUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PresenterModule_ProvidesForgotPresenterFactory(
        module,
        loginForgotRenewPasswordUseCaseProvider,
        loginSigninUseCaseProvider,
        preferencesHelperProvider);
  }

  /**
   * The arguments must follow the module method's parameter order; swapping them would not compile
   * because each has a different type. A null from the module raises NullPointerException.
   */
  public static Forgot3Contract.Presenter providesForgotPresenter(
      PresenterModule instance,
      LoginForgotRenewPasswordUseCase lfrpuc,
      LoginSigninUseCase lsuc,
      PreferencesHelper helper) {
    return Preconditions.checkNotNull(
        instance.providesForgotPresenter(lfrpuc, lsuc, helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
