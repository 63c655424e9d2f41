/*
 * Supplies a PetCreateUseCase to Dagger. It resolves a PetRepository and an ImagesRepository and
 * passes both to UseCaseModule.providesPetCreateUseCase. Construction through create or the
 * constructor only stores the module and the two providers. The static providesPetCreateUseCase
 * holds the call and the null check, so it also serves callers that already have both
 * repositories.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository;
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateUseCase;

public final class UseCaseModule_ProvidesPetCreateUseCaseFactory implements Factory<PetCreateUseCase> {
  private final UseCaseModule module;

  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public UseCaseModule_ProvidesPetCreateUseCaseFactory(UseCaseModule module,
      Provider<PetRepository> petRepositoryProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.module = module;
    this.petRepositoryProvider = petRepositoryProvider;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  /**
   * Resolves the pet repository before the images repository, following Java's left-to-right
   * argument order. No result is cached, so each call invokes the module method again.
   */
  @Override
  public PetCreateUseCase get() {
    return providesPetCreateUseCase(module, petRepositoryProvider.get(), imagesRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesPetCreateUseCaseFactory create(UseCaseModule module,
      Provider<PetRepository> petRepositoryProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new UseCaseModule_ProvidesPetCreateUseCaseFactory(module, petRepositoryProvider, imagesRepositoryProvider);
  }

  public static PetCreateUseCase providesPetCreateUseCase(UseCaseModule instance,
      PetRepository petRepository, ImagesRepository imagesRepository) {
    // A null return from the module method turns into a NullPointerException with this message, so
    // callers never receive a null PetCreateUseCase.
    return Preconditions.checkNotNull(instance.providesPetCreateUseCase(petRepository, imagesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
