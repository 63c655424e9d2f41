/*
 * Constructs DetailsTreesPresenter objects for Dagger from two providers, one for tree details and
 * one for tree adoption. get pulls a use case from each provider and calls the two-argument
 * constructor, details first. create only wraps the providers in a new factory, and newInstance
 * calls the same constructor with use cases the caller passes in.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.trees.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.TreesAdoptionUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.TreesDetailsUseCase;

public final class DetailsTreesPresenter_Factory implements Factory<DetailsTreesPresenter> {
  private final Provider<TreesDetailsUseCase> treesDetailsUseCaseProvider;

  private final Provider<TreesAdoptionUseCase> treesAdoptionUseCaseProvider;

  public DetailsTreesPresenter_Factory(
      Provider<TreesDetailsUseCase> treesDetailsUseCaseProvider,
      Provider<TreesAdoptionUseCase> treesAdoptionUseCaseProvider) {
    this.treesDetailsUseCaseProvider = treesDetailsUseCaseProvider;
    this.treesAdoptionUseCaseProvider = treesAdoptionUseCaseProvider;
  }

  @Override
  public DetailsTreesPresenter get() {
    // Arguments are evaluated left to right, so the details provider runs before the adoption
    // provider. An exception from either provider propagates, and no presenter is built.
    return new DetailsTreesPresenter(treesDetailsUseCaseProvider.get(), treesAdoptionUseCaseProvider.get());
  }

  public static DetailsTreesPresenter_Factory create(
      Provider<TreesDetailsUseCase> treesDetailsUseCaseProvider,
      Provider<TreesAdoptionUseCase> treesAdoptionUseCaseProvider) {
    return new DetailsTreesPresenter_Factory(treesDetailsUseCaseProvider, treesAdoptionUseCaseProvider);
  }

  /**
   * Proxies {@link DetailsTreesPresenter#DetailsTreesPresenter(TreesDetailsUseCase, TreesAdoptionUseCase)}.
   */
  public static DetailsTreesPresenter newInstance(
      TreesDetailsUseCase _treesDetailsUseCase,
      TreesAdoptionUseCase _treesAdoptionUseCase) {
    return new DetailsTreesPresenter(_treesDetailsUseCase, _treesAdoptionUseCase);
  }
}
