/*
 * Provides NMissingContract.Presenter by pulling a GetMissingNotificationsUseCase and a
 * PreferencesHelper from their providers and handing both to
 * PresenterModule.providesNMissingPresenter. The providers stay unresolved until get(), which
 * looks both up and calls the module afresh each time without caching.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.GetMissingNotificationsUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing.NMissingContract;

public final class PresenterModule_ProvidesNMissingPresenterFactory implements Factory<NMissingContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetMissingNotificationsUseCase> getMissingNotificationsUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public PresenterModule_ProvidesNMissingPresenterFactory(PresenterModule module,
      Provider<GetMissingNotificationsUseCase> getMissingNotificationsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.getMissingNotificationsUseCaseProvider = getMissingNotificationsUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public NMissingContract.Presenter get() {
    // The use case is resolved before the helper because Java evaluates arguments left to right,
    // and each get() makes two provider calls.
    return providesNMissingPresenter(module, getMissingNotificationsUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  public static PresenterModule_ProvidesNMissingPresenterFactory create(PresenterModule module,
      Provider<GetMissingNotificationsUseCase> getMissingNotificationsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new PresenterModule_ProvidesNMissingPresenterFactory(module, getMissingNotificationsUseCaseProvider, preferencesHelperProvider);
  }

  public static NMissingContract.Presenter providesNMissingPresenter(PresenterModule module,
      GetMissingNotificationsUseCase gmnuc, PreferencesHelper preferencesHelper) {
    // Null from the module is turned into a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(module.providesNMissingPresenter(gmnuc, preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
