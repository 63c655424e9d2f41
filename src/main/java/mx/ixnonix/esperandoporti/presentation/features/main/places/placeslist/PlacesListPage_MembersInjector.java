/*
 * Fills the injectable fields of a PlacesListPage. injectMembers sends the PreferencesHelper to
 * the shared BaseFragment injector, which shows the page is treated as a BaseFragment. It then
 * sets the presenter field. Both values come from provider calls made on every injection.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class PlacesListPage_MembersInjector implements MembersInjector<PlacesListPage> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PlacesListContract.Presenter> presenterProvider;

  public PlacesListPage_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PlacesListContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlacesListPage> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PlacesListContract.Presenter> presenterProvider) {
    return new PlacesListPage_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlacesListPage instance) {
    // The inherited field is filled first, then the page's own presenter.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlacesListPage instance,
      PlacesListContract.Presenter presenter) {
    // Assigns the field directly, so the field must stay reachable from this package.
    instance.presenter = presenter;
  }
}
