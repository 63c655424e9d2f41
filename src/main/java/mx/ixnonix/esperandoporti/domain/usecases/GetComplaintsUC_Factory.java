package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.ComplaintRepository;

/**
 * Builds GetComplaintsUC objects for Dagger from a ComplaintRepository provider and a
 * PreferencesHelper provider. Each get call asks both providers afresh and passes their results to
 * a new use case; create only stores the providers, and newInstance builds a use case directly
 * from objects already in hand.
 */
public final class GetComplaintsUC_Factory implements Factory<GetComplaintsUC> {
  private final Provider<ComplaintRepository> complaintRepositoryProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public GetComplaintsUC_Factory(Provider<ComplaintRepository> complaintRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.complaintRepositoryProvider = complaintRepositoryProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public GetComplaintsUC get() {
    // Argument order must match the constructor: complaint repository first, preferences helper
    // second.
    return new GetComplaintsUC(complaintRepositoryProvider.get(), preferencesHelperProvider.get());
  }

  public static GetComplaintsUC_Factory create(
      Provider<ComplaintRepository> complaintRepositoryProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new GetComplaintsUC_Factory(complaintRepositoryProvider, preferencesHelperProvider);
  }

  public static GetComplaintsUC newInstance(ComplaintRepository complaintRepository,
      PreferencesHelper preferencesHelper) {
    return new GetComplaintsUC(complaintRepository, preferencesHelper);
  }
}
