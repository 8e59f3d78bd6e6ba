package com.ralsavex.home

/**
 * The outcome of one home feed request: the data, an error answer from the server, a failure
 * before any usable answer, or an empty answer. Each failure carries the message shown to the
 * user.
 */
sealed class NetResult<out T> {

    /** data may be null when the server sent nothing for it. */
    class SuccessResult<out T>(val data: T) : NetResult<T>()

    /** The server answered with an error. */
    class ErrorResult(val code: Int = -1, val message: String? = null) : NetResult<Nothing>()

    /** The request did not reach the server or its answer could not be read. */
    class FailureResult(val message: String? = null) : NetResult<Nothing>()

    /** The server answered without data. */
    object EmptyResult : NetResult<Nothing>()
}
