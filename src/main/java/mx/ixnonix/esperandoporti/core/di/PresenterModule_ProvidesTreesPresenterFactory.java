/*
 * Supplies TreesContract.Presenter objects as a Dagger Factory. get() obtains a GetTreesPostUC
 * from its provider and forwards it, with the stored PresenterModule, to the static
 * providesTreesPresenter. That method calls the module and turns a null result into a
 * NullPointerException.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetTreesPostUC;
import mx.ixnonix.esperandoporti.presentation.features.main.trees.TreesContract;

public final class PresenterModule_ProvidesTreesPresenterFactory implements Factory<TreesContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetTreesPostUC> getTreesPostUCProvider;

  public PresenterModule_ProvidesTreesPresenterFactory(PresenterModule module,
      Provider<GetTreesPostUC> getTreesPostUCProvider) {
    this.module = module;
    this.getTreesPostUCProvider = getTreesPostUCProvider;
  }

  @Override
  public TreesContract.Presenter get() {
    // Queried afresh on each call, since this class keeps no presenter between calls.
    return providesTreesPresenter(module, getTreesPostUCProvider.get());
  }

  public static PresenterModule_ProvidesTreesPresenterFactory create(PresenterModule module,
      Provider<GetTreesPostUC> getTreesPostUCProvider) {
    return new PresenterModule_ProvidesTreesPresenterFactory(module, getTreesPostUCProvider);
  }

  /**
   * Callers with an already-resolved GetTreesPostUC can call this directly and still get the null
   * check.
   */
  public static TreesContract.Presenter providesTreesPresenter(PresenterModule module,
      GetTreesPostUC getTreesPostUC) {
    return Preconditions.checkNotNull(module.providesTreesPresenter(getTreesPostUC), "Cannot return null from a non-@Nullable @Provides method");
  }
}
