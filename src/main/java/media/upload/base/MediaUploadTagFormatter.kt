/*
 * Wraps a tag as [MediaUpload-tag], for example "net" becomes "[MediaUpload-net]".
 */
package media.upload.base

internal object MediaUploadTagFormatter {

    fun formatTag(tag: String): String {
        return "[MediaUpload-$tag]"
    }

}
