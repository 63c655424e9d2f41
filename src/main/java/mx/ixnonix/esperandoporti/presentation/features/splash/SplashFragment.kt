package mx.ixnonix.esperandoporti.presentation.features.splash

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.domain.usecases.GetNumberUnreadNotificationsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.ProfileGetUserUseCase
import mx.ixnonix.esperandoporti.presentation.EPTApp

// Checks whether the user is logged in and routes either to the main graph
// or to the login graph
class SplashFragment : BaseFragment() {

    @Inject
    lateinit var getNumberUnreadNotificationsUseCase: GetNumberUnreadNotificationsUseCase
    @Inject
    lateinit var profileGetUserUseCase: ProfileGetUserUseCase

    /**
     * Lazy so the activity's container is looked up only on first use, once the activity view
     * exists.
     */
    val activityGraph: NavController by lazy { requireActivity().findNavController(R.id.mainFragmentContainer) }
    val splashGraph: NavController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before checkUserLogged so injected members are set when routing
        // starts.
        EPTApp.component.inject(this)
        // Routing runs in onCreate, before the splash layout is ever shown, so this fragment only
        // decides where to go.
        checkUserLogged()
    }
    // A stored user id other than -1 means the user is logged in; both paths set the app theme
    // before navigating to their graph
    fun checkUserLogged() {
        // Opened from a notification's deep link, the splash only lies under the linked screen:
        // there is nothing left to route.
        if (splashGraph.currentDestination?.id != R.id.splashFragment) return
        if(preferencesHelper.getInteger("PREF_KEY_USER_ID") != -1){
            // The theme is applied on the hosting activity, and only if the fragment is still
            // attached.
            activity?.setTheme(R.style.EPTAppTheme)
            splashGraph.navigate(SplashFragmentDirections.actionSplashFragmentToNavGraphMain())
        } else {
            activity?.setTheme(R.style.EPTAppTheme)
            splashGraph.navigate(SplashFragmentDirections.actionSplashFragmentToNavGraphLogin())
        }
    }
    override fun layoutId(): Int = R.layout.fragment_splash
}
