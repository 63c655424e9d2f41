/*
 * Sealed set of error values that code can return instead of throwing, so a when over Failure sees
 * every case defined in this module. Most cases are singleton objects. ServerError must carry an
 * ErrorResponse, while Unauthorized may have none.
 */
package mx.ixnonix.esperandoporti.core.exception

import mx.ixnonix.esperandoporti.data.models.ErrorResponse

sealed class Failure {
    object NetworkConnection: Failure()
    class ServerError(val errorResponse: ErrorResponse): Failure()
    class Unauthorized(val errorResponse: ErrorResponse? = null) : Failure()
    object DatabaseError: Failure()
    object LastPage: Failure()
    object IsLoading : Failure()
    object DownloadError : Failure()


    /** Extend this class for feature specific failures.*/
    abstract class FeatureFailure: Failure()


    object FeatureDeactivated : Failure()
    object PermissionDenied : Failure()
    object BitmapError : Failure()
    object ErrorPermissions : Failure()

}
