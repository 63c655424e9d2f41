/*
 * Downloads an image by URL through FileHelper's downloadTempImage and returns the resulting Uri.
 */
package mx.ixnonix.esperandoporti.domain.usecases

import android.net.Uri

import javax.inject.Inject

import mx.ixnonix.esperandoporti.core.exception.Failure
import mx.ixnonix.esperandoporti.core.functional.Either
import mx.ixnonix.esperandoporti.core.interactor.UseCase
import mx.ixnonix.esperandoporti.core.platform.FileHelper

class GetImageUriFromUrl @Inject constructor(private val fileHelper: FileHelper) : UseCase<Uri, String>() {
    override suspend fun run(imageUrl: String): Either<Failure, Uri> {
        // A null result from downloadTempImage is reported as Failure.DownloadError instead of a
        // Uri.
        val result = fileHelper.downloadTempImage(imageUrl) ?: return Either.Left(Failure.DownloadError)
        return Either.Right(result)
    }
}
