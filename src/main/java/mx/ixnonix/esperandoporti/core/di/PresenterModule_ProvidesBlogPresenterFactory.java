/*
 * Builds a BlogContract.Presenter for Dagger from a GetBlogsUC and a SetLikeBlogUC, each obtained
 * from a Provider at the time get() runs. The static providesBlogPresenter passes both to
 * PresenterModule.providesBlogPresenter and rejects a null result with a NullPointerException.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.usecases.GetBlogsUC;
import mx.ixnonix.esperandoporti.domain.usecases.SetLikeBlogUC;
import mx.ixnonix.esperandoporti.presentation.features.main.blog.BlogContract;

public final class PresenterModule_ProvidesBlogPresenterFactory implements Factory<BlogContract.Presenter> {
  private final PresenterModule module;

  private final Provider<GetBlogsUC> getBlogsUCProvider;

  /**
   * SetLikeBlogUC is also a dependency of the blog details presenter factory. Whether both
   * presenters receive the same instance depends on the Provider supplied to each factory.
   */
  private final Provider<SetLikeBlogUC> setLikeBlogUCProvider;

  public PresenterModule_ProvidesBlogPresenterFactory(PresenterModule module,
      Provider<GetBlogsUC> getBlogsUCProvider, Provider<SetLikeBlogUC> setLikeBlogUCProvider) {
    this.module = module;
    this.getBlogsUCProvider = getBlogsUCProvider;
    this.setLikeBlogUCProvider = setLikeBlogUCProvider;
  }

  @Override
  public BlogContract.Presenter get() {
    // Resolves the GetBlogsUC provider before the SetLikeBlogUC provider, matching the parameter
    // order of the module method.
    return providesBlogPresenter(module, getBlogsUCProvider.get(), setLikeBlogUCProvider.get());
  }

  public static PresenterModule_ProvidesBlogPresenterFactory create(PresenterModule module,
      Provider<GetBlogsUC> getBlogsUCProvider, Provider<SetLikeBlogUC> setLikeBlogUCProvider) {
    return new PresenterModule_ProvidesBlogPresenterFactory(module, getBlogsUCProvider, setLikeBlogUCProvider);
  }

  public static BlogContract.Presenter providesBlogPresenter(PresenterModule instance,
      GetBlogsUC getBlogsUC, SetLikeBlogUC setLikeBlogUC) {
    return Preconditions.checkNotNull(instance.providesBlogPresenter(getBlogsUC, setLikeBlogUC), "Cannot return null from a non-@Nullable @Provides method");
  }
}
