/*
 * Supplies a UserRepository to Dagger. get() pulls a NetworkHandler, an ApiProvider and a
 * PreferencesHelper from the three providers and hands them to
 * RepositoryModule.providesUserRepository. The static providesUserRepository holds both the call
 * and the null check, so it also works with dependencies already in hand. create and the
 * constructor only store the module and the providers; nothing is resolved until get() runs.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.NetworkHandler;
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.domain.repositories.UserRepository;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;

public final class RepositoryModule_ProvidesUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<NetworkHandler> networkHandlerProvider;

  private final Provider<ApiProvider> apiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RepositoryModule_ProvidesUserRepositoryFactory(RepositoryModule module,
      Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.networkHandlerProvider = networkHandlerProvider;
    this.apiProvider = apiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Queries the providers in constructor order: network, then API, then preferences. No result is
   * cached here, so repeated calls invoke the module method each time.
   */
  @Override
  public UserRepository get() {
    return providesUserRepository(module, networkHandlerProvider.get(), apiProvider.get(), preferencesHelperProvider.get());
  }

  public static RepositoryModule_ProvidesUserRepositoryFactory create(RepositoryModule module,
      Provider<NetworkHandler> networkHandlerProvider, Provider<ApiProvider> apiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RepositoryModule_ProvidesUserRepositoryFactory(module, networkHandlerProvider, apiProvider, preferencesHelperProvider);
  }

  public static UserRepository providesUserRepository(RepositoryModule instance,
      NetworkHandler networkHandler, ApiProvider apiProvider,
      PreferencesHelper preferencesHelper) {
    // A null return from the module method turns into a NullPointerException carrying this
    // message, so consumers never receive a null UserRepository.
    return Preconditions.checkNotNull(instance.providesUserRepository(networkHandler, apiProvider, preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
