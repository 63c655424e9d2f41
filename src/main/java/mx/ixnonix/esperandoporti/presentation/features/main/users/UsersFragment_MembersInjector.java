/*
 * Dagger MembersInjector for UsersFragment. injectMembers takes one PreferencesHelper and one
 * UsersContract.Presenter from its providers and assigns them, the first through the base
 * fragment's injector.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.users;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsersFragment_MembersInjector implements MembersInjector<UsersFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UsersContract.Presenter> presenterProvider;

  public UsersFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UsersContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  // Factory for the injector. It only stores the providers, so nothing is resolved until
  // injectMembers runs.
  public static MembersInjector<UsersFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UsersContract.Presenter> presenterProvider) {
    return new UsersFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UsersFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    // The presenter is assigned after the inherited field. The two assignments are independent of
    // each other.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UsersFragment instance, UsersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
