/*
 * Supplies TreesPresenter objects for Dagger, each built from a GetTreesPostUC taken from the held
 * provider at call time. newInstance builds a presenter from a use case the caller already has.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetTreesPostUC;

public final class TreesPresenter_Factory implements Factory<TreesPresenter> {
  private final Provider<GetTreesPostUC> gettreesUCProvider;

  public TreesPresenter_Factory(Provider<GetTreesPostUC> gettreesUCProvider) {
    this.gettreesUCProvider = gettreesUCProvider;
  }

  @Override
  public TreesPresenter get() {
    // There is no caching here, so two get calls give two distinct presenters.
    return new TreesPresenter(gettreesUCProvider.get());
  }

  public static TreesPresenter_Factory create(Provider<GetTreesPostUC> gettreesUCProvider) {
    return new TreesPresenter_Factory(gettreesUCProvider);
  }

  /** Proxies {@link TreesPresenter#TreesPresenter(GetTreesPostUC)}. */
  public static TreesPresenter newInstance(GetTreesPostUC _gettreesUC) {
    return new TreesPresenter(_gettreesUC);
  }
}
