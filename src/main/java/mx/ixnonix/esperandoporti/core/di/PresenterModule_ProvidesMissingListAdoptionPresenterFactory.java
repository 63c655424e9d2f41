/*
 * Builds MissingListContract.Presenter for Dagger by asking seven providers for their use cases
 * and dialog helper and handing them to PresenterModule.providesMissingListAdoptionPresenter. The
 * constructor and create only store the module and the providers, so nothing is resolved until
 * get() runs. Each get() call asks every provider again and calls the module method again, so no
 * presenter is cached here and any sharing comes from the providers' own bindings. The static
 * providesMissingListAdoptionPresenter does the actual build and null check, so it can also be
 * called with instances already in hand.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsForMapUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsV2UC;
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist.MissingListContract;

public final class PresenterModule_ProvidesMissingListAdoptionPresenterFactory implements Factory<MissingListContract.Presenter> {
  /**
   * The same module instance serves every get() call, and its method decides whether each call
   * makes a fresh presenter.
   */
  private final PresenterModule module;

  private final Provider<PetLikeUseCase> petLikeUseCaseProvider;

  private final Provider<GetPetsV2UC> getPetsV2UCProvider;

  private final Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider;

  private final Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  public PresenterModule_ProvidesMissingListAdoptionPresenterFactory(PresenterModule module,
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<GetPetsV2UC> getPetsV2UCProvider,
      Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    // Providers are stored without being called or checked for null; a null provider shows up only
    // as a NullPointerException when get() dereferences it.
    this.module = module;
    this.petLikeUseCaseProvider = petLikeUseCaseProvider;
    this.getPetsV2UCProvider = getPetsV2UCProvider;
    this.getLostPetsForMapUCProvider = getLostPetsForMapUCProvider;
    this.getProfileGetUserUseCaseProvider = getProfileGetUserUseCaseProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  @Override
  public MissingListContract.Presenter get() {
    // Java evaluates the arguments left to right, so the providers are called in this order, and
    // if one throws, the later ones and the module are never reached. Calling get() twice makes
    // fourteen provider calls, seven per call.
    return providesMissingListAdoptionPresenter(module, petLikeUseCaseProvider.get(), getPetsV2UCProvider.get(), getLostPetsForMapUCProvider.get(), getProfileGetUserUseCaseProvider.get(), deletePetUseCaseProvider.get(), rewardProvider.get(), appDialogHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static PresenterModule_ProvidesMissingListAdoptionPresenterFactory create(
      PresenterModule module, Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<GetPetsV2UC> getPetsV2UCProvider,
      Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider, Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    return new PresenterModule_ProvidesMissingListAdoptionPresenterFactory(module, petLikeUseCaseProvider, getPetsV2UCProvider, getLostPetsForMapUCProvider, getProfileGetUserUseCaseProvider, deletePetUseCaseProvider, rewardProvider, appDialogHelperProvider);
  }

  public static MissingListContract.Presenter providesMissingListAdoptionPresenter(
      PresenterModule module, PetLikeUseCase pluc, GetPetsV2UC uc, GetLostPetsForMapUC lostPetsForMapUc,
      ProfileGetUserUseCase pguuc, DeletePetUseCase dpuc, CreateUserReward reward, AppDialogHelper helper) {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(module.providesMissingListAdoptionPresenter(pluc, uc, lostPetsForMapUc, pguuc, dpuc, reward, helper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
