/*
 * Runs a queued callback: it removes the runnable held in runnableRef from pendingTasks, then
 * calls onComplete only if isStateCurrent holds for the captured generation. The runnableRef must
 * be set before this runs, or it throws.
 */
package app.gallery.tab

import kotlin.jvm.internal.Ref

class RemoveAndInvokeTask(
    private val state: ImageLoadManager.ViewState,
    private val runnableRef: Ref.ObjectRef<Runnable?>,
    private val manager: ImageLoadManager,
    private val generation: Int,
    private val onComplete: () -> Unit
) : Runnable {
    override fun run() {
        val runnable = runnableRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property runnable has not been initialized")
        state.pendingTasks.remove(runnable)
        if (manager.isStateCurrent(state, generation)) {
            onComplete()
        }
    }
}
