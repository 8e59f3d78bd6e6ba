/*
 * Runnable that follows the fragment's pull-down operation. It first checks the host activity and
 * the operation's goUrl. It then logs a homeTab jump event plus an area exposure and a click
 * through LegoTracker. Finally it parses goUrl into a RouteBus, decides whether web pages need a
 * dialog, attaches the operation's dialog background fields and jumps. Every value is read from
 * fragment.mPullOperation when run executes, not when the task is created.
 */
package app.home.feed

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import com.meituan.robust.PatchProxy
import com.ralsavex.home.lemon.LemonHomeFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.interf.StringUtil
import com.ralsavex.zzrouter.vo.RouteBus
import app.home.util.LogUtils
import app.track2.LegoTracker
import app.track2.PageTracker
import app.router.RouteHelper

/**
 * 跳转任务
 */
class HomeOperationJumpTask(val fragment: LemonHomeFragment) : Runnable {
    override fun run() {
        // Lets an installed patch take over the whole run; if it does, nothing is logged or
        // opened.
        if (PatchProxy.proxy(arrayOf<Any?>(fragment), null, LemonHomeFragment.Companion.changeQuickRedirect, true, 40574,
                        arrayOf<Class<*>>(LemonHomeFragment::class.java), Void.TYPE).isSupported) {
            return
        }
        val activity: Activity? = fragment.activity
        // Stops when the fragment has no activity, the activity is finishing or no operation is
        // set.
        if (activity == null || activity.isFinishing || fragment.mPullOperation == null) {
            return
        }
        val stringUtil: StringUtil = UtilExport.STRING
        // A blank goUrl stops here, before any event is logged.
        if (stringUtil.isNullOrEmpty(fragment.mPullOperation?.goUrl, false)) {
            return
        }
        LogUtils.logEventArray("homeTab", "operationUrlJump")

        // 曝光打点
        val exposureParams = HashMap<String, String?>()
        exposureParams["postid"] = fragment.mPullOperation?.postId
        exposureParams["showType"] = "\u4e8c\u697c"
        // sectionId is inserted before the shared fields, and LinkedHashMap keeps that order when
        // the map reaches the tracker.
        val exposureLog: MutableMap<String, String?> = LinkedHashMap()
        exposureLog["sectionId"] = "116"
        exposureLog.putAll(exposureParams)
        LegoTracker.log("Areaexposure", "G1001", exposureLog)

        // 点击打点
        val clickParams = HashMap<String, String?>()
        clickParams["sortName"] = "\u4e8c\u697c"
        clickParams["postid"] = fragment.mPullOperation?.postId
        clickParams["jumurl"] = fragment.mPullOperation?.goUrl
        // jumppagequery holds the query part of goUrl as PageTracker parses it.
        clickParams["jumppagequery"] = PageTracker.parseQuery(fragment.mPullOperation?.goUrl)
        val clickLog: MutableMap<String, String?> = LinkedHashMap()
        clickLog["sectionId"] = "116"
        clickLog["sortId"] = 0.toString()
        clickLog.putAll(clickParams)
        LegoTracker.log("zpmclick", "G1001", clickLog)

        // 跳转
        val uri = Uri.parse(fragment.mPullOperation?.goUrl)
        // This guard runs after all three events, so they are already logged even if no jump
        // follows.
        if (uri == null || TextUtils.isEmpty(fragment.mPullOperation?.goUrl)) {
            return
        }
        val routeBus: RouteBus = RouteHelper.parseRouteBus(uri)
        // web 页面时，url 参数或路由参数中的 needdialog 不为 "0" 则展示弹窗
        var needDialog = false
        // The dialog flag is only computed for the web page type; every other page gets needDialog
        // false.
        if ("web" == routeBus.pageType) {
            val url = routeBus.extras.getString("url")
            if (!TextUtils.isEmpty(url)) {
                // Looks up the lowercased key needdialog in the wrapped url's query. Any non-empty
                // value other than "0" turns the dialog on, so needdialog=1 gives true and
                // needdialog=0 gives false.
                val queryParameter = Uri.parse(url)?.getQueryParameter("needDialog".lowercase())
                if (!TextUtils.isEmpty(queryParameter)) {
                    needDialog = "0" != queryParameter
                }
            }
            // The route extra with the same key is read after the url query, so it wins when both
            // exist: url "0" with extra "1" gives true.
            val needDialogParam = routeBus.extras.getString("needDialog".lowercase())
            if (!TextUtils.isEmpty(needDialogParam)) {
                needDialog = "0" != needDialogParam
            }
        }
        // Passes the operation's background text, colours and images to the target page with the
        // computed flag, then jumps from the activity.
        routeBus.setParam("dialogBgText", fragment.mPullOperation?.bgText)
                .setParam("dialogBgColor", fragment.mPullOperation?.bgColor)
                .setParam("dialogBgImage", fragment.mPullOperation?.bgImage)
                .setParam("dialogBgImageFull", fragment.mPullOperation?.bgImgUrlFull)
                .setParam("dialogBgTextColor", fragment.mPullOperation?.bgTextColor)
                .setParam("needDialog", needDialog)
                .jump3(activity)
        // Zero enter and exit animations remove the default transition for this jump.
        activity.overridePendingTransition(0, 0)
    }
}
