/*
 * Fills the three injected fields of a CameraActivity: the preferences helper, the dialog helper
 * and the user-reward use case. injectMembers asks each stored provider for a value and hands it
 * to a static setter, with the preferences helper routed through BaseActivity_MembersInjector
 * rather than set here. The static setters are public so other code can reuse them on an activity.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.camera;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.core.platform.BaseActivity_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  private final Provider<CreateUserReward> createUserRewardProvider;

  /**
   * The providers are only stored, and none is called until injectMembers, so a null one fails
   * there with a NullPointerException and not at construction.
   */
  public CameraActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppDialogHelper> appDialogHelperProvider,
      Provider<CreateUserReward> createUserRewardProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
    this.createUserRewardProvider = createUserRewardProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<AppDialogHelper> appDialogHelperProvider,
      Provider<CreateUserReward> createUserRewardProvider) {
    return new CameraActivity_MembersInjector(preferencesHelperProvider, appDialogHelperProvider, createUserRewardProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    // Delegated to BaseActivity_MembersInjector's static setter instead of being assigned here,
    // and it runs before the two fields this class sets itself.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAppDialogHelper(instance, appDialogHelperProvider.get());
    injectCreateUserReward(instance, createUserRewardProvider.get());
  }

  public static void injectAppDialogHelper(CameraActivity instance,
      AppDialogHelper appDialogHelper) {
    instance.appDialogHelper = appDialogHelper;
  }

  public static void injectCreateUserReward(CameraActivity instance,
      CreateUserReward createUserReward) {
    instance.createUserReward = createUserReward;
  }
}
