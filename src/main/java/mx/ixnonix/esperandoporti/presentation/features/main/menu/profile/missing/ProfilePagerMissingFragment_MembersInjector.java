/*
 * Fills the injectable fields of a ProfilePagerMissingFragment from two providers: the
 * PreferencesHelper inherited from the base fragment, and the missing-pets profile presenter.
 * create wraps both providers in a new injector. Each injectMembers call reads one value from each
 * provider and writes it to the fragment passed in, base field first.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class ProfilePagerMissingFragment_MembersInjector implements MembersInjector<ProfilePagerMissingFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ProfileMissingContract.Presenter> presenterProvider;

  public ProfilePagerMissingFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileMissingContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfilePagerMissingFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileMissingContract.Presenter> presenterProvider) {
    return new ProfilePagerMissingFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfilePagerMissingFragment instance) {
    // The shared base-fragment helper sets the inherited field, so this injector does not touch it
    // directly.
    BaseFragment_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so the presenter can be assigned without an injector; the direct field write
   * needs a presenter field visible within this package.
   */
  public static void injectPresenter(
      ProfilePagerMissingFragment instance, ProfileMissingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
