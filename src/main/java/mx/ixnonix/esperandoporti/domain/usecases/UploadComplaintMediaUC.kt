/*
 * Uploads one piece of complaint media by passing the ComplaintMedia parameter to the complaint
 * repository's uploadFile. It returns that call's Either unchanged, either a Failure or a CMedia.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.CMedia
import mx.ixnonix.esperandoporti.data.models.ComplaintMedia
import mx.ixnonix.esperandoporti.domain.repositories.ComplaintRepository

class UploadComplaintMediaUC @Inject constructor(private val complaintRepository: ComplaintRepository)  :UseCase<CMedia, ComplaintMedia>() {
    override suspend fun run(params: ComplaintMedia): Either<Failure, CMedia> {
        return complaintRepository.uploadFile(params)
    }
}
