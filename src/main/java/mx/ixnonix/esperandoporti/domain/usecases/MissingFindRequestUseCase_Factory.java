/*
 * Supplies MissingFindRequestUseCase objects through Dagger's Factory interface, each built around
 * a PetRepository taken from a held provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class MissingFindRequestUseCase_Factory implements Factory<MissingFindRequestUseCase> {
  /**
   * Held for the factory's lifetime and read only in get().
   */
  private final Provider<PetRepository> petRepositoryProvider;

  public MissingFindRequestUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call and wraps it in a new use case, so this class
   * keeps no instance between calls.
   */
  @Override
  public MissingFindRequestUseCase get() {
    return new MissingFindRequestUseCase(petRepositoryProvider.get());
  }

  public static MissingFindRequestUseCase_Factory create(
      Provider<PetRepository> petRepositoryProvider) {
    return new MissingFindRequestUseCase_Factory(petRepositoryProvider);
  }

  public static MissingFindRequestUseCase newInstance(PetRepository petRepository) {
    return new MissingFindRequestUseCase(petRepository);
  }
}
