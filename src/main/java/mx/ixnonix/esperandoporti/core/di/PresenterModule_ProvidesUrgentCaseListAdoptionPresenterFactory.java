/*
 * Produces UrgentCasesListContract.Presenter objects from four use cases: PetLikeUseCase,
 * GetPetsUrgentCase, ProfileGetUserUseCase and DeletePetUseCase. get() resolves each from its
 * provider and passes them with the PresenterModule to the static
 * providesUrgentCaseListAdoptionPresenter. That method invokes the module's method of the same
 * name and rejects null. The module and providers are held for the factory's lifetime, but no
 * presenter is stored, so each get() triggers a new module call.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsUrgentCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist.UrgentCasesListContract;

public final class PresenterModule_ProvidesUrgentCaseListAdoptionPresenterFactory implements Factory<UrgentCasesListContract.Presenter> {
  private final PresenterModule module;

  private final Provider<PetLikeUseCase> petLikeUseCaseProvider;

  private final Provider<GetPetsUrgentCase> adoptionGetPetsUrgentUseCaseProvider;

  private final Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  /**
   * References are saved as given, without checks, so a null provider is noticed only when get()
   * calls it.
   */
  public PresenterModule_ProvidesUrgentCaseListAdoptionPresenterFactory(PresenterModule module,
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<GetPetsUrgentCase> adoptionGetPetsUrgentUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider) {
    this.module = module;
    this.petLikeUseCaseProvider = petLikeUseCaseProvider;
    this.adoptionGetPetsUrgentUseCaseProvider = adoptionGetPetsUrgentUseCaseProvider;
    this.getProfileGetUserUseCaseProvider = getProfileGetUserUseCaseProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
  }

  @Override
  public UrgentCasesListContract.Presenter get() {
    // Arguments are evaluated left to right, so the providers run in field order: like,
    // urgent-case list, profile, delete. If one throws, the providers after it are not called.
    return providesUrgentCaseListAdoptionPresenter(module, petLikeUseCaseProvider.get(), adoptionGetPetsUrgentUseCaseProvider.get(), getProfileGetUserUseCaseProvider.get(), deletePetUseCaseProvider.get());
  }

  /**
   * Only wraps the constructor and adds no validation.
   */
  public static PresenterModule_ProvidesUrgentCaseListAdoptionPresenterFactory create(
      PresenterModule module, Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<GetPetsUrgentCase> adoptionGetPetsUrgentUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider) {
    return new PresenterModule_ProvidesUrgentCaseListAdoptionPresenterFactory(module, petLikeUseCaseProvider, adoptionGetPetsUrgentUseCaseProvider, getProfileGetUserUseCaseProvider, deletePetUseCaseProvider);
  }

  /**
   * The parameters pluc, gpuc, pguuc and dpuc are passed to the module positionally in the
   * declared order. Their types differ, so a swap would fail compilation rather than miswire.
   */
  public static UrgentCasesListContract.Presenter providesUrgentCaseListAdoptionPresenter(
      PresenterModule module, PetLikeUseCase pluc, GetPetsUrgentCase gpuc,
      ProfileGetUserUseCase pguuc, DeletePetUseCase dpuc) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // injection never receives a null presenter.
    return Preconditions.checkNotNull(module.providesUrgentCaseListAdoptionPresenter(pluc, gpuc, pguuc, dpuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
