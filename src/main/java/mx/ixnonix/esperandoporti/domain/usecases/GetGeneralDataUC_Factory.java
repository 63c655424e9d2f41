/*
 * Creates GetGeneralDataUC for Dagger from two providers, one for a PetRepository and one for a
 * PreferencesHelper. The constructor stores both, and they are read only inside get(). The create
 * and newInstance methods take the same two arguments, with and without providers.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;

public final class GetGeneralDataUC_Factory implements Factory<GetGeneralDataUC> {
  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public GetGeneralDataUC_Factory(Provider<PetRepository> petRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public GetGeneralDataUC get() {
    // Both providers are queried on every call, pet repository first, and their results are passed
    // in the order the GetGeneralDataUC constructor takes them. Nothing is cached here.
    return new GetGeneralDataUC(petRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static GetGeneralDataUC_Factory create(Provider<PetRepository> petRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GetGeneralDataUC_Factory(petRepositoryProvider, preferencesHelperProvider);
  }

  public static GetGeneralDataUC newInstance(PetRepository petRepository,
      PreferencesHelper preferencesHelper) {
    return new GetGeneralDataUC(petRepository, preferencesHelper);
  }
}
