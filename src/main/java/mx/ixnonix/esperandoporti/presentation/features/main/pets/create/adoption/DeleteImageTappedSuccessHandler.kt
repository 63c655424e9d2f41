/*
 * After a successful deletion, drops the image at the stored page from the presenter's list and
 * refreshes the view.
 */
package mx.ixnonix.esperandoporti.presentation.features.main.pets.create.adoption

internal class DeleteImageTappedSuccessHandler(private val parent: DeleteImageTappedResultHandler) :
  (Unit) -> Unit {
  override fun invoke(it: Unit) {
    // page must be a valid index into mImageList, or removeAt throws IndexOutOfBoundsException.
    parent.presenter.mImageList.removeAt(parent.page)
    parent.presenter.view?.setImages(parent.presenter.mImageList) ?: Unit
  }
}
