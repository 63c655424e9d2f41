/*
 * Builds AdoptionCancelRequestUseCase objects for Dagger. get pulls a PetRepository from the held
 * provider on each call and returns a fresh use case; create wraps a provider, and newInstance
 * skips providers and takes the repository directly.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class AdoptionCancelRequestUseCase_Factory implements Factory<AdoptionCancelRequestUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public AdoptionCancelRequestUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public AdoptionCancelRequestUseCase get() {
    return new AdoptionCancelRequestUseCase(petRepositoryProvider.get());
  }

  public static AdoptionCancelRequestUseCase_Factory create(
      Provider<PetRepository> petRepositoryProvider) {
    return new AdoptionCancelRequestUseCase_Factory(petRepositoryProvider);
  }

  public static AdoptionCancelRequestUseCase newInstance(PetRepository petRepository) {
    return new AdoptionCancelRequestUseCase(petRepository);
  }
}
