/*
 * Creates PlacesPresenter instances from three use-case providers. get() resolves the providers in
 * constructor order and passes the results to newInstance, which runs the constructor. create
 * wraps providers into a factory. newInstance serves callers that already hold the three use
 * cases.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetPlacesCategorizedUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesCategoriesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PlacesGetPlacesNoPagUseCase;

public final class PlacesPresenter_Factory implements Factory<PlacesPresenter> {
  /**
   * One provider per constructor argument, kept in constructor order. Each value is resolved only
   * when get() runs.
   */
  private final Provider<PlacesGetPlacesCategoriesUseCase> placesGetPlacesCategoriesUseCaseProvider;

  private final Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider;

  private final Provider<PlacesGetPlacesNoPagUseCase> placesUseCaseProvider;

  public PlacesPresenter_Factory(
      Provider<PlacesGetPlacesCategoriesUseCase> placesGetPlacesCategoriesUseCaseProvider,
      Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider,
      Provider<PlacesGetPlacesNoPagUseCase> placesUseCaseProvider) {
    this.placesGetPlacesCategoriesUseCaseProvider = placesGetPlacesCategoriesUseCaseProvider;
    this.getPlacesCategorizedUseCaseProvider = getPlacesCategorizedUseCaseProvider;
    this.placesUseCaseProvider = placesUseCaseProvider;
  }

  @Override
  public PlacesPresenter get() {
    // A new presenter is built on every call, and each provider is asked once per call. The
    // factory itself keeps no instance between calls.
    return newInstance(placesGetPlacesCategoriesUseCaseProvider.get(), getPlacesCategorizedUseCaseProvider.get(), placesUseCaseProvider.get());
  }

  public static PlacesPresenter_Factory create(
      Provider<PlacesGetPlacesCategoriesUseCase> placesGetPlacesCategoriesUseCaseProvider,
      Provider<GetPlacesCategorizedUseCase> getPlacesCategorizedUseCaseProvider,
      Provider<PlacesGetPlacesNoPagUseCase> placesUseCaseProvider) {
    return new PlacesPresenter_Factory(placesGetPlacesCategoriesUseCaseProvider, getPlacesCategorizedUseCaseProvider, placesUseCaseProvider);
  }

  /**
   * The parameter order mirrors PlacesPresenter's constructor. Changing that constructor requires
   * matching edits to the fields, create and get().
   */
  public static PlacesPresenter newInstance(
      PlacesGetPlacesCategoriesUseCase placesGetPlacesCategoriesUseCase,
      GetPlacesCategorizedUseCase getPlacesCategorizedUseCase,
      PlacesGetPlacesNoPagUseCase placesUseCase) {
    return new PlacesPresenter(placesGetPlacesCategoriesUseCase, getPlacesCategorizedUseCase, placesUseCase);
  }
}
