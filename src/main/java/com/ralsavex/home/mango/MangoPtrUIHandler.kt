/*
 * Drives the home page's pull-to-refresh frame and the operation banner shown in its header.
 * `checkCanDoRefresh` decides whether a pull may start, and `onUIRefreshPrepare` sets each pull's
 * refresh, max-pull and extra-action limits. `onUIPositionChange` toggles other UI as the pull
 * crosses a quarter-screen threshold, and `onRefreshBegin` runs the refresh work. Banner data
 * arrives through `onChanged`, is cached in `mPullOperation`, loads into the Lottie header and may
 * start one automatic refresh. After an extra action ends, `onExtraActionEnd` routes to the
 * banner's `goUrl`. The flags shared across these callbacks are cleared in `onUIReset` or in the
 * callback that consumes them.
 */
package com.ralsavex.home.mango

import app.resources.dimen.DimenUtil
import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import newmedia.report.NewMediaReporter
import app.ptr.indicator.ScrollState
import app.router.RouteHelper
import app.track2.LegoTracker
import app.track2.PageTracker
import app.home.DraweeImageUtils
import app.home.util.LogUtils
import home.mango.action.VisibilityAction
import app.event2.EventProxy
import app.data.model.home.ActivityBanner
import com.dortefen.ralsavex.event.home.HomeRefreshEvent
import app.event.request.EmptyVo
import app.event.request.ToggleVo
import app.web.ability.back.BackAbilityBase
import app.main.core.state.HomePageHolder
import app.main.core.util.PullRefreshHelper
import app.util.ScrollUtils
import com.ralsavex.bestchoice.view.HomeWebViewNestedLayout
import com.ralsavex.home.mango.view.HomeNestedScrollView
import com.ralsavex.home.mango.vm.MangoHomeViewModel
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout
import com.ralsavex.uilib.ptrlayout.PtrHandler
import com.ralsavex.uilib.ptrlayout.PtrLottieAnimationFrameLayout
import com.ralsavex.uilib.ptrlayout.PtrUIHandler
import com.ralsavex.uilib.ptrlayout.header.LottieAnimationHeader
import com.ralsavex.uilib.util.UIImageUtils

/**
 * pull to refresh
 * @param viewModel vm
 * @param actionHandler ui action -> hide or show, pull or refresh
 * @param ptrFrame PtrLottieAnimationFrameLayout
 * @param nestedScrollView HomeNestedScrollView
 * @param recyclerViewGetter ()-> RecyclerView?
 * @param webScrollViewGetter ()-> HomeWebViewNestedLayout?
 * @param cloudShowPubAnim ()->Unit
 */
class MangoPtrUIHandler(
    val viewModel: MangoHomeViewModel,
    private val actionHandler: ActionHandler<VisibilityAction>?,
    private val ptrFrame: PtrLottieAnimationFrameLayout,
    private val nestedScrollView: HomeNestedScrollView,
    private val recyclerViewGetter: () -> RecyclerView?,
    private val webScrollViewGetter: () -> HomeWebViewNestedLayout?,
    private val cloudShowPubAnim: () -> Unit,
) : PtrUIHandler, PtrHandler, Observer<ActivityBanner?> {
    /*是否允许刷新*/
    var allowRefresh = false
    /*是否已经过偏移量*/
    private var hasSlideOut = false
    /**
     * Pull distance set in init to a quarter of the display height, e.g. 600px on a 2400px screen.
     * It is the threshold for `hasSlideOut` and, with an active banner, the extra-action offset.
     */
    private var mPullOperationOffset = 0
    /*是否运营位刷新*/
    private var refreshFromOperation = false
    /**
     * Added to the refresh offset only when the status bar is translucent.
     */
    private var mStatusBarHeight = 0
    /*head view*/
    private var mLottieHeader: LottieAnimationHeader? = null
    /*运营位*/
    private var mPullOperation: ActivityBanner? = null
    /*正在下拉刷新*/
    private var isPtrWorking = false
    /*已经自动刷新过 - 保证自动刷新只执行一次*/
    private var isAlreadyAutoRefresh = false
    /**
     * Set by `onExtraAction` and cleared by `onExtraActionEnd` and `onUIReset`.
     */
    private var isExtraShow = false

    init {
        mPullOperationOffset = UtilExport.DEVICE.displayHeight / 4
        // The frame's default header, reused to show either the banner image or the Lottie
        // animation.
        mLottieHeader = ptrFrame.`default`
        mStatusBarHeight = UtilExport.STATUS_BAR.statusBarHeight
    }

    /**
     * Runs at most once per handler and skips while the frame is already refreshing. After 2500ms
     * it marks the refresh as banner-driven and completes it, so `onUIRefreshComplete` then
     * invokes `cloudShowPubAnim`.
     */
    private fun autoRefresh() {
        if (isAlreadyAutoRefresh || ptrFrame.isRefreshing || ptrFrame.isAutoRefresh) {
            return
        }
        isAlreadyAutoRefresh = true
        ptrFrame.autoRefresh(true, 1500)
        ptrFrame.postDelayed(Runnable {
            refreshFromOperation = true
            ptrFrame.refreshComplete()
        }, 2500)
    }

    /**
     * Refresh offset is 42dp, plus the status bar when translucent; e.g. at density 3 with a 72px
     * bar, 126 + 72 = 198px.
     */
    private fun getOffsetToRefresh(): Int {
        return if (UtilExport.STATUS_BAR.isStatusBarSupportTranslucent) {
            DimenUtil.dpIntToPx(42) + mStatusBarHeight
        } else {
            DimenUtil.dpIntToPx(42)
        }
    }

    override fun onUIPositionChange(
        frame: PtrFrameLayout,
        isUnderTouch: Boolean,
        status: Byte,
        ptrIndicator: ScrollState
    ) {
        val recycle = recyclerViewGetter.invoke()

        // `hasSlideOut` makes each crossing of `mPullOperationOffset` fire once: hide plus
        // `ToggleVo` going past it, show plus `EmptyVo` coming back. An offset exactly equal to
        // the threshold changes nothing.
        if (hasSlideOut && ptrIndicator.refreshLine > 0
            && ptrIndicator.currentOffset < mPullOperationOffset
        ) {
            actionHandler?.dispatch(VisibilityAction.HideAction(false))
            EventProxy.postEvent(EmptyVo())
            hasSlideOut = false
        } else if (!hasSlideOut && ptrIndicator.refreshLine > 0
            && ptrIndicator.currentOffset > mPullOperationOffset
        ) {
            actionHandler?.dispatch(VisibilityAction.HideAction(true))
            EventProxy.postEvent(ToggleVo(true))
            hasSlideOut = true
        }
    }

    override fun onRefreshUI() {
    }

    override fun onRefreshUI(isFromAutoRefresh: Boolean, frame: PtrFrameLayout) {
    }

    override fun onTouchScroll(isRefreshState: Boolean, offset: Float) {
    }

    override fun onUIRefreshPrepare(frame: PtrFrameLayout) {
        // check show operial pop
        isPtrWorking = true
        // The extended pull needs a loaded header image and an active banner. Then the pull may
        // reach the full display height and the extra action triggers at a quarter of it.
        // Otherwise the pull is capped at 4/5 of the display height and the extra-action offset is
        // 0.
        if (mLottieHeader != null
            && mLottieHeader!!.isImageLoaded
            && mPullOperation != null && mPullOperation!!.isActive
        ) {
            mLottieHeader?.showImageView()
            mLottieHeader?.startImageAnimation()
            frame.setOffsetToRefresh(getOffsetToRefresh())?.setMaxPullHeight(
                UtilExport.DEVICE.displayHeight
            )?.setOffsetToExtraAction(mPullOperationOffset)
        } else {
            mLottieHeader?.showAnimationView()
            frame.setOffsetToRefresh(getOffsetToRefresh())
                ?.setMaxPullHeight((UtilExport.DEVICE.displayHeight * 4 / 5))?.setOffsetToExtraAction(0)
        }
    }

    override fun onUIRefreshBegin(frame: PtrFrameLayout) {
    }

    override fun onRefreshBegin(frame: PtrFrameLayout) {
        // A user pull always logs, tracks and refreshes, and posts a sticky `HomeRefreshEvent`
        // (type 1) when `HomePageHolder.instance` is null. An automatic refresh does the refresh
        // work only if `allowRefresh` was set, and consumes that flag.
        if (!frame.isAutoRefresh) {
            LogUtils.logEventArray("homeTab", "pullRefresh")
            val pairs = mutableMapOf("showType" to "刷新")
            val pairs2 = LinkedHashMap<String, String>()
            pairs2["sectionId"] = "116"
            // `LinkedHashMap` keeps `sectionId` ahead of `showType` in the logged parameters.
            pairs2.putAll(pairs)
            LegoTracker.log("Areaexposure", "G1001", pairs2)
            PullRefreshHelper.onPullRefresh()
            actionHandler?.dispatch(VisibilityAction.RefreshAction)
            pullRefresh()
            NewMediaReporter.onTrigger("onHomeRefresh")
            if (HomePageHolder.instance == null) {
                val event = HomeRefreshEvent()
                event.refreshType = 1
                EventProxy.postStickyEvent(event)
            }
        } else if (allowRefresh) {
            allowRefresh = false
            actionHandler?.dispatch(VisibilityAction.RefreshAction)
            pullRefresh()
            NewMediaReporter.onTrigger("onHomeRefresh")
        }
    }

    override fun onExtraAction(frame: PtrFrameLayout) {
        if (isExtraShow) {
        } else {
            isExtraShow = true
        }
    }

    override fun onExtraActionEnd() {
        // jump to the operation page after a short delay
        isExtraShow = false
        // The 20ms delay runs the jump on a later pass. It needs an `Activity` context that is not
        // finishing and a banner with a non-empty `goUrl`.
        nestedScrollView.postDelayed({
            val activity = nestedScrollView.context as? Activity ?: return@postDelayed
            if (activity.isFinishing || mPullOperation == null
                || UtilExport.STRING.isNullOrEmpty(mPullOperation!!.goUrl, false)
            ) {
                return@postDelayed
            }
            triggerBuryPoint()
            val link = mPullOperation?.goUrl
            val uri = Uri.parse(link)
            if (uri == null || TextUtils.isEmpty(mPullOperation?.goUrl)) {
                return@postDelayed
            }
            jumpOperationPage(uri, activity)
        }, 20)
    }

    /**
     * Logs two `LegoTracker` events for the banner jump: an area exposure with `showType`, and a
     * click carrying `sortId` "0", the jump URL and its parsed query. Each map starts with
     * `sectionId`.
     */
    private fun triggerBuryPoint() {
        LogUtils.logEventArray("homeTab", "operationUrlJump")

        var pairs = HashMap<String, String?>()
        pairs["postid"] = mPullOperation?.postId
        pairs["showType"] = "二楼"
        var pairs2 = LinkedHashMap<String, String?>()
        pairs2["sectionId"] = "116"
        pairs2.putAll(pairs)
        LegoTracker.log("Areaexposure", "G1001", pairs2)

        pairs = HashMap()
        pairs["sortName"] = "二楼"
        pairs["postid"] = mPullOperation?.postId
        pairs["jumurl"] = mPullOperation?.goUrl
        pairs["jumppagequery"] = PageTracker.parseQuery(mPullOperation?.goUrl)
        pairs2 = LinkedHashMap()
        pairs2["sectionId"] = "116"
        pairs2["sortId"] = 0.toString()
        pairs2.putAll(pairs)
        LegoTracker.log("zpmclick", "G1001", pairs2)
    }

    /**
     * `needDialog` is computed only for the "web" page type. The target URL's "needdialog" query
     * is read first, then a non-empty route extra of the same name overrides it; any non-empty
     * value other than "0" means true. E.g. url `?needdialog=0` with route extra "1" gives true.
     */
    private fun jumpOperationPage(jumpUri: Uri, activity: Activity?) {
        // jump to page
        val bus = RouteHelper.parseRouteBus(jumpUri)
        var needDialog = false
        if ("web" == bus.pageType) {
            val loadUrl = bus.extras.getString("url")
            if (!TextUtils.isEmpty(loadUrl)) {
                // 解析跳转的HTML地址是否需要dialog
                val url = Uri.parse(loadUrl)
                val querryParamteter: String? = url?.getQueryParameter("needDialog".lowercase())
                needDialog =
                    if (!TextUtils.isEmpty(querryParamteter)) "0" != querryParamteter else false
            }
            // 解析路由是否传进来需要dialog
            val param: String? = bus.extras.getString("needDialog".lowercase())
            if (!TextUtils.isEmpty(param)) {
                needDialog = "0" != param
            }
        }
        // Banner background fields travel with the route so the target page can draw its dialog
        // background.
        bus.putString("dialogBgText", mPullOperation?.bgText)
            .putString("dialogBgColor", mPullOperation?.bgColor)
            .putString("dialogBgImage", mPullOperation?.bgImage)
            .putString("dialogBgImageFull", mPullOperation?.bgImgUrlFull)
            .putString("dialogBgTextColor", mPullOperation?.bgTextColor)
            .putBoolean("needDialog", needDialog).jump(activity)
        // not disturb jumpPage anim
        activity?.overridePendingTransition(0, 0)
    }

    private fun pullRefresh() {
        // Posts `BackAbilityBase` only while a web nested layout is present.
        webScrollViewGetter()?.let {
            EventProxy.postEvent(BackAbilityBase())
        }
    }

    fun resetPtrExtra() {
        // Acts only when the indicator is at its target with a refresh line set. The reset is
        // posted, so `tryBackToTop` and `onUIReset` run on a later UI pass in that order.
        val ds = ptrFrame.ptrIndicator ?: return
        // status check refresh
        if (ds.refreshLine > 0 && ds.isAtTarget) {
            ptrFrame.post {
                ptrFrame.tryBackToTop()
                onUIReset(ptrFrame)
            }
        }
    }

    /**
     * source of operation data
     */
    override fun onChanged(data: ActivityBanner?) {
        // 与原先数据相同则不更新
        if (data != null && data == mPullOperation) {
            // An equal non-null banner is ignored; null always passes through and clears the
            // cache.
            return
        }
        // 缓存业务数据
        mPullOperation = data
        if (data != null && data.isValid) {
            mLottieHeader?.blankText = mPullOperation?.operText
            // The image is sized to the display width. In its callback, after 300ms,
            // `mPullOperation` is re-read, since it may have changed, to choose between auto
            // refresh and the publish animation.
            mLottieHeader?.loadImage(
                UIImageUtils.getImageUrl(
                    mPullOperation?.imageUrl, UtilExport.DEVICE.displayWidth
                )
            ) {
                ptrFrame.postDelayed(
                    {
                        if (mPullOperation != null && mPullOperation!!.isActive) {
                            autoRefresh() //1 - 根据业务配置操作刷新
                        } else {
                            cloudShowPubAnim.invoke() // 1 - 根据业务配置操作显示动画
                        }
                    },
                    300
                ) //延迟300毫秒后执行
            }
        } else {
            // A null or invalid banner falls back to the Lottie animation and the publish
            // animation.
            mLottieHeader?.showAnimationView()
            cloudShowPubAnim.invoke() // 1 - 根据业务配置操作显示动画
        }
        // `onUIRefreshPrepare` re-enables the extra-action offset on the next pull if the banner
        // qualifies.
        ptrFrame.setOffsetToExtraAction(0) //禁用掉OffsetToExtraAction的效果
    }

    override fun onUIExtraActionPrepare(frame: PtrFrameLayout) {
    }

    override fun onUIExtraAction(frame: PtrFrameLayout) {
    }

    override fun onUIRefreshComplete(frame: PtrFrameLayout) {
        // refresh triggered by the operation: show publish anim
        if (refreshFromOperation) {
            refreshFromOperation = false
            cloudShowPubAnim.invoke()
        }
    }

    /**
     * Clears the flags of the finished pull and stops the banner image animation started in
     * `onUIRefreshPrepare`.
     */
    override fun onUIReset(frame: PtrFrameLayout) {
        isExtraShow = false
        isPtrWorking = false
        mLottieHeader?.stopImageAnimation()
    }

    override fun checkCanDoRefresh(
        content: ArrayList<View>,
        touchX: Float,
        touchY: Float,
        offsetX: Float,
        offsetY: Float
    ): Boolean {
        // With a recycler view, the pull is refused while it or the outer scroll view can still
        // scroll up. If a `ScrollCollisionRecyclerView` is showing its scrollable child, that
        // child must also be at its top; otherwise the check falls through to the web layout.
        val recyclerView = recyclerViewGetter.invoke()
        if (recyclerView != null) {
            // 外层嵌套针对recyclerView不能向下滑动时具有，下拉刷新优先载体权
            if (recyclerView.canScrollVertically(-1) || nestedScrollView.canScrollVertically(-1)) {
                return false
            }
            if (recyclerView is ScrollCollisionRecyclerView && recyclerView.isScrollableViewShown()) {
                // 针对内层recyclerView需要判断top限
                if (recyclerView.isScrollableChildReachTop()) {
                    // 当前索引为不能向下滑动的索引时，继续判断recyclerView滑动状态进行赋权
                } else {
                    return false
                }
            }
        }
        // When a web nested layout exists, it alone decides via `isYEnd` once the outer view is at
        // its top.
        val webScrollView = webScrollViewGetter()
        if (webScrollView != null) {
            if (nestedScrollView.canScrollVertically(-1)) {
                return false
            }
            // 交给HomeWebViewNestedLayout对Y是否至顶进行判断
            val ablePtr = webScrollView.isYEnd
            if (ablePtr) {
                return true
            }
            return false
        }

        // a horizontal drag over a horizontally scrollable child must not start a refresh
        val canScrollAtPoint = ScrollUtils.canScrollAtPoint(
            recyclerView,
            if (offsetX > 0) -1 else 1,
            touchX,
            touchY
        )
        // The pull is refused only when horizontal movement dominates and the content under the
        // touch can scroll that way. E.g. offsetX 30 and offsetY 10 over a scrollable row gives
        // false; equal magnitudes still allow refresh.
        val canRefresh = !(Math.abs(offsetX) > Math.abs(offsetY) && canScrollAtPoint)

        return canRefresh
    }

}
