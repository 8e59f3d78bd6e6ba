/*
 * Decides whether a reach item can be shown now and, if so, hands it to a channel. It validates
 * the item, resolves the current page from the foreground activity, drops pages that are closing,
 * checks channel conflicts and the dialog queue, then creates the channel and calls show with a
 * listener bound to the page. Each refusal goes to the listener's reportFailure and ends the call,
 * so at most one failure is reported per call.
 */
package i.p0.m0.t0.display

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.reach.utils.LifeCycleUtils
import com.ralsavex.module.reach.vo.ReachVo
import app.reach.ReachStateListenerProxy
import app.track2.PageTracker

/**
 * desc   : vo 展示入口
 */
object ShowDispatcher {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun showReach(
        vo: ReachVo,
        listener: ReachStateListenerProxy
    ) {
        // channelType、accessRender、uiCode 都不能为空
        val isValid = !vo.channelType.isNullOrEmpty() && vo.accessRender != null && !vo.uiCode.isNullOrEmpty()
        // This check comes before any page lookup, and it is what makes the later non-null
        // assertion on channelType hold.
        if (!isValid) {
            listener.reportFailure("数据不合法，channelType为空 或 accessRender为空 或 uiCode为空")
            return
        }

        val currentActivity = LifeCycleUtils.currentActivity
        if (currentActivity == null) {
            listener.reportFailure("当前没有正在展示的页面")
            return
        }

        var currentPage: Pair<String?, Any>?
        if (vo.isAnyPage) {
            currentPage = PageFinder.findPageInActivity(currentActivity, vo)
            if (currentPage?.first == null) {
                // flutter 的个人主页没有自己的页面注解
                currentPage = if ("ZZFlutterActivity" == currentActivity::class.java.simpleName) {
                    val url = currentActivity.intent.extras?.getString("url")
                    if (url?.startsWith("flutter://user/userHome") == true) {
                        "A1011" to currentActivity
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (currentPage?.first == null) {
                    currentPage = if (currentActivity is FragmentActivity) {
                        PageFinder.findTopVisibleFragment(currentActivity.supportFragmentManager)
                    } else {
                        null
                    }
                    if (currentPage?.first == null) {
                        val pageAnnotation = PageTracker.getPageAnnotation(currentActivity)
                        // This always produces a pair, so in this branch the flow goes on even
                        // with a null page id, and conflicts and the dialog queue are then checked
                        // under null.
                        currentPage = pageAnnotation?.id to currentActivity
                    }
                }
            }
        } else {
            // For specific pages, the order is: activity annotation, then fragment annotation,
            // then the arguments search, then the Flutter home case; each step checks
            // containsPageId, so any page found is one the item lists.
            val pageAnnotation = PageTracker.getPageAnnotation(currentActivity)
            currentPage = if (vo.containsPageId(pageAnnotation?.id)) {
                pageAnnotation?.id to currentActivity
            } else {
                null
            }
            if (currentPage == null) {
                currentPage = if (currentActivity is FragmentActivity) {
                    PageFinder.findFragmentByPageId(vo, currentActivity.supportFragmentManager)
                } else {
                    null
                }
                if (currentPage == null) {
                    currentPage = PageFinder.findPageInActivity(currentActivity, vo)
                    if (currentPage == null) {
                        currentPage = if ("ZZFlutterActivity" == currentActivity::class.java.simpleName) {
                            val url = currentActivity.intent.extras?.getString("url")
                            if (url?.startsWith("flutter://user/userHome") == true && vo.containsPageId("A1011")) {
                                "A1011" to currentActivity
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                }
            }
        }

        // 页面已经在关闭中则不展示
        if (currentPage != null) {
            // A page that is finishing or being removed is treated as not found; any other host
            // type passes unchecked.
            val target = currentPage.second
            if (target is Activity) {
                if (target.isFinishing || target.isDestroyed) {
                    currentPage = null
                }
            } else if (target is Fragment) {
                if (target.isRemoving || target.isDetached) {
                    currentPage = null
                }
            }
        }

        if (currentPage == null) {
            listener.reportFailure("没有找到想要展示的页面")
            return
        }
        val pageId = currentPage.first
        val pagers = currentPage.second
        val channelType = vo.channelType!!
        val conflictChecker = ChannelFactory.conflictChecker
        // Occupancy is checked both globally (null page) and for this page; either one refuses the
        // item.
        if (conflictChecker.isOccupied(null, channelType) || conflictChecker.isOccupied(pageId, channelType)) {
            listener.reportFailure("冲突，不允许展示")
            return
        }
        // The return inside run leaves showReach itself when the type is unknown.
        val channel = vo.channelType?.let { ChannelFactory.createChannel(it) } ?: run {
            listener.reportFailure("没有找到匹配的channel")
            return
        }

        // The info built here is only checked, not registered; it fails whenever the current
        // dialog has the same page id, whatever its source.
        if (!DialogQueue.isAllowed(DialogQueue.DialogInfo(pageId, "FROM_OCD"))) {
            listener.reportFailure("我的界面，冲突，不允许展示")
            return
        }

        // pagers is the Activity or Fragment resolved above, passed as the host together with the
        // page id.
        channel.show(
            vo,
            pagers,
            pageId,
            ReachChannelListener(pageId, vo, listener)
        )
    }

}
