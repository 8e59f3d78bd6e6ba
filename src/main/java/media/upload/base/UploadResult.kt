/*
 * Base result of an upload, holding only the resulting URL string.
 */
package media.upload.base

open class UploadResult(val url: String)
