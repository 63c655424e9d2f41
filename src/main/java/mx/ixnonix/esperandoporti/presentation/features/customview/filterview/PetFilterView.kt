/*
 * A custom FrameLayout that shows pet search filters in three RecyclerView rows and reports the
 * user's choices to registered OnPetFilterChanged listeners. Row 1 lists the categories in
 * mAllFilters. Tapping a category shows its options in row 2, and tapping an option sends its
 * typed value, or null when deselected, to each listener. The location category holds a single
 * placeholder entry that opens LocationSearchDialog, and the chosen city is stored back into that
 * entry. Selection lives in the `selected` flags of Filter objects that the adapters and this view
 * share, and the options are loaded at init from the injected use cases.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.filterview

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import kotlinx.android.synthetic.main.component_filter_categorized.view.*
import kotlinx.android.synthetic.main.component_filter_item.view.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.data.models.City
import mx.ixnonix.esperandoporti.data.models.Country
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.State
import mx.ixnonix.esperandoporti.domain.usecases.GetCitiesUC
import mx.ixnonix.esperandoporti.domain.usecases.GetCountriesUC
import mx.ixnonix.esperandoporti.domain.usecases.GetPetAgeRangesUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetBreedsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetColorsUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetDisabilitiesUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetSizesUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetPetSpeciesUseCase
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.dialogs.location.LocationSearchDialog
import mx.ixnonix.esperandoporti.presentation.features.dialogs.location.OnDialogLocationSelected

class PetFilterView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
            context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    private val TAG = PetFilterView::class.java

    private val mListeners: MutableList<OnPetFilterChanged> = mutableListOf()

    /**
     * Each adapter calls its callback after a tap has already toggled the tapped item and cleared
     * the other items in that adapter, so the handlers read the new selection state.
     */
    private val mAdapter1 = FilterAdapter(this::onFilter1Clicked)
    private val mAdapter2 = FilterAdapter(this::onFilter2Clicked)
    private val mAdapter3 = FilterAdapter(this::onFilter3Clicked)

    /**
     * Built on first show. onCitySelected stores the city in the location placeholder, and
     * onCityDialogSelection then also sets its label and marks it selected.
     */
    private val mLocationSearchDialog: LocationSearchDialog by lazy {
        LocationSearchDialog(object : OnDialogLocationSelected {
            override fun onCountrySelected(country: Country) {
            }

            override fun onStateSelected(state: State) {
            }

            override fun onCitySelected(city: City) {
                mCountryFilter.filters?.getOrNull(0)?.data = city
                onCityDialogSelection(city)
            }
        })
    }

    var isCountrySelected = false

    @Inject
    lateinit var getCountriesUC: GetCountriesUC

    @Inject
    lateinit var getCitiesUC: GetCitiesUC

    @Inject
    lateinit var getPetSpeciesUseCase: GetPetSpeciesUseCase

    @Inject
    lateinit var getPetBreedsUseCase: GetPetBreedsUseCase

    @Inject
    lateinit var getPetAgeRangesUseCase: GetPetAgeRangesUseCase

    @Inject
    lateinit var getPetColorsUseCase: GetPetColorsUseCase

    @Inject
    lateinit var getPetSizesUseCase: GetPetSizesUseCase

    @Inject
    lateinit var getPetDisabilitiesUseCase: GetPetDisabilitiesUseCase

    /**
     * Each category's child list holds its options, and the first argument is the label shown on
     * the chip.
     */
    val mColorsFilter = Filter("Color", arrayListOf())
    val mAgeFilter = Filter("Edad", arrayListOf())
    val mGenderFilter = Filter("Genero", arrayListOf())
    val mSpeciesFilter = Filter("Especie", arrayListOf())
    val mBreedFilter = Filter("Raza", arrayListOf())
    val mDisabilityFilter = Filter("Discapacidad", arrayListOf())
    val mSterilizedFilter = Filter("Esterilizado", arrayListOf())
    val mSizeFilter = Filter("Tamaño", arrayListOf())
    val mCountryFilter = Filter("Ubicación", arrayListOf())
    val mCityFilter = Filter("Ciudad", arrayListOf())

    /**
     * Row 1 shows these categories in this order, and resetAllFilters and isAnyFilterSelected walk
     * only this list.
     */
    val mAllFilters = listOf<Filter>(
            mColorsFilter,
            mAgeFilter,
            mGenderFilter,
            mSpeciesFilter,
            mBreedFilter,
            mDisabilityFilter,
            mSterilizedFilter,
            mSizeFilter,
            mCountryFilter
    )

    init {
        super.setSaveEnabled(true)
        LayoutInflater.from(context).inflate(R.layout.component_filter_categorized, this, true)

        // Injection must come before the setup calls below, because they invoke the lateinit use
        // cases and would throw UninitializedPropertyAccessException if run earlier.
        EPTApp.component.inject(this)

        // rvFilter1–3 come from the synthetic import of component_filter_categorized, so they can
        // only be used after the inflate above.
        rvFilter1.adapter = mAdapter1
        rvFilter2.adapter = mAdapter2
        rvFilter3.adapter = mAdapter3

        // mAdapter1 copies references to the category Filter objects, so options added later by
        // the setup methods appear once a category's list is passed to mAdapter2.
        mAdapter1.setData(mAllFilters)
        setupListeners()

        setupColorFilter()
        setupAgeFilter()
        setupGenderFilter()
        setupSpeciesFilter()
        // No species is chosen yet, so null is passed. onFilter2Clicked calls this again with the
        // selected species' id.
        setupBreedFilter(null)
        setupDisabilityFilter()
        setupSterilizedFilter()
        setupSizeFilter()
        setupCountryFilter()

    }

    private fun setupListeners() {
        filterReset.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                onResetClicked()
            }

        })

    }

    /**
     * The location category always restarts with one "Seleccionar" entry whose data is null.
     * onFilter2Clicked opens the dialog when that entry's data is null and clears it when the data
     * is a City.
     */
    private fun setupCountryFilter() {
        mCountryFilter.filters?.let {
            it.clear()
            it.add(Filter("Seleccionar", null, null))
        }
    }

    private fun setupCityFilter(countryId: Int?) {
        mCityFilter.filters?.clear()
        countryId?.let { cId ->
        }
    }

    private fun setupColorFilter() {
        mColorsFilter.filters?.clear()

        // The failure branch is empty, so on failure the category keeps no options. Results are
        // added to the shared list and show in row 2 the next time mAdapter2.setData is called
        // with it.
        getPetColorsUseCase(Unit) { it.either({ }, { colors ->
            colors.forEach { color ->
                mColorsFilter.filters?.add(Filter(color.color, null, color))
            }
        }) }
    }

    private fun setupAgeFilter() {
        mAgeFilter.filters?.clear()

        getPetAgeRangesUseCase(Unit) { it.either({ }, { ranges ->
            ranges.forEach { range ->
                mAgeFilter.filters?.add(Filter(range.displayValue, null, range))
            }
        }) }
    }

    private fun setupGenderFilter() {
        mGenderFilter.filters?.clear()

        // Gender options are built locally from Pet.Gender instances; no use case is involved.
        val male = Pet.Gender.MALE()
        mGenderFilter.filters?.add(Filter(male.showName, null, male))

        val female = Pet.Gender.FEMALE()
        mGenderFilter.filters?.add(Filter(female.showName, null, female))

    }

    private fun setupSpeciesFilter() {
        mSpeciesFilter.filters?.clear()

        getPetSpeciesUseCase(Unit) { it.either({ }, { speciesList ->
            speciesList.forEach { species ->
                mSpeciesFilter.filters?.add(Filter(species.name, null, species))
            }
        }) }
    }

    /**
     * Clears first so that breeds from a previously selected species don't remain when the list is
     * reloaded for a new species id.
     */
    private fun setupBreedFilter(speciesId: Int?) {
        mBreedFilter.filters?.clear()

        getPetBreedsUseCase(speciesId) { it.either({ }, { breeds ->
            breeds.forEach { breed ->
                mBreedFilter.filters?.add(Filter(breed.name, null, breed))
            }
        }) }
    }

    private fun setupDisabilityFilter() {
        mDisabilityFilter.filters?.clear()

        getPetDisabilitiesUseCase(Unit) { it.either({ }, { disabilities ->
            disabilities.forEach { disability ->
                mDisabilityFilter.filters?.add(Filter(disability.name, null, disability))
            }
        }) }
    }

    /**
     * The option data here is a Boolean, which onFilter2Clicked dispatches to
     * onFilterSterilizedChanged.
     */
    private fun setupSterilizedFilter() {
        mSterilizedFilter.filters?.add(Filter("Si", null, true))
        mSterilizedFilter.filters?.add(Filter("No", null, false))
    }

    private fun setupSizeFilter() {
        mSizeFilter.filters?.clear()

        getPetSizesUseCase(Unit) { it.either({ }, { sizes ->
            sizes.forEach { size ->
                mSizeFilter.filters?.add(Filter(size.showName, null, size))
            }
        }) }
    }

    /**
     * Clears the flags on categories and options. setupCountryFilter rebuilds the location
     * placeholder, which drops a chosen city's name and data.
     */
    private fun resetAllFilters() {
        for (filter in mAllFilters) {
            filter.selected = false
            filter.filters?.forEach { f -> f.selected = false }
            setupCountryFilter()
        }
    }

    private var mlistener: OnPetFilterChanged? = null
    /**
     * State is reset first, then rows 2–3 and the reset button are hidden, row 1 is rebound with
     * its cleared flags, rows 2–3 are emptied, and only then are listeners told.
     */
    private fun onResetClicked() {
        resetAllFilters()

        showResetBtn(false)
        showSecondRow(false)
        showThirdRow(false)

        mAdapter1.notifyDataSetChanged()
        mAdapter2.clearData()
        mAdapter3.clearData()

        // mlistener is the most recently registered listener. It is called here only when it is
        // not already in mListeners, so it receives onResetClicked once.
        mlistener?.takeIf { it !in mListeners }?.onResetClicked()
        for (l in mListeners) {
            l.onResetClicked()
        }
    }

    /**
     * The adapter has already toggled this category, so row 2 is visible only while it is
     * selected. Its options are still loaded into mAdapter2 on deselect, but the row stays hidden.
     */
    internal fun onFilter1Clicked(filter: Filter) {
        showSecondRow(filter.selected)
        filter.filters?.let { mAdapter2.setData(it) }
    }

    internal fun onFilter2Clicked(filter: Filter) {
        // Row 1 allows only one selection, so this returns the category that owns the tapped
        // option, or null if none is selected.
        val filterSelected = this.getFilterSelected(mAllFilters)
        val data = filter.data

        val areEqual = filterSelected == mSpeciesFilter
        if (areEqual) {
            // If the species tap deselected it, no species is found and breeds are reloaded with a
            // null id.
            val speciesSelected1 = getFilterSelected(mSpeciesFilter.filters)
            val species = speciesSelected1?.data as? Pet.Species
            this.setupBreedFilter(species?.id)
        } else if (filterSelected == mCountryFilter) {
            // A tap never leaves the location entry selected; only onCityDialogSelection marks it
            // selected.
            filter.selected = false

            rvFilter2.adapter?.notifyDataSetChanged()

            // If a city is already shown, the tap clears it back to the single "Seleccionar" entry
            // and rebinds the row. Listeners are told the city is cleared, then the method returns.
            data?.let {
                this.setupCountryFilter()
                filterSelected?.filters?.let { set ->
                    mAdapter2.setData(set)
                }
                for (l in mListeners) {
                    l.onFilterCityChanged(null)
                }

                return
            } ?: run {
                filter.selected = false

                (context as? FragmentActivity)?.supportFragmentManager?.let {
                    mLocationSearchDialog.show(it, LocationSearchDialog::class.java.name)
                }
            }
        }

        // Only option flags count, so a category that is open with none of its options chosen
        // keeps the button hidden.
        showResetBtn(isAnyFilterSelected())

        // Notify listeners with the selected value for the data's type, or null when deselected
        if (data is Pet.Color) {
            for (l in mListeners) {
                l.onFilterColorChanged(if (filter.selected) data else null)
            }
        } else if (data is Pet.AgeRange) {
            for (l in mListeners) {
                l.onFilterAgeChanged(if (filter.selected) data else null)
            }
        } else if (data is Pet.Species) {
            for (l in mListeners) {
                l.onFilterSpeciesChanged(if (filter.selected) data else null)
            }
        } else if (data is Pet.Breed) {
            for (l in mListeners) {
                l.onFilterBreedChanged(if (filter.selected) data else null)
            }
        } else if (data is Pet.Disability) {
            for (l in mListeners) {
                l.onFilterDisabilityChanged(if (filter.selected) data else null)
            }
        } else if (data is Boolean) {
            for (l in mListeners) {
                l.onFilterSterilizedChanged(if (filter.selected) data else null)
            }
        } else if (data is Pet.Size) {
            for (l in mListeners) {
                l.onFilterSizeChanged(if (filter.selected) data else null)
            }
        } else if (data is Pet.Gender) {
            for (l in mListeners) {
                l.onFiltersGenderChanged(if (filter.selected) data else null)
            }
        } else if (data is City) {
            (context as? FragmentActivity)?.supportFragmentManager?.let {
                mLocationSearchDialog.show(it, LocationSearchDialog::class.java.name)
            }
        } else {
            showThirdRow(false)
        }
    }

    /**
     * Example: the dialog returns a city, so the placeholder's label becomes city.fullName, it
     * holds the city and is selected, and the next tap on it takes the clearing path in
     * onFilter2Clicked.
     */
    internal fun onCityDialogSelection(city: City) {
        mCountryFilter.filters?.getOrNull(0)?.let {
            it.name = city.fullName
            it.data = city
            it.selected = true
        }

        // The placeholder Filter is the same object shown in row 2, so notifying the adapter is
        // enough to redraw it.
        rvFilter2.adapter?.notifyDataSetChanged()

        showResetBtn(isAnyFilterSelected())

        for (l in mListeners) {
            l.onFilterCityChanged(city)
        }
    }

    /**
     * Only City data is forwarded. The reset button is shown whatever the new selection state is.
     */
    internal fun onFilter3Clicked(filter: Filter) {
        val data = filter.data

        if (data is City) {
            for (l in mListeners) {
                l.onFilterCityChanged(if (filter.selected) data else null)
            }
        }
        showResetBtn(true)
    }

    private fun showSecondRow(show: Boolean) {
        rvFilter2.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showThirdRow(show: Boolean) {
        rvFilter3.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showResetBtn(show: Boolean) {
        filterReset.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Example: with only the "Male" option selected this returns true. With only a category
     * selected it returns false, because only child flags are checked.
     */
    private fun isAnyFilterSelected(): Boolean {
        for (filter in mAllFilters) {
            filter.filters?.forEach { f ->
                if (f.selected) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns the first selected item in list order, or null when the list is null or nothing is
     * selected.
     */
    private fun getFilterSelected(list: List<Filter>?): Filter? {
        list?.forEach { f ->
            if (f.selected) {
                return f
            }
        }
        return null
    }

    /**
     * Adds to mListeners and also remembers it as mlistener. The same listener can be added more
     * than once, and each copy is called on every event.
     */
    fun setOnPetFilterChanged(onPetFilterChanged: OnPetFilterChanged) {
        mListeners.add(onPetFilterChanged)
        mlistener = onPetFilterChanged
    }

    /**
     * MutableList.remove drops only the first matching occurrence.
     */
    fun removeOnPetFilterChanged(onPetFilterChanged: OnPetFilterChanged) {
        mListeners.remove(onPetFilterChanged)
        if (mlistener == onPetFilterChanged) mlistener = null
    }

    fun removeAllOnPetFilterChanged() {
        mListeners.clear()
        mlistener = null
    }

    /**
     * Keeps its own list of Filter references. The selection flags live on the shared Filter
     * objects, so this view sees changes made through any adapter.
     */
    inner class FilterAdapter(
            callback: (Filter) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var callback: (Filter) -> Unit = callback

        val mdata: MutableList<Filter> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.component_filter_item,
                    parent,
                    false)
            return FilterViewHolder(view)
        }

        override fun getItemCount(): Int {
            return mdata.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is FilterViewHolder -> {
                    holder.bind(mdata[position])
                }
            }
        }

        /**
         * Copies the references. Items added to the source list later appear only after another
         * setData call.
         */
        fun setData(data: List<Filter>) {
            mdata.clear()
            mdata.addAll(data)
            notifyDataSetChanged()
        }

        fun clearData() {
            mdata.clear()
            notifyDataSetChanged()
        }

        inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var mFilter: Filter? = null

            /**
             * The on and off texts are set to the same name so the label stays the same when the
             * chip toggles. The listener captures this filter, not the holder position.
             */
            fun bind(filter: Filter) {
                mFilter = filter

                val selected = filter.selected

                itemView.itemFilter.isChecked = selected
                itemView.itemFilter.text = filter.name
                itemView.itemFilter.textOn = filter.name
                itemView.itemFilter.textOff = filter.name
                itemView.itemFilter.setOnClickListener(object : OnClickListener {
                    override fun onClick(view: View) {
                        // Example: options A and B with A selected. Tapping B sets B true and A
                        // false, and tapping B again leaves nothing selected. Only items in this
                        // adapter are cleared.
                        filter.selected = !filter.selected
                        for (f in mdata.minus(filter)) {
                            // This is to make mutually exclusive filtering
                            f.selected = false
                        }
                        // The rebind happens before the callback, so the callback sees and may
                        // change the new flags, and must notify again to show its changes.
                        notifyDataSetChanged()
                        callback.invoke(filter)
                    }

                })
            }
        }

        inner class SavedState : BaseSavedState {

            constructor (superState: Parcelable) : super(superState)

            constructor (inParcel: Parcel) : super(inParcel)
        }
    }
}
