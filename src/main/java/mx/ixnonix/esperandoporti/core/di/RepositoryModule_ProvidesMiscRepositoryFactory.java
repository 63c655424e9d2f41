/*
 * Supplies MiscRepository for Dagger by resolving a network handler and an ApiProvider on each
 * get() and passing them to the module; the static method throws on a null result, and no
 * repository is cached here.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.NetworkHandler;
import mx.ixnonix.esperandoporti.domain.repositories.MiscRepository;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;

public final class RepositoryModule_ProvidesMiscRepositoryFactory implements Factory<MiscRepository> {
    private final RepositoryModule module;
    private final Provider<NetworkHandler> networkHandlerProvider;
    private final Provider<ApiProvider> apiProvider;

    public RepositoryModule_ProvidesMiscRepositoryFactory(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider) {
        this.module = module;
        this.networkHandlerProvider = networkHandlerProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public MiscRepository get() {
        // The network handler is resolved before the ApiProvider; if it throws, the ApiProvider is
        // never requested.
        return providesMiscRepository(module, networkHandlerProvider.get(), apiProvider.get());
    }

    public static RepositoryModule_ProvidesMiscRepositoryFactory create(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider) {
        // Stores the module and both providers unchecked, so a null surfaces only on the first
        // get().
        return new RepositoryModule_ProvidesMiscRepositoryFactory(module, networkHandlerProvider, apiProvider);
    }

    public static MiscRepository providesMiscRepository(RepositoryModule instance, NetworkHandler nh, ApiProvider ap) {
        // The null check is the only validation applied to what the module returns.
        return Preconditions.checkNotNull(instance.providesMiscRepository(nh, ap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
