/*
 * Shows missing pets as a paged RecyclerView and passes user actions (reaching the bottom,
 * pull-to-refresh, toolbar search text, filter changes, item buttons) to the injected presenter.
 * The presenter calls back through the View methods to fill, clear or trim the list, show dialogs
 * and navigate. The presenter is injected and initialised in onCreate, attached in onViewCreated
 * and detached in onDestroyView. The search field and filter view belong to MainActivity's toolbar
 * rather than this layout, so listeners placed on them must be removed by hand. The fragment also
 * observes the shared ObservableObject and turns each notification into a reward-share request.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing.missinglist

import android.app.PendingIntent
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputEditText
import java.io.IOException
import java.util.Locale
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import kotlinx.android.synthetic.main.missing_list_page.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.framework.services.ApplicationSelectorReceiver
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.PetFilterView
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.ObservableObject
import mx.ixnonix.esperandoporti.presentation.features.main.missing.MissingFragmentDirections
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class MissingListPage : BaseFragment(), MissingListContract.View, Observer {

    @Inject
    lateinit var presenter: MissingListContract.Presenter
    lateinit var navController: NavController
    /**
     * Keeps the exact watcher instance added to the activity-owned search field so onDestroyView
     * can remove it; otherwise the field would keep calling into this fragment's presenter after
     * its view is gone.
     */
    private var searchTextWatcher: TextWatcher? = null

    override fun layoutId(): Int {
        return R.layout.missing_list_page
    }

    private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Reached the end of the list: request the next page
            if (!recyclerView.canScrollVertically(0)) {
                presenter.onNextPage()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before init(), since reading the lateinit presenter first would
        // throw.
        EPTApp.component.inject(this)
        presenter.init()
    }

    override fun onDestroyView() {
        // The observer and search watcher are unhooked before detach so no late toolbar or
        // observable callback reaches a detached presenter.
        ObservableObject.instance.deleteObserver(this)
        (activity as? MainActivity)?.findViewById<TextInputEditText>(R.id.toolbarMissingSearchET)?.removeTextChangedListener(searchTextWatcher)
        searchTextWatcher = null
        presenter.detach()
        super.onDestroyView()
    }

    /**
     * Any notification triggers a reward share; the observable and argument are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {
        presenter.onRewardShare()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only this request code is handled, and resultCode and data are not inspected.
            51235 -> presenter.checkPointDialog()
        }
    }

    override fun setupView() {
        navController = findNavController()
        // Each item action is bound to a presenter method reference, so taps go straight to the
        // presenter.
        rvMissingPets.adapter = MissingListAdapter(
                presenter::onLikeTapped,
                presenter::onPetTapped,
                presenter::onPetShareTapped,
                presenter::onPetCopyLinkTapped,
                presenter::onPetEditTapped,
                presenter::onPetDeleteTapped
        )
        rvMissingPets.addOnScrollListener(recyclerViewOnScrollListener)
        (activity as? MainActivity)?.getToolbarContainerView()?.apply {
            val watcher = object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Every edit, including the clear done by clearFilters, shows the filter reset
                    // button and sends the whole current text to the presenter.
                    findViewById<PetFilterView>(R.id.toolbarPetFilters).showResetBtn(true)
                    presenter.onSearchTextChanged(p0.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            }
            searchTextWatcher = watcher
            findViewById<TextInputEditText>(R.id.toolbarMissingSearchET).addTextChangedListener(watcher)

            // The presenter itself is the listener for filter changes.
            findViewById<PetFilterView>(R.id.toolbarPetFilters).setOnPetFilterChanged(presenter)
        }

        srlMissingPets.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                presenter.onRefresh()
            }
        })

        // Paired with deleteObserver in onDestroyView, so update only fires while this view
        // exists.
        ObservableObject.instance.addObserver(this)
    }

    override fun goToPetDetails(idPet: Int, isMyPet: Boolean) {
        val directions = MissingFragmentDirections.actionMenuitemMainMissingToMissingDetailsFragment(idPet,isMyPet)
        navController.navigate(directions)
    }

    override fun showPlaceHolder(status: Boolean) {
        placeHolder_missing.visibility = if (status) View.VISIBLE else View.GONE
    }

    override fun clearPets() {
        (rvMissingPets?.adapter as? MissingListAdapter)?.clearData()
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        srlMissingPets.isRefreshing = isRefreshing
    }

    override fun setPets(pets: List<Pet>, hasNextPage: Boolean) {
        (rvMissingPets.adapter as? MissingListAdapter)?.setPets(pets, hasNextPage)

        // An empty page shows the placeholder, and a non-empty page hides it; hasNextPage is only
        // passed on to the adapter.
        showPlaceHolder(pets.isEmpty())
    }

    override fun clearFilters() {
        (activity as? MainActivity)?.findViewById<TextInputEditText>(R.id.toolbarMissingSearchET)?.text?.clear()
    }

    override fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType) {
        // The data value is formatted into the share base URL string resource to build the link.
        val link =  getString(R.string.environment_share_pet_base_url, data)
        activity?.let {
            // The IntentSender of a broadcast PendingIntent aimed at ApplicationSelectorReceiver
            // is handed to ShareHelper with the link, the title text and the share type.
            val pendingIntent = PendingIntent.getBroadcast(requireContext(), 0, Intent(requireContext(), ApplicationSelectorReceiver::class.java).also { intend -> intend.putExtra("test", "test") }, PendingIntent.FLAG_UPDATE_CURRENT)
            ShareHelper.sharePet(
                    this,
                    link,
                    "Compartir mascota",
                    tp,
                    pendingIntent.intentSender
            )
        }
    }

    override fun copyToClipboard(data: String) {
        val link =  getString(R.string.environment_share_pet_base_url, data)
        context?.let {
            ShareHelper.copyToClipboard(it, link)
        }
    }

    override fun goToUpdatePet(pet: Pet) {
        navController.navigate(
                MissingFragmentDirections.actionGlobalPetCreateGraph(
                        pet,
                        PetCreateConfing.UPDATE_MISSING
                )
        )
    }

    override fun showConfirmDelete() {
        (activity as? MainActivity)?.notifyDialog("Eliminar", "¿Realmente desea eliminar esta mascota?", "Si", "Cancelar", presenter::onPetDeleteConfirm, null)
    }

    override fun removePet(petId: Int) {
        (rvMissingPets?.adapter as? MissingListAdapter)?.removePet(petId)
    }

    /**
     * Asks the Geocoder for at most one match; an IOException is treated as no result.
     */
    override fun getCoordinatesForCity(address: String): LatLng? {
        var gc = Geocoder(context, Locale.getDefault())
        val addresses = try {
            gc.getFromLocationName(address, 1)
        } catch (e: IOException) {
            null
        }

        // The first address becomes a LatLng, and with no match or a failed lookup the result is
        // LatLng(0.0, 0.0), so callers never receive null.
        return addresses?.getOrNull(0)?.let {
            LatLng(
                    it.latitude,
                    it.longitude
            )
        } ?: LatLng(0.0, 0.0)
    }

    override fun onIMESearch() {
        presenter.onActionSearch()
    }
}
