/*
 * Loads the image at params.places.imageUrl through Glide as a circle-cropped bitmap, stores it on
 * that same Places object and returns it. submit().get() blocks until loading ends, and Glide
 * rejects that call on the main thread. Any exception becomes Failure.BitmapError.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.BitmapRequest
import mx.ixnonix.esperandoporti.data.models.Places

class BitmapUC @Inject constructor() :
    UseCase<Places, BitmapRequest>() {
    override suspend fun run(params: BitmapRequest): Either<Failure, Places> {
        return try {
            val bimpap = Glide.with(params.context)
                .asBitmap()
                .load(params.places.imageUrl)
                .transform(CircleCrop())
                .submit()
                .get()
            // This mutates the caller's Places object in place.
            params.places.bitmap = bimpap
            Either.Right(params.places)
        } catch (e: Exception) {
            Either.Left(Failure.BitmapError)
        }
    }
}
