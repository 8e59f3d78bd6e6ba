package g.y.w0.q

/**
 * Why a home load failed, for the toast shown with its message: FAILED for a network failure,
 * ERROR for any other error.
 */
enum class FeedLoadState {
    FAILED,
    ERROR
}
