/*
 * Sets BaseFragment's preferencesHelper field from a provider when Dagger injects the fragment.
 * The value is only assigned once injectMembers runs, so the fragment must not rely on it before
 * injection.
 */
package mx.ixnonix.esperandoporti.core.platform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BaseFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BaseFragment_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(BaseFragment instance,
      PreferencesHelper preferencesHelper) {
    // This is a direct field write, so the field has to stay visible from this package for the
    // assignment to compile.
    instance.preferencesHelper = preferencesHelper;
  }
}
