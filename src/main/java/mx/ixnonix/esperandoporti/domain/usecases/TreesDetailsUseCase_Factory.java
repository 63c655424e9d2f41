/*
 * Supplies TreesDetailsUseCase objects through Dagger's Factory interface. Each get call takes a
 * TreesRespository from the stored provider and hands it to newInstance, which builds a fresh use
 * case.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.TreesRespository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreesDetailsUseCase_Factory implements Factory<TreesDetailsUseCase> {
  private final Provider<TreesRespository> treesRepositoryProvider;

  public TreesDetailsUseCase_Factory(Provider<TreesRespository> treesRepositoryProvider) {
    this.treesRepositoryProvider = treesRepositoryProvider;
  }

  @Override
  public TreesDetailsUseCase get() {
    return newInstance(treesRepositoryProvider.get());
  }

  public static TreesDetailsUseCase_Factory create(
      Provider<TreesRespository> treesRepositoryProvider) {
    return new TreesDetailsUseCase_Factory(treesRepositoryProvider);
  }

  // Static path that skips the provider, for callers that already hold a repository; it caches
  // nothing.
  public static TreesDetailsUseCase newInstance(TreesRespository treesRepository) {
    return new TreesDetailsUseCase(treesRepository);
  }
}
