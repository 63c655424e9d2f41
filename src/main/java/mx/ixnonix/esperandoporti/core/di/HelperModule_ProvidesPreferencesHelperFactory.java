/*
 * Supplies a PreferencesHelper to Dagger by feeding a Context from its Provider into
 * HelperModule.providesPreferencesHelper. The result is checked for null before it is returned,
 * whether the caller is get() or the static method used directly.
 */
package mx.ixnonix.esperandoporti.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper;

public final class HelperModule_ProvidesPreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final HelperModule module;

  private final Provider<Context> contextProvider;

  public HelperModule_ProvidesPreferencesHelperFactory(HelperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHelper get() {
    return providesPreferencesHelper(module, contextProvider.get());
  }

  public static HelperModule_ProvidesPreferencesHelperFactory create(HelperModule module,
      Provider<Context> contextProvider) {
    return new HelperModule_ProvidesPreferencesHelperFactory(module, contextProvider);
  }

  public static PreferencesHelper providesPreferencesHelper(HelperModule instance,
      Context context) {
    // A null from the module triggers a NullPointerException carrying this message, because the
    // providing method is not declared @Nullable.
    return Preconditions.checkNotNull(instance.providesPreferencesHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
