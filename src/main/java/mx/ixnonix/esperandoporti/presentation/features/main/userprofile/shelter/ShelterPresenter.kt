/*
 * Loads a user's profile and pets for the shelter screen and routes call and mail taps to the
 * view. The caller either supplies a user id through initArguments or an adoption notification
 * through setRequest, which also records the notification's sender. onViewCreated and
 * onViewReCreated then fetch the user and pets, but only when an id is present. A fetched user
 * replaces any sender set earlier, and whether an adoption request is held decides if the mail
 * gets a subject.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.userprofile.shelter

import javax.inject.Inject

import mx.ixnonix.esperandoporti.data.models.AdoptionNotification
import mx.ixnonix.esperandoporti.data.models.User
import mx.ixnonix.esperandoporti.domain.usecases.GetEmisorUserUseCase
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsRequest
import mx.ixnonix.esperandoporti.domain.usecases.GetUserAndPetsUC
import mx.ixnonix.esperandoporti.domain.usecases.toUser

class ShelterPresenter @Inject constructor(
    private val getEmisorUserUseCase: GetEmisorUserUseCase,
    private val getUserAndPetsUC: GetUserAndPetsUC
) : ShelterContract.Presenter {

    override var view: ShelterContract.View? = null
    override var isInit: Boolean = true

    /**
     * Set only by setRequest; when non-null, onMailTapped builds the mail subject from its pet's
     * name.
     */
    var adoptionRequest: AdoptionNotification? = null
    /**
     * Holds either the notification sender or the user built from the fetch response, whichever
     * was written last.
     */
    var mUser: User? = null
    var idUser: Int? = null

    override fun attach(view: ShelterContract.View?) {
        super.attach(view)
    }

    override fun detach() {
        super.detach()
    }

    override fun init() {
        mUser = null
        idUser = null
        super.init()
    }

    override fun onViewCreated() {
        requestInfo()
    }

    override fun onViewReCreated() {
        requestInfo()
    }

    override fun setRequest(request: AdoptionNotification) {
        adoptionRequest = request
        mUser = request.sender
    }

    override fun initArguments(idUser: Int) {
        this.idUser = idUser
    }

    /**
     * Does nothing, not even showing progress, when idUser is null.
     */
    fun requestInfo() {
        idUser?.let {
            view?.showProgress(status = true)

            getUserAndPetsUC(GetUserAndPetsRequest(userId = it)) { result ->
                result.either(
                    { failure -> view?.handleFailure(failure) },
                    { response ->
                        mUser = response.toUser()

                        mUser?.let { user ->
                            view?.showUserInfo(user)
                        }

                        // Regular pets replace the list through setPets, then urgent pets are
                        // appended with addPets, so urgent ones come after them.
                        response.pets?.petsForAdoption?.let { pets ->
                            view?.setPets(pets)
                        }

                        response.pets?.petsForAdoptionUrgent?.let { pets ->
                            view?.addPets(pets)
                        }
                    }
                )

                // Runs after either branch, so progress is hidden on failure as well as on
                // success.
                view?.showProgress(status = false)
            }
        }
    }

    override fun onCallTapped() {
        view?.let {
            // An empty string is passed when no user or phone is known.
            it.goCallUser(mUser?.phone ?: "")
        }
    }

    override fun onMailTapped() {
        view?.let { context ->
            // The subject is only filled in when the contact comes from an adoption request
            context.goMailUser(
                mUser?.email ?: "",
                if (adoptionRequest != null) "Solicitud de adopción de ${adoptionRequest?.pet?.name}" else ""
            )
        }
    }
}
