/*
 * An upload is Idle, a Success holding its payload, or Failed with an optional message.
 */
package media.upload.callback

sealed class UploadState {
    object Idle : UploadState()
    data class Success(val payload: ImageUploadPayload) : UploadState()
    data class Failed(val msg: String?) : UploadState()
}
