/*
 * Builds ProfileMissingPresenter objects from four use cases: profile user lookup, missing-pet
 * listing, pet deletion and pet update. The factory keeps one provider per dependency. get
 * resolves all four and passes them by position, while newInstance accepts use cases that are
 * already resolved. create and the public constructor are two equivalent ways to wire the
 * providers in.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.MissingGetPetsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;

public final class ProfileMissingPresenter_Factory implements Factory<ProfileMissingPresenter> {
  private final Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider;

  private final Provider<MissingGetPetsUseCase> missingGetPetsUseCaseProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  private final Provider<PetUpdateUseCase> petUpdateUseCaseProvider;

  public ProfileMissingPresenter_Factory(
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider,
      Provider<MissingGetPetsUseCase> missingGetPetsUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider) {
    this.profileGetUserUseCaseProvider = profileGetUserUseCaseProvider;
    this.missingGetPetsUseCaseProvider = missingGetPetsUseCaseProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
    this.petUpdateUseCaseProvider = petUpdateUseCaseProvider;
  }

  @Override
  public ProfileMissingPresenter get() {
    // Each call asks every provider for one value and constructs a new presenter. The four
    // parameter types are distinct, so an argument in the wrong position fails to compile instead
    // of being miswired.
    return new ProfileMissingPresenter(
        profileGetUserUseCaseProvider.get(),
        missingGetPetsUseCaseProvider.get(),
        deletePetUseCaseProvider.get(),
        petUpdateUseCaseProvider.get());
  }

  public static ProfileMissingPresenter_Factory create(
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider,
      Provider<MissingGetPetsUseCase> missingGetPetsUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider) {
    return new ProfileMissingPresenter_Factory(profileGetUserUseCaseProvider, missingGetPetsUseCaseProvider, deletePetUseCaseProvider, petUpdateUseCaseProvider);
  }

  /**
   * This skips the providers for callers that already hold the use cases. The argument order
   * follows the presenter constructor: user lookup, pet listing, deletion, then update.
   */
  public static ProfileMissingPresenter newInstance(ProfileGetUserUseCase profileGetUserUseCase,
      MissingGetPetsUseCase missingGetPetsUseCase, DeletePetUseCase deletePetUseCase,
      PetUpdateUseCase petUpdateUseCase) {
    return new ProfileMissingPresenter(profileGetUserUseCase, missingGetPetsUseCase, deletePetUseCase, petUpdateUseCase);
  }
}
