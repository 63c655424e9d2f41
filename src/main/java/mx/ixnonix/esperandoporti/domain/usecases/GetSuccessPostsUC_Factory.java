/*
 * Builds GetSuccessPostsUC around a SuccessPostRepository. Each get() fetches from the provider
 * and constructs a fresh use case, and create only wraps the provider.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.SuccessPostRepository;

public final class GetSuccessPostsUC_Factory implements Factory<GetSuccessPostsUC> {
  private final Provider<SuccessPostRepository> successRepositoryProvider;

  public GetSuccessPostsUC_Factory(Provider<SuccessPostRepository> successRepositoryProvider) {
    this.successRepositoryProvider = successRepositoryProvider;
  }

  @Override
  public GetSuccessPostsUC get() {
    return new GetSuccessPostsUC(successRepositoryProvider.get());
  }

  public static GetSuccessPostsUC_Factory create(Provider<SuccessPostRepository> successRepositoryProvider) {
    return new GetSuccessPostsUC_Factory(successRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository the caller already holds, bypassing the provider.
   */
  public static GetSuccessPostsUC newInstance(SuccessPostRepository successRepository) {
    return new GetSuccessPostsUC(successRepository);
  }
}
