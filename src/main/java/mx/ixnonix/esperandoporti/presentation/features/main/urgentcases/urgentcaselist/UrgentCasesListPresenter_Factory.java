/*
 * Builds UrgentCasesListPresenter objects from four use cases: liking a pet, fetching urgent-case
 * pets, loading the user profile and deleting a pet. The factory stores one provider for each and
 * resolves nothing at construction or through create. get asks every provider for a value and
 * hands the four results to newInstance, which calls the presenter constructor in that same order.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsUrgentCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UrgentCasesListPresenter_Factory implements Factory<UrgentCasesListPresenter> {
  private final Provider<PetLikeUseCase> petLikeUseCaseProvider;

  private final Provider<GetPetsUrgentCase> getPetsUrgentCaseProvider;

  private final Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  public UrgentCasesListPresenter_Factory(Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<GetPetsUrgentCase> getPetsUrgentCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider) {
    this.petLikeUseCaseProvider = petLikeUseCaseProvider;
    this.getPetsUrgentCaseProvider = getPetsUrgentCaseProvider;
    this.getProfileGetUserUseCaseProvider = getProfileGetUserUseCaseProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
  }

  // A new presenter is built on every call, and all four providers are queried each time. Repeated
  // calls yield distinct presenters, which may still share use cases if the providers return
  // shared instances.
  @Override
  public UrgentCasesListPresenter get() {
    return newInstance(petLikeUseCaseProvider.get(), getPetsUrgentCaseProvider.get(), getProfileGetUserUseCaseProvider.get(), deletePetUseCaseProvider.get());
  }

  public static UrgentCasesListPresenter_Factory create(
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<GetPetsUrgentCase> getPetsUrgentCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider) {
    return new UrgentCasesListPresenter_Factory(petLikeUseCaseProvider, getPetsUrgentCaseProvider, getProfileGetUserUseCaseProvider, deletePetUseCaseProvider);
  }

  // Static entry point for building a presenter from ready-made use cases. If the presenter
  // constructor changes, the argument order here and in get must change with it.
  public static UrgentCasesListPresenter newInstance(PetLikeUseCase petLikeUseCase,
      GetPetsUrgentCase getPetsUrgentCase, ProfileGetUserUseCase getProfileGetUserUseCase,
      DeletePetUseCase deletePetUseCase) {
    return new UrgentCasesListPresenter(petLikeUseCase, getPetsUrgentCase, getProfileGetUserUseCase, deletePetUseCase);
  }
}
