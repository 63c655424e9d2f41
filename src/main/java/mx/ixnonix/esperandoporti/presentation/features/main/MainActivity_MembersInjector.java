/*
 * Fills the injectable fields of a MainActivity: the preferences helper inherited from its base
 * activity, a user-profile lookup use case, a dialog helper and a reward-creation use case. The
 * four providers are kept from construction, and injectMembers reads each one once per call. It
 * writes the base-class field first, through BaseActivity_MembersInjector, and then the three
 * activity fields in declaration order. Each of those fields also has a static setter, so the
 * fields can be filled one at a time without an injector.
 */
package mx.ixnonix.esperandoporti.presentation.features.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.core.platform.BaseActivity_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  private final Provider<CreateUserReward> createUserRewardProvider;

  public MainActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<AppDialogHelper> appDialogHelperProvider,
      Provider<CreateUserReward> createUserRewardProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.getProfileGetUserUseCaseProvider = getProfileGetUserUseCaseProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
    this.createUserRewardProvider = createUserRewardProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<AppDialogHelper> appDialogHelperProvider,
      Provider<CreateUserReward> createUserRewardProvider) {
    return new MainActivity_MembersInjector(preferencesHelperProvider, getProfileGetUserUseCaseProvider, appDialogHelperProvider, createUserRewardProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // This injector writes only the three fields MainActivity declares. The inherited preferences
    // field is left to the base activity's injector.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectGetProfileGetUserUseCase(instance, getProfileGetUserUseCaseProvider.get());
    injectAppDialogHelper(instance, appDialogHelperProvider.get());
    injectCreateUserReward(instance, createUserRewardProvider.get());
  }

  public static void injectGetProfileGetUserUseCase(MainActivity instance,
      ProfileGetUserUseCase getProfileGetUserUseCase) {
    instance.getProfileGetUserUseCase = getProfileGetUserUseCase;
  }

  public static void injectAppDialogHelper(MainActivity instance, AppDialogHelper appDialogHelper) {
    instance.appDialogHelper = appDialogHelper;
  }

  // Like the other setters, this is a plain field assignment with no check, so injecting null
  // leaves the activity without a reward use case.
  public static void injectCreateUserReward(MainActivity instance, CreateUserReward createUserReward) {
    instance.createUserReward = createUserReward;
  }
}
