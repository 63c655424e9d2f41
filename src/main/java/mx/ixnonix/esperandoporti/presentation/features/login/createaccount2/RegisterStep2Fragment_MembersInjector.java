/*
 * Fills a RegisterStep2Fragment's injectable fields for Dagger: the base fragment's preferences
 * helper and a presenter typed by the RegisterStep2Contract.Presenter interface. The concrete
 * presenter class therefore comes from the graph's binding, not from this injector. injectMembers
 * takes one value from each provider, setting the base field first and the presenter second.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount2;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class RegisterStep2Fragment_MembersInjector implements MembersInjector<RegisterStep2Fragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RegisterStep2Contract.Presenter> presenterProvider;

  public RegisterStep2Fragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RegisterStep2Contract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterStep2Fragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RegisterStep2Contract.Presenter> presenterProvider) {
    return new RegisterStep2Fragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterStep2Fragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Sets the field directly, so it cannot be private. It is static so it is callable without
   * building an injector.
   */
  public static void injectPresenter(RegisterStep2Fragment instance,
      RegisterStep2Contract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
