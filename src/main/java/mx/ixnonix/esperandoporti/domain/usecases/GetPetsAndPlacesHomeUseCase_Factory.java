/*
 * Builds GetPetsAndPlacesHomeUseCase for Dagger. Its only dependency is a PetRepository, drawn
 * from the stored provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class GetPetsAndPlacesHomeUseCase_Factory implements Factory<GetPetsAndPlacesHomeUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public GetPetsAndPlacesHomeUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public GetPetsAndPlacesHomeUseCase get() {
    // Returns a new use case on each call, with the repository resolved at this point.
    return new GetPetsAndPlacesHomeUseCase(petRepositoryProvider.get());
  }

  public static GetPetsAndPlacesHomeUseCase_Factory create(
      Provider<PetRepository> petRepositoryProvider) {
    return new GetPetsAndPlacesHomeUseCase_Factory(petRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository the caller already holds.
   */
  public static GetPetsAndPlacesHomeUseCase newInstance(PetRepository petRepository) {
    return new GetPetsAndPlacesHomeUseCase(petRepository);
  }
}
