package mx.ixnonix.esperandoporti

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The start: the launcher opens the sign-in screen with no stored user and home with one. Each case
 * prints what the screen shows (the destination's label and the visible texts).
 */
class AppStartTest : AppTest() {

    @Test
    fun launcherShowsSignInWithNoStoredUser() {
        val activity = launch()
        show(activity)
        assertEquals(R.id.signinFragment, nav(activity).currentDestination?.id)
        assertTrue(texts(activity).contains(activity.getString(R.string.login_signin)))
    }

    @Test
    fun launcherShowsHomeWithStoredUser() {
        signedIn()
        val activity = launch()
        waitUntil { nav(activity).currentDestination?.label == "HomeFragment" }
        show(activity)
    }

    private fun show(activity: android.app.Activity) {
        val destination = nav(activity as mx.ixnonix.esperandoporti.presentation.features.main.MainActivity).currentDestination
        println("Screen: ${destination?.label ?: activity.resources.getResourceEntryName(destination!!.id)}")
        texts(activity).forEach { println("  $it") }
    }
}
