/*
 * Routes the result of getting a Uri for a server image: a Failure goes to the failure handler,
 * and a Uri goes to the success handler, which needs the image held here.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import android.net.Uri
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.Image

internal class ServerImageEditHandler(
    internal val presenter: PetCreatePresenter,
    internal val serverImage: Image
) : (Either<Failure, Uri>) -> Unit {
    
    override fun invoke(it: Either<Failure, Uri>) {
        it.either(
            ServerImageEditFailureHandler(this),
            ServerImageEditSuccessHandler(this)
        )
    }
}
