/*
 * Supplies RegisterLocationContract.Presenter objects as a Dagger Factory. get() resolves a
 * GetCitiesUC and a GetCountriesUC from their providers. It passes them, with the stored
 * PresenterModule, to the static providesRegisterLocationPresenter, which asks the module for the
 * presenter and rejects a null result. The class keeps nothing between calls, so every get()
 * repeats the whole path.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetCitiesUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetCountriesUC;
import mx.ixnonix.esperandoporti.presentation.features.login.registerlocation.RegisterLocationContract;

public final class PresenterModule_ProvidesRegisterLocationPresenterFactory implements Factory<RegisterLocationContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetCitiesUC> getCitiesUCProvider;

  private final Provider<GetCountriesUC> getCountriesUCProvider;

  public PresenterModule_ProvidesRegisterLocationPresenterFactory(PresenterModule module,
      Provider<GetCitiesUC> getCitiesUCProvider, Provider<GetCountriesUC> getCountriesUCProvider) {
    this.module = module;
    this.getCitiesUCProvider = getCitiesUCProvider;
    this.getCountriesUCProvider = getCountriesUCProvider;
  }

  @Override
  public RegisterLocationContract.Presenter get() {
    // Java evaluates arguments left to right, so the cities provider is queried before the
    // countries provider, and both are queried again on each call.
    return providesRegisterLocationPresenter(module, getCitiesUCProvider.get(), getCountriesUCProvider.get());
  }

  public static PresenterModule_ProvidesRegisterLocationPresenterFactory create(PresenterModule module,
      Provider<GetCitiesUC> getCitiesUCProvider, Provider<GetCountriesUC> getCountriesUCProvider) {
    return new PresenterModule_ProvidesRegisterLocationPresenterFactory(module, getCitiesUCProvider, getCountriesUCProvider);
  }

  public static RegisterLocationContract.Presenter providesRegisterLocationPresenter(
      PresenterModule module, GetCitiesUC getCitiesUC, GetCountriesUC getCountriesUC) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so get() yields a presenter or an exception, never null.
    return Preconditions.checkNotNull(module.providesRegisterLocationPresenter(getCitiesUC, getCountriesUC), "Cannot return null from a non-@Nullable @Provides method");
  }
}
