/*
 * Equips a PreviewFragment with the preferences helper and a PreviewContract.Presenter, the same
 * contract type that CameraLocation receives. Each call to injectMembers asks both providers for a
 * value, sets the helper through BaseFragment_MembersInjector, and then sets the presenter through
 * the static injectPresenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PreviewContract.Presenter> presenterProvider;

  /**
   * Only the providers are kept here; nothing is fetched until injectMembers, so a provider that
   * cannot yet supply a value fails at injection and not at construction.
   */
  public PreviewFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PreviewContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviewFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PreviewContract.Presenter> presenterProvider) {
    return new PreviewFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PreviewFragment instance, PreviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
