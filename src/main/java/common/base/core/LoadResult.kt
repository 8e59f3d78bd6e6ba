package common.base.core

/**
 * The state of one home-page data load: loading, the loaded data, or why it failed. The home
 * index reports NetError for a network failure and ErrorResult for any other error; the feed
 * reports FailResult, ErrorResult or CancelResult. Each failure carries the message shown to the
 * user.
 */
abstract class LoadResult<out T> {

    /** data may be null when the server sent nothing for it. */
    class SuccessResult<out T>(val data: T) : LoadResult<T>()

    /** The request did not reach the server or got no answer. */
    class NetError(val errorMsg: String) : LoadResult<Nothing>()

    /** The server answered with an error, or the answer could not be read. */
    class ErrorResult(val errorMsg: String) : LoadResult<Nothing>() {
        val message: String
            get() = errorMsg
    }

    /** The request failed before an answer could be used. */
    class FailResult(val message: String) : LoadResult<Nothing>()

    /** The request was canceled; nothing to show. */
    object CancelResult : LoadResult<Nothing>()

    object Loading : LoadResult<Nothing>()
}
