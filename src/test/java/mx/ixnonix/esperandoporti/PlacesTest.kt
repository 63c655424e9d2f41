/*
 * Checks the places screens against the content the shared set-up provides. It covers the list of
 * categories with their nested place rows, its chip and search filters, the map page and a place's
 * detail screen with its external intents. MarkerMap stands in for the map SDK. It wraps dynamic
 * proxies in a GoogleMap and records a Pin with a proxy of its own for each addMarker call. It
 * keeps the listener passed to setOnMarkerClickListener, so tap can call that listener with a
 * pin's proxy as the SDK would.
 */
package mx.ixnonix.esperandoporti

import android.content.Intent
import android.graphics.Bitmap
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.internal.maps.zzt
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzar
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy
import mx.ixnonix.esperandoporti.presentation.features.dialogs.PhotoViewDialog
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap.PlacesMapPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Places: the list by category and its filters, the map's markers, a place's details. */
class PlacesTest : ContentAppTest() {

    /**
     * Opens the places list through the home screen's "more" button rather than through the bottom
     * tab.
     */
    private fun placesList(): MainActivity {
        val a = atHome()
        tap(a, R.id.homePlacesMore)
        awaitScreen(a, "PlacesFragment")
        return a
    }

    /** The category titles and place names the list shows. */
    private fun shownList(a: MainActivity) = rowTexts(list(a, R.id.PlacesListRecycler))

    @Test
    fun placesListIsGroupedByCategoryAndFilteredByChipAndSearchText() {
        val a = placesList()
        await { shownList(a).containsAll(listOf("Veterinarias", "Clinica Patitas", "Croquetas Noria", "Parques", "Parque del Roble")) }

        row(list(a, R.id.placesCategoriesTabRecycler), "Parques").tapIt()
        await { shownList(a).let { it.contains("Parque del Roble") && !it.contains("Veterinarias") } }
        // Picking a category chip shows the reset button; resetting hides it again and brings back
        // every category.
        assertTrue(shown(a, R.id.searchResetPlaces))

        tap(a, R.id.searchResetPlaces)
        await { shownList(a).contains("Clinica Patitas") }
        assertFalse(shown(a, R.id.searchResetPlaces))

        searchFor(a, R.id.toolbarPlacesSearchET, "croquetas")
        // Parques holds no match: no bare title of it.
        await { shownList(a).let { it.contains("Croquetas Noria") && !it.contains("Clinica Patitas") && !it.contains("Parques") } }
        assertFalse(shown(a, R.id.placeHolder_places))
        searchFor(a, R.id.toolbarPlacesSearchET, "zzz$tag")
        // A search text that matches nothing empties the list and shows the placeholder.
        await { shown(a, R.id.placeHolder_places) && shownList(a).isEmpty() }
    }

    /**
     * Google Maps can't render here: the test hands the page's onMapReady a map whose SDK side only
     * keeps the markers added (as the SDK would draw them) and reports a tap on one of them.
     */
    @Test
    fun placesMapPutsAMarkerPerPlaceAndItsTapOpensThePlace() {
        val a = atHome()
        tap(a, R.id.menuitemMainPlaces)
        awaitScreen(a, "PlacesFragment")
        val map = MarkerMap()
        // The map page is the only PlacesMapPage among the places screen's child fragments, and
        // its onMapReady is called straight with the recording map.
        screen(a).childFragmentManager.fragments.filterIsInstance<PlacesMapPage>().single().onMapReady(map.map)

        // The wait lasts until three markers exist and each has a bitmap 52 wide; a marker's icon
        // can change after it is added, through the "zzg" answer.
        await { map.pins.size == 3 && map.pins.all { it.icon?.width == 52 } }
        // Tags are the place ids; positions come from the MarkerOptions the app passed to
        // addMarker.
        assertEquals(mapOf(1 to LatLng(19.43, -99.13), 2 to LatLng(19.45, -99.10), 3 to LatLng(20.01, -98.70)),
            map.pins.associate { it.tag as Int to it.position })

        // Tapping the pin tagged 2 opens the detail of place 2, "Parque del Roble".
        map.tap(map.pins.first { it.tag == 2 })
        awaitScreen(a, "PlacesDetailFragment")
        await { text(a, R.id.itemPlaceDetailsTitle) == "Parque del Roble" }
    }

    @Test
    fun placeDetailShowsItsDataAndImagesAndOpensItsWebsiteAndRoute() {
        // Sets a website on place 1 on the back end before the list loads, so its detail screen
        // has a link to open.
        setField("places", 1, "web_url", "http://localhost/patitas")
        val a = placesList()
        val row = row(list(a, R.id.PlacesListRecycler), "Veterinarias")
        // Places are rows of a nested list inside their category's row, so the category row is
        // found first.
        row(row.findViewById(R.id.placesListChildRecycler)!!, "Clinica Patitas").tapIt()
        awaitScreen(a, "PlacesDetailFragment")
        await { texts(a).containsAll(listOf("Clinica Patitas", "5550001", "Calle Uno 10, Puerto Lirio", "Consulta general y vacunas.", "Veterinarias", "Vacunas")) }
        assertEquals("Lun-Vie 9:00-18:00", text(a, R.id.itemHomePlacestvTime).trim())
        // The banner is checked through the image controller's description, which names the image
        // file.
        assertTrue(a.findViewById<SimpleDraweeView>(R.id.itemPlaceDetailsImageBannner)!!.controller.toString().contains("place-1-banner.png"))

        tap(a, R.id.itemPlaceDetailsImageTwo)
        // The photo opens as a PhotoViewDialog added to the detail screen's parent fragment
        // manager.
        assertTrue(screen(a).parentFragmentManager.fragments.any { it is PhotoViewDialog && it.isAdded })

        tap(a, R.id.itemPlaceDetailsBtnWeb)
        shadowOf(a).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW to "http://localhost/patitas", it.action to it.dataString) }
        tap(a, R.id.itemPlaceDetailsBtnGetMe)
        shadowOf(a).nextStartedActivity.let {
            // The route is a navigation intent to place 1's coordinates, aimed at the Google Maps
            // package.
            assertEquals("google.navigation:q=19.43,-99.13", it.dataString)
            assertEquals("com.google.android.apps.maps", it.`package`)
        }
    }

    @Test
    fun aPlaceWithoutWebsiteSaysSo() {
        val a = placesList()
        val row = row(list(a, R.id.PlacesListRecycler), "Parques")
        row(row.findViewById(R.id.placesListChildRecycler)!!, "Parque del Roble").tapIt()
        await { texts(a).contains("Av. Roble s/n, Valle Alto") }
        tap(a, R.id.itemPlaceDetailsBtnWeb)
        assertTrue(texts(a).contains(a.getString(R.string.no_web_url)))
        // With no website, the detail screen shows the no_web_url text and starts no activity.
        assertEquals(null, shadowOf(a).nextStartedActivity)
    }

    /** The SDK side of a map: keeps the markers the app adds, with their tag and icon. */
    class MarkerMap {
        class Pin(val position: LatLng, var icon: Bitmap?) {
            var tag: Any? = null
            /**
             * Set by marker before the pin's proxy is handed back to the app.
             */
            lateinit var sdk: zzt
        }

        val pins = mutableListOf<Pin>()
        /**
         * Null until the app sets a marker click listener; tap fails with the !! if none was set.
         */
        private var clicks: zzar? = null

        /**
         * Only addMarker, setOnMarkerClickListener and clear are answered; any other call gets the
         * default value from sdk.
         */
        val map = GoogleMap(sdk<IGoogleMapDelegate> { name, args ->
            when (name) {
                "addMarker" -> (args[0] as MarkerOptions).let { o -> marker(Pin(o.position, bitmap(o.icon.zzb()))) }
                "setOnMarkerClickListener" -> { clicks = args[0] as zzar?; null }
                "clear" -> { pins.clear(); null }
                else -> null
            }
        })

        /**
         * Icon descriptors then wrap the bitmap itself, which is why bitmap can unwrap
         * o.icon.zzb() back into a Bitmap.
         */
        init {
            // What MapsInitializer would set up from the SDK: icons made from bitmaps.
            BitmapDescriptorFactory.zza(sdk<zze> { name, args -> if (name == "zza" && args.size == 1) ObjectWrapper.wrap(args[0]) else null })
        }

        fun tap(pin: Pin) = clicks!!.zza(pin.sdk)

        /**
         * The pin's proxy answers its position, stores or returns the tag through "zze" and "zzk",
         * replaces the icon through "zzg", and answers "zzj" by identity.
         */
        private fun marker(pin: Pin): zzt {
            pin.sdk = sdk { name, args ->
                when (name) {
                    "getPosition" -> pin.position
                    "zze" -> { pin.tag = ObjectWrapper.unwrap(args[0] as IObjectWrapper); null }
                    "zzk" -> ObjectWrapper.wrap(pin.tag)
                    "zzg" -> { pin.icon = bitmap(args[0] as IObjectWrapper); null }
                    "zzj" -> if (args.isEmpty()) System.identityHashCode(pin) else args[0] === pin.sdk
                    else -> null
                }
            }
            pins += pin
            return pin.sdk
        }

        /**
         * Gives null when there is no wrapper or when it does not hold a Bitmap.
         */
        private fun bitmap(w: IObjectWrapper?) = w?.let { ObjectWrapper.unwrap(it) as? Bitmap }

        /**
         * A null answer is turned into false, 0f or 0 for a primitive return type, since a proxy
         * that returns null there makes the call throw.
         */
        private inline fun <reified T> sdk(crossinline answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
                answer(m.name, args ?: emptyArray()) ?: when (m.returnType) {
                    java.lang.Boolean.TYPE -> false
                    java.lang.Float.TYPE -> 0f
                    Integer.TYPE -> 0
                    else -> null
                }
            } as T
    }
}
