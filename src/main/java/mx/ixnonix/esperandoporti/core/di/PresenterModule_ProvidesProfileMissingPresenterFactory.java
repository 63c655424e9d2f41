/*
 * Supplies ProfileMissingContract.Presenter instances by pairing the PresenterModule with four
 * use-case Providers: ProfileGetUserUseCase, MissingGetPetsUseCase, DeletePetUseCase and
 * PetUpdateUseCase. Each get() resolves the four in turn and passes them to the module's
 * providesProfileMissingPresenter via the static helper, which turns a null result into an
 * exception.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.MissingGetPetsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.missing.ProfileMissingContract;

/**
 * Acts as a Provider of the presenter, so get() may be called many times; this class keeps no
 * presenter between calls.
 */
public final class PresenterModule_ProvidesProfileMissingPresenterFactory implements Factory<ProfileMissingContract.Presenter> {
  private final PresenterModule module;
  private final Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider;
  private final Provider<MissingGetPetsUseCase> missingGetPetsUseCaseProvider;
  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;
  private final Provider<PetUpdateUseCase> petUpdateUseCaseProvider;

  public PresenterModule_ProvidesProfileMissingPresenterFactory(PresenterModule module,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider,
      Provider<MissingGetPetsUseCase> missingGetPetsUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider) {
    this.module = module;
    this.profileGetUserUseCaseProvider = profileGetUserUseCaseProvider;
    this.missingGetPetsUseCaseProvider = missingGetPetsUseCaseProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
    this.petUpdateUseCaseProvider = petUpdateUseCaseProvider;
  }

  @Override
  public ProfileMissingContract.Presenter get() {
    // Asks all four Providers for a value on every call before the module builds the presenter.
    // The argument order must follow the module method's parameter list.
    return providesProfileMissingPresenter(module, profileGetUserUseCaseProvider.get(), missingGetPetsUseCaseProvider.get(), deletePetUseCaseProvider.get(), petUpdateUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesProfileMissingPresenterFactory create(
      PresenterModule module,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider,
      Provider<MissingGetPetsUseCase> missingGetPetsUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider) {
    // Forwards unchanged to the constructor; nothing is validated until get().
    return new PresenterModule_ProvidesProfileMissingPresenterFactory(module, profileGetUserUseCaseProvider, missingGetPetsUseCaseProvider, deletePetUseCaseProvider, petUpdateUseCaseProvider);
  }

  public static ProfileMissingContract.Presenter providesProfileMissingPresenter(
      PresenterModule instance, ProfileGetUserUseCase pguuc, MissingGetPetsUseCase mgpuc,
      DeletePetUseCase dpuc, PetUpdateUseCase puuc) {
    // Fails fast with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesProfileMissingPresenter(pguuc, mgpuc, dpuc, puuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
