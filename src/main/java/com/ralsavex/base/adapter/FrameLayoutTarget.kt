/*
 * Hosts one model's holder view inside a FrameLayout and keeps it in step with that model's state
 * flow. The init block creates the holder through the model's renderer, adds its item view to the
 * container and listens for that view's window attach and detach. Each attach starts collecting
 * state on the main thread, tied to the activity's STARTED lifecycle when an activity can be
 * found. It also pushes a touch-forwarding wrapper onto the window callback chain for page-touch
 * renderers, and reports area exposure once enough of the view is visible. Detach cancels the
 * collection and unlinks the wrapper. Success states bind data to the holder, and the other known
 * states go to a lazily built placeholder layout.
 */
package com.ralsavex.base.adapter

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.core.adapter.ViewIds
import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import app.adapter.state.SingleModelConfig
import app.core.adapter.state.WindowCallbackWrapper
import app.ui.adapter2.DeleteAction
import app.ui.adapter2.ItemDelegate
import app.ui.adapter2.PlainAction
import app.ui.adapter2.SelectAction
import app.core.adapter.state.util.getActivity
import com.ralsavex.base.adapter.view.Holder
import com.ralsavex.base.adapter.view.OnPageTouchListener
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout
import com.ralsavex.zpm.buz.reportAreaExposure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 负责绑定视图与数据模型，并处理状态更新。
 *
 * 该类管理占位视图、加载视图状态以及与模型相关的交互逻辑。
 *
 * @param container FrameLayout 容器，用于放置视图。
 * @param model 单个模型的配置对象。
 */
class FrameLayoutTarget(
    private val container: FrameLayout,
    private val model: SingleModelConfig<out IdentifiedModel>
) : View.OnAttachStateChangeListener {

    /**
     * Replaced on every attach and cancelled on detach.
     */
    private var job: Job? = null
    /**
     * Last state applied by ResumedStateCollector, used to skip equal re-emissions. It is not
     * cleared on detach, so after reattaching, an equal state is not reapplied by that collector.
     */
    private var currentState: ModelState<out IdentifiedModel>? = null

    /**
     * The model's renderer. Besides creating the holder, it is checked for OnPageTouchListener and
     * asked for the exposure threshold.
     */
    private val touchListener: ItemDelegate<out IdentifiedModel, *>
    private val holder: Holder<out IdentifiedModel>
    val itemView: View
    /**
     * Lazy, so the placeholder layout is only built when a non-success state first needs it.
     */
    private val placeholder: Lazy<ZZPlaceholderLayout>

    init {
        // The renderer's action handler is overwritten with the model's, so the renderer and the
        // placeholder dispatch to the same handler.
        touchListener = model.renderer
        @Suppress("UNCHECKED_CAST")
        touchListener.actionHandler = model.actionHandler

        holder = touchListener.createHolder(container)
        // The holder must also be a RecyclerView.ViewHolder, otherwise this cast throws
        // ClassCastException.
        itemView = (holder as RecyclerView.ViewHolder).itemView
        // Registered before addView, so an attach caused by adding to an already attached
        // container is still received.
        itemView.addOnAttachStateChangeListener(this)

        container.addView(itemView)

        placeholder = lazy {
            // The handler is read once, when the placeholder is first built.
            val handler = model.actionHandler

            ZZPlaceholderLayout(container.context).apply {
                // 仅允许加载中、空数据和错误状态可以点击
                setAvailableStateForClick(
                    arrayOf(
                        IPlaceHolderLayout.State.LOADING,
                        IPlaceHolderLayout.State.EMPTY,
                        IPlaceHolderLayout.State.ERROR
                    )
                )

                // A tap in LOADING dispatches DeleteAction, in EMPTY PlainAction, and in ERROR
                // SelectAction. Any other state is ignored.
                setPlaceHolderCallback { state ->
                    when (state) {
                        IPlaceHolderLayout.State.LOADING -> handler.dispatch(DeleteAction)
                        IPlaceHolderLayout.State.EMPTY -> handler.dispatch(PlainAction)
                        IPlaceHolderLayout.State.ERROR -> handler.dispatch(SelectAction)
                        else -> {}
                    }
                }

                // Takes the item view's place in the container; the callback set above is kept.
                attachTo(itemView, callback)
            }
        }
    }

    /**
     * 当 itemView 被添加至窗口时调用。
     */
    override fun onViewAttachedToWindow(v: View) {
        // The holder is notified before collection starts.
        holder.onAttachedToWindow()

        // Main.immediate starts the collection without a re-dispatch when attach already runs on
        // the main thread.
        job = model.scope.launch(Dispatchers.Main.immediate) {
            val stateSource = model.stateSource
            val activity = container.getActivity()

            // With no activity, every emission is applied, with no lifecycle gating and no
            // equality check.
            if (activity == null) {
                stateSource.state.collect(StateCollector(this@FrameLayoutTarget))
            } else {
                // repeatOnLifecycle restarts collection each time the activity reaches STARTED and
                // cancels it below that. ResumedStateCollector drops repeats equal to
                // currentState, so a restart does not rebind the same state.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    stateSource.state.collect(ResumedStateCollector(this@FrameLayoutTarget))
                }
            }
        }

        // Only renderers that are page-touch listeners get window-level touch events.
        if (touchListener is OnPageTouchListener) {
            val callback = itemView.getActivity()?.window?.callback
            if (callback != null) {
                // The wrapper goes on top of the chain. The tag keeps it so detach can find it
                // even if other wrappers are added above it later.
                val wrapped = TouchCallback(callback, this)

                itemView.getActivity()?.window?.setCallback(wrapped)
                itemView.setTag(ViewIds.single_model_callback_wrapper, wrapped)
            }
        }

        // spanSize acts as a percentage of the view's area that must be visible. For a 200x100
        // view showing a 200x60 rect, 12000*100/20000 = 60, so exposure is reported when spanSize
        // is at most 60.
        val spanSize = touchListener.getSpanSize()
        if (spanSize != null) {
            // Sizes are measured now only when layout is done and none is pending; otherwise the
            // check waits for the next layout.
            if (
                ViewCompat.isLaidOut(itemView) && !itemView.isLayoutRequested
            ) {
                val rect = Rect()
                // Returns false when no part of the view is visible, and then nothing is reported.
                if (itemView.getGlobalVisibleRect(rect)) {
                    val area = rect.width() * rect.height()
                    val total = itemView.width * itemView.height

                    // Float arithmetic keeps the fractional percentage instead of truncating it.
                    if (area * 100F / total >= spanSize) {
                        itemView.reportAreaExposure()
                    }
                }
            } else {
                // view 此时已经添加至 window，但还没完成布局
                itemView.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed on its first call, so the deferred check runs once per
                            // attach.
                            v.removeOnLayoutChangeListener(this)

                            // view 此时已经完成布局，可以检查是否出现在屏幕内了
                            val rect = Rect()
                            if (itemView.getGlobalVisibleRect(rect)) {
                                val area = rect.width() * rect.height()
                                val total = itemView.width * itemView.height

                                if (area * 100F / total >= spanSize) {
                                    itemView.reportAreaExposure()
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * 当 itemView 从窗口中移除时调用。
     */
    override fun onViewDetachedFromWindow(v: View) {
        holder.onDetachedToWindow()

        // Stops the collection; currentState is kept.
        job?.cancel()

        if (touchListener is OnPageTouchListener) {
            val callback = itemView.getActivity()?.window?.callback

            // Nothing is unlinked unless the top callback is a wrapper.
            if (callback is WindowCallbackWrapper) {
                val wrapper = itemView.getTag(ViewIds.single_model_callback_wrapper) as? WindowCallbackWrapper

                if (wrapper != null) {
                    // Another wrapper sits above ours. The walk down the chain stops at the first
                    // non-wrapper, and if ours is not found, the chain is left unchanged.
                    if (callback !== wrapper) {
                        // 本包装之上还有其他包装：沿链查找包裹本包装的一层，并将本包装从链中摘除
                        var current: Window.Callback? = callback
                        while (current is WindowCallbackWrapper) {
                            if (current.wrappedCallback == wrapper) {
                                current.wrappedCallback = wrapper.wrappedCallback
                                break
                            }

                            current = current.wrappedCallback
                        }
                    } else {
                        // Ours is the top, so the window gets back the callback it wrapped.
                        itemView.getActivity()?.window?.setCallback(wrapper.wrappedCallback)
                    }

                    // Cleared so the next attach stores its own new wrapper.
                    itemView.setTag(ViewIds.single_model_callback_wrapper, null)
                }
            }
        }
    }

    /**
     * 用于触摸事件的封装回调。
     *
     * @param callback 原始 Window.Callback。
     * @param target 包含触摸监听器的目标。
     */
    private class TouchCallback(callback: Window.Callback, private val target: FrameLayoutTarget) : WindowCallbackWrapper(callback) {
        /**
         * 调用页面触摸监听器后继续分发触摸事件。
         *
         * @param event MotionEvent 对象。
         * @return 被包装回调的分发结果。
         */
        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            (target.touchListener as OnPageTouchListener).onTouch(event)
            // The listener sees every event first but cannot consume it; the result always comes
            // from the wrapped chain.
            return super.dispatchTouchEvent(event)
        }
    }

    /**
     * 在 Activity 至少处于 STARTED 状态时收集模型状态，仅在状态变化时更新视图。
     *
     * @param target 目标 FrameLayoutTarget。
     */
    private class ResumedStateCollector(private val target: FrameLayoutTarget) : FlowCollector<ModelState<out IdentifiedModel>> {
        /**
         * 收集状态并在状态变化时更新视图。
         *
         * @param value 模型状态。
         */
        override suspend fun emit(value: ModelState<out IdentifiedModel>) {
            // Relies on ModelState equality, so an equal but separate instance is also skipped.
            if (target.currentState != value) {
                target.currentState = value

                target.applyState(value)
            }
        }
    }

    /**
     * 立即更新模型状态。
     *
     * @param target 目标 FrameLayoutTarget。
     */
    private class StateCollector(private val target: FrameLayoutTarget) : FlowCollector<ModelState<out IdentifiedModel>> {
        /**
         * 收集状态并立即更新视图。
         *
         * @param value 模型状态。
         */
        override suspend fun emit(value: ModelState<out IdentifiedModel>) {
            // Applies every value and never updates currentState.
            target.applyState(value)
        }
    }

    /**
     * 应用模型状态的变更。
     *
     * @param state 模型新状态。
     */
    @Suppress("UNCHECKED_CAST")
    private fun applyState(state: ModelState<out IdentifiedModel>) {
        // The first matching branch wins; a state matching none of them changes nothing.
        when {
            // Empty and NullState both show the empty view.
            state == ModelState.Empty -> placeholder.value.showEmpty()

            state == ModelState.NullState -> placeholder.value.showEmpty()

            state == ModelState.Placeholder -> placeholder.value.showLoading()

            state is ModelState.Success -> {
                // showSuccess is called only if an earlier non-success state built the
                // placeholder, so a first Success never creates it.
                if (placeholder.isInitialized()) {
                    placeholder.value.showSuccess()
                }

                (holder as Holder<IdentifiedModel>).bindModel(state.data)
            }
        }
    }
}
