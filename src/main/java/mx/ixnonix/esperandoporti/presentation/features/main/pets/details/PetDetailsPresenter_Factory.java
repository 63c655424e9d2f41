/*
 * Builds PetDetailsPresenter instances for the dependency graph from five providers, one per
 * constructor argument. get() resolves all five providers in constructor order and hands the
 * results to newInstance, which calls the constructor directly. The static create method wraps a
 * set of providers in a factory. newInstance can be called on its own when the five arguments are
 * already at hand.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionCancelRequestUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionRequestUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.PetDetailsUseCase;

public final class PetDetailsPresenter_Factory implements Factory<PetDetailsPresenter> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<PetDetailsUseCase> petDetailsUseCaseProvider;

  private final Provider<AdoptionRequestUseCase> petAdoptionRequestUseCaseProvider;

  private final Provider<AdoptionCancelRequestUseCase> petAdoptionCancelRequestUseCaseProvider;

  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  public PetDetailsPresenter_Factory(Provider<PetDetailsUseCase> petDetailsUseCaseProvider,
      Provider<AdoptionRequestUseCase> petAdoptionRequestUseCaseProvider,
      Provider<AdoptionCancelRequestUseCase> petAdoptionCancelRequestUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    this.petDetailsUseCaseProvider = petDetailsUseCaseProvider;
    this.petAdoptionRequestUseCaseProvider = petAdoptionRequestUseCaseProvider;
    this.petAdoptionCancelRequestUseCaseProvider = petAdoptionCancelRequestUseCaseProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  @Override
  public PetDetailsPresenter get() {
    // Each call asks every provider once and constructs a new presenter. Nothing is cached here,
    // so reuse of one presenter depends on the code that calls get().
    return newInstance(petDetailsUseCaseProvider.get(), petAdoptionRequestUseCaseProvider.get(), petAdoptionCancelRequestUseCaseProvider.get(), rewardProvider.get(), appDialogHelperProvider.get());
  }

  public static PetDetailsPresenter_Factory create(
      Provider<PetDetailsUseCase> petDetailsUseCaseProvider,
      Provider<AdoptionRequestUseCase> petAdoptionRequestUseCaseProvider,
      Provider<AdoptionCancelRequestUseCase> petAdoptionCancelRequestUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    // Arguments are passed through unchanged and in the same order as the constructor's
    // parameters.
    return new PetDetailsPresenter_Factory(petDetailsUseCaseProvider, petAdoptionRequestUseCaseProvider, petAdoptionCancelRequestUseCaseProvider, rewardProvider, appDialogHelperProvider);
  }

  public static PetDetailsPresenter newInstance(PetDetailsUseCase petDetailsUseCase,
      AdoptionRequestUseCase petAdoptionRequestUseCase,
      AdoptionCancelRequestUseCase petAdoptionCancelRequestUseCase, CreateUserReward reward,
      AppDialogHelper appDialogHelper) {
    // The parameter order must stay aligned with PetDetailsPresenter's constructor. If a
    // constructor argument is added or removed, the fields, create and get() all have to change
    // with it.
    return new PetDetailsPresenter(petDetailsUseCase, petAdoptionRequestUseCase, petAdoptionCancelRequestUseCase, reward, appDialogHelper);
  }
}
