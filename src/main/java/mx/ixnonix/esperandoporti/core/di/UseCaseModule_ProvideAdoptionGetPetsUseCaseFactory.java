/*
 * Supplies an AdoptionGetPetsUseCase to Dagger. It resolves a PetRepository and a
 * PreferencesHelper and passes them to UseCaseModule.provideAdoptionGetPetsUseCase. Building
 * through create or the constructor only stores the module and the two providers. No dependency is
 * touched until get() runs.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionGetPetsUseCase;

public final class UseCaseModule_ProvideAdoptionGetPetsUseCaseFactory implements Factory<AdoptionGetPetsUseCase> {
  private final UseCaseModule module;

  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public UseCaseModule_ProvideAdoptionGetPetsUseCaseFactory(UseCaseModule module,
      Provider<PetRepository> petRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.petRepositoryProvider = petRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Resolves the pet repository before the preferences helper. No result is cached, so each call
   * reaches the module method again and gets whatever it returns.
   */
  @Override
  public AdoptionGetPetsUseCase get() {
    return provideAdoptionGetPetsUseCase(module, petRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static UseCaseModule_ProvideAdoptionGetPetsUseCaseFactory create(UseCaseModule module,
      Provider<PetRepository> petRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new UseCaseModule_ProvideAdoptionGetPetsUseCaseFactory(module, petRepositoryProvider, preferencesHelperProvider);
  }

  public static AdoptionGetPetsUseCase provideAdoptionGetPetsUseCase(UseCaseModule instance,
      PetRepository petRepository, PreferencesHelper preferencesHelper) {
    // A null use case from the module becomes a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideAdoptionGetPetsUseCase(petRepository, preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
