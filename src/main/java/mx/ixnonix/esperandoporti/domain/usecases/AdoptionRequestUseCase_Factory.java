/*
 * Builds AdoptionRequestUseCase objects for Dagger. Each get call asks the PetRepository provider
 * for a repository and returns a new use case built on it; create wraps a provider, and
 * newInstance takes a repository directly without any provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class AdoptionRequestUseCase_Factory implements Factory<AdoptionRequestUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public AdoptionRequestUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public AdoptionRequestUseCase get() {
    return new AdoptionRequestUseCase(petRepositoryProvider.get());
  }

  public static AdoptionRequestUseCase_Factory create(
      Provider<PetRepository> petRepositoryProvider) {
    return new AdoptionRequestUseCase_Factory(petRepositoryProvider);
  }

  public static AdoptionRequestUseCase newInstance(PetRepository petRepository) {
    return new AdoptionRequestUseCase(petRepository);
  }
}
