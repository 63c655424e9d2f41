/*
 * Creates SuccessPresenter objects for Dagger from a single provider of GetSuccessPostsUC. get
 * fetches a use case and calls the constructor. create wraps a provider, and newInstance takes the
 * use case directly.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.success;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetSuccessPostsUC;

public final class SuccessPresenter_Factory implements Factory<SuccessPresenter> {
  private final Provider<GetSuccessPostsUC> getSuccessPostsUCProvider;

  public SuccessPresenter_Factory(Provider<GetSuccessPostsUC> getSuccessPostsUCProvider) {
    this.getSuccessPostsUCProvider = getSuccessPostsUCProvider;
  }

  @Override
  public SuccessPresenter get() {
    // A new presenter is built on every call, and only the use case may be shared, depending on
    // its provider.
    return new SuccessPresenter(getSuccessPostsUCProvider.get());
  }

  public static SuccessPresenter_Factory create(
      Provider<GetSuccessPostsUC> getSuccessPostsUCProvider) {
    return new SuccessPresenter_Factory(getSuccessPostsUCProvider);
  }

  /**
   * Proxies {@link SuccessPresenter#SuccessPresenter(GetSuccessPostsUC)}.
   */
  public static SuccessPresenter newInstance(GetSuccessPostsUC _getSuccessPostsUseCase) {
    return new SuccessPresenter(_getSuccessPostsUseCase);
  }
}
