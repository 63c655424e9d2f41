/*
 * Supplies GetPetsUC to Dagger, each built with a PetRepository resolved from the stored provider
 * when get() runs.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class GetPetsUC_Factory implements Factory<GetPetsUC> {
  private final Provider<PetRepository> petRepositoryProvider;

  public GetPetsUC_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public GetPetsUC get() {
    return new GetPetsUC(petRepositoryProvider.get());
  }

  /**
   * Each call returns a new factory that wraps the given provider.
   */
  public static GetPetsUC_Factory create(Provider<PetRepository> petRepositoryProvider) {
    return new GetPetsUC_Factory(petRepositoryProvider);
  }

  /**
   * Skips the provider and returns a new use case for the given repository.
   */
  public static GetPetsUC newInstance(PetRepository petRepository) {
    return new GetPetsUC(petRepository);
  }
}
