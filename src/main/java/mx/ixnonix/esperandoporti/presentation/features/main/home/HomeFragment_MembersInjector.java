/*
 * Sets the injected fields of a HomeFragment for Dagger. The base fragment's injector assigns the
 * preferences helper, and then the home presenter is written directly. Each provider is stored at
 * construction and read once per injectMembers call.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<HomeContract.Presenter> presenterProvider;

  public HomeFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<HomeContract.Presenter> presenterProvider) {
    return new HomeFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  /**
   * The superclass helper is injected before the fragment's presenter, so injection follows the
   * class hierarchy downward.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns straight to the field, so HomeFragment.presenter must not be private. Being static, it
   * also accepts a presenter obtained without a provider.
   */
  public static void injectPresenter(
      HomeFragment instance, HomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
