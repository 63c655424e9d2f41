/*
 * Supplies the complaint history presenter. It pairs the PresenterModule with a GetComplaintsUC
 * provider, and on each get() it passes one use case to providesHistoryPresenter.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintsUC;
import mx.ixnonix.esperandoporti.presentation.features.complaint.history.HistoryContract;

public final class PresenterModule_ProvidesHistoryPresenterFactory
    implements Factory<HistoryContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetComplaintsUC> getComplaintsUCProvider;

  public PresenterModule_ProvidesHistoryPresenterFactory(
      PresenterModule module,
      Provider<GetComplaintsUC> getComplaintsUCProvider) {
    this.module = module;
    this.getComplaintsUCProvider = getComplaintsUCProvider;
  }

  /**
   * Looks up the use case on every call rather than caching it, so repeated get() calls see
   * whatever the provider returns each time.
   */
  @Override
  public HistoryContract.Presenter get() {
    return providesHistoryPresenter(module, getComplaintsUCProvider.get());
  }

  public static PresenterModule_ProvidesHistoryPresenterFactory create(
      PresenterModule module,
      Provider<GetComplaintsUC> getComplaintsUCProvider) {
    return new PresenterModule_ProvidesHistoryPresenterFactory(
        module, getComplaintsUCProvider);
  }

  /**
   * Wraps the module call in a non-null check; a null presenter from the module raises
   * NullPointerException with the message below.
   */
  public static HistoryContract.Presenter providesHistoryPresenter(
      PresenterModule instance,
      GetComplaintsUC uc) {
    return Preconditions.checkNotNull(
        instance.providesHistoryPresenter(uc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
