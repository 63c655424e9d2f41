/*
 * Supplies PetDetailsUseCase instances for Dagger, wiring each to a PetRepository obtained from a
 * stored provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class PetDetailsUseCase_Factory implements Factory<PetDetailsUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public PetDetailsUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  /**
   * No instance is kept: each call resolves the repository and builds a new use case around it.
   */
  @Override
  public PetDetailsUseCase get() {
    return new PetDetailsUseCase(petRepositoryProvider.get());
  }

  public static PetDetailsUseCase_Factory create(Provider<PetRepository> petRepositoryProvider) {
    return new PetDetailsUseCase_Factory(petRepositoryProvider);
  }

  /**
   * Builds from a supplied repository directly.
   */
  public static PetDetailsUseCase newInstance(PetRepository petRepository) {
    return new PetDetailsUseCase(petRepository);
  }
}
