/*
 * Sets the preferences helper on an EPTApp instance from a held provider each time injectMembers
 * runs; the static injectPreferencesHelper does the same assignment with a helper the caller
 * already has.
 */
package mx.ixnonix.esperandoporti.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class EPTApp_MembersInjector implements MembersInjector<EPTApp> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public EPTApp_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<EPTApp> create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new EPTApp_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(EPTApp instance) {
    // The provider is asked here rather than in the constructor, so each injection gets whatever
    // the provider yields at that moment.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  public static void injectPreferencesHelper(EPTApp instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
