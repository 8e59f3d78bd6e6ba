/*
 * Runnable that detaches the navigation bar's publish-tab Lottie view from its parent ViewGroup,
 * if it has one, and then clears the bar's reference to it.
 */
package app.maintab.publish

import android.view.ViewGroup
import com.meituan.robust.PatchProxy
import com.ralsavex.maintab.view.LemonNavigationBar

/**
 * 工作内容：把发布tab的lottie视图从父布局中移除，并置空引用
 */
internal class PublishTabLottieRemover(private val navigationBar: LemonNavigationBar) : Runnable
{
	override fun run()
	{
		if (PatchProxy.proxy(arrayOf<Any>(navigationBar), null, LemonNavigationBar.PublishLottieEndListener.changeQuickRedirect, true, 51293, arrayOf<Class<*>>(LemonNavigationBar::class.java), Void.TYPE).isSupported)
		{
			return
		}
		if (navigationBar.publishTabLottie != null && navigationBar.publishTabLottie?.parent != null)
		{(navigationBar.publishTabLottie?.parent as ViewGroup).removeView(navigationBar.publishTabLottie)}
		// Cleared even when the view had no parent, so a later run finds null and does nothing.
		navigationBar.publishTabLottie = null
	}
}
