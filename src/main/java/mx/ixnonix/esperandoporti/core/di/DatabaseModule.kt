/*
 * Supplies one EPTDatabase per component, obtained from EPTDatabase.getInstance with the graph's
 * Context; RepositoryModule takes its DAOs from this instance.
 */
package mx.ixnonix.esperandoporti.core.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import mx.ixnonix.esperandoporti.framework.database.EPTDatabase

@Module
class DatabaseModule {

    @Provides
    @Singleton
    fun providesDatabase(context: Context): EPTDatabase {
        return EPTDatabase.getInstance(context)
    }
}
