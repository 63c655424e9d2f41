/*
 * Robolectric tests of the signed-in user's own profile: each seeds the server through api calls,
 * opens the profile, acts on its views and then reads the server or the stored preferences back.
 * Small helpers read the name in the pet carousel, switch profile tabs and fetch a pet's status,
 * and signedInWithoutEmail stores a social sign-in user through the app's own repository, so that
 * the warning banner leads to the edit screen. Where a platform piece can't run here, such as the
 * image cropper, the map or the geocoder, the test hands the app the result that piece would give.
 * AddressGeocoder shadows Geocoder with one fixed address.
 */
package mx.ixnonix.esperandoporti

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.util.Locale
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserApi
import mx.ixnonix.esperandoporti.data.repositories.UserRepositoryImpl
import mx.ixnonix.esperandoporti.framework.api.ApiProvider
import mx.ixnonix.esperandoporti.framework.api.AuthorizationInterceptor
import mx.ixnonix.esperandoporti.presentation.features.dialogs.location.LocationSearchDialog
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions.PetSetLocationTemporal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPopupMenu

/** The signed-in user's own profile: data, pet tabs and rewards, pictures, editing and pet actions. */
class ProfileTest : MenuAreaTest() {

    /**
     * The carousel details one pet at a time; the tests compare this name after each tab switch.
     */
    private fun shownPet(activity: MainActivity) = activity.findViewById<TextView>(R.id.petCarouselDetailsName)!!.text.toString()

    /**
     * The tests use position 1 for adoption pets, 2 for lost pets and 3 for rewards; the
     * registered pets show without a switch.
     */
    private fun selectTab(activity: MainActivity, position: Int) =
        activity.findViewById<TabLayout>(R.id.profileTablayout)!!.getTabAt(position)!!.view.tap()

    /**
     * The server's status string, such as "adopted" or "find" after the carousel actions.
     */
    private fun petStatus(id: Int) = api("GET", "pets/$id")["status"].asString

    /** A user of a social sign-in, who has no email yet, stored as the app's sign-in stores it. */
    private fun signedInWithoutEmail(): User {
        // nanoTime keeps the token distinct from one call to the next.
        val json = api("POST", "users/authenticate-socialite", """{"provider":"facebook","token":"fb${System.nanoTime()}"}""")
        val user = Gson().fromJson(json, User::class.java)
        // The repository is built on the same prefs the tests read, so setLocalUser stores the
        // user just as the app's sign-in path would.
        val api = ApiProvider(AuthorizationInterceptor(prefs), app).getEndpoint(UserApi::class.java)
        UserRepositoryImpl(NetworkHandler(app), api, prefs).setLocalUser(user)
        return user
    }

    private fun openEditFromWarningBanner(): MainActivity {
        val activity = openProfile()
        val banner = activity.findViewById<View>(R.id.profileWarningBanner)!!
        // The banner shows only once the profile has loaded, so the tap must wait for it.
        await { banner.visibility == View.VISIBLE }
        banner.tap()
        at(activity, R.id.profile_editFragment)
        return activity
    }

    @Test
    fun ownProfileShowsUserPetTabsAndRewardLevels() {
        val me = signedIn()
        api("POST", "users/profile", """{"name":"Ana Torres","description":"Rescatista"}""", me.token)
        pet(me.token!!, "Rex", "registered")
        pet(me.token!!, "Luna", "for_adoption")
        // Toby is registered and then reported lost, and so shows on the third tab with the
        // report's address.
        lostReport(me.token!!, pet(me.token!!, "Toby", "registered"))
        api("POST", "user-rewards", """{"key":"EPT_DAA"}""", me.token)

        val activity = openProfile()
        await { shownPet(activity) == "Rex" }
        // The city line is the seeded city's full name.
        assertTrue(texts(activity).containsAll(listOf("Ana Torres", "Rescatista", me.email, "Puerto Lirio, Costa Norte, Arandia")))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.profileWarningBanner)!!.visibility)
        selectTab(activity, 1)
        assertEquals("Luna", shownPet(activity))
        selectTab(activity, 2)
        assertEquals("Toby", shownPet(activity))
        assertTrue(texts(activity).contains("Calle Uno 10"))
        selectTab(activity, 3)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.profileRewards)!!.visibility)
        val levels = activity.findViewById<RecyclerView>(R.id.profileRewardsInfo)!!
        // The levels list fills asynchronously; three rows are expected.
        await { levels.childCount == 3 }
        assertTrue(texts(levels).containsAll(listOf("Cachorro", "Companero", "Guardian")))
    }

    @Test
    fun profilePictureAndBannerAreCroppedAndUploaded() {
        val me = signedIn()
        val activity = openProfile()
        // Each button is paired with the server field its upload must fill, first the picture and
        // then the banner.
        for ((button, field) in listOf(R.id.profileEditBtn to "image_url", R.id.profileBannerEdit to "banner_url")) {
            activity.tap(button)
            // The tap must have started the cropper for a result; its intent is what the result
            // below answers.
            val crop = shadowOf(activity).nextStartedActivityForResult
            assertEquals("com.theartofdev.edmodo.cropper.CropImageActivity", crop.intent.component!!.className)
            // The cropper hands back the Uri of the cropped image.
            shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(jpeg("crop.jpg"))))
            // The app stores the uploaded picture once the answer is in; the next tap waits for that.
            await {
                val user = api("GET", "users/${me.id}")
                // The check holds only when the field is present and not JSON null and the stored
                // picture matches the server's image_url, so the banner pass also checks that the
                // picture stays stored.
                user[field]?.isJsonNull == false && prefs.getUserPicture() == user["image_url"].asString
            }
        }
    }

    /** Picks Valle Alto in the open city list; the pick reaches the city field. */
    private fun pickValleAlto(activity: MainActivity) {
        // The search dialog is a child fragment of the current screen; single() fails if it is
        // missing or shown twice.
        val dialog = activity.screen().childFragmentManager.fragments.filterIsInstance<LocationSearchDialog>().single()
        val cities = dialog.requireView().findViewById<RecyclerView>(R.id.d_location_recycler)!!
        // The rows come from the server, so the pick waits until Valle Alto is listed.
        await { cities.rows().any { texts(it).contains("Valle Alto, Sierra Media, Arandia") } }
        cities.row("Valle Alto").tap()
        assertEquals("Valle Alto, Sierra Media, Arandia", activity.findViewById<EditText>(R.id.editUserCity)!!.text.toString())
    }

    @Test
    fun incompleteProfileIsCompletedFromTheWarningBanner() {
        val me = signedInWithoutEmail()
        val activity = openEditFromWarningBanner()
        val email = activity.findViewById<EditText>(R.id.editUserEmail)!!
        // The email field can be edited only because this user has no email yet.
        assertTrue(email.isEnabled)
        activity.findViewById<EditText>(R.id.editUserFullname)!!.setText("Marta Ruiz")
        email.setText("marta${me.id}@example.org")
        activity.findViewById<EditText>(R.id.editUserPhone)!!.setText("5512345678")
        activity.tap(R.id.editUserCity)
        pickValleAlto(activity)

        activity.tap(R.id.editUserSave)
        await { label(activity) == "ProfileFragment" }
        val saved = api("GET", "users/${me.id}")
        // The picked city comes back from the server as city_id 2, so Valle Alto resolved to that
        // id.
        assertEquals(listOf("Marta Ruiz", "marta${me.id}@example.org", "5512345678", "2"),
            listOf("name", "email", "phone", "city_id").map { saved[it].asString })
    }

    @Test
    fun profileSaveAsksForValidEmailThenCity() {
        signedInWithoutEmail()
        val activity = openEditFromWarningBanner()
        val email = activity.findViewById<EditText>(R.id.editUserEmail)!!
        // "marta@" fails the email check, which runs before the city check; a valid email then
        // brings up the city message.
        email.setText("marta@")
        activity.tap(R.id.editUserSave)
        await { texts(activity).contains("Se requiere un correo válido para actualizar su información") }
        email.setText("marta@example.org")
        activity.tap(R.id.editUserSave)
        await { texts(activity).contains("Seleccione una ciudad") }

        // Turned while the city list shows, the screen comes back and its list still hands back a pick.
        activity.tap(R.id.editUserCity)
        // Recreated while the city list is open; picking from a list opened afresh shows that the
        // new screen still gets the pick.
        val turned = launched.recreate().get()
        at(turned, R.id.profile_editFragment)
        turned.tap(R.id.editUserCity)
        pickValleAlto(turned)
    }

    @Test
    fun ownPetIsSharedLinkedEditedAndDeleted() {
        // Registers an app for plain-text ACTION_SEND so the share has a target to resolve to.
        installAppFor(IntentFilter(Intent.ACTION_SEND, "text/plain"))
        val me = signedIn()
        val rex = pet(me.token!!, "Rex", "registered")
        val activity = openProfile()
        await { shownPet(activity) == "Rex" }
        // Opens the carousel's options popup and fires the chosen item through the shadow's click
        // listener, then lets the work settle.
        fun option(item: Int) {
            activity.tap(R.id.petCarouselDetailsOptionsBtn)
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
            settle()
        }
        // The expected link is the localhost base followed by the pet's id, for example /mascota/7
        // for id 7.
        val link = "http://localhost/mascota/$rex"
        option(R.id.petShare)
        // Sharing starts a chooser; the actual send intent sits in its EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))
        option(R.id.petCopyLink)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        option(R.id.petEdit)
        at(activity, R.id.petCreateFragment)
        activity.onBackPressed()
        // Back from the edit screen, the profile reloads and must show Rex again before the next
        // option.
        await { label(activity) == "ProfileFragment" && shownPet(activity) == "Rex" }
        option(R.id.petDelete)
        latestDialogView(R.id.dialogGenPositiveBtn)!!.tap()
        // Deletion is proven on the server: the user's registered pets list comes back empty.
        await { api("GET", "users/${me.id}/profile").getAsJsonObject("pets").getAsJsonArray("registered").size() == 0 }
    }

    @Test
    fun carouselMarksAdoptionPetAdoptedAndLostPetFound() {
        val me = signedIn()
        val luna = pet(me.token!!, "Luna", "for_adoption")
        val toby = pet(me.token!!, "Toby", "registered")
        lostReport(me.token!!, toby)
        val activity = openProfile()
        val action = activity.findViewById<Button>(R.id.petCarouselDetailsActionBtn)!!
        // Each pass pairs a tab with its pet, and tab - 1 picks the expected name, button text and
        // status; for tab 2 these are Toby, "Marcar como encontrada" and "find".
        for ((tab, pet) in listOf(1 to luna, 2 to toby)) {
            selectTab(activity, tab)
            await { shownPet(activity) == listOf("Luna", "Toby")[tab - 1] }
            assertEquals(listOf("Marcar como adoptada", "Marcar como encontrada")[tab - 1], action.text.toString())
            action.tap()
            await { petStatus(pet) == listOf("adopted", "find")[tab - 1] }
        }
    }

    @Test
    @Config(shadows = [AddressGeocoder::class])
    fun ownPetIsReportedLostAtThePlaceChosenOnTheMap() {
        val me = signedIn()
        val rex = pet(me.token!!, "Rex", "registered")
        val activity = openProfile()
        await { shownPet(activity) == "Rex" }
        activity.tap(R.id.petCarouselDetailsActionBtn)
        at(activity, R.id.petSetLocationTemporal)
        // Google Maps can't render here: the app's map callback gets the map, centred where the user left it.
        (activity.screen() as PetSetLocationTemporal).onMapReady(mapCentredOn(LatLng(19.43, -99.13)))
        activity.tap(R.id.petSelectLocation)
        await { latestDialogView(R.id.dialogShareBtn) != null }
        val lost = api("GET", "pets/$rex")
        // The lat and the address come from that centre and from AddressGeocoder's single line.
        assertEquals(listOf("lost", "19.43", "Calle Uno 10, Puerto Lirio"), listOf("status", "lat", "address").map { lost[it].asString })
        // Confirming the dialog returns to the profile.
        latestDialogView(R.id.dialogGenPositiveBtn)!!.tap()
        await { label(activity) == "ProfileFragment" }
    }
}

/** The device's geocoder, which needs a network service here: one address line for any point. */
@Implements(Geocoder::class)
class AddressGeocoder {
    /**
     * An empty constructor, so nothing of the platform geocoder is set up.
     */
    @Implementation
    protected fun __constructor__(context: Context, locale: Locale) = Unit

    /**
     * Ignores the coordinates and maxResults and always answers one address.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.getDefault()).apply { setAddressLine(0, "Calle Uno 10, Puerto Lirio") })
}
