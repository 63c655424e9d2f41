/*
 * Creates GetPetsV2UC for Dagger from two providers, one for a PetRepository and one for a
 * PreferencesHelper. Both are fixed at construction and resolved only in get(). create mirrors the
 * constructor, and newInstance takes the two dependencies directly.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class GetPetsV2UC_Factory implements Factory<GetPetsV2UC> {
  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public GetPetsV2UC_Factory(Provider<PetRepository> petRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public GetPetsV2UC get() {
    // Resolves both providers on each call and passes the pet repository first, then the
    // preferences helper, matching the parameter order of the GetPetsV2UC constructor. No instance
    // is cached.
    return new GetPetsV2UC(petRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static GetPetsV2UC_Factory create(Provider<PetRepository> petRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GetPetsV2UC_Factory(petRepositoryProvider, preferencesHelperProvider);
  }

  public static GetPetsV2UC newInstance(PetRepository petRepository,
      PreferencesHelper preferencesHelper) {
    return new GetPetsV2UC(petRepository, preferencesHelper);
  }
}
