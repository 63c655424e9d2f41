/*
 * Supplies Forgot1Presenter instances for Dagger, passing in a LoginForgotSendCodeUseCase taken
 * from its provider.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.LoginForgotSendCodeUseCase;

public final class Forgot1Presenter_Factory implements Factory<Forgot1Presenter> {
  private final Provider<LoginForgotSendCodeUseCase> loginForgotSendCodeUseCaseProvider;

  public Forgot1Presenter_Factory(
      Provider<LoginForgotSendCodeUseCase> loginForgotSendCodeUseCaseProvider) {
    this.loginForgotSendCodeUseCaseProvider = loginForgotSendCodeUseCaseProvider;
  }

  @Override
  public Forgot1Presenter get() {
    // The use case is fetched from the provider at call time, not at construction, so a new
    // presenter is built on every get.
    return new Forgot1Presenter(loginForgotSendCodeUseCaseProvider.get());
  }

  public static Forgot1Presenter_Factory create(
      Provider<LoginForgotSendCodeUseCase> loginForgotSendCodeUseCaseProvider) {
    return new Forgot1Presenter_Factory(loginForgotSendCodeUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use case.
   */
  public static Forgot1Presenter newInstance(
      LoginForgotSendCodeUseCase loginForgotSendCodeUseCase) {
    return new Forgot1Presenter(loginForgotSendCodeUseCase);
  }
}
