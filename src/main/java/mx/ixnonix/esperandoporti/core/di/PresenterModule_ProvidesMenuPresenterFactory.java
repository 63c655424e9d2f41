/*
 * Builds the menu presenter from a sign-out use case, PreferencesHelper and GetDocumentUrl, each
 * kept as a provider next to the PresenterModule. get() resolves the three and hands them to
 * providesMenuPresenter. create and the static method repeat that wiring for callers that hold
 * providers or plain instances.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.GetDocumentUrl;
import mx.ixnonix.esperandoporti.domain.usecases.LoginSignoutUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.MenuContract;

public final class PresenterModule_ProvidesMenuPresenterFactory
    implements Factory<MenuContract.Presenter> {
  private final PresenterModule module;

  private final Provider<LoginSignoutUseCase> loginSignoutUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<GetDocumentUrl> getDocumentUrlProvider;

  public PresenterModule_ProvidesMenuPresenterFactory(
      PresenterModule module,
      Provider<LoginSignoutUseCase> loginSignoutUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GetDocumentUrl> getDocumentUrlProvider) {
    this.module = module;
    this.loginSignoutUseCaseProvider = loginSignoutUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.getDocumentUrlProvider = getDocumentUrlProvider;
  }

  /**
   * Order of resolution is sign-out, preferences, document URL. A failure in one provider stops
   * the rest and propagates out of get().
   */
  @Override
  public MenuContract.Presenter get() {
    return providesMenuPresenter(
        module,
        loginSignoutUseCaseProvider.get(),
        preferencesHelperProvider.get(),
        getDocumentUrlProvider.get());
  }

  public static PresenterModule_ProvidesMenuPresenterFactory create(
      PresenterModule module,
      Provider<LoginSignoutUseCase> loginSignoutUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<GetDocumentUrl> getDocumentUrlProvider) {
    return new PresenterModule_ProvidesMenuPresenterFactory(
        module,
        loginSignoutUseCaseProvider,
        preferencesHelperProvider,
        getDocumentUrlProvider);
  }

  /**
   * Forwards the three arguments unchanged to the module. A null result is rejected with a
   * NullPointerException carrying the message below, so callers always receive a presenter or an
   * exception.
   */
  public static MenuContract.Presenter providesMenuPresenter(
      PresenterModule instance,
      LoginSignoutUseCase lsuc,
      PreferencesHelper helper,
      GetDocumentUrl url) {
    return Preconditions.checkNotNull(
        instance.providesMenuPresenter(lsuc, helper, url),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
