/*
 * Supplies RewardsRepository for Dagger from a network handler and an ApiProvider, which are
 * resolved on each get() and passed to the module's providesRewardsRepository through the static
 * method, which refuses a null result.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.NetworkHandler;
import mx.ixnonix.esperandoporti.domain.repositories.RewardsRepository;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;

public final class RepositoryModule_ProvidesRewardsRepositoryFactory implements Factory<RewardsRepository> {
    private final RepositoryModule module;
    private final Provider<NetworkHandler> networkHandlerProvider;
    /**
     * Resolved after the network handler on each call; if the network handler provider throws,
     * this one is never queried.
     */
    private final Provider<ApiProvider> apiProvider;

    public RepositoryModule_ProvidesRewardsRepositoryFactory(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider) {
        this.module = module;
        this.networkHandlerProvider = networkHandlerProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public RewardsRepository get() {
        return providesRewardsRepository(module, networkHandlerProvider.get(), apiProvider.get());
    }

    public static RepositoryModule_ProvidesRewardsRepositoryFactory create(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider) {
        // Static equivalent of the constructor; the arguments are stored as given, without null
        // checks.
        return new RepositoryModule_ProvidesRewardsRepositoryFactory(module, networkHandlerProvider, apiProvider);
    }

    public static RewardsRepository providesRewardsRepository(RepositoryModule instance, NetworkHandler nh, ApiProvider ap) {
        // Throws NullPointerException with the fixed message when the module returns null, so
        // get() never hands Dagger a null repository.
        return Preconditions.checkNotNull(instance.providesRewardsRepository(nh, ap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
