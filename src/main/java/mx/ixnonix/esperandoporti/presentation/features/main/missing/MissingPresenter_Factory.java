/*
 * Builds MissingPresenter objects from four use cases: pet like, missing-pet search listing,
 * profile user lookup and pet deletion. One provider is held per dependency. get resolves all four
 * for each new presenter, and newInstance takes values that are already resolved.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindGetPetsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;

public final class MissingPresenter_Factory implements Factory<MissingPresenter> {
  private final Provider<PetLikeUseCase> petLikeUseCaseProvider;

  /**
   * This field holds a MissingFindGetPetsUseCase provider. Its name matches the constructor
   * parameter, not the type, whereas the profile missing factory supplies a MissingGetPetsUseCase.
   */
  private final Provider<MissingFindGetPetsUseCase> missingGetPetsUseCaseProvider;

  private final Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  public MissingPresenter_Factory(
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<MissingFindGetPetsUseCase> missingGetPetsUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider) {
    this.petLikeUseCaseProvider = petLikeUseCaseProvider;
    this.missingGetPetsUseCaseProvider = missingGetPetsUseCaseProvider;
    this.getProfileGetUserUseCaseProvider = getProfileGetUserUseCaseProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
  }

  @Override
  public MissingPresenter get() {
    // Providers are resolved in constructor order, with like first and deletion last, which
    // differs from the ProfileMissingPresenter factory. The distinct types turn a swapped argument
    // into a compile error.
    return new MissingPresenter(
        petLikeUseCaseProvider.get(),
        missingGetPetsUseCaseProvider.get(),
        getProfileGetUserUseCaseProvider.get(),
        deletePetUseCaseProvider.get());
  }

  public static MissingPresenter_Factory create(
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<MissingFindGetPetsUseCase> missingGetPetsUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider) {
    return new MissingPresenter_Factory(petLikeUseCaseProvider, missingGetPetsUseCaseProvider, getProfileGetUserUseCaseProvider, deletePetUseCaseProvider);
  }

  /**
   * This is a static entry point for callers that already hold the use cases; no provider is
   * consulted.
   */
  public static MissingPresenter newInstance(PetLikeUseCase petLikeUseCase,
      MissingFindGetPetsUseCase missingGetPetsUseCase,
      ProfileGetUserUseCase getProfileGetUserUseCase, DeletePetUseCase deletePetUseCase) {
    return new MissingPresenter(petLikeUseCase, missingGetPetsUseCase, getProfileGetUserUseCase, deletePetUseCase);
  }
}
