/*
 * Creates UploadComplaintMediaUC instances for Dagger and holds only a ComplaintRepository
 * provider. Each get call asks that provider for a repository and passes it to newInstance, so no
 * use case instance is reused across calls.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.ComplaintRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadComplaintMediaUC_Factory implements Factory<UploadComplaintMediaUC> {
  private final Provider<ComplaintRepository> complaintRepositoryProvider;

  public UploadComplaintMediaUC_Factory(
      Provider<ComplaintRepository> complaintRepositoryProvider) {
    this.complaintRepositoryProvider = complaintRepositoryProvider;
  }

  @Override
  public UploadComplaintMediaUC get() {
    return newInstance(complaintRepositoryProvider.get());
  }

  // This static factory does the same as the public constructor: it stores the provider without
  // calling it.
  public static UploadComplaintMediaUC_Factory create(
      Provider<ComplaintRepository> complaintRepositoryProvider) {
    return new UploadComplaintMediaUC_Factory(complaintRepositoryProvider);
  }

  public static UploadComplaintMediaUC newInstance(ComplaintRepository complaintRepository) {
    return new UploadComplaintMediaUC(complaintRepository);
  }
}
