/*
 * Fills the fields of an existing ConfigurationsFragment for Dagger: the preferences helper
 * declared on the base fragment and the ConfigurationsContract presenter. Each injectMembers call
 * takes one get() from each provider, setting the base-class field first and the presenter second.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.configurations;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class ConfigurationsFragment_MembersInjector implements MembersInjector<ConfigurationsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ConfigurationsContract.Presenter> presenterProvider;

  public ConfigurationsFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigurationsContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConfigurationsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ConfigurationsContract.Presenter> presenterProvider) {
    return new ConfigurationsFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConfigurationsFragment instance) {
    // The helper field lives on the base fragment, so its setter comes from
    // BaseFragment_MembersInjector rather than from this class.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field write, so the fragment's presenter field must be visible within this package.
   */
  public static void injectPresenter(ConfigurationsFragment instance,
      ConfigurationsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
