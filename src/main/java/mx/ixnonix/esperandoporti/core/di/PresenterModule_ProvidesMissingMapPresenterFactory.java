/*
 * Supplies the missing-map presenter by pulling a MissingFindGetPetsUseCase and a
 * GetLostPetsForMapUC from their providers and passing them to
 * PresenterModule.providesMissingMapPresenter. The providers are only stored at construction, and
 * each get() resolves both again and rebuilds through the module, with no caching in this class.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsForMapUC;
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindGetPetsUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap.MissingMapContract;

public final class PresenterModule_ProvidesMissingMapPresenterFactory implements Factory<MissingMapContract.Presenter> {
  private final PresenterModule module;

  private final Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider;

  private final Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider;

  public PresenterModule_ProvidesMissingMapPresenterFactory(PresenterModule module,
      Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider,
      Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider) {
    this.module = module;
    this.missingFindGetPetsUseCaseProvider = missingFindGetPetsUseCaseProvider;
    this.getLostPetsForMapUCProvider = getLostPetsForMapUCProvider;
  }

  @Override
  public MissingMapContract.Presenter get() {
    // Each get() makes two provider calls, first for the find-pets use case and then for the
    // lost-pets-for-map one, matching the parameter order of the static method.
    return providesMissingMapPresenter(module, missingFindGetPetsUseCaseProvider.get(), getLostPetsForMapUCProvider.get());
  }

  public static PresenterModule_ProvidesMissingMapPresenterFactory create(PresenterModule module,
      Provider<MissingFindGetPetsUseCase> missingFindGetPetsUseCaseProvider,
      Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider) {
    return new PresenterModule_ProvidesMissingMapPresenterFactory(module, missingFindGetPetsUseCaseProvider, getLostPetsForMapUCProvider);
  }

  public static MissingMapContract.Presenter providesMissingMapPresenter(PresenterModule module,
      MissingFindGetPetsUseCase mfgpuc, GetLostPetsForMapUC uc) {
    // Rejects a null result with a NullPointerException holding this message instead of returning
    // it.
    return Preconditions.checkNotNull(module.providesMissingMapPresenter(mfgpuc, uc), "Cannot return null from a non-@Nullable @Provides method");
  }
}
