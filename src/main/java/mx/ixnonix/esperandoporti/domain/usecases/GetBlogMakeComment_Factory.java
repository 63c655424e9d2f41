package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository;

/**
 * Builds GetBlogMakeComment objects for Dagger. get pulls a BlogRepository from the provider on
 * each call and wraps it in a fresh instance; create stores a provider, and newInstance builds
 * directly from a repository.
 */
public final class GetBlogMakeComment_Factory implements Factory<GetBlogMakeComment> {
  private final Provider<BlogRepository> blogRepositoryProvider;

  public GetBlogMakeComment_Factory(Provider<BlogRepository> blogRepositoryProvider) {
    this.blogRepositoryProvider = blogRepositoryProvider;
  }

  @Override
  public GetBlogMakeComment get() {
    return new GetBlogMakeComment(blogRepositoryProvider.get());
  }

  public static GetBlogMakeComment_Factory create(
      Provider<BlogRepository> blogRepositoryProvider) {
    return new GetBlogMakeComment_Factory(blogRepositoryProvider);
  }

  public static GetBlogMakeComment newInstance(BlogRepository blogRepository) {
    return new GetBlogMakeComment(blogRepository);
  }
}
