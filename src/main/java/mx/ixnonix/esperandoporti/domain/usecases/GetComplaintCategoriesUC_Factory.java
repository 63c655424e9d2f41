package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.ComplaintRepository;

/**
 * Builds GetComplaintCategoriesUC objects for Dagger. get asks the ComplaintRepository provider
 * for a repository on every call and returns a new use case around it; create only holds the
 * provider, and newInstance builds a use case straight from a repository already at hand.
 */
public final class GetComplaintCategoriesUC_Factory implements Factory<GetComplaintCategoriesUC> {
  private final Provider<ComplaintRepository> complaintRepositoryProvider;

  public GetComplaintCategoriesUC_Factory(
      Provider<ComplaintRepository> complaintRepositoryProvider) {
    this.complaintRepositoryProvider = complaintRepositoryProvider;
  }

  @Override
  public GetComplaintCategoriesUC get() {
    return new GetComplaintCategoriesUC(complaintRepositoryProvider.get());
  }

  public static GetComplaintCategoriesUC_Factory create(
      Provider<ComplaintRepository> complaintRepositoryProvider) {
    return new GetComplaintCategoriesUC_Factory(complaintRepositoryProvider);
  }

  public static GetComplaintCategoriesUC newInstance(ComplaintRepository complaintRepository) {
    return new GetComplaintCategoriesUC(complaintRepository);
  }
}
