/*
 * Contract for complaints: uploading one media file to get a CMedia back, creating a complaint
 * from a ComplaintCreateRequest, listing complaints for a ComplaintGetRequest, and fetching the
 * category list. Every call returns an Either with Failure on the left, and the lists come
 * unpaged.
 */
package mx.ixnonix.esperandoporti.domain.repositories

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.data.models.CCategory
import mx.ixnonix.esperandoporti.data.models.CMedia
import mx.ixnonix.esperandoporti.data.models.Complaint
import mx.ixnonix.esperandoporti.data.models.ComplaintCreateRequest
import mx.ixnonix.esperandoporti.data.models.ComplaintGetRequest
import mx.ixnonix.esperandoporti.data.models.ComplaintMedia

interface ComplaintRepository : BaseRepository {
    fun uploadFile(media: ComplaintMedia): Either<Failure, CMedia>
    fun createComplaint(complaintCreateRequest: ComplaintCreateRequest): Either<Failure, Complaint>
    fun getComplaints(complaintGetRequest: ComplaintGetRequest): Either<Failure, List<Complaint>>
    fun getComplaintCategories(): Either<Failure, List<CCategory>>
}
