/*
 * Fills the injectable fields of a UserProfileFragment that already exists: the preferences helper
 * from the base fragment and the profile presenter. The providers are only stored by the
 * constructor or create. Each injectMembers call pulls a value from both, so which instances
 * arrive depends on the provider bindings.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.userprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserProfileContract.Presenter> presenterProvider;

  public UserProfileFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserProfileContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserProfileContract.Presenter> presenterProvider) {
    return new UserProfileFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  // The inherited helper is set before the presenter, mirroring the base-class-first order. No
  // null check is made on either value.
  @Override
  public void injectMembers(UserProfileFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UserProfileFragment instance,
      UserProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
