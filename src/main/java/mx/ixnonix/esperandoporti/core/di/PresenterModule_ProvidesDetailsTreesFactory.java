/*
 * Builds the tree details presenter for Dagger. It keeps the PresenterModule and two use-case
 * providers, and on each get() it takes one TreesDetailsUseCase and one TreesAdoptionUseCase and
 * hands them to the module's providesDetailsTrees. The static create and providesDetailsTrees let
 * a caller build the factory, or call the module method directly, without going through a
 * Provider.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.TreesAdoptionUseCase;
import mx.ixnonix.esperandoporti.domain.usecases.TreesDetailsUseCase;
import mx.ixnonix.esperandoporti.presentation.features.main.trees.details.DetailTreesContract;

public final class PresenterModule_ProvidesDetailsTreesFactory
    implements Factory<DetailTreesContract.Presenter> {
  private final PresenterModule module;

  private final Provider<TreesDetailsUseCase> treesDetailsUseCaseProvider;

  private final Provider<TreesAdoptionUseCase> treesAdoptionUseCaseProvider;

  public PresenterModule_ProvidesDetailsTreesFactory(
      PresenterModule module,
      Provider<TreesDetailsUseCase> treesDetailsUseCaseProvider,
      Provider<TreesAdoptionUseCase> treesAdoptionUseCaseProvider) {
    this.module = module;
    this.treesDetailsUseCaseProvider = treesDetailsUseCaseProvider;
    this.treesAdoptionUseCaseProvider = treesAdoptionUseCaseProvider;
  }

  /**
   * Asks both providers again on every call, in argument order (details first, then adoption).
   * Whether two presenters share use cases depends on those providers and on the module.
   */
  @Override
  public DetailTreesContract.Presenter get() {
    return providesDetailsTrees(
        module, treesDetailsUseCaseProvider.get(), treesAdoptionUseCaseProvider.get());
  }

  public static PresenterModule_ProvidesDetailsTreesFactory create(
      PresenterModule module,
      Provider<TreesDetailsUseCase> treesDetailsUseCaseProvider,
      Provider<TreesAdoptionUseCase> treesAdoptionUseCaseProvider) {
    return new PresenterModule_ProvidesDetailsTreesFactory(
        module, treesDetailsUseCaseProvider, treesAdoptionUseCaseProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static DetailTreesContract.Presenter providesDetailsTrees(
      PresenterModule instance,
      TreesDetailsUseCase tduc,
      TreesAdoptionUseCase tauc) {
    return Preconditions.checkNotNull(
        instance.providesDetailsTrees(tduc, tauc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
