/*
 * Supplies the first forgot-password step's presenter. It keeps the PresenterModule and a
 * LoginForgotSendCodeUseCase provider, and passes a freshly requested use case to
 * providesForgot1Presenter on every get().
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotSendCodeUseCase;
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1.Forgot1Contract;

public final class PresenterModule_ProvidesForgot1PresenterFactory
    implements Factory<Forgot1Contract.Presenter> {
  private final PresenterModule module;

  private final Provider<LoginForgotSendCodeUseCase> loginForgotSendCodeUseCaseProvider;

  public PresenterModule_ProvidesForgot1PresenterFactory(
      PresenterModule module,
      Provider<LoginForgotSendCodeUseCase> loginForgotSendCodeUseCaseProvider) {
    this.module = module;
    this.loginForgotSendCodeUseCaseProvider = loginForgotSendCodeUseCaseProvider;
  }

  /**
   * A new provider lookup happens on each call, so scoping of the use case is decided by its
   * provider, not here.
   */
  @Override
  public Forgot1Contract.Presenter get() {
    return providesForgot1Presenter(module, loginForgotSendCodeUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesForgot1PresenterFactory create(
      PresenterModule module,
      Provider<LoginForgotSendCodeUseCase> loginForgotSendCodeUseCaseProvider) {
    return new PresenterModule_ProvidesForgot1PresenterFactory(
        module, loginForgotSendCodeUseCaseProvider);
  }

  /**
   * Calls the module with the given use case and turns a null result into a NullPointerException.
   * This lets callers supply the dependency directly.
   */
  public static Forgot1Contract.Presenter providesForgot1Presenter(
      PresenterModule instance,
      LoginForgotSendCodeUseCase lfscuc) {
    return Preconditions.checkNotNull(
        instance.providesForgot1Presenter(lfscuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
