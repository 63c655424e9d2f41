package mx.ixnonix.esperandoporti

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.karumi.dexter.Dexter
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.ObservableObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/**
 * Set-up shared by the tests of the main shell and the pet screens: a device with location on,
 * a geocoder that knows the test's place, a second user, pets made on the back end, and the taps
 * the screens need (list rows, popup menus, dialogs, the share sheet, pull to refresh).
 */
@Config(shadows = [PetsAppTest.PlaceGeocoder::class])
abstract class PetsAppTest : AppTest() {

    /** The device's geocoder, answering with [addresses] (Robolectric's own answers nothing to new instances). */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * The listener form of the geocoder answers at once, on the caller's thread; take(max)
         * keeps to the number of results asked for.
         */
        @Implementation
        protected fun getFromLocation(lat: Double, lng: Double, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(addresses.take(max))

        @Implementation
        protected fun getFromLocationName(name: String, max: Int, listener: Geocoder.GeocodeListener) =
            listener.onGeocode(addresses.take(max))

        companion object {
            // Kept in the companion because the geocoder shadow is made per Geocoder instance, and
            // every instance must see the same answers; device() sets it before each test.
            var addresses: List<Address> = emptyList()
        }
    }

    val app: Application get() = RuntimeEnvironment.getApplication()
    val chatApp = ComponentName("org.example.chat", "org.example.chat.ShareActivity")
    /**
     * The last six digits of the clock, added to the names a test creates, so rows left on the
     * back end by earlier runs don't match its searches.
     */
    val tag = System.nanoTime().toString().takeLast(6)

    @Before
    fun device() {
        // Library singletons outlive a test in Robolectric's sandbox: a permission request that
        // another test left open (Dexter) and the share observers of its fragments.
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ObservableObject.mInstance = null
        // Location is granted up front, so the screens get their position without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java)!!)
        locations.setLocationEnabled(true)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        PlaceGeocoder.addresses = listOf(Address(Locale.ENGLISH).apply {
            countryName = "Arandia"; latitude = LAT; longitude = LNG; setAddressLine(0, "Calle Uno 10, Puerto Lirio")
        })
        // An app that takes shared text, so the share sheet has a target.
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(chatApp)
            // CATEGORY_DEFAULT is needed because implicit intents resolve only to activities whose
            // filter declares it.
            addIntentFilterForActivity(chatApp, IntentFilter(Intent.ACTION_SEND).apply {
                addDataType("text/plain"); addCategory(Intent.CATEGORY_DEFAULT)
            })
        }
    }

    /** The device gets its position fix. */
    fun locate() {
        val locations = shadowOf(app.getSystemService(LocationManager::class.java)!!)
        // Both providers get the same fix, so the app receives it whichever provider it listens
        // to.
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            locations.simulateLocation(Location(provider).apply {
                latitude = LAT; longitude = LNG; time = System.currentTimeMillis()
                // Stamped with the current time on both the wall clock and the elapsed-realtime
                // clock.
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
    }

    /** Runs the main looper while the fake clock moves, so frames and delayed posts run too. */
    fun settle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Waits for [condition]; on timeout the failure tells [state]. */
    fun await(timeoutMs: Long = 30_000, state: () -> Any? = { null }, condition: () -> Boolean) {
        // The timeout runs on real time, not on the looper's fake clock: server answers arrive on
        // other threads in real time.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            settle(20)
            if (condition()) return
            // Checked after the condition, so a condition met on the last round still passes; the
            // message adds the current state().
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms; ${state()}" }
            Thread.sleep(20)
        }
    }

    /**
     * Lets [ms] of real time pass while the main looper runs, so that an answer the server has
     * already sent reaches the app's callback before the test goes on.
     */
    fun linger(ms: Long = 1_000) {
        val end = System.currentTimeMillis() + ms
        // Like await with no condition: the looper and real time run for the whole period.
        while (System.currentTimeMillis() < end) { settle(20); Thread.sleep(20) }
    }

    /**
     * Null while the navigation controller has no current destination.
     */
    fun label(a: MainActivity) = nav(a).currentDestination?.label?.toString()

    fun awaitScreen(a: MainActivity, label: String) = await { label(a) == label }

    /**
     * Waits until the top of the list [id] on screen shows a row with [text] (its first page is in:
     * a search typed before that would see the first page land after its own).
     */
    fun awaitRowWith(a: MainActivity, id: Int, text: String) =
        await(state = { texts(list(a, id)) }) { texts(list(a, id)).any { it.contains(text) } }

    /** The adoption tab, opened from home and searched for [text] once its first page shows it. */
    fun adoptionTab(text: String) =
        searchedTab(R.id.menuitemMainAdopt, "AdoptFragment", R.id.adoptRecycler, R.id.toolbarAdoptSearchET, text)

    /** The tab of [menuItem] ([label]), opened from home; its list [listId] searched for [text] once it shows it. */
    fun searchedTab(menuItem: Int, label: String, listId: Int, searchId: Int, text: String): MainActivity {
        val a = launch()
        awaitScreen(a, "HomeFragment")
        tap(a, menuItem)
        awaitScreen(a, label)
        awaitRowWith(a, listId, text)
        searchFor(a, searchId, text)
        return a
    }

    /**
     * Shares and then copies [link] through the options menu that [optionsId] opens on the row of
     * [rowText] in the list [listId]; the menu closes on a pick, so it is opened for each.
     */
    fun sharesAndCopiesLink(a: MainActivity, listId: Int, rowText: String, optionsId: Int, shareId: Int, copyId: Int, link: String) {
        fun pick(item: Int) { row(list(a, listId), rowText).findViewById<View>(optionsId)!!.performClick(); choose(item) }
        pick(shareId)
        assertTrue(sharedText(shareSheet(a)).contains(link))
        pick(copyId)
        assertEquals(link, clipboard())
    }

    /** Waits until the list of the refresh layout [id] on screen has loaded. */
    fun loaded(a: MainActivity, id: Int) = await { a.findViewById<SwipeRefreshLayout>(id)?.isRefreshing == false }

    fun tap(a: MainActivity, id: Int) {
        val v = a.findViewById<View>(id)!!
        // performClick returns false when no click listener is set; a CompoundButton toggles
        // itself even then, so false is accepted only for it.
        check(v.performClick() || v is CompoundButton) { "nothing listens to ${a.resources.getResourceEntryName(id)}" }
        settle()
    }

    /** The list [id] on screen (found again each time: a screen coming back has new views). */
    fun list(a: MainActivity, id: Int): RecyclerView = a.findViewById(id)!!

    /**
     * isShown also checks the parents' visibility; a view not found counts as not shown.
     */
    fun shown(a: MainActivity, id: Int) = a.findViewById<View>(id)?.let { it.isShown } == true

    /** The fragment on screen in the navigation host. */
    fun screen(a: MainActivity): Fragment =
        a.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer)!!.childFragmentManager.primaryNavigationFragment!!

    /** The row of [rv] that shows [text], brought on screen. */
    fun row(rv: RecyclerView, text: String): View {
        var found: View? = null
        // Retried until the row appears, since the list may still be loading or not yet searched.
        await(state = { rowTexts(rv) }) { found = rowOrNull(rv, text); found != null }
        return found!!
    }

    fun rowOrNull(rv: RecyclerView, text: String): View? {
        for (i in 0 until (rv.adapter?.itemCount ?: 0)) {
            // A RecyclerView keeps views only for rows near the screen, so each position is
            // scrolled to and laid out before its view is read.
            rv.scrollToPosition(i)
            settle(20)
            val v = rv.layoutManager?.findViewByPosition(i) ?: continue
            if (texts(v).contains(text)) return v
        }
        return null
    }

    /** The texts of every row of [rv], each row brought on screen in turn. */
    fun rowTexts(rv: RecyclerView): List<String> = (0 until (rv.adapter?.itemCount ?: 0)).flatMap { i ->
        rv.scrollToPosition(i)
        settle(20)
        rv.layoutManager?.findViewByPosition(i)?.let { texts(it) } ?: emptyList()
    }

    /** Types [text] in the toolbar's search field [id] and presses the keyboard's search key. */
    fun searchFor(a: MainActivity, id: Int, text: String) {
        // onEditorAction sends the search action to the field's listener, as the keyboard key
        // would.
        a.findViewById<EditText>(id)!!.apply { setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        settle()
    }

    /** Picks [value] under [category] in the toolbar's pet filters. */
    fun filter(a: MainActivity, category: String, value: String) {
        // The category is picked in the first list, and then the value in the second list that it
        // fills.
        row(a.findViewById(R.id.rvFilter1)!!, category).performClick()
        row(a.findViewById(R.id.rvFilter2)!!, value).performClick()
        settle()
    }

    /** Picks the item [itemId] of the popup menu on screen. */
    fun choose(itemId: Int) {
        // The popup's window is attached only after the looper runs.
        settle()
        @Suppress("UNCHECKED_CAST")
        val windows = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>
        // Newest windows first, so the open popup's list is found before any older list; this
        // fails if no window has one.
        val list = windows.reversed().firstNotNullOf { find(it, ListView::class.java) }
        // first() fails if the menu has no item with that id.
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
        // performItemClick goes through the list's item listener, as a tap on the row would;
        // getView builds a fresh view for the row.
        list.performItemClick(list.adapter.getView(i, null, list), i, list.adapter.getItemId(i))
        settle()
    }

    private fun <T : View> find(v: View, type: Class<T>): T? = when {
        type.isInstance(v) -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), type) }
        else -> null
    }

    fun dialogTexts(): List<String> {
        settle()
        // Empty when no dialog has been shown.
        return ShadowDialog.getLatestDialog()?.window?.let { texts(it.decorView) } ?: emptyList()
    }

    /** Taps the button [id] of the dialog on screen. */
    fun answerDialog(id: Int) {
        settle()
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        settle()
    }

    /** The share sheet the screen opened last; the text shared is in its target intent. */
    fun shareSheet(a: MainActivity): ShadowActivity.IntentForResult {
        // nextStartedActivityForResult removes the intent it returns, so each share sheet is read
        // once and a second call sees the next one.
        val started = shadowOf(a).nextStartedActivityForResult
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, which sharedText unwraps.
        check(started.intent.action == Intent.ACTION_CHOOSER) { "no share sheet: ${started.intent}" }
        return started
    }

    fun sharedText(sheet: ShadowActivity.IntentForResult): String =
        sheet.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!

    fun clipboard(): String =
        app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    /** Back to the top of the list and a swipe down on it, as the user pulls it to refresh. */
    fun pullToRefresh(v: SwipeRefreshLayout) {
        (0 until v.childCount).map { v.getChildAt(it) }.forEach { if (it is RecyclerView) it.scrollToPosition(0) else it.scrollTo(0, 0) }
        settle()
        val t = SystemClock.uptimeMillis()
        // One gesture: a touch-down at y 10, moves that grow down to y 900, and a release there,
        // 890 px below where the touch started.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_MOVE to 400f,
            MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f).forEach { (action, y) ->
            val e = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 50f, y, 0)
            v.dispatchTouchEvent(e)
            e.recycle()
            settle(20)
        }
        // Gives the layout time to switch to refreshing once the finger is lifted.
        settle(500)
        check(v.isRefreshing) { "the pull did not start a refresh" }
        // The spinner tells the list's listener when its view hears that the animation ended, which
        // comes from a drawn frame; Robolectric draws none, so the test ends it as that frame would.
        val spinner = SwipeRefreshLayout::class.java.getDeclaredField("mCircleView").apply { isAccessible = true }.get(v)
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
        settle()
    }

    /** An image file on the device, as the gallery hands it over. */
    fun picture(name: String): Uri = Uri.fromFile(File(app.cacheDir, "$name.png").apply { writeBytes(PNG) })

    /** Another user of the app (on the back end only): its id and session token. */
    fun otherUser(): Pair<Int, String> {
        // nanoTime makes the address new on every call, so the sign-up never meets an existing
        // user.
        val email = "otro${System.nanoTime()}@example.org"
        api("POST", "users", """{"email":"$email","password":"secreto1","country_id":1,"city_id":1}""")
        val session = api("POST", "users/authenticate", """{"username":"$email","password":"secreto1"}""")
        // The sign-in's answer carries both the user's id and the session token.
        return session["id"].asInt to session["token"].asString
    }

    /** A pet made straight on the back end; [fields] are more JSON members. */
    fun pet(token: String, name: String, fields: String = "", lost: Boolean = false): Int =
        api("POST", if (lost) "lost-report/with-pet" else "pets",
            """{"name":"$name","gender":"female","description":"Muy juguetona","age":2.5,"species_id":2,""" +
                """"color_id":1,"size":"small"${if (lost) ""","lat":$LAT,"long":$LNG,"address":"Calle Uno 10"""" else ""}$fields}""",
            token)["id"].asInt

    fun petOnServer(id: Int, token: String): JsonObject = api("GET", "pets/$id", token = token)

    /** An image uploaded to the back end (as the app's picker and upload would), answering its id. */
    fun uploadImage(token: String): Int {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("image", "foto.png", PNG.toRequestBody("image/png".toMediaType())).build()
        val request = Request.Builder().url(server.baseUrl() + "pet-images").post(body)
            .header("Authorization", "Bearer $token").header("Accept", "application/json").build()
        // use() closes the response body once the id is read.
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject["id"].asInt }
    }

    /**
     * The map the Maps SDK would hand to onMapReady, its camera centred on [lat], [lng]. The SDK
     * can't run here, so its delegate answers only the camera position.
     */
    fun mapCenteredAt(lat: Double, lng: Double): GoogleMap = GoogleMap(Proxy.newProxyInstance(
        IGoogleMapDelegate::class.java.classLoader, arrayOf(IGoogleMapDelegate::class.java)
    ) { _, method, _ ->
        when {
            // Only the camera is answered; the zoom of 15 is the only value given besides the
            // centre.
            method.name == "getCameraPosition" -> CameraPosition(LatLng(lat, lng), 15f, 0f, 0f)
            // A proxy method must not answer null for a primitive return type, or the call fails
            // on unboxing; these zeros stand in for such answers.
            method.returnType == java.lang.Boolean.TYPE -> false
            method.returnType == java.lang.Float.TYPE -> 0f
            method.returnType == Integer.TYPE -> 0
            else -> null
        }
    } as IGoogleMapDelegate)

    companion object {
        // One place for the whole test: the device's fix, the geocoder's address and the lost
        // reports all use it.
        const val LAT = 19.43
        const val LNG = -99.13
        // Written to the cache as a .png file and uploaded as image/png.
        val PNG: ByteArray = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAEAAAAAwCAIAAAAuKetIAAAAQ0lEQVR42u3PQQkAAAgEsItiNKMazQp+" +
            "hcEKLNP1WgQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQErhaMoQDitHU0RgAAAABJRU5ErkJggg==")
    }
}
