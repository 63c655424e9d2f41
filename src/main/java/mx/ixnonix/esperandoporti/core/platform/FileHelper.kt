/*
 * Wraps a ContentResolver to read content URIs (stream, display name, MIME type) and downloads
 * remote files into app-private folders under filesDir. Kept items go in ept_internal, and
 * temporary images go in its edit_images subfolder. The constructor creates both folders, and each
 * download copies the URL stream straight into a file, deleting that file if anything throws.
 */
package mx.ixnonix.esperandoporti.core.platform

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.InputStream
import java.net.URL

class FileHelper(context: Context) {

    private val contentResolver: ContentResolver = context.contentResolver
    private val rootInternal = File(context.filesDir, "ept_internal")
    private val rootTempImage = File(rootInternal, "edit_images")

    init {
        if (!rootInternal.exists()) {
            rootInternal.mkdirs()
        }
        if (!rootTempImage.exists()) rootTempImage.mkdirs()
    }

    fun uriToInputStream(uri: Uri): InputStream? = contentResolver.openInputStream(uri)

    fun getFileName(uri: Uri): String? {
        // A null cursor and an empty result both give null.
        val cursor: Cursor = contentResolver.query(uri, null, null, null, null) ?: return null
        cursor.use {
            if (it.moveToFirst()) {
                return it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }

        return null
    }

    fun downloadTempImage(url: String): Uri? {
        val urlUri = Uri.parse(url)
        // For a URL ending in /pets/dog.png the name is dog.png, and a later download with the
        // same name overwrites that file.
        val name = urlUri.lastPathSegment ?: "${System.currentTimeMillis()}.jpg"
        val file = File(rootTempImage, name)
        return try {
            URL(url).openStream().use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
            Uri.fromFile(file)
        } catch (e: Throwable) {
            file.delete()
            null
        }
    }

    fun downloadItem(url: String, name: String): String {
        val file = File(rootInternal, name)
        // An existing file is returned without downloading, so a given name always keeps its first
        // copy. A failed download returns an empty string.
        if (file.exists()) return file.path
        try {
            URL(url).openStream().use { input ->
                file.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: Throwable) {
            file.delete()
            return ""
        }
        return file.path
    }

    fun getMediaType(uri: Uri): String {
        return contentResolver.getType(uri) ?: "*/*"
    }
}
