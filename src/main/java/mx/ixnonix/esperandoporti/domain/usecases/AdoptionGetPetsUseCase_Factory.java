package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

/**
 * Builds AdoptionGetPetsUseCase objects for Dagger from two providers, one for PetRepository and
 * one for PreferencesHelper. get asks both providers afresh on each call and passes their results
 * to a new use case; create only stores the providers, and newInstance builds a use case from
 * objects already in hand.
 */
public final class AdoptionGetPetsUseCase_Factory implements Factory<AdoptionGetPetsUseCase> {
  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AdoptionGetPetsUseCase_Factory(Provider<PetRepository> petRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public AdoptionGetPetsUseCase get() {
    // Argument order must match the constructor: repository first, preferences helper second.
    return new AdoptionGetPetsUseCase(petRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static AdoptionGetPetsUseCase_Factory create(
      Provider<PetRepository> petRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AdoptionGetPetsUseCase_Factory(petRepositoryProvider, preferencesHelperProvider);
  }

  public static AdoptionGetPetsUseCase newInstance(PetRepository petRepository,
      PreferencesHelper preferencesHelper) {
    return new AdoptionGetPetsUseCase(petRepository, preferencesHelper);
  }
}
