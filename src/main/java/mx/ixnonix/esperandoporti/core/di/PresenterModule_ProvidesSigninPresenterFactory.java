/*
 * Supplies SigninContract.Presenter objects as a Dagger Factory with four dependencies: a
 * LoginSigninUseCase, a PreferencesHelper, a LoginSocialMediaUseCase and a
 * LoginSocialMediaGoogleUseCase. get() resolves each from its provider and passes all four, with
 * the PresenterModule, to the static providesSigninPresenter. That method invokes the module and
 * rejects null. The providers are held for the factory's lifetime, and no presenter is cached, so
 * each get() builds through the module again.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSocialMediaGoogleUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSocialMediaUseCase;
import mx.ixnonix.esperandoporti.presentation.features.login.signin.SigninContract;

public final class PresenterModule_ProvidesSigninPresenterFactory implements Factory<SigninContract.Presenter> {
  private final PresenterModule module;

  private final Provider<LoginSigninUseCase> loginSigninUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<LoginSocialMediaUseCase> loginSocialMediaUseCaseProvider;

  private final Provider<LoginSocialMediaGoogleUseCase> loginSocialMediaGoogleUseCaseProvider;

  /**
   * The constructor only records the module and the four providers. It does no validation, so a
   * null argument surfaces only when get() dereferences it.
   */
  public PresenterModule_ProvidesSigninPresenterFactory(PresenterModule module,
      Provider<LoginSigninUseCase> loginSigninUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoginSocialMediaUseCase> loginSocialMediaUseCaseProvider,
      Provider<LoginSocialMediaGoogleUseCase> loginSocialMediaGoogleUseCaseProvider) {
    this.module = module;
    this.loginSigninUseCaseProvider = loginSigninUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loginSocialMediaUseCaseProvider = loginSocialMediaUseCaseProvider;
    this.loginSocialMediaGoogleUseCaseProvider = loginSocialMediaGoogleUseCaseProvider;
  }

  @Override
  public SigninContract.Presenter get() {
    // Arguments are evaluated left to right, so the providers are queried in field order: signin
    // use case, preferences helper, social media use case, then the Google variant. A provider
    // that throws stops the sequence before the later ones run.
    return providesSigninPresenter(module, loginSigninUseCaseProvider.get(), preferencesHelperProvider.get(), loginSocialMediaUseCaseProvider.get(), loginSocialMediaGoogleUseCaseProvider.get());
  }

  /**
   * Only forwards to the constructor, adding no checks or caching.
   */
  public static PresenterModule_ProvidesSigninPresenterFactory create(PresenterModule module,
      Provider<LoginSigninUseCase> loginSigninUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoginSocialMediaUseCase> loginSocialMediaUseCaseProvider,
      Provider<LoginSocialMediaGoogleUseCase> loginSocialMediaGoogleUseCaseProvider) {
    return new PresenterModule_ProvidesSigninPresenterFactory(module, loginSigninUseCaseProvider, preferencesHelperProvider, loginSocialMediaUseCaseProvider, loginSocialMediaGoogleUseCaseProvider);
  }

  /**
   * The four values must arrive in the module's parameter order. Callers holding resolved
   * instances can call this directly without any providers.
   */
  public static SigninContract.Presenter providesSigninPresenter(PresenterModule module,
      LoginSigninUseCase lsuc, PreferencesHelper helper, LoginSocialMediaUseCase lsmuc,
      LoginSocialMediaGoogleUseCase lsmguc) {
    // A null result from the module raises a NullPointerException with this message rather than
    // returning null to the caller.
    return Preconditions.checkNotNull(module.providesSigninPresenter(lsuc, helper, lsmuc, lsmguc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
