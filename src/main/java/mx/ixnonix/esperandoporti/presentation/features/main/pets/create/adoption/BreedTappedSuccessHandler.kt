/*
 * Replaces the presenter's cached breed list with the loaded breeds, then shows them in a dialog
 * if a view is attached.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.data.models.Pet

internal class BreedTappedSuccessHandler(private val parent: BreedTappedResultHandler) :
  (List<Pet.Breed>) -> Unit {
  override fun invoke(it: List<Pet.Breed>) {
    // Clearing first stops breeds from earlier loads from piling up in the cache.
    parent.presenter.mBreeds.clear()
    parent.presenter.mBreeds.addAll(it)
    parent.presenter.view?.showBreedDialog(it) ?: Unit
  }
}
