/*
 * Supplies SetLikeBlogUC objects for Dagger, each built on a BlogRepository fetched from a stored
 * provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository;

public final class SetLikeBlogUC_Factory implements Factory<SetLikeBlogUC> {
  private final Provider<BlogRepository> blogRepositoryProvider;

  public SetLikeBlogUC_Factory(Provider<BlogRepository> blogRepositoryProvider) {
    this.blogRepositoryProvider = blogRepositoryProvider;
  }

  /**
   * Returns a distinct use case per call, resolving the repository anew each time.
   */
  @Override
  public SetLikeBlogUC get() {
    return new SetLikeBlogUC(blogRepositoryProvider.get());
  }

  public static SetLikeBlogUC_Factory create(Provider<BlogRepository> blogRepositoryProvider) {
    return new SetLikeBlogUC_Factory(blogRepositoryProvider);
  }

  /**
   * Uses a given repository directly, with no provider.
   */
  public static SetLikeBlogUC newInstance(BlogRepository blogRepository) {
    return new SetLikeBlogUC(blogRepository);
  }
}
