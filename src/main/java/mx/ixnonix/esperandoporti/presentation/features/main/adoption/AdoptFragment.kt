/*
 * Shows the adoption feed of pets and forwards every user action to the injected AdoptContract
 * presenter, which calls back through the View methods to fill, page, refresh and clear the list.
 * The presenter is set up in onCreate, attached in onViewCreated and detached in onDestroyView.
 * The toolbar is inflated once per fragment instance, cached and handed to MainActivity each time
 * the view is set up. The fragment also observes the shared ObservableObject and asks the
 * presenter to handle a reward share whenever that object notifies.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.adoption

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ImageView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import java.util.Observable
import java.util.Observer
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_main_tab_adopt.*
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.onTextChanged
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.framework.services.ApplicationSelectorReceiver
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.customview.custombadge.BadgeView
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.Filter
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.OnPetFilterChanged
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.PetFilterView
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.ObservableObject
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class AdoptFragment : BaseFragment(), AdoptContract.View, Observer {

    @Inject
    lateinit var presenter: AdoptContract.Presenter

    lateinit var navController: NavController

    var myToolbar: View? = null

    /**
     * Any notification from ObservableObject, whatever its argument, triggers onRewardShare.
     */
    override fun update(observable: Observable?, arg: Any?) {
        presenter.onRewardShare()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before presenter.init, because the lateinit presenter is unset until
        // then.
        EPTApp.component.inject(this)
        presenter.init()
    }

    override fun onDestroyView() {
        // The observer is removed before the presenter is detached, so a late notification cannot
        // reach a detached presenter through this fragment.
        ObservableObject.instance.deleteObserver(this)
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    override fun setupView() {
        navController = findNavController()
        setupToolbar()
        // The adapter only receives presenter method references, so every row action goes straight
        // to the presenter.
        adoptRecycler.adapter = AdoptAdapter(
            presenter::onLikeTapped,
            presenter::onPetTapped,
            presenter::onPetShareTapped,
            presenter::onPetCopyLinkTapped,
            presenter::onPetEditTapped,
            presenter::onPetDeleteTapped
        )
        adoptRecycler.addOnScrollListener(recyclerViewOnScrollListener)
        srlAdoptionFeed.setOnRefreshListener {
            presenter.onRefresh()
        }
        (activity as? MainActivity)?.onFabTapped {
            presenter.onAddPetTapped()
        }

        // Registered on every setupView call; onDestroyView removes the observer.
        ObservableObject.instance.addObserver(this)
    }

    /**
     * The toolbar view is kept in myToolbar and built only the first time, so listeners are not
     * stacked when the view is recreated. The click lambdas read the navController field when they
     * run, so they use the controller that setupView most recently assigned.
     */
    private fun setupToolbar() {
        if (myToolbar == null) {
            myToolbar = layoutInflater.inflate(R.layout.toolbar_main_tab_adopt, null, false)
                .apply {
                    findViewById<MaterialButton>(R.id.toolbarAdoptMenuBtn).setOnClickListener {
                        navController.navigate(R.id.nav_graph_menu)
                    }

                    findViewById<TextInputEditText>(R.id.toolbarAdoptSearchET)
                        .onTextChanged {
                            presenter.onSearchTextChanged(it)
                        }

                    // Every editor action is reported as handled. Only the search action runs the
                    // search, hides the keyboard and shows the filter reset button.
                    findViewById<TextInputEditText>(R.id.toolbarAdoptSearchET)
                        .setOnEditorActionListener { v, actionId, _ ->
                            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                                presenter.onActionSearch(v.text.toString())
                                (activity as MainActivity).hideKeyboard()
                                findViewById<PetFilterView>(R.id.toolbarPetFilters).showResetBtn(true)
                                true
                            } else {
                                true
                            }
                        }

                    // The profile button may be absent from the layout, so it is looked up with a
                    // safe call.
                    findViewById<ImageButton>(R.id.toolbarHomeProfileBtn)
                        ?.setOnClickListener {
                            navController.navigate(R.id.action_global_navGraphProfile)
                        }

                    val userPicture = findViewById<ImageButton>(R.id.toolbarHomeProfileBtn)
                    if (userPicture != null && !preferencesHelper.getUserPicture().isNullOrEmpty()) {
                        Glide.with(this@AdoptFragment)
                            .load(preferencesHelper.getUserPicture())
                            .into(userPicture as ImageView)
                    }

                    // The cast requires the injected presenter to also implement
                    // OnPetFilterChanged. Otherwise a ClassCastException is thrown while the
                    // toolbar is built.
                    findViewById<PetFilterView>(R.id.toolbarPetFilters)
                        .setOnPetFilterChanged(presenter as OnPetFilterChanged)

                    findViewById<BadgeView>(R.id.badgeAdopt)
                        .showBadgeCounter(false)
                }
        }

        (activity as? MainActivity)?.setToolbarView(myToolbar, true)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_main_tab_adopt
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        srlAdoptionFeed.isRefreshing = isRefreshing
    }

    override fun showProgress(status: Boolean) {
        progress_adopt.visibility = if (status) View.VISIBLE else View.GONE
    }

    /**
     * The presenter can send the filter list here, but this view ignores it.
     */
    override fun setAllFilters(filters: List<Filter>) {
    }

    /**
     * The placeholder follows only the emptiness of the list. An empty first page shows it even
     * when hasNextPage is true.
     */
    override fun setPets(pets: List<Pet>, hasNextPage: Boolean) {
        (adoptRecycler?.adapter as? AdoptAdapter)?.setPets(pets, hasNextPage)
        showPlaceHolder(pets.isEmpty())
    }

    /**
     * The search field lives in the toolbar that was handed to MainActivity, so it is found
     * through the activity rather than this fragment's view.
     */
    override fun clearFilters() {
        (activity as MainActivity)
            .findViewById<TextInputEditText>(R.id.toolbarAdoptSearchET)
            .text?.clear()
    }

    /**
     * Pets are appended to the existing rows, unlike setPets, which replaces the whole list.
     */
    override fun addPets(pets: List<Pet>) {
        (adoptRecycler?.adapter as? AdoptAdapter)?.addPets(pets)
    }

    fun showPlaceHolder(status: Boolean) {
        placeHolder_adopt.visibility = if (status) View.VISIBLE else View.GONE
    }

    override fun clearPets() {
        (adoptRecycler?.adapter as? AdoptAdapter)?.clearData()
    }

    override fun goToPetDetails(petId: Int, isMyPet: Boolean) {
        navController.navigate(AdoptFragmentDirections.actionGlobalPetDetailsGraph(petId, isMyPet))
    }

    override fun goToAddPet() {
        navController.navigate(
            AdoptFragmentDirections.actionGlobalPetCreateGraph(
                null, PetCreateConfing.CREATE_ADOPTION
            )
        )
    }

    /**
     * Only request code 51235 is handled, and it asks the presenter to show the checkpoint dialog.
     * Any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            51235 -> presenter.checkPointDialog()
        }
    }

    /**
     * Builds a broadcast PendingIntent aimed at ApplicationSelectorReceiver and passes its
     * IntentSender to ShareHelper together with the pet URL. The URL is made by formatting the
     * share base-URL string resource with data.
     */
    override fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType) {
        val intent = Intent(requireContext(), ApplicationSelectorReceiver::class.java)
            .apply {
                putExtra("test", "test")
            }

        // The request code is fixed at 0 and FLAG_UPDATE_CURRENT is set, so each share reuses the
        // same PendingIntent and its extras are replaced.
        val pendingIntent = PendingIntent.getBroadcast(
            requireContext(),
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val url = getString(R.string.environment_share_pet_base_url, data)
        val intentSender = pendingIntent.intentSender
        ShareHelper.sharePet(this@AdoptFragment, url, "Compartir mascota", tp, intentSender)
    }

    /**
     * Uses activity!!, so calling this while the fragment is detached throws a
     * NullPointerException.
     */
    override fun copyToClipboard(data: String) {
        ShareHelper.copyToClipboard(
            activity!!,
            getString(
                R.string.environment_share_pet_base_url, data
            )
        )
    }

    override fun goToUpdatePet(pet: Pet) {
        navController.navigate(
            AdoptFragmentDirections.actionGlobalPetCreateGraph(
                pet,
                PetCreateConfing.UPDATE_ADOPTION
            )
        )
    }

    /**
     * Only the confirm button calls onPetDeleteConfirm. Cancel passes no callback, so dismissing
     * the dialog does not reach the presenter.
     */
    override fun showConfirmDelete() {
        (activity as? MainActivity)?.notifyDialog(
            "Eliminar",
            "¿Realmente desea eliminar esta mascota?",
            "Si",
            "Cancelar",
            presenter::onPetDeleteConfirm,
            null
        )
    }

    /**
     * Removal happens in the adapter by pet id, and the placeholder is not re-evaluated here.
     */
    override fun removePet(petId: Int) {
        (adoptRecycler?.adapter as? AdoptAdapter)?.removePet(petId)
    }

    private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // RecyclerView treats direction 0 the same as a downward check, so this fires when the
            // list cannot move further down. Because onScrolled keeps firing at the bottom,
            // onNextPage can be called several times, and nothing here stops those repeated calls.
            if (!recyclerView.canScrollVertically(0)) {
                presenter.onNextPage()
            }
        }
    }
}
