/*
 * Builds BlogPresenter objects for Dagger from providers of the blog-list and like-blog use cases.
 * get() resolves both providers on every call and constructs a fresh presenter. newInstance takes
 * use cases that are already resolved.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.blog;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetBlogsUC;
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeBlogUC;

public final class BlogPresenter_Factory implements Factory<BlogPresenter> {
  private final Provider<GetBlogsUC> getBlogsUCProvider;

  private final Provider<SetLikeBlogUC> setLikeBlogUCProvider;

  public BlogPresenter_Factory(Provider<GetBlogsUC> getBlogsUCProvider,
      Provider<SetLikeBlogUC> setLikeBlogUCProvider) {
    this.getBlogsUCProvider = getBlogsUCProvider;
    this.setLikeBlogUCProvider = setLikeBlogUCProvider;
  }

  /**
   * Providers are read in the constructor's parameter order. Each call returns a new
   * BlogPresenter; whether its use cases are also new depends on how their providers are bound.
   */
  @Override
  public BlogPresenter get() {
    return new BlogPresenter(getBlogsUCProvider.get(), setLikeBlogUCProvider.get());
  }

  public static BlogPresenter_Factory create(Provider<GetBlogsUC> getBlogsUCProvider,
      Provider<SetLikeBlogUC> setLikeBlogUCProvider) {
    return new BlogPresenter_Factory(getBlogsUCProvider, setLikeBlogUCProvider);
  }

  /** Proxies {@link BlogPresenter#BlogPresenter(GetBlogsUC, SetLikeBlogUC)}. */
  public static BlogPresenter newInstance(GetBlogsUC getBlogsUC,
      SetLikeBlogUC setLikeBlogUC) {
    return new BlogPresenter(getBlogsUC, setLikeBlogUC);
  }
}
