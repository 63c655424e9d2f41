package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.MiscRepository;

/**
 * Builds GetCitiesUC objects for Dagger. Each get asks the MiscRepository provider for a
 * repository and returns a new use case; create wraps a provider, and newInstance takes a
 * repository directly.
 */
public final class GetCitiesUC_Factory implements Factory<GetCitiesUC> {
  private final Provider<MiscRepository> miscRepositoryProvider;

  public GetCitiesUC_Factory(Provider<MiscRepository> miscRepositoryProvider) {
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public GetCitiesUC get() {
    return new GetCitiesUC(miscRepositoryProvider.get());
  }

  public static GetCitiesUC_Factory create(Provider<MiscRepository> miscRepositoryProvider) {
    return new GetCitiesUC_Factory(miscRepositoryProvider);
  }

  public static GetCitiesUC newInstance(MiscRepository miscRepository) {
    return new GetCitiesUC(miscRepository);
  }
}
