/*
 * A generic response envelope whose error message, code and data all default to null.
 */
package app.im.room

data class Response<T>(
    val errMsg: String? = null,
    val respCode: Int? = null,
    val respData: T? = null
)
