/*
 * Maps a ModelState to a list of IdentifiedModel items and reports list changes to a
 * ListUpdateCallback, running DiffUtil only when both the old and new lists are non-empty. The
 * policy passed at construction picks one SubmitStrategy. Every strategy maps Empty, NullState and
 * Placeholder to a one-item action list and Success to its data, then hands that list to
 * commitList. commitList raises a generation counter on every call, so a diff that finishes after
 * a newer submission is dropped.
 */
package com.ralsavex.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import app.ui.adapter2.DeleteAction
import app.ui.adapter2.PlainAction
import app.ui.adapter2.SelectAction
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 用 DiffUtil 计算列表差异并分发更新。
 * @param scope DiffUtil 比较任务所在的协程上下文。
 * @param listUpdateCallback 用来分发列表更新的回调。
 * @param stateChangePolicy 状态变更提交的策略。
 *
 */
class StateModelDiffer(
    val scope: CoroutineScope,
    val listUpdateCallback: ListUpdateCallback,
    stateChangePolicy: StateChangePolicy
) {
    /**
     * 当前所持列表.
     */
    var currentList: List<IdentifiedModel> = emptyList()
        /**
         * Writes to this list happen only inside this class; outside code can only read it.
         */
        private set
    /**
     * 列表提交任务版本号.
     */
    private val generation = AtomicInteger(0)

    /**
     * The strategy is chosen once, so the policy cannot change for the life of this differ.
     */
    private val strategy = when (stateChangePolicy) {
        StateChangePolicy.DEFAULT -> DefaultSubmitStrategy()
        StateChangePolicy.DELAY_LOADING -> DelaySubmitLadingStrategy()
        StateChangePolicy.RESET_LAYOUT -> ResetSubmitStrategy()
        StateChangePolicy.DIRECT -> DirectSubmitStrategy()
    }

    /**
     * commitCallback runs only if this list is committed. If a later submission supersedes a
     * pending diff, the callback for the earlier one never runs.
     */
    fun submitList2(state: ModelState<List<IdentifiedModel>>, commitCallback: ((() -> Unit))? = null) {
        strategy.submitList(state, commitCallback)
    }

    private fun commitList(newList: List<IdentifiedModel>, commitCallback: ((() -> Unit))? = null, backgroundThread: Boolean = true) {
        // The counter is raised before the fast paths below, so an earlier diff still in flight
        // sees a mismatch and is discarded even when this call returns early.
        val runGeneration = generation.incrementAndGet()

        // This is an identity check, not equals(); an equal but distinct list still goes through
        // the paths below.
        if (newList === currentList) {
            // nothing to do (without even a copy)
            commitCallback?.invoke()
            return
        }

        // Every old row is removed without diffing. If currentList was also empty, this dispatches
        // onRemoved(0, 0).
        if (newList.isEmpty()) {
            val countRemoved: Int = currentList.size
            currentList = newList
            listUpdateCallback.onRemoved(0, countRemoved)
            commitCallback?.invoke()
            return
        }

        // With nothing shown yet, all new rows are inserted directly.
        if (currentList.isEmpty()) {
            currentList = newList
            listUpdateCallback.onInserted(0, newList.size)
            commitCallback?.invoke()
            return
        }

        // A snapshot is taken because currentList may be replaced before the coroutine below runs.
        val oldList = currentList

        // Compute the diff on the background dispatcher or on the main thread
        val dispatcher =
            if (backgroundThread) Dispatchers.Default
            else Dispatchers.Main.immediate

        // When backgroundThread is false, Main.immediate runs the diff at once if the caller is
        // already on the main thread.
        scope.launch(dispatcher) {
            val result: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = oldList.size

                override fun getNewListSize(): Int = newList.size

                // Items match only with the same runtime class and the same id. Two different
                // classes that share id 5 count as a removal plus an insertion.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = oldList[oldItemPosition]
                    val newItem = newList[newItemPosition]
                    return oldItem.let {
                        it::class.java == newItem::class.java && it.id == newItem.id
                    }
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // This relies on equals(); a mismatch here produces a change notification for
                    // that row.
                    return oldList[oldItemPosition] == newList[newItemPosition]
                }
            })

            // currentList and the callback are touched only on the main dispatcher.
            withContext(Dispatchers.Main.immediate) {
                // check that the value wasn't updated since the latest submission started
                if (generation.get() == runGeneration) {
                    currentList = newList
                    result.dispatchUpdatesTo(listUpdateCallback)
                    commitCallback?.invoke()
                }
            }
        }
    }

    private interface SubmitStrategy {
        fun submitList(state: ModelState<List<IdentifiedModel>>, commitCallback: (() -> Unit)? = null)
    }

    /**
     * This strategy computes the diff on Main.immediate instead of the background dispatcher.
     */
    private inner class DirectSubmitStrategy : SubmitStrategy {
        override fun submitList(
            state: ModelState<List<IdentifiedModel>>,
            commitCallback: (() -> Unit)?
        ) {
            val list = when (state) {
                ModelState.Empty -> listOf(PlainAction)
                ModelState.NullState -> listOf(SelectAction)
                ModelState.Placeholder -> listOf(DeleteAction)
                is ModelState.Success -> state.data
            }
            commitList(list, commitCallback, false)
        }

    }

    private inner class ResetSubmitStrategy : SubmitStrategy {
        override fun submitList(
            state: ModelState<List<IdentifiedModel>>,
            commitCallback: (() -> Unit)?
        ) {
            // Clearing first makes the next commitList see an empty currentList. Rows are then
            // fully removed and reinserted instead of animated by a diff, and this clearing call
            // passes no callback.
            commitList(emptyList())
            val list = when (state) {
                ModelState.Empty -> listOf(PlainAction)
                ModelState.NullState -> listOf(SelectAction)
                ModelState.Placeholder -> listOf(DeleteAction)
                is ModelState.Success -> state.data
            }
            commitList(list, commitCallback)
        }
    }

    private inner class DelaySubmitLadingStrategy : SubmitStrategy {

        private var loadingJob: Job? = null

        private var dataJob: Job? = null

        /**
         * A value of -1 means the placeholder has never been shown, so elapse is large and data
         * commits at once.
         */
        private var lastShowTime = -1L
        /**
         * Cancels any pending placeholder, then holds back data until a shown placeholder has been
         * visible for 350 ms. For example, a placeholder shown at t=1000 and data arriving at
         * t=1100 give elapse 100, so the data is delayed 250 ms.
         */
        private fun submitDelayed(list: List<IdentifiedModel>, commitCallback: (() -> Unit)?) {
            loadingJob?.cancel()
            val curTime = System.currentTimeMillis()
            val elapse = curTime - lastShowTime
            if (elapse < 350) {
                // Only the newest delayed data survives.
                dataJob?.cancel()
                dataJob = scope.launch {
                    delay(350 - elapse)
                    commitList(list, commitCallback)
                }
            } else {
                commitList(list, commitCallback)
            }
        }

        override fun submitList(
            state: ModelState<List<IdentifiedModel>>,
            commitCallback: (() -> Unit)?
        ) {
            when (state) {
                ModelState.Empty -> submitDelayed(listOf(PlainAction), commitCallback)
                ModelState.NullState -> submitDelayed(listOf(SelectAction), commitCallback)
                ModelState.Placeholder -> {
                    val action = DeleteAction
                    // Repeated Placeholder states do not restart the 350 ms timer. Data arriving
                    // within that time cancels this job, so the placeholder never appears.
                    if (loadingJob?.isActive != true) {
                        dataJob?.cancel()
                        loadingJob = scope.launch {
                            delay(350)
                            // The show time is recorded before committing, so later data measures
                            // from this moment.
                            lastShowTime = System.currentTimeMillis()
                            commitList(listOf(action), commitCallback)
                        }
                    }
                }
                is ModelState.Success -> submitDelayed(state.data, commitCallback)
            }
        }
    }

    private inner class DefaultSubmitStrategy : SubmitStrategy {
        override fun submitList(
            state: ModelState<List<IdentifiedModel>>,
            commitCallback: (() -> Unit)?
        ) {
            // Same mapping as the direct strategy, but the diff runs on the background dispatcher.
            val list = when (state) {
                ModelState.Empty -> listOf(PlainAction)
                ModelState.NullState -> listOf(SelectAction)
                ModelState.Placeholder -> listOf(DeleteAction)
                is ModelState.Success -> state.data
            }
            commitList(list, commitCallback)
        }
    }
}
