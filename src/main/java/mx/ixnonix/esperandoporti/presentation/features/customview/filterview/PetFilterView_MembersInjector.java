/*
 * Sets all eight use-case fields of a PetFilterView. The eight providers are captured once by the
 * constructor, which create calls with the same argument order. injectMembers then pulls one value
 * from each provider and hands it to the matching static setter. The setters are public and
 * static, so code that already holds instances can fill a single field without building the
 * injector.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.filterview;

import dagger.MembersInjector;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetCitiesUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetCountriesUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetAgeRangesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetBreedsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetColorsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetDisabilitiesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetSizesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetSpeciesUseCase;

public final class PetFilterView_MembersInjector implements MembersInjector<PetFilterView> {
  /**
   * Each of the eight provider fields is final and fixed at construction, so one injector reuses
   * the same providers for every view it fills.
   */
  private final Provider<GetPetColorsUseCase> getPetColorsUseCaseProvider;

  private final Provider<GetPetAgeRangesUseCase> getPetAgeRangesUseCaseProvider;

  private final Provider<GetPetSpeciesUseCase> getPetSpeciesUseCaseProvider;

  private final Provider<GetPetBreedsUseCase> getPetBreedsUseCaseProvider;

  private final Provider<GetPetDisabilitiesUseCase> getPetDisabilitiesUseCaseProvider;

  private final Provider<GetPetSizesUseCase> getPetSizesUseCaseProvider;

  private final Provider<GetCountriesUC> getCountriesUCProvider;

  private final Provider<GetCitiesUC> getCitiesUCProvider;

  /**
   * Arguments are positional and must arrive in the same order as in create. Because every
   * parameter has a distinct Provider type, swapping two of them fails to compile rather than
   * silently assigning the wrong provider.
   */
  public PetFilterView_MembersInjector(Provider<GetPetColorsUseCase> getPetColorsUseCaseProvider,
      Provider<GetPetAgeRangesUseCase> getPetAgeRangesUseCaseProvider,
      Provider<GetPetSpeciesUseCase> getPetSpeciesUseCaseProvider,
      Provider<GetPetBreedsUseCase> getPetBreedsUseCaseProvider,
      Provider<GetPetDisabilitiesUseCase> getPetDisabilitiesUseCaseProvider,
      Provider<GetPetSizesUseCase> getPetSizesUseCaseProvider,
      Provider<GetCountriesUC> getCountriesUCProvider, Provider<GetCitiesUC> getCitiesUCProvider) {
    this.getPetColorsUseCaseProvider = getPetColorsUseCaseProvider;
    this.getPetAgeRangesUseCaseProvider = getPetAgeRangesUseCaseProvider;
    this.getPetSpeciesUseCaseProvider = getPetSpeciesUseCaseProvider;
    this.getPetBreedsUseCaseProvider = getPetBreedsUseCaseProvider;
    this.getPetDisabilitiesUseCaseProvider = getPetDisabilitiesUseCaseProvider;
    this.getPetSizesUseCaseProvider = getPetSizesUseCaseProvider;
    this.getCountriesUCProvider = getCountriesUCProvider;
    this.getCitiesUCProvider = getCitiesUCProvider;
  }

  public static MembersInjector<PetFilterView> create(
      Provider<GetPetColorsUseCase> getPetColorsUseCaseProvider,
      Provider<GetPetAgeRangesUseCase> getPetAgeRangesUseCaseProvider,
      Provider<GetPetSpeciesUseCase> getPetSpeciesUseCaseProvider,
      Provider<GetPetBreedsUseCase> getPetBreedsUseCaseProvider,
      Provider<GetPetDisabilitiesUseCase> getPetDisabilitiesUseCaseProvider,
      Provider<GetPetSizesUseCase> getPetSizesUseCaseProvider,
      Provider<GetCountriesUC> getCountriesUCProvider,
      Provider<GetCitiesUC> getCitiesUCProvider) {
    // Passes the providers through in declaration order; create adds no caching or wrapping of its
    // own.
    return new PetFilterView_MembersInjector(getPetColorsUseCaseProvider, getPetAgeRangesUseCaseProvider, getPetSpeciesUseCaseProvider, getPetBreedsUseCaseProvider, getPetDisabilitiesUseCaseProvider, getPetSizesUseCaseProvider, getCountriesUCProvider, getCitiesUCProvider);
  }

  @Override
  public void injectMembers(PetFilterView instance) {
    // Providers are queried in declaration order with one get each. If a provider throws, the
    // fields already set stay set, and the later fields keep whatever values they held before.
    injectGetPetColorsUseCase(instance, getPetColorsUseCaseProvider.get());
    injectGetPetAgeRangesUseCase(instance, getPetAgeRangesUseCaseProvider.get());
    injectGetPetSpeciesUseCase(instance, getPetSpeciesUseCaseProvider.get());
    injectGetPetBreedsUseCase(instance, getPetBreedsUseCaseProvider.get());
    injectGetPetDisabilitiesUseCase(instance, getPetDisabilitiesUseCaseProvider.get());
    injectGetPetSizesUseCase(instance, getPetSizesUseCaseProvider.get());
    injectGetCountriesUC(instance, getCountriesUCProvider.get());
    injectGetCitiesUC(instance, getCitiesUCProvider.get());
  }

  public static void injectGetPetColorsUseCase(PetFilterView instance,
      GetPetColorsUseCase getPetColorsUseCase) {
    // Each setter writes its field directly with no check, so the PetFilterView field must be
    // non-private and reachable from this package, and a null argument is stored as given.
    instance.getPetColorsUseCase = getPetColorsUseCase;
  }

  public static void injectGetPetAgeRangesUseCase(PetFilterView instance,
      GetPetAgeRangesUseCase getPetAgeRangesUseCase) {
    instance.getPetAgeRangesUseCase = getPetAgeRangesUseCase;
  }

  public static void injectGetPetSpeciesUseCase(PetFilterView instance,
      GetPetSpeciesUseCase getPetSpeciesUseCase) {
    instance.getPetSpeciesUseCase = getPetSpeciesUseCase;
  }

  public static void injectGetPetBreedsUseCase(PetFilterView instance,
      GetPetBreedsUseCase getPetBreedsUseCase) {
    instance.getPetBreedsUseCase = getPetBreedsUseCase;
  }

  public static void injectGetPetDisabilitiesUseCase(PetFilterView instance,
      GetPetDisabilitiesUseCase getPetDisabilitiesUseCase) {
    instance.getPetDisabilitiesUseCase = getPetDisabilitiesUseCase;
  }

  public static void injectGetPetSizesUseCase(PetFilterView instance,
      GetPetSizesUseCase getPetSizesUseCase) {
    instance.getPetSizesUseCase = getPetSizesUseCase;
  }

  /**
   * The countries and cities setters follow the same pattern as the others; calling one of them
   * alone leaves the other seven fields untouched.
   */
  public static void injectGetCountriesUC(PetFilterView instance, GetCountriesUC getCountriesUC) {
    instance.getCountriesUC = getCountriesUC;
  }

  public static void injectGetCitiesUC(PetFilterView instance, GetCitiesUC getCitiesUC) {
    instance.getCitiesUC = getCitiesUC;
  }
}
