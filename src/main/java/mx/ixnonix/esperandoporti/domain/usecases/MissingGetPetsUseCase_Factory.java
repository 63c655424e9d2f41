/*
 * Builds MissingGetPetsUseCase instances for Dagger, pulling the PetRepository dependency from a
 * provider given at construction.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class MissingGetPetsUseCase_Factory implements Factory<MissingGetPetsUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public MissingGetPetsUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  /**
   * Each call fetches a repository from the provider and returns a fresh use case; whether
   * repositories are shared depends on that provider, not on this class.
   */
  @Override
  public MissingGetPetsUseCase get() {
    return new MissingGetPetsUseCase(petRepositoryProvider.get());
  }

  public static MissingGetPetsUseCase_Factory create(Provider<PetRepository> petRepositoryProvider) {
    return new MissingGetPetsUseCase_Factory(petRepositoryProvider);
  }

  public static MissingGetPetsUseCase newInstance(PetRepository petRepository) {
    return new MissingGetPetsUseCase(petRepository);
  }
}
