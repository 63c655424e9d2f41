/*
 * Builds UrgentCasesDetailsContract.Presenter objects through a Dagger Factory from four
 * dependencies: a PetDetailsUseCase, an AdoptionRequestUseCase, a CreateUserReward and an
 * AppDialogHelper. get() fetches each from its provider and hands them, with the PresenterModule,
 * to the static providesUrgentCasesDetailsPresenter. That method asks the module for the presenter
 * and throws on null. Nothing built is cached, so repeated get() calls repeat both the provider
 * lookups and the module call.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionRequestUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.PetDetailsUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.UrgentCasesDetailsContract;

public final class PresenterModule_ProvidesUrgentCasesDetailsPresenterFactory implements Factory<UrgentCasesDetailsContract.Presenter> {
  private final PresenterModule module;

  private final Provider<PetDetailsUseCase> petDetailsUseCaseProvider;

  private final Provider<AdoptionRequestUseCase> petAdoptionRequestUseCaseProvider;

  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  /**
   * The constructor stores references only. A null provider passed here fails later, when get()
   * dereferences it.
   */
  public PresenterModule_ProvidesUrgentCasesDetailsPresenterFactory(PresenterModule module,
      Provider<PetDetailsUseCase> petDetailsUseCaseProvider,
      Provider<AdoptionRequestUseCase> petAdoptionRequestUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    this.module = module;
    this.petDetailsUseCaseProvider = petDetailsUseCaseProvider;
    this.petAdoptionRequestUseCaseProvider = petAdoptionRequestUseCaseProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  @Override
  public UrgentCasesDetailsContract.Presenter get() {
    // Providers are queried left to right in field order: pet details, adoption request, reward,
    // dialog helper. An exception from one prevents the rest from being asked.
    return providesUrgentCasesDetailsPresenter(module, petDetailsUseCaseProvider.get(), petAdoptionRequestUseCaseProvider.get(), rewardProvider.get(), appDialogHelperProvider.get());
  }

  public static PresenterModule_ProvidesUrgentCasesDetailsPresenterFactory create(
      PresenterModule module, Provider<PetDetailsUseCase> petDetailsUseCaseProvider,
      Provider<AdoptionRequestUseCase> petAdoptionRequestUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    return new PresenterModule_ProvidesUrgentCasesDetailsPresenterFactory(module, petDetailsUseCaseProvider, petAdoptionRequestUseCaseProvider, rewardProvider, appDialogHelperProvider);
  }

  /**
   * Callers already holding the four dependencies can call this directly, skipping the providers,
   * and must pass them in the module's parameter order.
   */
  public static UrgentCasesDetailsContract.Presenter providesUrgentCasesDetailsPresenter(
      PresenterModule module, PetDetailsUseCase pduc, AdoptionRequestUseCase aruc,
      CreateUserReward reward, AppDialogHelper helper) {
    // Preconditions.checkNotNull raises a NullPointerException with this text when the module
    // yields null, so the failure appears at creation time instead of at first use.
    return Preconditions.checkNotNull(module.providesUrgentCasesDetailsPresenter(pduc, aruc, reward, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
