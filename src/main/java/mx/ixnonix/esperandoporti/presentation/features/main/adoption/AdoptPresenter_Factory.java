/*
 * Supplies AdoptPresenter objects from five dependencies: a pet-list use case, a pet-like use
 * case, a pet-deletion use case, a reward-creation use case and the dialog helper. One provider
 * per dependency is kept. On each call, get reads all five and passes them to the presenter
 * constructor in that order, while newInstance takes already-built values instead. Resolution is
 * lazy: nothing is fetched from a provider until a presenter is requested.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.adoption;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsV2UC;
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdoptPresenter_Factory implements Factory<AdoptPresenter> {
  private final Provider<GetPetsV2UC> getPetsV2UCProvider;

  private final Provider<PetLikeUseCase> petLikeUseCaseProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  // Supplies the CreateUserReward use case that MainActivity also receives through its own
  // injector. Whether both get the same object depends on how the provider is bound.
  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  public AdoptPresenter_Factory(Provider<GetPetsV2UC> getPetsV2UCProvider,
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    this.getPetsV2UCProvider = getPetsV2UCProvider;
    this.petLikeUseCaseProvider = petLikeUseCaseProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  @Override
  public AdoptPresenter get() {
    // Five provider reads per presenter. If any provider throws, the exception propagates and no
    // presenter is built.
    return new AdoptPresenter(getPetsV2UCProvider.get(), petLikeUseCaseProvider.get(), deletePetUseCaseProvider.get(), rewardProvider.get(), appDialogHelperProvider.get());
  }

  public static AdoptPresenter_Factory create(Provider<GetPetsV2UC> getPetsV2UCProvider,
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    return new AdoptPresenter_Factory(getPetsV2UCProvider, petLikeUseCaseProvider, deletePetUseCaseProvider, rewardProvider, appDialogHelperProvider);
  }

  // Builds a presenter from values the caller already holds, bypassing the providers entirely.
  public static AdoptPresenter newInstance(GetPetsV2UC getPetsV2UC,
      PetLikeUseCase petLikeUseCase, DeletePetUseCase deletePetUseCase,
      CreateUserReward reward, AppDialogHelper appDialogHelper) {
    return new AdoptPresenter(getPetsV2UC, petLikeUseCase, deletePetUseCase, reward, appDialogHelper);
  }
}
