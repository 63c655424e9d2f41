/*
 * Shows a map and lets the user move its centre, either by searching for an address or by jumping
 * to the device location, then turns that centre into an address. The map arrives through
 * getMapAsync and onMapReady. onMapReady also asks for the location permissions, and only when
 * both are granted is the LocationManager fetched, so only then can the current-location button do
 * anything. The search bar uses a Places client created in setupSearch, and predictionList ties
 * each shown suggestion to its place id. onSelectLocationTapped geocodes the centre, then either
 * passes the location on and goes back or shows an error dialog.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import android.Manifest
import android.content.Context
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.button.MaterialButton
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.mancj.materialsearchbar.MaterialSearchBar
import com.mancj.materialsearchbar.adapter.SuggestionsAdapter

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

/**
 * Location picker of the pet creation flow: the map centre, once it resolves to an address, is
 * handed to the creation presenter (the same scoped instance PetCreateFragment holds) and the
 * screen closes.
 */
class PetSetLocation : BaseFragment(), OnMapReadyCallback, LocationListener {

    /**
     * Filled by EPTApp.component.inject in onCreate, so it is set before the view and its buttons
     * exist.
     */
    @Inject
    lateinit var presenterPrev: PetCreateContract.Presenter

    /**
     * Null until both location permissions are granted. While it is null, requestCurrentLocation
     * does nothing.
     */
    private var locationManager: LocationManager? = null

    /**
     * Null until onMapReady. A selection tapped before then has no target and shows the error
     * dialog.
     */
    var mMap: GoogleMap? = null

    /**
     * The latest predictions, in the same order as the suggestion strings, so a clicked row
     * position indexes straight into this list.
     */
    var predictionList: List<AutocompletePrediction> = listOf()

    /**
     * Created in setupSearch during onViewCreated, before any text listener can run.
     */
    lateinit var placesClient: PlacesClient

    override fun layoutId(): Int = R.layout.fragment_pet_location

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPTApp.component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.mapPetLocation) as SupportMapFragment).getMapAsync(this)

        view.findViewById<MaterialButton>(R.id.petLocationBack).setOnClickListener { activity?.onBackPressed() }
        view.findViewById<MaterialButton>(R.id.petSelectLocation).setOnClickListener { onSelectLocationTapped() }
        view.findViewById<MaterialButton>(R.id.actualLocation).setOnClickListener { requestCurrentLocation() }
        setupSearch(view.findViewById(R.id.msb_search))
    }

    /**
     * Each text change asks for address predictions; a picked suggestion moves the camera to it.
     */
    private fun setupSearch(searchBar: MaterialSearchBar) {
        // Places must be initialized with the API key before createClient is called.
        Places.initialize(requireContext(), getString(R.string.google_api_key))
        placesClient = Places.createClient(requireContext())
        // One session token is reused for every query typed while this view exists.
        val token = AutocompleteSessionToken.newInstance()

        searchBar.addTextChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val request = FindAutocompletePredictionsRequest.builder()
                        .setTypeFilter(TypeFilter.ADDRESS)
                        .setSessionToken(token)
                        .setQuery(s?.toString())
                        .build()
                placesClient.findAutocompletePredictions(request).addOnSuccessListener { response ->
                    predictionList = response.autocompletePredictions
                    // getFullText(null) gives plain text with no highlight spans.
                    searchBar.updateLastSuggestions(predictionList.map { it.getFullText(null).toString() })
                    if (!searchBar.isSuggestionsVisible) searchBar.showSuggestionsList()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        searchBar.setSuggestionsClickListener(object : SuggestionsAdapter.OnItemViewClickListener {
            override fun OnItemDeleteListener(position: Int, v: View?) {}

            override fun OnItemClickListener(position: Int, v: View?) {
                // A stale position past the end of a replaced list is ignored.
                val prediction = predictionList.getOrNull(position) ?: return
                searchBar.closeSearch()
                searchBar.hideSuggestionsList()
                // Only the coordinates are requested. The camera jumps to them at zoom 17, which
                // makes that point the map centre that selection reads.
                placesClient.fetchPlace(FetchPlaceRequest.newInstance(prediction.placeId, listOf(Place.Field.LAT_LNG)))
                        .addOnSuccessListener { response ->
                            response.place.latLng?.let { mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 17f)) }
                        }
            }
        })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        Dexter.withActivity(activity)
                .withPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // Both fine and coarse location must be granted. If either is refused, the
                        // manager stays null.
                        if (report != null && report.areAllPermissionsGranted()) {
                            locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                            requestCurrentLocation()
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        // The request goes on without showing any rationale.
                        token?.continuePermissionRequest()
                    }
                }).onSameThread().check()
    }

    fun requestCurrentLocation() {
        val criteria = Criteria()
        // Coarse accuracy is enough to centre the map. Passing null as the looper delivers the
        // single fix on the calling thread's looper.
        criteria.accuracy = Criteria.ACCURACY_COARSE
        locationManager?.requestSingleUpdate(criteria, this, null)
    }

    override fun onLocationChanged(location: Location) {
        // The fix only moves the camera, animated to zoom 12. Nothing is selected until the user
        // taps select.
        mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 12f))
    }

    /**
     * Provider changes are ignored, because only the one requested fix matters.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

    override fun onProviderEnabled(provider: String) = Unit

    override fun onProviderDisabled(provider: String) = Unit

    /**
     * The map centre is the chosen point; without an address line for it nothing is set.
     */
    fun onSelectLocationTapped() {
        val location = mMap?.cameraPosition?.target
        var address = ""
        location?.let {
            try {
                // At most one result is asked for, and its first address line is used. No result,
                // or a null list, leaves the address empty.
                address = Geocoder(context, Locale.getDefault()).getFromLocation(it.latitude, it.longitude, 1)
                        ?.getOrNull(0)?.getAddressLine(0) ?: ""
            } catch (e: IOException) {
            }
        }
        // Both a centre and a non-empty address are needed. For example, an IOException from the
        // geocoder leaves the address empty, so the dialog is shown instead.
        if (location != null && address != "") {
            presenterPrev.setPetLocation(location.latitude, location.longitude, address)
            activity?.onBackPressed()
        } else {
            (activity as? MainActivity)?.notifyDialog("Error", "Seleccione una ubicación valida.", "Aceptar", null, null, null)
        }
    }
}
