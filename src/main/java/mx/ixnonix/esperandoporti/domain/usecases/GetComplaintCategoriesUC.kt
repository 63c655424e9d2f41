/*
 * Fetches the complaint category list from ComplaintRepository. The request needs no input, so the
 * use case takes Unit and returns the repository's result unchanged.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.CCategory
import mx.ixnonix.esperandoporti.domain.repositories.ComplaintRepository

class GetComplaintCategoriesUC @Inject constructor(
    private val complaintRepository: ComplaintRepository
) : UseCase<List<CCategory>, Unit>() {
    override suspend fun run(params: Unit): Either<Failure, List<CCategory>> {
        return complaintRepository.getComplaintCategories()
    }
}
