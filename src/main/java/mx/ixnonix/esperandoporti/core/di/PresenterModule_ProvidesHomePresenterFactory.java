/*
 * Assembles the home presenter, which has the most dependencies here. These are the general-data,
 * delete-pet and pet-like use cases, PreferencesHelper, CreateUserReward and AppDialogHelper. Each
 * is held as its own provider beside the PresenterModule. get() resolves all six and forwards
 * them, in constructor order, to providesHomePresenter. create and the static
 * providesHomePresenter offer the same wiring without new or without providers.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetGeneralDataUC;
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.home.HomeContract;

public final class PresenterModule_ProvidesHomePresenterFactory
    implements Factory<HomeContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetGeneralDataUC> getGeneralDataUCProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  private final Provider<PetLikeUseCase> petLikeUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Holds the CreateUserReward dependency; the field name does not follow the other fields'
   * pattern, but the type decides what is injected.
   */
  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  public PresenterModule_ProvidesHomePresenterFactory(
      PresenterModule module,
      Provider<GetGeneralDataUC> getGeneralDataUCProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    this.module = module;
    this.getGeneralDataUCProvider = getGeneralDataUCProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
    this.petLikeUseCaseProvider = petLikeUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  /**
   * All six providers are called on every get(), left to right as listed. If any one throws, no
   * presenter is built and the later providers are never asked.
   */
  @Override
  public HomeContract.Presenter get() {
    return providesHomePresenter(
        module,
        getGeneralDataUCProvider.get(),
        deletePetUseCaseProvider.get(),
        petLikeUseCaseProvider.get(),
        preferencesHelperProvider.get(),
        rewardProvider.get(),
        appDialogHelperProvider.get());
  }

  public static PresenterModule_ProvidesHomePresenterFactory create(
      PresenterModule module,
      Provider<GetGeneralDataUC> getGeneralDataUCProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    return new PresenterModule_ProvidesHomePresenterFactory(
        module,
        getGeneralDataUCProvider,
        deletePetUseCaseProvider,
        petLikeUseCaseProvider,
        preferencesHelperProvider,
        rewardProvider,
        appDialogHelperProvider);
  }

  /**
   * Passes the six arguments straight through in the same order the module method declares them.
   * The check below turns a null result into a NullPointerException, and a null instance fails on
   * the call itself.
   */
  public static HomeContract.Presenter providesHomePresenter(
      PresenterModule instance,
      GetGeneralDataUC uc,
      DeletePetUseCase dpuc,
      PetLikeUseCase pluc,
      PreferencesHelper helper,
      CreateUserReward reward,
      AppDialogHelper appDialogHelper) {
    return Preconditions.checkNotNull(
        instance.providesHomePresenter(uc, dpuc, pluc, helper, reward, appDialogHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
