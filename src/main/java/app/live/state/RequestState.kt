/*
 * Closed set of request outcomes; only Error carries data, a numeric code and message.
 */
package app.live.state

// 请求状态
sealed class RequestState {
    object Idle : RequestState()
    object Loading : RequestState()
    object Success : RequestState()
    data class Error(val code: Int, val errorMessage: String) : RequestState()
}
