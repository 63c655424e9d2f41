/*
 * Supplies MarkFoundMyPetUseCase objects through Dagger's Factory interface, built on a
 * PetRepository and an ImagesRepository. get asks both providers on every call, pet first and then
 * images, and builds a new use case from the pair.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository;
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class MarkFoundMyPetUseCase_Factory implements Factory<MarkFoundMyPetUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public MarkFoundMyPetUseCase_Factory(Provider<PetRepository> petRepositoryProvider, Provider<ImagesRepository> imagesRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  @Override
  public MarkFoundMyPetUseCase get() {
    return new MarkFoundMyPetUseCase(petRepositoryProvider.get(), imagesRepositoryProvider.get());
  }

  public static MarkFoundMyPetUseCase_Factory create(Provider<PetRepository> petRepositoryProvider, Provider<ImagesRepository> imagesRepositoryProvider) {
    return new MarkFoundMyPetUseCase_Factory(petRepositoryProvider, imagesRepositoryProvider);
  }

  public static MarkFoundMyPetUseCase newInstance(PetRepository petRepository, ImagesRepository imagesRepository) {
    // The argument order matches the use case constructor, with the pet repository first; the two
    // have different types, so swapping them does not compile.
    return new MarkFoundMyPetUseCase(petRepository, imagesRepository);
  }
}
