/*
 * Builds GetPetBreedsUseCase for Dagger around a PetRepository taken from the stored provider on
 * each get() call.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class GetPetBreedsUseCase_Factory implements Factory<GetPetBreedsUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public GetPetBreedsUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public GetPetBreedsUseCase get() {
    // Returns a new object on every call.
    return new GetPetBreedsUseCase(petRepositoryProvider.get());
  }

  public static GetPetBreedsUseCase_Factory create(
      Provider<PetRepository> petRepositoryProvider) {
    return new GetPetBreedsUseCase_Factory(petRepositoryProvider);
  }

  /**
   * Bypasses the provider: the caller passes in the repository and receives a new use case.
   */
  public static GetPetBreedsUseCase newInstance(PetRepository petRepository) {
    return new GetPetBreedsUseCase(petRepository);
  }
}
