/*
 * Produces Forgot2Presenter objects for Dagger from a provider of LoginForgotVerifyCodeUseCase.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotVerifyCodeUseCase;

public final class Forgot2Presenter_Factory implements Factory<Forgot2Presenter> {
  private final Provider<LoginForgotVerifyCodeUseCase> loginForgotVerifyCodeUseCaseProvider;

  public Forgot2Presenter_Factory(
      Provider<LoginForgotVerifyCodeUseCase> loginForgotVerifyCodeUseCaseProvider) {
    this.loginForgotVerifyCodeUseCaseProvider = loginForgotVerifyCodeUseCaseProvider;
  }

  @Override
  public Forgot2Presenter get() {
    // Each call resolves the provider and constructs a new presenter; the factory itself holds no
    // presenter.
    return new Forgot2Presenter(loginForgotVerifyCodeUseCaseProvider.get());
  }

  /**
   * Only wraps the provider; resolving it is deferred until get is called.
   */
  public static Forgot2Presenter_Factory create(
      Provider<LoginForgotVerifyCodeUseCase> loginForgotVerifyCodeUseCaseProvider) {
    return new Forgot2Presenter_Factory(loginForgotVerifyCodeUseCaseProvider);
  }

  /**
   * Builds the presenter from a ready use case, bypassing the provider.
   */
  public static Forgot2Presenter newInstance(
      LoginForgotVerifyCodeUseCase loginForgotVerifyCodeUseCase) {
    return new Forgot2Presenter(loginForgotVerifyCodeUseCase);
  }
}
