/*
 * Runs a Retrofit call synchronously on the calling thread and folds the outcome into an Either:
 * the transformed body on success, or a Failure holding an ErrorResponse built from the status
 * code and the error body's "message" field.
 */
package mx.ixnonix.esperandoporti.framework.api

import android.util.Log

import com.google.gson.JsonParseException

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.ErrorResponse

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call

interface ApiRequest {

    fun <T, R> request(call: Call<T>, transform: (T) -> R, default: T): Either<Failure, R> {
        return try {
            val response = call.execute()
            when (response.isSuccessful) {
                true -> {
                    val body = response.body()
                    // A null body, as Retrofit gives for a 204 reply, falls back to default so
                    // transform still gets a value.
                    Either.Right(transform((body ?: default)))
                }
                false -> {
                    try {
                        val responseJson =
                            response.errorBody()?.string() ?: "{\"message\":\"Server Error\"}, \"errors\":[\"Server Error\"]"
                        val jsonObject = try { JSONObject(responseJson) } catch (e: JSONException) { JSONObject() }
                        when(response.code()) {
                           // A 401 becomes Unauthorized so callers can handle it apart from other
                           // codes; either branch uses "Unknown Server Error" when the JSON lacks
                           // a message.
                           401 -> Either.Left(Failure.Unauthorized(ErrorResponse(response.code(), jsonObject.optString("message", "Unknown Server Error"))))
                           else -> Either.Left(Failure.ServerError(ErrorResponse(response.code(), jsonObject.optString("message", "Unknown Server Error"))))
                        }
                    } catch (e: JsonParseException) {
                        Either.Left(Failure.ServerError(ErrorResponse(1, "Unknown Server Error")))
                    }
                }
            }
        } catch (exception: Throwable) {
            Log.e("GSON", exception.message ?: "message empty")
            Either.Left(Failure.ServerError(ErrorResponse(1, "Parse Error at ${exception.message}")))
        }
    }
}
