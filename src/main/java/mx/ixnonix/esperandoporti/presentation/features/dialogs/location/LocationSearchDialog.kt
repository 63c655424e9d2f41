/*
 * Full-screen dialog that searches cities by name as the user types, lists their full names in a
 * paged list, and hands the tapped City to the listener before closing. Each text change runs
 * handleSearch, which cancels any running request, resets paging and loads a first page into
 * mCitiesList. The adapter's next-page callback then appends further pages. mCitiesList and the
 * adapter rows must stay in the same order, because a tapped row position is looked up in
 * mCitiesList. The use case is cancelled when the view is destroyed.
 */
package mx.ixnonix.esperandoporti.presentation.features.dialogs.location

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.domain.usecases.CitiesRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetCitiesUC
import mx.ixnonix.esperandoporti.presentation.EPTApp

/**
 * Constructor argument, so the listener is only present when the dialog is built through this
 * constructor, not when the framework recreates the fragment; a recreated dialog closes at once.
 */
class LocationSearchDialog(
        private val listener: OnDialogLocationSelected? = null)
    : DialogFragment() {

    /**
     * Read each time a callback fires, so a type set after the view exists affects later typing,
     * paging and taps but not the initial empty search.
     */
    private var mSearchType: LocationSearchType = LocationSearchType.CITY
    /**
     * One request object serves fresh searches and next pages alike, so paging continues with the
     * last searched name.
     */
    private var mCitiesRequest: CitiesRequest = CitiesRequest()
    internal lateinit var mLocationSearchAdapter: LocationNameAdapter
    /**
     * Positions here match adapter rows; handleItemSelected relies on that to map a tapped row
     * back to its City.
     */
    internal lateinit var mCitiesList: MutableList<City>

    @Inject
    lateinit var getCitiesUC: GetCitiesUC

    /**
     * Built at construction so both exist before onViewCreated wires the adapter to the
     * RecyclerView.
     */
    init {
        mLocationSearchAdapter = LocationNameAdapter()
        mCitiesList = mutableListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, whose initial search calls getCitiesUC.
        EPTApp.component.inject(this)
        if (listener == null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Stretches the dialog window to the full screen; done in onStart, when the dialog and its
        // window exist.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_location_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // configure location list
        val mAdapter = mLocationSearchAdapter
        with(requireView().findViewById<RecyclerView>(R.id.d_location_recycler)) {
            adapter = mAdapter
        }
        with(mAdapter) {
            setNextPageCallback { handleNextPage(mSearchType) }
            setItemSelectedCallback { itemPos, _ ->
                handleItemSelected(mSearchType, itemPos)
            }
        }

        // configure and start search
        val locSearch = requireView().findViewById<EditText>(R.id.d_location_search)
        with(locSearch as TextView) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Every edit starts a new search; the previous request is cancelled inside
                    // startSearchCities.
                    handleSearch(editable.toString(), mSearchType)
                }
                override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        // Loads the first page with an empty name as soon as the view exists.
        handleSearch("", mSearchType)
    }

    override fun onDestroyView() {
        // Stops the running request as the views go away; its callbacks write to the adapter and
        // call requireView.
        getCitiesUC.cancelUseCase()
        super.onDestroyView()
    }

    fun setLocationSearchType(searchType: LocationSearchType) {
        mSearchType = searchType
    }

    fun handleSearch(searchText: String, type: LocationSearchType) {
        when (type) {
            LocationSearchType.CITY -> {
                startSearchCities(searchText)
            }
            LocationSearchType.STATE -> TODO()
            LocationSearchType.COUNTRY -> TODO()
        }
    }

    /**
     * Clears the visible list and shows the loader at once, while the result callback later
     * replaces the rows and the City list together.
     */
    fun startSearchCities(name: String) {
        showListEmpty(false)
        with(mCitiesRequest) {
            searchName = name
        }
        // Cancelling first keeps an older, slower request from overwriting the results for newer
        // text.
        getCitiesUC.cancelUseCase()
        // Makes this request start from the first page instead of continuing the previous search's
        // paging.
        getCitiesUC.resetPager()
        getCitiesUC.invoke(mCitiesRequest) {
            // failures of a fresh search are ignored
            it.either({ }, { cities ->
                mCitiesList.run {
                    clear()
                    addAll(cities)
                }
                // The adapter holds only display strings; the City objects stay in mCitiesList at
                // the same positions.
                val cityNames = mCitiesList.map { city -> city.fullName }
                with(mLocationSearchAdapter) {
                    setItems(cityNames)
                    // The loader row stays only while the use case reports another page.
                    enableNextPageLoader(getCitiesUC.hasNextPage)
                }
                showListEmpty(mCitiesList.isEmpty())
            })
        }
        mLocationSearchAdapter.clearItems()
        mLocationSearchAdapter.enableNextPageLoader(true)
    }

    /**
     * Returns early while a request is in flight, so repeated scroll callbacks do not fetch the
     * same page twice.
     */
    fun nextPageCities() {
        if (getCitiesUC.isLoading) {
            return
        }
        when (getCitiesUC.hasNextPage) {
            true -> {
                getCitiesUC.invoke(mCitiesRequest) {
                    it.either({ failure ->
                        if (failure is Failure.LastPage) {
                            mLocationSearchAdapter.enableNextPageLoader(false)
                        }
                    },{ cities ->
                        mCitiesList.addAll(cities)
                        with(mLocationSearchAdapter) {
                            cities
                                    .map { it.fullName }
                                    .let { addItems(it) }
                            enableNextPageLoader(getCitiesUC.hasNextPage)
                        }
                    })
                }
            }
            false -> {}
        }

    }

    fun handleNextPage(type: LocationSearchType) {
        when (type) {
            LocationSearchType.CITY -> nextPageCities()
            LocationSearchType.STATE -> TODO()
            LocationSearchType.COUNTRY -> TODO()
        }
    }

    fun handleItemSelected(type: LocationSearchType, itemPos: Int) {
        when (type) {
            LocationSearchType.CITY -> {
                // An out-of-range position, such as 5 in a 3-city list, calls no listener but
                // still closes the dialog.
                mCitiesList.getOrNull(itemPos)?.let { listener?.onCitySelected(it) }
                dismiss()
            }
            LocationSearchType.STATE -> TODO()
            LocationSearchType.COUNTRY -> TODO()
        }
    }

    /**
     * Uses requireView, so it works only while the dialog's view exists.
     */
    fun showListEmpty(show: Boolean) {
        with(requireView().findViewById<TextView>(R.id.d_location_empty)) {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
