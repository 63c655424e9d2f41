/*
 * Shows places grouped by category in a list, with a placeholder when there are none, and opens a
 * place's detail screen when one is tapped. The fragment injects its presenter in onCreate,
 * attaches itself after its view exists and detaches before the view is torn down. The presenter
 * drives it back through setupView, setPlaces, showPlaceHolder and goToPlaceDetails, and lists can
 * also be pushed in through addListPets.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.places.placeslist

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import kotlinx.android.synthetic.main.places_list_page.view.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.data.models.CategoriesPlaces
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.places.placesdetails.PlacesDetailFragmentDirections

class PlacesListPage : BaseFragment(), PlacesListContract.View  {

    /**
     * Set in setupView; goToPlaceDetails throws if it runs before that.
     */
    lateinit var navController: NavController
    var myToolbar : View? = null
    lateinit var controller: LayoutAnimationController

    @Inject lateinit var presenter : PlacesListContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is filled by this call, so init must come after it.
        EPTApp.component.inject(this)
        presenter.init()
    }

    override fun layoutId(): Int = R.layout.places_list_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onDestroyView() {
        // Mirrors onViewCreated: attach runs after super, detach runs before it.
        presenter.detach()
        super.onDestroyView()
    }

    override fun setPlaces(categories: List<CategoriesPlaces>) {
        // The empty check goes through the presenter and comes back to showPlaceHolder here, so
        // zero categories gives true and a visible placeholder.
        presenter.onShowPlaceHolder(categories.isEmpty())
        (view!!.PlacesListRecycler?.adapter as? PlacesAdapter)?.setData(categories)
    }

    override fun goToPlaceDetails(idPlace: Int) {
        navController.navigate(PlacesDetailFragmentDirections.actionGlobalPlacesDetailFragment(idPlace))
    }

    override fun showPlaceHolder(status: Boolean) {
        view!!.placeHolder_places.visibility = if (status) View.VISIBLE else View.GONE
    }

    override fun setupView() {
        navController = findNavController()
        controller = AnimationUtils.loadLayoutAnimation(context, R.anim.slide_from_rigth)
        with(view!!.PlacesListRecycler) {
            // Taps go to presenter.onPlaceTapped, which calls goToPlaceDetails with the tapped
            // place's id.
            adapter = PlacesAdapter(presenter::onPlaceTapped)
        }
    }

    fun addListPets(places: List<CategoriesPlaces>) {
        // Injects again so presenter is set even if this runs before onCreate.
        EPTApp.component.inject(this)
        presenter.onPlacesAdded(places)
    }
}
