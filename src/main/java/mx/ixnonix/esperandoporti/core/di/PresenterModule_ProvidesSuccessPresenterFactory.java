/*
 * Creates SuccessContract.Presenter objects for injection. get() resolves a GetSuccessPostsUC from
 * its provider and passes it to the static providesSuccessPresenter together with the held
 * PresenterModule. That method returns the module's presenter, or throws a NullPointerException if
 * the module returned null.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostsUC;
import mx.ixnonix.esperandoporti.presentation.features.main.success.SuccessContract;

public final class PresenterModule_ProvidesSuccessPresenterFactory implements Factory<SuccessContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetSuccessPostsUC> getSuccessPostsUCProvider;

  public PresenterModule_ProvidesSuccessPresenterFactory(PresenterModule module,
      Provider<GetSuccessPostsUC> getSuccessPostsUCProvider) {
    this.module = module;
    this.getSuccessPostsUCProvider = getSuccessPostsUCProvider;
  }

  @Override
  public SuccessContract.Presenter get() {
    // Nothing is memoized: each call goes through the provider and the module again.
    return providesSuccessPresenter(module, getSuccessPostsUCProvider.get());
  }

  public static PresenterModule_ProvidesSuccessPresenterFactory create(PresenterModule module,
      Provider<GetSuccessPostsUC> getSuccessPostsUCProvider) {
    return new PresenterModule_ProvidesSuccessPresenterFactory(module, getSuccessPostsUCProvider);
  }

  /**
   * Usable directly with a resolved GetSuccessPostsUC, bypassing the provider but not the null
   * check.
   */
  public static SuccessContract.Presenter providesSuccessPresenter(PresenterModule module,
      GetSuccessPostsUC getSuccessPostsUC) {
    return Preconditions.checkNotNull(module.providesSuccessPresenter(getSuccessPostsUC), "Cannot return null from a non-@Nullable @Provides method");
  }
}
