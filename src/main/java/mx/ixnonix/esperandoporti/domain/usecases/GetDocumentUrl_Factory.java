/*
 * Builds GetDocumentUrl instances for Dagger, resolving the MiscRepository dependency through a
 * Provider each time a use case is requested.
 */
package mx.ixnonix.esperandoporti.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.domain.repositories.MiscRepository;

public final class GetDocumentUrl_Factory implements Factory<GetDocumentUrl> {
  /**
   * Holding the provider rather than a repository means the repository is looked up at each get()
   * call, not when this factory is built.
   */
  private final Provider<MiscRepository> miscRepositoryProvider;

  public GetDocumentUrl_Factory(Provider<MiscRepository> miscRepositoryProvider) {
    this.miscRepositoryProvider = miscRepositoryProvider;
  }

  @Override
  public GetDocumentUrl get() {
    return new GetDocumentUrl(miscRepositoryProvider.get());
  }

  public static GetDocumentUrl_Factory create(Provider<MiscRepository> miscRepositoryProvider) {
    return new GetDocumentUrl_Factory(miscRepositoryProvider);
  }

  public static GetDocumentUrl newInstance(MiscRepository miscRepository) {
    return new GetDocumentUrl(miscRepository);
  }
}
