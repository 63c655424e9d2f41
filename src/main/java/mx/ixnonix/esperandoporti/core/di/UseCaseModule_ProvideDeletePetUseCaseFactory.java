/*
 * Supplies a DeletePetUseCase to Dagger. It resolves a PetRepository and passes it to
 * UseCaseModule.provideDeletePetUseCase, which must not return null. The factory holds only the
 * module and the provider.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;

public final class UseCaseModule_ProvideDeletePetUseCaseFactory implements Factory<DeletePetUseCase> {
  private final UseCaseModule module;

  private final Provider<PetRepository> petRepositoryProvider;

  public UseCaseModule_ProvideDeletePetUseCaseFactory(UseCaseModule module,
      Provider<PetRepository> petRepositoryProvider) {
    this.module = module;
    this.petRepositoryProvider = petRepositoryProvider;
  }

  /**
   * Each call asks the provider for a repository and calls the module again; nothing is cached
   * here.
   */
  @Override
  public DeletePetUseCase get() {
    return provideDeletePetUseCase(module, petRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeletePetUseCaseFactory create(UseCaseModule module,
      Provider<PetRepository> petRepositoryProvider) {
    return new UseCaseModule_ProvideDeletePetUseCaseFactory(module, petRepositoryProvider);
  }

  public static DeletePetUseCase provideDeletePetUseCase(UseCaseModule instance,
      PetRepository petRepository) {
    // A null from the module method fails here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDeletePetUseCase(petRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
