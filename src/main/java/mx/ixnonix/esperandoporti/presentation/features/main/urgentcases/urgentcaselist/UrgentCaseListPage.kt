/*
 * Shows urgent adoption cases in a two-column grid and passes every user action to an injected
 * presenter, which answers through the View contract methods below. The presenter is injected and
 * told of creation in onCreate, then attached to this view before onCreateView. setupView builds a
 * custom toolbar once, wiring its back button, search field and pet filter to the presenter, and
 * installs it in MainActivity. It then sets up the recycler, whose adapter callbacks and
 * bottom-of-list scrolling also go to the presenter.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.urgentcases.urgentcaselist

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.extension.onTextChanged
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.customview.filterview.PetFilterView
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity

class UrgentCaseListPage : BaseFragment(), UrgentCasesListContract.View {
    
    
    @Inject
    lateinit var presenter: UrgentCasesListContract.Presenter
    
    /**
     * Loaded in setupView and reapplied in setPets, so setPets must not run before setupView or
     * the lateinit read throws.
     */
    lateinit var controller: LayoutAnimationController
    
    lateinit var navController: NavController
    
    /**
     * Kept on the fragment instead of the view, so it survives view recreation and the same
     * toolbar, with its listeners, is reused.
     */
    var myToolbar: View? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before presenter.onCreate, since reading the lateinit presenter
        // earlier throws UninitializedPropertyAccessException.
        EPTApp.component.inject(this)
        presenter.onCreate()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching first gives the presenter a view to call back into before onCreateView starts
        // its work.
        presenter.attach(this)
        presenter.onCreateView()
    }
    
    override fun layoutId(): Int = R.layout.urgent_adoptions_list_page
    
    override fun setupView() {
        navController = findNavController()
        // Listeners are attached only on first inflation, so repeated setupView calls do not stack
        // extra search or filter handlers.
        if (myToolbar == null) {
            val urgentCasesToolbarView =
                layoutInflater.inflate(R.layout.toolbar_urgent_cases, null, false)
            urgentCasesToolbarView.findViewById<MaterialButton>(R.id.toolbarUrgentCasesMenuBtn)
                .setOnClickListener {
                    activity?.onBackPressed()
                }
            urgentCasesToolbarView.findViewById<TextInputEditText>(R.id.toolbarUrgentCasesSearchET)
                .onTextChanged {
                    presenter.onSearchTextChanged(it)
                }
            // The listener returns true for every action, but only the search action sends the
            // query, hides the keyboard and shows the filter reset button.
            urgentCasesToolbarView.findViewById<TextInputEditText>(R.id.toolbarUrgentCasesSearchET)
                .setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        presenter.onActionSearch(v.text.toString())
                        (activity as MainActivity).hideKeyboard()
                        urgentCasesToolbarView.findViewById<PetFilterView>(R.id.toolbarPetFilters)
                            .showResetBtn(true)
                    }
                    true
                }
            urgentCasesToolbarView.findViewById<PetFilterView>(R.id.toolbarPetFilters)
                .setOnPetFilterChanged(presenter)
            this.myToolbar = urgentCasesToolbarView
        }
        (activity as? MainActivity)?.setToolbarView(myToolbar, true)
        controller = AnimationUtils.loadLayoutAnimation(context, R.anim.slide_from_rigth)
        this@UrgentCaseListPage.requireView().findViewById<RecyclerView>(R.id.UrgentCasesRecycler).apply {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = UrgentCasesListAdapter(
                likeCallBack = presenter::onLikeTapped,
                petCallBack = presenter::onPetTapped,
                sharePetCallback = presenter::onPetShareTapped,
                copyLinkCallback = presenter::onPetCopyLinkTapped
            )
            // Reaching the end of the list asks for the next page.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // A direction of 0 is treated as downward, so this fires on each scroll event
                    // while the list cannot move further down, and onNextPage may be called
                    // several times in a row.
                    if (!recyclerView.canScrollVertically(0)) presenter.onNextPage()
                }
            })
        }
    }

    override fun goToPetDetails(idPet: Int) {
        val action =
            UrgentCaseListPageDirections.actionUrgentCaseListPageToUrgentCasesDetailsFragment(idPet)
        navController.navigate(action)
    }
    
    override fun setPets(pets: List<Pet>) {
        // Reassigning the layout animation makes the newly bound items slide in again.
        requireView().findViewById<RecyclerView>(R.id.UrgentCasesRecycler).layoutAnimation =
            controller
        // An empty result leaves the adapter's current items in place; showPlaceholder handles the
        // empty state separately.
        if (pets.isNotEmpty()) {
            (requireView().findViewById<RecyclerView>(R.id.UrgentCasesRecycler).adapter as? UrgentCasesListAdapter)?.setPets(
                pets
            )
        }
    }
    
    override fun addPets(pets: List<Pet>) {
    
    }
    
    override fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType) {
        // The data string is formatted into the share base URL resource, and a detached fragment
        // returns without sharing.
        ShareHelper.sharePet(
            text = getString(R.string.environment_share_pet_base_url, data),
            activity = activity ?: return,
            title = "Compartir mascota",
            tp = tp
        )
    }
    
    override fun copyToClipboard(pet: Pet) {
        // Without an attached activity nothing is copied.
        ShareHelper.copyLinkPet(activity ?: return, pet)
    }
    
    override fun clearPets() {
        (requireView().findViewById<RecyclerView>(R.id.UrgentCasesRecycler)?.adapter as? UrgentCasesListAdapter)?.clearData()
    }
    
    /**
     * The search field is found through the activity because the toolbar lives in the activity's
     * view hierarchy, not this fragment's.
     */
    override fun clearFilters() {
        (activity as? MainActivity)?.findViewById<TextInputEditText>(R.id.toolbarUrgentCasesSearchET)?.text?.clear()
    }
    
    override fun showPlaceholder(show: Boolean) {
        // INVISIBLE rather than GONE keeps the placeholder's layout space when hidden.
        requireView().findViewById<TextView>(R.id.placeholderUrgentCase).visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }
}
