/*
 * Fills the injectable fields of a SigninFragment: the preferences helper declared on its base
 * fragment, and the sign-in presenter. Each injectMembers call reads each stored provider once. It
 * assigns the base field first, through BaseFragment_MembersInjector, and then the presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.login.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SigninFragment_MembersInjector implements MembersInjector<SigninFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SigninContract.Presenter> presenterProvider;

  public SigninFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SigninContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SigninFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SigninContract.Presenter> presenterProvider) {
    return new SigninFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SigninFragment instance) {
    // The inherited field is written by the base fragment's injector, the same helper the other
    // fragment injectors call, so this class handles only the field SigninFragment declares
    // itself.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the presenter directly, which requires the fragment's presenter field to be reachable
  // from this package.
  public static void injectPresenter(SigninFragment instance, SigninContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
