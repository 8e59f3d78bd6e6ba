package app.teldatro

/**
 * 单次灰度请求涉及的 URL 快照。
 */
data class TeldaTroRequest(
    val originUrl: String,
    val h5Url: String?,
    val wrapperUrl: String?
)
