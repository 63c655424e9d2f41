/*
 * Supplies a fixed list of pet age ranges that is built in memory on every call, without any
 * repository, so it is always returned as Either.Right.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Pet

class GetPetAgeRangesUseCase @Inject constructor(): UseCase<List<Pet.AgeRange>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, List<Pet.AgeRange>> {

        val ranges =  mutableListOf<Pet.AgeRange>()

        // Ids 0 to 4 match the list positions. Each third argument is a comma-separated
        // lower,upper pair, in years judging by the labels; for example, the 0 a 6 meses range
        // runs from 0 to 0.5.
        ranges.add(Pet.AgeRange(0, "0 a 6 meses", "0,0.5"))
        ranges.add(Pet.AgeRange(1, "6 meses a 1 año", "0.52,1.99"))
        ranges.add(Pet.AgeRange(2, "2 años a 5 años", "2.0,5.99"))
        ranges.add(Pet.AgeRange(3, "6 años a 10 años", "6.0,10.99"))
        ranges.add(Pet.AgeRange(4, "11 años en adelante", "11,3000"))

        return Either.Right(ranges)
    }
}
