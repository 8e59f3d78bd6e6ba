/*
 * Models list states; covariance lets the Nothing-typed singletons fit any ModelState<T>.
 */
package app.adapter.state

sealed class ModelState<out T> {
    object NullState : ModelState<Nothing>()
    object Placeholder : ModelState<Nothing>()
    object Empty : ModelState<Nothing>()
    data class Success<T>(val data: T) : ModelState<T>()
}
