/*
 * Builds the presenter for the PetCreateMContract screen from eleven dependencies and hands them
 * to PresenterModule.providesPetCreateMPresenter. The constructor and the static create method
 * only store the module and the providers, so nothing is resolved until get() runs. Each get()
 * asks every provider for one value, in field order. It then routes the values through the static
 * providesPetCreateMPresenter, which calls the module and rejects a null result. All references
 * sit in final fields, so one factory instance always draws from the same module and providers.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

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
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.missing.PetCreateMContract;

public final class PresenterModule_ProvidesPetCreateMPresenterFactory
    implements Factory<PetCreateMContract.Presenter> {

  /**
   * Module whose instance method constructs the presenter; get() reaches it through the static
   * helper rather than calling it directly.
   */
  private final PresenterModule module;

  /**
   * Each Provider field is read only inside get(), once per call, so every get() asks all eleven
   * providers again instead of reusing earlier results.
   */
  private final Provider<PetCreateMissingUC> petCreateMissingUCProvider;

  private final Provider<PetUpdateUseCase> petUpdateUseCaseProvider;

  /**
   * FileHelper is the one dependency here that is not a use case; it goes third in the argument
   * order the module method expects.
   */
  private final Provider<FileHelper> fileHelperProvider;

  private final Provider<GetPetBreedsUseCase> getPetBreedsUseCaseProvider;

  private final Provider<GetPetColorsUseCase> getPetColorsUseCaseProvider;

  private final Provider<GetPetDisabilitiesUseCase> getPetDisabilitiesUseCaseProvider;

  private final Provider<GetPetSpeciesUseCase> getPetSpeciesUseCaseProvider;

  private final Provider<ImageDeleteUseCase> imageDeleteUseCaseProvider;

  private final Provider<ImageUploadUseCase> imageUploadUseCaseProvider;

  private final Provider<ImageUpdateUseCase> imageUpdateUseCaseProvider;

  private final Provider<ImagePrincipalUseCase> imagePrincipalUseCaseProvider;

  public PresenterModule_ProvidesPetCreateMPresenterFactory(
      PresenterModule module,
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
    // These lines only assign: no provider is called or null-checked here, so a null provider
    // first shows up as a NullPointerException inside get().
    this.module = module;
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

  @Override
  public PetCreateMContract.Presenter get() {
    // Java evaluates the arguments left to right, so the providers run in this order. If one
    // throws, the later ones are never asked and the module method is not reached.
    return providesPetCreateMPresenter(
        module,
        petCreateMissingUCProvider.get(),
        petUpdateUseCaseProvider.get(),
        fileHelperProvider.get(),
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
   * Static equivalent of the constructor; it adds no checks or caching and forwards all twelve
   * arguments in the same order.
   */
  public static PresenterModule_ProvidesPetCreateMPresenterFactory create(
      PresenterModule module,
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
    return new PresenterModule_ProvidesPetCreateMPresenterFactory(
        module,
        petCreateMissingUCProvider,
        petUpdateUseCaseProvider,
        fileHelperProvider,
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
   * Lets a caller that already holds the eleven dependencies build the presenter directly,
   * bypassing the providers. get() also goes through here, so both paths share the same null
   * check.
   */
  public static PetCreateMContract.Presenter providesPetCreateMPresenter(
      PresenterModule instance,
      PetCreateMissingUC uc,
      PetUpdateUseCase puuc,
      FileHelper helper,
      GetPetBreedsUseCase gpbuc,
      GetPetColorsUseCase gpcuc,
      GetPetDisabilitiesUseCase gpduc,
      GetPetSpeciesUseCase gpsuc,
      ImageDeleteUseCase iduc,
      ImageUploadUseCase iuuc,
      ImageUpdateUseCase iupdc,
      ImagePrincipalUseCase ipuc) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so get() never hands out a null presenter.
    return Preconditions.checkNotNull(
        instance.providesPetCreateMPresenter(
            uc, puuc, helper, gpbuc, gpcuc, gpduc, gpsuc, iduc, iuuc, iupdc, ipuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
