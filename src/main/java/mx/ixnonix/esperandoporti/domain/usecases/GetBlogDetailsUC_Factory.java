package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository;

/**
 * Builds GetBlogDetailsUC objects for Dagger. Each get call asks the BlogRepository provider for a
 * repository and returns a new use case around it; create wraps a provider, and newInstance skips
 * providers.
 */
public final class GetBlogDetailsUC_Factory implements Factory<GetBlogDetailsUC> {
  private final Provider<BlogRepository> blogRepositoryProvider;

  public GetBlogDetailsUC_Factory(Provider<BlogRepository> blogRepositoryProvider) {
    this.blogRepositoryProvider = blogRepositoryProvider;
  }

  @Override
  public GetBlogDetailsUC get() {
    return new GetBlogDetailsUC(blogRepositoryProvider.get());
  }

  public static GetBlogDetailsUC_Factory create(
      Provider<BlogRepository> blogRepositoryProvider) {
    return new GetBlogDetailsUC_Factory(blogRepositoryProvider);
  }

  public static GetBlogDetailsUC newInstance(BlogRepository blogRepository) {
    return new GetBlogDetailsUC(blogRepository);
  }
}
