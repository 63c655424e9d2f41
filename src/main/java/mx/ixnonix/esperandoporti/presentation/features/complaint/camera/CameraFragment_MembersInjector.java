/*
 * Gives a CameraFragment its preferences helper and its CameraContract.Presenter, each fetched
 * from a provider at the moment injectMembers is called. The helper is set through
 * BaseFragment_MembersInjector and the presenter through this class's own static injectPresenter,
 * in that order.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.camera;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<CameraContract.Presenter> presenterProvider;

  public CameraFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CameraContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CameraContract.Presenter> presenterProvider) {
    return new CameraFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    // Each injection calls get() again, so injecting two fragments asks the provider twice;
    // whether both fragments receive the same presenter depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CameraFragment instance, CameraContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
