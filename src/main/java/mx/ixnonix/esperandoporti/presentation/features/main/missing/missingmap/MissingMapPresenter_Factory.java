/*
 * Produces MissingMapPresenter objects from two providers, one for each constructor parameter. get
 * resolves both on every call and returns a new presenter. create only wraps the providers, and
 * newInstance builds a presenter from dependencies the caller already has.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetLostPetsForMapUC;
import mx.ixnonix.esperandoporti.domain.usecases.MissingFindGetPetsUseCase;

public final class MissingMapPresenter_Factory implements Factory<MissingMapPresenter> {
  private final Provider<MissingFindGetPetsUseCase> missingGetPetsUseCaseProvider;

  private final Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider;

  public MissingMapPresenter_Factory(
      Provider<MissingFindGetPetsUseCase> missingGetPetsUseCaseProvider,
      Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider) {
    this.missingGetPetsUseCaseProvider = missingGetPetsUseCaseProvider;
    this.getLostPetsForMapUCProvider = getLostPetsForMapUCProvider;
  }

  @Override
  public MissingMapPresenter get() {
    // The first argument comes from the MissingFindGetPetsUseCase provider and the second from the
    // GetLostPetsForMapUC provider. newInstance keeps the same order, and an exception from either
    // provider propagates without building a presenter.
    return new MissingMapPresenter(missingGetPetsUseCaseProvider.get(), getLostPetsForMapUCProvider.get());
  }

  public static MissingMapPresenter_Factory create(
      Provider<MissingFindGetPetsUseCase> missingGetPetsUseCaseProvider,
      Provider<GetLostPetsForMapUC> getLostPetsForMapUCProvider) {
    return new MissingMapPresenter_Factory(missingGetPetsUseCaseProvider, getLostPetsForMapUCProvider);
  }

  public static MissingMapPresenter newInstance(MissingFindGetPetsUseCase mfgpuc,
      GetLostPetsForMapUC getLostPetsForMapUC) {
    return new MissingMapPresenter(mfgpuc, getLostPetsForMapUC);
  }
}
