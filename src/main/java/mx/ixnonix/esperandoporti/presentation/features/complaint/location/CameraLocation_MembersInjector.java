/*
 * Injects a CameraLocation with the preferences helper and a presenter typed by the preview
 * feature's PreviewContract instead of a contract from the location package. injectMembers fetches
 * both from their providers and assigns them: the helper first, through
 * BaseFragment_MembersInjector, and the presenter second, through injectPrevPresenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.presentation.features.complaint.preview.PreviewContract;

public final class CameraLocation_MembersInjector implements MembersInjector<CameraLocation> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Feeds CameraLocation's prevPresenter field, which injectPrevPresenter writes directly, so the
   * field's name and its PreviewContract.Presenter type must stay in step with this injector.
   */
  private final Provider<PreviewContract.Presenter> prevPresenterProvider;

  public CameraLocation_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PreviewContract.Presenter> prevPresenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.prevPresenterProvider = prevPresenterProvider;
  }

  public static MembersInjector<CameraLocation> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PreviewContract.Presenter> prevPresenterProvider) {
    return new CameraLocation_MembersInjector(preferencesHelperProvider, prevPresenterProvider);
  }

  @Override
  public void injectMembers(CameraLocation instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPrevPresenter(instance, prevPresenterProvider.get());
  }

  public static void injectPrevPresenter(CameraLocation instance,
      PreviewContract.Presenter prevPresenter) {
    instance.prevPresenter = prevPresenter;
  }
}
