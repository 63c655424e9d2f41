/*
 * Creates MissingListPresenter objects from seven providers, one for each presenter constructor
 * parameter. create and the constructor only store the providers. get resolves every provider once
 * per call and builds a new presenter with the values in field order. newInstance offers the same
 * construction for callers that already hold the seven dependencies.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsForMapUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsV2UC;
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;

public final class MissingListPresenter_Factory implements Factory<MissingListPresenter> {
  private final Provider<PetLikeUseCase> petLikeUseCaseProvider;

  private final Provider<GetPetsV2UC> getPetsV2UCProvider;

  private final Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider;

  /**
   * This provider supplies the ProfileGetUserUseCase used as the fourth constructor argument.
   */
  private final Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  /**
   * Only stores references and calls no provider here. A failing provider is noticed only when get
   * runs.
   */
  public MissingListPresenter_Factory(Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<GetPetsV2UC> getPetsV2UCProvider,
      Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    this.petLikeUseCaseProvider = petLikeUseCaseProvider;
    this.getPetsV2UCProvider = getPetsV2UCProvider;
    this.getLostPetsForMapUCProvider = getLostPetsForMapUCProvider;
    this.getProfileGetUserUseCaseProvider = getProfileGetUserUseCaseProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  @Override
  public MissingListPresenter get() {
    // Makes seven provider calls and one new presenter per invocation. If any provider throws,
    // construction stops and the exception propagates to the caller.
    return new MissingListPresenter(petLikeUseCaseProvider.get(), getPetsV2UCProvider.get(), getLostPetsForMapUCProvider.get(), getProfileGetUserUseCaseProvider.get(), deletePetUseCaseProvider.get(), rewardProvider.get(), appDialogHelperProvider.get());
  }

  public static MissingListPresenter_Factory create(
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<GetPetsV2UC> getPetsV2UCProvider,
      Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    return new MissingListPresenter_Factory(petLikeUseCaseProvider, getPetsV2UCProvider, getLostPetsForMapUCProvider, getProfileGetUserUseCaseProvider, deletePetUseCaseProvider, rewardProvider, appDialogHelperProvider);
  }

  /**
   * Parameters follow the same order as the arguments in get, so both ways of building the
   * presenter agree.
   */
  public static MissingListPresenter newInstance(PetLikeUseCase pluc, GetPetsV2UC getPetsV2UC,
      GetLostPetsForMapUC getLostPetsForMapUC, ProfileGetUserUseCase pguuc, DeletePetUseCase dpuc,
      CreateUserReward reward, AppDialogHelper helper) {
    return new MissingListPresenter(pluc, getPetsV2UC, getLostPetsForMapUC, pguuc, dpuc, reward, helper);
  }
}
