/*
 * Builds home screen data: it sends the request's query map to the pet repository, converts a
 * successful response to HomeData, and marks pets whose owner id equals the stored user id.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class GetGeneralDataUC @Inject constructor(private val petRepository: PetRepository,
                                           private val preferencesHelper: PreferencesHelper) :
        UseCase<HomeData, GeneralDataRequest>() {

    override suspend fun run(params: GeneralDataRequest): Either<Failure, HomeData> {
        val userId = preferencesHelper.getInteger("PREF_KEY_USER_ID")
        var failure: Failure? = null
        var response: GeneralDataResponse? = null
        val result = petRepository.getPetsToHome(params.toQueryMap())
        // either just stores the failure or the response in the locals, so that a new Either with
        // HomeData on its right side can be built below.
        result.either(
                fnL = { f -> failure = f; f },
                fnR = { r -> response = r; r })
        // isLeft means fnL ran and set failure; otherwise fnR set response.
        return if (result.isLeft) Either.Left(failure!!)
        else Either.Right(response!!.toHomeData().apply {
            // Flag the pets that belong to the signed-in user
            petsLost.forEach { if (it.owner?.id == userId) it.isMyPet = true }
            petsAdoption.forEach { if (it.owner?.id == userId) it.isMyPet = true }
        })
    }
}
