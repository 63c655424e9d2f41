/*
 * Serves the trees screens over the network. Each method checks NetworkHandler.isConnected first
 * and, only when it is true, hands the matching TreesPostApi call to the request helper from
 * ApiRequest. Otherwise it returns a NetworkConnection failure without touching the API.
 */
package mx.ixnonix.esperandoporti.data.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.data.models.Trees
import mx.ixnonix.esperandoporti.data.models.TreesAdoption
import mx.ixnonix.esperandoporti.data.models.TreesPostApi
import mx.ixnonix.esperandoporti.domain.repositories.TreesRespository
import mx.ixnonix.esperandoporti.domain.usecases.GetTreesRequest
import mx.ixnonix.esperandoporti.framework.api.ApiRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class TreesPostRepositoryImpl(private val networkHandler: NetworkHandler, private val treesPostApi: TreesPostApi) : TreesRespository, ApiRequest {

    override fun getTreesPost(getTreesRequest: GetTreesRequest): Either<Failure, ApiResponse<List<Trees>>> =
        when (networkHandler.isConnected) {
            // The identity mapping keeps the response body as it is; the ApiResponse built here
            // holds an empty list of trees and is passed along with the call.
            true -> request(treesPostApi.getTrees(getTreesRequest.toQueryMap()), { it }, ApiResponse(emptyList(), 1, null, 1, 0))
            false, null -> Either.Left(Failure.NetworkConnection)
        }

    override fun getDetailTrees(id: String): Either<Failure, Trees> =
        when (networkHandler.isConnected) {
            true -> request(treesPostApi.getDetailTrees(id), { it }, Trees.empty())
            false, null -> Either.Left(Failure.NetworkConnection)
        }

    override fun postTreesAdoption(treeId: String, quantity: String): Either<Failure, TreesAdoption> =
        when (networkHandler.isConnected) {
            true -> request(treesPostApi.postTreesAdoption(treeId, quantity), { it }, TreesAdoption.empty())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
}
