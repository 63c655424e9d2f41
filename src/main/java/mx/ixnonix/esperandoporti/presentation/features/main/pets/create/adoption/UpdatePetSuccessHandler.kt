/*
 * Tells the view that the pet was created once the update succeeds.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.data.models.Pet

internal class UpdatePetSuccessHandler(
    private val handler: UpdatePetHandler
) : (Pet) -> Unit {

    override fun invoke(pet: Pet) {
        handler.presenter.view?.onPetCreated()
    }
}
