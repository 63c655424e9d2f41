/*
 * Supplies SuccessPostRepository for Dagger. Each get() resolves a network handler and an
 * ApiProvider, then the static method asks the module to build the repository and throws if it
 * returns null. No instance is cached in the factory.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.NetworkHandler;
import mx.ixnonix.esperandoporti.domain.repositories.SuccessPostRepository;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;

public final class RepositoryModule_ProvidesSuccessPostRepositoryFactory implements Factory<SuccessPostRepository> {
    private final RepositoryModule module;
    private final Provider<NetworkHandler> networkHandlerProvider;
    private final Provider<ApiProvider> apiProvider;

    public RepositoryModule_ProvidesSuccessPostRepositoryFactory(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider) {
        this.module = module;
        this.networkHandlerProvider = networkHandlerProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public SuccessPostRepository get() {
        // Provider order matches the module method's parameter order: network handler first, then
        // ApiProvider.
        return providesSuccessPostRepository(module, networkHandlerProvider.get(), apiProvider.get());
    }

    public static RepositoryModule_ProvidesSuccessPostRepositoryFactory create(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider) {
        // Arguments are stored unchecked, so a null provider fails only on the first get().
        return new RepositoryModule_ProvidesSuccessPostRepositoryFactory(module, networkHandlerProvider, apiProvider);
    }

    public static SuccessPostRepository providesSuccessPostRepository(RepositoryModule instance, NetworkHandler nm, ApiProvider ap) {
        // The parameter nm carries the network handler to the module; a null result becomes a
        // NullPointerException with the fixed message.
        return Preconditions.checkNotNull(instance.providesSuccessPostRepository(nm, ap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
