/*
 * Supplies PlacesRepository for Dagger. Each get() resolves a network handler and an ApiProvider
 * and passes them to the module via the static method, which throws if the module returns null.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.NetworkHandler;
import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;

public final class RepositoryModule_ProvidesPlacesRepositoryFactory implements Factory<PlacesRepository> {
    private final RepositoryModule module;
    private final Provider<NetworkHandler> networkHandlerProvider;
    private final Provider<ApiProvider> apiProvider;

    public RepositoryModule_ProvidesPlacesRepositoryFactory(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider) {
        this.module = module;
        this.networkHandlerProvider = networkHandlerProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public PlacesRepository get() {
        // Both providers are queried on every call, in field order, and nothing is kept, so two
        // get() calls may yield two different repositories.
        return providesPlacesRepository(module, networkHandlerProvider.get(), apiProvider.get());
    }

    public static RepositoryModule_ProvidesPlacesRepositoryFactory create(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider) {
        // Equivalent to the constructor and just as unchecked: a null provider is noticed only on
        // get().
        return new RepositoryModule_ProvidesPlacesRepositoryFactory(module, networkHandlerProvider, apiProvider);
    }

    public static PlacesRepository providesPlacesRepository(RepositoryModule instance, NetworkHandler nh, ApiProvider ap) {
        // Callers that already hold the two dependencies can call this directly and still get the
        // null check.
        return Preconditions.checkNotNull(instance.providesPlacesRepository(nh, ap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
