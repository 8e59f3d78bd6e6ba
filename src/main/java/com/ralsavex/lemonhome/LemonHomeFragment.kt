/*
 * Hosts the first tab of the home screen: a pull-to-refresh page whose list is built from child
 * fragments and whose data comes from LemonHomeViewModel. The view model's LiveData drive the
 * list, the left pendant, refresh completion, permission prompts, the busy state and URL jumps,
 * while event-bus handlers registered in onAttach react to config, login, location, tab and
 * home-window events. Pulling down either refreshes the page or, when a top operation with a
 * second floor is ready, opens that operation's page past a larger offset. A login tip, a publish
 * bubble and a home window are queued through PopupWindowManager as type 12 messages or shown once
 * the page is visible.
 */
package com.ralsavex.lemonhome

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import base.android.compat.screen.util.display.ScreenHelper
import com.facebook.drawee.backends.pipeline.Fresco
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.activity.QuestionNaireManager
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy
import com.dortefen.ralsavex.framework.view.TempBaseActivity
import com.dortefen.ralsavex.function.window.homewindow.HomePicDialogFragment
import com.dortefen.ralsavex.function.window.homewindow.HomeTopPopLayout
import com.dortefen.ralsavex.utils.AppLifeCycleStatisticsUtils
import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.view.dialog.module.GivePraiseDialog
import com.dortefen.ralsavex.view.home.HomeRecyclerView
import com.dortefen.ralsavex.vo.BubbleDataVo
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo
import com.ralsavex.base.permission.PermissionValue
import com.ralsavex.base.permission.ZZFunctionPermissionChecker
import com.ralsavex.baselib.module.base.LocationVo
import com.ralsavex.home.ActionObserver
import com.ralsavex.home.HomeBaseParentFragment
import com.ralsavex.home.controller.SuggestTipController
import com.ralsavex.lemonhome.fragment.LemonHomeActBannerFragment
import com.ralsavex.lemonhome.fragment.LemonHomeDiamondFragment
import com.ralsavex.lemonhome.fragment.LemonHomeSellFragment
import com.ralsavex.lemonhome.fragment.LemonHomeViewPagerFragment
import com.ralsavex.lemonhome.view.LemonHomeTopBar
import com.ralsavex.lemonhome.viewmodel.LemonHomeViewModel
import com.ralsavex.lemonhome.viewmodel.LemonTabViewModel
import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.maintab.MainInterfaceTabFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.coreutils.impl.UtilExport.MATH
import com.ralsavex.module.coreutils.impl.UtilExport.PARSE
import com.ralsavex.module.coreutils.impl.UtilExport.SHARE_PREFERENCE
import com.ralsavex.module.coreutils.impl.UtilExport.STATUS_BAR
import com.ralsavex.module.coreutils.impl.UtilExport.STRING
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.netcontroller.error.ReqError
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller
import com.ralsavex.uilib.common.CommonStyleButton
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.manager.PopupWindowManager
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout
import com.ralsavex.uilib.ptrlayout.PtrHandler
import com.ralsavex.uilib.ptrlayout.PtrLottieAnimationFrameLayout
import com.ralsavex.uilib.ptrlayout.PtrUIHandler
import com.ralsavex.uilib.ptrlayout.header.LottieAnimationHeader
import com.ralsavex.uilib.util.UIImageUtils
import com.ralsavex.uilib.zzcommand.ZZCommandController
import com.ralsavex.zhuancommand.DecodeCommand
import core.legacy.app.data.ConfigDataHolder
import core.legacy.app.data.LocationRecorder
import com.dortefen.ralsavex.event.ConfigEvent
import com.dortefen.ralsavex.event.GetLocationEvent
import com.dortefen.ralsavex.event.NotificationEvent
import com.dortefen.ralsavex.event.TabIndexChangeEvent
import core.legacy.app.event.location.LocationChangeEvent
import com.dortefen.ralsavex.event.login.LoginChangedEvent as LoginChangeEvent
import app.event.request.ToggleVo as PullDownOverEvent
import app.event.request.EmptyVo as PullDownResetEvent
import core.legacy.app.event.tab.TabClickEvent
import com.dortefen.ralsavex.event.dispatch.DispatchShowHomeWindowEvent as HomeWindowEvent
import core.legacy.app.feature.launch.dialog.LaunchDialogHelper
import com.dortefen.ralsavex.framework.event.BaseEvent
import com.dortefen.ralsavex.framework.event.EventDispatcher as EventProxy
import core.legacy.app.log.core.impl.Logger
import app.util.GivePraiseManager
import core.legacy.app.util.HomeConfigHolder
import core.legacy.app.util.HomeDialogSwitch
import core.legacy.app.util.HomeStateRecorder
import core.legacy.app.util.LegacyTraceUtil
import core.legacy.app.util.RootViewRecorder
import core.legacy.app.util.ScrollCheckUtil
import core.legacy.app.util.UserRedPacketManager
import core.legacy.app.util.popup.PopupMessageFactory
import com.dortefen.ralsavex.vo.home.TopOperationVo
import core.module.home.HomeUiUtil
import core.module.home.binder.HomePageBinder
import core.module.home.event.HomeTabEvent
import core.module.home.track.BubbleFrequencyChecker
import core.module.home.track.HomeTraceUtil
import core.module.lemon.CommandCallback
import core.module.lemon.LeftPendantClickListener
import core.module.lemon.OperationImageCallback
import core.module.lemon.PendantTabCallback
import core.module.lemon.PermissionGrantCallback
import core.module.lemon.ShowBubbleRunnable
import core.module.lemon.SuggestTipCallback
import app.net.callback2.RequestTask
import core.module.net.request.NetRequestFactory
import app.http.HttpResponse2
import core.module.permission.callback.PermissionCallbackAdapter
import core.module.publish.request.BubbleRequest
import core.module.router.core.RouterProxy
import core.module.trace.PageTrace
import core.module.trace.TraceUtil
import core.module.trace.report.PageTraceReporter
import app.ptr.indicator.ScrollState as PtrIndicator
import core.support.outline.generated.OutlineSupport
import java.lang.ref.WeakReference
import java.util.HashMap
import kotlin.math.abs

/**
 * 柠檬版首页首个tab(柠檬页)Fragment
 */
@PageTrace(id = "G1001", level = 1)
class LemonHomeFragment : HomeBaseParentFragment(), IEventCallBack, Observer<LemonHomePageIndexVo> {

    /**
     * Set from the base onCreateView result; it is also the view that delayed work such as the
     * second-floor jump is posted on.
     */
    private var rootView: View? = null
    private var topBar: LemonHomeTopBar? = null
    private var ptrFrameLayout: PtrLottieAnimationFrameLayout? = null
    private var ptrUiHandler: PullRefreshUiHandler? = null
    /**
     * Top operation from the latest config; it decides the pull header style and where the
     * second-floor jump navigates.
     */
    private var topOperation: TopOperationVo? = null
    /**
     * Pull offset past which the extra action (second floor) starts; set to a quarter of the
     * display height in onCreateView, e.g. 600 px on a 2400 px display.
     */
    private var extraActionOffset: Int = 0
    /**
     * Guards onExtraAction against running twice; cleared in onExtraActionEnd and in onUIReset.
     */
    private var isExtraActionDoing = false
    private var leftPendantView: ZZSimpleDraweeView? = null
    private var commandController: ZZCommandController? = null
    private var launchDialogHelper: LaunchDialogHelper? = null
    /**
     * Home window waiting to be shown; showHomeWindow clears it after showing, so each received
     * window is shown at most once.
     */
    private var homeWindowVo: HomeWindowVo? = null
    private var topPopLayout: HomeTopPopLayout? = null
    /**
     * Becomes null once the login tip has been inflated, which is how refreshLoginPrompt tells the
     * first showing from later ones.
     */
    private var loginTipStub: ViewStub? = null
    private var loginTipView: View? = null
    /**
     * Only the first downward scroll dismisses the suggest tip.
     */
    private var isFirstScroll = true
    private var suggestTipController: SuggestTipController? = null
    private var lottieHeader: LottieAnimationHeader? = null
    private var isTipShown = false
    /**
     * Timestamp whose last nine digits form the page code; reset whenever the fragment is hidden.
     */
    private var pageSessionTime = System.currentTimeMillis()
    private var statusBarHeight = 0
    /**
     * Last non-null page index received; onChanged falls back to it when a null value arrives, and
     * tab events pass it to LemonTabViewModel.
     */
    private var pageIndexVo: LemonHomePageIndexVo? = null
    private var bubbleStub: ViewStub? = null
    private var bubbleView: View? = null
    private var bubbleAnimator: ObjectAnimator? = null
    private var bubbleRunnable: Runnable? = null
    private var mainInterfaceTabFragment: MainInterfaceTabFragment? = null
    /**
     * Null until a ConfigEvent with config arrives, so the bubble paths that run it do nothing
     * before then.
     */
    private var loginPromptRunnable: Runnable? = null
    private var homeViewModel: LemonHomeViewModel? = null
    /**
     * Set when the login tip button starts login, so the next login change can open the welcome
     * jump URL.
     */
    private var isLoginFromTip = false
    /**
     * Last reach-bottom state sent to MainViewModel; kept so the view model is updated only on
     * changes.
     */
    private var isReachBottom = false
    /**
     * Set by tab actions that trigger autoRefresh; onRefreshBegin consumes it so only those auto
     * refreshes reload data.
     */
    private var needRefreshOnAutoRefresh = false
    /**
     * Running sum of list scroll deltas; zero or below means the list is at its top.
     */
    private var scrolledY = 0
    /**
     * Start at 0, so the first configuration change always reaches the child fragments.
     */
    private var lastScreenHeight: Int = 0
    private var lastScreenWidth: Int = 0

    init {
        Handler()
    }

    /**
     * 响应config更新事件
     */
    fun onEventMainThread(event: ConfigEvent) {
        // Config null means nothing is done, not even rebuilding the login prompt runnable.
        val vo = event.config
        if (vo != null) {
            if (vo.getQuestionnairePop() != null) {
                QuestionNaireManager.getInstance().show(vo.getQuestionnairePop())
            }
            // requestType 1 marks the config request sent from onRefreshBegin; for it the pull
            // header and top operation are left unchanged.
            if (event.requestType != 1) {
                this.topOperation = vo.getTopOperations()
                if (!vo.hasOperations()) {
                    // Without operations the header goes back to the default style; with them it
                    // shows the operation text and loads its image scaled to the display width.
                    this.lottieHeader?.useDefaultStyle()
                } else {
                    lottieHeader?.operText = topOperation?.getOperText()
                    val imageUrl = topOperation?.getImageUrl()
                    lottieHeader?.loadOperationImage(
                        UIImageUtils.convertImageUrl(imageUrl, UtilExport.DEVICE.getDisplayWidth()),
                        OperationImageCallback(this)
                    )
                }
                // Extra action is turned off here; onUIRefreshPrepare sets it again at the start
                // of each pull when the second floor is ready.
                ptrFrameLayout?.setOffsetToExtraAction(0)
            }
            // Rebuilt on every config so later runs read the current login state through
            // refreshLoginPrompt(false).
            this.loginPromptRunnable = Runnable { refreshLoginPrompt(false) }
        }
    }

    /**
     * 下拉刷新 下拉头ui代理类
     */
    inner class PullRefreshUiHandler : PtrUIHandler {

        /**
         * Tracks whether the pull went past extraActionOffset, so each crossing posts its event
         * and changes the list margin only once.
         */
        private var topBarCollapsed: Boolean = false

        /**
         * Chooses the pull setup per gesture: default header with refresh at 100 dp, max pull at
         * 4/5 of the display and no extra action, unless the operation image is ready and the
         * second floor is enabled, which uses 80 dp, the full display height and
         * extraActionOffset.
         */
        override fun onUIRefreshPrepare(frame: PtrFrameLayout) {
            if (lottieHeader?.isOperationReady() != true || topOperation?.isSecondFloorEnabled() != true) {
                lottieHeader?.useDefaultStyle()
                ptrFrameLayout?.setOffsetToRefresh(toOffsetWithStatusBar(100))
                    ?.setMaxPullHeight(UtilExport.DEVICE.getDisplayHeight() * 4 / 5)
                    ?.setOffsetToExtraAction(0)
            } else {
                lottieHeader?.prepareSecondFloor()
                lottieHeader?.playSecondFloor()
                ptrFrameLayout?.setOffsetToRefresh(toOffsetWithStatusBar(80))
                    ?.setMaxPullHeight(UtilExport.DEVICE.getDisplayHeight())
                    ?.setOffsetToExtraAction(extraActionOffset)
            }
        }

        override fun onUIRefreshBegin(frame: PtrFrameLayout) {}

        override fun onUIRefreshComplete(frame: PtrFrameLayout) {}

        /**
         * Called also from resetRefreshPosition, so a forced return to top clears the extra-action
         * guard and header animation too.
         */
        override fun onUIReset(frame: PtrFrameLayout) {
            isExtraActionDoing = false
            lottieHeader?.resetAnimation()
        }

        override fun onUIExtraActionPrepare(frame: PtrFrameLayout) {}

        override fun onUIExtraAction(frame: PtrFrameLayout) {}

        /**
         * Crossing extraActionOffset downward posts PullDownOverEvent(true) and drops the list's
         * bottom margin; moving back above it posts PullDownResetEvent and restores the margin
         * from the dimension resource.
         */
        override fun onUIPositionChange(
            frame: PtrFrameLayout, isOver: Boolean, status: Byte,
            indicator: PtrIndicator,
        ) {
            if (topBarCollapsed && indicator.currentPosY > 0 && indicator.offsetY < extraActionOffset) {
                EventProxy.post(PullDownResetEvent())
                topBarCollapsed = false
                // Adding 0.5 before toInt rounds to the nearest pixel, e.g. 49.6 becomes 50.1 and
                // then 50.
                val b = UtilExport.APP.getDimension(R.dimen.home_recycler_bottom_margin) + 0.5f
                mRecyclerView?.layoutParams.let {
                    if (it is ViewGroup.MarginLayoutParams && b.toInt() != it.bottomMargin) {
                        it.bottomMargin = b.toInt()
                        mRecyclerView.requestLayout()
                    }
                }
            } else if (!topBarCollapsed && indicator.currentPosY > 0 && indicator.offsetY > extraActionOffset) {
                EventProxy.post(PullDownOverEvent(true))
                topBarCollapsed = true
                mRecyclerView?.layoutParams.let {
                    if (it is ViewGroup.MarginLayoutParams && 0 != it.bottomMargin) {
                        it.bottomMargin = 0
                        mRecyclerView.requestLayout()
                    }
                }
            }
        }
    }

    /**
     * Decides when a pull may start and what happens on refresh and on the second-floor action.
     */
    inner class PullRefreshHandler : PtrHandler {

        /**
         * Refresh is refused while the list can still scroll up or a nested scrollable child is
         * shown but not at its top; horizontal drags start it only when the content under the
         * touch cannot scroll that way.
         */
        override fun checkCanDoRefresh(
            views: ArrayList<View>, touchX: Float, touchY: Float, deltaX: Float, deltaY: Float,
        ): Boolean {
            if (mRecyclerView != null) {
                if (mRecyclerView.canScrollVertically(-1)) {
                    return false
                }
                val recyclerView = mRecyclerView as HomeRecyclerView
                if (recyclerView.isScrollableViewShown() && !recyclerView.isScrollableChildReachTop()) {
                    return false
                }
            }
            return if (abs(deltaX) > abs(deltaY)) { // 横向滑动且能横向滚动时不触发下拉
                !ScrollCheckUtil.canScroll(
                    mRecyclerView,
                    if (deltaX > 0) -1 else 1,
                    touchX,
                    touchY
                )
            } else {
                return true
            }
        }

        override fun onExtraAction(frame: PtrFrameLayout) {
            if (isExtraActionDoing) {
                return
            }
            isExtraActionDoing = true
        }

        /**
         * After the second-floor action the jump is posted 20 ms later and skipped when there is
         * no top operation, the activity is finishing or the go URL is empty.
         */
        override fun onExtraActionEnd() {
            isExtraActionDoing = false
            rootView?.let {
                it.postDelayed({
                    topOperation?.let { model ->
                        activity?.let { act ->
                            if (act.isFinishing) { // 避免activity已经销毁
                                return@let
                            }
                            act.let {
                                if (!it.isFinishing && !STRING.isNullOrEmpty(model.getGoUrl(), false)) {
                                    HomeTraceUtil.trace("homeTab", "operationUrlJump")
                                    val map = HashMap<String, String?>()
                                    // The click report labels this entry as the second floor.
                                    map["sortName"] = "二楼"
                                    map["jumurl"] = model.getGoUrl()
                                    map["jumppagequery"] = TraceUtil.parseQuery(model.getGoUrl())
                                    PageTraceReporter.reportClick("G1001", "206", 0, map)
                                    val uri = Uri.parse(model.getGoUrl())
                                    if (uri != null && !TextUtils.isEmpty(model.getGoUrl())) {
                                        val bus = RouterProxy.getInstance(uri)
                                        var needDialog = false
                                        // needDialog is read only for web pages: first from the
                                        // inner url's needdialog query, true when present and not
                                        // "0", then overridden by a needdialog router param when
                                        // that is non-empty, again true unless it is "0". For
                                        // example url "...?needdialog=1" with router param "0"
                                        // ends false.
                                        if ("web" == bus.getPageType()) {
                                            val url = bus.params.getString("url")
                                            if (!TextUtils.isEmpty(url)) {
                                                val dsParam: Uri? = Uri.parse(url)
                                                if (dsParam != null) {
                                                    val v = dsParam.getQueryParameter("needdialog")
                                                    if (!TextUtils.isEmpty(
                                                            v
                                                        ) && (TextUtils.isEmpty(
                                                            v
                                                        ) || "0" != v)
                                                    ) {
                                                        needDialog = true
                                                    }
                                                }
                                            }
                                            val stringV2: String? =
                                                bus.params.getString("needdialog")
                                            if (!TextUtils.isEmpty(stringV2)) {
                                                needDialog =
                                                    !(!TextUtils.isEmpty(stringV2) && "0" == stringV2)
                                            }
                                        }
                                        // Passes the operation's background text, colors and
                                        // images to the target page with the needDialog decision,
                                        // then navigates.
                                        bus.setString("dialogBgText", model.getBgText()).setString(
                                            "dialogBgColor",
                                            model.getBgColor()
                                        )
                                            .setString("dialogBgImage", model.getBgImage()).setString(
                                                "dialogBgImageFull",
                                                model.getBgImgUrlFull()
                                            )
                                            .setString("dialogBgTextColor", model.getBgTextColor())
                                            .setBoolean("needDialog", needDialog).navigate(act)
                                        // Zero animations make the opened page appear without a
                                        // transition.
                                        act.overridePendingTransition(0, 0)
                                    }
                                }
                            }
                        }
                    }
                }, 20)
            }
        }

        /**
         * A manual pull traces, flushes home state, refreshes and requests config when none is
         * held; an auto refresh reloads only when a tab action set needRefreshOnAutoRefresh,
         * clearing it first.
         */
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            if (!frame.isAutoRefresh) {
                HomeTraceUtil.trace("homeTab", "pullRefresh")
                HomeStateRecorder.flush()
                homeViewModel?.refresh(true)
                if (ConfigDataHolder.configData == null) {
                    val params = ConfigEvent()
                    params.requestType = 1
                    EventProxy.sendEvent(params)
                }
            } else if (needRefreshOnAutoRefresh) {
                needRefreshOnAutoRefresh = false
                homeViewModel?.refresh(true)
            }
        }

        override fun onRefreshUI(isBackFromActivity: Boolean, frame: PtrFrameLayout) {
            topBar?.refresh()
        }

        override fun onRefreshUI() {
            topBar?.refresh()
        }

        override fun onTouchScroll(isUp: Boolean, isDraging: Float) {
        }
    }

    /**
     * The cast assumes createRecyclerView's HomeRecyclerView.
     */
    private fun scrollToTop2() {
        if (mRecyclerView != null) {
            (mRecyclerView as HomeRecyclerView).scrollToTop()
        }
    }

    /**
     * Tabs are reached through MainActivity; the cast means another host activity type is not
     * expected.
     */
    private fun showMainTabs() {
        if (activity != null) {
            (activity as MainActivity?)?.mainInterfaceTabFragment?.showTabs()
        }
    }

    private fun hideMainTabs() {
        if (activity != null) {
            (activity as MainActivity?)?.mainInterfaceTabFragment?.hideTabs()
        }
    }

    /**
     * Does nothing without a pending window or an attached activity; uiType 1 shows it in the top
     * pop layout, any other type as a picture dialog.
     */
    fun showHomeWindow() {
        val windowVo = homeWindowVo
        if (windowVo != null && activity != null) {
            HomeTraceUtil.trace("homePage", "homePopWindowShow",
                    "v0", windowVo.getPopupText(),
                    "postId", windowVo.getPostId(),
                    "pendantPostId", windowVo.getPendantPostId())
            val eventMap: MutableMap<String?, String?> = HashMap()
            eventMap["postid"] = windowVo.getPostId()
            PageTraceReporter.reportSectionShow(this, "首页弹窗", "1", eventMap)

            if (windowVo.getUiType() == 1) { // 弹窗类型为顶部弹幕
                topPopLayout?.bindData(mActivity as TempBaseActivity, windowVo)
                topPopLayout?.show()
            } else { // 默认样式为弹窗
                HomePicDialogFragment.show(
                        this,
                        activity?.supportFragmentManager,
                        mActivity as TempBaseActivity,
                        windowVo,
                        true
                )
            }
            // Cleared after showing so onHiddenChanged does not show the same window again.
            homeWindowVo = null
        }
    }

    /**
     * The layout must hold a HomeRecyclerView under this id, since other methods cast
     * mRecyclerView to it.
     */
    override fun createRecyclerView(root: View): RecyclerView? {
        return root.findViewById<View>(R.id.home_recycler_view) as HomeRecyclerView
    }

    override fun initRecyclerView() {
        super.initRecyclerView()
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Pendant shows at the top only if the page data has a left pendant, and hides as soon
            // as scrolledY goes above 0.
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                scrolledY += dy
                if (scrolledY <= 0) {
                    if ((leftPendantView?.visibility != View.VISIBLE) && pageIndexVo?.getLeftPendant() != null) {
                        leftPendantView?.visibility = View.VISIBLE
                    }
                } else if (scrolledY > 0) {
                    if ((leftPendantView?.visibility != View.GONE)) {
                        leftPendantView?.visibility = View.GONE
                    }
                }

                // 下滑时收起顶部栏并渐隐左侧图标
                topBar?.let { bar ->
                    bar.scrollDistance += dy
                    // The top bar's own distance is clamped at 0, while scrolledY is not.
                    if (bar.scrollDistance <= 0) {
                        bar.scrollDistance = 0
                    }
                    val bgParams = bar.bgLayoutParams
                    if (bgParams != null) {
                        val maxDistance = bar.maxScrollDistance.toFloat()
                        // ratio grows with scroll; e.g. maxScrollDistance 200 and scrollDistance
                        // 100 give 0.425, so the left icon alpha is 0.575. At 240 the ratio is
                        // 1.02, so the bar snaps to bgTopMargin and baseHeight and the icon alpha
                        // becomes 0.
                        val ratio = bar.scrollDistance * 0.85f / maxDistance
                        // Inside [0, 1) the margin and height are interpolated; at 1 or more they
                        // are fixed to the collapsed values.
                        if (ratio >= 0.0f && ratio < 1.0f) {
                            bgParams.topMargin = OutlineSupport.interpolate(
                                1.0f, ratio, maxDistance, bar.bgTopMargin.toFloat()
                            ).toInt()
                            bar.layoutParams.height = OutlineSupport.interpolate(
                                1.0f, ratio, bar.bgExtraHeight.toFloat(), bar.baseHeight.toFloat()
                            ).toInt()
                        } else {
                            bgParams.topMargin = bar.bgTopMargin
                            bar.layoutParams.height = bar.baseHeight.toInt()
                        }
                        if (ratio >= 0.0f && ratio <= 1.0f) {
                            bar.dataBinding.sdvLeftIcon.alpha = 1.0f - ratio
                        } else {
                            bar.dataBinding.sdvLeftIcon.alpha = 0.0f
                        }
                        bar.requestLayout()
                    }
                }

                if (dy > 0 && isFirstScroll) {
                    isFirstScroll = false
                    suggestTipController?.dismiss()
                }

                // Reach bottom counts only after some scroll, so a short list at its top is not
                // reported as at the bottom.
                val newStateIsReachBottom = (mRecyclerView as HomeRecyclerView).isReachBottom() && scrolledY > 0
                if (newStateIsReachBottom != isReachBottom) {
                    activity?.let {
                        ViewModelProvider(it).get(MainViewModel::class.java)
                                .setReachBottom(newStateIsReachBottom)
                    }
                    isReachBottom = newStateIsReachBottom
                }
            }
        })

        (mRecyclerView as HomeRecyclerView).setScrollListener(object : HomeRecyclerView.ScrollListener {
            // Main tabs are hidden while scrolling and shown when idle only while a user red
            // packet is showing; otherwise tab visibility is left alone.
            override fun childRVScrollStateChanged(view: RecyclerView?, newState: Int) {
                if (UserRedPacketManager.getInstance().isShowing()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        showMainTabs()
                    } else {
                        hideMainTabs()
                    }
                }
            }

            override fun parentRVScrollStateChanged(view: RecyclerView?, newState: Int) {
                if (UserRedPacketManager.getInstance().isShowing()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        showMainTabs()
                    } else {
                        hideMainTabs()
                    }
                }
            }

            override fun childRVScrolled(view: RecyclerView?, dx: Int, dy: Int) {
            }

            override fun parentRVScrolled(view: RecyclerView?, dx: Int, dy: Int) {
            }
        })

        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // The first item gets 104 dp above it, on top of the top-bar padding set in
                // onCreateView.
                val viewLayoutPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                mRecyclerView.adapter?.itemCount
                // 第一项留出顶部间距
                if (viewLayoutPosition == 0) {
                    outRect.top = HomeUiUtil.dp2px(104)
                }
            }
        })
    }

    /**
     * Child fragment classes whose content fills the list.
     */
    override fun getChildFragmentClasses(): List<Class<*>> {
        return mutableListOf<Class<*>>().apply {
            add(LemonHomeDiamondFragment::class.java)
            add(LemonHomeSellFragment::class.java)
            add(LemonHomeActBannerFragment::class.java)
            add(LemonHomeViewPagerFragment::class.java)
        }
    }

    override fun setMainInterfaceTabFragment(mMainInterfaceTabFragment: MainInterfaceTabFragment) {
        this.mainInterfaceTabFragment = mMainInterfaceTabFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1001 returns from a location flow, so the location is requested again.
        if (requestCode == 1001) {
            requestLocation()
        }
    }

    /**
     * Uses the activity's request queue when it is a TempBaseActivity, else a new queue named
     * after this fragment; the result comes back through eventCallBackMainThread.
     */
    private fun requestLocation() {
        val event: BaseEvent = GetLocationEvent()
        event.setCallBack(this)
        val activity = activity
        val queue: VolleyProxy.RequestQueueProxy? =
            if (activity is TempBaseActivity) activity.getRequestQueue() else null
        event.setRequestQueue(queue ?: VolleyProxy.newRequestQueue(toString()))
        EventProxy.sendEvent(event)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with unregister in onDestroy.
        EventProxy.register(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            "com.ralsavex.lemonhome.LemonHomeFragment", "com.ralsavex.lemonhome.LemonHomeFragment", this)
        super.onStart()
        // The flag is cleared before loading so one request triggers one reload.
        if (AppLifeCycleStatisticsUtils.needReloadHome) {
            AppLifeCycleStatisticsUtils.needReloadHome = false
            ViewModelProvider(this).get(LemonHomeViewModel::class.java).loadData()
        }
        NBSFragmentSession.fragmentStartEnd(
            "com.ralsavex.lemonhome.LemonHomeFragment", "com.ralsavex.lemonhome.LemonHomeFragment")
    }

    /**
     * Leaving the page hides the top pop layout, returns the pull header to top and flushes home
     * state.
     */
    override fun onStop() {
        super.onStop()
        if (topPopLayout?.visibility == View.VISIBLE) { // 顶部样式弹窗未隐藏
            topPopLayout?.visibility = View.GONE
        }
        resetRefreshPosition()
        HomeStateRecorder.flush()
        Fresco.getImagePipeline().resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters events and ends the bubble animation, then runs the login prompt runnable
        // and removes type 12 popup messages.
        EventProxy.unregister(this)
        clearBubble()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LemonHomeFragment::class.java.name)
        super.onCreate(savedInstanceState)
        // Read before the view exists, from MainActivity's source or null.
        val source = getSourceFrom()
        homeViewModel = ViewModelProvider(this).get(LemonHomeViewModel::class.java)
        homeViewModel?.pageIndexData?.observe(this, this)
        // Refresh completion is forwarded to the pull layout only while it is refreshing.
        homeViewModel?.refreshFinished?.observe(this, Observer {
            if (ptrFrameLayout?.isRefreshing == true) {
                ptrFrameLayout?.refreshComplete()
            }
        })
        // Permission already granted calls onGrant at once; otherwise the checker asks with the
        // default usage scene and reports through the same callback.
        homeViewModel?.permissionRequest?.observe(this, object : Observer<String?> {
            override fun onChanged(permission: String?) {
                val checker = ZZFunctionPermissionChecker.getInstance()
                // The cast assumes the fragment is attached to an Activity when a permission
                // request arrives.
                val activity = context as Activity
                val values = arrayOf(PermissionValue(permission, true))
                val callback = PermissionGrantCallback(this, permission)
                val usageScene = UsageScene.DEFAULT
                if (checker.checkPermissions(activity, "unknown", *values)) {
                    callback.onGrant()
                } else {
                    checker.requestPermissions(
                        activity as FragmentActivity, usageScene, values, PermissionCallbackAdapter(callback)
                    )
                }
            }
        })
        homeViewModel?.busy?.observe(this, Observer {
            setOnBusy(it)
        })
        homeViewModel?.pageEvent?.observe(this, Observer<Any?> { })

        homeViewModel?.jumpUrl?.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                RouterProxy.fromUrl(it).navigate(context)
            }
        })

        val vm = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // true scrolls to top only when the page is visible; false always scrolls to top and
        // starts an auto refresh that reloads data through needRefreshOnAutoRefresh.
        vm.homeTabAction.observe(this, ActionObserver<Boolean> {
            if (it) {
                if (userVisibleHint) {
                    scrollToTop2()
                }
            } else {
                scrollToTop2() // 确保点击tab时，列表已经回到顶部
                needRefreshOnAutoRefresh = true
                ptrFrameLayout?.autoRefresh()
            }
        })
        HomePageBinder(this)

        suggestTipController = SuggestTipController(source)
        // Cached for toOffsetWithStatusBar and the top pop layout margin.
        statusBarHeight = STATUS_BAR.getStatusBarHeight()
        NBSFragmentSession.fragmentOnCreateEnd(LemonHomeFragment::class.java.getName())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_lemon_home
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        NBSFragmentSession.fragmentOnCreateViewBegin(LemonHomeFragment::class.java.name,
            "com.ralsavex.lemonhome.LemonHomeFragment", container)
        // The base class inflates the layout from getLayoutId and sets up mRecyclerView, which the
        // steps below use.
        rootView = super.onCreateView(inflater, container, savedInstanceState)

        RootViewRecorder.instance.record(rootView)
        topBar = rootView?.findViewById(R.id.lemon_home_top_bar)
        // 顶部背景图，无缓存地址时使用默认图
        topBar?.let {
            // A cached background URL is loaded scaled to the display width; with none the bundled
            // default image is shown.
            var bgUrl = SHARE_PREFERENCE.getString("kickBgUrl", "")
            if (!TextUtils.isEmpty(bgUrl)) {
                UIImageUtils.setImageUrl(
                    it.dataBinding.sdvBg,
                    UIImageUtils.convertImageUrl(
                        bgUrl,
                        UtilExport.DEVICE.getDisplayWidth()
                    )
                )
            } else {
                it.dataBinding.sdvBg.setImageDrawableId(R.drawable.home_top_bar_default_bg)
            }
        }
        topBar?.initTopBar(this)
        val topBarHeight = topBar?.getTopBarHeight() ?: 0
        leftPendantView = rootView?.findViewById(R.id.sdv_left_pendant)
        // Hidden until onChanged finds a left pendant in the page data.
        leftPendantView?.visibility = View.GONE
        (leftPendantView?.layoutParams as FrameLayout.LayoutParams).bottomMargin =
            HomeUiUtil.getDimension(R.dimen.home_pendant_bottom_margin) +
                HomeUiUtil.getDimension(R.dimen.home_pendant_bottom_margin_extra)
        // The list starts below the top bar, which overlays it.
        mRecyclerView.setPadding(0, topBarHeight, 0, 0)
        ptrFrameLayout = rootView?.findViewById(R.id.ptr_frame_layout)
        ptrUiHandler = PullRefreshUiHandler()
        lottieHeader = ptrFrameLayout?.getDefault()
        // Default pull setup; onUIRefreshPrepare resets these values on each pull.
        ptrFrameLayout?.setMaxPullHeight(UtilExport.DEVICE.getDisplayHeight() * 4 / 5)
            ?.setOffsetToRefresh(toOffsetWithStatusBar(100))
            ?.addPtrUIHandler(ptrUiHandler)
            ?.setPtrHandler(PullRefreshHandler())
            ?.setDurationToClose(700)?.setDurationToCloseHeader(500)?.setKeepHeaderWhenExtraAction(false)
        extraActionOffset = UtilExport.DEVICE.getDisplayHeight() / 4
        // No item animator, so notifyDataSetChanged redraws without change animations.
        mRecyclerView?.itemAnimator = null
        // initAdapter must run first, since the cache size is taken from the adapter's fragment
        // count.
        initAdapter()
        mRecyclerView.setItemViewCacheSize(mAdapter.getFragmentCount())
        suggestTipController?.init(this, rootView, SuggestTipCallback(this))
        commandController = ZZCommandController(activity, 1)
        commandController?.commandCallback = CommandCallback(this)
        topPopLayout = rootView?.findViewById(R.id.home_top_pop_layout)
        topPopLayout?.setLemonHomeFragment(this)
        // Only when ScreenHelper says an offset is needed is the top pop layout pushed down by the
        // status bar height.
        if (ScreenHelper.needsStatusBarOffset(activity)) {
            // 顶部弹窗让出状态栏高度
            val marginLayoutParams = topPopLayout?.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(0, statusBarHeight, 0, 0)
        }
        loginTipStub = rootView?.findViewById(R.id.login_tip_stub)
        bubbleStub = rootView?.findViewById(R.id.publish_bubble_stub)
        HomeTraceUtil.trace("homeTab", "homeDShow")
        homeViewModel?.let {
            it.loadData()
        }
        // The launch dialog and praise dialog are skipped while a command is pending, and the
        // launch dialog also needs HomeDialogSwitch enabled and a TempBaseActivity host.
        if (!DecodeCommand.Holder.instance.commandHandler.hasPendingCommand()) {
            if (HomeDialogSwitch.isEnabled()) {
                if (this.launchDialogHelper == null) {
                    val activity: Activity? = getActivity()
                    if (activity is TempBaseActivity) {
                        this.launchDialogHelper = LaunchDialogHelper(activity)
                    }
                }
                this.launchDialogHelper?.show(getSourceFrom())
            }

            if (GivePraiseManager.getInstance().shouldShowDialog()) {
                GivePraiseManager.getInstance().showDialog(parentFragmentManager, GivePraiseDialog.FROM_HOME)
            }
        }
        // Requests the publish bubble, whose result also drives the login prompt.
        loadBubble()
        val viewOfF = rootView
        NBSFragmentSession.fragmentOnCreateViewEnd(
            LemonHomeFragment::class.java.getName(),
            "com.ralsavex.lemonhome.LemonHomeFragment")
        return viewOfF
    }

    /**
     * Converts dp to pixels and adds the status bar height when it is translucent; e.g. if
     * dp2px(100) is 300 and the status bar is 60 px, the offset is 360.
     */
    fun toOffsetWithStatusBar(maxOffsetDp: Int): Int {
        var maxOffset = MATH.dp2px(maxOffsetDp)
        if (STATUS_BAR.isStatusBarSupportTranslucent()) {
            maxOffset += statusBarHeight
        }
        return maxOffset
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(LemonHomeFragment::class.java.getName(), this);
        super.onPause()
        topBar?.onPause()
    }

    /**
     * Hiding records a new session time, hides the top pop layout and pauses the top bar; showing
     * restores the status bar, resumes the top bar and shows any pending home window. Both paths
     * return the pull header to top.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            pageSessionTime = System.currentTimeMillis()
            if (topPopLayout?.visibility == View.VISIBLE) { // 顶部样式弹窗未隐藏
                topPopLayout?.visibility = View.GONE
            }
            topBar?.onPause()
        } else {
            STATUS_BAR.initStatusBarTranslated(activity, true)
            topBar?.onShow()
            topBar?.onResume()
            showHomeWindow()
        }
        resetRefreshPosition()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(LemonHomeFragment::class.java.name,
            "com.ralsavex.lemonhome.LemonHomeFragment")
        super.onResume()
        // Visible-only work: status bar, pull position, top bar, and the login prompt when the
        // stub is still there and home config exists.
        if (isFragmentVisible()) {
            STATUS_BAR.initStatusBarTranslated(activity, true)
            resetRefreshPosition()
            topBar?.onShow()
            topBar?.refresh()
            topBar?.onResume()
            val homeConfig = HomeConfigHolder.configInfoVo
            if (loginTipStub != null && homeConfig != null) {
                refreshLoginPrompt(false)
            }
        }
        NBSFragmentSession.fragmentSessionResumeEnd(LemonHomeFragment::class.java.name,
            "com.ralsavex.lemonhome.LemonHomeFragment")
    }

    fun onEventMainThread(event: NotificationEvent) {
        // Only this notification name reloads the page.
        if ("ZZ_NOTIFICATION_UPDATE_HOME_PAGE" == event.name) {
            homeViewModel?.let {
                it.loadData()
            }
        }
    }

    fun onEventMainThread(event: LocationChangeEvent) {
        LocationHelper.getInstance().requestLocation(object : LocationHelper.LocationCallback {
            override fun onLocation(vo: com.dortefen.ralsavex.vo.LocationVo?) { // 获取到新位置重刷页面
                // Reloads when the location is null or either coordinate is non-zero; (0.0, 0.0)
                // is skipped.
                if (vo == null || vo.getLatitude() != 0.0 || vo.getLongitude() != 0.0) {
                    homeViewModel?.let {
                        it.loadData()
                    }
                }
            }

            override fun onCompleted() {}
        })
    }

    /**
     * Passes the stored page index, which may be null, to the tab view model.
     */
    fun onEventMainThread(event: HomeTabEvent?) {
        val fragmentProvider = ViewModelProvider(this).get(
            LemonTabViewModel::class.java)
        fragmentProvider.updatePageIndex(pageIndexVo)
    }

    fun onEventMainThread(click: TabClickEvent?) {
        // Only a click on tab 0 while this page is visible scrolls to top and auto refreshes.
        if (userVisibleHint && click != null && click.tabIndex == 0) {
            scrollToTop2()
            needRefreshOnAutoRefresh = true
            ptrFrameLayout?.autoRefresh()
        }
    }

    fun onEventMainThread(event: LoginChangeEvent?) {
        // Reloads only when a uid other than "0" or user info exists and the user changed; the
        // login prompt is refreshed in every case, reloading the bubble.
        if ("0" != LoginInfo.getInstance().getUid() || LoginInfo.getInstance().getUserInfo() != null) { // 个人信息发生了变化
            if (LoginInfo.getInstance().isUserChanged()) {
                scrollToTop2()
                homeViewModel?.let {
                    it.loadData()
                }
                ViewModelProvider(this)[LemonTabViewModel::class.java].updatePageIndex(pageIndexVo)
            }
        }
        refreshLoginPrompt(true)
        if (isLoginFromTip) { // 从登录提示条跳转登录后回来
            isLoginFromTip = false
            val config = HomeConfigHolder.configInfoVo
            // Still logged out with config present means the tip's login was not completed, so no
            // welcome jump.
            if (!LoginInfo.getInstance().isLogin() && config != null) {
                return
            }
            if (config?.getWelcomeInfo() != null && !STRING.isEmpty(config.getWelcomeInfo()!!.getJumpUrl())) {
                RouterProxy.fromUrl(config.getWelcomeInfo()!!.getJumpUrl()).navigate(context)
            }
        }
    }

    /**
     * The pendant is judged from vo, or from the stored pageIndexVo when vo is null.
     */
    override fun onChanged(vo: LemonHomePageIndexVo?) {
        // A pendant in the current data is shown with its picture, click handler and a tab
        // callback; otherwise it is hidden.
        var showLeftSuspension = false
        //左下角浮标判断逻辑
        val currentVo = vo ?: pageIndexVo
        if (!(currentVo == null || currentVo.getLeftPendant() == null)) {
            val pendantVo = currentVo.getLeftPendant()
            leftPendantView?.visibility = View.VISIBLE
            UIImageUtils.setImageUrlAutoPlay(leftPendantView, UIImageUtils.convertImageUrl(pendantVo?.pic, 0))
            leftPendantView?.setOnClickListener(LeftPendantClickListener(pendantVo))
            mainInterfaceTabFragment?.setPendantCallback(PendantTabCallback(this))
            HomeTraceUtil.trace("homeTab", "pendantViewShow",
                    "postId", pendantVo?.postId)
            showLeftSuspension = true
        }

        if (!showLeftSuspension) {
            leftPendantView?.visibility = View.GONE
        }

        // Only non-null data is stored and redraws the list.
        if (vo != null) {
            pageIndexVo = vo
            mAdapter?.notifyDataSetChanged()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val cellSpanWidth = resources.displayMetrics.widthPixels
        val cellSpanHeight = resources.displayMetrics.heightPixels
        // Changes that leave the pixel size alone are ignored; e.g. rotating 1080x2400 to
        // 2400x1080 notifies every child fragment and redraws.
        if (lastScreenHeight != cellSpanHeight || lastScreenWidth != cellSpanWidth) { // 只能在高度/宽度有变化的情况下刷新
            for (child in getChildFragments()) {
                child.onConfigChanged(newConfig)
            }
            mAdapter?.notifyDataSetChanged()
            lastScreenHeight = cellSpanHeight
            lastScreenWidth = cellSpanWidth
        }
    }

    /**
     * Location results are recorded, and the page reloads unless both coordinates are 0.0.
     */
    override fun eventCallBackMainThread(event: BaseEvent?) {
        if (event is GetLocationEvent) {
            val vo: LocationVo = event.getData() as com.dortefen.ralsavex.vo.LocationVo

            LocationRecorder.record()
            if (vo.getLatitude() != 0.0 || vo.getLongitude() != 0.0) {
                homeViewModel?.let {
                    it.loadData()
                }
            }
        }
    }

    override fun eventCallBack(event: BaseEvent?) {
        Logger.log("event =$event")
    }

    fun onEventMainThread(tabIndexChangeEvent: TabIndexChangeEvent) {
        // Returning to tab 0 refreshes the top bar.
        if (tabIndexChangeEvent.selectIndex == 0) {
            topBar?.refresh()
        }
    }

    override fun getPageNameCode(): Pair<*, *> {
        // The session time is reduced to its last nine digits, e.g. 12345678901234 gives
        // "678901234".
        return Pair("1", (pageSessionTime % 1000000000).toString())
    }

    /**
     * Shows the login tip when logged out and home config asks for a login guide, otherwise hides
     * it; needRefresh also reloads the bubble.
     */
    fun refreshLoginPrompt(needRefresh: Boolean) {
        if (needRefresh) {
            loadBubble()
        }
        val homeConfig = HomeConfigHolder.configInfoVo
        if (!LoginInfo.getInstance().isLogin() && homeConfig != null && homeConfig.showLoginGuide()) {
            // The first showing queues a message that inflates the stub; later showings only queue
            // showLoginTip for the inflated view.
            if (loginTipStub != null) {
                val message = PopupMessageFactory.create("popupWindowLoginPrompt")
                message.activityRef = WeakReference<Activity>(activity)
                message.type = 12
                PopupWindowManager.getInstance().offerMessage(
                        message.build(
                                Runnable {
                                    // The stub may be gone by the time the message runs, and a
                                    // ViewStub can inflate only once.
                                    if (loginTipStub == null) return@Runnable
                                    var postId: String? = null
                                    var realUrl: String? = null
                                    var storeName: String? = null
                                    var schemaUrl: String? = null
                                    // Welcome info fills the trace values; without it they stay
                                    // null and the plain layout is used.
                                    homeConfig.getWelcomeInfo()?.run {
                                        postId = homeConfig.getWelcomeInfo()!!.getPostId()
                                        realUrl = homeConfig.getWelcomeInfo()!!.getPicUrl()
                                        storeName = homeConfig.getWelcomeInfo()!!.getContent()
                                        schemaUrl = homeConfig.getWelcomeInfo()!!.getJumpUrl()
                                    }
                                    // No picture URL selects the 50 dp text layout, a picture URL
                                    // the 70 dp layout with an image.
                                    if (STRING.isEmpty(realUrl)) {
                                        loginTipStub?.layoutResource = R.layout.layout_home_login_tip
                                        val heightDp = 50
                                        val lp: ViewGroup.LayoutParams? = loginTipStub?.layoutParams
                                        if (lp != null) {
                                            lp.height = MATH.dp2px(heightDp)
                                            loginTipStub?.layoutParams = lp
                                        }
                                    } else {
                                        loginTipStub?.layoutResource = R.layout.layout_home_login_tip_with_pic
                                        val heightDp = 70
                                        val lp: ViewGroup.LayoutParams? = loginTipStub?.layoutParams
                                        if (lp != null) {
                                            lp.height = MATH.dp2px(heightDp)
                                            loginTipStub?.layoutParams = lp
                                        }
                                    }
                                    loginTipView = loginTipStub?.inflate()
                                    if (loginTipView != null) {
                                        val loginTip = loginTipView?.findViewById<View>(R.id.btn_login_tip)
                                        // Login from the tip sets isLoginFromTip so the login
                                        // change handler can open the welcome jump URL afterwards.
                                        loginTip?.setOnClickListener { v: View? ->
                                            isLoginFromTip = true
                                            LoginActivity.startLogin(activity, 6)
                                            LegacyTraceUtil.trace("homePageLoginTip", "loginTipClick",
                                                    "postId", postId,
                                                    "type", if (STRING.isEmpty(realUrl)) "1" else "2")
                                            val eventMap: MutableMap<String?, String?> = HashMap()
                                            eventMap["sortName"] = storeName
                                            eventMap["postid"] = postId
                                            eventMap["jumpUrl"] = schemaUrl
                                            PageTraceReporter.reportClick("G1001", "201", 0, eventMap)
                                        }
                                    }
                                    showLoginTip()
                                    // Nulling the stub sends later calls to the branch that only
                                    // reshows the existing tip.
                                    loginTipStub = null
                                    LegacyTraceUtil.trace("homePageLoginTip", "loginTipShow",
                                            "postId", postId,
                                            "type", if (STRING.isEmpty(realUrl)) "1" else "2")
                                    val eventMap: MutableMap<String?, String?> = HashMap()
                                    eventMap["sortName"] = storeName
                                    eventMap["postid"] = postId
                                    PageTraceReporter.reportShow("G1001", "201", eventMap)
                                }
                        )
                )
            } else {
                val message = PopupMessageFactory.create("popupWindowLoginPrompt")
                message.activityRef = WeakReference<Activity>(activity)
                message.type = 12
                PopupWindowManager.getInstance().offerMessage(
                        message.build(Runnable { showLoginTip() })
                )
            }
        } else {
            // Hiding also tells the tab fragment and removes type 12 messages from the popup
            // manager.
            if (loginTipView?.visibility != View.GONE) {
                loginTipView?.visibility = View.GONE
                (activity as? MainActivity)?.let { act ->
                    act.mainInterfaceTabFragment?.setLoginTipShowing(false)
                }
                PopupWindowManager.getInstance().pollMessage(12)
            }
        }
    }

    /**
     * Shows the inflated tip, tells the tab fragment, and applies configured texts and welcome
     * picture when present.
     */
    private fun showLoginTip() {
        val tipView = loginTipView
        if (tipView != null) {
            tipView.visibility = View.VISIBLE
            if (activity != null) {
                (activity as MainActivity?)?.mainInterfaceTabFragment?.setLoginTipShowing(true)
            }
            val homeConfig = HomeConfigHolder.configInfoVo
            if (homeConfig != null) {
                val tipText: TextView? = loginTipView?.findViewById(R.id.tv_login_tip)
                val tipButton: TextView? = loginTipView?.findViewById<CommonStyleButton>(R.id.btn_login_tip)
                if (!TextUtils.isEmpty(homeConfig.getLoginTipText()) && tipText != null) {
                    tipText.text = homeConfig.getLoginTipText()
                }
                if (!TextUtils.isEmpty(homeConfig.getLoginTipBtnText()) && tipButton != null) {
                    tipButton.text = homeConfig.getLoginTipBtnText()
                }
                val welcomeInfo = homeConfig.getWelcomeInfo()
                if (welcomeInfo != null && !STRING.isEmpty(welcomeInfo.getPicUrl())) {
                    val picView: ZZSimpleDraweeView? = loginTipView?.findViewById(R.id.sdv_login_tip_pic)
                    UIImageUtils.setImageUrl(picView, UIImageUtils.convertImageUrl(welcomeInfo.getPicUrl(), 0))
                    picView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The window is stored first; if the view is not shown yet, onHiddenChanged(false) shows it
     * later.
     */
    fun onEventMainThread(event: HomeWindowEvent?) {
        if (event == null) {
            return
        }
        val windowVo: HomeWindowVo? = event.homeWindowVo
        if (windowVo == null) {
            return
        }
        homeWindowVo = windowVo

        if (view != null && view!!.isShown) {
            showHomeWindow()
        }
    }

    /**
     * Fades the view from fully opaque to invisible over 600 ms.
     */
    private fun fadeOutBubble(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f)
        animator.duration = 600L
        animator.addListener(BubbleFadeOutListener(view))
        animator.start()
    }

    /**
     * Called from onDestroy; ends a running bubble animation and releases the prompt chain.
     */
    private fun clearBubble() {
        if (bubbleAnimator?.isRunning == true) {
            bubbleAnimator?.end()
        }
        loginPromptRunnable?.run()
        PopupWindowManager.getInstance().pollMessage(12)
    }

    private fun getSourceFrom(): String? {
        val activity = activity
        return if (activity is MainActivity) activity.getSource() else null
    }

    /**
     * No bubble to show: any existing bubble fades out and the login prompt runs instead.
     */
    private fun showBubbleFallback() {
        bubbleView?.let {
            fadeOutBubble(it)
        }
        loginPromptRunnable?.run()
    }

    private fun loadBubble() {
        // Only one bubble request per shown bubble; loadBubble returns while bubbleView is set.
        if (bubbleView != null) { // 已经展示了
            return
        }
        val task = NetRequestFactory.getInstance().create(BubbleRequest::class.java)
        task.setScene(1).sendWithType(cancellable, object : IReqWithEntityCaller<BubbleDataVo?> {
            override fun onSuccess(bubbleDataVo: BubbleDataVo?, entity: RequestTask?) {
                // Results arriving after the request's callback was cancelled are dropped.
                if (hasCancelCallback()) {
                    return
                }
                if (bubbleDataVo == null || bubbleDataVo.getBubbleInfoVo() == null) { // 获取不到数据时走兜底逻辑
                    showBubbleFallback()
                } else {
                    var bubbleVo = bubbleDataVo.getBubbleInfoVo()
                    // Listeners are removed before cancel so the old animation's callbacks do not
                    // fire for the new bubble.
                    bubbleAnimator?.removeAllListeners()

                    bubbleAnimator?.run {
                        if (isRunning) {
                            cancel()
                        }
                    }

                    // 判断当前气泡是否命中判断逻辑
                    var maxShowDays: Int = PARSE.parseInt(
                            bubbleVo?.getMaxShowDays())
                    var maxShowTimes: Int = PARSE.parseInt(
                            bubbleVo?.getMaxShowTimes()
                    )
                    val bubbleId: String? = bubbleVo?.getBubbleId()
                    // The frequency checker gets the bubble id, frequency and limits parsed from
                    // strings by PARSE.parseInt.
                    val isBubbleHit: Boolean = BubbleFrequencyChecker.shouldShow(
                            bubbleId,
                            bubbleVo?.showFrequency,
                            maxShowDays, maxShowTimes
                    )
                    // A hit queues the bubble as a type 12 popup message; a miss goes straight to
                    // the login prompt.
                    if (isBubbleHit) {
                        var message = PopupMessageFactory.create("popupWindowPublishBubble")
                        message.activityRef = WeakReference<Activity>(activity)
                        message.type = 12
                        PopupWindowManager.getInstance().offerMessage(message.build(
                                ShowBubbleRunnable(this@LemonHomeFragment, bubbleVo, bubbleId)
                        )
                        )
                    } else {
                        loginPromptRunnable?.run()
                    }
                }
            }

            // Errors and failures both take the fallback, so the login prompt still gets a chance.
            override fun onError(rError: ReqError?, entity: RequestTask?) {
                showBubbleFallback()
            }

            override fun onFail(rFail: HttpResponse2?, entity: RequestTask?) {
                showBubbleFallback()
            }
        })
    }

    /**
     * 重置刷新
     */
    fun resetRefreshPosition() {
        // Nothing to do unless the header is pulled down and has left its start position.
        val ptrIndicator = ptrFrameLayout?.ptrIndicator
        if (ptrIndicator == null || ptrIndicator.currentPosY <= 0 || !ptrIndicator.hasLeftStartPosition()) {
            return
        }
        // Posted so the reset runs after current layout work; it returns the header to top and
        // resets the UI handler state.
        ptrFrameLayout?.post {
            ptrFrameLayout?.tryBackToTop()
            ptrUiHandler?.onUIReset(ptrFrameLayout!!)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LemonHomeFragment::class.java.name);
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Same as scrollToBottom.
     */
    fun scrollToLastItem() {
        scrollToBottom()
    }

    fun scrollToBottom() {
        // Smooth scrolls to the last item only when the adapter has items; e.g. with 5 items the
        // target is position 4.
        if (mRecyclerView != null && mRecyclerView.adapter != null && mRecyclerView.adapter?.itemCount!! > 0) {
            mRecyclerView.smoothScrollToPosition(mRecyclerView.adapter?.itemCount!! - 1)
        }
    }

}
