/*
 * Builds SuccessDetailsContract.Presenter objects on demand. get() pulls a GetSuccessPostUC from
 * its provider and hands it, with the stored PresenterModule, to the static
 * providesSuccessDetailsPresenter. That method asks the module for the presenter and fails fast on
 * null.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostUC;
import mx.ixnonix.esperandoporti.presentation.features.main.success.details.SuccessDetailsContract;

public final class PresenterModule_ProvidesSuccessDetailsPresenterFactory implements Factory<SuccessDetailsContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetSuccessPostUC> getSuccessPostUCProvider;

  public PresenterModule_ProvidesSuccessDetailsPresenterFactory(PresenterModule module,
      Provider<GetSuccessPostUC> getSuccessPostUCProvider) {
    this.module = module;
    this.getSuccessPostUCProvider = getSuccessPostUCProvider;
  }

  @Override
  public SuccessDetailsContract.Presenter get() {
    // Each call requests a fresh GetSuccessPostUC from the provider and asks the module again,
    // because this class holds no built presenter.
    return providesSuccessDetailsPresenter(module, getSuccessPostUCProvider.get());
  }

  public static PresenterModule_ProvidesSuccessDetailsPresenterFactory create(
      PresenterModule module, Provider<GetSuccessPostUC> getSuccessPostUCProvider) {
    return new PresenterModule_ProvidesSuccessDetailsPresenterFactory(module, getSuccessPostUCProvider);
  }

  /**
   * Callers that already hold a GetSuccessPostUC can use this without the factory, and the
   * module's result is still checked for null.
   */
  public static SuccessDetailsContract.Presenter providesSuccessDetailsPresenter(
      PresenterModule module, GetSuccessPostUC getSuccessPostUC) {
    return Preconditions.checkNotNull(module.providesSuccessDetailsPresenter(getSuccessPostUC), "Cannot return null from a non-@Nullable @Provides method");
  }
}
