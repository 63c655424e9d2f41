/*
 * Supplies GetPlacesCategorizedUseCase to Dagger, built around a PlacesRepository that the stored
 * provider returns when get() runs.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository;

public final class GetPlacesCategorizedUseCase_Factory implements Factory<GetPlacesCategorizedUseCase> {
  private final Provider<PlacesRepository> placesRepositoryProvider;

  public GetPlacesCategorizedUseCase_Factory(
      Provider<PlacesRepository> placesRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public GetPlacesCategorizedUseCase get() {
    // Returns a new use case on each call. Whether calls share a repository depends on the
    // provider, not on this class.
    return new GetPlacesCategorizedUseCase(placesRepositoryProvider.get());
  }

  public static GetPlacesCategorizedUseCase_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider) {
    return new GetPlacesCategorizedUseCase_Factory(placesRepositoryProvider);
  }

  /**
   * Constructs the use case without a provider, for callers that already have a PlacesRepository.
   */
  public static GetPlacesCategorizedUseCase newInstance(PlacesRepository placesRepository) {
    return new GetPlacesCategorizedUseCase(placesRepository);
  }
}
