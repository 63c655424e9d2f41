package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository;

/**
 * Builds GetBlogsUC objects for Dagger. Each get asks the BlogRepository provider for a repository
 * and returns a new use case; create wraps a provider, and newInstance takes a repository
 * directly.
 */
public final class GetBlogsUC_Factory implements Factory<GetBlogsUC> {
  private final Provider<BlogRepository> blogRepositoryProvider;

  public GetBlogsUC_Factory(Provider<BlogRepository> blogRepositoryProvider) {
    this.blogRepositoryProvider = blogRepositoryProvider;
  }

  @Override
  public GetBlogsUC get() {
    return new GetBlogsUC(blogRepositoryProvider.get());
  }

  public static GetBlogsUC_Factory create(Provider<BlogRepository> blogRepositoryProvider) {
    return new GetBlogsUC_Factory(blogRepositoryProvider);
  }

  public static GetBlogsUC newInstance(BlogRepository blogRepository) {
    return new GetBlogsUC(blogRepository);
  }
}
