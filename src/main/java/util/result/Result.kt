package util.result

/**
 * The outcome of a step that can fail: [Success] with its value, or [Failure] with the exception
 * that stopped it.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()

    data class Failure(val exception: Throwable) : Result<Nothing>()
}
