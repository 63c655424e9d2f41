/*
 * Supplies the PetCreateContract presenter by collecting twelve dependencies from providers and
 * passing them to PresenterModule.providesPetCreatePresenter. Construction, directly or through
 * create, only records the module and the providers, so every lookup waits until get(). Each get()
 * pulls one value from every provider in field order. It sends them through the static
 * providesPetCreatePresenter, which invokes the module and refuses a null result. Alongside the
 * create, missing-pet and update use cases, the presenter gets a GetImageUriFromUrl plus the
 * breed, color, disability, species and four image use cases; unlike the missing-pet factory, no
 * FileHelper is involved.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateContract;

public final class PresenterModule_ProvidesPetCreatePresenterFactory
    implements Factory<PetCreateContract.Presenter> {

  /**
   * Module instance that actually builds the presenter; it is kept so the static helper can call
   * its providesPetCreatePresenter method.
   */
  private final PresenterModule module;

  /**
   * Every Provider field is touched only in get(), once per call, so repeated get() calls ask each
   * of the twelve providers again.
   */
  private final Provider<PetCreateUseCase> petCreateUseCaseProvider;

  private final Provider<PetCreateMissingUC> petCreateMissingUCProvider;

  private final Provider<PetUpdateUseCase> petUpdateUseCaseProvider;

  /**
   * GetImageUriFromUrl fills the fourth argument slot, right after the update use case, matching
   * the order the module method declares.
   */
  private final Provider<GetImageUriFromUrl> getImageUriFromUrlProvider;

  private final Provider<GetPetBreedsUseCase> getPetBreedsUseCaseProvider;

  private final Provider<GetPetColorsUseCase> getPetColorsUseCaseProvider;

  private final Provider<GetPetDisabilitiesUseCase> getPetDisabilitiesUseCaseProvider;

  private final Provider<GetPetSpeciesUseCase> getPetSpeciesUseCaseProvider;

  private final Provider<ImageDeleteUseCase> imageDeleteUseCaseProvider;

  private final Provider<ImageUploadUseCase> imageUploadUseCaseProvider;

  private final Provider<ImageUpdateUseCase> imageUpdateUseCaseProvider;

  private final Provider<ImagePrincipalUseCase> imagePrincipalUseCaseProvider;

  public PresenterModule_ProvidesPetCreatePresenterFactory(
      PresenterModule module,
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
    // Pure assignments with no provider calls and no null checks; a null provider is only noticed
    // when get() dereferences it.
    this.module = module;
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

  @Override
  public PetCreateContract.Presenter get() {
    // Arguments are evaluated left to right, so the providers are asked in this sequence. An
    // exception from any one stops the remaining providers, and the module is never called.
    return providesPetCreatePresenter(
        module,
        petCreateUseCaseProvider.get(),
        petCreateMissingUCProvider.get(),
        petUpdateUseCaseProvider.get(),
        getImageUriFromUrlProvider.get(),
        getPetBreedsUseCaseProvider.get(),
        getPetColorsUseCaseProvider.get(),
        getPetDisabilitiesUseCaseProvider.get(),
        getPetSpeciesUseCaseProvider.get(),
        imageDeleteUseCaseProvider.get(),
        imageUploadUseCaseProvider.get(),
        imageUpdateUseCaseProvider.get(),
        imagePrincipalUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that forwards the module and twelve providers unchanged,
   * with no validation or caching of its own.
   */
  public static PresenterModule_ProvidesPetCreatePresenterFactory create(
      PresenterModule module,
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
    return new PresenterModule_ProvidesPetCreatePresenterFactory(
        module,
        petCreateUseCaseProvider,
        petCreateMissingUCProvider,
        petUpdateUseCaseProvider,
        getImageUriFromUrlProvider,
        getPetBreedsUseCaseProvider,
        getPetColorsUseCaseProvider,
        getPetDisabilitiesUseCaseProvider,
        getPetSpeciesUseCaseProvider,
        imageDeleteUseCaseProvider,
        imageUploadUseCaseProvider,
        imageUpdateUseCaseProvider,
        imagePrincipalUseCaseProvider);
  }

  /**
   * Parameter order mirrors the module method: pcuc first, then uc, puuc and url. All twelve
   * parameter types differ, so a misordered call fails to compile rather than silently swapping
   * values.
   */
  public static PetCreateContract.Presenter providesPetCreatePresenter(
      PresenterModule instance,
      PetCreateUseCase pcuc,
      PetCreateMissingUC uc,
      PetUpdateUseCase puuc,
      GetImageUriFromUrl url,
      GetPetBreedsUseCase gpbuc,
      GetPetColorsUseCase gpcuc,
      GetPetDisabilitiesUseCase gpduc,
      GetPetSpeciesUseCase gpsuc,
      ImageDeleteUseCase iduc,
      ImageUploadUseCase iuuc,
      ImageUpdateUseCase iupdc,
      ImagePrincipalUseCase ipuc) {
    // A null presenter from the module triggers a NullPointerException carrying this message, so
    // the factory never returns null.
    return Preconditions.checkNotNull(
        instance.providesPetCreatePresenter(
            pcuc, uc, puuc, url, gpbuc, gpcuc, gpduc, gpsuc, iduc, iuuc, iupdc, ipuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
