/*
 * Drives the side menu and the screens it opens against the back end, with Robolectric running the
 * main looper by hand. MenuAreaTest holds the shared steps. settle and await move the looper and
 * poll. tap clicks a view and fails if nothing handled the click. label, at and screen read where
 * navigation stands. openMenu and openProfile reach their screens from a fresh launch. Data
 * helpers create users, pets, lost reports and a device-bound sign-in through the API. Device
 * helpers install intent handlers, write JPEGs, grant permissions and fake a map. MenuTest's tests
 * seed data first and open the menu afterwards, so screens load what already exists.
 */
package mx.ixnonix.esperandoporti

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.RemoteMessage
import com.karumi.dexter.Dexter
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.data.models.UserApi
import mx.ixnonix.esperandoporti.data.repositories.UserRepositoryImpl
import mx.ixnonix.esperandoporti.domain.usecases.UserSigninRequest
import mx.ixnonix.esperandoporti.framework.api.ApiProvider
import mx.ixnonix.esperandoporti.framework.api.AuthorizationInterceptor
import mx.ixnonix.esperandoporti.framework.services.MyFirebaseMessagingService
import mx.ixnonix.esperandoporti.presentation.features.customview.custombadge.BadgeView
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Set-up and steps shared by the menu, profile and complaint tests. */
abstract class MenuAreaTest : AppTest() {

    /**
     * Computed on every access, so it always returns the application of the test now running.
     */
    val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new PreferencesHelper wraps the application on each access. Device keys such as
     * KEY_DEVICE_ID and PKEY_DEVICE_ACTIVE are read through it.
     */
    val prefs get() = PreferencesHelper(app)

    @Before
    fun device() {
        // A permission request another test left open outlives it in Robolectric's sandbox (Dexter's singleton).
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Home asks for the location as it opens.
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Runs the main looper with the clock moving, so layout passes and posted work happen. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Waits for [condition]; on timeout the failure tells [state]. */
    fun await(state: () -> Any? = { null }, condition: () -> Boolean) = try {
        // Each poll first runs the looper 50 ms forward, so work posted back to the main thread
        // has run before the condition is checked.
        waitUntil { settle(); condition() }
    } catch (e: IllegalStateException) {
        // Keeps the timeout message and appends the state, e.g. the badge text that never matched.
        throw IllegalStateException("${e.message}; ${state()}")
    }

    /**
     * The !! fails the test at once when the id is not in the activity's views.
     */
    fun Activity.tap(id: Int) = findViewById<View>(id)!!.tap()

    fun View.tap() {
        // performClick returns false when no click listener is set, so tapping a dead view fails
        // instead of passing silently.
        assertTrue(performClick())
        // Lets the work posted by the click run before the caller checks anything.
        settle()
    }

    /**
     * Returns null when there is no current destination or it has no label. Screens are compared
     * by labels such as "HomeFragment".
     */
    fun label(activity: MainActivity) = nav(activity).currentDestination?.label?.toString()

    /**
     * Waits by destination id, for screens the tests name by their graph ids.
     */
    fun at(activity: MainActivity, id: Int) = await { nav(activity).currentDestination?.id == id }

    /** The fragment the main navigation host shows. */
    fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!

    /** From the start: home, then the menu through the home toolbar's menu button. */
    fun openMenu(): MainActivity {
        val activity = launch()
        await { label(activity) == "HomeFragment" }
        // The menu button sits on home's toolbar, so the wait for home above must come first.
        activity.tap(R.id.toolbarHomeMenuBtn)
        await { label(activity) == "MenuFragment" }
        return activity
    }

    /**
     * Returns the same activity, now on the profile screen.
     */
    fun openProfile(): MainActivity = openMenu().also {
        it.tap(R.id.mainMenuProfileBtn)
        await { label(it) == "ProfileFragment" }
    }

    /** Rows of a list, once laid out. */
    fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    /**
     * Matches on substrings, so "adoptar a Luna" finds a row whose text contains that phrase.
     * Throws NoSuchElementException when no row matches.
     */
    fun RecyclerView.row(text: String): View = rows().first { row -> texts(row).any { it.contains(text) } }

    /** Another user of the app, on the back end only; answers its token. */
    fun otherUser(name: String, phone: String? = null): String {
        // System.nanoTime() makes each address differ from earlier calls, so every call signs up a
        // new account.
        val email = "${name.lowercase()}${System.nanoTime()}@example.org"
        api("POST", "users", """{"email":"$email","password":"secreto1","country_id":1,"city_id":1}""")
        // The token comes from the authenticate response and acts for this user in later api
        // calls.
        val token = api("POST", "users/authenticate", """{"username":"$email","password":"secreto1"}""")["token"].asString
        // The phone is added only when given: with "Carla" and "5512345678" the body is
        // {"name":"Carla","phone":"5512345678"}, and without a phone it is {"name":"Bruno"}.
        api("POST", "users/profile", """{"name":"$name"${phone?.let { ",\"phone\":\"$it\"" } ?: ""}}""", token)
        return token
    }

    /**
     * Answers the new pet's server id. The tests pass "for_adoption" or "registered" as status.
     */
    fun pet(token: String, name: String, status: String): Int = api("POST", "pets",
        """{"name":"$name","gender":"male","species_id":1,"race_id":1,"color_id":1,"age":2,"size":"small","status":"$status"}""",
        token)["id"].asInt

    /**
     * Reports the pet lost at fixed coordinates and at the address "Calle Uno 10", and answers the
     * report's id.
     */
    fun lostReport(token: String, petId: Int): Int =
        api("POST", "lost-report", """{"pet_id":$petId,"lat":19.4,"long":-99.1,"address":"Calle Uno 10"}""", token)["id"].asInt

    /** A user signed in the way the sign-in screen does it, which also stores this device's record. */
    fun signedInOnDevice(): User {
        val email = "eva${System.nanoTime()}@example.org"
        api("POST", "users", """{"email":"$email","password":"secreto1","country_id":1,"city_id":1}""")
        // Uses the app's own API client, repository and preferences, not the test's api helper.
        val api = ApiProvider(AuthorizationInterceptor(prefs), app).getEndpoint(UserApi::class.java)
        // The !! requires a device id already in preferences. The notification token is left
        // empty.
        val request = UserSigninRequest(username = email, phone = null, password = "secreto1",
            deviceId = prefs.getString("KEY_DEVICE_ID")!!, notificationToken = "")
        var user: User? = null
        // A failure throws IllegalStateException through error(). A success fills user, which is
        // read next.
        UserRepositoryImpl(NetworkHandler(app), api, prefs).authenticate(request).either({ error(it) }, { user = it })
        return user!!
    }

    /** Installs an app on the device that answers [filter] (a mail app, a share target). */
    fun installAppFor(filter: IntentFilter) {
        val handler = ComponentName("com.example.app", "com.example.app.Handler")
        shadowOf(app.packageManager).addActivityIfNotPresent(handler)
        // Robolectric resolves implicit intents only to filters carrying CATEGORY_DEFAULT, which
        // startActivity adds to them, so the category is added here.
        shadowOf(app.packageManager).addIntentFilterForActivity(handler, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** A small JPEG in the app's cache, as a camera or cropper leaves one. */
    fun jpeg(name: String): File = File(app.cacheDir, name).apply {
        // Writes a 4×4 bitmap as a JPEG at quality 90. use closes the stream even when compress
        // throws.
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    /** Google Maps can't render here: the map the SDK would hand to onMapReady, centred on [target]. */
    fun mapCentredOn(target: LatLng): GoogleMap = GoogleMap(Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(IGoogleMapDelegate::class.java)) { _, method, _ ->
        if (method.name == "getCameraPosition") CameraPosition(target, 15f, 0f, 0f) else null
    } as IGoogleMapDelegate)

    /**
     * Null when no dialog was shown, the latest one is closed, or it lacks the id.
     */
    fun latestDialogView(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)
}

/** The menu and the screens it opens: terms, configurations, notifications, contact, about us. */
class MenuTest : MenuAreaTest() {

    @Test
    fun menuShowsUnreadBadgeAndOpensItsScreens() {
        val me = signedIn()
        val luna = pet(me.token!!, "Luna", "for_adoption")
        // Another user asks to adopt the signed-in user's pet, which leaves an unread notification
        // on the back end.
        api("POST", "adoption-request", """{"pet_id":$luna}""", otherUser("Bruno"))
        // Firebase can't deliver here: the app's messaging service gets the message as FCM hands it over.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage(Bundle().apply {
                putString("gcm.n.e", "1"); putString("gcm.n.title", "Adopción"); putString("gcm.n.body", "Bruno quiere adoptar a Luna")
            }))

        // The menu opens only after the push, so it counts that push on its first load.
        val activity = openMenu()
        val badge = activity.findViewById<BadgeView>(R.id.badgeMenu)!!
        // The menu shows the pushes counted here; the badge then loads the back end's unread count itself.
        val unread = api("GET", "notifications/noReaded", token = me.token)["data"].asString
        await({ badge.text }) { badge.text == unread }
        assertEquals(View.VISIBLE, badge.visibility)

        // Pairs each menu button with the graph id of the screen it should open.
        val links = listOf(R.id.mainMenuProfileBtn to R.id.profileFragment, R.id.btnConfig to R.id.configurationsFragment,
            R.id.btnAboutUs to R.id.aboutUsFragment, R.id.btnContactUs to R.id.contactFragment,
            R.id.btnComplaintHistory to R.id.historyFragment, R.id.btnComplaintTree to R.id.treesFragment,
            R.id.btnComplaintBlog to R.id.blogFragment)
        for ((button, screen) in links) {
            activity.tap(button)
            at(activity, screen)
            // Returns to the menu and waits for its label before the next button is tapped.
            activity.onBackPressed()
            await { label(activity) == "MenuFragment" }
        }
    }

    @Test
    fun termsAndPrivacyOpenTheDocumentsTheBackEndNames() {
        // Registers an app for http and https views, so the document links have something to
        // resolve to.
        installAppFor(IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http"); addDataScheme("https") })
        signedIn()
        val activity = openMenu()
        // The menuTC button maps to document 3 and menuNP to document 2. Each intent's data must
        // equal the src the back end gives for that number.
        for ((button, document) in listOf(R.id.menuTC to 3, R.id.menuNP to 2)) {
            activity.tap(button)
            // The intent appears only after queued work runs, so the test waits for it before
            // taking it.
            await { shadowOf(activity).peekNextStartedActivity() != null }
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(api("GET", "terms-conditions/$document")["src"].asString, intent.dataString)
        }
    }

    @Test
    fun configurationsSwitchNotificationsOfThisDeviceAndOpenTerms() {
        installAppFor(IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        // Signs in through the app's repository so that this device has a record whose
        // notification setting the switch changes.
        val me = signedInOnDevice()
        val activity = openMenu()
        activity.tap(R.id.btnConfig)
        at(activity, R.id.configurationsFragment)
        val switch = activity.findViewById<Switch>(R.id.notificationsSwitch)!!
        // The switch starts on and becomes usable only once loaded.
        await { switch.isChecked && switch.isEnabled }

        // Signs in again with the same device id and reads that device's want_receive flag from
        // the response.
        fun deviceWantsNotifications() = api("POST", "users/authenticate",
            """{"username":"${me.email}","password":"secreto1","device_id":"${prefs.getString("KEY_DEVICE_ID")}"}""")
            .getAsJsonObject("device")["want_receive"].asBoolean
        switch.performClick()
        // Each toggle waits for the switch to be enabled again and for the stored flag to follow,
        // then checks the server.
        await { switch.isEnabled && !prefs.getBoolean("PKEY_DEVICE_ACTIVE") }
        assertFalse(deviceWantsNotifications())
        switch.performClick()
        await { switch.isEnabled && prefs.getBoolean("PKEY_DEVICE_ACTIVE") }
        assertTrue(deviceWantsNotifications())

        // The terms button's listener is replaced by one opening a fixed document (the intent is only started).
        for ((button, document) in listOf(R.id.termCond to "5e908bf49623b.pdf", R.id.privacy to "5e908be82fbef.pdf")) {
            activity.tap(button)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertTrue(intent.dataString!!.endsWith(document))
        }
    }

    private fun openNotifications(page: Int): RecyclerView {
        val activity = openProfile()
        activity.tap(R.id.profileNotificationsBtn)
        at(activity, R.id.notificationFragment)
        // Setting the page and settling lets that page's fragment be attached before it is looked
        // up.
        activity.findViewById<ViewPager>(R.id.notificationsViewPager)!!.currentItem = page
        settle()
        val pageFragment = activity.screen().childFragmentManager.fragments.first {
            // Page 0 is NPanelPage, page 1 is NAdoptionsPage and page 2 is NMissingPage, matched
            // by class simple name.
            it.javaClass.simpleName == listOf("NPanelPage", "NAdoptionsPage", "NMissingPage")[page]
        }
        // Only the missing page uses a different list id.
        return pageFragment.requireView().findViewById(if (page == 2) R.id.notificationsMissingRecycler else R.id.notificationsRecycler)!!
    }

    @Test
    fun notificationsPanelDeletesOpensTheSenderAndResetsUnreadCount() {
        val me = signedIn()
        // The reward plus the adoption request below give the panel two rows.
        api("POST", "user-rewards", """{"key":"EPT_AUM"}""", me.token)
        val luna = pet(me.token!!, "Luna", "for_adoption")
        api("POST", "adoption-request", """{"pet_id":$luna}""", otherUser("Bruno"))
        // The stored count starts at 2, so the check below shows that opening the panel resets it
        // to 0.
        prefs.putInteger("number_notif_no_read", 2)

        val list = openNotifications(0)
        await { list.childCount == 2 && prefs.getInteger("number_notif_no_read") == 0 }
        // Opening the panel also clears the unread count on the back end.
        assertEquals(0, api("GET", "notifications/noReaded", token = me.token)["data"].asInt)

        // The row without the other user's name is long-pressed, and the confirmation dialog's
        // positive button deletes it.
        list.rows().single { row -> texts(row).none { it.contains("Bruno") } }
            .findViewById<View>(R.id.notifAdoptionContainer)!!.performLongClick()
        latestDialogView(R.id.dialogGenPositiveBtn)!!.tap()
        await { list.adapter!!.itemCount == 1 }
        // Only the adoption request is left among notifications of data type 1.
        assertEquals(1, api("GET", "notifications?notification_data_type_id[0]=1", token = me.token)
            .getAsJsonArray("data").size())

        // The request on the panel is accepted there, and stays answered when its row is bound again.
        val accept = list.row("Bruno").findViewById<View>(R.id.notifAdoptionAccept)!!
        assertEquals(View.VISIBLE, accept.visibility)
        accept.tap()
        await { api("GET", "pets/$luna")["status"].asString == "adopted" && accept.visibility == View.GONE }
        // Rebinding every row shows that the answered state survives a new bind, not just the view
        // that was tapped.
        list.adapter!!.notifyDataSetChanged()
        settle()
        assertEquals(View.GONE, list.row("Bruno").findViewById<View>(R.id.notifAdoptionAccept)!!.visibility)

        val activity = list.context as MainActivity
        // Tapping the sender's image opens that user's profile, which then shows the user's name.
        list.row("Bruno").findViewById<View>(R.id.notifAdoptionUserImg)!!.tap()
        at(activity, R.id.userProfileFragment)
        await { activity.findViewById<TextView>(R.id.userdetailsUsernameTxt)?.text.toString() == "Bruno" }
    }

    @Test
    fun adoptionRequestsAreAcceptedRejectedAndOpenTheRequester() {
        val me = signedIn()
        val luna = pet(me.token!!, "Luna", "for_adoption")
        val coco = pet(me.token!!, "Coco", "for_adoption")
        val bruno = otherUser("Bruno")
        api("POST", "adoption-request", """{"pet_id":$luna}""", bruno)
        // Both requests come from one user, so each row can be told apart only by its pet's name.
        api("POST", "adoption-request", """{"pet_id":$coco}""", bruno)

        val list = openNotifications(1)
        await { list.childCount == 2 }
        list.row("adoptar a Luna").findViewById<View>(R.id.notifAdoptionAccept)!!.tap()
        list.row("adoptar a Coco").findViewById<View>(R.id.notifAdoptionCancel)!!.tap()
        // Answered rows hide their accept button, whether the request was accepted or rejected.
        await { list.rows().none { it.findViewById<View>(R.id.notifAdoptionAccept)!!.visibility == View.VISIBLE } }
        // Rows bound again, as after scrolling away and back, keep their answers.
        list.adapter!!.notifyDataSetChanged()
        settle()
        assertTrue(list.rows().none { it.findViewById<View>(R.id.notifAdoptionAccept)!!.visibility == View.VISIBLE })

        assertEquals("adopted", api("GET", "pets/$luna")["status"].asString)
        assertEquals("for_adoption", api("GET", "pets/$coco")["status"].asString)
        // The requester's notifications of data type 2 are mapped as pet name to answer status,
        // e.g. Luna to accepted.
        val answers = api("GET", "notifications?notification_data_type_id[0]=2", token = bruno).getAsJsonArray("data")
            .map { it.asJsonObject.getAsJsonObject("extra") }
            .associate { it.getAsJsonObject("pet")["name"].asString to it["status"].asString }
        assertEquals(mapOf("Luna" to "accepted", "Coco" to "rejected"), answers)

        list.rows()[0].findViewById<View>(R.id.notifAdoptionUserImg)!!.tap()
        at(list.context as MainActivity, R.id.userProfileFragment)
    }

    @Test
    fun foundReportsAreCalledAcceptedAndCancelled() {
        // CALL_PHONE is granted so that calling reaches an ACTION_CALL intent, and a mailto
        // handler is installed for the user who has no phone.
        grant(Manifest.permission.CALL_PHONE)
        installAppFor(IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
        val me = signedIn()
        val report = lostReport(me.token!!, pet(me.token!!, "Toby", "registered"))
        val bruno = otherUser("Bruno")
        // Only Carla has a phone number, so her call button dials and the other user's falls back
        // to mail.
        val carla = otherUser("Carla", phone = "5512345678")
        // The found reports are created with GET requests made as each of the two reporters.
        api("GET", "lost-report/$report/found-report", token = bruno)
        api("GET", "lost-report/$report/found-report", token = carla)

        val list = openNotifications(2)
        await { list.childCount == 2 }
        val activity = list.context as Activity
        list.row("Carla").findViewById<View>(R.id.notifMissingCall)!!.tap()
        assertEquals("tel:5512345678", shadowOf(activity).nextStartedActivity.dataString)
        list.row("Bruno").findViewById<View>(R.id.notifMissingCall)!!.tap()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(activity).nextStartedActivity.action)

        list.row("Carla").findViewById<View>(R.id.notifMissingAccept)!!.tap()
        list.row("Bruno").findViewById<View>(R.id.notifMissingCancel)!!.tap()
        await { list.rows().none { it.findViewById<View>(R.id.notifMissingAccept)!!.visibility == View.VISIBLE } }
        list.adapter!!.notifyDataSetChanged()
        settle()
        assertTrue(list.rows().none { it.findViewById<View>(R.id.notifMissingAccept)!!.visibility == View.VISIBLE })
        // Reads the status of the first data type 4 notification that the given reporter received.
        fun answer(token: String) = api("GET", "notifications?notification_data_type_id[0]=4", token = token)
            .getAsJsonArray("data")[0].asJsonObject.getAsJsonObject("extra")["status"].asString
        assertEquals("accepted", answer(carla))
        assertEquals("cancelled", answer(bruno))
    }

    @Test
    fun contactOpensPageMailAndPhone() {
        grant(Manifest.permission.CALL_PHONE)
        installAppFor(IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") })
        installAppFor(IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http") })
        signedIn()
        val activity = openMenu()
        activity.tap(R.id.btnContactUs)
        at(activity, R.id.contactFragment)
        // Taps the page, mail and phone entries in order and keeps each started intent, which
        // fixes the index of each expectation below.
        val opened = listOf(R.id.pageTv, R.id.emailTv, R.id.phoneTv).map {
            activity.tap(it)
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf(Intent.ACTION_VIEW, Intent.ACTION_SENDTO, Intent.ACTION_CALL), opened.map { it.action })
        assertEquals("http://localhost/", opened[0].dataString)
        assertEquals("contacto@localhost", opened[1].getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals("tel:5500000000", opened[2].dataString)
    }

    @Test
    fun aboutUsShowsWhoWeAreAndGoesBack() {
        signedIn()
        val activity = openMenu()
        activity.tap(R.id.btnAboutUs)
        at(activity, R.id.aboutUsFragment)
        // The about-us text must appear among the texts shown on screen.
        assertTrue(texts(activity).contains(activity.getString(R.string.about_us_text)))
        activity.tap(R.id.toolbarBackOnlyBtn)
        await { label(activity) == "MenuFragment" }
    }
}
