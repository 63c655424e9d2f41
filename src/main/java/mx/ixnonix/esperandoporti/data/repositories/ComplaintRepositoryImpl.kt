/*
 * Handles complaint operations over ComplaintApi: uploading a media file as a multipart body,
 * creating a complaint, listing complaints and listing categories. Each method checks
 * networkHandler.isConnected first, treating false and null alike as a NetworkConnection failure,
 * and otherwise passes the API call to the inherited request helper with a transform and a
 * fallback value. Creating a complaint also calls the user reward use case from within that
 * transform.
 */
package mx.ixnonix.esperandoporti.data.repositories

import java.io.File
import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.functional.Either.Left
import mx.ixnonix.esperandoporti.core.platform.FileHelper
import mx.ixnonix.esperandoporti.core.platform.NetworkHandler
import mx.ixnonix.esperandoporti.data.models.CCategory
import mx.ixnonix.esperandoporti.data.models.CMedia
import mx.ixnonix.esperandoporti.data.models.Complaint
import mx.ixnonix.esperandoporti.data.models.ComplaintApi
import mx.ixnonix.esperandoporti.data.models.ComplaintCreateRequest
import mx.ixnonix.esperandoporti.data.models.ComplaintGetRequest
import mx.ixnonix.esperandoporti.data.models.ComplaintMedia
import mx.ixnonix.esperandoporti.domain.repositories.ComplaintRepository
import mx.ixnonix.esperandoporti.domain.usecases.CreateUserReward
import mx.ixnonix.esperandoporti.framework.api.ApiRequest
import mx.ixnonix.esperandoporti.framework.api.RequestBodyMapper

/**
 * FileHelper turns a media URI into the stream, file name and media type an upload needs.
 */
class ComplaintRepositoryImpl(
        private val networkHandler: NetworkHandler,
        private val complaintApi: ComplaintApi,
        private val fileHelper: FileHelper,
        private val createUserReward: CreateUserReward
) : ComplaintRepository, ApiRequest
{
    override fun uploadFile(media: ComplaintMedia): Either<Failure, CMedia> {
        return when (networkHandler.isConnected) {
            true -> {
                File(media.uri.path ?: "")
                // The stream is opened before the call is built and goes straight into the
                // multipart mapper.
                val input = fileHelper.uriToInputStream(media.uri)

                // The part is named media; when getFileName returns null the upload is sent under
                // the name file, with whatever type getMediaType gives for the URI.
                request(complaintApi.addMedia(RequestBodyMapper.toMultipartBody("media",fileHelper.getFileName(media.uri) ?: "file", input, fileHelper.getMediaType(media.uri) )), { it }, CMedia.empty())
            }
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun createComplaint(complaintCreateRequest: ComplaintCreateRequest): Either<Failure, Complaint> {
        return when (networkHandler.isConnected) {
            // createUserReward runs only when request applies this transform; its return is
            // discarded and the created complaint passes through unchanged.
            true -> request(complaintApi.createReport(complaintCreateRequest), { info ->
                createUserReward("EPT_DAA")
                info
            }, Complaint.empty())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun getComplaints(complaintGetRequest: ComplaintGetRequest): Either<Failure, List<Complaint>> {
        return when (networkHandler.isConnected) {
            // Filters from ComplaintGetRequest are sent as a query map, and an empty list is the
            // fallback given to request.
            true -> request(complaintApi.getReports(complaintGetRequest.toQueryMap()), { it }, emptyList())
            false, null -> Left(Failure.NetworkConnection)
        }
    }

    override fun getComplaintCategories(): Either<Failure, List<CCategory>> {
        return when (networkHandler.isConnected) {
            true -> request(complaintApi.getCCategories(), {it}, emptyList())
            false, null -> Left(Failure.NetworkConnection)
        }
    }
}
