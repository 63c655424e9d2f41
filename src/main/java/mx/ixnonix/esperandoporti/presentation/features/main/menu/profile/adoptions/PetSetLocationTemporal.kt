/*
 * Lets the user pick a map location for a pet and reports the pet as lost at that point.
 * onViewCreated loads the map, sets up the Places client and wires the address search bar.
 * onMapReady stores the map and asks for location permission; if both are granted, the location
 * manager is created and one location fix centres the camera. Autocomplete results go into
 * predictionList, and a tapped suggestion is looked up by its position to fetch coordinates and
 * move the camera. Selecting reverse-geocodes the camera centre, calls setPetLostUC and then shows
 * a success dialog that can share the pet before navigating back.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.menu.profile.adoptions

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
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
import java.util.Arrays
import java.util.Locale

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ProgressHelper
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostRequest
import mx.ixnonix.esperandoporti.domain.usecases.SetPetLostUC
import mx.ixnonix.esperandoporti.presentation.EPTApp

class PetSetLocationTemporal : BaseFragment(), OnMapReadyCallback, LocationListener {
	/**
	 * Navigation arguments; thePet supplies the pet whose id is sent with the chosen location.
	 */
	private val args: PetSetLocationTemporalArgs by navArgs()
	
	@Inject
	lateinit var presenterPrev: ProfileAdoptionContract.Presenter
	
	@Inject
	lateinit var setPetLostUC: SetPetLostUC
	
	/**
	 * Stays null until both location permissions are granted, and requestCurrentLocation does
	 * nothing while it is null.
	 */
	private var locationManager: LocationManager? = null
	
	/**
	 * Assigned only in onMapReady, so it is null until the map has loaded; onSelectLocationTapped
	 * then finds no target and shows the error dialog.
	 */
	var mMap: GoogleMap? = null
	
	/**
	 * Replaced on every successful autocomplete response; suggestion click positions index
	 * straight into it.
	 */
	var predictionList: MutableList<AutocompletePrediction> = mutableListOf()
	
	lateinit var placesClient: PlacesClient
	
	override fun layoutId(): Int = R.layout.fragment_pet_location
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection runs in onCreate so setPetLostUC exists before any button can be tapped.
		EPTApp.component.inject(this)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val mapFragment = childFragmentManager.findFragmentById(R.id.mapPetLocation) as SupportMapFragment
		// Map loading is asynchronous; onMapReady is called later with the map instance.
		mapFragment.getMapAsync(this)
		
		// Places must be initialized before createClient, which placesClient needs before the
		// search listeners below can fire.
		Places.initialize(requireActivity() as Context, getString(R.string.google_api_key))
		placesClient = Places.createClient(requireActivity() as Context)
		
		// One session token is shared by every autocomplete request made while this view exists.
		val token = AutocompleteSessionToken.newInstance()
		
		view.findViewById<MaterialButton>(R.id.petLocationBack).setOnClickListener { onBackTapped() }
		view.findViewById<MaterialButton>(R.id.petSelectLocation).setOnClickListener { onSelectLocationTapped() }
		view.findViewById<MaterialButton>(R.id.actualLocation).setOnClickListener { requestCurrentLocation() }
		
		view.findViewById<MaterialSearchBar>(R.id.msb_search).addTextChangeListener(object : TextWatcher {
			override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
				println()
			}
			
			override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
				
				// A new request goes out for each text change, restricted to address results for
				// the current text.
				val request = FindAutocompletePredictionsRequest.builder()
						.setTypeFilter(TypeFilter.ADDRESS)
						.setSessionToken(token)
						.setQuery(s?.toString())
						.build()
				
				placesClient.findAutocompletePredictions(request).addOnCompleteListener(object : OnCompleteListener<FindAutocompletePredictionsResponse> {
					override fun onComplete(task: Task<FindAutocompletePredictionsResponse>) {
						if (task.isSuccessful) {
							val predictionsResponse = task.result
							if (predictionsResponse != null) {
								predictionList = predictionsResponse.autocompletePredictions
								val suggestionsList = mutableListOf<String>()
								// Suggestion strings are built in the same order as
								// predictionList, so a suggestion's position matches its
								// prediction's index.
								for (i in predictionList.indices) {
									val prediction = predictionList[i]
									suggestionsList.add(prediction.getFullText(null).toString())
								}
								view.findViewById<MaterialSearchBar>(R.id.msb_search).updateLastSuggestions(suggestionsList)
								// The list is shown only when hidden, so repeated responses just
								// refresh its contents.
								if (!view.findViewById<MaterialSearchBar>(R.id.msb_search).isSuggestionsVisible) {
									view.findViewById<MaterialSearchBar>(R.id.msb_search).showSuggestionsList()
								}
							}
						} else {
							// On failure, predictionList and the shown suggestions keep their
							// previous values.
							Log.i("mytag", "prediction fetching task unsuccessful")
						}
					}
				})
			}
			
			override fun afterTextChanged(p0: Editable?) {
				println()
			}
		})
		
		view.findViewById<MaterialSearchBar>(R.id.msb_search).setOnSearchActionListener(object : MaterialSearchBar.OnSearchActionListener {
			override fun onButtonClicked(buttonCode: Int) {
				when (buttonCode) {
					2 -> {
					}
					3 -> view.findViewById<MaterialSearchBar>(R.id.msb_search).disableSearch()
				}
			}
			
			override fun onSearchStateChanged(enabled: Boolean) {
				println()
			}
			
			override fun onSearchConfirmed(text: CharSequence?) {
				println()
			}
		})
		view.findViewById<MaterialSearchBar>(R.id.msb_search).setSuggestionsClickListener(object : SuggestionsAdapter.OnItemViewClickListener {
			override fun OnItemDeleteListener(position: Int, v: View?) {
			}
			
			override fun OnItemClickListener(position: Int, v: View?) {
				// Ignores a position that predictionList no longer has, for example after a newer,
				// shorter response replaced it.
				if (position >= predictionList.size) {
					return
				}
				val selectedPrediction = predictionList[position]
				view.findViewById<MaterialSearchBar>(R.id.msb_search).closeSearch()
				view.findViewById<MaterialSearchBar>(R.id.msb_search).text = ""
				view.findViewById<MaterialSearchBar>(R.id.msb_search).hideSuggestionsList()
				val placeId = selectedPrediction.placeId
				
				// Only coordinates are requested, so the fetched place carries just its LatLng.
				val placeFields: List<Place.Field> = Arrays.asList(Place.Field.LAT_LNG)
				
				// Construct a request object, passing the place ID and fields array.
				val request = FetchPlaceRequest.newInstance(placeId, placeFields)
				
				// Zoom 17 gives a close street view; the camera target set here is what
				// onSelectLocationTapped later submits unless the user pans the map.
				placesClient.fetchPlace(request).addOnSuccessListener { response ->
					val place = response.place
					val myLat = place.latLng!!.latitude
					val myLng = place.latLng!!.longitude
					val myLatlng = LatLng(myLat, myLng)
					mMap!!.addMarker(MarkerOptions().position(myLatlng).title("My marker"))
					mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(myLatlng, 17f))
				}
			}
		})
	}
	
	override fun onMapReady(googleMap: GoogleMap) {
		mMap = googleMap
		// Permissions are checked only once the map exists, so onLocationChanged always has a map
		// to move.
		checkLocationPermission()
	}
	
	fun checkLocationPermission() {
		Dexter.withActivity(activity)
				.withPermissions(
						Manifest.permission.ACCESS_FINE_LOCATION,
						Manifest.permission.ACCESS_COARSE_LOCATION
				)
				.withListener(object : MultiplePermissionsListener {
					override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
						// A partial grant, such as coarse without fine, leaves locationManager
						// null and no location is requested.
						if (report != null && report.areAllPermissionsGranted()) {
							locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
							requestCurrentLocation()
						}
					}
					
					override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
						// Continues the system request without showing any rationale to the user.
						token?.continuePermissionRequest()
					}
					
				}).onSameThread().check()
	}
	
	fun requestCurrentLocation() {
		val criteria = Criteria()
		// Asks for a single coarse fix; the null looper delivers the callback on the calling
		// thread.
		criteria.accuracy = Criteria.ACCURACY_COARSE
		locationManager?.requestSingleUpdate(criteria, this, null)
	}
	
	/**
	 * Zoom 12 shows a wider area than the search result view; no marker is added for the device
	 * position.
	 */
	override fun onLocationChanged(location: Location) {
		val lng = LatLng(location.latitude, location.longitude)
		mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, 12f))
	}
	
	override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit
	
	override fun onProviderEnabled(provider: String) = Unit
	
	override fun onProviderDisabled(provider: String) = Unit
	
	fun onSelectLocationTapped() {
		// The chosen point is the centre of the camera, not any marker placed by a search.
		val location = mMap?.cameraPosition?.target
		var address = ""
		location?.let {
			val geocoder = Geocoder(context, Locale.getDefault())
			try {
				// At most one address is requested. On an IOException, address stays empty and the
				// error dialog is shown.
				val addresses = geocoder.getFromLocation(it.latitude, it.longitude, 1)
				address = addresses?.getOrNull(0)?.getAddressLine(0) ?: "Unknown address"
			} catch (e: IOException) {
			}
		}
		// Both an empty address and the placeholder text count as failure, so a location is
		// submitted only with a real address line.
		if (location != null && address != "Unknown address" && address != "") {
			setPetLost(args.thePet, location.latitude, location.longitude, address)
		} else {
			showDialogErrorLocation()
		}
	}
	
	fun setPetLost(pet: Pet, lat: Double, lon: Double, address: String) {
		// The progress indicator is shown before the asynchronous call; the success branch hides
		// it before opening the report dialog.
		showProgress(true)
		setPetLostUC.invoke(SetPetLostRequest(pet.id, lat, lon, address), { either ->
			either.fold(
					::handleFailure,
			{
				showProgress(false)
				// A pet just reported lost is shared as missing.
				showDialogReport(pet, ShareHelper.PetShareType.MISSING)
			})
		})
	}
	
	fun showDialogErrorLocation() {
		// Reuses the general dialog layout, with the icon and negative button hidden so only the
		// dismiss button remains.
		val mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_general, null)
		val mBuilder = AlertDialog.Builder(context).setView(mDialogView)
		val mAlertDialog = mBuilder.create()
		
		mDialogView.findViewById<ImageView>(R.id.dialogGenIcon).visibility = View.GONE
		mDialogView.findViewById<Button>(R.id.dialogGenNegativeBtn).visibility = View.GONE
		mDialogView.findViewById<TextView>(R.id.dialogGenTitle).text = "Error"
		mDialogView.findViewById<TextView>(R.id.dialogGenMessage).text = "Seleccione una ubicación valida."
		mDialogView.findViewById<Button>(R.id.dialogGenPositiveBtn).setOnClickListener { mAlertDialog.dismiss() }
		
		mAlertDialog.show()
	}
	
	fun showDialogReport(pet: Pet, typePet: ShareHelper.PetShareType) {
		val mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_report_missing, null)
		val mBuilder = AlertDialog.Builder(context).setView(mDialogView)
		val mAlertDialog = mBuilder.create()
		
		mDialogView.findViewById<TextView>(R.id.dialogGenTitle).text = "Tu reporte se creo con éxito"
		mDialogView.findViewById<TextView>(R.id.dialogGenMessage).text = ""
		// Cancelling with back or an outside tap also leaves the screen, matching the positive
		// button.
		mAlertDialog.setOnCancelListener(object : DialogInterface.OnCancelListener {
			override fun onCancel(p0: DialogInterface?) {
				mAlertDialog.dismiss()
				onBackTapped()
			}
			
		})
		
		mDialogView.findViewById<Button>(R.id.dialogGenPositiveBtn).setOnClickListener(object : View.OnClickListener {
			override fun onClick(p0: View?) {
				mAlertDialog.dismiss()
				onBackTapped()
			}
		
		})
		
		// Sharing starts before the dialog is dismissed and the fragment navigates back, while the
		// activity is still available.
		mDialogView.findViewById<MaterialButton>(R.id.dialogShareBtn).setOnClickListener {
			onShareTapped(pet, typePet)
			mAlertDialog.dismiss()
			onBackTapped()
		}
		
		mAlertDialog.show()
	}
	
	fun onShareTapped(pet: Pet, tp: ShareHelper.PetShareType) {
		// The share link is the resource format filled with the pet's id.
		val url = getString(R.string.environment_share_pet_base_url, pet.id.toString())
		
		// When the fragment is detached, activity is null and nothing is shared.
		activity?.let {
			ShareHelper.sharePet(it, url, "Compartir mascota", tp)
		}
	}
	
	fun onBackTapped() {
		activity?.onBackPressed()
	}
	
	/**
	 * Showing needs a context and is skipped without one; hiding is always attempted.
	 */
	fun showProgress(show: Boolean) {
		if (show) {
			context?.let {
				ProgressHelper.showProgress(it)
			}
		} else {
			ProgressHelper.hideProgress()
		}
	}
}
