/*
 * Fills the injectable fields of an UrgentCasesDetailsFragment that already exists: the
 * preferences helper declared on the base fragment and the fragment's own details presenter. The
 * two providers are only stored by the constructor or create, and each injectMembers call asks
 * both for a value. Whether the fragment gets a shared or a fresh object therefore depends on how
 * those providers are bound.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrgentCasesDetailsFragment_MembersInjector implements MembersInjector<UrgentCasesDetailsFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UrgentCasesDetailsContract.Presenter> presenterProvider;

  public UrgentCasesDetailsFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UrgentCasesDetailsContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UrgentCasesDetailsFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UrgentCasesDetailsContract.Presenter> presenterProvider) {
    return new UrgentCasesDetailsFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  // The inherited helper field is set first and the presenter second. Neither value is checked for
  // null here. The presenter is assigned directly, so the field must stay visible to this package.
  @Override
  public void injectMembers(UrgentCasesDetailsFragment instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UrgentCasesDetailsFragment instance,
      UrgentCasesDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
