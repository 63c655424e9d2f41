/*
 * Supplies PlacesGetPlaceByIdUseCase objects for Dagger, each holding a PlacesRepository taken
 * from a stored provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository;

public final class PlacesGetPlaceByIdUseCase_Factory implements Factory<PlacesGetPlaceByIdUseCase> {
  private final Provider<PlacesRepository> placesRepositoryProvider;

  public PlacesGetPlaceByIdUseCase_Factory(Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  /**
   * Calls the provider every time instead of caching its result, so each use case gets whatever
   * repository the provider currently hands out.
   */
  @Override
  public PlacesGetPlaceByIdUseCase get() {
    return new PlacesGetPlaceByIdUseCase(placesRepositoryProvider.get());
  }

  public static PlacesGetPlaceByIdUseCase_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new PlacesGetPlaceByIdUseCase_Factory(placesRepositoryProvider);
  }

  /**
   * Direct construction from a repository, outside any provider.
   */
  public static PlacesGetPlaceByIdUseCase newInstance(PlacesRepository placesRepository) {
    return new PlacesGetPlaceByIdUseCase(placesRepository);
  }
}
