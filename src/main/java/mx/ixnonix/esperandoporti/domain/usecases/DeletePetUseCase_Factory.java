package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

/**
 * Builds DeletePetUseCase objects for Dagger. get pulls a PetRepository from the provider on each
 * call and returns a fresh use case; create wraps a provider, and newInstance takes the repository
 * directly.
 */
public final class DeletePetUseCase_Factory implements Factory<DeletePetUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public DeletePetUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public DeletePetUseCase get() {
    return new DeletePetUseCase(petRepositoryProvider.get());
  }

  public static DeletePetUseCase_Factory create(Provider<PetRepository> petRepositoryProvider) {
    return new DeletePetUseCase_Factory(petRepositoryProvider);
  }

  public static DeletePetUseCase newInstance(PetRepository petRepository) {
    return new DeletePetUseCase(petRepository);
  }
}
