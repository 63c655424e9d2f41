/*
 * Activity that injects two use cases after super.onCreate and inflates the splash layout. It has
 * no logic of its own beyond that.
 */
package mx.ixnonix.esperandoporti.presentation.features.splash

import android.os.Bundle
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseActivity
import mx.ixnonix.esperandoporti.domain.usecases.GetNumberUnreadNotificationsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase
import mx.ixnonix.esperandoporti.presentation.EPTApp

// Splash screen as an activity; the routing itself is done by SplashFragment inside MainActivity
class SplashActivity : BaseActivity() {

    @Inject
    lateinit var profileGetUserUseCase: ProfileGetUserUseCase
    @Inject
    lateinit var getNumberUnreadNotificationsUseCase: GetNumberUnreadNotificationsUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens after super.onCreate, so the base class cannot use the injected fields
        // during its own onCreate.
        EPTApp.component.inject(this)
    }

    /**
     * The layout is the splash fragment's layout, reused for this activity.
     */
    override fun layoutId(): Int = R.layout.fragment_splash
}
