/*
 * Creates PreviewPresenter objects from three use-case providers covering complaint creation,
 * media upload and category lookup. get() asks each provider for a value and passes the results to
 * the presenter's constructor, producing a new presenter on every call. create wraps the providers
 * in a factory, and newInstance builds a presenter from use cases the caller already has.
 */
package mx.ixnonix.esperandoporti.presentation.features.complaint.preview;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.CreateComplaintUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintCategoriesUC;
import mx.ixnonix.esperandoporti.domain.usecases.UploadComplaintMediaUC;

public final class PreviewPresenter_Factory implements Factory<PreviewPresenter> {
  private final Provider<CreateComplaintUC> createComplaintUCProvider;

  private final Provider<UploadComplaintMediaUC> uploadComplaintMediaUCProvider;

  private final Provider<GetComplaintCategoriesUC> getComplaintCategoriesUCProvider;

  public PreviewPresenter_Factory(Provider<CreateComplaintUC> createComplaintUCProvider,
      Provider<UploadComplaintMediaUC> uploadComplaintMediaUCProvider,
      Provider<GetComplaintCategoriesUC> getComplaintCategoriesUCProvider) {
    this.createComplaintUCProvider = createComplaintUCProvider;
    this.uploadComplaintMediaUCProvider = uploadComplaintMediaUCProvider;
    this.getComplaintCategoriesUCProvider = getComplaintCategoriesUCProvider;
  }

  @Override
  public PreviewPresenter get() {
    // The arguments follow the constructor's order: create complaint, upload media, get
    // categories. The providers are called left to right, so if one throws, the ones after it are
    // never asked.
    return new PreviewPresenter(createComplaintUCProvider.get(), uploadComplaintMediaUCProvider.get(), getComplaintCategoriesUCProvider.get());
  }

  public static PreviewPresenter_Factory create(
      Provider<CreateComplaintUC> createComplaintUCProvider,
      Provider<UploadComplaintMediaUC> uploadComplaintMediaUCProvider,
      Provider<GetComplaintCategoriesUC> getComplaintCategoriesUCProvider) {
    return new PreviewPresenter_Factory(createComplaintUCProvider, uploadComplaintMediaUCProvider, getComplaintCategoriesUCProvider);
  }

  /**
   * Performs the same construction as get() but without providers, leaving it to the caller where
   * the three use cases come from.
   */
  public static PreviewPresenter newInstance(CreateComplaintUC createComplaintUC,
      UploadComplaintMediaUC uploadComplaintMediaUC,
      GetComplaintCategoriesUC getComplaintCategoriesUC) {
    return new PreviewPresenter(createComplaintUC, uploadComplaintMediaUC, getComplaintCategoriesUC);
  }
}
