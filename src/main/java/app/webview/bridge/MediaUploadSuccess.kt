/*
 * Holds a media id together with a URL, both as plain strings.
 */
package app.webview.bridge

data class MediaUploadSuccess(
    val id: String,
    val url: String
)
