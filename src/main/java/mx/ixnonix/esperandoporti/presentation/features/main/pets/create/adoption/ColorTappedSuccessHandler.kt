/*
 * Replaces the presenter's cached color list with the loaded colors, then opens the color dialog
 * if a view is attached.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

import mx.ixnonix.esperandoporti.data.models.Pet

internal class ColorTappedSuccessHandler(private val parent: ColorTappedResultHandler) :
  (List<Pet.Color>) -> Unit {
  override fun invoke(it: List<Pet.Color>) {
    // Clearing before adding keeps only the latest load, with no duplicates.
    parent.presenter.mColors.clear()
    parent.presenter.mColors.addAll(it)
    parent.presenter.view?.showColorDialog(it) ?: Unit
  }
}
