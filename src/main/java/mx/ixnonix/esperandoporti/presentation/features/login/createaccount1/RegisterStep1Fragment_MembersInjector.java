/*
 * Fills the injectable fields of a RegisterStep1Fragment for Dagger: the preferences helper
 * declared on the base fragment and the fragment's own presenter. The providers are held from
 * construction, and injectMembers pulls one value from each at call time. It hands the base field
 * to BaseFragment_MembersInjector before setting the presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.createaccount1;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class RegisterStep1Fragment_MembersInjector implements MembersInjector<RegisterStep1Fragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RegisterStep1Presenter> presenterProvider;

  public RegisterStep1Fragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RegisterStep1Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterStep1Fragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RegisterStep1Presenter> presenterProvider) {
    return new RegisterStep1Fragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterStep1Fragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be visible from this package. It is static so it
   * can be called without an injector instance.
   */
  public static void injectPresenter(RegisterStep1Fragment instance,
      RegisterStep1Presenter presenter) {
    instance.presenter = presenter;
  }
}
