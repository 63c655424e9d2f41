/*
 * Produces SetLikeCommentUC objects wired to a BlogRepository that comes from the provider handed
 * to this factory.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository;

public final class SetLikeCommentUC_Factory implements Factory<SetLikeCommentUC> {
  private final Provider<BlogRepository> blogRepositoryProvider;

  public SetLikeCommentUC_Factory(Provider<BlogRepository> blogRepositoryProvider) {
    this.blogRepositoryProvider = blogRepositoryProvider;
  }

  /**
   * No caching: every call pulls a repository from the provider and constructs a new use case.
   */
  @Override
  public SetLikeCommentUC get() {
    return new SetLikeCommentUC(blogRepositoryProvider.get());
  }

  public static SetLikeCommentUC_Factory create(Provider<BlogRepository> blogRepositoryProvider) {
    return new SetLikeCommentUC_Factory(blogRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers holding a repository.
   */
  public static SetLikeCommentUC newInstance(BlogRepository blogRepository) {
    return new SetLikeCommentUC(blogRepository);
  }
}
