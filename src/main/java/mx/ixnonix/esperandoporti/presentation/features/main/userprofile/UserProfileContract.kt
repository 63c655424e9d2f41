/*
 * Declares the two sides of another user's profile screen. The presenter takes the navigation
 * arguments, tab changes, an adoption request and contact taps. The view receives the three pet
 * lists, the reward levels, the user info and the phone or email to contact.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.userprofile

import mx.ixnonix.esperandoporti.core.presentation.BaseFragPresenter
import mx.ixnonix.esperandoporti.core.presentation.BaseView
import mx.ixnonix.esperandoporti.core.presentation.OnFailure
import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.data.models.RewardLevel
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.OnPetCarouselActionListener
import mx.ixnonix.esperandoporti.presentation.features.customview.petcarouselwithdetails.PetCarouselTab

/**
 * Contract between another user's profile screen and its presenter; the presenter also receives
 * the pet carousel's actions.
 */
interface UserProfileContract {
    interface Presenter : BaseFragPresenter<View>, OnPetCarouselActionListener {
        /**
         * idUser is the navigation argument named adoptionRequest; isAdoptingOrFoundPet decides
         * whether the contact buttons are shown.
         */
        fun initArguments(idUser: Int, isAdoptingOrFoundPet: Boolean)
        fun onTabChanged(position: PetCarouselTab)
        /**
         * setRequest takes a whole AdoptionNotification, unlike initArguments, which takes only an
         * id and a flag.
         */
        fun setRequest(request: AdoptionNotification)
        fun setCurrentTab(position: PetCarouselTab)
        fun onCallTapped()
        fun onMailTapped()
    }

    /**
     * Failures reach the view through OnFailure as well as through BaseView.
     */
    interface View : BaseView, OnFailure {
        fun setMyPets(pets: List<Pet>)
        fun setAdoptionPets(pets: List<Pet>)
        fun setMissingPets(pets: List<Pet>)
        fun setRewardLevelInfo(rewardInfo: List<RewardLevel>)
        fun setCurrentTab(position: PetCarouselTab)
        fun showProgress(status: Boolean)
        fun showUserInfo(user: User, showContact: Boolean)
        fun goCallUser(phone: String)
        /**
         * Mail takes a subject as well as the address, while a call needs only the phone number.
         */
        fun goMailUser(email: String, subject: String)
    }
}
