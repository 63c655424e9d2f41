/*
 * Injects a LoginActivity in two steps. The preferences helper goes through
 * BaseActivity_MembersInjector's static setter, and the login presenter goes through this class's
 * own setter. Both providers are fixed at construction, and each injectMembers call reads each of
 * them once.
 */
package mx.ixnonix.esperandoporti.presentation.features.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseActivity_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<LoginPresenter> presenterProvider) {
    return new LoginActivity_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The helper is handed to the base-activity injector rather than assigned here, so that
    // injector defines how the helper is stored. This step runs before the presenter is set.
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoginActivity instance,
      LoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
