/*
 * Supplies BlogRepository for Dagger. Each get() resolves a network handler, an ApiProvider and a
 * CreateUserReward use case, then asks the module to build the repository from them. Both get()
 * and outside callers go through the static method, which throws on a null result, and nothing is
 * cached between calls.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.NetworkHandler;
import mx.ixnonix.esperandoporti.domain.repositories.BlogRepository;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;

public final class RepositoryModule_ProvidesBlogRepositoryFactory implements Factory<BlogRepository> {
    private final RepositoryModule module;
    private final Provider<NetworkHandler> networkHandlerProvider;
    private final Provider<ApiProvider> apiProvider;
    private final Provider<CreateUserReward> createUserRewardProvider;

    public RepositoryModule_ProvidesBlogRepositoryFactory(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider, Provider<CreateUserReward> createUserRewardProvider) {
        this.module = module;
        this.networkHandlerProvider = networkHandlerProvider;
        this.apiProvider = apiProvider;
        this.createUserRewardProvider = createUserRewardProvider;
    }

    @Override
    public BlogRepository get() {
        // Providers are resolved left to right in field order; a failure in one stops the rest and
        // skips the module call.
        return providesBlogRepository(module, networkHandlerProvider.get(), apiProvider.get(), createUserRewardProvider.get());
    }

    /**
     * Same as calling the constructor; arguments are stored unchecked, so a null provider surfaces
     * only when get() runs.
     */
    public static RepositoryModule_ProvidesBlogRepositoryFactory create(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider, Provider<CreateUserReward> createUserRewardProvider) {
        return new RepositoryModule_ProvidesBlogRepositoryFactory(module, networkHandlerProvider, apiProvider, createUserRewardProvider);
    }

    public static BlogRepository providesBlogRepository(RepositoryModule instance, NetworkHandler nh, ApiProvider ap, CreateUserReward cur) {
        // A null from the module becomes a NullPointerException carrying the fixed message.
        return Preconditions.checkNotNull(instance.providesBlogRepository(nh, ap, cur), "Cannot return null from a non-@Nullable @Provides method");
    }
}
