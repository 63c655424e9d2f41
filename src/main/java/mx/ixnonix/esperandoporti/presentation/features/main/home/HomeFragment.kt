/*
 * Drives the home screen: eight sections (users, adoption pets, success posts, urgent cases,
 * missing pets, places, trees, blogs), each a RecyclerView with a placeholder text shown when its
 * list is empty. onCreate injects and initialises the presenter, onViewCreated attaches this view
 * to it, and setupView builds the adapters and click listeners. Adapter callbacks go either to the
 * local navTo methods or straight to presenter methods. The presenter answers through the
 * HomeContract.View methods here, which fill sections, navigate, share or show dialogs.
 * navController and the toolbar are fields shared by all these paths. Notifications from
 * ObservableObject are forwarded to the presenter as share rewards.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import android.app.PendingIntent
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

import mx.ixnonix.esperandoporti.R
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.exception.LocationFailure
import mx.ixnonix.esperandoporti.core.platform.BaseFragment
import mx.ixnonix.esperandoporti.core.platform.GPS
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.HomeData
import mx.ixnonix.esperandoporti.domain.usecases.MODELS
import mx.ixnonix.esperandoporti.framework.services.ApplicationSelectorReceiver
import mx.ixnonix.esperandoporti.presentation.EPTApp
import mx.ixnonix.esperandoporti.presentation.features.customview.custombadge.BadgeView
import mx.ixnonix.esperandoporti.presentation.features.main.MainActivity
import mx.ixnonix.esperandoporti.presentation.features.main.ObservableObject
import mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption.PetCreateConfing

/**
 * Acts as the presenter's view and as a java.util.Observer of ObservableObject. The Observer role
 * is registered in setupView and removed in onDestroyView.
 */
class HomeFragment : BaseFragment(), HomeContract.View, Observer {

    /**
     * Set by EPTApp.component.inject in onCreate. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: HomeContract.Presenter

    /**
     * Loaded in setupView from R.anim.slide_from_rigth.
     */
    lateinit var controller: LayoutAnimationController

    /**
     * Inflated only once per fragment instance, when still null, so it outlives onDestroyView.
     * Later setupView calls reuse it and its listeners.
     */
    var toolbar: View? = null

    /**
     * Assigned only in setupView, so every navTo/goTo method and toolbar click throws if called
     * before setupView has run.
     */
    lateinit var navController: NavController

    /**
     * Injection has to come before presenter.init(), because the presenter field is lateinit and
     * only injection fills it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EPTApp.component.inject(this)
        presenter.init()
    }

    /**
     * Attaching after super.onViewCreated means the presenter gets a fragment whose view already
     * exists, so its callbacks can call requireView().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
    }

    /**
     * The observer is removed before the presenter is detached, so an ObservableObject
     * notification reaching update() cannot call into a presenter that has already dropped this
     * view.
     */
    override fun onDestroyView() {
        ObservableObject.instance.deleteObserver(this)
        presenter.detach()
        super.onDestroyView()
    }

    override fun layoutId() = R.layout.fragment_main_tab_home

    /**
     * Opens profile editing with no user passed and profileEditForceStay set to true.
     */
    override fun navToUserEdit() {
        navController.navigate(HomeFragmentDirections.actionGlobalProfileEditFragment(
                profileEditUser = null,
                profileEditForceStay = true))
    }

    /**
     * Passes the user's id and false as the second argument. The users adapter calls this for a
     * tapped row.
     */
    fun navToUserDetails(user: User) {
        val directions = HomeFragmentDirections.actionGlobalNavGraphUserDetails(
            user.id,
            false
        )
        navController.navigate(directions)
    }

    /**
     * Used as the tap callback of the success-post adapter. Only the post's id is sent to the
     * destination.
     */
    fun navToSuccessDetails(successPost: SuccessPost) {
        val directions = HomeFragmentDirections.actionGlobalNavGraphSuccessDetails(successPost.id)
        navController.navigate(directions)
    }

    /**
     * Used as the tap callback of the tree adapter. Only trees.id is passed on.
     */
    fun navToTreesDetails(trees: Trees) {
        val directions = HomeFragmentDirections.actionGlobalNavGraphTreesDetails(trees.id)
        navController.navigate(directions)
    }

    /**
     * Used as the tap callback of the blog adapter. Only blog.id is passed on.
     */
    fun navToBlogDetails(blog: Blog) {
        val directions = HomeFragmentDirections.actionGlobalNavGraphBlogDetails(blog.id)
        navController.navigate(directions)
    }

    /**
     * Passed to HomeUsersAdapter as its second callback and used to open the full users list.
     */
    fun navToUsersFeed() {
        val directions = HomeFragmentDirections.actionGlobalUsersFragment()
        navController.navigate(directions)
    }

    /**
     * Called by the homeSuccessMore button.
     */
    fun navToSuccessFeed() {
        val directions = HomeFragmentDirections.actionGlobalSuccessFragment()
        navController.navigate(directions)
    }

    /**
     * Called by the homeTreeMore button.
     */
    fun navToTreesFeed() {
        val directions = HomeFragmentDirections.actionGlobalNavGraphTreeFeed()
        navController.navigate(directions)
    }

    /**
     * Called by the homeBlogMore button.
     */
    fun navToBlogFeed() {
        val directions = HomeFragmentDirections.actionGlobalNavGraphBlogFeed()
        navController.navigate(directions)
    }

    /**
     * Sets up navigation, the toolbar, all eight adapters, the "more" buttons, pull-to-refresh,
     * lazy loading on scroll and the observer registration. navController is assigned first
     * because the toolbar and adapter callbacks use it.
     */
    override fun setupView() {
        navController = findNavController()
        controller = AnimationUtils.loadLayoutAnimation(context, R.anim.slide_from_rigth)
        setupToolbar()

        // Each adapter gets its callbacks as function references. Detail taps for users, success
        // posts, trees and blogs navigate locally, while the pet, place and urgent-case actions go
        // through the presenter.
        requireView().findViewById<RecyclerView>(R.id.rvHomeUsers)
            .adapter = HomeUsersAdapter(
            ::navToUserDetails,
            ::navToUsersFeed
        )
        requireView().findViewById<RecyclerView>(R.id.rvHomeSuccess)
            .adapter = HomeSuccessAdapter(
                ::navToSuccessDetails,
                presenter::onSuccessOptionTapped
            )

        // The adoption and missing adapters share the share, copy-link, edit and delete handlers.
        // They differ only in the tap handler and in the like handler: onPetLikeTapped here,
        // onLikeTapped for missing pets.
        requireView().findViewById<RecyclerView>(R.id.homeRecyclerFirst)
            .adapter = HomeAdoptAdapter(
                presenter::onHomeAdoptPetTapped,
                presenter::onPetLikeTapped,
                presenter::onPetShareTapped,
                presenter::onPetCopyLinkTapped,
                presenter::onPetEditTapped,
                presenter::onPetDeleteTapped
            )

        requireView().findViewById<RecyclerView>(R.id.homeMissingRecycler)
            .adapter = HomeMissingAdapter(
                presenter::onHomeMissingTapped,
                presenter::onLikeTapped,
                presenter::onPetShareTapped,
                presenter::onPetCopyLinkTapped,
                presenter::onPetEditTapped,
                presenter::onPetDeleteTapped
            )

        requireView().findViewById<RecyclerView>(R.id.homePlacesRecycler)
            .adapter = HomePlacesAdapter(
                presenter::onHomePlaceTapped
            )

        // The urgent-case adapter has its own share and copy-link handlers (the Urgent variants)
        // but reuses onLikeTapped.
        requireView().findViewById<RecyclerView>(R.id.homeUrgentCasesRecycler)
            .adapter = HomeUrgentCasesAdapter(
                presenter::onHomeUrgentCaseTapped,
                presenter::onPetShareUrgentTapped,
                presenter::onPetCopyLinkUrgentTapped,
                presenter::onLikeTapped
            )

        requireView().findViewById<RecyclerView>(R.id.homeTreeRecycler)
            .adapter = HomeTreeAdapter(
                ::navToTreesDetails,
                presenter::onTreesOptionTapped
            )

        requireView().findViewById<RecyclerView>(R.id.homeBlogRecycler)
            .adapter = HomeBlogAdapter(
                ::navToBlogDetails,
                presenter::onBlogOptionsTapped
            )

        requireView().findViewById<Button>(R.id.homeViewmoreAdoptBtn).setOnClickListener {
            goToAdoptTab()
        }

        requireView().findViewById<Button>(R.id.homeMissingMore).setOnClickListener {
            goToMissingTab()
        }

        requireView().findViewById<Button>(R.id.homeUrgentCasesMore).setOnClickListener {
            goToUrgenCasesFeed()
        }

        requireView().findViewById<Button>(R.id.homePlacesMore).setOnClickListener {
            goToPlacesTab()
        }
        requireView().findViewById<Button>(R.id.homeSuccessMore).setOnClickListener {
            navToSuccessFeed()
        }

        requireView().findViewById<Button>(R.id.homeTreeMore).setOnClickListener {
            navToTreesFeed()
        }

        requireView().findViewById<Button>(R.id.homeBlogMore).setOnClickListener {
            navToBlogFeed()
        }

        // Pull-to-refresh only asks the presenter to reload. The spinner is turned off through
        // setRefreshing, which handleFailure also calls.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHome).setOnRefreshListener {
            presenter.onRefresh()
        }

        // Request each section's data when its card becomes visible while scrolling
        requireView().findViewById<NestedScrollView>(R.id.scroll)
            .setOnScrollChangeListener { _, _, _, _, _ ->
                val scrollBounds = Rect()
                // getHitRect fills scrollBounds, but each getGlobalVisibleRect call below
                // overwrites it with that card's own on-screen rectangle. So only the Boolean
                // return, whether any part of the card is visible, decides the request.
                requireView().findViewById<NestedScrollView>(R.id.scroll)
                    .getHitRect(scrollBounds)
                // The checks are independent, so several sections can be requested by one scroll
                // event. The listener keeps no record of earlier requests, so every scroll step
                // while a card is visible calls getData for that model again.
                if (requireView().findViewById<MaterialCardView>(R.id.materialCardView9)
                        .getGlobalVisibleRect(scrollBounds)
                ) {
                    presenter.getData(MODELS.PLACES)
                }
                if (requireView().findViewById<MaterialCardView>(R.id.materialCardView5)
                        .getGlobalVisibleRect(scrollBounds)
                ) {
                    presenter.getData(MODELS.PETS)
                }
                if (requireView().findViewById<MaterialCardView>(R.id.materialCardView10)
                        .getGlobalVisibleRect(scrollBounds)
                ) {
                    presenter.getData(MODELS.TREES)
                }
                if (requireView().findViewById<MaterialCardView>(R.id.blog)
                        .getGlobalVisibleRect(scrollBounds)
                ) {
                    presenter.getData(MODELS.BLOG)
                }
                if (requireView().findViewById<MaterialCardView>(R.id.materialCardView7)
                        .getGlobalVisibleRect(scrollBounds)
                ) {
                    presenter.getData(MODELS.SUCCESS_POST)
                }
            }
        // The fragment registers as an observer each time setupView runs; onDestroyView removes
        // it, so a fragment whose view is gone does not claim the reward.
        ObservableObject.instance.addObserver(this)
    }

    /**
     * All inflation and listener setup is inside the null check, so it runs once per fragment
     * instance. The final setToolbarView call runs on every setupView. Because the click lambdas
     * read the navController property when clicked, they use the controller assigned by the latest
     * setupView.
     */
    private fun setupToolbar() {
        if (toolbar == null) {
            // Inflated with a null parent and attachToRoot false. The view is handed to
            // MainActivity.setToolbarView instead of being added to this fragment's layout.
            toolbar = layoutInflater.inflate(R.layout.toolbar_main_tab_home, null, false)

            toolbar?.let { toolbar ->
                toolbar.findViewById<MaterialButton>(R.id.toolbarHomeMenuBtn).let {
                    it?.setOnClickListener {
                        navController.navigate(HomeFragmentDirections.actionGlobalMenuGraph())
                    }
                }
            }

            toolbar?.findViewById<EditText>(R.id.toolbarHomeSearchET).let {
                // The listener returns true for every editor action, so all IME actions are
                // consumed, but only IME_ACTION_SEARCH sends the query. After a search the
                // keyboard is hidden and the reset button is shown through showFilter(true).
                it?.setOnEditorActionListener { view, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        presenter.onActionSearch(view.text.toString())
                        (activity as MainActivity).hideKeyboard()
                        showFilter(true)
                    }
                    true
                }
            }
            // The home badge is hidden when the toolbar is first built.
            toolbar?.findViewById<BadgeView>(R.id.badgeHome).let {
                it?.showBadgeCounter(false)
            }

            toolbar?.findViewById<MaterialButton>(R.id.searchReset)?.let {
                // The reset button hides itself before asking the presenter to reset, which
                // mirrors showFilter(false).
                it.setOnClickListener {
                    toolbar?.let {
                        it.findViewById<MaterialButton>(R.id.searchReset)
                            ?.let { it.visibility = View.GONE }
                    }
                    presenter.onReset()
                }
            }

            toolbar?.findViewById<ImageButton>(R.id.toolbarHomeProfileBtn).let {
                it?.setOnClickListener {
                    navController.navigate(
                        R.id.action_global_navGraphProfile
                    )
                }
            }
            // The profile picture is loaded only when the toolbar is first inflated and only if a
            // non-empty URL is stored. A picture changed later is not reloaded while this fragment
            // instance keeps its toolbar. Glide.with(this) ties the load to this fragment's
            // lifecycle.
            toolbar?.also { toolbar ->
                toolbar.findViewById<ImageButton>(R.id.toolbarHomeProfileBtn).let { profilePicture ->
                    profilePicture?.let {
                        if (!preferencesHelper.getUserPicture().isNullOrEmpty()) {
                            Glide.with(this).load(preferencesHelper.getUserPicture())
                                .into(profilePicture)
                        }
                    }
                }
            }
        }
        (activity as? MainActivity)?.setToolbarView(toolbar, true)
    }

    /**
     * The refresh spinner is stopped for every failure before the failure type is checked. The
     * three permission failures show a toast, a disabled location provider opens the GPS prompt,
     * and any other failure goes to BaseFragment.
     */
    override fun handleFailure(failure: Failure) {
        setRefreshing(false)
        when (failure) {
            LocationFailure.AnyPermissionsDenied -> {
                Toast.makeText(requireContext(), "Se requiere todos permisos de ubicación", Toast.LENGTH_SHORT).show()
            }
            LocationFailure.AnyPermissionsPermanentlyDenied -> {
                Toast.makeText(requireContext(), "Cambie los permisos de ubicación en configuración para esperando por ti \n Se require permisos de ubicación precisa", Toast.LENGTH_SHORT).show()
            }
            Failure.ErrorPermissions -> {
                Toast.makeText(requireContext(), "Se requiere permisos de ubicación", Toast.LENGTH_SHORT).show()
            }
            LocationFailure.LocationProviderDisabled -> {
                val listener = DialogInterface.OnClickListener { _, _ ->
                    Toast.makeText(requireContext(), "No fue posible obtener su ubicación. Verifique que tenga activado el GPS.", Toast.LENGTH_SHORT).show()
                }
                // The listener passed to GPS.gps only shows a toast saying the location could not
                // be obtained. It does not retry.
                GPS.gps(this, listener)
            }
            else -> {
                super.handleFailure(failure)
            }
        }
    }

    /**
     * Uses requireView(), so calling it when no view exists throws IllegalStateException.
     */
    override fun setRefreshing(isRefreshing: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srlHome).apply {
            this.isRefreshing = isRefreshing
        }
    }

    /**
     * Each section's adapter is reached with a safe cast, so a RecyclerView holding another
     * adapter type is skipped without error. Placeholder visibility is not changed here.
     */
    override fun clearHomeData() {
        requireView().findViewById<RecyclerView>(R.id.homeRecyclerFirst)?.let {
            val adapter = it?.adapter as? HomeAdoptAdapter
            adapter?.clearPets()
        }
        requireView().findViewById<RecyclerView>(R.id.homeUrgentCasesRecycler)?.let {
            val adapter = it?.adapter as? HomeUrgentCasesAdapter
            adapter?.clearPets()
        }
        requireView().findViewById<RecyclerView>(R.id.homeMissingRecycler)?.let {
            val adapter = (it?.adapter as? HomeMissingAdapter)
            adapter?.clearPets()
        }
        requireView().findViewById<RecyclerView>(R.id.homePlacesRecycler)?.let {
            val adapter = (it?.adapter as? HomePlacesAdapter)
            adapter?.clearPlaces()
        }
        requireView().findViewById<RecyclerView>(R.id.rvHomeUsers)?.let {
            val adapter = it?.adapter as? HomeUsersAdapter
            adapter?.clearUsers()
        }
        requireView().findViewById<RecyclerView>(R.id.rvHomeSuccess)?.let {
            val adapter = it?.adapter as? HomeSuccessAdapter
            adapter?.clearSuccessPosts()
        }
        requireView().findViewById<RecyclerView>(R.id.homeTreeRecycler)?.let {
            val adapter = it?.adapter as? HomeTreeAdapter
            adapter?.clearTreesPosts()
        }
        requireView().findViewById<RecyclerView>(R.id.homeBlogRecycler)?.let {
            val adapter = it.adapter as? HomeBlogAdapter
            adapter?.clearBlogs()
        }
    }

    /**
     * Shows or hides the search reset button in the retained toolbar. It does nothing if the
     * toolbar was never inflated.
     */
    override fun showFilter(status: Boolean) {
        toolbar?.let {
            it.findViewById<MaterialButton>(R.id.searchReset)
                ?.let { it.visibility = if (status) View.VISIBLE else View.GONE }
        }
    }

    /**
     * Empties the toolbar search field. The reset button's visibility is left as it is.
     */
    override fun clearSeach() {
        toolbar?.let {
            it.findViewById<EditText>(R.id.toolbarHomeSearchET)?.let {
                it.setText("")
            }
        }
    }

    /**
     * Used both by the homeUrgentCasesMore button and as a View callback.
     */
    override fun goToUrgenCasesFeed() {
        navController.navigate(R.id.action_menuitemMainHome_to_urgentCaseListPage)
    }

    /**
     * Shown only when the host is a MainActivity. The confirm action is
     * presenter.onPetDeleteConfirm and the cancel action is null.
     */
    override fun showConfirmDelete() {
        (activity as? MainActivity)?.let {
            it.notifyDialog(
                "Eliminar",
                "¿Realmente desea eliminar esta mascota?",
                "Si",
                "Cancelar",
                presenter::onPetDeleteConfirm,
                null
            )
        }
    }

    /**
     * Only requestCode is checked; resultCode and data are ignored. The two when blocks are
     * evaluated independently. The location-permission code re-runs presenter.onViewCreated, and
     * the code 51235 calls presenter.checkPointDialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            GPS.PERMISSION_REQUEST_COARSE_LOCATION -> {
                presenter.onViewCreated()
            }
        }
        when (requestCode) {
            51235 -> {
                presenter.checkPointDialog()
            }
        }
    }

    /**
     * idPet is not used. After a deletion the whole home screen is reloaded through onRefresh
     * instead of one row being removed.
     */
    override fun removePet(idPet: Int) {
        presenter.onRefresh()
    }

    /**
     * Every notification from ObservableObject, whatever its arg, is reported to the presenter as
     * a share reward.
     */
    override fun update(o: Observable?, arg: Any?) {
        presenter.onRewardShare()
    }

    /**
     * The share URL is the environment_share_pet_base_url string formatted with data. The
     * PendingIntent targets ApplicationSelectorReceiver, and its IntentSender is passed to
     * ShareHelper. Nothing happens while the fragment has no activity.
     */
    override fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType) {
        val shareUrl = getString(R.string.environment_share_pet_base_url, data)
        activity?.let {
            val intent = Intent(requireContext(), ApplicationSelectorReceiver::class.java)
            intent.putExtra("test", "test")
            // The same component and request code 0 are used by all four share methods, so they
            // resolve to one PendingIntent. FLAG_UPDATE_CURRENT refreshes its extras each time
            // instead of creating a new one.
            val pendingIntent =
                PendingIntent.getBroadcast(
                    requireContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            ShareHelper.sharePet(this, shareUrl, "Compartir mascota", tp, pendingIntent.intentSender)
        }
    }

    /**
     * Builds the same URL as sharePetAdoption and copies it using the activity as context. It does
     * nothing while the fragment is detached.
     */
    override fun copyToClipboard(data: String) {
        val shareUrl = getString(R.string.environment_share_pet_base_url, data)
        activity?.let {
            ShareHelper.copyToClipboard(it, shareUrl)
        }
    }

    /**
     * UPDATE_ADOPTION is passed for every pet received here, including edits coming from the
     * missing-pets adapter.
     */
    override fun goToUpdatePet(pet: Pet) {
        // The pet form itself switches a lost pet to the UPDATE_MISSING configuration.
        navController.navigate(HomeFragmentDirections.actionGlobalPetCreateGraph(pet, PetCreateConfing.UPDATE_ADOPTION))
    }

    /**
     * Sends each list of the combined result to its section setter. tress is HomeData's field for
     * the trees list.
     */
    override fun setHomeData(homeData: HomeData) {
        setHomeUsersData(homeData.users)
        setHomeAdoptData(homeData.petsAdoption)
        setHomeSuccessPostsData(homeData.successPosts)
        setHomeUrgentCasesData(homeData.petsAdoptionUrgent)
        setHomeMissingData(homeData.petsLost)
        setHomePlacesData(homeData.places)
        setHomeTrees(homeData.tress)
        setHomeBlog(homeData.blogs)
    }

    /**
     * The adapter is updated only for a non-empty list, so an empty list leaves old rows in place
     * and only shows the placeholder. Example: 3 posts and then 0 posts keeps the 3 rows visible
     * and shows placeholder_success.
     */
    override fun setHomeSuccessPostsData(placeList: List<SuccessPost>) {
        if (placeList.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.rvHomeSuccess)?.let {
                val adapter = it?.adapter as? HomeSuccessAdapter
                adapter?.setSuccessPosts(placeList)
            }
        }
        requireView().findViewById<TextView>(R.id.placeHolder_success)
            .visibility = if (placeList.isNotEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Unlike the other sections, the users adapter gets the list even when it is empty, so its
     * rows follow the latest list. The placeholder is shown exactly when the list is empty.
     */
    override fun setHomeUsersData(users: List<User>) {
        requireView().findViewById<RecyclerView>(R.id.rvHomeUsers).let {
            val adapter = it?.adapter as? HomeUsersAdapter
            adapter?.setUsers(users)
        }
        requireView().findViewById<TextView>(R.id.placeHolder_users)
            .visibility = if (users.isNotEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * An empty list only shows placeholder_adopt. The adapter keeps any pets it already had unless
     * clearHomeData emptied it.
     */
    override fun setHomeAdoptData(petList: List<Pet>) {
        if (petList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.placeHolder_adopt).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.homeRecyclerFirst)?.let {
                val adapter = it?.adapter as? HomeAdoptAdapter
                adapter?.setData(petList)
            }
        } else {
            requireView().findViewById<TextView>(R.id.placeHolder_adopt)
                .visibility = View.VISIBLE
        }
    }

    /**
     * Calls addPets instead of setData, so rows are added to those the adapter already holds. An
     * empty list only shows placeholder_Urgent.
     */
    override fun setHomeUrgentCasesData(petList: List<Pet>) {
        if (petList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.placeHolder_Urgent).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.homeUrgentCasesRecycler)?.let {
                val adapter = it?.adapter as? HomeUrgentCasesAdapter
                adapter?.addPets(petList)
            }
        } else {
            requireView().findViewById<TextView>(R.id.placeHolder_Urgent)
                .visibility = View.VISIBLE
        }
    }

    /**
     * An empty list only shows placeholder_Places and does not touch the places adapter.
     */
    override fun setHomePlacesData(placeList: List<Places>) {
        if (placeList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.placeHolder_Places).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.homePlacesRecycler)?.let {
                val adapter = it?.adapter as? HomePlacesAdapter
                adapter?.setData(placeList)
            }
        } else {
            requireView().findViewById<TextView>(R.id.placeHolder_Places)
                .visibility = View.VISIBLE
        }
    }

    /**
     * Same pattern as adoption. An empty list only shows placeholder_missing and leaves the
     * adapter as it was.
     */
    override fun setHomeMissingData(petList: List<Pet>) {
        if (petList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.placeHolder_missing).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.homeMissingRecycler)?.let {
                val adapter = (it?.adapter as? HomeMissingAdapter)
                adapter?.setData(petList)
            }
        } else {
            requireView().findViewById<TextView>(R.id.placeHolder_missing)
                .visibility = View.VISIBLE
        }
    }

    /**
     * An empty list only shows placeholder_Tree. A non-empty list replaces the tree posts through
     * setTreesPosts.
     */
    override fun setHomeTrees(treesList: List<Trees>) {
        if (treesList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.placeHolder_Tree).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.homeTreeRecycler)?.let {
                val adapter = it?.adapter as? HomeTreeAdapter
                adapter?.setTreesPosts(treesList)
            }
        } else {
            requireView().findViewById<TextView>(R.id.placeHolder_Tree)
                .visibility = View.VISIBLE
        }
    }

    /**
     * An empty list only shows placeholder_Blog. A non-empty list is handed to setBlogs.
     */
    override fun setHomeBlog(blogList: List<Blog>) {
        if (blogList.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.placeHolder_Blog).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.homeBlogRecycler)?.let {
                val adapter = it?.adapter as? HomeBlogAdapter
                adapter?.setBlogs(blogList)
            }
        } else {
            requireView().findViewById<TextView>(R.id.placeHolder_Blog)
                .visibility = View.VISIBLE
        }
    }

    /**
     * isMyPet is passed on to the pet details graph together with the id.
     */
    override fun goToPetDetails(petId: Int, isMyPet: Boolean) {
        navController.navigate(HomeFragmentDirections.actionGlobalPetDetailsGraph(petId, isMyPet))
    }

    override fun goToPlaceDetails(placeId: Int) {
        navController.navigate(HomeFragmentDirections.actionMenuitemMainHomeToPlacesDetailFragment(placeId))
    }

    override fun goToUrgentCaseDetails(petId: Int) {
        navController.navigate(HomeFragmentDirections.actionMenuitemMainHomeToUrgentCasesDetailsFragment(petId))
    }

    /**
     * Uses the home-to-missing-details action, passing petId and isMyPet.
     */
    override fun goToPetMissingDetails(petId: Int, isMyPet: Boolean) {
        navController.navigate(HomeFragmentDirections.actionMenuitemMainHomeToMissingDetailsFragment(petId, isMyPet))
    }

    override fun goToAdoptTab() {
        navController.navigate(R.id.action_menuitemMainHome_to_menuitemMainAdopt)
    }

    override fun goToMissingTab() {
        navController.navigate(R.id.action_menuitemMainHome_to_missingFragment)
    }

    /**
     * Always passes the fixed argument 1 to the places destination.
     */
    override fun goToPlacesTab() {
        navController.navigate(HomeFragmentDirections.actionMenuitemMainHomeToMenuitemMainPlaces(1))
    }

    /**
     * Builds the same shared PendingIntent as sharePetAdoption. The post itself goes to
     * ShareHelper.shareSuccessPost, and no URL is formatted here.
     */
    override fun shareSuccess(successPost: SuccessPost) {
        activity?.let {
            val intent = Intent(requireContext(), ApplicationSelectorReceiver::class.java)
            intent.putExtra("test", "test")
            val pendingIntent =
                PendingIntent.getBroadcast(
                    requireContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            ShareHelper.shareSuccessPost(this, successPost, pendingIntent.intentSender)
        }
    }

    /**
     * Same PendingIntent set-up as the other share methods. Runs only while an activity is
     * attached.
     */
    override fun shareTrees(trees: Trees) {
        activity?.let {
            val intent = Intent(requireContext(), ApplicationSelectorReceiver::class.java)
            intent.putExtra("test", "test")
            val pendingIntent =
                PendingIntent.getBroadcast(
                    requireContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            ShareHelper.shareTrees(this, trees, pendingIntent.intentSender)
        }
    }

    /**
     * Same PendingIntent set-up. The blog goes to the general ShareHelper.share overload.
     */
    override fun shareBlog(blog: Blog) {
        activity?.let {
            val intent = Intent(requireContext(), ApplicationSelectorReceiver::class.java)
            intent.putExtra("test", "test")
            val pendingIntent =
                PendingIntent.getBroadcast(
                    requireContext(),
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            ShareHelper.share(this, blog, pendingIntent.intentSender)
        }
    }

    /**
     * Uses context rather than activity, so it does nothing once the fragment is detached.
     */
    override fun copyLinkSuccess(successPost: SuccessPost) {
        context?.let {
            ShareHelper.copyLinkSuccessPost(it, successPost)
        }
    }

    /**
     * Copies the link for the trees post only while a context is available.
     */
    override fun copyLinkTrees(trees: Trees) {
        context?.let {
            ShareHelper.copyLinkTrees(it, trees)
        }
    }

    /**
     * Copies the blog link through the general ShareHelper.copyLink overload, and only while a
     * context is available.
     */
    override fun copyLinkBlog(blog: Blog) {
        context?.let {
            ShareHelper.copyLink(it, blog)
        }
    }
}
