/*
 * Fills the injectable fields of an UrgentCaseListPage that already exists: the preferences helper
 * declared on the base fragment and the page's list presenter. The constructor and create only
 * keep the two providers. Each injectMembers call pulls one value from each, so the page receives
 * whatever instances those bindings hand out at that moment.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UrgentCaseListPage_MembersInjector implements MembersInjector<UrgentCaseListPage> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UrgentCasesListContract.Presenter> presenterProvider;

  public UrgentCaseListPage_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UrgentCasesListContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UrgentCaseListPage> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UrgentCasesListContract.Presenter> presenterProvider) {
    return new UrgentCaseListPage_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  // The base-class helper is injected before the page's own presenter. The presenter is written
  // straight into the field, so that field must stay visible to this package.
  @Override
  public void injectMembers(UrgentCaseListPage instance) {
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(UrgentCaseListPage instance,
      UrgentCasesListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
