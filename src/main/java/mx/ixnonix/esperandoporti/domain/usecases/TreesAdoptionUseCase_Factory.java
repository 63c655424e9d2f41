/*
 * Builds TreesAdoptionUseCase objects for Dagger. Each get call asks the stored provider for a
 * TreesRespository and passes it to newInstance, so every call returns a new use case; create and
 * the constructor only store the provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.TreesRespository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreesAdoptionUseCase_Factory implements Factory<TreesAdoptionUseCase> {
  // This provider is queried inside get, not at construction, so the repository is resolved again
  // on each request.
  private final Provider<TreesRespository> treesRepositoryProvider;

  public TreesAdoptionUseCase_Factory(Provider<TreesRespository> treesRepositoryProvider) {
    this.treesRepositoryProvider = treesRepositoryProvider;
  }

  @Override
  public TreesAdoptionUseCase get() {
    return newInstance(treesRepositoryProvider.get());
  }

  public static TreesAdoptionUseCase_Factory create(
      Provider<TreesRespository> treesRepositoryProvider) {
    return new TreesAdoptionUseCase_Factory(treesRepositoryProvider);
  }

  public static TreesAdoptionUseCase newInstance(TreesRespository treesRepository) {
    return new TreesAdoptionUseCase(treesRepository);
  }
}
