/*
 * Posted task that auto-collapses the float window's expanded view, but only while that view still
 * sits directly in the float container. It releases the expanded view and builds two
 * FenroTecFloatManager actions that share one Ref.ObjectRef typed for the collapsed view. It then
 * marks the view as collapsing and stores the second action as its onCollapseEnd. With a live
 * animated drawable and a positive loopEndFrame, it runs the first action, resumes the drawable
 * and fades two views out; otherwise it runs the first action and posts the second.
 */
package fenrotec.floatwindow.support

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.meituan.robust.PatchProxy
import com.ralsavex.fenrotec.config.FenroTecConfigModel
import com.ralsavex.fenrotec.floatwindow.FenroTecCollapsedView
import com.ralsavex.fenrotec.floatwindow.FenroTecExpandedView
import com.ralsavex.fenrotec.floatwindow.FenroTecFloatContainer
import com.ralsavex.fenrotec.floatwindow.FenroTecFloatManager
import com.ralsavex.fenrotec.floatwindow.FenroTecFloatManager.AutoCollapseInitAction
import com.ralsavex.fenrotec.floatwindow.FenroTecFloatManager.AutoCollapseRemoveAction
import java.lang.ref.WeakReference
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

/**
 * 工作内容：展开视图仍在浮窗容器中时，自动收起为折叠视图
 */
class AutoCollapseRunnable(private val expandedView: FenroTecExpandedView, private val floatContainer : FenroTecFloatContainer,
	private val configModel: FenroTecConfigModel): Runnable
{
	override fun run()
	{
		if (PatchProxy.proxy(arrayOf<Any>(expandedView, floatContainer, configModel), null, FenroTecFloatManager.changeQuickRedirect, true, 35799, arrayOf<Class<*>>(FenroTecExpandedView::class.java, FenroTecFloatContainer::class.java, FenroTecConfigModel::class.java), Void.TYPE).isSupported)
		{
			return
		}
		// If the expanded view was removed or moved to another parent before this runs, the task
		// has no effect.
		if (expandedView.parent == floatContainer)
		{
			expandedView.release()

			// Starts empty; both actions receive the same holder, so whatever one stores there the
			// other can read.
			var collapsedViewRef : Ref.ObjectRef<FenroTecCollapsedView> = Ref.ObjectRef<FenroTecCollapsedView>()

			val autoCollapseStep1 = AutoCollapseInitAction(
				              configModel,
				              collapsedViewRef,
				              floatContainer  )

			val autoCollapseStep2 = AutoCollapseRemoveAction(
					collapsedViewRef,
					expandedView,
					floatContainer)
			// A second hot-patch check, keyed on FenroTecExpandedView's redirect field; if a patch
			// handles it, the collapse state and animation below are skipped.
			if (!PatchProxy.proxy(arrayOf<Any>(autoCollapseStep1, autoCollapseStep2), expandedView, FenroTecExpandedView.changeQuickRedirect, false, 35730, arrayOf<Class<*>>(Function0::class.java, Function0::class.java), Void.TYPE).isSupported)
			{
				expandedView.isCollapsing = true
				expandedView.onCollapseEnd = autoCollapseStep2
				// The drawable is held weakly and may already be collected; a null drawable takes
				// the non-animated branch.
				val drawableRef : WeakReference<AnimatedDrawable2>? = expandedView.animatedDrawableRef
				val drawable : AnimatedDrawable2? = drawableRef?.get()
				// 有动画时从收起帧继续播放并淡出，否则直接在下一帧结束收起
				if (drawable != null && expandedView.loopEndFrame > 0)
				{
					autoCollapseStep1.invoke()
					// Resumes one frame past loopEndFrame, e.g. loopEndFrame 40 jumps to frame 41.
					drawable.jumpToFrame(expandedView.loopEndFrame + 1)
					drawable.start()
					// Both fades run 500 ms down to alpha 0.
					expandedView.mainFadeView.animate().alpha(0.0f).setDuration(500L).start()
					expandedView.extraFadeView.animate().alpha(0.0f).setDuration(500L).start()
				}
				else
				{
					autoCollapseStep1.invoke()
					// Posting defers the second action to a later pass of the view's message
					// queue, after the first action has run.
					expandedView.post(CallbackRunnable(autoCollapseStep2))
				}
			}
		}
	}
}
