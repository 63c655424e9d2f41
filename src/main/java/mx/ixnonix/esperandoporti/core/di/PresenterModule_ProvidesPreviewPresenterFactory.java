/*
 * Supplies PreviewContract.Presenter instances. The factory keeps the PresenterModule and three
 * use-case Providers. get() resolves the CreateComplaintUC, UploadComplaintMediaUC and
 * GetComplaintCategoriesUC values before delegating construction to the module's
 * providesPreviewPresenter. Construction always goes through that static method, so its null check
 * applies whether the factory or a direct caller builds the presenter.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.CreateComplaintUC;
import mx.ixnonix.esperandoporti.domain.usecases.GetComplaintCategoriesUC;
import mx.ixnonix.esperandoporti.domain.usecases.UploadComplaintMediaUC;
import mx.ixnonix.esperandoporti.presentation.features.complaint.preview.PreviewContract;

public final class PresenterModule_ProvidesPreviewPresenterFactory implements Factory<PreviewContract.Presenter> {
  private final PresenterModule module;
  private final Provider<CreateComplaintUC> createComplaintUCProvider;
  private final Provider<UploadComplaintMediaUC> uploadComplaintMediaUCProvider;
  private final Provider<GetComplaintCategoriesUC> getComplaintCategoriesUCProvider;

  public PresenterModule_ProvidesPreviewPresenterFactory(
      PresenterModule module,
      Provider<CreateComplaintUC> createComplaintUCProvider,
      Provider<UploadComplaintMediaUC> uploadComplaintMediaUCProvider,
      Provider<GetComplaintCategoriesUC> getComplaintCategoriesUCProvider) {
    this.module = module;
    this.createComplaintUCProvider = createComplaintUCProvider;
    this.uploadComplaintMediaUCProvider = uploadComplaintMediaUCProvider;
    this.getComplaintCategoriesUCProvider = getComplaintCategoriesUCProvider;
  }

  @Override
  public PreviewContract.Presenter get() {
    // The three Providers are read left to right in the module's parameter order. Java evaluates
    // arguments in that order, so if any Provider throws, the module is never called.
    return providesPreviewPresenter(module, createComplaintUCProvider.get(), uploadComplaintMediaUCProvider.get(), getComplaintCategoriesUCProvider.get());
  }

  public static PresenterModule_ProvidesPreviewPresenterFactory create(
      PresenterModule module,
      Provider<CreateComplaintUC> createComplaintUCProvider,
      Provider<UploadComplaintMediaUC> uploadComplaintMediaUCProvider,
      Provider<GetComplaintCategoriesUC> getComplaintCategoriesUCProvider) {
    // Equivalent to calling the constructor; no argument is validated here.
    return new PresenterModule_ProvidesPreviewPresenterFactory(module, createComplaintUCProvider, uploadComplaintMediaUCProvider, getComplaintCategoriesUCProvider);
  }

  public static PreviewContract.Presenter providesPreviewPresenter(PresenterModule instance,
      CreateComplaintUC createComplaintUC, UploadComplaintMediaUC uploadComplaintMediaUC,
      GetComplaintCategoriesUC getComplaintCategoriesUC) {
    // Throws NullPointerException with this message if PresenterModule returns null, turning a
    // silent null into a failure at the point of injection.
    return Preconditions.checkNotNull(instance.providesPreviewPresenter(createComplaintUC, uploadComplaintMediaUC, getComplaintCategoriesUC), "Cannot return null from a non-@Nullable @Provides method");
  }
}
