/*
 * Records the new Uri as the server image's original Uri, then asks the view to edit that Uri.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import android.net.Uri

internal class ServerImageEditSuccessHandler(
    private val handler: ServerImageEditHandler
) : (Uri) -> Unit {

    override fun invoke(it: Uri) {
        with(handler.serverImage) {
            originalUri = it
        }
        handler.presenter.view?.editImage(
            it
        )
    }
}
