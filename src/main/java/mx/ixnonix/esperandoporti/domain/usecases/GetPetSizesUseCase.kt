/*
 * Builds the pet size choices locally without any repository call: three fixed entries with ids 0,
 * 1 and 2, each with a display label and a short key, always returned as a success.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet

class GetPetSizesUseCase @Inject constructor(): UseCase<List<Pet.Size>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, List<Pet.Size>> {
        val sizeList = ArrayList<Pet.Size>()
        sizeList.add(Pet.Size(0, "Pequeño", "small"))
        sizeList.add(Pet.Size(1, "Mediano", "medium"))
        sizeList.add(Pet.Size(2, "Grande", "big"))
        return Either.Right(sizeList)
    }
}
