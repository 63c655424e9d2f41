/*
 * Creates PlacesGetPlacesNoPagUseCase instances for Dagger, each built on a PlacesRepository
 * fetched from a held provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository;

public final class PlacesGetPlacesNoPagUseCase_Factory implements Factory<PlacesGetPlacesNoPagUseCase> {
  private final Provider<PlacesRepository> placesRepositoryProvider;

  /**
   * Keeps the provider unchecked; a null one fails only once get() dereferences it.
   */
  public PlacesGetPlacesNoPagUseCase_Factory(Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  /**
   * Each invocation yields a separate use case wrapping the repository the provider returns at
   * that time.
   */
  @Override
  public PlacesGetPlacesNoPagUseCase get() {
    return new PlacesGetPlacesNoPagUseCase(placesRepositoryProvider.get());
  }

  public static PlacesGetPlacesNoPagUseCase_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new PlacesGetPlacesNoPagUseCase_Factory(placesRepositoryProvider);
  }

  public static PlacesGetPlacesNoPagUseCase newInstance(PlacesRepository placesRepository) {
    return new PlacesGetPlacesNoPagUseCase(placesRepository);
  }
}
