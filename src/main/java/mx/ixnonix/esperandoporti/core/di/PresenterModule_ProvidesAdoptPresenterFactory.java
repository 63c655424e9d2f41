/*
 * Assembles an AdoptContract.Presenter for Dagger from GetPetsV2UC, PetLikeUseCase,
 * DeletePetUseCase, CreateUserReward and AppDialogHelper. Each dependency is kept as a Provider
 * and is resolved only when get() runs, so constructing the factory builds none of them. get()
 * resolves all five in one pass and passes them, with the module, to the static
 * providesAdoptPresenter. That method delegates to PresenterModule and rejects a null presenter.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsV2UC;
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.adoption.AdoptContract;

public final class PresenterModule_ProvidesAdoptPresenterFactory implements Factory<AdoptContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetPetsV2UC> getPetsV2UCProvider;

  private final Provider<PetLikeUseCase> petLikeUseCaseProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  /**
   * The name is rewardProvider, but the field supplies the CreateUserReward dependency, which is
   * passed as the fourth argument to the module method.
   */
  private final Provider<CreateUserReward> rewardProvider;

  private final Provider<AppDialogHelper> appDialogHelperProvider;

  public PresenterModule_ProvidesAdoptPresenterFactory(PresenterModule module,
      Provider<GetPetsV2UC> getPetsV2UCProvider, Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    this.module = module;
    this.getPetsV2UCProvider = getPetsV2UCProvider;
    this.petLikeUseCaseProvider = petLikeUseCaseProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
    this.rewardProvider = rewardProvider;
    this.appDialogHelperProvider = appDialogHelperProvider;
  }

  @Override
  public AdoptContract.Presenter get() {
    // Every get() calls each provider's get() in declaration order, so each new presenter request
    // asks every provider again. Whether those calls return shared or new objects is up to the
    // providers.
    return providesAdoptPresenter(module, getPetsV2UCProvider.get(), petLikeUseCaseProvider.get(), deletePetUseCaseProvider.get(), rewardProvider.get(), appDialogHelperProvider.get());
  }

  public static PresenterModule_ProvidesAdoptPresenterFactory create(PresenterModule module,
      Provider<GetPetsV2UC> getPetsV2UCProvider, Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<CreateUserReward> rewardProvider,
      Provider<AppDialogHelper> appDialogHelperProvider) {
    return new PresenterModule_ProvidesAdoptPresenterFactory(module, getPetsV2UCProvider, petLikeUseCaseProvider, deletePetUseCaseProvider, rewardProvider, appDialogHelperProvider);
  }

  public static AdoptContract.Presenter providesAdoptPresenter(PresenterModule instance,
      GetPetsV2UC getPetsV2UC, PetLikeUseCase petLikeUseCase, DeletePetUseCase deletePetUseCase,
      CreateUserReward createUserReward, AppDialogHelper appDialogHelper) {
    // This is the message reported if PresenterModule.providesAdoptPresenter returns null.
    return Preconditions.checkNotNull(instance.providesAdoptPresenter(getPetsV2UC, petLikeUseCase, deletePetUseCase, createUserReward, appDialogHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
