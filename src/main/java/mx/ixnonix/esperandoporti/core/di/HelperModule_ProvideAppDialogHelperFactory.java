/*
 * Produces an AppDialogHelper for Dagger by calling HelperModule.provideAppDialogHelper, which
 * takes no arguments, so the factory holds only the module. get() and the static
 * provideAppDialogHelper share one path, which ends in a check that throws NullPointerException if
 * the module returns null.
 */
package mx.ixnonix.esperandoporti.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper;

public final class HelperModule_ProvideAppDialogHelperFactory implements Factory<AppDialogHelper> {
  private final HelperModule module;

  public HelperModule_ProvideAppDialogHelperFactory(HelperModule module) {
    this.module = module;
  }

  @Override
  public AppDialogHelper get() {
    return provideAppDialogHelper(module);
  }

  public static HelperModule_ProvideAppDialogHelperFactory create(HelperModule module) {
    return new HelperModule_ProvideAppDialogHelperFactory(module);
  }

  public static AppDialogHelper provideAppDialogHelper(HelperModule instance) {
    return Preconditions.checkNotNull(instance.provideAppDialogHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
