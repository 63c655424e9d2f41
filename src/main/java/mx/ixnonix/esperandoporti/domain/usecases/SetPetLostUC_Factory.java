/*
 * Creates SetPetLostUC objects for Dagger, each holding a PetRepository resolved from a provider
 * kept in a final field.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class SetPetLostUC_Factory implements Factory<SetPetLostUC> {
  private final Provider<PetRepository> petRepositoryProvider;

  public SetPetLostUC_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  /**
   * Builds a fresh use case on each call around whatever repository the provider yields.
   */
  @Override
  public SetPetLostUC get() {
    return new SetPetLostUC(petRepositoryProvider.get());
  }

  public static SetPetLostUC_Factory create(Provider<PetRepository> petRepositoryProvider) {
    return new SetPetLostUC_Factory(petRepositoryProvider);
  }

  /**
   * Direct construction from a repository.
   */
  public static SetPetLostUC newInstance(PetRepository petRepository) {
    return new SetPetLostUC(petRepository);
  }
}
