/*
 * Builds the shared helper singletons from the graph's Context. The PreferencesHelper made here is
 * also wrapped in an AuthorizationInterceptor and handed to ApiProvider, so one preferences object
 * serves both direct users and the network layer.
 */
package mx.ixnonix.esperandoporti.core.di

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper
import mx.ixnonix.esperandoporti.core.platform.FileHelper
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.framework.api.ApiProvider
import mx.ixnonix.esperandoporti.framework.api.AuthorizationInterceptor

@Module
class HelperModule {

    @Provides
    @Singleton
    fun providesPreferencesHelper(context: Context): PreferencesHelper {
        return PreferencesHelper(context)
    }

    @Provides
    @Singleton
    fun provideApiProvider(preferenceHelper: PreferencesHelper, context: Context): ApiProvider {
        // Dagger passes in its cached PreferencesHelper rather than building a new one, so the
        // interceptor and every other consumer hold the same object.
        return ApiProvider(AuthorizationInterceptor(preferenceHelper), context)
    }

    @Provides
    @Singleton
    fun provideFileHelper(context: Context): FileHelper {
        return FileHelper(context)
    }

    @Provides
    @Singleton
    fun provideAppDialogHelper(): AppDialogHelper {
        return AppDialogHelper()
    }
}
