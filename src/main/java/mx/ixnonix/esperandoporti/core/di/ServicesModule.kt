/*
 * Provides a MyFirebaseMessagingService built with its no-argument constructor and cached once per
 * component. That object is separate from any instance passed to AppComponent.inject.
 */
package mx.ixnonix.esperandoporti.core.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.framework.services.MyFirebaseMessagingService

@Module
class ServicesModule{

    @Provides
    @Singleton
    fun providesMyFirebaseMessagingService(preferencesHelper: PreferencesHelper): MyFirebaseMessagingService {
       return MyFirebaseMessagingService()
    }
}
