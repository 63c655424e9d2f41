/*
 * Reports a pet as lost by handing the whole request to the pet repository's setLostPet. It
 * returns that call's Either unchanged: either a Failure or a Pet.LostReportPet.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet
import mx.ixnonix.esperandoporti.domain.repositories.PetRepository

class SetPetLostUC @Inject constructor(private val petRepository: PetRepository):UseCase<Pet.LostReportPet, SetPetLostRequest>(){

    override suspend fun run(params: SetPetLostRequest): Either<Failure, Pet.LostReportPet> {
        return petRepository.setLostPet(params)
    }
}
