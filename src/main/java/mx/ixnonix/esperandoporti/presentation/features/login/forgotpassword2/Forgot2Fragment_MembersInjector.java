/*
 * Injects a Forgot2Fragment for Dagger: the preferences helper declared on the base fragment is
 * set through BaseFragment_MembersInjector, then the fragment's own presenter is set. The
 * providers are captured once in the constructor and queried on each injectMembers call, with one
 * get per field.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword2;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class Forgot2Fragment_MembersInjector implements MembersInjector<Forgot2Fragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Forgot2Presenter> presenterProvider;

  public Forgot2Fragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Forgot2Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Forgot2Fragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Forgot2Presenter> presenterProvider) {
    return new Forgot2Fragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Forgot2Fragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be accessible within this package. It is static
   * so it can be called without building an injector.
   */
  public static void injectPresenter(Forgot2Fragment instance, Forgot2Presenter presenter) {
    instance.presenter = presenter;
  }
}
