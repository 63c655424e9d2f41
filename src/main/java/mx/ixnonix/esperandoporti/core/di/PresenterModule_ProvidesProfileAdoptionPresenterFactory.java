/*
 * Supplies ProfileAdoptionContract.Presenter instances by collecting eight use cases from their
 * Providers and passing them to PresenterModule.providesProfileAdoptionPresenter. At construction,
 * the factory only stores the module and the Providers. All resolution happens inside get(), which
 * runs whenever the presenter is requested from it. Both construction paths, the public
 * constructor and the static create, store the same nine references unchanged. Both ways of
 * obtaining a presenter funnel through the static providesProfileAdoptionPresenter, where the
 * non-null rule is enforced.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.AdoptionGetPetsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.GetPetsUC;
import mx.ixnonix.esperandoporti.domain.usecases.MarkFoundMyPetUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindGetPetsUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.PetUpdateUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostUC;
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions.ProfileAdoptionContract;

/**
 * Implements Dagger's Factory, which is a javax.inject.Provider, so this object can stand wherever
 * a Provider of this presenter is expected.
 */
public final class PresenterModule_ProvidesProfileAdoptionPresenterFactory implements Factory<ProfileAdoptionContract.Presenter> {
  private final PresenterModule module;
  private final Provider<GetPetsUC> getPetsUCProvider;
  private final Provider<SetPetLostUC> setPetLostUCProvider;
  private final Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider;
  private final Provider<AdoptionGetPetsUseCase> adoptionGetPetsUseCaseProvider;
  private final Provider<DeletePetUseCase> deletePetUseCaseProvider;
  private final Provider<PetUpdateUseCase> petUpdateUseCaseProvider;
  private final Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider;
  /**
   * get() passes the resolved values positionally, in this same field order, so the sequence must
   * keep matching the module method's parameters.
   */
  private final Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider;

  public PresenterModule_ProvidesProfileAdoptionPresenterFactory(PresenterModule module,
      Provider<GetPetsUC> getPetsUCProvider, Provider<SetPetLostUC> setPetLostUCProvider,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider,
      Provider<AdoptionGetPetsUseCase> adoptionGetPetsUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider,
      Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider,
      Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider) {
    this.module = module;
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
  public ProfileAdoptionContract.Presenter get() {
    // Resolves all eight Providers left to right before the module is called, so a Provider
    // failure surfaces before any presenter is built. Every call repeats this work, so any reuse
    // depends on the Providers and the module, not on this class.
    return providesProfileAdoptionPresenter(module, getPetsUCProvider.get(), setPetLostUCProvider.get(), profileGetUserUseCaseProvider.get(), adoptionGetPetsUseCaseProvider.get(), deletePetUseCaseProvider.get(), petUpdateUseCaseProvider.get(), missingFindGetPetsUseCaseProvider.get(), markFoundMyPetUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesProfileAdoptionPresenterFactory create(
      PresenterModule module, Provider<GetPetsUC> getPetsUCProvider,
      Provider<SetPetLostUC> setPetLostUCProvider,
      Provider<ProfileGetUserUseCase> profileGetUserUseCaseProvider,
      Provider<AdoptionGetPetsUseCase> adoptionGetPetsUseCaseProvider,
      Provider<DeletePetUseCase> deletePetUseCaseProvider,
      Provider<PetUpdateUseCase> petUpdateUseCaseProvider,
      Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider,
      Provider<MarkFoundMyPetUseCase> markFoundMyPetUseCaseProvider) {
    // Static entry point for wiring this factory; it forwards the arguments unchanged and performs
    // no null checks.
    return new PresenterModule_ProvidesProfileAdoptionPresenterFactory(module, getPetsUCProvider, setPetLostUCProvider, profileGetUserUseCaseProvider, adoptionGetPetsUseCaseProvider, deletePetUseCaseProvider, petUpdateUseCaseProvider, missingFindGetPetsUseCaseProvider, markFoundMyPetUseCaseProvider);
  }

  public static ProfileAdoptionContract.Presenter providesProfileAdoptionPresenter(
      PresenterModule instance, GetPetsUC getPetsUC, SetPetLostUC setPetLostUC,
      ProfileGetUserUseCase pguuc, AdoptionGetPetsUseCase agpuc, DeletePetUseCase dpuc,
      PetUpdateUseCase puuc, MissingFindGetPetsUseCase mfgpuc, MarkFoundMyPetUseCase mfmpuc) {
    // Rejects a null presenter from the module with a NullPointerException bearing this message.
    return Preconditions.checkNotNull(instance.providesProfileAdoptionPresenter(getPetsUC, setPetLostUC, pguuc, agpuc, dpuc, puuc, mfgpuc, mfmpuc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
