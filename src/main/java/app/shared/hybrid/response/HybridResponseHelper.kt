package app.shared.hybrid.response

import common.hybrid.response.ext.invokeSuccessResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse

/**
 * The success reply of a hybrid request, for callers that pass the request as an argument.
 */
object HybridResponseHelper {

    /** Same as [HybridRequest.invokeSuccessResponse] on request. */
    @JvmStatic
    fun invokeSuccessResponse(
        request: HybridRequest,
        companion: HybridResponse.Companion,
        data: Any?,
        mask: Int,
        marker: Any?,
        callback: (String) -> Unit
    ) {
        request.invokeSuccessResponse(companion, data, mask, marker, callback)
    }
}
