/*
 * Builds ProfileAdoptionPresenter objects from eight providers of use cases, one for each
 * constructor argument. get() takes one value from every provider and passes them to newInstance,
 * which calls the constructor. create wraps the providers in a new factory, and newInstance builds
 * a presenter from values the caller already holds. Nothing is cached, so each get() returns a new
 * presenter, while the use cases it holds are new or shared as their own providers decide.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.AdoptionGetPetsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsUC;
import mx.ixnonix.esperandoporti.domain.usecases.MarkFoundMyPetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindGetPetsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostUC;

public final class ProfileAdoptionPresenter_Factory implements Factory<ProfileAdoptionPresenter> {
  /**
   * The eight provider fields are set once in the constructor and only read in get().
   */
  private final Provider<GetPetsUC> getPetsUCProvider;

  private final Provider<SetPetLostUC> setPetLostUCProvider;

  private final Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider;

  private final Provider<AdoptionGetPetsUseCase> adoptionGetPetsUseCaseProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  private final Provider<PetUpdateUseCase> petUpdateUseCaseProvider;

  private final Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider;

  private final Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so no use case is created until get() runs.
   */
  public ProfileAdoptionPresenter_Factory(Provider<GetPetsUC> getPetsUCProvider,
      Provider<SetPetLostUC> setPetLostUCProvider,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider,
      Provider<AdoptionGetPetsUseCase> adoptionGetPetsUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider,
      Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider,
      Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider) {
    this.getPetsUCProvider = getPetsUCProvider;
    this.setPetLostUCProvider = setPetLostUCProvider;
    this.profileGetUserUseCaseProvider = profileGetUserUseCaseProvider;
    this.adoptionGetPetsUseCaseProvider = adoptionGetPetsUseCaseProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
    this.petUpdateUseCaseProvider = petUpdateUseCaseProvider;
    this.missingFindGetPetsUseCaseProvider = missingFindGetPetsUseCaseProvider;
    this.markFoundMyPetUseCaseProvider = markFoundMyPetUseCaseProvider;
  }

  @Override
  public ProfileAdoptionPresenter get() {
    // The providers are asked in the constructor's argument order: get pets, set pet lost, get
    // user, adoption pets, delete pet, update pet, missing and found pets, mark found. If one of
    // them throws, the providers after it are not asked and nothing is returned.
    return newInstance(getPetsUCProvider.get(), setPetLostUCProvider.get(), profileGetUserUseCaseProvider.get(), adoptionGetPetsUseCaseProvider.get(), deletePetUseCaseProvider.get(), petUpdateUseCaseProvider.get(), missingFindGetPetsUseCaseProvider.get(), markFoundMyPetUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, giving callers one static entry point that matches the other
   * factories.
   */
  public static ProfileAdoptionPresenter_Factory create(Provider<GetPetsUC> getPetsUCProvider,
      Provider<SetPetLostUC> setPetLostUCProvider,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider,
      Provider<AdoptionGetPetsUseCase> adoptionGetPetsUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider,
      Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider,
      Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider) {
    return new ProfileAdoptionPresenter_Factory(getPetsUCProvider, setPetLostUCProvider, profileGetUserUseCaseProvider, adoptionGetPetsUseCaseProvider, deletePetUseCaseProvider, petUpdateUseCaseProvider, missingFindGetPetsUseCaseProvider, markFoundMyPetUseCaseProvider);
  }

  /**
   * All eight parameter types differ, so if ProfileAdoptionPresenter's constructor changes its
   * parameter order or types, this call stops compiling instead of mixing up use cases.
   */
  public static ProfileAdoptionPresenter newInstance(GetPetsUC getPetsUC,
      SetPetLostUC setPetLostUC, ProfileGetUserUseCase profileGetUserUseCase,
      AdoptionGetPetsUseCase adoptionGetPetsUseCase, DeletePetUseCase deletePetUseCase,
      PetUpdateUseCase petUpdateUseCase, MissingFindGetPetsUseCase missingFindGetPetsUseCase,
      MarkFoundMyPetUseCase markFoundMyPetUseCase) {
    return new ProfileAdoptionPresenter(getPetsUC, setPetLostUC, profileGetUserUseCase, adoptionGetPetsUseCase, deletePetUseCase, petUpdateUseCase, missingFindGetPetsUseCase, markFoundMyPetUseCase);
  }
}
