/*
 * Pairs a media item id with its upload progress, held as text.
 */
package app.webview.bridge

data class MediaUploadProgress(
    val id: String,
    val progress: String
)
