/*
 * Exposes page-stack operations to web pages through the JS bridge: listing the app's recent
 * activities, closing pages back to a chosen one, and routing forward to a new page. The companion
 * object holds state shared by every instance. activityStacks supplies the tracked activities with
 * their sort keys, webPageMap records which activities host a web container, and
 * topResumedActivity marks the visible page. getRecentActivities merges the tracked activities
 * with the system's app task list, and both getStackPages and navigateBackward build on it,
 * matching pages by the id from buildPageId. The attach and detach callbacks keep webPageMap in
 * step with the container's window state.
 */
package com.ralsavex.module.webview.common.ability.app.callback

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.widget.ListView
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.log.ZLog
import app.webcontainer.dialog.api.AbilityMethod
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webview.callbacks.JsonUtils2
import webview.plugin.PluginConfigHolder
import app.webview.bridge.invoke.EntryValueComparator
import app.util3.HexUtils
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.buz.bridge.IOnAttachStateChange
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.protocol.IJsContainer
import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

@BridgeBinding
@BridgeAnnotation
class PageStackAbility : AbilityBase(), IWebContainerLifecycle, IOnAttachStateChange {

    companion object {
        /**
         * Caps on how many pages getStackPages returns: the default applies when depth is absent,
         * and the maximum clamps larger requests.
         */
        private const val RESPONSE_STACK_PAGE_COUNT_MAX = 20
        private const val RESPONSE_STACK_PAGE_COUNT_DEFAULT = 10

        /**
         * Compared by identity against each listed activity to set isVisible; held as a strong
         * static reference.
         */
        @JvmField
        @SuppressLint("StaticFieldLeak")
        var topResumedActivity: Activity? = null
        /**
         * Each tracked activity with an Int that getRecentActivities sorts on through
         * EntryValueComparator before grouping by task.
         */
        internal val activityStacks: MutableMap<Activity, Int> by lazy {
            mutableMapOf()
        }
        /**
         * Activity to its attached web container, weakly held so a released container reads as
         * null and the page is reported as native. At most one container per activity is kept,
         * since onAttachedToWindow skips activities already present.
         */
        internal val webPageMap: ArrayMap<Activity, WeakReference<IJsContainer>> by lazy {
            ArrayMap()
        }
        @JvmField
        val initialized = AtomicBoolean(false)
        @JvmField
        var counter = 0

        /**
         * Page ids join the hex MD5 of the activity's local class name with its identity hash,
         * e.g. "<hex>_123456", so two instances of one class get different ids. If hashing throws,
         * the prefix is empty and the id starts with the underscore.
         */
        private fun buildPageId(activity: Activity): String {
            val localClassName = activity.localClassName
            val classNameMd5 = try {
                HexUtils.bytesToHex(
                    MessageDigest.getInstance("MD5").digest(localClassName.toByteArray(Charsets.UTF_8))
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            return buildString {
                append(classNameMd5)
                append('_')
                append(activity.hashCode())
            }
        }

        /**
         * Returns up to count tracked activities, visiting tasks in the order
         * ActivityManager.appTasks lists them and taking each task's trailing activities until the
         * total reaches min(count, activityStacks.size). Later tasks are prepended, so they end up
         * earlier in the list. Example: limit 3, task A holds [a1, a2] and task B holds [b1, b2,
         * b3]; A gives [a1, a2], B has one slot left and prepends b3, giving [b3, a1, a2]. Null
         * comes back when there are no app tasks or count is not positive.
         */
        private fun getRecentActivities(context: Context?, count: Int): List<Activity>? {
            val am: ActivityManager? = try {
                context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            } catch (e: Throwable) {
                null
            }
            val appTasks = am?.appTasks
            if (appTasks.isNullOrEmpty()) {
                return null
            }
            val resultCount = min(count, activityStacks.size)
            // The check uses count, not resultCount, so with no tracked activities the result is
            // an empty list rather than null.
            if (count <= 0) {
                return null
            }
            val taskActivities = mutableMapOf<Int, MutableList<Activity>>()
            val entryList = activityStacks.entries.toList().sortedWith(EntryValueComparator<Int>())
            entryList.forEach {
                val taskId = it.key.taskId
                taskActivities.getOrPut(taskId) {
                    mutableListOf()
                }.add(it.key)
            }

            val activities = mutableListOf<Activity>()
            appTasks.forEach {
                val taskInfo = it.taskInfo
                // Reads the taskId field on Android Q and newer and persistentId before it, to
                // compare with Activity.taskId.
                val taskId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                    taskInfo.taskId else taskInfo.persistentId
                val cur = taskActivities[taskId]
                if (cur.isNullOrEmpty()) {
                    return@forEach
                }
                val left = resultCount - activities.size

                // Once the limit is filled, the remaining tasks are not visited.
                if (left <= 0) {
                    return activities
                }

                val size = cur.size
                if (size > left) {
                    activities.addAll(0, cur.subList(size - left, size))
                } else {
                    activities.addAll(0, cur)
                }
            }
            return activities
        }
    }

    /**
     * Response entry for one page; type, visibility and debug fields are strings, and url and
     * marks are filled only for web pages.
     */
    @Keep
    class StackPageResult(
        val pageId: String,
        val type: String,
        val isVisible: String,
        val debugStack: String?,
        val debugPageName: String?,
        val url: String? = null,
        val marks: List<String>? = null
    ) {
        companion object {
            const val PAGE_TYPE_NATIVE = "native"
            const val PAGE_TYPE_WEB = "web"
        }
    }

    class GetStackParam(val depth: Int?) : InvokeParam()
    class NavigateBackParam(val toPageId: String?) : InvokeParam()
    class NavigateForwardParam(
        @FieldMarker val toPageUrl: String,
        val nextPageData: Any?,
        val needClose: String?,
        val extJSON: String?
    ) : InvokeParam()

    @AbilityMethod(param = GetStackParam::class)
    fun getStackPages(responder: JsInvokeResponder<GetStackParam>) {
        /**
         * Without a callback there is nothing to answer, so the call is dropped silently.
         */
        if (responder.invokeParam.getCallback() == null) {
            return
        }
        val currentActivity = hostActivity
        if (currentActivity == null) {
            responder.completeWithDebugMsg(-1, "当前Web容器不在页面栈中,不能获取页面栈")
            return
        }
        /**
         * Absent depth means 10 and anything above 20 is cut to 20, e.g. 50 becomes 20; zero or
         * negative values pass through and are rejected next.
         */
        val depth =
            min(responder.invokeParam.depth ?: RESPONSE_STACK_PAGE_COUNT_DEFAULT, RESPONSE_STACK_PAGE_COUNT_MAX)

        if (depth <= 0) {
            responder.completeWithDebugMsg(-1, "depth必须大于0")
            return
        }
        try {
            val activities: List<Activity>? = getRecentActivities(currentActivity, depth)
            if (activities.isNullOrEmpty()) {
                responder.completeWithDebugMsg(-1, "获取页面栈失败")
                return
            }
            // Each page is web when webPageMap still holds a live container for its activity,
            // otherwise native; visibility is "1" only for the activity equal to
            // topResumedActivity.
            val realStack = activities.map {
                val jsContainer = webPageMap[it]?.get()
                val type =
                    if (null == jsContainer) StackPageResult.PAGE_TYPE_NATIVE else StackPageResult.PAGE_TYPE_WEB
                val isVisible = if (topResumedActivity == it) 1 else 0

                // Task id and class name are exposed only when WebContainer.isDebug is set.
                val debugStack: String? = if (WebContainer.isDebug) it.taskId.toString() else null
                val debugPageName: String? = if (WebContainer.isDebug) it.localClassName else null

                StackPageResult(
                    buildPageId(it),
                    type,
                    isVisible.toString(),
                    debugStack,
                    debugPageName,
                    url = jsContainer?.url,
                    marks = jsContainer?.markSet?.toList()
                )
            }
            responder.completeWithParamMap(0, null, mapOf(Pair("pages", realStack)))
        } catch (e: Throwable) {
            ZLog.infoError("PageStackAbility getStackPages error", e)
            responder.completeWithDebugMsg(-1, "获取页面栈失败:${e.message}")
        }
    }

    @AbilityMethod(param = NavigateBackParam::class)
    fun navigateBackward(responder: JsInvokeResponder<NavigateBackParam>) {
        if (responder.invokeParam.getCallback() == null) {
            return
        }
        // The current container's page is closed before the target is resolved, so it closes even
        // when toPageId is empty or the lookup then fails.
        jsContainerHost?.closeWebPage()
        val toPageId = responder.invokeParam.toPageId
        if (toPageId.isNullOrEmpty()) {
            responder.complete2()
            return
        }
        val currentActivity = hostActivity
        if (currentActivity == null) {
            responder.completeWithDebugMsg(-1, "当前Web容器不在页面栈中，不允许回退操作")
            return
        }
        // Int.MAX_VALUE makes the limit the number of tracked activities, so every tracked page is
        // a candidate.
        val activities = getRecentActivities(currentActivity, Int.MAX_VALUE)
        if (activities.isNullOrEmpty()) {
            responder.completeWithDebugMsg(-1, "回退失败，未成功获取到页面栈")
            return
        }
        // Searches from the end so the latest match wins; after previous(), nextIndex() equals the
        // index of the element just returned.
        val targetIndex = activities.let {
            var last = -1
            val iterator = it.listIterator(it.size)
            while(iterator.hasPrevious()) {
                val activity = iterator.previous()
                if (buildPageId(activity) == toPageId) {
                    last = iterator.nextIndex()
                    break
                }
            }
            last
        }
        if (targetIndex < 0) {
            responder.completeWithDebugMsg(-1, "回退失败，未找到目标页面")
            return
        }
        // Pages strictly between the target and the last list entry are closed; the last entry is
        // left out. Example: 5 pages with the target at index 1 closes indices 2 and 3. A target
        // at either of the last two positions closes nothing.
        val begin = targetIndex + 1
        val end = activities.size - 2
        if (begin <= end) {
            for (i in begin..end) {
                val item = activities[i]
                val jsContainer = webPageMap[item]?.get()
                val jsContainerHost = jsContainer?.jsContainerHost
                // Pages with a registered web container are closed through their host; other
                // activities are finished unless already finishing or destroyed.
                if (jsContainerHost != null) {
                    jsContainerHost.closeWebPage()
                } else if (!item.isDestroyed && !item.isFinishing) {
                    item.finish()
                }
            }
        }
        responder.complete2()
    }

    @AbilityMethod(param = NavigateForwardParam::class)
    fun navigateForward(responder: JsInvokeResponder<NavigateForwardParam>) {
        if (responder.invokeParam.getCallback() == null) {
            return
        }
        val activity: Activity? = hostActivity
        if (activity == null) {
            responder.completeWithDebugMsg(-1, "activity is null")
            return
        }
        val extMap = HashMap<String, String>()
        // String page data is passed through unchanged; any other value is serialized to JSON
        // first.
        responder.invokeParam.nextPageData?.let {
            extMap["nextPageData"] = if (it is String) it else JsonUtils2.toJson(it)
        }
        responder.invokeParam.extJSON?.let {
            extMap["whiteListExtendJSON"] = it
        }
        PluginConfigHolder.containerConfig.jumpRouter.jumpTo(
            activity,
            responder.invokeParam.toPageUrl,
            extMap
        )
        // The current page closes only after the jump is requested, and only for the exact string
        // "1".
        if (responder.invokeParam.needClose == "1") {
            jsContainerHost?.closeWebPage()
        }
        responder.complete2()
    }

    /**
     * These lifecycle callbacks are required by IWebContainerLifecycle and do nothing here.
     */
    override fun onCreate() {

    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }

    override fun onDestroy() {

    }

    override fun onAttachedToWindow() {
        // Registers the container for its activity only if none is registered yet and no ancestor
        // view is a RecyclerView, ViewPager, ViewPager2 or ListView, so containers embedded in
        // lists or pagers are never reported as the activity's web page.
        val currentActivity = hostActivity ?: return
        if (webPageMap.containsKey(currentActivity)) {
            return
        }
        var viewParent = jsContainer?.viewParent
        while (viewParent != null) {
            if (viewParent is RecyclerView
                || viewParent is ViewPager || viewParent is ViewPager2
                || viewParent is ListView)
                return
            viewParent = viewParent.parent
        }
        // 添加到实际的web容器中
        webPageMap[currentActivity] = WeakReference(jsContainer)
    }

    override fun onDetachedFromWindow() {
        // The entry is removed by activity, even when it was registered by another container of
        // the same activity.
        val currentActivity = hostActivity ?: return
        webPageMap.remove(currentActivity)
    }
}
