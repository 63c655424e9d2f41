/*
 * Supplies PetRepository for Dagger from five dependencies: a network handler, an ApiProvider, the
 * EPTDatabase, a FileHelper and a CreateUserReward use case. Each get() resolves all five in that
 * order and passes them to the module through the static method, which throws on a null result.
 * Only the module and the providers are kept, so no repository or database instance is held
 * between calls.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.FileHelper;
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler;
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;
import mx.ixnonix.esperandoporti.framework.database.EPTDatabase;

public final class RepositoryModule_ProvidesPetRepositoryFactory implements Factory<PetRepository> {
    private final RepositoryModule module;
    private final Provider<NetworkHandler> networkHandlerProvider;
    private final Provider<ApiProvider> apiProvider;
    /**
     * Whether each get() sees the same EPTDatabase instance depends on how this provider is bound.
     */
    private final Provider<EPTDatabase> databaseProvider;
    private final Provider<FileHelper> fileHelperProvider;
    private final Provider<CreateUserReward> createUserRewardProvider;

    public RepositoryModule_ProvidesPetRepositoryFactory(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider, Provider<EPTDatabase> databaseProvider, Provider<FileHelper> fileHelperProvider, Provider<CreateUserReward> createUserRewardProvider) {
        this.module = module;
        this.networkHandlerProvider = networkHandlerProvider;
        this.apiProvider = apiProvider;
        this.databaseProvider = databaseProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.createUserRewardProvider = createUserRewardProvider;
    }

    @Override
    public PetRepository get() {
        // The five providers are resolved left to right; one that throws stops the rest, so the
        // database is never requested if the network handler or ApiProvider provider fails first.
        return providesPetRepository(module, networkHandlerProvider.get(), apiProvider.get(), databaseProvider.get(), fileHelperProvider.get(), createUserRewardProvider.get());
    }

    public static RepositoryModule_ProvidesPetRepositoryFactory create(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider, Provider<EPTDatabase> databaseProvider, Provider<FileHelper> fileHelperProvider, Provider<CreateUserReward> createUserRewardProvider) {
        // Static equivalent of the constructor; none of the six arguments is checked, so a null
        // fails only when get() runs.
        return new RepositoryModule_ProvidesPetRepositoryFactory(module, networkHandlerProvider, apiProvider, databaseProvider, fileHelperProvider, createUserRewardProvider);
    }

    public static PetRepository providesPetRepository(RepositoryModule instance, NetworkHandler nh, ApiProvider ap, EPTDatabase ep, FileHelper fh, CreateUserReward cur) {
        // Rejects a null module result with a NullPointerException and the fixed message.
        return Preconditions.checkNotNull(instance.providesPetRepository(nh, ap, ep, fh, cur), "Cannot return null from a non-@Nullable @Provides method");
    }
}
