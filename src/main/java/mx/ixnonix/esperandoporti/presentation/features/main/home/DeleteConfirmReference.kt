/*
 * Turns the presenter's delete-confirm handler into a plain Unit-to-Unit function value.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.home

internal class DeleteConfirmReference(private val presenter: HomeContract.Presenter) :
    Function1<Unit, Unit> {
  override fun invoke(p1: Unit) = presenter.onPetDeleteConfirm(p1)
}
