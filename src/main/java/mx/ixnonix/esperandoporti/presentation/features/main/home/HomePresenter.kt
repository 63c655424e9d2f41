/*
 * Runs the home screen: it finds the device's country from its location, loads a combined home
 * feed and several lazily fetched sections (slides) filtered by that country and an optional
 * search text, and turns taps into view navigation, sharing, likes, deletes and reward dialogs.
 * onViewCreated asks for location permission, reverse-geocodes the coordinates to an English
 * country name into mCountry, and then onRefresh calls loadHomeData. Each slide is requested
 * separately through getData on a background thread; onResponseSlide stores it in mHomeData and
 * sets that slide's flag so it is not requested again. mCountry, mSearchText, mHomeData and the
 * five slide flags are shared by all of these paths, and refresh, reset and search clear the flags
 * before reloading.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import android.location.Address
import android.location.Geocoder
import androidx.fragment.app.Fragment
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlin.concurrent.thread
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.platform.AppDialogHelper
import mx.ixnonix.esperandoporti.core.platform.LocationHelper
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.BlogOptions
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.data.models.UserRewardAction
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.domain.usecases.DeletePetUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GeneralDataRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetGeneralDataUC
import mx.ixnonix.esperandoporti.domain.usecases.HomeData
import mx.ixnonix.esperandoporti.domain.usecases.MODELS
import mx.ixnonix.esperandoporti.domain.usecases.PetLikeUseCase
import mx.ixnonix.esperandoporti.domain.usecases.STATUS
import mx.ixnonix.esperandoporti.presentation.features.main.success.SuccessOptions
import mx.ixnonix.esperandoporti.presentation.features.main.trees.TreesOptions

/**
 * Every use case is called with a callback that reports a failure to view.handleFailure; most
 * other results are pushed straight into the view.
 */
class HomePresenter @Inject constructor(
    internal val getGeneralDataUC: GetGeneralDataUC,
    private val deletePetUseCase: DeletePetUseCase,
    private val petLikeUseCase: PetLikeUseCase,
    internal val preferencesHelper: PreferencesHelper,
    private val reward: CreateUserReward,
    private val appDialogHelper: AppDialogHelper
) : HomeContract.Presenter {

    override var view: HomeContract.View? = null
    override var isInit = true

    var isConsulting: Boolean = false

    /**
     * Holds the last combined feed; loadHomeData replaces it as a whole, while onResponseSlide
     * fills in only one slide field at a time.
     */
    internal var mHomeData: HomeData = HomeData()
    /**
     * An empty value means no search filter; loadHomeData always sends it, and getData adds it
     * only when it is non-empty.
     */
    var mSearchText: String = ""
    /**
     * Set by onPetDeleteTapped and read by onPetDeleteConfirm, both when sending the delete and
     * again when the delete succeeds.
     */
    var petToDelete: Pet? = null
    /**
     * The main-feed request, set up once in init and reused; loadHomeData overwrites its
     * searchText and country on each call.
     */
    private var mGeneralDataRequest: GeneralDataRequest = GeneralDataRequest()
    override fun attach(view: HomeContract.View?) {
        super.attach(view)
    }

    override fun detach() {
        super.detach()
    }

    /**
     * Resets the per-screen state and sets up the main feed to ask for pets and users in adoption
     * or lost status, 5 of each; mCountry is left as it is, so a country resolved earlier is kept.
     */
    override fun init() {
        super.init()
        mSearchText = ""
        petToDelete = null
        mHomeData = HomeData()
        mGeneralDataRequest.inModels = listOf(MODELS.PETS, MODELS.USERS)
        mGeneralDataRequest.status = listOf(STATUS.ADOPTION, STATUS.LOST)
        mGeneralDataRequest.limitPerModel = 5
        places = false
        pets = false
        trees = false
        blog = false
        success = false
    }

    /**
     * The view must be a HomeFragment attached to an activity, because it is cast both for the
     * permission request and for the location lookup. A permission failure and a location failure
     * both go to view.handleFailure.
     */
    override fun onViewCreated() {
        LocationHelper.requestPermissionsLocation(
            (view as Fragment).requireActivity(),
            {
                LocationHelper.getCurrentLocation((view as HomeFragment).requireContext(), object : LocationHelper.OnLocationRetrieved {
                    override fun onGetLocation(lat: Double, lng: Double) {
                        // A geocoding miss gives "unknown", which stops the spinner without
                        // loading anything.
                        mCountry = getCountryName(lat, lng)
                        if (mCountry != "unknown") onRefresh() else view?.setRefreshing(false)
                        // After a location is found, a user with no stored email or a city of -1
                        // is sent to the profile edit screen; any refresh has already started.
                        if (preferencesHelper.getUserEmail() == null ||
                            preferencesHelper.getUserCity() == -1
                        ) {
                            view?.navToUserEdit()
                        }
                    }

                    override fun onErrorLocation(failure: Failure) {
                        view?.handleFailure(failure)
                    }
                })
            }, { f ->
                view?.handleFailure(f)
            })
    }

    internal var mCountry: String? = null
    internal fun getCountryName(latitude: Double, longitude: Double): String {
        val address: Address? = getAddress(latitude, longitude)
        // Example: a lookup with no results, or one that throws IOException, gives a null address,
        // so the result is "unknown"; otherwise it is the first address's country name.
        return if (address == null) "unknown" else address.countryName
    }

    private fun getAddress(latitude: Double, longitude: Double): Address? {
        // Locale.ENGLISH makes country names come back in English whatever the device language is,
        // so the country sent to the backend does not depend on the user's locale.
        val geocoder = Geocoder((view as HomeFragment).requireContext(), Locale.ENGLISH)
        try {
            // Only one result is asked for, and only the first is used.
            val addressList = geocoder.getFromLocation(latitude, longitude, 1)
            if (!addressList.isNullOrEmpty()) {
                return addressList[0]
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    internal var isSendingReward: Boolean = false
    /**
     * isSendingReward blocks a second send while one is running; it is cleared in the callback
     * before the result is handled, so a failure also allows a retry. On success the reward is
     * stored for checkPointDialog to show later.
     */
    override fun onRewardShare() {
        if (!isSendingReward) {
            isSendingReward = true
            reward("EPT_RRSS", { result ->
                isSendingReward = false
                result.either(
                    { failure ->
                        view?.handleFailure(failure)
                    },
                    { userRewardAction ->
                        rewardAction = userRewardAction
                    }
                )
            })
        }
    }

    internal var rewardAction: UserRewardAction? = null
    /**
     * Shows the cached feed again without any network call, for example after the view is rebuilt.
     */
    override fun onViewReCreated() {
        view?.setHomeData(mHomeData)
    }

    /**
     * Clearing the flags lets getData fetch every slide again after this refresh.
     */
    override fun onRefresh() {
        view?.setRefreshing(true)
        places = false
        pets = false
        trees = false
        blog = false
        success = false
        mHomeData.clear()
        // Only a resolved country triggers a load; null or the "unknown" fallback from
        // getCountryName re-runs the permission and location flow, which calls back into onRefresh
        // once a location with a resolved country arrives.
        if (mCountry != null && mCountry != "unknown") {
            loadHomeData()
        } else {
            onViewCreated()
        }
    }

    /**
     * Unlike onRefresh, this also clears the search text and loads straight away without checking
     * mCountry, so the request carries whatever country is stored, including null.
     */
    override fun onReset() {
        view?.setRefreshing(true)
        places = false
        pets = false
        trees = false
        blog = false
        success = false
        mHomeData.clear()
        mSearchText = ""
        loadHomeData()
    }

    private var counterShowDialog: Int = 0
    /**
     * Shows the stored reward at most once: the reward is set to null after the dialog is
     * requested, so a second checkpoint shows nothing until another reward arrives.
     */
    override fun checkPointDialog() {
        rewardAction?.let {
            rewardAction?.let {
                appDialogHelper.showRewardSuccessDialog(it)
            }
            rewardAction = null
        }
    }

    /**
     * Only the text is used; loadHomeData sends it, and the cleared slide flags let later getData
     * calls fetch slides filtered by it.
     */
    override fun onActionSearch(text: String, species: Int?, breed: Int?, disability: Int?, color: Int?) {
        mSearchText = text
        places = false
        pets = false
        trees = false
        blog = false
        success = false
        mHomeData.clear()
        view?.clearHomeData()
        view?.setRefreshing(true)
        loadHomeData()
    }

    /**
     * Does nothing until a real country is known. Each call starts a new thread that builds a
     * one-model request for 5 items. It returns early when that slide already has items or its
     * flag is set; for example, after the pets slide arrives, pets is true and
     * getData(MODELS.PETS) sends nothing until the flags are cleared.
     */
    override fun getData(models: MODELS) {
        if (mCountry != null && mCountry != "unknown") {
            thread {
                // This local shadows the field, so slide requests never change the main-feed
                // request used by loadHomeData.
                val mGeneralDataRequest: GeneralDataRequest
                when (models) {
                    MODELS.PLACES -> {
                        if (mHomeData.places.isNullOrEmpty() && !places) {
                            mGeneralDataRequest = GeneralDataRequest()
                            mGeneralDataRequest.inModels = listOf(MODELS.PLACES)
                            mGeneralDataRequest.limitPerModel = 5
                            if (mSearchText.isNotEmpty()) {
                                mGeneralDataRequest.searchText = mSearchText
                            }
                            mGeneralDataRequest.status = emptyList()
                        } else {
                            return@thread
                        }
                    }
                    MODELS.PETS -> {
                        if (mHomeData.petsAdoptionUrgent.isNullOrEmpty() && !pets) {
                            mGeneralDataRequest = GeneralDataRequest()
                            mGeneralDataRequest.inModels = listOf(MODELS.PETS)
                            mGeneralDataRequest.limitPerModel = 5
                            if (mSearchText.isNotEmpty()) {
                                mGeneralDataRequest.searchText = mSearchText
                            }
                            // The pets slide asks only for urgent adoption cases, which fill
                            // petsAdoptionUrgent rather than the main feed's pet lists.
                            mGeneralDataRequest.status = listOf(STATUS.ADOPTION_URGENT)
                        } else {
                            return@thread
                        }
                    }
                    MODELS.TREES -> {
                        if (mHomeData.tress.isNullOrEmpty() && !trees) {
                            mGeneralDataRequest = GeneralDataRequest()
                            mGeneralDataRequest.inModels = listOf(MODELS.TREES)
                            mGeneralDataRequest.limitPerModel = 5
                            if (mSearchText.isNotEmpty()) {
                                mGeneralDataRequest.searchText = mSearchText
                            }
                            mGeneralDataRequest.status = emptyList()
                        } else {
                            return@thread
                        }
                    }
                    MODELS.BLOG -> {
                        if (mHomeData.blogs.isNullOrEmpty() && !blog) {
                            mGeneralDataRequest = GeneralDataRequest()
                            mGeneralDataRequest.inModels = listOf(MODELS.BLOG)
                            mGeneralDataRequest.limitPerModel = 5
                            if (mSearchText.isNotEmpty()) {
                                mGeneralDataRequest.searchText = mSearchText
                            }
                            mGeneralDataRequest.status = emptyList()
                        } else {
                            return@thread
                        }
                    }
                    MODELS.SUCCESS_POST -> {
                        if (mHomeData.successPosts.isNullOrEmpty() && !success) {
                            mGeneralDataRequest = GeneralDataRequest()
                            mGeneralDataRequest.inModels = listOf(MODELS.SUCCESS_POST)
                            mGeneralDataRequest.limitPerModel = 5
                            if (mSearchText.isNotEmpty()) {
                                mGeneralDataRequest.searchText = mSearchText
                            }
                            mGeneralDataRequest.status = emptyList()
                        } else {
                            return@thread
                        }
                    }
                    else -> {
                        return@thread
                    }
                }

                // The country is set after the when block, so every slide request is filtered by
                // the same country as the main feed.
                mGeneralDataRequest.country = mCountry
                getGeneralDataUC(mGeneralDataRequest, {
                    it.either(
                        { f ->
                            view?.handleFailure(f)
                        },
                        { d ->
                            onResponseSlide(models, d)
                            d
                        }
                    )
                })
            }
        }
    }

    internal var places = false
    internal var pets = false
    internal var trees = false
    internal var blog = false
    internal var success = false
    /**
     * Setting the flag marks the slide as loaded so getData will not request it again until
     * onRefresh, onReset, onActionSearch or init clears the flags.
     */
    internal fun onResponseSlide(models: MODELS, data: HomeData) {
        // Only the field that matches the requested model is copied from the response; the other
        // fields of mHomeData stay as they were.
        when (models) {
            MODELS.PLACES -> {
                places = true
                mHomeData.places = data.places
                view?.setHomePlacesData(mHomeData.places)
            }
            MODELS.PETS -> {
                pets = true
                mHomeData.petsAdoptionUrgent = data.petsAdoptionUrgent
                view?.setHomeUrgentCasesData(mHomeData.petsAdoptionUrgent)
            }
            MODELS.TREES -> {
                trees = true
                mHomeData.tress = data.tress
                view?.setHomeTrees(mHomeData.tress)
            }
            MODELS.BLOG -> {
                blog = true
                mHomeData.blogs = data.blogs
                view?.setHomeBlog(mHomeData.blogs)
            }
            MODELS.SUCCESS_POST -> {
                success = true
                mHomeData.successPosts = data.successPosts
                view?.setHomeSuccessPostsData(mHomeData.successPosts)
            }
            else -> {

            }
        }
    }

    private fun loadHomeData() {
        // Calls cancelUseCase on the shared use case before reusing it for the main feed.
        getGeneralDataUC.cancelUseCase()
        mGeneralDataRequest.searchText = mSearchText
        mGeneralDataRequest.country = mCountry
        getGeneralDataUC(mGeneralDataRequest, {
            it.either(
                { f ->
                    view?.handleFailure(f)
                },
                { d ->
                    d.places = mHomeData.places
                    d.petsAdoptionUrgent = mHomeData.petsAdoptionUrgent
                    d.tress = mHomeData.tress
                    d.blogs = mHomeData.blogs
                    d.successPosts = mHomeData.successPosts
                    mHomeData = d
                    view?.setHomeData(mHomeData)
                }
            )
            // Runs after both success and failure, so the refresh indicator always stops.
            view?.setRefreshing(false)
        })
    }

    override fun onPetShareTapped(pet: Pet, tp: ShareHelper.PetShareType) {
        // The pet's id, as a string, is what the view shares; the urgent-case share below does the
        // same.
        view?.sharePetAdoption(pet.id.toString(), tp)
    }

    override fun onPetCopyLinkTapped(pet: Pet) {
        view?.copyToClipboard(pet.id.toString())
    }

    override fun onPetEditTapped(pet: Pet) {
        view?.goToUpdatePet(pet)
    }

    override fun onPetDeleteTapped(pet: Pet) {
        petToDelete = pet
        view?.showConfirmDelete()
    }

    override fun onPetDeleteConfirm(unit: Unit) {
        // -1 is sent when no pet is pending; on success the view removes the id that petToDelete
        // holds when the callback runs.
        deletePetUseCase(petToDelete?.id ?: -1, { result ->
            result.either(
                { f ->
                    view?.handleFailure(f)
                },
                {
                    view?.removePet(petToDelete?.id ?: -1)
                }
            )
        })
    }

    override fun onHomeAdoptPetTapped(pet: Pet) {
        // isMyPet is passed so the details screen can tell the user's own pets from others.
        view?.goToPetDetails(pet.id, pet.isMyPet)
    }

    /**
     * These "more" handlers only switch the view to the full tab or feed; no data is loaded here.
     */
    override fun onHomeAdoptViewmoreTapped() {
        view?.goToAdoptTab()
    }

    override fun onHomeMissingMore() {
        view?.goToMissingTab()
    }

    override fun onHomePlacesMore() {
        view?.goToPlacesTab()
    }

    override fun onHomeUrgentCaseMore() {
        view?.goToUrgenCasesFeed()
    }

    override fun onPetLikeTapped(pet: Pet) {
        // The like is sent with no callback, so the view is not updated here; onLikeTapped below
        // does the same.
        petLikeUseCase(pet.id)
    }

    override fun onPetLikeMissingTapped(pet: Pet) {
    }

    override fun onHomePlaceTapped(place: Places) {
        view?.goToPlaceDetails(place.id)
    }

    override fun onHomeUrgentCaseTapped(pet: Pet) {
        view?.goToUrgentCaseDetails(pet.id)
    }

    override fun onPetShareUrgentTapped(pet: Pet, tp: ShareHelper.PetShareType) {
        view?.sharePetAdoption(pet.id.toString(), tp)
    }

    override fun onPetCopyLinkUrgentTapped(pet: Pet) {
        view?.copyToClipboard(pet.id.toString())
    }

    override fun onLikeTapped(pet: Pet) {
        petLikeUseCase(pet.id)
    }

    override fun onHomeMissingTapped(pet: Pet) {
        view?.goToPetMissingDetails(pet.id, pet.isMyPet)
    }

    /**
     * Only share and copy-link are handled; any other option is ignored, as it is for trees and
     * blog options below.
     */
    override fun onSuccessOptionTapped(successPost: SuccessPost, successOptions: SuccessOptions) {
        when (successOptions) {
            SuccessOptions.SHARE_SUCCESS -> {
                view?.shareSuccess(successPost)
            }
            SuccessOptions.COPY_LINK_SUCCESS -> {
                view?.copyLinkSuccess(successPost)
            }
            else -> {

            }
        }
    }

    override fun onTreesOptionTapped(trees: Trees, treesOptions: TreesOptions) {
        when (treesOptions) {
            TreesOptions.SHARE_SUCCESS -> {
                view?.shareTrees(trees)
            }
            TreesOptions.COPY_LINK_SUCCESS -> {
                view?.copyLinkTrees(trees)
            }
            else -> {

            }
        }
    }

    override fun onBlogOptionsTapped(blog: Blog, blogOptions: BlogOptions) {
        when (blogOptions) {
            BlogOptions.SHARE_BLOG -> {
                view?.shareBlog(blog)
            }
            BlogOptions.COPY_LINK_BLOG -> {
                view?.copyLinkBlog(blog)
            }
            else -> {

            }
        }
    }
}
