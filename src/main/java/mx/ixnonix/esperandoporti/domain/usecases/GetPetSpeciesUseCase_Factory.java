/*
 * Supplies GetPetSpeciesUseCase to Dagger, each built with a PetRepository from the provider held
 * in petRepositoryProvider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class GetPetSpeciesUseCase_Factory implements Factory<GetPetSpeciesUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public GetPetSpeciesUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public GetPetSpeciesUseCase get() {
    // The provider is queried on every call rather than cached, so the repository passed in
    // follows the provider's own scoping.
    return new GetPetSpeciesUseCase(petRepositoryProvider.get());
  }

  public static GetPetSpeciesUseCase_Factory create(
      Provider<PetRepository> petRepositoryProvider) {
    return new GetPetSpeciesUseCase_Factory(petRepositoryProvider);
  }

  public static GetPetSpeciesUseCase newInstance(PetRepository petRepository) {
    return new GetPetSpeciesUseCase(petRepository);
  }
}
