/*
 * Fills the fields of an already created ProfileAdoptionPage: the preferences helper through the
 * base fragment's injector, then the adoption contract presenter. Both providers are asked again
 * on every injectMembers call.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class ProfileAdoptionPage_MembersInjector implements MembersInjector<ProfileAdoptionPage> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ProfileAdoptionContract.Presenter> presenterProvider;

  public ProfileAdoptionPage_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileAdoptionContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProfileAdoptionPage> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileAdoptionContract.Presenter> presenterProvider) {
    return new ProfileAdoptionPage_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ProfileAdoptionPage instance) {
    // The inherited field is set first, then the page's own presenter.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and visible to this package for
   * this class to compile.
   */
  public static void injectPresenter(ProfileAdoptionPage instance,
      ProfileAdoptionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
