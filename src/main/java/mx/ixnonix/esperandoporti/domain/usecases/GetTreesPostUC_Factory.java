/*
 * Builds GetTreesPostUC around a TreesRespository. Every get() asks the provider and wraps the
 * result in a new use case, and create only keeps the provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.TreesRespository;

public final class GetTreesPostUC_Factory implements Factory<GetTreesPostUC> {
  private final Provider<TreesRespository> treesRepositoryProvider;

  public GetTreesPostUC_Factory(Provider<TreesRespository> treesRepositoryProvider) {
    this.treesRepositoryProvider = treesRepositoryProvider;
  }

  @Override
  public GetTreesPostUC get() {
    return new GetTreesPostUC(treesRepositoryProvider.get());
  }

  public static GetTreesPostUC_Factory create(Provider<TreesRespository> treesRepositoryProvider) {
    return new GetTreesPostUC_Factory(treesRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already has; no provider is involved.
   */
  public static GetTreesPostUC newInstance(TreesRespository treesRepository) {
    return new GetTreesPostUC(treesRepository);
  }
}
