/*
 * Builds NMissingPresenter objects. get pulls one GetMissingNotificationsUseCase and one
 * PreferencesHelper from the stored providers and passes them to the constructor, while
 * newInstance takes values the caller already holds and skips the providers entirely.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.GetMissingNotificationsUseCase;

public final class NMissingPresenter_Factory implements Factory<NMissingPresenter> {
  private final Provider<GetMissingNotificationsUseCase> getMissingNotificationsUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NMissingPresenter_Factory(
      Provider<GetMissingNotificationsUseCase> getMissingNotificationsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.getMissingNotificationsUseCaseProvider = getMissingNotificationsUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public NMissingPresenter get() {
    return new NMissingPresenter(getMissingNotificationsUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  public static NMissingPresenter_Factory create(
      Provider<GetMissingNotificationsUseCase> getMissingNotificationsUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NMissingPresenter_Factory(getMissingNotificationsUseCaseProvider, preferencesHelperProvider);
  }

  /**
   * Bypasses the providers, so the caller decides which instances are shared; the presenter gets
   * exactly the two objects passed in.
   */
  public static NMissingPresenter newInstance(
      GetMissingNotificationsUseCase getMissingNotificationsUseCase,
      PreferencesHelper preferencesHelper) {
    return new NMissingPresenter(getMissingNotificationsUseCase, preferencesHelper);
  }
}
