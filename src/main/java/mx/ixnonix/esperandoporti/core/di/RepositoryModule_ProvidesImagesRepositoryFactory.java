/*
 * Supplies ImagesRepository for Dagger. On each get() it resolves a network handler, an
 * ApiProvider and a FileHelper, then passes them to the module's providesImagesRepository through
 * the static method below, which rejects null.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.FileHelper;
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler;
import mx.ixnonix.esperandoporti.domain.repositories.ImagesRepository;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;

public final class RepositoryModule_ProvidesImagesRepositoryFactory implements Factory<ImagesRepository> {
    private final RepositoryModule module;
    private final Provider<NetworkHandler> networkHandlerProvider;
    private final Provider<ApiProvider> apiProvider;
    private final Provider<FileHelper> fileHelperProvider;

    public RepositoryModule_ProvidesImagesRepositoryFactory(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider, Provider<FileHelper> fileHelperProvider) {
        this.module = module;
        this.networkHandlerProvider = networkHandlerProvider;
        this.apiProvider = apiProvider;
        this.fileHelperProvider = fileHelperProvider;
    }

    @Override
    public ImagesRepository get() {
        // Each call resolves all three providers anew, in field order, so a repository built here
        // gets whatever instances those providers hand out at that moment.
        return providesImagesRepository(module, networkHandlerProvider.get(), apiProvider.get(), fileHelperProvider.get());
    }

    public static RepositoryModule_ProvidesImagesRepositoryFactory create(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider, Provider<FileHelper> fileHelperProvider) {
        return new RepositoryModule_ProvidesImagesRepositoryFactory(module, networkHandlerProvider, apiProvider, fileHelperProvider);
    }

    public static ImagesRepository providesImagesRepository(RepositoryModule instance, NetworkHandler nh, ApiProvider ap, FileHelper fh) {
        // Throws NullPointerException with the fixed message if the module returns null; callers
        // that already hold the dependencies can call it directly.
        return Preconditions.checkNotNull(instance.providesImagesRepository(nh, ap, fh), "Cannot return null from a non-@Nullable @Provides method");
    }
}
