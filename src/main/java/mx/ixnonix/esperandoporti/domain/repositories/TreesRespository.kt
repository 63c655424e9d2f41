/*
 * Contract that TreesPostRepositoryImpl fulfils: a paged tree list, one tree by id, and the
 * adoption of some quantity of one tree.
 */
package mx.ixnonix.esperandoporti.domain.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.data.models.TreesAdoption
import mx.ixnonix.esperandoporti.domain.usecases.GetTreesRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

interface TreesRespository : BaseRepository {
    fun getTreesPost(getTreesRequest: GetTreesRequest): Either<Failure, ApiResponse<List<Trees>>>
    fun getDetailTrees(id: String): Either<Failure, Trees>
    /**
     * The tree id and the quantity are both Strings, so formatting any number is up to the caller.
     */
    fun postTreesAdoption(treeId: String, quantity: String): Either<Failure, TreesAdoption>
}
