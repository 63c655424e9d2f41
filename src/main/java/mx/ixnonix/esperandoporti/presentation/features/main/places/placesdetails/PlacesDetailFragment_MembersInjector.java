/*
 * Fills the injectable fields of a PlacesDetailFragment. injectMembers gives the PreferencesHelper
 * to the shared BaseFragment injector and then assigns the presenter field. Both values are
 * fetched from their providers at the moment of injection.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class PlacesDetailFragment_MembersInjector
    implements MembersInjector<PlacesDetailFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PlacesDetailContract.Presenter> presenterProvider;

  public PlacesDetailFragment_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PlacesDetailContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlacesDetailFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PlacesDetailContract.Presenter> presenterProvider) {
    return new PlacesDetailFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlacesDetailFragment instance) {
    // Base-class injection runs before the fragment's own field is set. If either provider throws,
    // the fragment stays partly injected.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlacesDetailFragment instance,
      PlacesDetailContract.Presenter presenter) {
    // Direct field write, so the field must be non-private and visible from this package.
    instance.presenter = presenter;
  }
}
