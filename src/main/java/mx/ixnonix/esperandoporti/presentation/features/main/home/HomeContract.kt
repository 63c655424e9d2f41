/*
 * Declares the contract between the home screen's presenter and its view. The view reports taps,
 * refresh, search, reset and reward sharing to the Presenter. The View exposes navigation,
 * sharing, link copying and the setters and clearers for each home section. BaseFragPresenter's
 * type parameter ties the Presenter to this View type, so both sides can be written against these
 * interfaces alone.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

import mx.ixnonix.esperandoporti.core.platform.ShareHelper
import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.data.models.Blog
import mx.ixnonix.esperandoporti.data.models.BlogOptions
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.data.models.SuccessPost
import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.HomeData
import mx.ixnonix.esperandoporti.domain.usecases.MODELS
import mx.ixnonix.esperandoporti.presentation.features.main.success.SuccessOptions
import mx.ixnonix.esperandoporti.presentation.features.main.trees.TreesOptions

interface HomeContract {
    interface Presenter : BaseFragPresenter<View> {
        fun getData(models: MODELS)
        fun onHomeAdoptViewmoreTapped()
        fun onPetEditTapped(pet: Pet)
        fun onPetDeleteTapped(pet: Pet)
        /**
         * Carries no pet, only Unit, so an implementation that deletes one must remember it from
         * onPetDeleteTapped until this confirmation arrives after View.showConfirmDelete.
         */
        fun onPetDeleteConfirm(unit: Unit)
        fun onPetCopyLinkTapped(pet: Pet)
        fun onPetCopyLinkUrgentTapped(pet: Pet)
        fun onTreesOptionTapped(trees: Trees, treesOptions: TreesOptions)
        fun onBlogOptionsTapped(blog: Blog, blogOptions: BlogOptions)
        fun onHomePlaceTapped(place: Places)
        fun onHomeAdoptPetTapped(pet: Pet)
        fun onHomeMissingTapped(pet: Pet)
        fun onHomeUrgentCaseTapped(pet: Pet)

        fun onHomeUrgentCaseMore()
        fun onHomePlacesMore()
        fun onHomeMissingMore()
        fun onSuccessOptionTapped(successPost: SuccessPost, successOptions: SuccessOptions)
        fun onLikeTapped(pet: Pet)
        fun onPetLikeTapped(pet: Pet)
        fun onPetLikeMissingTapped(pet: Pet)
        fun onPetShareUrgentTapped(pet: Pet, tp: ShareHelper.PetShareType)
        fun onPetShareTapped(pet: Pet, tp: ShareHelper.PetShareType)

        fun onRefresh()
        fun checkPointDialog()
        /**
         * Every parameter has a default, so a call with no arguments is legal, with empty text and
         * all four filters null; Kotlin forbids overriding functions from redeclaring these
         * defaults, so implementations inherit them.
         */
        fun onActionSearch(
            text: String = "",
            species: Int? = null,
            breed: Int? = null,
            disability: Int? = null,
            color: Int? = null
        )
        fun onReset ()
        fun onRewardShare()
    }

    /**
     * Every member returns Unit, so the view hands nothing back directly, and any later user
     * choice reaches the presenter as a new Presenter call, as the delete confirmation does.
     */
    interface View : BaseView {
        fun goToPetDetails(petId: Int, isMyPet: Boolean)
        fun goToPetMissingDetails(petId: Int, isMyPet: Boolean)
        fun sharePetAdoption(data: String, tp: ShareHelper.PetShareType)
        fun goToUrgentCaseDetails(petId: Int)
        fun copyToClipboard(data: String)
        fun copyLinkBlog(blog: Blog)
        fun copyLinkTrees(trees: Trees)
        fun shareBlog(blog: Blog)
        fun shareTrees(trees: Trees)
        fun removePet(idPet: Int)
        fun goToUpdatePet(pet: Pet)
        fun showConfirmDelete()
        fun copyLinkSuccess(successPost: SuccessPost)

        fun shareSuccess(successPost: SuccessPost)
        fun goToPlaceDetails(placeId: Int)
        fun goToAdoptTab()
        fun goToPlacesTab()
        fun goToUrgenCasesFeed()
        fun goToMissingTab()


        /**
         * Receives the whole HomeData at once, while each setHome method below takes the list for
         * a single section.
         */
        fun setHomeData(homeData: HomeData)
        fun setHomeAdoptData(petList: List<Pet>)
        fun setHomeUsersData(users: List<User>)
        fun setHomeTrees(treesList: List<Trees>)
        fun setHomeBlog(blogList: List<Blog>)
        fun setHomePlacesData(placeList: List<Places>)
        fun setHomeUrgentCasesData(petList: List<Pet>)
        fun setHomeMissingData(petList: List<Pet>)
        fun setHomeSuccessPostsData(placeList: List<SuccessPost>)
        fun clearHomeData()

        fun clearSeach()

        fun showFilter(status: Boolean)
        fun setRefreshing(isRefreshing: Boolean)
        fun navToUserEdit()
    }
}
