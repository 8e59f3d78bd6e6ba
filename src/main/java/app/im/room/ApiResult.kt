/*
 * Error defaults to code -1 with a fixed message, while Fail's code and message may be null.
 */
package app.im.room

sealed class ApiResult<out R> {
    data class Error(val code: Int = -1, val msg: String = "网络异常，请稍后再试。") : ApiResult<Nothing>()

    data class Fail(val code: Int?, val msg: String?) : ApiResult<Nothing>()
}
