/*
 * Fills the injectable fields of a RegisterLocationFragment from two providers: the preferences
 * helper that belongs to its base fragment, and the screen's presenter. The providers are fixed at
 * construction. Each injectMembers call asks each provider once, and writes the base field through
 * BaseFragment_MembersInjector before it sets the presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.registerlocation;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterLocationFragment_MembersInjector implements MembersInjector<RegisterLocationFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RegisterLocationContract.Presenter> presenterProvider;

  public RegisterLocationFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RegisterLocationContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterLocationFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RegisterLocationContract.Presenter> presenterProvider) {
    return new RegisterLocationFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterLocationFragment instance) {
    // The inherited preferences field is set by the base fragment's own injector, so this class
    // never touches that field directly.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so a caller can set the presenter field without building an injector. It assigns
  // whatever is passed, null included.
  public static void injectPresenter(RegisterLocationFragment instance,
      RegisterLocationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
