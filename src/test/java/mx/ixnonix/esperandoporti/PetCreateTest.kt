/*
 * Drives MainActivity's pet form through three flows under Robolectric: publishing a pet for
 * adoption, editing one made on the back end, and reporting a missing pet. The private helpers
 * turn one user action into views, dialogs and faked activity results: typing, picking a catalogue
 * option, adding gallery photos, paging and deleting photos. Each helper settles the main looper
 * before returning. Each test signs in, reaches or opens the form, fills it and taps done. It then
 * waits for the tab to come back and checks the pet both in the server's JSON and in the tab's
 * list.
 */
package mx.ixnonix.esperandoporti

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.theartofdev.edmodo.cropper.CropImageActivity
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetSetLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 5 to 7: publishing a pet for adoption, editing one, and reporting a missing pet. */
class PetCreateTest : PetsAppTest() {

    /**
     * Sets the text straight on the field, with no focus or key events; the !! fails the test if
     * the field is not in the current layout.
     */
    private fun type(a: MainActivity, id: Int, text: String) = a.findViewById<EditText>(id)!!.setText(text)

    /** Taps the catalogue field [id] and picks [option] in the list it opens. */
    private fun option(a: MainActivity, id: Int, option: String) {
        tap(a, id)
        // Reads the latest alert dialog only while it is showing and gives an empty list
        // otherwise, so the await below keeps retrying until the catalogue has loaded into the
        // list.
        fun options() = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.listView?.adapter
            ?.let { items -> (0 until items.count).map { items.getItem(it).toString() } } ?: emptyList()
        await { options().contains(option) }
        // The index is read again after the wait; if a label shows twice, the first match is
        // clicked.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(options().indexOf(option))
        settle()
    }

    /** Taps "add photos" and picks [names] in the gallery. */
    private fun addPhotos(a: MainActivity, vararg names: String) {
        tap(a, R.id.petCreateAddPhotos)
        // Takes the gallery request the tap started; its intent is needed so that receiveResult
        // routes the answer back to the requester.
        val gallery = shadowOf(a).nextStartedActivityForResult
        // The first name becomes the clip's raw uri and each further name an extra item, so "a",
        // "b", "c" hand over three photos. No names throws on names[0].
        val picked = ClipData.newRawUri("", picture(names[0])).apply { names.drop(1).forEach { addItem(ClipData.Item(picture(it))) } }
        shadowOf(a).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().apply { clipData = picked })
        settle()
    }

    private fun photosLabel(a: MainActivity) = a.findViewById<TextView>(R.id.petCreateNumPhotosLabel)!!.text.toString()

    private fun page(a: MainActivity, i: Int) {
        // Pages are numbered from zero, so 1 is the second photo.
        a.findViewById<ViewPager>(R.id.petCreateImagePager)!!.currentItem = i
        settle()
    }

    /** Deletes the photo on screen, confirming it. */
    private fun deletePhoto(a: MainActivity) {
        tap(a, R.id.petCreateDeleteBtn)
        // The positive button of the confirmation dialog carries out the delete.
        answerDialog(R.id.dialogGenPositiveBtn)
    }

    /** The pet form, opened with the tab's button from the tab of [menuItem] ([label]). */
    private fun petForm(menuItem: Int, label: String): MainActivity {
        val a = launch()
        awaitScreen(a, "HomeFragment")
        tap(a, menuItem)
        awaitScreen(a, label)
        tap(a, R.id.mainFAB)
        awaitScreen(a, "PetCreateFragment")
        return a
    }

    /**
     * Filters by name and by one status through the status[0] parameter and returns the data array
     * as objects; callers use single(), so the name must be unique.
     */
    private fun petsNamed(name: String, token: String, status: String) =
        api("GET", "pets?name=$name&status[0]=$status", token = token)["data"].asJsonArray.map { it.asJsonObject }

    @Test
    fun aPetPublishedForAdoptionWithCroppedPhotosAppearsInTheList() {
        val me = signedIn()
        val a = petForm(R.id.menuitemMainAdopt, "AdoptFragment")

        // The suffix from tag keeps names apart between runs, so the name query finds only this
        // pet.
        val name = "Tom$tag"
        type(a, R.id.petNameET, name)
        type(a, R.id.petDescriptionET, "Tranquilo y cariñoso")
        type(a, R.id.petAgeET, "3")
        type(a, R.id.petAgeMonths, "5")
        option(a, R.id.petSpeciesSpn, "Gato")
        option(a, R.id.petBreedSpn, "Siames")
        option(a, R.id.petColorET, "Negro")
        tap(a, R.id.petGenderMaleBtn)
        addPhotos(a, "a", "b", "c")
        assertEquals(a.getString(R.string.pet_create_number_photos_text, 3), photosLabel(a))

        // The photo on screen (the last one) is cropped, then made the main one.
        tap(a, R.id.petCreateEditImageBtn)
        // The cropper is run for real on the request the edit button started; its "Recortar"
        // button sets the result, which is then delivered to the app as if the cropper had
        // returned.
        val crop = shadowOf(a).nextStartedActivityForResult
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get()
        val recortar = ArrayList<View>().also { cropper.window.decorView.findViewsWithText(it, "Recortar", View.FIND_VIEWS_WITH_TEXT) }
        (recortar.single() as Button).performClick()
        shadowOf(a).receiveResult(crop.intent, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        settle()
        tap(a, R.id.petCreateHomeImageBtn)
        page(a, 1)
        deletePhoto(a)
        // Three photos minus the deleted one leave 2 in the label.
        assertEquals(a.getString(R.string.pet_create_number_photos_text, 2), photosLabel(a))

        tap(a, R.id.petCreateDoneBtn)
        awaitScreen(a, "AdoptFragment")
        // single() fails if no pet, or more than one, carries this name with this status.
        val made = petsNamed(name, me.token!!, "for_adoption").single()
        assertEquals("Siames", made["race"].asJsonObject["name"].asString)
        assertEquals("Negro", made["color"].asJsonObject["color"].asString)
        val images = made["images"].asJsonArray.map { it.asJsonObject }
        assertEquals(2, images.size)
        // Exactly one of the stored images is flagged principal.
        assertEquals(1, images.count { it["principal"].asBoolean })

        searchFor(a, R.id.toolbarAdoptSearchET, name)
        // The "5" typed into the months field is expected in the row as "5 meses".
        assertTrue(texts(row(list(a, R.id.adoptRecycler), name)).any { it.contains("5 meses") })
    }

    @Test
    fun editingAPetChangesItsFieldsAndPhotos() {
        val me = signedIn()
        val token = me.token!!
        val first = uploadImage(token)
        val second = uploadImage(token)
        val name = "Rex$tag"
        // The extra JSON members attach both uploaded images to the pet from the start.
        val id = pet(token, name, ""","images":[$first,$second]""")
        val a = adoptionTab(name)
        // The row's options button opens a popup menu; choose then clicks its edit item.
        row(list(a, R.id.adoptRecycler), name).findViewById<View>(R.id.itemAdoptOptions)!!.performClick()
        choose(R.id.petEdit)
        awaitScreen(a, "PetCreateFragment")
        assertEquals(name, a.findViewById<EditText>(R.id.petNameET)!!.text.toString())
        assertEquals(a.getString(R.string.pet_create_number_photos_text, 2), photosLabel(a))

        type(a, R.id.petNameET, "$name-b")
        addPhotos(a, "nueva")
        tap(a, R.id.petCreateHomeImageBtn)
        // The first server photo is now second: it is deleted on the server.
        page(a, 1)
        deletePhoto(a)
        // The count is awaited rather than asserted, since deleting a photo already on the server
        // goes through the back end first.
        await { photosLabel(a) == a.getString(R.string.pet_create_number_photos_text, 2) }

        tap(a, R.id.petCreateDoneBtn)
        awaitScreen(a, "AdoptFragment")
        val edited = petOnServer(id, token)
        assertEquals("$name-b", edited["name"].asString)
        val images = edited["images"].asJsonArray.map { it.asJsonObject }
        // Of the two original images, only second is left on the server.
        assertEquals(setOf(second), images.map { it["id"].asInt }.filter { it == first || it == second }.toSet())
        // The server keeps second plus the new photo, 2 in all.
        assertEquals(2, images.size)
        // The principal image is the new photo, not either of the originals.
        assertTrue(images.single { it["principal"].asBoolean }["id"].asInt !in listOf(first, second))
    }

    @Test
    fun aMissingPetReportedWithThePlaceItWasLostAppearsInTheMissingList() {
        val me = signedIn()
        val a = petForm(R.id.menuitemMainMissing, "MissingFragment")

        val name = "Pelusa$tag"
        type(a, R.id.petNameET, name)
        type(a, R.id.petDescriptionET, "Collar rojo")
        type(a, R.id.petAgeET, "1")
        option(a, R.id.petSpeciesSpn, "Perro")
        option(a, R.id.petColorET, "Blanco")
        addPhotos(a, "pelusa")

        // Without the place it was lost the report is not sent.
        tap(a, R.id.petCreateDoneBtn)
        // Without a location the form shows the validation text and stays on the form, as the next
        // line checks.
        assertTrue(texts(a).contains("Se necesita agregar ubicación valida"))
        assertEquals("PetCreateFragment", label(a))

        tap(a, R.id.petCreateLocation)
        awaitScreen(a, "PetSetLocation")
        // The Maps SDK can't run here: its callback is handed the map, its camera on the pin.
        (screen(a) as PetSetLocation).onMapReady(mapCenteredAt(LAT, LNG))
        tap(a, R.id.petSelectLocation)
        awaitScreen(a, "PetCreateFragment")
        assertTrue(texts(a).contains(a.getString(R.string.pet_create_location_address, "Calle Uno 10, Puerto Lirio")))

        // A size bar progress of 2 is stored by the server as "big", as checked below.
        assertEquals(2, a.findViewById<SeekBar>(R.id.petSizeSB)!!.progress) // the size bar, untouched, shows big
        tap(a, R.id.petCreateDoneBtn)
        awaitScreen(a, "MissingFragment")
        val made = petsNamed(name, me.token!!, "lost").single()
        assertEquals("big", made["size"].asString)
        val report = made["loss_report"].asJsonArray.single().asJsonObject
        assertEquals("Calle Uno 10, Puerto Lirio", report["address"].asString)
        // The latitude is compared within 1e-6 of LAT.
        assertEquals(LAT, report["lat"].asDouble, 1e-6)

        // The list must have finished its first load before the pull, and the pull must start a
        // new refresh.
        loaded(a, R.id.srlMissingPets)
        pullToRefresh(a.findViewById(R.id.srlMissingPets)!!)
        row(list(a, R.id.rvMissingPets), name)
        assertFalse(shown(a, R.id.placeHolder_missing))
    }
}
