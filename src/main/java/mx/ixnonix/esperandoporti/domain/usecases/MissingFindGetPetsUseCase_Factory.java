/*
 * Supplies MissingFindGetPetsUseCase objects through Dagger's Factory interface, each made on the
 * PetRepository that the held provider returns.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class MissingFindGetPetsUseCase_Factory implements Factory<MissingFindGetPetsUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public MissingFindGetPetsUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public MissingFindGetPetsUseCase get() {
    // Each call makes a new use case; whether the repository is shared between them depends only
    // on the provider.
    return new MissingFindGetPetsUseCase(petRepositoryProvider.get());
  }

  public static MissingFindGetPetsUseCase_Factory create(Provider<PetRepository> petRepositoryProvider) {
    // Same as calling the constructor: it only stores the provider.
    return new MissingFindGetPetsUseCase_Factory(petRepositoryProvider);
  }

  public static MissingFindGetPetsUseCase newInstance(PetRepository petRepository) {
    return new MissingFindGetPetsUseCase(petRepository);
  }
}
