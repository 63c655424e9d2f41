/*
 * Builds GetPetsUrgentCase for Dagger from a PetRepository provider that the constructor sets
 * once.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class GetPetsUrgentCase_Factory implements Factory<GetPetsUrgentCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public GetPetsUrgentCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public GetPetsUrgentCase get() {
    // Resolves the provider on each call and wraps the result in a new use case; nothing is kept
    // between calls.
    return new GetPetsUrgentCase(petRepositoryProvider.get());
  }

  public static GetPetsUrgentCase_Factory create(
      Provider<PetRepository> petRepositoryProvider) {
    return new GetPetsUrgentCase_Factory(petRepositoryProvider);
  }

  /**
   * Gives the same result as get(), but with the repository supplied directly.
   */
  public static GetPetsUrgentCase newInstance(PetRepository petRepository) {
    return new GetPetsUrgentCase(petRepository);
  }
}
