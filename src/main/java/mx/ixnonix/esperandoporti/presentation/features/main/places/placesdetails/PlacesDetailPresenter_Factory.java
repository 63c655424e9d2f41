/*
 * Creates PlacesDetailPresenter instances from a single place-lookup use-case provider. get()
 * resolves the provider and passes the result to newInstance.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlaceByIdUseCase;

public final class PlacesDetailPresenter_Factory implements Factory<PlacesDetailPresenter> {
  private final Provider<PlacesGetPlaceByIdUseCase> getPlaceByIdUseCaseProvider;

  public PlacesDetailPresenter_Factory(
      Provider<PlacesGetPlaceByIdUseCase> getPlaceByIdUseCaseProvider) {
    this.getPlaceByIdUseCaseProvider = getPlaceByIdUseCaseProvider;
  }

  @Override
  public PlacesDetailPresenter get() {
    // Resolves the use case again on each call and returns a new presenter every time.
    return newInstance(getPlaceByIdUseCaseProvider.get());
  }

  public static PlacesDetailPresenter_Factory create(
      Provider<PlacesGetPlaceByIdUseCase> getPlaceByIdUseCaseProvider) {
    return new PlacesDetailPresenter_Factory(getPlaceByIdUseCaseProvider);
  }

  public static PlacesDetailPresenter newInstance(
      PlacesGetPlaceByIdUseCase getPlaceByIdUseCase) {
    // Mirrors the presenter's one-argument constructor, so the two must change together.
    return new PlacesDetailPresenter(getPlaceByIdUseCase);
  }
}
