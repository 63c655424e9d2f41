/*
 * Injects a Forgot1Fragment for Dagger by setting the preferences helper inherited from the base
 * fragment and then its own presenter. Both providers are kept from construction, and each
 * injectMembers call pulls one value from each. Injecting the same fragment again overwrites both
 * fields with whatever the providers return then.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.forgotpassword1;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class Forgot1Fragment_MembersInjector implements MembersInjector<Forgot1Fragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<Forgot1Presenter> presenterProvider;

  public Forgot1Fragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Forgot1Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Forgot1Fragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<Forgot1Presenter> presenterProvider) {
    return new Forgot1Fragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Forgot1Fragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field write with no checks, so a null argument is stored as it is.
   */
  public static void injectPresenter(Forgot1Fragment instance, Forgot1Presenter presenter) {
    instance.presenter = presenter;
  }
}
