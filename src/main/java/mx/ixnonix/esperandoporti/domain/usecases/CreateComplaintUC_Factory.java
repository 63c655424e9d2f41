package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.ComplaintRepository;

/**
 * Builds CreateComplaintUC objects for Dagger. get asks the ComplaintRepository provider for a
 * repository on every call and returns a new use case around it; create wraps a provider, and
 * newInstance builds a use case straight from a repository.
 */
public final class CreateComplaintUC_Factory implements Factory<CreateComplaintUC> {
  private final Provider<ComplaintRepository> complaintRepositoryProvider;

  public CreateComplaintUC_Factory(Provider<ComplaintRepository> complaintRepositoryProvider) {
    this.complaintRepositoryProvider = complaintRepositoryProvider;
  }

  @Override
  public CreateComplaintUC get() {
    return new CreateComplaintUC(complaintRepositoryProvider.get());
  }

  public static CreateComplaintUC_Factory create(
      Provider<ComplaintRepository> complaintRepositoryProvider) {
    return new CreateComplaintUC_Factory(complaintRepositoryProvider);
  }

  public static CreateComplaintUC newInstance(ComplaintRepository complaintRepository) {
    return new CreateComplaintUC(complaintRepository);
  }
}
