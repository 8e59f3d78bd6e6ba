/*
 * Watches each frame of the publish button's animated drawable. Once playback passes frame 0 it
 * hides the static publish tab image. After the last frame has been reached repeatCount times, it
 * hides the animation view, shows the static image again and stops the drawable. The loop count
 * lives in the Ref.IntRef passed in, so it persists outside this listener.
 */
package app.maintab.publish

import android.graphics.drawable.Animatable
import android.view.View
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.maintab.view.LemonNavigationBar
import kotlin.jvm.internal.Ref

/**
 * 工作内容：
 * ① 每循环一次 loopCounter->++1，总循环次数 repeatCount
 * ② 已经播放到最后一帧：frameNumber == totalFrames - 1
 */
internal class PublishGifAnimationListener (
        val navigationBar: LemonNavigationBar, val totalFrames: Int, val loopCounter : Ref.IntRef,
        val repeatCount: Int, val animatable : Animatable) : AnimationListener
{

	// Start, stop, reset and repeat events are ignored; all the work happens per frame.
	override fun onAnimationStart(drawable: AnimatedDrawable2)
	{
	}
	override fun onAnimationStop(drawable: AnimatedDrawable2)
	{
	}
	override fun onAnimationReset(drawable: AnimatedDrawable2)
	{
	}
	override fun onAnimationRepeat(drawable: AnimatedDrawable2)
	{
	}

	companion object
	{
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null
	}

	override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int)
	{
		if (PatchProxy.proxy(arrayOf<Any>(drawable, frameNumber), this, changeQuickRedirect, false, 51285, arrayOf<Class<*>>(AnimatedDrawable2::class.java, Integer.TYPE), Void.TYPE).isSupported)
		{
			return
		}
		// Frame 0 leaves the static tab showing, so the swap to the animation happens only once a
		// later frame is drawn.
		if (frameNumber > 0)
		{
			navigationBar.viewDataBinding.sdvPublishTab.visibility = View.INVISIBLE
		}
		// loopCounter重复次数
		if (frameNumber == totalFrames - 1 && ++loopCounter.element >= repeatCount)
		{
			// Reached only on the last frame once the incremented count meets repeatCount; e.g.
			// with totalFrames 30 and repeatCount 2, the second time frame 29 is drawn the counter
			// becomes 2 and playback ends. Because && short-circuits, the counter grows only on
			// last frames. The stop below casts animatable, so it must be an AnimatedDrawable2.
			navigationBar.viewDataBinding.sdvPublishBtnGif.visibility = View.GONE
			navigationBar.viewDataBinding.sdvPublishTab.visibility = View.VISIBLE
			(animatable as AnimatedDrawable2).stop()
		}
	}
}
