/*
 * Injects a MissingMapPage's fields in a fixed order. The preferences helper is set through
 * BaseFragment's shared injector, and injectPresenter then assigns the map presenter. The
 * providers are read only during injectMembers, not when the injector is built.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class MissingMapPage_MembersInjector implements MembersInjector<MissingMapPage> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<MissingMapContract.Presenter> presenterProvider;

  public MissingMapPage_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MissingMapContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MissingMapPage> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MissingMapContract.Presenter> presenterProvider) {
    return new MissingMapPage_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MissingMapPage instance) {
    // The base-class field is filled before the page's presenter. Both values come from their
    // providers on every call.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MissingMapPage instance,
      MissingMapContract.Presenter presenter) {
    // Writes the field directly, so presenter must not be private and must be visible within this
    // package.
    instance.presenter = presenter;
  }
}
