/*
 * Builds PlacesGetPlacesCategoriesUseCase objects from a PlacesRepository provider supplied
 * through the constructor or create().
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository;

public final class PlacesGetPlacesCategoriesUseCase_Factory implements Factory<PlacesGetPlacesCategoriesUseCase> {
  /**
   * Read on every get(); final, so the factory stays bound to one provider.
   */
  private final Provider<PlacesRepository> placesRepositoryProvider;

  public PlacesGetPlacesCategoriesUseCase_Factory(
      Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  /**
   * Returns a new use case per call around a freshly resolved repository.
   */
  @Override
  public PlacesGetPlacesCategoriesUseCase get() {
    return new PlacesGetPlacesCategoriesUseCase(placesRepositoryProvider.get());
  }

  public static PlacesGetPlacesCategoriesUseCase_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new PlacesGetPlacesCategoriesUseCase_Factory(placesRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a PlacesRepository and need no provider.
   */
  public static PlacesGetPlacesCategoriesUseCase newInstance(PlacesRepository placesRepository) {
    return new PlacesGetPlacesCategoriesUseCase(placesRepository);
  }
}
