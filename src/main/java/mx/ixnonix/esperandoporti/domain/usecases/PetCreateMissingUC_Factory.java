/*
 * Produces PetCreateMissingUC objects for Dagger from a PetRepository provider held in a final
 * field.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class PetCreateMissingUC_Factory implements Factory<PetCreateMissingUC> {
  private final Provider<PetRepository> petRepositoryProvider;

  public PetCreateMissingUC_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  /**
   * Each call asks the provider for a repository and wraps it in a fresh use case.
   */
  @Override
  public PetCreateMissingUC get() {
    return new PetCreateMissingUC(petRepositoryProvider.get());
  }

  public static PetCreateMissingUC_Factory create(Provider<PetRepository> petRepositoryProvider) {
    return new PetCreateMissingUC_Factory(petRepositoryProvider);
  }

  /**
   * Direct construction path that needs a repository rather than a provider.
   */
  public static PetCreateMissingUC newInstance(PetRepository petRepository) {
    return new PetCreateMissingUC(petRepository);
  }
}
