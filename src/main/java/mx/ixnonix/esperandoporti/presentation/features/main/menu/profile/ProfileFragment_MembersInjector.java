/*
 * Fills the injectable fields of an already created ProfileFragment from two providers: the
 * preferences helper, which it sets through the base fragment's injector, and the profile contract
 * presenter, which it sets itself. Each injectMembers call asks both providers again, so whether
 * fragments share one presenter depends only on how the providers are scoped.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ProfileContract.Presenter> presenterProvider;

  public ProfileFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileContract.Presenter> presenterProvider) {
    return new ProfileFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // The inherited preferences helper is set first, then the fragment's own presenter, with one
    // get() per provider for each injection.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This static helper writes the field directly, so presenter must stay non-private and visible
   * to this package, or this line no longer compiles.
   */
  public static void injectPresenter(ProfileFragment instance,
      ProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
