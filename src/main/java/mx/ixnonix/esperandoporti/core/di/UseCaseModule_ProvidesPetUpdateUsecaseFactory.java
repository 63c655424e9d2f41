/*
 * Builds a PetUpdateUseCase for Dagger. It pulls a PetRepository and an ImagesRepository from
 * their providers and passes both to UseCaseModule.providesPetUpdateUsecase. The factory keeps no
 * instance, so every get() calls the module again. The providers decide whether the repositories
 * are shared or new.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository;
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase;

public final class UseCaseModule_ProvidesPetUpdateUsecaseFactory implements Factory<PetUpdateUseCase> {
  private final UseCaseModule module;

  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<ImagesRepository> imagesRepositoryProvider;

  public UseCaseModule_ProvidesPetUpdateUsecaseFactory(UseCaseModule module,
      Provider<PetRepository> petRepositoryProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    this.module = module;
    this.petRepositoryProvider = petRepositoryProvider;
    this.imagesRepositoryProvider = imagesRepositoryProvider;
  }

  @Override
  public PetUpdateUseCase get() {
    // Each provider is read once per call, pet repository first, and the arguments must stay in
    // the same order as the module method's parameters.
    return providesPetUpdateUsecase(module, petRepositoryProvider.get(), imagesRepositoryProvider.get());
  }

  public static UseCaseModule_ProvidesPetUpdateUsecaseFactory create(UseCaseModule module,
      Provider<PetRepository> petRepositoryProvider,
      Provider<ImagesRepository> imagesRepositoryProvider) {
    return new UseCaseModule_ProvidesPetUpdateUsecaseFactory(module, petRepositoryProvider, imagesRepositoryProvider);
  }

  public static PetUpdateUseCase providesPetUpdateUsecase(UseCaseModule instance,
      PetRepository petRepository, ImagesRepository imagesRepository) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.providesPetUpdateUsecase(petRepository, imagesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
