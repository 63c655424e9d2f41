/*
 * Fills an existing NPanelPage with a PreferencesHelper and a NPanelContract.Presenter, each taken
 * from its stored Provider only when injectMembers runs.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.notifications.panel;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class NPanelPage_MembersInjector implements MembersInjector<NPanelPage> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NPanelContract.Presenter> presenterProvider;

  public NPanelPage_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NPanelContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NPanelPage> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NPanelContract.Presenter> presenterProvider) {
    return new NPanelPage_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NPanelPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NPanelPage instance, NPanelContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
