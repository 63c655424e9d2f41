/*
 * Supplies a TreesRespository to Dagger. It takes a NetworkHandler and an ApiProvider from their
 * providers and passes both to RepositoryModule.providesTreesPostRespository. The instance get()
 * and the static providesTreesPostRespository run the same call. This lets code that already holds
 * both dependencies skip the providers.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.NetworkHandler;
import mx.ixnonix.esperandoporti.domain.repositories.TreesRespository;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;

public final class RepositoryModule_ProvidesTreesPostRespositoryFactory implements Factory<TreesRespository> {
  private final RepositoryModule module;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<ApiProvider> apiProvider;

  public RepositoryModule_ProvidesTreesPostRespositoryFactory(RepositoryModule module,
      Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider) {
    this.module = module;
    this.networkHandlerProvider = networkHandlerProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Resolves the network handler before the API provider, since Java evaluates arguments left to
   * right. Nothing is stored here, so every call reaches the module method again.
   */
  @Override
  public TreesRespository get() {
    return providesTreesPostRespository(module, networkHandlerProvider.get(), apiProvider.get());
  }

  public static RepositoryModule_ProvidesTreesPostRespositoryFactory create(
      RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider,
      Provider<ApiProvider> apiProvider) {
    return new RepositoryModule_ProvidesTreesPostRespositoryFactory(module, networkHandlerProvider, apiProvider);
  }

  public static TreesRespository providesTreesPostRespository(RepositoryModule instance,
      NetworkHandler networkHandler, ApiProvider apiProvider) {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // a null repository never reaches the caller.
    return Preconditions.checkNotNull(instance.providesTreesPostRespository(networkHandler, apiProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
