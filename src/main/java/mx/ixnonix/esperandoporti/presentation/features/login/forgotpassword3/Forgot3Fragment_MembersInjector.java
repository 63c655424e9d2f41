/*
 * Performs field injection on a Forgot3Fragment for Dagger. injectMembers first sets the base
 * fragment's preferences helper through BaseFragment_MembersInjector, then the presenter. Each
 * value comes from a provider stored at construction and queried once per call.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword3;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class Forgot3Fragment_MembersInjector implements MembersInjector<Forgot3Fragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Forgot3Presenter> presenterProvider;

  public Forgot3Fragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Forgot3Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Forgot3Fragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Forgot3Presenter> presenterProvider) {
    return new Forgot3Fragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  /**
   * The base-class field is set before the subclass field, the same order the other fragment
   * injectors here use.
   */
  @Override
  public void injectMembers(Forgot3Fragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field with no checks, and the presenter field cannot be private since it is set
   * from here.
   */
  public static void injectPresenter(Forgot3Fragment instance, Forgot3Presenter presenter) {
    instance.presenter = presenter;
  }
}
