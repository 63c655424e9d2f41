/*
 * Contract for turning strings and input streams into OkHttp request bodies and multipart parts
 * for upload calls.
 */
package mx.ixnonix.esperandoporti.framework.api

import java.io.InputStream

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface RequestBodyAdapter {
    fun toRequestBody(value: String): RequestBody
    fun toMultiparBody(file: InputStream?): MultipartBody.Part
    fun toMultipartBody(serialName: String, filename: String, file: InputStream?, mediaType: String) : MultipartBody.Part
}
