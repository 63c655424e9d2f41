/*
 * Fills the injectable fields of a ProfileEditFragment from two providers: the PreferencesHelper
 * declared on the base fragment, and the edit-profile presenter. A graph gets this injector
 * through create or the constructor, and each injectMembers call pulls one value from each
 * provider and assigns it to the given fragment.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ProfileEditContract.Presenter> presenterProvider;

  public ProfileEditFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileEditContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileEditFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileEditContract.Presenter> presenterProvider) {
    return new ProfileEditFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // The inherited field is set first through the base fragment's own static helper, and the
    // fragment's presenter is set after it.
    BaseFragment_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so callers can set the presenter without an injector; the direct write means
   * the presenter field must be visible within this package.
   */
  public static void injectPresenter(
      ProfileEditFragment instance, ProfileEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
