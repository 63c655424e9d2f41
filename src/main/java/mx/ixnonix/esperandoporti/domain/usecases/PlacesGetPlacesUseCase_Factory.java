/*
 * Hands out PlacesGetPlacesUseCase objects, each constructed over a PlacesRepository from the
 * provider this factory stores.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository;

public final class PlacesGetPlacesUseCase_Factory implements Factory<PlacesGetPlacesUseCase> {
  private final Provider<PlacesRepository> placesRepositoryProvider;

  public PlacesGetPlacesUseCase_Factory(Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  /**
   * Resolves the repository and builds a new use case on every call; no result is cached here.
   */
  @Override
  public PlacesGetPlacesUseCase get() {
    return new PlacesGetPlacesUseCase(placesRepositoryProvider.get());
  }

  public static PlacesGetPlacesUseCase_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new PlacesGetPlacesUseCase_Factory(placesRepositoryProvider);
  }

  /**
   * Skips the provider and uses the given repository as is.
   */
  public static PlacesGetPlacesUseCase newInstance(PlacesRepository placesRepository) {
    return new PlacesGetPlacesUseCase(placesRepository);
  }
}
