/*
 * Builds PetCreateUseCase objects from two providers, one for PetRepository and one for
 * ImagesRepository, which it stores in the constructor and reads on each get().
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository;
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class PetCreateUseCase_Factory implements Factory<PetCreateUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public PetCreateUseCase_Factory(Provider<PetRepository> petRepositoryProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  /**
   * Resolves both repositories on every call, the pet repository first, and passes them in the
   * order the use case constructor takes them.
   */
  @Override
  public PetCreateUseCase get() {
    return new PetCreateUseCase(petRepositoryProvider.get(), imagesRepositoryProvider.get());
  }

  public static PetCreateUseCase_Factory create(Provider<PetRepository> petRepositoryProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new PetCreateUseCase_Factory(petRepositoryProvider, imagesRepositoryProvider);
  }

  /**
   * Same argument order as get() uses, but with ready repositories instead of providers.
   */
  public static PetCreateUseCase newInstance(PetRepository petRepository,
      ImagesRepository imagesRepository) {
    return new PetCreateUseCase(petRepository, imagesRepository);
  }
}
