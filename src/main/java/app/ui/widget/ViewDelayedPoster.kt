/*
 * Schedules runnables on the main looper and tags delayed ones with a view's identity hash, so
 * pending work can later be cancelled per view. The handler runs each message's Runnable between
 * instrumentation hooks.
 */
package app.ui.widget

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation

/**
 * 视图任务调度器
 *
 * 管理视图的延迟任务，支持：
 * - 延迟执行任务
 * - 取消视图待执行的任务并立即投递新任务
 */
object ViewDelayedPoster {

    @NBSInstrumented
    private class MainThreadHandler(looper: Looper) : Handler(looper) {
        @Transient
        var nbsHandler: NBSRunnableInspect = NBSRunnableInspect()

        override fun handleMessage(msg: Message) {
            NBSRunnableInstrumentation.preRunMethod(this)
            // A message whose obj is not a Runnable is ignored.
            val cmd = msg.obj
            (cmd as? Runnable)?.run()
            NBSRunnableInstrumentation.sufRunMethod(this)
        }
    }

    private val handler = MainThreadHandler(Looper.getMainLooper())

    /**
     * Identity hash codes can collide, so distinct views may share a token.
     */
    fun tokenOf(view: View): Int = System.identityHashCode(view)

    fun postDelayed(delayMillis: Long, view: View, runner: Runnable) {
        handler.sendMessageDelayed(Message.obtain(handler,tokenOf(view),runner),delayMillis)
    }

    fun postReplacing(view: View, runner: Runnable) {
        // This cancels only the delayed tasks tagged for this view. The new task goes through
        // post, so it carries no view token and runs as a message callback rather than through
        // handleMessage.
        handler.removeMessages(tokenOf(view))
        handler.post(runner)
    }
}
