package mx.ixnonix.esperandoporti.core.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Holds the application given to the component builder; its context is the root of the graph.
 */
@Module
class AppModule(private val application: Application) {

    /**
     * Singleton, so every injected Context is this same application object and never an activity.
     */
    @Provides
    @Singleton
    fun provideContext(): Context {
        return application
    }
}
