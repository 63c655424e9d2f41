/*
 * Builds an EPTDatabase for Dagger by passing a Context from its Provider to
 * DatabaseModule.providesDatabase. Both get() and direct callers go through the static
 * providesDatabase, so they share one null check.
 */
package mx.ixnonix.esperandoporti.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mx.ixnonix.esperandoporti.framework.database.EPTDatabase;

public final class DatabaseModule_ProvidesDatabaseFactory implements Factory<EPTDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EPTDatabase get() {
    return providesDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  public static EPTDatabase providesDatabase(DatabaseModule instance, Context context) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // the failure shows up when the database is requested rather than later in whichever object
    // uses it.
    return Preconditions.checkNotNull(instance.providesDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
