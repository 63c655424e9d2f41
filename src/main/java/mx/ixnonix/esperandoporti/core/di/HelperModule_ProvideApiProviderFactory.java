/*
 * Builds an ApiProvider for Dagger from two dependencies, a PreferencesHelper and a Context, each
 * pulled from its own Provider and handed to HelperModule.provideApiProvider. get() fetches both
 * on every call and goes through the static provideApiProvider, which can also be called without a
 * factory instance.
 */
package mx.ixnonix.esperandoporti.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;
import mx.ixnonix.esperandoporti.framework.api.ApiProvider;

public final class HelperModule_ProvideApiProviderFactory implements Factory<ApiProvider> {
  private final HelperModule module;

  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<Context> contextProvider;

  public HelperModule_ProvideApiProviderFactory(HelperModule module,
      Provider<PreferencesHelper> preferenceHelperProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiProvider get() {
    // The preferences helper is fetched before the Context because Java evaluates arguments left
    // to right. The arguments must stay in the order that the module method declares them.
    return provideApiProvider(module, preferenceHelperProvider.get(), contextProvider.get());
  }

  public static HelperModule_ProvideApiProviderFactory create(HelperModule module,
      Provider<PreferencesHelper> preferenceHelperProvider, Provider<Context> contextProvider) {
    return new HelperModule_ProvideApiProviderFactory(module, preferenceHelperProvider, contextProvider);
  }

  public static ApiProvider provideApiProvider(HelperModule instance,
      PreferencesHelper preferenceHelper, Context context) {
    return Preconditions.checkNotNull(instance.provideApiProvider(preferenceHelper, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
