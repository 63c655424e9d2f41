/*
 * Builds UrgentCasesDetailsPresenter objects from four collaborators: a pet-details use case, an
 * adoption-request use case, a reward-creation use case and a dialog helper. The factory holds one
 * provider per collaborator. get pulls one value from each provider and passes them to
 * newInstance, which calls the presenter constructor. create and the public constructor only store
 * the providers, so nothing is resolved until get runs.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.domain.usecases.AdoptionRequestUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.PetDetailsUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UrgentCasesDetailsPresenter_Factory implements Factory<UrgentCasesDetailsPresenter> {
  private final Provider<PetDetailsUseCase> petDetailsUseCaseProvider;

  private final Provider<AdoptionRequestUseCase> petAdoptionRequestUseCaseProvider;

  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  public UrgentCasesDetailsPresenter_Factory(Provider<PetDetailsUseCase> petDetailsUseCaseProvider,
      Provider<AdoptionRequestUseCase> petAdoptionRequestUseCaseProvider,
      Provider<CreateUserReward> rewardProvider, Provider<AppDialogHelper> appDialogHelperProvider) {
    this.petDetailsUseCaseProvider = petDetailsUseCaseProvider;
    this.petAdoptionRequestUseCaseProvider = petAdoptionRequestUseCaseProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  // Each call resolves all four providers again, in constructor-argument order, and builds a new
  // presenter. Whether the collaborators are shared between presenters depends on the providers'
  // own bindings.
  @Override
  public UrgentCasesDetailsPresenter get() {
    return newInstance(petDetailsUseCaseProvider.get(), petAdoptionRequestUseCaseProvider.get(), rewardProvider.get(), appDialogHelperProvider.get());
  }

  public static UrgentCasesDetailsPresenter_Factory create(
      Provider<PetDetailsUseCase> petDetailsUseCaseProvider,
      Provider<AdoptionRequestUseCase> petAdoptionRequestUseCaseProvider,
      Provider<CreateUserReward> rewardProvider, Provider<AppDialogHelper> appDialogHelperProvider) {
    return new UrgentCasesDetailsPresenter_Factory(petDetailsUseCaseProvider, petAdoptionRequestUseCaseProvider, rewardProvider, appDialogHelperProvider);
  }

  // Static, so a caller that already holds the collaborators can build a presenter without
  // providers. The argument order must match the presenter constructor.
  public static UrgentCasesDetailsPresenter newInstance(PetDetailsUseCase petDetailsUseCase,
      AdoptionRequestUseCase petAdoptionRequestUseCase, CreateUserReward reward,
      AppDialogHelper appDialogHelper) {
    return new UrgentCasesDetailsPresenter(petDetailsUseCase, petAdoptionRequestUseCase, reward, appDialogHelper);
  }
}
