/*
 * Download result states: progress value, finished, or failure carrying its cause.
 */
package ar.welrolor

sealed class LoadState {

    data class InProgress(val progress: Int) : LoadState()

    object Loaded : LoadState()

    data class Error(val throwable: Throwable) : LoadState()

}
