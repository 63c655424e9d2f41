/*
 * Supplies GetPetColorsUseCase to Dagger, constructing each one with a PetRepository fetched from
 * the provider at request time.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class GetPetColorsUseCase_Factory implements Factory<GetPetColorsUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  public GetPetColorsUseCase_Factory(Provider<PetRepository> petRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
  }

  @Override
  public GetPetColorsUseCase get() {
    // Nothing is cached, so each call produces a distinct use case.
    return new GetPetColorsUseCase(petRepositoryProvider.get());
  }

  /**
   * Wraps the given provider in a new factory; the provider is not resolved until get() runs.
   */
  public static GetPetColorsUseCase_Factory create(
      Provider<PetRepository> petRepositoryProvider) {
    return new GetPetColorsUseCase_Factory(petRepositoryProvider);
  }

  public static GetPetColorsUseCase newInstance(PetRepository petRepository) {
    return new GetPetColorsUseCase(petRepository);
  }
}
