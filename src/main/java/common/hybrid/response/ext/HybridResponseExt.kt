package common.hybrid.response.ext

import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse

/**
 * Sends the success reply of this request to callback. mask is the default-argument mask of
 * [HybridResponse.Companion.success]: with bit 2 set, data is left at its default and the reply
 * carries no data. marker is unused.
 */
fun HybridRequest.invokeSuccessResponse(
    companion: HybridResponse.Companion,
    data: Any?,
    mask: Int,
    marker: Any?,
    callback: (String) -> Unit
) {
    callback.invoke(if ((mask and 2) != 0) companion.success(api) else companion.success(api, data))
}
