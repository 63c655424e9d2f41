/*
 * Fills the injectable fields of a PlacesFragment. injectMembers sends the PreferencesHelper to
 * the shared BaseFragment injector and then sets the fragment's presenter. Each call pulls values
 * from both providers again.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.BaseFragment_MembersInjector;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class PlacesFragment_MembersInjector implements MembersInjector<PlacesFragment> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<PlacesContract.Presenter> presenterProvider;

  public PlacesFragment_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PlacesContract.Presenter> presenterProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PlacesFragment> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PlacesContract.Presenter> presenterProvider) {
    return new PlacesFragment_MembersInjector(preferencesHelperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PlacesFragment instance) {
    // The inherited preferences field is filled first, then the presenter. Both come from provider
    // calls made at injection time.
    BaseFragment_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PlacesFragment instance, PlacesContract.Presenter presenter) {
    // Sets the field directly, so it must remain reachable from this package. The static form lets
    // callers inject an existing presenter without a provider.
    instance.presenter = presenter;
  }
}
