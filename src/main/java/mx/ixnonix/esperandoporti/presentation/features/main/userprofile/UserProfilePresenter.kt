/*
 * Loads one user's profile and pets by id, sorts the pets into three tab lists, and pushes
 * whichever list matches the selected carousel tab to the view, alongside reward level data.
 * initArguments must supply the id and flag before onViewCreated or onViewReCreated, because
 * requestInfo does nothing while idUser is null. The fetched lists and reward levels are cached in
 * fields, so switching tabs re-sends cached data instead of fetching again. Every result reaches
 * the view through safe calls, so results are dropped while view is null.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.userprofile

import javax.inject.Inject
import kotlin.properties.Delegates
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.RewardLevel
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.GetEmisorUserUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetRewardLevelsInfo
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsUC
import mx.ixnonix.esperandoporti.domain.usecases.toUser
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.PetCarouselAction
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.PetCarouselTab

class UserProfilePresenter @Inject constructor(
    private val getEmisorUserUseCase: GetEmisorUserUseCase,
    private val getUserAndPetsUC: GetUserAndPetsUC,
    private val getRewardLevelsInfo: GetRewardLevelsInfo
) : UserProfileContract.Presenter {
    override var view: UserProfileContract.View? = null
    override var isInit = true
    var idUser: Int? = null
    var adoptionRequest: AdoptionNotification? = null
    var mUser: User? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before initArguments sets it,
     * and requestInfo reads it in its success callback.
     */
    var misAdoptingOrFoundPet: Boolean by Delegates.notNull()
    /**
     * setCurrentTab only records the tab, while onTabChanged records it and also pushes that tab's
     * data to the view.
     */
    var mCurrentPage: PetCarouselTab = PetCarouselTab.OWN_PETS
    val mAdoptionsPet: MutableList<Pet> = mutableListOf()
    val mMyPets: MutableList<Pet> = mutableListOf()
    val mMissingPets: MutableList<Pet> = mutableListOf()
    var mRewardLevelsInfo: List<RewardLevel> = listOf()
    override fun attach(view: UserProfileContract.View?) {
        super.attach(view)
    }

    override fun detach() {
        super.detach()
    }

    /**
     * Clearing idUser makes requestInfo a no-op until initArguments runs again.
     */
    override fun init() {
        mUser = null
        idUser = null
        super.init()
    }

    override fun onViewCreated() {
        requestInfo()
        refreshRewardLevelInfo()
    }
    override fun onViewReCreated() {
        requestInfo()
        refreshRewardLevelInfo()
    }

    /**
     * The levels are cached so that the REWARDS tab can show them again without another request.
     */
    fun refreshRewardLevelInfo(){
        getRewardLevelsInfo.invoke(Unit, { result->
            result.either(
                { view?.handleFailure(it) },
                { rewardLevels ->
                    mRewardLevelsInfo = rewardLevels
                    view?.setRewardLevelInfo(mRewardLevelsInfo)
                }
            )
        })
    }

    /**
     * Only re-sends the cached list for the tab and never fetches; before requestInfo succeeds the
     * lists are empty.
     */
    override fun onTabChanged(position: PetCarouselTab){
        mCurrentPage = position
        when(position){
            PetCarouselTab.OWN_PETS-> view?.setMyPets(mMyPets)
            PetCarouselTab.ADOPTION_PETS->view?.setAdoptionPets(mAdoptionsPet)
            PetCarouselTab.MISSING_PETS->view?.setMissingPets(mMissingPets)
            PetCarouselTab.REWARDS->view?.setRewardLevelInfo(mRewardLevelsInfo)
        }
     }

    override fun OnPetCarouselAction(action: PetCarouselAction, pet: Pet?) {

    }

    /**
     * Setting mUser from the sender lets call and mail work before any fetch, but a later
     * successful requestInfo replaces it.
     */
    override fun setRequest(request: AdoptionNotification) {
        this.adoptionRequest = request
        mUser = request.sender
    }
    override fun initArguments(idUser: Int, isAdoptingOrFoundPet: Boolean) {
        this.idUser = idUser
        this.misAdoptingOrFoundPet = isAdoptingOrFoundPet
    }

    override fun setCurrentTab(position: PetCarouselTab) {
        mCurrentPage = position
    }

    fun requestInfo(){
        idUser?.let { id->
            view?.showProgress(true)
            getUserAndPetsUC.invoke(GetUserAndPetsRequest(id)) { result ->
                view?.showProgress(false)
                result.either({ view?.handleFailure(it) }, { userAndPetsResponse ->
                    mUser = userAndPetsResponse.toUser()
                    mUser?.let { user->
                        view?.showUserInfo(user, misAdoptingOrFoundPet)
                    }

                    // The lists are cleared before refilling, so a repeated fetch, such as after
                    // the view is recreated, does not duplicate pets.
                    mMyPets.clear()
                    mAdoptionsPet.clear()
                    mMissingPets.clear()

                    userAndPetsResponse.pets?.let { pets->
                        pets.petsForAdoption?.let {mAdoptionsPet.addAll(it) }
                        pets.petsForAdoptionUrgent?.let {mAdoptionsPet.addAll(it) }

                        pets.petsRegistered?.let {mMyPets.addAll(it) }
                        pets.petsFind?.let {mMyPets.addAll(it) }

                        pets.petsLost?.let {mMissingPets.addAll(it) }
                    }

                    // City halls and shelters open on the adoption tab, everyone else on their own pets
                    setCurrentTab(
                        when(userAndPetsResponse.role){
                            "city_hall", "shelter"->  PetCarouselTab.ADOPTION_PETS
                            else-> PetCarouselTab.OWN_PETS
                        }
                    )
                    onTabChanged(mCurrentPage)
                })
            }
        }
    }

    override fun onCallTapped(){
        // With no user or no phone, the view gets an empty string.
        this.view?.goCallUser(mUser?.phone?:"")
    }
    override fun onMailTapped() {
        val email = mUser?.email?:""
        var subject = ""
        // A subject is only built when the profile was opened from an adoption request. Otherwise
        // it stays empty.
        adoptionRequest?.let{ request->
            subject = "Solicitud de adopción de ${request.pet?.name}"
        }
        this.view?.goMailUser(email, subject)
    }
}
