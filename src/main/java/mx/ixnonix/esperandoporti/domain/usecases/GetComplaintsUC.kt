/*
 * Loads complaints filtered by the user id stored in preferences. Before querying
 * ComplaintRepository, it overwrites the request's createdBy with the integer saved under
 * PREF_KEY_USER_ID.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.platform.PreferencesHelper
import mx.ixnonix.esperandoporti.data.models.Complaint
import mx.ixnonix.esperandoporti.data.models.ComplaintGetRequest
import mx.ixnonix.esperandoporti.domain.repositories.ComplaintRepository

class GetComplaintsUC @Inject constructor(
    private val complaintRepository: ComplaintRepository,
    private val preferencesHelper: PreferencesHelper
) : UseCase<List<Complaint>, ComplaintGetRequest>() {
    override suspend fun run(params: ComplaintGetRequest): Either<Failure, List<Complaint>> {
        // Any createdBy the caller set is replaced, so the filter always comes from stored
        // preferences.
        params.createdBy = preferencesHelper.getInteger("PREF_KEY_USER_ID")
        return complaintRepository.getComplaints(params)
    }
}
