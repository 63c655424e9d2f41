/*
 * Serves place lists, single places, categorized places and place categories by checking the
 * network state before each call and handing the placesApi call to the request helper from
 * ApiRequest. Each method follows the same steps. When connected, it builds the call, passes an
 * identity mapper so the response body type is returned unchanged, and gives an empty value of the
 * result type as the third argument. Otherwise it returns Failure.NetworkConnection without
 * calling placesApi. No state is kept between calls beyond the two injected collaborators.
 */
package mx.ixnonix.esperandoporti.data.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.data.models.CategoriesPlaces
import mx.ixnonix.esperandoporti.data.models.CategoryList
import mx.ixnonix.esperandoporti.data.models.Places
import mx.ixnonix.esperandoporti.data.models.PlacesApi
import mx.ixnonix.esperandoporti.domain.repositories.PlacesRepository
import mx.ixnonix.esperandoporti.framework.api.ApiRequest
import mx.ixnonix.esperandoporti.framework.api.ApiResponse

class PlacesRepositoryImpl(private val networkHandler: NetworkHandler, private val placesApi: PlacesApi): PlacesRepository, ApiRequest {

    override fun getPlaces(): Either<Failure, ApiResponse<List<Places>>>{
        // isConnected is nullable, and an unknown state (null) is handled the same as false, so
        // callers get NetworkConnection instead of a request attempt.
        return when(networkHandler.isConnected){
            // The placesApi call is created only in this branch, so nothing is sent when offline;
            // the empty ApiResponse has an empty list as its data.
            true -> request(placesApi.getPlaces(), {it}, ApiResponse(emptyList(), 0, null, 0, 0))
            false, null -> Either.Left(Failure.NetworkConnection)

        }
    }
    override fun getPlacesById(placeId: Int): Either<Failure, Places> {
        return when(networkHandler.isConnected){
            true -> request(placesApi.getPlaceById(placeId), {it}, Places.empty())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    /**
     * The queries map is forwarded unchanged to placesApi, with no filtering or checks here.
     */
    override fun getPlacesNoPag(queries: Map<String, String>): Either<Failure, List<Places>> {
        return when(networkHandler.isConnected){
            true -> request(placesApi.getPlacesNoPag(queries), {it}, emptyList())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    override fun getPlacesCategorizedUseCase(queries: Map<String, String>): Either<Failure, CategoryList>{
        return when(networkHandler.isConnected){
            true -> request(placesApi.getPlacesCategorized(queries), {it}, CategoryList.empty())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }

    override fun getCategoriesPlaces(): Either<Failure, List<CategoriesPlaces>> {
        return when(networkHandler.isConnected){
            true -> request(placesApi.getCategoriesPlaces(), {it}, emptyList())
            false, null -> Either.Left(Failure.NetworkConnection)
        }
    }
}
