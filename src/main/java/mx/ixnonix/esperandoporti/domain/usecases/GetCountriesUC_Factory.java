package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.MiscRepository;

/**
 * Builds GetCountriesUC objects for Dagger. get pulls a MiscRepository from the provider on each
 * call and returns a fresh use case; create wraps a provider, and newInstance builds one directly
 * from a repository.
 */
public final class GetCountriesUC_Factory implements Factory<GetCountriesUC> {
  private final Provider<MiscRepository> miscRepositoryProvider;

  public GetCountriesUC_Factory(Provider<MiscRepository> miscRepositoryProvider) {
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public GetCountriesUC get() {
    return new GetCountriesUC(miscRepositoryProvider.get());
  }

  public static GetCountriesUC_Factory create(Provider<MiscRepository> miscRepositoryProvider) {
    return new GetCountriesUC_Factory(miscRepositoryProvider);
  }

  public static GetCountriesUC newInstance(MiscRepository miscRepository) {
    return new GetCountriesUC(miscRepository);
  }
}
