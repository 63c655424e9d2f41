/*
 * Builds HistoryPresenter objects from a GetComplaintsUC provider. get() makes a new presenter on
 * each call, using a use case fetched at that moment, while newInstance takes the use case
 * directly and skips the provider.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintsUC;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<GetComplaintsUC> getComplaintsUCProvider;

  public HistoryPresenter_Factory(Provider<GetComplaintsUC> getComplaintsUCProvider) {
    this.getComplaintsUCProvider = getComplaintsUCProvider;
  }

  @Override
  public HistoryPresenter get() {
    // Nothing is cached here, so two get() calls give two presenters.
    return new HistoryPresenter(getComplaintsUCProvider.get());
  }

  public static HistoryPresenter_Factory create(
      Provider<GetComplaintsUC> getComplaintsUCProvider) {
    return new HistoryPresenter_Factory(getComplaintsUCProvider);
  }

  public static HistoryPresenter newInstance(GetComplaintsUC getComplaintsUC) {
    return new HistoryPresenter(getComplaintsUC);
  }
}
