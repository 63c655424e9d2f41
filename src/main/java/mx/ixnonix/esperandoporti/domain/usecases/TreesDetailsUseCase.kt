/*
 * Fetches one tree's details by passing the string parameter straight to the repository's
 * getDetailTrees. The resulting Either, holding a Failure or a Trees, is returned as is.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.domain.repositories.TreesRespository

class TreesDetailsUseCase @Inject constructor(private val treesRepository: TreesRespository) :
    UseCase<Trees, String>() {
    override suspend fun run(params: String): Either<Failure, Trees> = treesRepository.getDetailTrees(params)
}
