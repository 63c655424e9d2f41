/*
 * Builds MissingContract.Presenter by resolving four dependencies (the like, find-pets, get-user
 * and delete use cases) from providers and passing them to
 * PresenterModule.providesMissingPresenter. Construction only stores the providers, so resolution
 * waits until get(). Each get() repeats all four lookups and the module call, and this class holds
 * no presenter of its own.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindGetPetsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.MissingContract;

public final class PresenterModule_ProvidesMissingPresenterFactory implements Factory<MissingContract.Presenter> {
  private final PresenterModule module;

  private final Provider<PetLikeUseCase> petLikeUseCaseProvider;

  private final Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider;

  private final Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider;

  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;

  public PresenterModule_ProvidesMissingPresenterFactory(PresenterModule module,
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider) {
    // No provider is invoked or null-checked here, so a missing binding fails later, inside get().
    this.module = module;
    this.petLikeUseCaseProvider = petLikeUseCaseProvider;
    this.missingFindGetPetsUseCaseProvider = missingFindGetPetsUseCaseProvider;
    this.getProfileGetUserUseCaseProvider = getProfileGetUserUseCaseProvider;
    this.deletePetUseCaseProvider = deletePetUseCaseProvider;
  }

  @Override
  public MissingContract.Presenter get() {
    // Arguments are evaluated left to right, so a failure in an earlier provider stops the later
    // ones and the module call. Two get() calls mean eight provider lookups.
    return providesMissingPresenter(module, petLikeUseCaseProvider.get(), missingFindGetPetsUseCaseProvider.get(), getProfileGetUserUseCaseProvider.get(), deletePetUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor, and the argument order has to match it.
   */
  public static PresenterModule_ProvidesMissingPresenterFactory create(PresenterModule module,
      Provider<PetLikeUseCase> petLikeUseCaseProvider,
      Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider,
      Provider<ProfileGetUserUseCase> getProfileGetUserUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider) {
    return new PresenterModule_ProvidesMissingPresenterFactory(module, petLikeUseCaseProvider, missingFindGetPetsUseCaseProvider, getProfileGetUserUseCaseProvider, deletePetUseCaseProvider);
  }

  public static MissingContract.Presenter providesMissingPresenter(PresenterModule module,
      PetLikeUseCase pluc, MissingFindGetPetsUseCase mfgpuc, ProfileGetUserUseCase pguuc,
      DeletePetUseCase dpuc) {
    // Turns a null from the module into a NullPointerException with this message, so callers of
    // get() always get a non-null presenter.
    return Preconditions.checkNotNull(module.providesMissingPresenter(pluc, mfgpuc, pguuc, dpuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
