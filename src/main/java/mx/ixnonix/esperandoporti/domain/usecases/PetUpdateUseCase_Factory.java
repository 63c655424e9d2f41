/*
 * Produces PetUpdateUseCase objects that depend on both a PetRepository and an ImagesRepository,
 * each drawn from its own provider held by the factory.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository;
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class PetUpdateUseCase_Factory implements Factory<PetUpdateUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  /**
   * Stores both providers unchecked; nothing is resolved until get() runs.
   */
  public PetUpdateUseCase_Factory(Provider<PetRepository> petRepositoryProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  /**
   * On each call, asks the pet provider first and the images provider second, then builds a new
   * use case with them in that order.
   */
  @Override
  public PetUpdateUseCase get() {
    return new PetUpdateUseCase(petRepositoryProvider.get(), imagesRepositoryProvider.get());
  }

  public static PetUpdateUseCase_Factory create(Provider<PetRepository> petRepositoryProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new PetUpdateUseCase_Factory(petRepositoryProvider, imagesRepositoryProvider);
  }

  /**
   * Builds from two ready repositories, bypassing the providers.
   */
  public static PetUpdateUseCase newInstance(PetRepository petRepository,
      ImagesRepository imagesRepository) {
    return new PetUpdateUseCase(petRepository, imagesRepository);
  }
}
