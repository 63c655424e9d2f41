/*
 * Fills the injectable fields of an already constructed PlacesMapPage for Dagger, holding one
 * provider per dependency. When injectMembers runs, it pulls a PreferencesHelper into the base
 * fragment part and then a PlacesMapContract.Presenter into the page's own field. This type only
 * assigns fields and never creates the page, so the page must finish injection before it uses
 * either field.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class PlacesMapPage_MembersInjector implements MembersInjector<PlacesMapPage> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PlacesMapContract.Presenter> presenterProvider;

  public PlacesMapPage_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PlacesMapContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlacesMapPage instance) {
    // The base-class field is set first, through BaseFragment's own injector, and only then this
    // page's presenter.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<PlacesMapPage> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PlacesMapContract.Presenter> presenterProvider) {
    return new PlacesMapPage_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  public static void injectPresenter(PlacesMapPage instance,
      PlacesMapContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
