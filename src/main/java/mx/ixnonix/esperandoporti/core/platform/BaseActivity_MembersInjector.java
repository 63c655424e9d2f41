/*
 * Sets BaseActivity's preferencesHelper field from a provider when Dagger injects the activity.
 * The field is only assigned once injectMembers runs, so the activity must not rely on it before
 * injection.
 */
package mx.ixnonix.esperandoporti.core.platform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BaseActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BaseActivity_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(BaseActivity instance,
      PreferencesHelper preferencesHelper) {
    // This is a direct field write, so the field has to stay visible from this package for the
    // assignment to compile.
    instance.preferencesHelper = preferencesHelper;
  }
}
