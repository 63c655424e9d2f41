/*
 * Builds MenuPresenter instances for Dagger from three providers: the login/sign-out use case, the
 * preferences helper and the document-URL use case. get() asks every provider for a value on each
 * call and passes the values in constructor order, so two calls build two presenters. Whether
 * those presenters share dependencies depends on how the providers are bound.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.GetDocumentUrl;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSignoutUseCase;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  private final Provider<LoginSignoutUseCase> loginSignoutUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<GetDocumentUrl> getDocumentUrlProvider;

  public MenuPresenter_Factory(
      Provider<LoginSignoutUseCase> loginSignoutUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GetDocumentUrl> getDocumentUrlProvider) {
    this.loginSignoutUseCaseProvider = loginSignoutUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.getDocumentUrlProvider = getDocumentUrlProvider;
  }

  @Override
  public MenuPresenter get() {
    return new MenuPresenter(
        loginSignoutUseCaseProvider.get(), preferencesHelperProvider.get(), getDocumentUrlProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get() runs.
   */
  public static MenuPresenter_Factory create(
      Provider<LoginSignoutUseCase> loginSignoutUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GetDocumentUrl> getDocumentUrlProvider) {
    return new MenuPresenter_Factory(
        loginSignoutUseCaseProvider, preferencesHelperProvider, getDocumentUrlProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, skipping the providers entirely.
   */
  public static MenuPresenter newInstance(LoginSignoutUseCase loginSignoutUseCase,
      PreferencesHelper preferencesHelper, GetDocumentUrl getDocumentUrl) {
    return new MenuPresenter(loginSignoutUseCase, preferencesHelper, getDocumentUrl);
  }
}
