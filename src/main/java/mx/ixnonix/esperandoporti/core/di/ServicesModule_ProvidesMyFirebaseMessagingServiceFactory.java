/*
 * Supplies a MyFirebaseMessagingService to Dagger. It takes a PreferencesHelper from its provider,
 * passes it to ServicesModule.providesMyFirebaseMessagingService and rejects a null result.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.framework.services.MyFirebaseMessagingService;

public final class ServicesModule_ProvidesMyFirebaseMessagingServiceFactory implements Factory<MyFirebaseMessagingService> {
  private final ServicesModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ServicesModule_ProvidesMyFirebaseMessagingServiceFactory(ServicesModule module,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Asks the preferences provider on every call and keeps nothing itself. Whether the same service
   * object comes back each time depends on the module method and the provider.
   */
  @Override
  public MyFirebaseMessagingService get() {
    return providesMyFirebaseMessagingService(module, preferencesHelperProvider.get());
  }

  public static ServicesModule_ProvidesMyFirebaseMessagingServiceFactory create(
      ServicesModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ServicesModule_ProvidesMyFirebaseMessagingServiceFactory(module, preferencesHelperProvider);
  }

  /**
   * Static so that callers holding a PreferencesHelper can get the service without a provider.
   */
  public static MyFirebaseMessagingService providesMyFirebaseMessagingService(
      ServicesModule instance, PreferencesHelper preferencesHelper) {
    // The null check turns a null return into a NullPointerException that carries this message.
    return Preconditions.checkNotNull(instance.providesMyFirebaseMessagingService(preferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
