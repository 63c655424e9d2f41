/*
 * Creates PetLikeUseCase objects, each around a PetRepository pulled from the provider this
 * factory holds.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class PetLikeUseCase_Factory implements Factory<PetLikeUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public PetLikeUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  /**
   * Resolves the provider at call time, so each get() returns a distinct use case.
   */
  @Override
  public PetLikeUseCase get() {
    return new PetLikeUseCase(petRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call, bound to the given provider.
   */
  public static PetLikeUseCase_Factory create(Provider<PetRepository> petRepositoryProvider) {
    return new PetLikeUseCase_Factory(petRepositoryProvider);
  }

  public static PetLikeUseCase newInstance(PetRepository petRepository) {
    return new PetLikeUseCase(petRepository);
  }
}
