/*
 * Supplies SigninPresenter objects built from four dependencies: the credential sign-in use case,
 * the preferences helper, and two social-media sign-in use cases. The factory stores one provider
 * per dependency. On every get it pulls a value from each and passes them to the presenter
 * constructor, while newInstance does the same with values the caller already holds. The
 * dependencies are fetched inside get rather than in the constructor, so no provider is consulted
 * until a presenter is actually requested.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.signin;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSigninUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSocialMediaGoogleUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSocialMediaUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SigninPresenter_Factory implements Factory<SigninPresenter> {
  private final Provider<LoginSigninUseCase> loginSigninUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<LoginSocialMediaUseCase> loginSocialMediaUseCaseProvider;

  private final Provider<LoginSocialMediaGoogleUseCase> loginSocialMediaGoogleUseCaseProvider;

  public SigninPresenter_Factory(Provider<LoginSigninUseCase> loginSigninUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoginSocialMediaUseCase> loginSocialMediaUseCaseProvider,
      Provider<LoginSocialMediaGoogleUseCase> loginSocialMediaGoogleUseCaseProvider) {
    this.loginSigninUseCaseProvider = loginSigninUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.loginSocialMediaUseCaseProvider = loginSocialMediaUseCaseProvider;
    this.loginSocialMediaGoogleUseCaseProvider = loginSocialMediaGoogleUseCaseProvider;
  }

  @Override
  public SigninPresenter get() {
    // Providers are read in constructor-parameter order, four get calls per presenter. If a
    // provider returns fresh objects, each presenter receives its own use case.
    return new SigninPresenter(loginSigninUseCaseProvider.get(), preferencesHelperProvider.get(), loginSocialMediaUseCaseProvider.get(), loginSocialMediaGoogleUseCaseProvider.get());
  }

  // Returns a new factory on every call, unlike RegisterLocationPresenter_Factory, whose lack of
  // dependencies lets it share one instance.
  public static SigninPresenter_Factory create(
      Provider<LoginSigninUseCase> loginSigninUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoginSocialMediaUseCase> loginSocialMediaUseCaseProvider,
      Provider<LoginSocialMediaGoogleUseCase> loginSocialMediaGoogleUseCaseProvider) {
    return new SigninPresenter_Factory(loginSigninUseCaseProvider, preferencesHelperProvider, loginSocialMediaUseCaseProvider, loginSocialMediaGoogleUseCaseProvider);
  }

  // Lets a caller that already holds the four dependencies build a presenter without going through
  // providers.
  public static SigninPresenter newInstance(LoginSigninUseCase loginSigninUseCase,
      PreferencesHelper preferencesHelper, LoginSocialMediaUseCase loginSocialMediaUseCase,
      LoginSocialMediaGoogleUseCase loginSocialMediaGoogleUseCase) {
    return new SigninPresenter(loginSigninUseCase, preferencesHelper, loginSocialMediaUseCase, loginSocialMediaGoogleUseCase);
  }
}
