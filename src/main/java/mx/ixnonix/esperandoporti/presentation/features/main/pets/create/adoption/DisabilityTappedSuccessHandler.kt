/*
 * Caches a successful disability list on the presenter, replacing earlier entries, then shows it
 * on the view.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.data.models.Pet

internal class DisabilityTappedSuccessHandler(
    private val handler: DisabilityTappedHandler
) : (List<Pet.Disability>) -> Unit {

    override fun invoke(it: List<Pet.Disability>) {
        handler.presenter.mDisabilities.run {
            // Clearing first keeps results from earlier lookups from piling up.
            clear()
            addAll(it)
        }
        handler.presenter.view?.showDisabilities(it)
    }
}
