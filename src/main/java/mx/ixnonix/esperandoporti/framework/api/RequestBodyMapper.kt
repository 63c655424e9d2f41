/*
 * Singleton implementation of RequestBodyAdapter: strings become JSON bodies, and streams are read
 * fully into memory and then wrapped as multipart form parts.
 */
package mx.ixnonix.esperandoporti.framework.api

import java.io.InputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestBodyMapper: RequestBodyAdapter {
    override fun toRequestBody(value: String): RequestBody = value.toRequestBody(
        "application/json".toMediaTypeOrNull()
    )

    override fun toMultiparBody(file: InputStream?): MultipartBody.Part {
        // A null stream yields an empty part instead of failing, so the field is still sent.
        val bytes: ByteArray = file?.readBytes() ?: ByteArray(0)
        return MultipartBody.Part.createFormData(
            "image",
            "myImage",
            bytes.toRequestBody("image/*".toMediaTypeOrNull(), 0, bytes.size)
        )
    }

    /**
     * Field name, file name and media type come from the caller; an unparsable mediaType leaves
     * the part with no content type.
     */
    override fun toMultipartBody(serialName: String, filename: String, file: InputStream?, mediaType: String): MultipartBody.Part {
        val bytes: ByteArray = file?.readBytes() ?: ByteArray(0)
        return MultipartBody.Part.createFormData(
            serialName,
            filename,
            bytes.toRequestBody(mediaType.toMediaTypeOrNull(), 0, bytes.size)
        )
    }

}
