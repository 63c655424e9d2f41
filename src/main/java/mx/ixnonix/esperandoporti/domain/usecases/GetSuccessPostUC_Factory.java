/*
 * Builds GetSuccessPostUC around a SuccessPostRepository. get() asks the provider and constructs a
 * new use case on every call, so separate gets never share an instance.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.SuccessPostRepository;

public final class GetSuccessPostUC_Factory implements Factory<GetSuccessPostUC> {
  private final Provider<SuccessPostRepository> successRepositoryProvider;

  public GetSuccessPostUC_Factory(Provider<SuccessPostRepository> successRepositoryProvider) {
    this.successRepositoryProvider = successRepositoryProvider;
  }

  @Override
  public GetSuccessPostUC get() {
    return new GetSuccessPostUC(successRepositoryProvider.get());
  }

  public static GetSuccessPostUC_Factory create(Provider<SuccessPostRepository> successRepositoryProvider) {
    return new GetSuccessPostUC_Factory(successRepositoryProvider);
  }

  /**
   * A direct path for callers that already hold a repository; no provider is consulted.
   */
  public static GetSuccessPostUC newInstance(SuccessPostRepository successRepository) {
    return new GetSuccessPostUC(successRepository);
  }
}
