/*
 * Posts a tree adoption by pulling two fields out of a JSON object and passing them to the trees
 * repository.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import com.google.gson.JsonObject

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.TreesAdoption
import mx.ixnonix.esperandoporti.domain.repositories.TreesRespository

class TreesAdoptionUseCase @Inject constructor(private val treesRepository: TreesRespository) :
    UseCase<TreesAdoption, JsonObject>() {
    /**
     * The object must have the keys idTrees and quantity. asString turns a numeric value, such as
     * a quantity of 3, into the string "3".
     */
    override suspend fun run(params: JsonObject): Either<Failure, TreesAdoption> =
        treesRepository.postTreesAdoption(params.get("idTrees").asString,params.get("quantity").asString)
}
