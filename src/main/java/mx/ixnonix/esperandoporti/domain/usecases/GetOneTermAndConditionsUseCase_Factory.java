/*
 * Builds GetOneTermAndConditionsUseCase for Dagger, taking its PetRepository from the stored
 * provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class GetOneTermAndConditionsUseCase_Factory implements Factory<GetOneTermAndConditionsUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public GetOneTermAndConditionsUseCase_Factory(
      Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public GetOneTermAndConditionsUseCase get() {
    // Each call queries the provider and returns a new use case. The factory holds no other state,
    // so one factory can serve any number of requests.
    return new GetOneTermAndConditionsUseCase(petRepositoryProvider.get());
  }

  public static GetOneTermAndConditionsUseCase_Factory create(
      Provider<PetRepository> petRepositoryProvider) {
    return new GetOneTermAndConditionsUseCase_Factory(petRepositoryProvider);
  }

  /**
   * Skips the provider and uses the repository exactly as given.
   */
  public static GetOneTermAndConditionsUseCase newInstance(PetRepository petRepository) {
    return new GetOneTermAndConditionsUseCase(petRepository);
  }
}
