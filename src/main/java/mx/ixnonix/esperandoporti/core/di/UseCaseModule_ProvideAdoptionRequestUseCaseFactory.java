/*
 * Supplies an AdoptionRequestUseCase to Dagger. It resolves a PetRepository, hands it to
 * UseCaseModule.provideAdoptionRequestUseCase and rejects a null result. The provider is only
 * stored at construction and is read when get() runs.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionRequestUseCase;

public final class UseCaseModule_ProvideAdoptionRequestUseCaseFactory implements Factory<AdoptionRequestUseCase> {
  private final UseCaseModule module;

  private final Provider<PetRepository> petRepositoryProvider;

  public UseCaseModule_ProvideAdoptionRequestUseCaseFactory(UseCaseModule module,
      Provider<PetRepository> petRepositoryProvider) {
    this.module = module;
    this.petRepositoryProvider = petRepositoryProvider;
  }

  /**
   * Reads the pet repository provider on each call and stores no result in this object.
   */
  @Override
  public AdoptionRequestUseCase get() {
    return provideAdoptionRequestUseCase(module, petRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAdoptionRequestUseCaseFactory create(UseCaseModule module,
      Provider<PetRepository> petRepositoryProvider) {
    return new UseCaseModule_ProvideAdoptionRequestUseCaseFactory(module, petRepositoryProvider);
  }

  public static AdoptionRequestUseCase provideAdoptionRequestUseCase(UseCaseModule instance,
      PetRepository petRepository) {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAdoptionRequestUseCase(petRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
