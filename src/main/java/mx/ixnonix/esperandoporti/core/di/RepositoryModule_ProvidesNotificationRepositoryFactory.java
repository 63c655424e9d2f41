/*
 * Supplies NotificationRepository for Dagger from a network handler, an ApiProvider and a
 * PreferencesHelper, which are resolved on every get() and handed to the module's
 * providesNotificationRepository. The static method is the one place that calls the module, and it
 * throws NullPointerException rather than return null. The factory holds no repository, so each
 * get() call goes back to the module.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.NetworkHandler;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.NotificationRepository;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;

public final class RepositoryModule_ProvidesNotificationRepositoryFactory implements Factory<NotificationRepository> {
    private final RepositoryModule module;
    private final Provider<NetworkHandler> networkHandlerProvider;
    private final Provider<ApiProvider> apiProvider;
    /**
     * Resolved last of the three on each get(), after the network handler and the ApiProvider.
     */
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public RepositoryModule_ProvidesNotificationRepositoryFactory(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        this.module = module;
        this.networkHandlerProvider = networkHandlerProvider;
        this.apiProvider = apiProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    @Override
    public NotificationRepository get() {
        // If any provider throws, the providers after it and the module method are skipped, so no
        // repository is built for that call.
        return providesNotificationRepository(module, networkHandlerProvider.get(), apiProvider.get(), preferencesHelperProvider.get());
    }

    public static RepositoryModule_ProvidesNotificationRepositoryFactory create(RepositoryModule module, Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        return new RepositoryModule_ProvidesNotificationRepositoryFactory(module, networkHandlerProvider, apiProvider, preferencesHelperProvider);
    }

    public static NotificationRepository providesNotificationRepository(RepositoryModule instance, NetworkHandler nh, ApiProvider ap, PreferencesHelper ph) {
        // A null from the module ends here with a NullPointerException carrying the fixed message.
        return Preconditions.checkNotNull(instance.providesNotificationRepository(nh, ap, ph), "Cannot return null from a non-@Nullable @Provides method");
    }
}
