/*
 * Tests the missing tab and a missing pet's details against the back end. missingTab opens the tab
 * with a search, names reads the list rows that start with a prefix, and details opens one pet
 * from the list and waits for its loaded details. The first test seeds lost pets, then checks the
 * list, the colour filter, a return from details and the map page's markers. The other two tests
 * send a found report, or have the owner mark the pet found, and confirm each on the server.
 */
package mx.ixnonix.esperandoporti

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import com.google.android.material.tabs.TabLayout
import mx.ixnonix.esperandoporti.core.platform.MarkerHelper
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap.MissingMapContract
import mx.ixnonix.esperandoporti.presentation.features.main.missing.missingmap.MissingMapPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 8 and 9: the missing tab (list and map) and a missing pet's details. */
class MissingTest : PetsAppTest() {

    /**
     * Opens the missing tab and searches for the given text through the shared searchedTab helper.
     */
    private fun missingTab(search: String) =
        searchedTab(R.id.menuitemMainMissing, "MissingFragment", R.id.rvMissingPets, R.id.toolbarMissingSearchET, search)

    /**
     * Keeps only the row texts that start with the prefix, so rows left by other data do not
     * count.
     */
    private fun names(a: MainActivity, prefix: String) = rowTexts(list(a, R.id.rvMissingPets)).filter { it.startsWith(prefix) }

    /** Opens the details of the missing pet [name] from the list. */
    private fun details(name: String): MainActivity {
        val a = missingTab(name)
        row(list(a, R.id.rvMissingPets), name).findViewById<View>(R.id.itemMissingImage)!!.performClick()
        // Loaded: the place it was lost shows.
        await { nav(a).currentDestination?.id == R.id.missingDetailsFragment && texts(a).contains("Calle Uno 10") }
        // Returned only after the details screen is current and shows the address that
        // lostReport-style seeding sets.
        return a
    }

    @Test
    fun missingListPagesAndFiltersByColourAndTheMapPlacesAMarkerPerPet() {
        signedIn()
        val (_, other) = otherUser()
        val lot = "Perdido$tag"
        (1..11).forEach { pet(other, "$lot-negro$it", lost = true) }
        // The extra JSON sets color_id 2 for this pet alone. The other eleven pets keep the
        // default colour.
        val white = pet(other, "$lot-blanco", ""","color_id":2""", lost = true)
        val a = missingTab(lot)

        // Eleven pets plus the white one make 12 names with the prefix. On timeout the failure
        // lists the names found.
        await(state = { names(a, lot) }) { names(a, lot).size == 12 }
        filter(a, "Color", "Blanco")
        // After the colour filter only the white pet should remain.
        await(state = { names(a, lot) }) { names(a, lot) == listOf("$lot-blanco") }

        // Back from a pet's details, the tab searches again.
        row(list(a, R.id.rvMissingPets), "$lot-blanco").findViewById<View>(R.id.itemMissingImage)!!.performClick()
        await { nav(a).currentDestination?.id == R.id.missingDetailsFragment }
        a.onBackPressed()
        awaitScreen(a, "MissingFragment")
        // The same search is typed again after coming back, and the filter still leaves only the
        // white pet.
        searchFor(a, R.id.toolbarMissingSearchET, "$lot-blanco")
        await(state = { names(a, lot) }) { names(a, lot) == listOf("$lot-blanco") }

        // The map page: Google Maps can't render here, so the test reports the camera's area as the
        // map's idle callback does and reads the markers the page is asked to place.
        a.findViewById<TabLayout>(R.id.missingTablayout)!!.getTabAt(1)!!.view.performClick()
        // Settling lets the map page's fragment attach before it is looked up.
        settle()
        val map = screen(a).childFragmentManager.fragments.filterIsInstance<MissingMapPage>().single()
        val markers = mutableListOf<Pair<Int, String>>()
        // Every view call except addMarker is delegated to the real page, so only the marker calls
        // are recorded.
        map.presenter.view = object : MissingMapContract.View by map {
            override fun addMarker(lat: Double, lng: Double, petId: Int, iconUrl: String?) {
                // Records the pet id together with its position as "lat,lng".
                markers += petId to "$lat,$lng"
            }
        }
        // Reports a camera area centred on LAT, LNG, as the map's idle callback would.
        map.presenter.updateMap(LAT, LNG, 5000)
        await { markers.isNotEmpty() }
        // Only the white pet is expected, placed exactly at the reported centre.
        assertEquals(listOf(white to "$LAT,$LNG"), markers)
        // The pin view built from the marker layout must get a measured, non-zero size.
        val pin = MarkerHelper.preparePinView(a, LayoutInflater.from(a).inflate(R.layout.map_marker_pet_missing, null))
        assertTrue(pin.width > 0 && pin.height > 0)
    }

    @Test
    fun aMissingPetIsReportedFoundFromItsDetails() {
        val (_, owner) = otherUser()
        val name = "Canela$tag"
        val id = pet(owner, name, lost = true)
        // Signing in after the owner created the pet makes the viewer a different user, so the
        // found report applies.
        val me = signedIn()
        val a = details(name)
        // A viewer who does not own the pet must not see the owner's button.
        assertFalse(shown(a, R.id.missingMyPetBtn))

        tap(a, R.id.missingDetSendmissingBtn)
        // The server must record a found report before the button is checked.
        await { petOnServer(id, me.token!!)["has_found_report"].asBoolean }
        await { !a.findViewById<Button>(R.id.missingDetSendmissingBtn)!!.isEnabled }
        // Once disabled, the button shows the message text, and a dialog with the adoption request
        // title is shown.
        assertEquals(a.getString(R.string.missing_message_required_button), a.findViewById<Button>(R.id.missingDetSendmissingBtn)!!.text.toString())
        assertTrue(dialogTexts().contains(a.getString(R.string.adopt_dialog_adopt_request_title)))
    }

    @Test
    fun theOwnerMarksTheirMissingPetFound() {
        val me = signedIn()
        val name = "Toby$tag"
        val id = pet(me.token!!, name, lost = true)
        val a = details(name)
        // The owner sees the my-pet button in place of the send button.
        assertFalse(shown(a, R.id.missingDetSendmissingBtn))

        tap(a, R.id.missingMyPetBtn)
        // Marking the pet found sets its server status to "find", after which the button is
        // disabled.
        await { petOnServer(id, me.token!!)["status"].asString == "find" }
        await { !a.findViewById<Button>(R.id.missingMyPetBtn)!!.isEnabled }
    }
}
