package mx.ixnonix.esperandoporti

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import mx.ixnonix.esperandoporti.presentation.features.complaint.camera.CameraActivity
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 1: the main screen's tabs, toolbar and FAB, the emergency tab, and the image pickers. */
class MainShellTest : PetsAppTest() {

    @Test
    fun tabsToolbarAndFabFollowTheScreenAndASentComplaintOpensTheHistory() {
        signedIn()
        // A launcher intent starts the activity as from the device's home screen; the controller
        // is kept so the lifecycle can be driven by hand below.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, MainActivity::class.java.name)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
        val a = controller.get()
        awaitScreen(a, "HomeFragment")
        assertTrue(shown(a, R.id.bottomNavMain) && shown(a, R.id.toolbarHomeSearchET))
        assertFalse(shown(a, R.id.mainFAB))

        tap(a, R.id.menuitemMainAdopt)
        awaitScreen(a, "AdoptFragment")
        assertTrue(shown(a, R.id.bottomNavMain) && shown(a, R.id.mainFAB) && shown(a, R.id.toolbarAdoptSearchET))

        tap(a, R.id.menuitemMainMissing)
        awaitScreen(a, "MissingFragment")
        assertTrue(shown(a, R.id.bottomNavMain) && shown(a, R.id.mainFAB) && shown(a, R.id.toolbarMissingSearchET))

        // The FAB belongs to the tab on screen: here it starts a missing pet's report.
        tap(a, R.id.mainFAB)
        awaitScreen(a, "PetCreateFragment")
        assertTrue(shown(a, R.id.petCreateLocation))
        assertFalse(shown(a, R.id.bottomNavMain) || shown(a, R.id.mainFAB))
        a.onBackPressed()
        awaitScreen(a, "MissingFragment")

        // The emergency tab opens the complaint camera instead of a tab; a sent complaint comes back
        // with OK and the complaint history opens once the screen resumes.
        tap(a, R.id.menuitemMainEmergency)
        // The tap starts the camera for a result without leaving the missing tab, as the next
        // assertion checks.
        val camera = shadowOf(a).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, camera.intent.component?.className)
        assertEquals("MissingFragment", label(a))
        // The result arrives while the activity is stopped, as it does when the camera covers it;
        // the history only opens after restart and resume.
        controller.pause().stop()
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null)
        controller.restart().resume()
        awaitScreen(a, "HistoryFragment")
        assertFalse(shown(a, R.id.bottomNavMain) || shown(a, R.id.mainFAB))
    }

    /**
     * MainActivity's pickers hand the picked images to the callback of the screen that asked (the
     * missing pet form of PetCreateMFragment, which no graph reaches, is their only caller; the
     * test asks as that screen does).
     */
    @Test
    fun imagePickersHandThePickedImagesToTheScreenThatAsked() {
        signedIn()
        val a = launch()
        awaitScreen(a, "HomeFragment")
        var one: Uri? = null
        var many: List<Uri>? = null

        a.navToSingleImageChooser { one = it }
        val single = shadowOf(a).nextStartedActivityForResult
        // A single pick comes back as the intent's data URI.
        shadowOf(a).receiveResult(single.intent, Activity.RESULT_OK, Intent().setData(picture("uno")))

        a.navToMultipleImageChooser { many = it }
        val multiple = shadowOf(a).nextStartedActivityForResult
        // Several picks come back as ClipData; the label is left empty and the order of the items
        // is the order the callback must report.
        val picked = ClipData.newRawUri("", picture("dos")).apply { addItem(ClipData.Item(picture("tres"))) }
        shadowOf(a).receiveResult(multiple.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })

        assertEquals(picture("uno"), one)
        assertEquals(listOf(picture("dos"), picture("tres")), many)
    }
}
