/*
 * Hosts the missing-pets tab. It builds a two-page view pager with tabs, a custom toolbar handed
 * to MainActivity, and a handler for the activity's FAB, all wired to an injected presenter. The
 * presenter is created once per fragment in onCreate, then attached and told onCreateView each
 * time a view is made. An IME search sends the text to the presenter, hides the keyboard, shows
 * the filter reset button and tells both pager pages through onIMESearch. Many of the View
 * callbacks have empty bodies.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.missing

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_main_tab_missing.*
import kotlinx.android.synthetic.main.toolbar_main_tab_missing.view.*

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

class MissingFragment : BaseFragment(), MissingContract.View {

    @Inject
    lateinit var presenter: MissingContract.Presenter

    /**
     * The toolbar is cached for the fragment's lifetime, so it is inflated, and its listeners
     * bound, only once. Later view recreations reuse it.
     */
    var myToolbar: View? = null

    var MISSING_PAGER = 0
    var MISSING_MAP_PAGER = 1

    /**
     * Set in setupView and read later by the toolbar buttons and by navToCreateMissingPet.
     */
    lateinit var navController: NavController

    // One adapter per fragment: its pages are the ones the child fragment manager keeps, which the
    // toolbar's search reaches after the view is created again.
    private val pagerAdapter by lazy { MissingPagerAdapter(childFragmentManager, 2) }

    override fun layoutId() = R.layout.fragment_main_tab_missing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPTApp.component.inject(this)
        // This runs once per fragment instance, before any view is attached.
        presenter.onCreate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before onCreateView lets the presenter call back into the new view right away.
        presenter.attach(this)
        presenter.onCreateView()
    }

    override fun setupView() {
        navController = findNavController()

        setupToolbar()

        val viewpager = missingViewPager
        viewpager.adapter = pagerAdapter
        // Tabs are built from the pages of the adapter that was just set.
        missingTablayout.setupWithViewPager(viewpager)

        val mainAct = activity as? MainActivity
        // The safe cast means no FAB handler is registered when the host is not MainActivity.
        mainAct?.onFabTapped {
            presenter.onAddFabTapped()

        }
    }

    fun setupToolbar() {
        // Only the first call builds the toolbar, so the profile picture is loaded once per
        // fragment.
        if (myToolbar == null) {
            // It is inflated with no parent. MainActivity places it later through setToolbarView.
            val toolbar =
                layoutInflater.inflate(R.layout.toolbar_main_tab_missing, null, false)

            toolbar.toolbarMissingMenuBtn.setOnClickListener {
                navController.navigate(R.id.nav_graph_menu)
            }

            toolbar.toolbarMissingSearchET.setOnEditorActionListener { v, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        presenter.onActionSearch(text = v.text.toString())
                        (activity as MainActivity).hideKeyboard()
                        toolbar.toolbarPetFilters.showResetBtn(true)

                        // The pager and its adapter are read when the action fires, so the pages
                        // reached are those of the current view.
                        missingViewPager.apply {
                            (adapter as? MissingPagerAdapter)?.apply {
                                missingListFragment.onIMESearch()
                                missingMapFragment.onIMESearch()
                            }

                        }
                    }
                }
                true
            }

            toolbar.toolbarHomeProfileBtn?.setOnClickListener {
                navController.navigate(R.id.action_global_navGraphProfile)
            }

            toolbar.toolbarHomeProfileBtn?.let {
                // The picture loads only when the stored value is non-empty. Otherwise the button
                // keeps its layout image.
                if (!preferencesHelper.getUserPicture().isNullOrEmpty()) {
                    Glide.with(this)
                        .load(preferencesHelper.getUserPicture())
                        .into(it)
                }
            }
            // The presenter receives filter changes directly, since it implements
            // OnPetFilterChanged.
            toolbar.toolbarPetFilters.setOnPetFilterChanged(presenter)
            toolbar.badgeMissing.showBadgeCounter(false)
            myToolbar = toolbar
        }
        (activity as? MainActivity)?.apply {
            // This runs on every setupView, so the cached toolbar is installed again each time the
            // view is recreated.
            setToolbarView(myToolbar, true)
        }
    }

    override fun onDestroyView() {
        // The presenter is told before super tears the view down.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun setPets(pets: List<Pet>) {
    }

    override fun addPets(pets: List<Pet>) {
    }

    override fun clearPets() {
    }

    override fun removePet(petId: Int) {
        TODO("not implemented")
    }

    override fun showPlaceHolder(status: Boolean) {
    }

    override fun showProgress(status: Boolean) {
    }

    override fun showConfirmDelete() {
        TODO("not implemented")
    }

    override fun sharePetAdoption(data: String) {
        TODO("not implemented")
    }

    override fun copyToClipboard(data: String) {
        TODO("not implemented")
    }

    override fun goToUpdatePet(pet: Pet) {
        TODO("not implemented")
    }

    override fun goToPetDetails(idPet: Int) {
        TODO("not implemented")
    }

    override fun navToCreateMissingPet() {
        // Opens the create flow with a null first argument and the CREATE_MISSING configuration.
        navController.navigate(
            MissingFragmentDirections.actionGlobalPetCreateGraph(
                null, PetCreateConfing.CREATE_MISSING
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter.onDestroy has already run in onDestroyView, so it runs again here when the
        // fragment itself is destroyed.
        presenter.onDestroy()
    }

    override fun clearFilters() {
    }

}
