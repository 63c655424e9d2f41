/*
 * Creates PetCreateMPresenter instances from eleven providers. One is a FileHelper and the rest
 * are use cases for missing-pet creation, update, pet lookups and image handling. Unlike the
 * adoption presenter's factory, it takes no PetCreateUseCase or GetImageUriFromUrl. get() resolves
 * every provider and passes the results, in a fixed order, to newInstance, which calls the
 * constructor. create builds the factory, and newInstance can be called directly with ready-made
 * dependencies.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.missing;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.FileHelper;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetBreedsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetColorsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetDisabilitiesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetSpeciesUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ImageDeleteUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ImagePrincipalUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ImageUpdateUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ImageUploadUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetCreateMissingUC;
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase;

/**
 * Holds providers only. Nothing is resolved until get(), and each get() builds a separate
 * presenter.
 */
public final class PetCreateMPresenter_Factory implements Factory<PetCreateMPresenter> {
  private final Provider<PetCreateMissingUC> petCreateMissingUCProvider;

  private final Provider<PetUpdateUseCase> petUpdateUseCaseProvider;

  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<GetPetBreedsUseCase> getPetBreedsUseCaseProvider;

  private final Provider<GetPetColorsUseCase> getPetColorsUseCaseProvider;

  private final Provider<GetPetDisabilitiesUseCase> getPetDisabilitiesUseCaseProvider;

  private final Provider<GetPetSpeciesUseCase> getPetSpeciesUseCaseProvider;

  private final Provider<ImageDeleteUseCase> imageDeleteUseCaseProvider;

  private final Provider<ImageUploadUseCase> imageUploadUseCaseProvider;

  private final Provider<ImageUpdateUseCase> imageUpdateUseCaseProvider;

  private final Provider<ImagePrincipalUseCase> imagePrincipalUseCaseProvider;

  /**
   * Stores the eleven providers without calling them or checking for null. A null provider only
   * fails later, inside get().
   */
  public PetCreateMPresenter_Factory(
      Provider<PetCreateMissingUC> petCreateMissingUCProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<GetPetBreedsUseCase> getPetBreedsUseCaseProvider,
      Provider<GetPetColorsUseCase> getPetColorsUseCaseProvider,
      Provider<GetPetDisabilitiesUseCase> getPetDisabilitiesUseCaseProvider,
      Provider<GetPetSpeciesUseCase> getPetSpeciesUseCaseProvider,
      Provider<ImageDeleteUseCase> imageDeleteUseCaseProvider,
      Provider<ImageUploadUseCase> imageUploadUseCaseProvider,
      Provider<ImageUpdateUseCase> imageUpdateUseCaseProvider,
      Provider<ImagePrincipalUseCase> imagePrincipalUseCaseProvider) {
    this.petCreateMissingUCProvider = petCreateMissingUCProvider;
    this.petUpdateUseCaseProvider = petUpdateUseCaseProvider;
    this.fileHelperProvider = fileHelperProvider;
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
   * All eleven providers are resolved again on every call. Whether the dependencies are shared
   * between presenters depends on each provider's scope.
   */
  @Override
  public PetCreateMPresenter get() {
    // Arguments are evaluated left to right in field order. If a provider throws, the ones after
    // it are never called and no presenter is constructed.
    return newInstance(petCreateMissingUCProvider.get(), petUpdateUseCaseProvider.get(), fileHelperProvider.get(), getPetBreedsUseCaseProvider.get(), getPetColorsUseCaseProvider.get(), getPetDisabilitiesUseCaseProvider.get(), getPetSpeciesUseCaseProvider.get(), imageDeleteUseCaseProvider.get(), imageUploadUseCaseProvider.get(), imageUpdateUseCaseProvider.get(), imagePrincipalUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. The parameter order, with fileHelperProvider third,
   * must match the constructor's.
   */
  public static PetCreateMPresenter_Factory create(
      Provider<PetCreateMissingUC> petCreateMissingUCProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<GetPetBreedsUseCase> getPetBreedsUseCaseProvider,
      Provider<GetPetColorsUseCase> getPetColorsUseCaseProvider,
      Provider<GetPetDisabilitiesUseCase> getPetDisabilitiesUseCaseProvider,
      Provider<GetPetSpeciesUseCase> getPetSpeciesUseCaseProvider,
      Provider<ImageDeleteUseCase> imageDeleteUseCaseProvider,
      Provider<ImageUploadUseCase> imageUploadUseCaseProvider,
      Provider<ImageUpdateUseCase> imageUpdateUseCaseProvider,
      Provider<ImagePrincipalUseCase> imagePrincipalUseCaseProvider) {
    return new PetCreateMPresenter_Factory(petCreateMissingUCProvider, petUpdateUseCaseProvider, fileHelperProvider, getPetBreedsUseCaseProvider, getPetColorsUseCaseProvider, getPetDisabilitiesUseCaseProvider, getPetSpeciesUseCaseProvider, imageDeleteUseCaseProvider, imageUploadUseCaseProvider, imageUpdateUseCaseProvider, imagePrincipalUseCaseProvider);
  }

  /**
   * Constructs the presenter from concrete values, with FileHelper in third position. Each
   * parameter has a distinct type, so a reordered PetCreateMPresenter constructor shows up as a
   * compile error here.
   */
  public static PetCreateMPresenter newInstance(PetCreateMissingUC petCreateMissingUC,
      PetUpdateUseCase petUpdateUseCase, FileHelper fileHelper,
      GetPetBreedsUseCase getPetBreedsUseCase, GetPetColorsUseCase getPetColorsUseCase,
      GetPetDisabilitiesUseCase getPetDisabilitiesUseCase,
      GetPetSpeciesUseCase getPetSpeciesUseCase, ImageDeleteUseCase imageDeleteUseCase,
      ImageUploadUseCase imageUploadUseCase, ImageUpdateUseCase imageUpdateUseCase,
      ImagePrincipalUseCase imagePrincipalUseCase) {
    // The dependencies are passed through unchanged, leaving any checks to the PetCreateMPresenter
    // constructor.
    return new PetCreateMPresenter(petCreateMissingUC, petUpdateUseCase, fileHelper, getPetBreedsUseCase, getPetColorsUseCase, getPetDisabilitiesUseCase, getPetSpeciesUseCase, imageDeleteUseCase, imageUploadUseCase, imageUpdateUseCase, imagePrincipalUseCase);
  }
}
