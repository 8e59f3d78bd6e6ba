/*
 * Couples a nested pull-to-refresh frame with a pull-down banner (ActivityBanner) that it
 * observes. When a valid banner arrives, its image is loaded into the Lottie header; once loaded
 * and the banner is active, one automatic refresh is played and then finished programmatically.
 * During a pull, the frame's refresh, max-pull and extra-action offsets are set according to
 * whether banner imagery is ready, and crossing a quarter of the display height toggles the tab
 * bar's hide state. Releasing past the extra-action offset logs tracking events and routes to the
 * banner's goUrl. Several paths end by invoking cloudShowPubAnim.
 */
package com.ralsavex.home.noni

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.home.mango.ActionHandler
import com.ralsavex.home.noni.ptr.PtrNestedFrameLayout
import com.ralsavex.home.noni.ptr.PtrNestedHandler
import com.ralsavex.home.noni.ptr.PtrNestedLottieAnimationFrameLayout
import com.ralsavex.home.noni.ptr.PtrNestedUIHandler
import com.ralsavex.home.noni.ptr.header.NestedLottieAnimationHeader
import com.ralsavex.home.noni.vm.NoniHomeViewModel
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.zzrouter.vo.RouteBus
import app.data.model.home.ActivityBanner
import app.event.request.EmptyVo
import app.event.request.ToggleVo
import app.event.ConfigVo2
import app.event2.EventProxy
import app.task.network.ConfigInfoLoadTask
import app.util.AdTraceUtils
import app.home.DraweeImageUtils
import home.channel.action.TabAction
import app.track2.LegoTracker
import app.track2.PageTracker
import app.router.RouteHelper
import newmedia.report.NewMediaReporter
import app.ptr.indicator.ScrollState

/**
 * Each overridden or private method with a PatchProxy.proxy guard returns early when the guard
 * reports isSupported, so the redirected implementation replaces the body below it.
 */
class NoniNestedPtrUIHandler(
        val activity: Activity?,
        private val homeViewModel: NoniHomeViewModel?,
        private val actionHandler: ActionHandler<TabAction>?,
        private val ptrFrame: PtrNestedLottieAnimationFrameLayout,
        private val cloudShowPubAnim: () -> Unit) : Observer<ActivityBanner>, PtrNestedUIHandler,
        PtrNestedHandler {
    /**
     * The banner last accepted by onChanged; read later by prepare, extra-action, tracking and
     * routing code, so they all act on the same banner.
     */
    private var mPullOperation: ActivityBanner? = null
    private var isPtrWorking: Boolean = false
    /**
     * Records which side of mPullOperationOffset the last hide or show dispatch was for, so
     * onUIPositionChange sends each transition once instead of on every position update.
     */
    private var hasSlideOut = false
    /**
     * Raised by onExtraAction and cleared by onExtraActionEnd and onUIReset.
     */
    private var isExtraShow = false
    /**
     * Only ever set to true in this class, so autoRefresh plays at most once per handler instance.
     */
    private var isAlreadyAutoRefresh = false
    /**
     * Set when the delayed completion of an automatic refresh runs; onUIRefreshComplete consumes
     * it to invoke cloudShowPubAnim only for that refresh.
     */
    private var refreshFromOperation: Boolean = false
    /**
     * Set from outside; onRefreshBegin consumes and clears it so that a single automatic refresh
     * also performs the reset and refresh work.
     */
    var allowRefresh = false
    private var mLottieHeader: NestedLottieAnimationHeader? = null
    /**
     * A quarter of the display height, e.g. 600 px on a 2400 px display; used as both the
     * hide/show threshold and the extra-action offset.
     */
    private var mPullOperationOffset =
            UtilExport.DEVICE.displayHeight / 4
    private val mStatusBarHeight = UtilExport.STATUS_BAR.getStatusBarHeight()

    init {
        mLottieHeader = ptrFrame.getDefault()
    }

    /**
     * Starts an automatic refresh only if none was played before and the frame is neither
     * refreshing nor auto-refreshing, then forces completion 2500 ms later regardless of the 1500
     * ms value passed to autoRefresh.
     */
    private fun autoRefresh() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43824,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        if (!isAlreadyAutoRefresh && !ptrFrame.isRefreshing && !ptrFrame.isAutoRefresh) {
            isAlreadyAutoRefresh = true
            ptrFrame.autoRefresh(true, 1500)
            ptrFrame.postDelayed({
                if (PatchProxy.proxy(arrayOf<Any>(this@NoniNestedPtrUIHandler), null, NoniNestedPtrUIHandler.changeQuickRedirect, true, 43839,
                                arrayOf<Class<*>>(NoniNestedPtrUIHandler::class.java), Void.TYPE).isSupported) {
                    return@postDelayed
                }
                // Must be set before refreshComplete so the completion callback sees it and plays
                // cloudShowPubAnim.
                refreshFromOperation = true
                ptrFrame.refreshComplete()

            }, 2500L)
        }
    }

    /**
     * Only marks the extra action as showing; the routing happens when the gesture ends.
     */
    override fun onExtraAction(frame: PtrNestedFrameLayout) {
        if (isExtraShow) {
            return
        }
        isExtraShow = true
    }

    /**
     * Runs the banner jump when the extra action ends, provided the activity is still alive and
     * the banner has a non-empty goUrl; tracking is logged before routing.
     */
    override fun onExtraActionEnd() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43833,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        isExtraShow = false
        if (activity == null || activity.isFinishing) {
            return
        }
        if (mPullOperation != null && !UtilExport.STRING.isNullOrEmpty(mPullOperation?.goUrl,
                        false)) {
            triggerBuryPoint()
            val uri = Uri.parse(mPullOperation?.goUrl)
            if (uri != null) {
                if (TextUtils.isEmpty(mPullOperation?.goUrl)) {
                    return
                }
                jumpOperationPage(uri, activity)
            }
        }
    }

    /**
     * Returns the pixel size DraweeImageUtils gives for 42, plus the status bar height when the
     * status bar is translucent, so the refresh trigger sits below a drawn-under status bar.
     */
    private fun getOffsetToRefresh(): Int {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43825,
                arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return if (UtilExport.STATUS_BAR.isStatusBarSupportTranslucent()) {
            DraweeImageUtils.getPixelSizeFromRes(42) + mStatusBarHeight
        } else {
            DraweeImageUtils.getPixelSizeFromRes(42)
        }
    }

    /**
     * A manual pull always logs exposure, resets tabs and notifies the reporter; an automatic
     * refresh does this only when allowRefresh was set, which is cleared here so the next one is
     * skipped.
     */
    override fun onRefreshBegin(frame: PtrNestedFrameLayout) {
        if (PatchProxy.proxy(arrayOf(frame), this, changeQuickRedirect, false, 43832,
                        arrayOf<Class<*>>(PtrNestedFrameLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        if (!frame.isAutoRefresh) {
            LegoTracker.log("Areaexposure", getPageId(), linkedMapOf<String, String?>("sectionId" to "116").apply {
                putAll(mutableMapOf("showType" to "刷新"))
            })
            AdTraceUtils.initLego()
            actionHandler?.dispatch(TabAction.ResetAction)
            pullRefresh()
            NewMediaReporter.onTrigger("onHomeRefresh")
            // When no config has been cached yet, a ConfigVo2 module event with one retry is
            // posted so a pull also re-requests configuration.
            if (ConfigInfoLoadTask.cachedConfig == null) {
                val configVo = ConfigVo2()
                configVo.retryCount = 1
                EventProxy.postModuleEvent(configVo)
            }
        } else {
            if (allowRefresh) {
                allowRefresh = false
                actionHandler?.dispatch(TabAction.ResetAction)
                pullRefresh()
                NewMediaReporter.onTrigger("onHomeRefresh")
            }
        }
    }

    override fun onRefreshUI() {
    }

    override fun onRefreshUI(isFromAutoRefresh: Boolean, frame: PtrNestedFrameLayout?) {
    }

    /**
     * Applies hysteresis around mPullOperationOffset while refreshLine is positive: with the
     * offset at 600, moving to 700 hides (HideAction(true), ToggleVo) once, moving back to 500
     * shows again (HideAction(false), EmptyVo) once, and exactly 600 leaves the state unchanged.
     */
    override fun onUIPositionChange(frame: PtrNestedFrameLayout?, isUnderTouch: Boolean, status: Byte, scrollState: ScrollState?) {
        if (PatchProxy.proxy(arrayOf(frame, isUnderTouch, status, scrollState), this, changeQuickRedirect, false, 43830,
                        arrayOf<Class<*>>(PtrNestedFrameLayout::class.java, java.lang.Boolean.TYPE, java.lang.Byte.TYPE, ScrollState::class.java), Void.TYPE).isSupported) {
            return
        }
        scrollState?.let {
            when {
                (hasSlideOut && scrollState.refreshLine > 0) && scrollState.currentOffset < mPullOperationOffset -> {
                    actionHandler?.dispatch(TabAction.HideAction(false))
                    EventProxy.postEvent(EmptyVo())
                    hasSlideOut = false
                }
                (!hasSlideOut && scrollState.refreshLine > 0) && scrollState.currentOffset > mPullOperationOffset -> {
                    actionHandler?.dispatch(TabAction.HideAction(true))
                    EventProxy.postEvent(ToggleVo(true))
                    hasSlideOut = true
                }
                else -> return
            }
        }
    }

    /**
     * Chooses the pull geometry for this gesture before it proceeds: with a requested header image
     * and an active banner the header switches to the image and animates, max pull becomes the
     * full display height and the extra action starts at a quarter of it; otherwise the image is
     * reset, max pull is four fifths of the display (1920 px of 2400) and the extra-action offset
     * is zero.
     */
    override fun onUIRefreshPrepare(frame: PtrNestedFrameLayout) {
        if (PatchProxy.proxy(arrayOf(frame), this, changeQuickRedirect, false, 43822,
                        arrayOf<Class<*>>(PtrNestedFrameLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        isPtrWorking = true
        if ((mLottieHeader?.hasImageRequested() == true) &&
                mPullOperation != null && mPullOperation!!.isActive()) {
            mLottieHeader?.switchToUseImage()
            mLottieHeader?.startAnim()
            frame.setOffsetToRefresh(getOffsetToRefresh())?.setMaxPullHeight(UtilExport.DEVICE.displayHeight)?.setOffsetToExtraAction(mPullOperationOffset)
        } else {
            mLottieHeader?.resetImage()
            frame.setOffsetToRefresh(getOffsetToRefresh())?.setMaxPullHeight(
                    UtilExport.DEVICE.displayHeight * 4 / 5)?.setOffsetToExtraAction(0)
        }
    }

    override fun onUIRefreshBegin(frame: PtrNestedFrameLayout) {
        if (PatchProxy.proxy(arrayOf(frame), this, changeQuickRedirect, false, 43828,
                        arrayOf<Class<*>>(PtrNestedFrameLayout::class.java), Void.TYPE).isSupported) {
        }
    }

    override fun onUIExtraActionPrepare(frame: PtrNestedFrameLayout) {
        if (PatchProxy.proxy(arrayOf(frame), this, changeQuickRedirect, false, 43826,
                        arrayOf<Class<*>>(PtrNestedFrameLayout::class.java), Void.TYPE).isSupported) {
        }
    }

    override fun onUIExtraAction(frame: PtrNestedFrameLayout) {
        if (PatchProxy.proxy(arrayOf(frame), this, changeQuickRedirect, false, 43827,
                        arrayOf<Class<*>>(PtrNestedFrameLayout::class.java), Void.TYPE).isSupported) {
        }
    }

    /**
     * Only a refresh completed by autoRefresh's delayed task triggers cloudShowPubAnim here;
     * user-driven refreshes leave the flag false.
     */
    override fun onUIRefreshComplete(frame: PtrNestedFrameLayout) {
        if (PatchProxy.proxy(arrayOf(frame), this, changeQuickRedirect, false, 43829,
                        arrayOf<Class<*>>(PtrNestedFrameLayout::class.java), Void.TYPE).isSupported) {
            return
        }

        if (refreshFromOperation) {
            refreshFromOperation = false
            cloudShowPubAnim.invoke()
        }
    }

    /**
     * Clears the gesture flags and stops the header animation; also called directly by
     * resetPtrExtra.
     */
    override fun onUIReset(frame: PtrNestedFrameLayout) {
        if (PatchProxy.proxy(arrayOf(frame), this, changeQuickRedirect, false, 43821,
                        arrayOf<Class<*>>(PtrNestedFrameLayout::class.java), Void.TYPE).isSupported) {
            return
        }
        isExtraShow = false
        isPtrWorking = false
        mLottieHeader?.stopAnim()
    }

    /**
     * When the indicator shows a positive refreshLine and reports isAtTarget, posts to the frame's
     * queue a return to top followed by the same cleanup as onUIReset.
     */
    fun resetPtrExtra() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43836,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        ptrFrame.ptrIndicator?.let { indicator ->
            if (indicator.refreshLine > 0 && indicator.isAtTarget) {
                ptrFrame.post {
                    if (PatchProxy.proxy(arrayOf<Any>(this@NoniNestedPtrUIHandler), null, NoniNestedPtrUIHandler.changeQuickRedirect, true, 43840,
                                    arrayOf<Class<*>>(NoniNestedPtrUIHandler::class.java), Void.TYPE).isSupported) {
                        return@post
                    }
                    ptrFrame.tryBackToTop()
                    onUIReset(ptrFrame)
                }
            }
        }
    }

    /**
     * An equal banner is ignored; a null or invalid one resets the header image and invokes
     * cloudShowPubAnim; a valid one sets the header's empty text and requests its image sized to
     * the display width.
     */
    override fun onChanged(pullOperation: ActivityBanner) {
        if (PatchProxy.proxy(arrayOf(pullOperation), this, changeQuickRedirect, false, 43823,
                        arrayOf<Class<*>>(ActivityBanner::class.java), Void.TYPE).isSupported) {
            return
        }
        if ((mPullOperation == pullOperation) && pullOperation != null) {
            return
        }
        mPullOperation = pullOperation
        if (pullOperation == null || !pullOperation.isValid()) {
            mLottieHeader?.resetImage()
            cloudShowPubAnim.invoke()
        } else {
            mLottieHeader?.emptyText = mPullOperation?.operText
            val imgUrl = UIImageUtils.getImageUrl(mPullOperation?.imageUrl, UtilExport.DEVICE
                    .getDisplayWidth())
            mLottieHeader?.setImage(imgUrl, NestedLottieAnimationHeader.PicLoadCompleteListener { requestUrl ->
                if (PatchProxy.proxy(arrayOf<Any?>(this@NoniNestedPtrUIHandler, requestUrl), null, NoniNestedPtrUIHandler.changeQuickRedirect, true, 43838,
                                arrayOf<Class<*>>(NoniNestedPtrUIHandler::class.java, String::class.java), Void.TYPE).isSupported) {
                    return@PicLoadCompleteListener
                }
                // 300 ms after the image finishes loading, the banner is checked again, because it
                // may have been replaced or become inactive, before choosing between autoRefresh
                // and cloudShowPubAnim.
                ptrFrame.postDelayed({
                    if (PatchProxy.proxy(arrayOf<Any>(this@NoniNestedPtrUIHandler), null, NoniNestedPtrUIHandler.changeQuickRedirect, true, 43837,
                                    arrayOf<Class<*>>(NoniNestedPtrUIHandler::class.java), Void.TYPE).isSupported) {
                        return@postDelayed
                    }
                    if (mPullOperation != null && mPullOperation?.isActive() == true) {
                        autoRefresh()
                    } else {
                        cloudShowPubAnim.invoke()
                    }
                }, 300)
            })
        }
        // Every accepted banner zeroes the extra-action offset; onUIRefreshPrepare sets it again
        // for each pull.
        ptrFrame.setOffsetToExtraAction(0)
    }

    /**
     * Logs two events under section 116: an exposure with the banner's postid and show type, then
     * a click with sortId "0", the sort name, postid, goUrl and the query parsed from goUrl.
     */
    private fun triggerBuryPoint() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43834,
                        arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }

        val params = HashMap<String, String?>()
        val sortName = "二楼"
        params["postid"] = mPullOperation?.postId
        params["showType"] = sortName

        LegoTracker.log("Areaexposure", getPageId(), linkedMapOf<String, String?>("sectionId" to "116").apply {
            this.putAll(params)
        })

        val params1 = HashMap<String, String?>()
        val item: String = "二楼"
        params1["sortName"] = item
        params1["postid"] = mPullOperation?.postId
        params1["jumurl"] = mPullOperation?.goUrl
        params1["jumppagequery"] = PageTracker.parseQuery(mPullOperation?.goUrl)
        LegoTracker.log("zpmclick", getPageId(), linkedMapOf<String, String?>("sectionId" to "116").apply {
            this["sortId"] = "0"
            this.putAll(params1)
        })
    }

    /**
     * Uses the view model's current page id, or a fixed fallback when the view model or its id is
     * null.
     */
    private fun getPageId(): String {
        val result = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 43831,
                arrayOf<Class<*>>(), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        return homeViewModel?.currentPageId ?: "G1001"
    }

    private fun pullRefresh() {
    }

    /**
     * Routes through RouteBus, adding the banner's dialog background fields and a needDialog flag,
     * then opens the target with no transition animation.
     */
    private fun jumpOperationPage(jumpUri: Uri, activity: Activity?) {
        if (PatchProxy.proxy(arrayOf(jumpUri, activity), this, changeQuickRedirect, false, 43835,
                        arrayOf<Class<*>>(Uri::class.java, Activity::class.java), Void.TYPE).isSupported) {
            return
        }
        val bus: RouteBus = RouteHelper.parseRouteBus(jumpUri)
        // needDialog can be true only for the web page type: it starts from the needdialog query
        // parameter of the extras' url, then a non-empty needdialog extra overrides it; "0" means
        // false and any other non-empty value true, so url ?needdialog=1 with extra needdialog=0
        // gives false.
        val needDialog = if ("web" != bus.pageType) {
            false
        } else {
            var needDialog: Boolean
            val web = bus.extras.getString("url")
            if (!TextUtils.isEmpty(web)) {
                val webUri = Uri.parse(web)
                val value =
                        webUri?.getQueryParameter("needDialog".lowercase())
                needDialog = if (!TextUtils.isEmpty(value)) {
                    "0" != value
                } else {
                    false
                }
            } else {
                needDialog = false
            }
            val value = bus.extras.getString("needDialog".lowercase())
            if (!TextUtils.isEmpty(value)) {
                needDialog = "0" != value
            }
            needDialog
        }
        bus.putString("dialogBgText", mPullOperation?.bgText)
                .putString("dialogBgColor", mPullOperation?.bgColor)
                .putString("dialogBgImage", mPullOperation?.bgImage)
                .putString("dialogBgImageFull", mPullOperation?.bgImgUrlFull)
                .putString("dialogBgTextColor", mPullOperation?.bgTextColor)
                .putBoolean("needDialog", needDialog)
                .jump3(activity)
        activity?.overridePendingTransition(0, 0)
    }

    /**
     * changeQuickRedirect is the object handed to every PatchProxy.proxy guard in this class,
     * including the static-style ones inside posted lambdas.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
