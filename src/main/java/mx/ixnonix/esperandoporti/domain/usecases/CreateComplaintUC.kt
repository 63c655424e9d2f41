package mx.ixnonix.esperandoporti.domain.usecases

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.data.models.CMedia
import mx.ixnonix.esperandoporti.data.models.Complaint
import mx.ixnonix.esperandoporti.data.models.ComplaintCreateRequest
import mx.ixnonix.esperandoporti.domain.repositories.ComplaintRepository

class CreateComplaintUC @Inject constructor(private val complaintRepository: ComplaintRepository):UseCase<Complaint, ComplaintCreateRequest>(){
    override suspend fun run(params: ComplaintCreateRequest): Either<Failure, Complaint> {
        val medias = params.complaintMedias
        var errors: Failure? = null
        val newMedias = ArrayList<CMedia>()
        // Each media is uploaded in order; a failed upload is recorded in errors and the loop goes
        // on, and then the failure is returned with no complaint created. Ids of an earlier send
        // are dropped first, so a repeated send lists each media once.
        params.mediasId?.clear()
        for (media in medias){
            complaintRepository.uploadFile(media)
                .either({e -> errors = e},{m ->
                    newMedias.add(m)
                    // Ids are appended to the request itself, so createComplaint sends them; a
                    // null mediasId list silently drops them.
                    params.mediasId?.add(m.id)
                })
        }
        errors?.let { return Either.Left(it) }
        // The original result is returned; the success branch only decorates the created complaint.
        val result = complaintRepository.createComplaint(params)
        // The complaint object is changed in place, which is why the untouched result can be
        // returned.
        result.either({ }, {
            if(params.originalCategory!=null){
                // The request's originalCategory, when set, replaces the category returned by the
                // server.
                it.category = params.originalCategory!!
            }
            it.uploadedMedia=newMedias
            it
        })
        return result
    }

}
