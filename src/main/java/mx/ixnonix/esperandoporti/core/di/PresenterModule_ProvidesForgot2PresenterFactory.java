/*
 * Supplies the second forgot-password step's presenter. It holds the PresenterModule and a
 * LoginForgotVerifyCodeUseCase provider, and on each get() feeds one use case into
 * providesForgot2Presenter.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotVerifyCodeUseCase;
import mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2.Forgot2Contract;

public final class PresenterModule_ProvidesForgot2PresenterFactory
    implements Factory<Forgot2Contract.Presenter> {
  private final PresenterModule module;

  private final Provider<LoginForgotVerifyCodeUseCase> loginForgotVerifyCodeUseCaseProvider;

  public PresenterModule_ProvidesForgot2PresenterFactory(
      PresenterModule module,
      Provider<LoginForgotVerifyCodeUseCase> loginForgotVerifyCodeUseCaseProvider) {
    this.module = module;
    this.loginForgotVerifyCodeUseCaseProvider = loginForgotVerifyCodeUseCaseProvider;
  }

  /**
   * The provider is queried on every call, so whether the same verify use case is reused across
   * presenters depends on how that provider is bound.
   */
  @Override
  public Forgot2Contract.Presenter get() {
    return providesForgot2Presenter(module, loginForgotVerifyCodeUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesForgot2PresenterFactory create(
      PresenterModule module,
      Provider<LoginForgotVerifyCodeUseCase> loginForgotVerifyCodeUseCaseProvider) {
    return new PresenterModule_ProvidesForgot2PresenterFactory(
        module, loginForgotVerifyCodeUseCaseProvider);
  }

  /**
   * Bypasses the provider: the caller passes the use case, and a null returned by the module
   * raises a NullPointerException with the message below.
   */
  public static Forgot2Contract.Presenter providesForgot2Presenter(
      PresenterModule instance,
      LoginForgotVerifyCodeUseCase lfvcuc) {
    return Preconditions.checkNotNull(
        instance.providesForgot2Presenter(lfvcuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
