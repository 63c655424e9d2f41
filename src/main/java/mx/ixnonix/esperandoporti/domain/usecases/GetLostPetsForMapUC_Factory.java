/*
 * Builds GetLostPetsForMapUC for Dagger from a PetRepository provider, kept in a final field that
 * the constructor sets once.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class GetLostPetsForMapUC_Factory implements Factory<GetLostPetsForMapUC> {
  private final Provider<PetRepository> petRepositoryProvider;

  public GetLostPetsForMapUC_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public GetLostPetsForMapUC get() {
    return new GetLostPetsForMapUC(petRepositoryProvider.get());
  }

  public static GetLostPetsForMapUC_Factory create(
      Provider<PetRepository> petRepositoryProvider) {
    return new GetLostPetsForMapUC_Factory(petRepositoryProvider);
  }

  /**
   * Takes a ready PetRepository and bypasses the provider entirely, returning a new use case on
   * every call.
   */
  public static GetLostPetsForMapUC newInstance(PetRepository petRepository) {
    return new GetLostPetsForMapUC(petRepository);
  }
}
