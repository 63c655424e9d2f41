/*
 * Injects a MissingListPage's fields in a fixed order. The preferences helper goes through
 * BaseFragment's shared injector, then injectPresenter assigns the page's presenter. Providers are
 * kept from construction, but they are only asked for values when injectMembers runs.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class MissingListPage_MembersInjector implements MembersInjector<MissingListPage> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<MissingListContract.Presenter> presenterProvider;

  public MissingListPage_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MissingListContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MissingListPage> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<MissingListContract.Presenter> presenterProvider) {
    return new MissingListPage_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MissingListPage instance) {
    // The base-class field is set before the page's own presenter. Each call fetches new values
    // from both providers, so scoping decides whether instances are shared.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MissingListPage instance,
      MissingListContract.Presenter presenter) {
    // Assigns the field directly, which requires presenter to be non-private and reachable from
    // this package.
    instance.presenter = presenter;
  }
}
