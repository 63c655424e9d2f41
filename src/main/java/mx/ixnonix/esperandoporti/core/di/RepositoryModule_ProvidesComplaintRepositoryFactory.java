/*
 * Supplies ComplaintRepository for Dagger from four dependencies: a network handler, an
 * ApiProvider, a FileHelper and a CreateUserReward use case. On every call, get() resolves them in
 * that order and passes them to the module through the static method, which refuses a null result.
 * The factory holds only the module and the providers, so it keeps no repository between calls.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.FileHelper;
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler;
import mx.ixnonix.esperandoporti.domain.repositories.ComplaintRepository;
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;

public final class RepositoryModule_ProvidesComplaintRepositoryFactory implements Factory<ComplaintRepository> {
    private final RepositoryModule module;
    private final Provider<NetworkHandler> networkHandlerProvider;
    private final Provider<ApiProvider> apiProvider;
    private final Provider<FileHelper> fileHelperProvider;
    private final Provider<CreateUserReward> createUserRewardProvider;

    public RepositoryModule_ProvidesComplaintRepositoryFactory(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider, Provider<FileHelper> fileHelperProvider, Provider<CreateUserReward> createUserRewardProvider) {
        this.module = module;
        this.networkHandlerProvider = networkHandlerProvider;
        this.apiProvider = apiProvider;
        this.fileHelperProvider = fileHelperProvider;
        this.createUserRewardProvider = createUserRewardProvider;
    }

    @Override
    public ComplaintRepository get() {
        // Because arguments are evaluated left to right, a provider that throws prevents the later
        // ones and the module method from running.
        return providesComplaintRepository(module, networkHandlerProvider.get(), apiProvider.get(), fileHelperProvider.get(), createUserRewardProvider.get());
    }

    /**
     * Static equivalent of the constructor; it checks none of its five arguments, so a null one
     * fails only when get() first uses it.
     */
    public static RepositoryModule_ProvidesComplaintRepositoryFactory create(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider, Provider<FileHelper> fileHelperProvider, Provider<CreateUserReward> createUserRewardProvider) {
        return new RepositoryModule_ProvidesComplaintRepositoryFactory(module, networkHandlerProvider, apiProvider, fileHelperProvider, createUserRewardProvider);
    }

    public static ComplaintRepository providesComplaintRepository(RepositoryModule instance, NetworkHandler nh, ApiProvider ap, FileHelper fh, CreateUserReward cur) {
        // Turns a null return from the module into a NullPointerException with the fixed message.
        return Preconditions.checkNotNull(instance.providesComplaintRepository(nh, ap, fh, cur), "Cannot return null from a non-@Nullable @Provides method");
    }
}
