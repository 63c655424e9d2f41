/*
 * Passes fetched breeds straight to the view without caching them on the presenter, unlike species
 * and disabilities.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.data.models.Pet

internal class SpeciesChangedSuccessHandler(
    private val handler: SpeciesChangedHandler
) : (List<Pet.Breed>) -> Unit {

    override fun invoke(it: List<Pet.Breed>) {
        handler.presenter.view?.setBreed(it)
    }
}
