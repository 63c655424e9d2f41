/*
 * Fills an existing NMissingPage with a PreferencesHelper and a NMissingContract.Presenter, each
 * taken from its stored Provider when injectMembers runs.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.missing;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class NMissingPage_MembersInjector implements MembersInjector<NMissingPage> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NMissingContract.Presenter> presenterProvider;

  public NMissingPage_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NMissingContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NMissingPage> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NMissingContract.Presenter> presenterProvider) {
    return new NMissingPage_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NMissingPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NMissingPage instance, NMissingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
