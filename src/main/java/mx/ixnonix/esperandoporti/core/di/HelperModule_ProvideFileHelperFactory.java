/*
 * Supplies a FileHelper for Dagger by resolving a Context from its Provider and passing it to
 * HelperModule.provideFileHelper. create() and the constructor are interchangeable ways to wire
 * the module and the provider in.
 */
package mx.ixnonix.esperandoporti.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.core.platform.FileHelper;

public final class HelperModule_ProvideFileHelperFactory implements Factory<FileHelper> {
  private final HelperModule module;

  private final Provider<Context> contextProvider;

  public HelperModule_ProvideFileHelperFactory(HelperModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileHelper get() {
    // The Context is resolved on every get() rather than cached at construction, so that provider
    // decides at each call which Context instance is used.
    return provideFileHelper(module, contextProvider.get());
  }

  public static HelperModule_ProvideFileHelperFactory create(HelperModule module,
      Provider<Context> contextProvider) {
    return new HelperModule_ProvideFileHelperFactory(module, contextProvider);
  }

  public static FileHelper provideFileHelper(HelperModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFileHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
