/*
 * Sends the content behind an Android Uri as an OkHttp request body, so a content-provider item or
 * a local file can be uploaded. OkHttp asks contentType for the media type, which is looked up
 * from the Uri through getMimeType. It then calls writeTo, which copies the bytes from the content
 * resolver into the request sink. The companion helpers also derive a display file name for
 * content and file Uris.
 */
package com.qualavio.senior.core

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File
import java.util.Locale

class InputStreamRequestBody(
    private val context: Context,
    private val uri: Uri
) : RequestBody() {

    /**
     * A null MIME type gives a null MediaType, so the body is sent without a content type.
     */
    override fun contentType(): MediaType? {
        return getMimeType(context, uri)?.toMediaTypeOrNull()
    }

    /**
     * A length of -1 marks the size as unknown to OkHttp, so no Content-Length header is set for
     * this body.
     */
    override fun contentLength(): Long {
        return -1
    }

    override fun writeTo(sink: BufferedSink) {
        val inputStream = context.contentResolver.openInputStream(uri)
        // A fresh stream is opened on every call, so a repeated write reads the Uri again. The use
        // block closes the source after copying, and the !! throws if the resolver returns no
        // stream.
        inputStream!!.source().use { source -> sink.writeAll(source) }
    }

    companion object {

        //creates mime type from the Uri file path
        fun getMimeType(context: Context, uri: Uri): String? {
            val mimeType: String?
            mimeType = when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    val cr: ContentResolver = context.contentResolver
                    cr.getType(uri)
                }
                ContentResolver.SCHEME_FILE -> {
                    MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(
                            MimeTypeMap.getFileExtensionFromUrl(uri.toString()).lowercase(
                                Locale.US
                            )
                        )
                }
                else -> null
            }
            return mimeType
        }

        //get the file by Uri file path and return its name
        fun getFileName(context: Context, uri: Uri): String? {
            return when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT -> {
                    getCursorContent(uri, context.contentResolver)
                }
                ContentResolver.SCHEME_FILE -> {
                    // An empty or null path yields null; /sdcard/docs/b.pdf yields "b.pdf".
                    uri.path?.takeIf { it.isNotEmpty() }
                        ?.let { path -> File(path).name }
                }
                else -> null
            }
        }

        private fun getCursorContent(uri: Uri, contentResolver: ContentResolver): String? =
            kotlin.runCatching {
                // The query uses no projection and reads only the first row. A null cursor or an
                // empty cursor gives null, and any exception, such as an unreadable display-name
                // column, is folded into null.
                contentResolver.query(uri, null, null, null, null)
                    ?.use { cursor ->
                        val displayNameColumnIndex =
                            cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (cursor.moveToFirst())
                            cursor.getString(displayNameColumnIndex)
                        else null
                    }
            }.getOrDefault(null)
    }
}
