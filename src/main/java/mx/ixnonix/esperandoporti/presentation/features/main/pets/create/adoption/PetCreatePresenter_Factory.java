/*
 * Creates PetCreatePresenter instances from twelve use-case providers, one for each constructor
 * argument. The factory only holds the providers until get() is called. get() then resolves every
 * provider and hands the results, in a fixed order, to newInstance, which calls the presenter
 * constructor. The static create method builds the factory. newInstance can also be called
 * directly with ready-made dependencies, skipping the providers.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetImageUriFromUrl;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetBreedsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetColorsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetDisabilitiesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetSpeciesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ImageDeleteUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ImagePrincipalUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ImageUpdateUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ImageUploadUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateMissingUC;
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase;

/**
 * Each field holds a provider rather than a value, so no use case is resolved when the factory is
 * built. Resolution happens on every get().
 */
public final class PetCreatePresenter_Factory implements Factory<PetCreatePresenter> {
  private final Provider<PetCreateUseCase> petCreateUseCaseProvider;

  private final Provider<PetCreateMissingUC> petCreateMissingUCProvider;

  private final Provider<PetUpdateUseCase> petUpdateUseCaseProvider;

  private final Provider<GetImageUriFromUrl> getImageUriFromUrlProvider;

  private final Provider<GetPetBreedsUseCase> getPetBreedsUseCaseProvider;

  private final Provider<GetPetColorsUseCase> getPetColorsUseCaseProvider;

  private final Provider<GetPetDisabilitiesUseCase> getPetDisabilitiesUseCaseProvider;

  private final Provider<GetPetSpeciesUseCase> getPetSpeciesUseCaseProvider;

  private final Provider<ImageDeleteUseCase> imageDeleteUseCaseProvider;

  private final Provider<ImageUploadUseCase> imageUploadUseCaseProvider;

  private final Provider<ImageUpdateUseCase> imageUpdateUseCaseProvider;

  private final Provider<ImagePrincipalUseCase> imagePrincipalUseCaseProvider;

  /**
   * Stores the twelve providers as given, without calling any of them and without null checks. A
   * null provider only fails later, when get() dereferences it.
   */
  public PetCreatePresenter_Factory(
      Provider<PetCreateUseCase> petCreateUseCaseProvider,
      Provider<PetCreateMissingUC> petCreateMissingUCProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider,
      Provider<GetImageUriFromUrl> getImageUriFromUrlProvider,
      Provider<GetPetBreedsUseCase> getPetBreedsUseCaseProvider,
      Provider<GetPetColorsUseCase> getPetColorsUseCaseProvider,
      Provider<GetPetDisabilitiesUseCase> getPetDisabilitiesUseCaseProvider,
      Provider<GetPetSpeciesUseCase> getPetSpeciesUseCaseProvider,
      Provider<ImageDeleteUseCase> imageDeleteUseCaseProvider,
      Provider<ImageUploadUseCase> imageUploadUseCaseProvider,
      Provider<ImageUpdateUseCase> imageUpdateUseCaseProvider,
      Provider<ImagePrincipalUseCase> imagePrincipalUseCaseProvider) {
    this.petCreateUseCaseProvider = petCreateUseCaseProvider;
    this.petCreateMissingUCProvider = petCreateMissingUCProvider;
    this.petUpdateUseCaseProvider = petUpdateUseCaseProvider;
    this.getImageUriFromUrlProvider = getImageUriFromUrlProvider;
    this.getPetBreedsUseCaseProvider = getPetBreedsUseCaseProvider;
    this.getPetColorsUseCaseProvider = getPetColorsUseCaseProvider;
    this.getPetDisabilitiesUseCaseProvider = getPetDisabilitiesUseCaseProvider;
    this.getPetSpeciesUseCaseProvider = getPetSpeciesUseCaseProvider;
    this.imageDeleteUseCaseProvider = imageDeleteUseCaseProvider;
    this.imageUploadUseCaseProvider = imageUploadUseCaseProvider;
    this.imageUpdateUseCaseProvider = imageUpdateUseCaseProvider;
    this.imagePrincipalUseCaseProvider = imagePrincipalUseCaseProvider;
  }

  /**
   * Each call resolves all twelve providers again and constructs a new PetCreatePresenter. Whether
   * the use cases are shared across presenters depends on each provider, not on this factory.
   */
  @Override
  public PetCreatePresenter get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order. If
    // one throws, the providers after it are never called and no presenter is built.
    return newInstance(petCreateUseCaseProvider.get(), petCreateMissingUCProvider.get(), petUpdateUseCaseProvider.get(), getImageUriFromUrlProvider.get(), getPetBreedsUseCaseProvider.get(), getPetColorsUseCaseProvider.get(), getPetDisabilitiesUseCaseProvider.get(), getPetSpeciesUseCaseProvider.get(), imageDeleteUseCaseProvider.get(), imageUploadUseCaseProvider.get(), imageUpdateUseCaseProvider.get(), imagePrincipalUseCaseProvider.get());
  }

  /**
   * Static form of the constructor that returns the concrete factory type. The twelve providers
   * must appear in the same order as the constructor parameters.
   */
  public static PetCreatePresenter_Factory create(
      Provider<PetCreateUseCase> petCreateUseCaseProvider,
      Provider<PetCreateMissingUC> petCreateMissingUCProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider,
      Provider<GetImageUriFromUrl> getImageUriFromUrlProvider,
      Provider<GetPetBreedsUseCase> getPetBreedsUseCaseProvider,
      Provider<GetPetColorsUseCase> getPetColorsUseCaseProvider,
      Provider<GetPetDisabilitiesUseCase> getPetDisabilitiesUseCaseProvider,
      Provider<GetPetSpeciesUseCase> getPetSpeciesUseCaseProvider,
      Provider<ImageDeleteUseCase> imageDeleteUseCaseProvider,
      Provider<ImageUploadUseCase> imageUploadUseCaseProvider,
      Provider<ImageUpdateUseCase> imageUpdateUseCaseProvider,
      Provider<ImagePrincipalUseCase> imagePrincipalUseCaseProvider) {
    return new PetCreatePresenter_Factory(petCreateUseCaseProvider, petCreateMissingUCProvider, petUpdateUseCaseProvider, getImageUriFromUrlProvider, getPetBreedsUseCaseProvider, getPetColorsUseCaseProvider, getPetDisabilitiesUseCaseProvider, getPetSpeciesUseCaseProvider, imageDeleteUseCaseProvider, imageUploadUseCaseProvider, imageUpdateUseCaseProvider, imagePrincipalUseCaseProvider);
  }

  /**
   * Builds the presenter from concrete dependencies. The argument order mirrors the
   * PetCreatePresenter constructor, and since every parameter has a distinct type, a change to
   * that constructor's signature surfaces here as a compile error.
   */
  public static PetCreatePresenter newInstance(PetCreateUseCase petCreateUseCase,
      PetCreateMissingUC petCreateMissingUC, PetUpdateUseCase petUpdateUseCase,
      GetImageUriFromUrl getImageUriFromUrl, GetPetBreedsUseCase getPetBreedsUseCase,
      GetPetColorsUseCase getPetColorsUseCase,
      GetPetDisabilitiesUseCase getPetDisabilitiesUseCase,
      GetPetSpeciesUseCase getPetSpeciesUseCase, ImageDeleteUseCase imageDeleteUseCase,
      ImageUploadUseCase imageUploadUseCase, ImageUpdateUseCase imageUpdateUseCase,
      ImagePrincipalUseCase imagePrincipalUseCase) {
    // Every argument is passed through unchanged. Any validation is left to the PetCreatePresenter
    // constructor.
    return new PetCreatePresenter(petCreateUseCase, petCreateMissingUC, petUpdateUseCase, getImageUriFromUrl, getPetBreedsUseCase, getPetColorsUseCase, getPetDisabilitiesUseCase, getPetSpeciesUseCase, imageDeleteUseCase, imageUploadUseCase, imageUpdateUseCase, imagePrincipalUseCase);
  }
}
