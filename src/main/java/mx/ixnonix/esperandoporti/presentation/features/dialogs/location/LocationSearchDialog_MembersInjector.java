/*
 * Supplies a LocationSearchDialog with its cities use case: on every injectMembers call it reads
 * one value from the stored provider and assigns it to the dialog's field.
 */
package mx.ixnonix.esperandoporti.presentation.features.dialogs.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetCitiesUC;

public final class LocationSearchDialog_MembersInjector implements MembersInjector<LocationSearchDialog> {
  private final Provider<GetCitiesUC> getCitiesUCProvider;

  public LocationSearchDialog_MembersInjector(Provider<GetCitiesUC> getCitiesUCProvider) {
    this.getCitiesUCProvider = getCitiesUCProvider;
  }

  public static MembersInjector<LocationSearchDialog> create(
      Provider<GetCitiesUC> getCitiesUCProvider) {
    return new LocationSearchDialog_MembersInjector(getCitiesUCProvider);
  }

  @Override
  public void injectMembers(LocationSearchDialog instance) {
    // A second injectMembers call on the same dialog calls get again and overwrites the earlier
    // use case.
    injectGetCitiesUC(instance, getCitiesUCProvider.get());
  }

  public static void injectGetCitiesUC(LocationSearchDialog instance,
      GetCitiesUC getCitiesUC) {
    instance.getCitiesUC = getCitiesUC;
  }
}
