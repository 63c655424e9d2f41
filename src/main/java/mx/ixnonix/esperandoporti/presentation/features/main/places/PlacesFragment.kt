/*
 * Hosts a two-page ViewPager of place pages, with indices 0 for the map and 1 for the list, under
 * a custom toolbar that holds a search field, a reset button and a category strip. The injected
 * presenter is initialized in onCreate, attached once the view exists and detached before it is
 * destroyed. While attached, it calls back through the contract methods to fill categories, push
 * filtered data into the pages and toggle the reset button. setupView must run before
 * setCategories, because controller is only assigned at the end of setupView.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_places.view.*
import kotlinx.android.synthetic.main.toolbar_places.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.extension.onTextChanged
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.data.models.CategoriesPlaces
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist.PlacesListPage
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesmap.PlacesMapPage

class PlacesFragment : BaseFragment(), PlacesContract.View {

    /**
     * Page positions passed to PlacesPagerAdapter.getItem to pick out the map page and the list
     * page.
     */
    var PLACES_MAP = 0
    var PLACES_LIST = 1
    lateinit var navController: NavController
    var createdCategories = false
    /**
     * Kept across view recreation so setupView inflates the toolbar and wires its listeners only
     * once.
     */
    var myToolbar: View? = null
    lateinit var controller: LayoutAnimationController

    @Inject
    lateinit var presenter: PlacesContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before init, because presenter is a lateinit field filled by the
        // component.
        EPTApp.component.inject(this)
        presenter.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from calling back into methods that
        // dereference view with !!.
        presenter.detach()
        super.onDestroyView()
    }

    override fun handleFailure(failure: Failure) {
        if (failure == Failure.PermissionDenied) {
            Toast.makeText(
                requireContext(),
                getString(R.string.warning_permission_location),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            super.handleFailure(failure)
        }
    }

    override fun setCategories(placesCategories: List<CategoriesPlaces>) {
        // A new adapter is built on every call, and each category tap is routed to the presenter.
        myToolbar!!.placesCategoriesTabRecycler.adapter = PlacesAdapter(presenter::onPlaceCategorieTapped)
        myToolbar!!.placesCategoriesTabRecycler.layoutAnimation = controller
        (myToolbar!!.placesCategoriesTabRecycler.adapter as? PlacesAdapter)?.setData(
            placesCategories
        )
    }

    override fun reloadPlaceList(place: String) {
        Toast.makeText(context, place, Toast.LENGTH_SHORT).show()
    }

    override fun showResetFilters(show: Boolean) {
        if (show) myToolbar!!.searchResetPlaces.visibility = View.VISIBLE
        else myToolbar!!.searchResetPlaces.visibility = View.GONE
    }

    override fun setPlacesFiltered(placesCategories: List<CategoriesPlaces>) {
        ((view!!.placesViewPager.adapter as PlacesPagerAdapter).getItem(PLACES_LIST) as PlacesListPage).addListPets(
            placesCategories
        )
    }

    override fun setPlacesMapFiltered(places: List<Places>) {
        ((view!!.placesViewPager.adapter as PlacesPagerAdapter).getItem(PLACES_MAP) as PlacesMapPage).addListPlaces(places)
    }

    override fun clearMap() {
        ((view!!.placesViewPager.adapter as PlacesPagerAdapter).getItem(PLACES_MAP) as PlacesMapPage).onClearMap()
    }

    override fun setupView() {
        navController = findNavController()

        // Falls back to 0, the first tab, when the fragment was opened without arguments.
        val tabNumber =
            if (arguments != null) PlacesFragmentArgs.fromBundle(requireArguments()).tabNumber else 0

        if (myToolbar == null) {
            val toolbar = layoutInflater.inflate(R.layout.toolbar_places, null, false)
            toolbar.badgePlaces.showBadgeCounter(false)
            toolbar.toolbarPlacesMenuBtn.setOnClickListener {
                navController.navigate(R.id.nav_graph_menu)
            }

            // Clearing the field also runs an empty search, so results reset without pressing the
            // search key.
            toolbar.toolbarPlacesSearchET.onTextChanged {
                presenter.onSearchTextChanged(it)
                if (it.isEmpty()) {
                    presenter.onActionSearch("")
                }
            }

            // Undoes both filters: category selections in the adapter and the presenter, then the
            // text, followed by an empty search.
            toolbar.searchResetPlaces.setOnClickListener {
                (toolbar.placesCategoriesTabRecycler.adapter as? PlacesAdapter)?.resetFilters()
                toolbar.searchResetPlaces.visibility = View.GONE
                presenter.clearCategories()
                toolbar.toolbarPlacesSearchET.setText("")
                presenter.onActionSearch("")
            }

            // Returns true for every action, so non-search actions are consumed too, and only the
            // search action hides the keyboard and shows the reset button.
            toolbar.toolbarPlacesSearchET.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    presenter.onActionSearch(textView.text.toString())
                    (activity as MainActivity).hideKeyboard()
                    toolbar.searchResetPlaces.visibility = View.VISIBLE
                }
                true
            }
            toolbar.toolbarHomeProfileBtn?.setOnClickListener {
                navController.navigate(R.id.action_global_navGraphProfile)
            }
            toolbar.toolbarHomeProfileBtn?.let {
                // The picture is loaded only when a non-empty URL is stored in the preferences.
                if (!preferencesHelper.getUserPicture().isNullOrEmpty()) {
                    Glide.with(this).load(preferencesHelper.getUserPicture()).into(it)
                }
            }
            myToolbar = toolbar
        }
        (activity as? MainActivity)?.setToolbarView(myToolbar, false)

        // The pager adapter is rebuilt on every setupView with 2 pages, owned by the child
        // fragment manager.
        view!!.placesViewPager.adapter =
            PlacesPagerAdapter(childFragmentManager, 2, requireContext())
        view!!.placesTablayout.setupWithViewPager(view!!.placesViewPager)
        // A tabNumber outside 0 or 1 makes getTabAt return null, so the !! throws.
        view!!.placesTablayout.getTabAt(tabNumber)!!.select()

        controller = AnimationUtils.loadLayoutAnimation(
            context, R.anim.slide_from_rigth
        )
    }

    override fun layoutId(): Int {
        return R.layout.fragment_places
    }
}
