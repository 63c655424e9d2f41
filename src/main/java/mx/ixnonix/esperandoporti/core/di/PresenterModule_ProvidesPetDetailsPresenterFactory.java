/*
 * Produces the PetDetailsContract presenter from five dependencies: the pet details, adoption
 * request and adoption cancel use cases, a CreateUserReward and an AppDialogHelper. The module and
 * providers are stored at construction and read only in get(). get() pulls one value from each
 * provider in field order and forwards them through the static providesPetDetailsPresenter to the
 * module, which must not return null.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionCancelRequestUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionRequestUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.PetDetailsUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.pets.details.PetDetailsContract;

public final class PresenterModule_ProvidesPetDetailsPresenterFactory
    implements Factory<PetDetailsContract.Presenter> {

  /**
   * Module instance whose providesPetDetailsPresenter method builds the presenter from the five
   * values gathered in get().
   */
  private final PresenterModule module;

  private final Provider<PetDetailsUseCase> petDetailsUseCaseProvider;

  private final Provider<AdoptionRequestUseCase> adoptionRequestUseCaseProvider;

  private final Provider<AdoptionCancelRequestUseCase> petAdoptionCancelRequestUseCaseProvider;

  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  public PresenterModule_ProvidesPetDetailsPresenterFactory(
      PresenterModule module,
      Provider<PetDetailsUseCase> petDetailsUseCaseProvider,
      Provider<AdoptionRequestUseCase> adoptionRequestUseCaseProvider,
      Provider<AdoptionCancelRequestUseCase> petAdoptionCancelRequestUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    // Only stores references; the providers are first invoked when get() runs.
    this.module = module;
    this.petDetailsUseCaseProvider = petDetailsUseCaseProvider;
    this.adoptionRequestUseCaseProvider = adoptionRequestUseCaseProvider;
    this.petAdoptionCancelRequestUseCaseProvider = petAdoptionCancelRequestUseCaseProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  @Override
  public PetDetailsContract.Presenter get() {
    // The providers run left to right; if one throws, the rest are skipped and the module is not
    // called.
    return providesPetDetailsPresenter(
        module,
        petDetailsUseCaseProvider.get(),
        adoptionRequestUseCaseProvider.get(),
        petAdoptionCancelRequestUseCaseProvider.get(),
        rewardProvider.get(),
        appDialogHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor that passes the module and five providers through in the
   * same order.
   */
  public static PresenterModule_ProvidesPetDetailsPresenterFactory create(
      PresenterModule module,
      Provider<PetDetailsUseCase> petDetailsUseCaseProvider,
      Provider<AdoptionRequestUseCase> adoptionRequestUseCaseProvider,
      Provider<AdoptionCancelRequestUseCase> petAdoptionCancelRequestUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    return new PresenterModule_ProvidesPetDetailsPresenterFactory(
        module,
        petDetailsUseCaseProvider,
        adoptionRequestUseCaseProvider,
        petAdoptionCancelRequestUseCaseProvider,
        rewardProvider,
        appDialogHelperProvider);
  }

  /**
   * Direct path for callers that already hold the five dependencies; it applies the same null
   * check as get().
   */
  public static PetDetailsContract.Presenter providesPetDetailsPresenter(
      PresenterModule instance,
      PetDetailsUseCase pduc,
      AdoptionRequestUseCase aruc,
      AdoptionCancelRequestUseCase acruc,
      CreateUserReward reward,
      AppDialogHelper helper) {
    // Throws NullPointerException with this message if the module's method returns null.
    return Preconditions.checkNotNull(
        instance.providesPetDetailsPresenter(pduc, aruc, acruc, reward, helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
