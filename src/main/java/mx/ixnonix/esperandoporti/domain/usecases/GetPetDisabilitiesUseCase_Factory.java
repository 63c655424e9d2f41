/*
 * Builds GetPetDisabilitiesUseCase objects for Dagger from a stored PetRepository provider. create
 * makes the factory, and get() resolves the provider and constructs the use case.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class GetPetDisabilitiesUseCase_Factory implements Factory<GetPetDisabilitiesUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public GetPetDisabilitiesUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public GetPetDisabilitiesUseCase get() {
    return new GetPetDisabilitiesUseCase(petRepositoryProvider.get());
  }

  public static GetPetDisabilitiesUseCase_Factory create(
      Provider<PetRepository> petRepositoryProvider) {
    return new GetPetDisabilitiesUseCase_Factory(petRepositoryProvider);
  }

  /**
   * Constructs the use case without a provider, for callers that already hold a PetRepository;
   * each call returns a new object.
   */
  public static GetPetDisabilitiesUseCase newInstance(PetRepository petRepository) {
    return new GetPetDisabilitiesUseCase(petRepository);
  }
}
