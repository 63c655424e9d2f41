/*
 * Caches the fetched species on the presenter, then opens the species dialog with the same list.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.data.models.Pet

internal class SpeciesTappedSuccessHandler(
    private val handler: SpeciesTappedHandler
) : (List<Pet.Species>) -> Unit {

    override fun invoke(it: List<Pet.Species>) {
        handler.presenter.mSpecies.run {
            // Cleared first so the cache holds only this result.
            clear()
            addAll(it)
        }
        handler.presenter.view?.showSpeciesDialog(it)
    }
}
