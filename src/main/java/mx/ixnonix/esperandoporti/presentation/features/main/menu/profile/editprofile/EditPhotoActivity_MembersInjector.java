/*
 * Fills the injectable fields of an EditPhotoActivity from two providers: the PreferencesHelper
 * declared on the base activity, and the photo-editing presenter. create or the constructor stores
 * both providers, and each injectMembers call takes one value from each and assigns it to the
 * activity passed in.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.editprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseActivity_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class EditPhotoActivity_MembersInjector implements MembersInjector<EditPhotoActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<EditPhotoContract.Presenter> presenterProvider;

  public EditPhotoActivity_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EditPhotoContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPhotoActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EditPhotoContract.Presenter> presenterProvider) {
    return new EditPhotoActivity_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditPhotoActivity instance) {
    // The base activity's field is assigned through its own static helper before the activity's
    // own presenter is set.
    BaseActivity_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is static so the presenter can be assigned without an injector; the plain field write
   * requires a presenter field that is not private.
   */
  public static void injectPresenter(
      EditPhotoActivity instance, EditPhotoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
