/*
 * Stops the expanded view's animated image at a chosen frame on each frame callback. While the
 * view is not dismissed, it stops at frame state - 1. Once dismissed, it plays to the last frame,
 * stops, and posts ExpandedViewCallbackRunnable.
 */
package fenrotec.floatwindow.support

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.ralsavex.fenrotec.floatwindow.FenroTecExpandedView

/**
 * 展开态动画监听器
 * 负责监听GIF动画播放进度
 */
class ExpandedAnimationListener(private val expandedView: FenroTecExpandedView) : AnimationListener {

    override fun onAnimationStart(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationStop(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {
        // 时序控制：根据当前状态决定如何处理动画帧
        if (expandedView.dismissed) {
            // 关闭动画：播放到最后一帧后停止
            if (frameNumber >= (drawable?.frameCount ?: 0) - 1) {
                // This is the dismiss path: the stop happens at the final frame index, frameCount
                // - 1.
                drawable?.stop()
                // Posting runs the runnable later on the view's message queue, not inside this
                // frame callback.
                expandedView.post(ExpandedViewCallbackRunnable(expandedView))
            }
        } else {
            // 播放到指定帧后停止
            if (frameNumber >= expandedView.state - 1) {
                // With state 10, playback halts once frame 9 is reached.
                drawable?.stop()
            }
        }
    }

    override fun onAnimationReset(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationRepeat(drawable: AnimatedDrawable2) {
    }
}
