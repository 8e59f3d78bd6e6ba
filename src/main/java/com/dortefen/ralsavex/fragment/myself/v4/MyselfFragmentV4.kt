/*
 * Builds the personal-center page from a ParentFragment that hosts a fixed, ordered list of child
 * fragment classes, a pull-to-refresh frame whose header can be pulled past a threshold into an
 * extra action, and a MyselfViewModel that loads profile, feed and popup data. onCreate obtains
 * the view model and registers with the ProfileRefresher and ActionBus buses. onCreateView lets
 * the parent inflate the layout, then wires the views, initializes the children, observes LiveData
 * and requests the first load, in that order. The isFragmentVisible flag gates resume work and
 * defers the desktop-widget dialog until the page is shown. Bus events for login changes and tab
 * reselection reload the data or scroll the list, and onDestroy undoes every registration.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.fragment.myself.v4.childfragment.MyselfNewUserBenefitsZone
import com.dortefen.ralsavex.service.NetworkStateWatchService
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.view.IntroduceVideoGuideView
import com.dortefen.ralsavex.view.home.HomeRecyclerView
import com.dortefen.ralsavex.view.pullrefreshui.header.MyselfPagePtrHeader
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.fragment.MyselfFeedContainerFragmentV2 as MyselfFeedContainerFragment
import com.ralsavex.myself.view.MyselfPagePtrFrameLayout
import com.ralsavex.myself.vo.MyselfDesktopModuleWindowVo
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.receiver.NetworkChangedReceiver
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout
import com.ralsavex.uilib.ptrlayout.PtrHandler
import com.ralsavex.uilib.ptrlayout.PtrUIHandler

import app.event2.EventProxy as ProfileRefresher
import app.event.request.EmptyVo as FloorCollapseEvent
import app.event.request.ToggleVo as FloorExpandEvent
import app.model.event.EventPayload as LoginStateEvent
import app.event.myself.PageIndex as PageShowEvent
import app.state.model.StateCodeHolder as TabReselectEvent
import base.app.core.fragment.myself.MyselfHeadBarController
import base.app.core.fragment.myself.page.BackToStartListener
import base.app.core.fragment.myself.page.CloseSecondFloorRunnable
import app.imagelookup.ui.DpConverter as DensityUtil
import base.app.core.fragment.myself.page.ExampleVideoRunnable
import base.app.core.fragment.myself.page.FadeOutListener
import base.app.core.fragment.myself.page.InfoObserver
import base.app.core.fragment.myself.page.MyselfActivityFragment
import base.app.core.fragment.myself.page.MyselfAdFragment
import base.app.core.fragment.myself.page.MyselfAssetFragment
import base.app.core.fragment.myself.page.MyselfBannerFragment
import base.app.core.fragment.myself.page.MyselfBottomFragment
import base.app.core.fragment.myself.page.MyselfHeaderFragment
import base.app.core.fragment.myself.page.MyselfOrderFragment
import base.app.core.fragment.myself.page.MyselfProfileFragment
import base.app.core.fragment.myself.page.MyselfServiceFragment
import base.app.core.fragment.myself.page.MyselfToolFragment
import base.app.core.fragment.myself.page.NewUserGuideClickListener
import base.app.core.fragment.myself.page.RefreshTriggerRunnable
import base.app.core.fragment.myself.page.ResumeGuideRunnable
import base.app.core.fragment.myself.page.ScrollTopClickListener
import base.app.core.fragment.myself.page.SingleEventObserver
import base.app.core.fragment.myself.page.TakeVideoRunnable
import base.app.core.fragment.myself.page.floor.MyselfFloorFragment
import base.app.core.fragment.myself.page.floor.MyselfFloorTabFragment
import app.log.ZLog as Logger
import app.util.AppHelper as AppResUtil
import base.app.core.util.PullRefreshRecorder
import app.util.NetworkUtils as ScreenUtil
import app.util.PreferenceStore
import app.util.LegoUtils2 as TraceUtil
import app.apirouter.ApiRouter as ActionBus
import app.apirouter.annotation.ApiController as ActionController
import app.apirouter.annotation.ApiAction as ActionReceiver
import app.apirouter.core.EventMessage as ActionParams
import app.support.ViewFactory as LabelViewFactory
import app.event2.CallbackEvent as ModuleEvent
import app.util.AppHelper as UiResources
import app.track2.PageTrack as PageTrace
import app.tracking.zpm.ZpmTracker as AnalyticsConstants
import app.dialog.builder.DialogLauncher as DialogBuilder
import app.dialog.builder.DialogCallback
import app.dialog.config.ArgsBuilder as DialogConfig
import app.dialog.config.DialogConfig as DialogStyle
import app.dialog.event.DialogResult
import app.ptr.indicator.ScrollState as PtrPositionIndicator
import app.ui.text.StatusBarHelper

import java.util.ArrayList

/**
 * 个人中心页面
 */
@NBSInstrumented
@PageTrace(id = "P1006", level = 1)
@ActionController(controller = "shortVideo", module = "main")
class MyselfFragmentV4 : ParentFragment(), IntroduceVideoGuideView.OnIntroduceVideoGuideListener {

    /**
     * Pull-to-refresh container found in initView and null until then; back handling, guide clicks
     * and every delayed runnable are posted through it, so a missing frame silently drops them.
     */
    var ptrFrameLayout: MyselfPagePtrFrameLayout? = null
    /**
     * Hidden in initView; when the status bar is translucent its top margin is moved below the
     * status bar plus 4dp.
     */
    private var tipView: ZZTextView? = null
    /**
     * Shown by showNewUserGuide and bobbed by guideAnimator; the animator's cancel callback hides
     * it again.
     */
    private var newUserGuideView: ZZTextView? = null
    /**
     * Header taken from the frame's default header in initPtrLayout; it receives this fragment as
     * its introduce-video listener and is told when an extra action ends.
     */
    private var ptrHeader: MyselfPagePtrHeader? = null
    /**
     * Visibility is driven only through setIvFeedScrollTopVisibility, and clicks go to
     * ScrollTopClickListener.
     */
    private var scrollTopButton: View? = null
    private var bottomView: View? = null
    /**
     * Pull distance that triggers the extra action: 100dp plus the status bar height, so with
     * density 3 and a 72px status bar it is 300 + 72 = 372px.
     */
    private var extraActionOffset = 0
    private var statusOffset = 0
    /**
     * Display height minus the acz dimension; onUIPositionChange compares the pull offset with it
     * to post the expand and collapse events.
     */
    private var thresholdOffset = 0
    /**
     * Set by onExtraActionEnd when the introduce guide first appears, cleared by back handling,
     * the close click or a return to the start position; while true, onResume re-posts
     * ResumeGuideRunnable.
     */
    var introduceGuideShown = false
    /**
     * Infinite bobbing animation for the new-user guide; onDestroy ends it.
     */
    var guideAnimator: ObjectAnimator? = null
    /**
     * Ended in onDestroy together with guideAnimator.
     */
    private var secondAnimator: ObjectAnimator? = null
    /**
     * Ended and dropped as soon as the pull offset passes 5px, so a running fade does not fight
     * the user's drag.
     */
    private var alphaAnimator: ObjectAnimator? = null

    /**
     * Created in initView with this fragment as host; onDestroy unregisters it from
     * ProfileRefresher.
     */
    private var myselfPageHelper: MyselfHeadBarController? = null

    /**
     * One-shot request: when it equals "1" at onStart it is cleared and the frame scrolls to the
     * bottom once.
     */
    private var pendingScrollAction: String? = null
    private var pendingRunnable: Runnable? = null

    /**
     * refreshData reloads only while this is true and then clears it, so each time it is set at
     * most one reload follows.
     */
    private var pendingRefresh = false
    /**
     * The first visible onResume only sets this; every later visible resume calls refreshData,
     * because the first load already ran in onCreateView.
     */
    private var hasResumed = false
    /**
     * True from onCreate and then mirrors !hidden from onHiddenChanged; onResume and
     * showDesktopWidgetGuide both do nothing visible while it is false.
     */
    private var isFragmentVisible = false
    /**
     * Dialog data parked while the page is hidden; onHiddenChanged passes it back to
     * showDesktopWidgetGuide when the page is shown again.
     */
    private var pendingDesktopWidgetVo: MyselfDesktopModuleWindowVo? = null
    /**
     * Assigned only inside findRecyclerView, and initView reads it, so findRecyclerView must have
     * run before onCreateView reaches initView.
     */
    private var rootView: View? = null
    /**
     * recyclerView is the feed_container_rv list; moduleRecyclerView reads mRecyclerView instead,
     * and checkCanDoRefresh uses that one for its top-of-list test.
     */
    private var recyclerView: HomeRecyclerView? = null; private val moduleRecyclerView get() = mRecyclerView

    // 登录状态下为登录偏移量，未登录为0
    private var loginTopPadding: Int = 0
        set(value) {
            field = value
            // The setter runs on every assignment, including the one in init, so totalTopOffset
            // always equals padding plus status bar height, e.g. 120px padding and a 72px status
            // bar give 192.
            totalTopOffset = loginTopPadding + StatusBarHelper.getStatusBarHeight()
        }

    // 此处顺序有区别，不可随意修改！！！

    // 顶部总偏移量，由状态栏高度和loginTopPadding共同决定
    private var totalTopOffset: Int = 0
        /**
         * Only loginTopPadding's setter writes this, so it cannot drift from the padding it is
         * derived from.
         */
        private set(value) {
            field = value
            System.currentTimeMillis()
        }

    /**
     * Initializers and init blocks run in source order; this block must stay after
     * totalTopOffset's "= 0" initializer, otherwise that initializer would run later and overwrite
     * the value the setter computed here.
     */
    init {
        // Login state is read once at construction; a logged-out user gets 0 padding until a login
        // event recomputes it.
        val loginOffset = if (LoginInfo.getInstance().isLogin()) {
            AppResUtil.getDimensionPixelOffset(R.dimen.login_btn_bottom_offset)
        } else {
            0
        }
        loginTopPadding = loginOffset
    }

    /**
     * Created in onCreate; every caller uses ?. because methods such as requestData can run while
     * it is still null.
     */
    var viewModel: MyselfViewModel? = null
    /**
     * Added to NetworkChangedReceiver in initView and removed in onDestroy, so it only reacts
     * while the page's views exist.
     */
    private val networkReceiver = object : NetworkStateWatchService() {
        override fun onReceive(context: Context?, networkInfo: NetworkInfo?) {
            // Robust PatchProxy check: when changeQuickRedirect supports this call, isSupported is
            // true and the body below is skipped; the same guard opens nearly every method in this
            // class.
            if (PatchProxy.proxy(
                    arrayOf<Any?>(context, networkInfo),
                    this,
                    changeQuickRedirect,
                    false,
                    20396,
                    arrayOf<Class<*>>(Context::class.java, NetworkInfo::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The parent receiver is called first so its own handling runs whatever this override
            // does.
            super.onReceive(context, networkInfo)

            // Only a connected state triggers a reload; disconnects and a null networkInfo fall
            // through without action.
            if (networkInfo?.isConnected == true) {
                viewModel?.let {
                    // A second redirect check, made against the view model, can replace the
                    // reconnect step on its own.
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(),
                            it,
                            changeQuickRedirect,
                            false,
                            20589,
                            arrayOf<Class<*>>(),
                            Void.TYPE
                        ).isSupported
                    ) {
                        // A reload already in progress blocks the reconnect reload; a null loading
                        // value counts as not loading.
                        if (it.loading.value != true) {
                            it.networkReconnected()
                        }
                    }
                }
            }
        }
    }

    /**
     * 查询 [RecyclerView]
     */
    override fun findRecyclerView(view: View): RecyclerView? {
        val result = PatchProxy.proxy(
            arrayOf<Any>(view),
            this,
            changeQuickRedirect,
            false,
            20323,
            arrayOf<Class<*>>(View::class.java),
            RecyclerView::class.java
        )
        if (result.isSupported) {
            return result.result as? RecyclerView
        }
        // Side effect: the root view is cached here for initView, which receives it from
        // onCreateView.
        rootView = view

        // Returns null when the layout has no feed_container_rv, which leaves recyclerView null
        // and the scroll and top-of-list helpers inert.
        recyclerView = view.findViewById(R.id.feed_container_rv)
        return recyclerView
    }

    override fun getLayoutId(): Int = R.layout.fragment_myself_v4
    override fun onNecessaryChildInitFail(childPage: child.page.ChildPage) {}

    /**
     * 获取子 fragment 类列表
     */
    override fun generateChildrenClass(): List<Class<*>> {
        val result = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            20331,
            arrayOf(),
            MutableList::class.java
        )
        if (result.isSupported) {
            return result.result as MutableList<Class<*>>
        }
        // Classes are added in a fixed sequence with the header first and the feed container last;
        // 16 is only the starting capacity and the list grows to hold all 19 entries.
        val list = ArrayList<Class<*>>(16)
        list.add(MyselfHeaderFragment::class.java)
        list.add(MyselfProfileFragment::class.java)
        list.add(MyselfOrderFragment::class.java)
        list.add(MyselfAssetFragment::class.java)
        list.add(MyselfServiceFragment::class.java)
        list.add(MyselfVariousFragment::class.java)
        list.add(MyselfFloorFragment::class.java)
        list.add(MyselfFloorTabFragment::class.java)
        list.add(MyselfToolFragment::class.java)
        list.add(MyselfBannerFragment::class.java)
        list.add(MyselfNewUserBenefitsZone::class.java)
        list.add(MyselfActivityFragment::class.java)
        list.add(MyselfAdFragment::class.java)
        list.add(MyselfRecyclingFragment::class.java)
        list.add(MyselfC2BPrivilegeFragment::class.java)
        list.add(MySelfMyWalletFragment::class.java)
        list.add(MyselfBusinessFragment::class.java)
        list.add(MyselfBottomFragment::class.java)
        list.add(MyselfFeedContainerFragment::class.java)
        return list
    }

    /**
     * 请求数据
     */
    fun requestData(init: Boolean) {
        if (PatchProxy.proxy(
                arrayOf(init),
                this,
                changeQuickRedirect,
                false,
                20340,
                arrayOf(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // With init true this is the first load; a null viewModel makes both calls no-ops.
        viewModel?.loadData(init)
        viewModel?.getShowPubBubbleData()
    }

    /**
     * 进入上报pv
     */
    fun reportShowPv() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20349,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The login state is sent as the value "haveLogin" or "notLogin" under the key
        // "isLogined".
        TraceUtil.traceWithParam("PAGEMYSELF", "MYSELFSHOWPV", "isLogined", if (LoginInfo.getInstance().isLogin()) "haveLogin" else "notLogin")
    }

    /**
     * 展示桌面小部件引导弹窗
     */
    fun showDesktopWidgetGuide(data: MyselfDesktopModuleWindowVo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(data),
                this,
                changeQuickRedirect,
                false,
                20336,
                arrayOf<Class<*>>(MyselfDesktopModuleWindowVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null argument returns without touching the parked data, so the replay from
        // onHiddenChanged does nothing when nothing was parked.
        data ?: return
        // While hidden, the latest data replaces any earlier parked data and is shown when the
        // page becomes visible.
        if (!isFragmentVisible) {
            pendingDesktopWidgetVo = data
            Logger.traceFormat("desktopWidget", "hidden response")
            return
        }
        // Cleared before showing so the same data is not replayed on the next onHiddenChanged.
        pendingDesktopWidgetVo = null
        // The same map is passed to the exposure, click and close tracking calls so all three
        // share the postid.
        val pvParams = mutableMapOf<String, String>(
            Pair("postid", "myself_add_widget_dialog")
        )

        // Exposure is tracked before the dialog is built, so it is counted even if show fails.
        AnalyticsConstants.trackPopupShow(
            this,
            "小组件引导弹窗",
            "1",
            pvParams,
            "700"
        )

        // The dialog is shown on childFragmentManager, so its lifetime is bound to this fragment.
        DialogBuilder.create().apply {
            token = "DesktopWidgetDialog"
            params = DialogConfig<Any>().apply {
                // Button order is cancel first, quick add second.
                buttons =
                    arrayOf(AppResUtil.getString(R.string.resource_cancel), AppResUtil.getString(R.string.resource_quick_add))
                this.data = data
            }
            config = DialogStyle().apply {
                type = 0
            }
            callback = object : DialogCallback<Any>() {
                override fun callback(result: DialogResult) {
                    if (PatchProxy.proxy(
                            arrayOf<Any>(result),
                            this,
                            changeQuickRedirect,
                            false,
                            20416,
                            arrayOf<Class<*>>(DialogResult::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // Code 1002 is tracked as a click on "添加", 1001 as a close from the page; any
                    // other code is ignored.
                    when (result.code) {
                        1002 -> {
                            AnalyticsConstants.trackPopupClick(
                                this@MyselfFragmentV4,
                                "小组件引导弹窗",
                                "1",
                                1,
                                "添加",
                                pvParams,
                                "700"
                            )
                        }

                        1001 -> {
                            AnalyticsConstants.trackCloseFromPage(this@MyselfFragmentV4, "700", 0, pvParams)
                        }

                        else -> {}
                    }
                }

            }
        }.show(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                20321,
                arrayOf<Class<*>>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // Registers for ProfileRefresher events such as the login and tab-reselect callbacks
        // below; onDestroy unregisters.
        ProfileRefresher.register2(this)
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes and is shared with anything else that asks with the same owner.
        viewModel = ViewModelProviders.of(this).get(MyselfViewModel::class.java)
        viewModel?.let { model ->
            val context = requireContext()
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(context),
                    model,
                    changeQuickRedirect,
                    false,
                    20562,
                    arrayOf<Class<*>>(Context::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // The view model receives the fragment's context; requireContext throws if the
                // fragment is not attached.
                model.setContainer(context)
            }
        }
        // Marked visible from creation so the first onResume does its work before any
        // onHiddenChanged call arrives.
        isFragmentVisible = true

        // Registration lets ActionBus deliver the createVideoSuccess action to the @ActionReceiver
        // method below.
        ActionBus.getInstance().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = PatchProxy.proxy(
            arrayOf(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            20322,
            arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as? View
        }
        // NBS begin and end calls bracket view creation so its duration is measured; every early
        // return must keep the pair balanced.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        // The parent inflates the layout; rootView must already be set by findRecyclerView for
        // initView to find anything.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // 初始化page view
        initView(rootView)
        // Children are set up after the frame and header bar are wired, then LiveData is observed
        // and the first load requested.
        initializeChildren(null)

        registerLiveData()
        requestData(true)
        handleRecyclerViewScrollListener()
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return view
    }

    /**
     * 初始化页面视图
     */
    private fun initView(view: View?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view),
                this,
                changeQuickRedirect,
                false,
                20324,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null view leaves all three lookups null; later code guards most uses with ?.
        ptrFrameLayout = view?.findViewById(R.id.myself_ptr_layout)
        tipView = view?.findViewById(R.id.ctrl_tip)
        newUserGuideView = view?.findViewById(R.id.new_user_guide)

        // Listener added for the page's lifetime; onDestroy removes it.
        NetworkChangedReceiver.addListener(networkReceiver)

        // 初始化下拉刷新Header
        initPtrLayout()

        // The helper needs the same root view to find its bars, and its host reference lets it
        // call back into this fragment.
        myselfPageHelper = MyselfHeadBarController(view).also {
            it.host = this
        }

        tipView?.visibility = View.GONE
        // isDarkMode holds whether the status bar was made translucent or the device supports
        // translucency; it then drives the immersive margins and header metrics below.
        val isDarkMode = StatusBarHelper.initStatusBarTranslated(activity, true) || StatusBarHelper.isStatusBarSupportTranslucent()
        if (isDarkMode) {
            val layoutParams = tipView!!.layoutParams as ViewGroup.MarginLayoutParams
            // Tip top margin is status bar height plus 4dp, e.g. 72 + 12 = 84px at density 3.
            val statusHeight = UtilExport.STATUS_BAR.getStatusBarHeight()
            val margin = DensityUtil.dp2px(4f)
            layoutParams.setMargins(0, statusHeight + margin, 0, 0)
            tipView?.layoutParams = layoutParams
        }

        myselfPageHelper?.let { helper ->
            val fragmentActivity = activity
            // Redirect check made against the helper; when not redirected, both bars are restyled
            // and the header metrics recomputed.
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(java.lang.Boolean.valueOf(isDarkMode), fragmentActivity),
                    helper,
                    MyselfHeadBarController.changeQuickRedirect,
                    false,
                    19317,
                    arrayOf<Class<*>>(java.lang.Boolean.TYPE, Context::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                MyselfHeadBarController.BarHolder.updateStyle(helper.topBar, isDarkMode, fragmentActivity)
                MyselfHeadBarController.BarHolder.updateStyle(helper.floatBar, isDarkMode, fragmentActivity)
                val metrics = helper.headerMetrics
                // Static redirect check on HeaderMetrics followed by an instance check; the
                // metrics are only recomputed when neither is redirected.
                if (!PatchProxy.proxy(
                        arrayOf<Any?>(metrics, java.lang.Boolean.valueOf(isDarkMode), fragmentActivity),
                        null,
                        MyselfHeadBarController.HeaderMetrics.changeQuickRedirect,
                        true,
                        19338,
                        arrayOf<Class<*>>(
                            MyselfHeadBarController.HeaderMetrics::class.java,
                            java.lang.Boolean.TYPE,
                            Context::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(java.lang.Boolean.valueOf(isDarkMode), fragmentActivity),
                            metrics,
                            MyselfHeadBarController.HeaderMetrics.changeQuickRedirect,
                            false,
                            19334,
                            arrayOf<Class<*>>(java.lang.Boolean.TYPE, Context::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        // topOffset is half of the alf dimension plus the status bar height when
                        // immersive, e.g. alf 96px gives 48 + 72 = 120px, or 48px when not
                        // immersive.
                        metrics.topOffset = UiResources.getDimensionPixelOffset(R.dimen.alf) / 2 +
                                (if (isDarkMode) UtilExport.DEVICE.getStatusBarHeight() else 0)
                        metrics.firstSize = UiResources.getDimensionPixelOffset(R.dimen.xq)
                        metrics.secondSize = UiResources.getDimensionPixelOffset(R.dimen.a2l)
                        metrics.immersive = isDarkMode
                    }
                }
                // The status bar height is passed as the label's second margin argument only in
                // immersive mode, otherwise null.
                LabelViewFactory.setMargins(
                    helper.labelView,
                    null,
                    if (isDarkMode) StatusBarHelper.getStatusBarHeight() else null,
                    null,
                    null
                )
            }
        }
        // The back-to-top button gets a listener holding this fragment.
        scrollTopButton = view!!.findViewById(R.id.iv_feed_scroll_top)
        scrollTopButton?.setOnClickListener(ScrollTopClickListener(this))
        // A null item animator turns off the feed list's add, remove and change animations.
        recyclerView?.itemAnimator = null
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                20363,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onDestroy()

        // Undoes the two bus registrations made in onCreate and the network listener added in
        // initView.
        ActionBus.getInstance().unregister(this)
        ProfileRefresher.unregister2(this)
        NetworkChangedReceiver.removeListener(networkReceiver)
        myselfPageHelper?.also { helper ->
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(),
                    helper,
                    MyselfHeadBarController.changeQuickRedirect,
                    false,
                    19310,
                    arrayOf(),
                    Void.TYPE
                ).isSupported
            ) {
                // The helper registered itself with ProfileRefresher, so it is unregistered here
                // unless the redirect handles it.
                ProfileRefresher.unregister2(helper)
            }

        }
        // end() stops the infinite bob; the guide listener hides the view only on cancel, so
        // ending leaves visibility as is.
        guideAnimator?.end()
        secondAnimator?.end()
    }

    private fun onEventPosted(event: ModuleEvent) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(event),
                this,
                changeQuickRedirect,
                false,
                20354,
                arrayOf<Class<*>>(ModuleEvent::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
    }

    /**
     * 滚动recyclerview到顶部
     */
    fun scrollRecyclerToTop() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20333,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Does nothing when no feed list was found.
        recyclerView?.scrollToTop()
    }

    /**
     * 页面是否需要进行回退处理，即滚到顶部
     *
     * @return true，需要处理
     *         false，不拦截
     */
    override fun onBackPressedDispatch(): Boolean {
        val result = PatchProxy.proxy(
            arrayOf(),
            this,
            changeQuickRedirect,
            false,
            20355,
            arrayOf<Class<*>>(),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // A null frame makes this comparison false, so back is not consumed; a frame away from its
        // start position is scrolled back and back is consumed.
        if (ptrFrameLayout?.isInStartPos == false) {
            ptrFrameLayout?.tryScrollBackToTop()
            // The guide flag is cleared so onResume will not re-post the guide for a frame that is
            // closing.
            introduceGuideShown = false
            return true
        }
        return false
    }

    override fun onClickExampleVideo(videoGuideView: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(videoGuideView),
                this,
                changeQuickRedirect,
                false,
                20357,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // 500ms delay, posted on the frame, so nothing runs if the frame is null.
        ptrFrameLayout?.postDelayed(ExampleVideoRunnable(this), 500)
    }

    override fun onClickIntroduceClose(videoGuideView: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(videoGuideView),
                this,
                changeQuickRedirect,
                false,
                20356,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The flag is cleared before scrolling back so a resume during the scroll does not bring
        // the guide back.
        introduceGuideShown = false
        ptrFrameLayout?.tryScrollBackToTop()
    }

    override fun onClickTakeAVideo(videoGuideView: View) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(videoGuideView),
                this,
                changeQuickRedirect,
                false,
                20358,
                arrayOf<Class<*>>(View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Same 500ms delay as the example-video click.
        ptrFrameLayout?.postDelayed(TakeVideoRunnable(this), 500)
    }

    override fun onCloseSecondFloor() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20360,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Closing the extra area is delayed 500ms on the frame like the guide clicks.
        ptrFrameLayout?.postDelayed(CloseSecondFloorRunnable(this), 500)
    }

    override fun onStart() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                20359,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this)
        super.onStart()
        // One-shot: the action is cleared before scrolling so a later onStart does not repeat it.
        if (pendingScrollAction == "1") {
            pendingScrollAction = null
            ptrFrameLayout?.tryScrollToBottom()
        }
        NBSFragmentSession.fragmentStartEnd(this)
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                20347,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        // A hidden page skips all resume work, but still closes the NBS measurement.
        if (!isFragmentVisible) {
            NBSFragmentSession.fragmentResumeEnd(this)
            return
        }
        // Tells ProfileRefresher subscribers the page was shown with index 0.
        ProfileRefresher.post(PageShowEvent(0))
        StatusBarHelper.initStatusBarTranslated(activity, true)
        // Together with the next check, the first visible resume only marks itself and later ones
        // refresh; e.g. resume 1 sets the flag, resume 2 calls refreshData.
        if (hasResumed) {
            refreshData()
        }
        if (!hasResumed) {
            hasResumed = true
        }
        viewModel?.let {
            PatchProxy.proxy(
                arrayOf(),
                it,
                changeQuickRedirect,
                false,
                20569,
                arrayOf(),
                Void.TYPE
            )
        }
        // Guide, page view and sub-app exposure run on every visible resume, in that order.
        showNewUserGuide()
        reportShowPv()
        traceSubAppShow()
        if (introduceGuideShown) {
            // A shared ResumeGuideRunnable is posted to the frame's queue when the introduce guide
            // was showing.
            ptrFrameLayout!!.post(ResumeGuideRunnable.INSTANCE)
        }

        NBSFragmentSession.fragmentResumeEnd(this)
    }

    /**
     * 上报认证子应用的曝光
     */
    private fun traceSubAppShow() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20348,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        viewModel?.let { model ->
            if (!PatchProxy.proxy(
                    arrayOf(),
                    model,
                    changeQuickRedirect,
                    false,
                    20564,
                    arrayOf(),
                    Void.TYPE
                ).isSupported
            ) {
                // Nothing is traced when the profile has not loaded, has no certificationInfo or
                // an empty subAppList.
                val certificationInfo = model.myProfileLiveData.value?.certificationInfo
                if (certificationInfo != null && !ListUtils.isEmpty(certificationInfo.subAppList)) {
                    val subAppList = certificationInfo.subAppList
                    val size = subAppList.size
                    for (i in 0 until size) {
                        val app = subAppList[i]
                        // Null entries are skipped; each other app gets one trace, e.g. three apps
                        // give three manageItemShow events.
                        if (app != null) {
                            TraceUtil.traceWithParams("PAGEMYSELF", "manageItemShow", "subAppId", app.subAppId, "title", app.title)
                        }
                    }
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(java.lang.Boolean.valueOf(hidden)),
                this,
                changeQuickRedirect,
                false,
                20346,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onHiddenChanged(hidden)
        // Keeps visibility in step for onResume and showDesktopWidgetGuide.
        isFragmentVisible = !hidden
        // Showing the page repeats most resume work, but not the sub-app exposure trace, and then
        // replays any parked dialog.
        if (!hidden) {
            StatusBarHelper.initStatusBarTranslated(activity, true)
            refreshData()
            showNewUserGuide()
            reportShowPv()
            showDesktopWidgetGuide(pendingDesktopWidgetVo)
        } else {
            System.currentTimeMillis()
        }
    }

    /**
     * 显示新用户引导
     */
    @SuppressLint("ObjectAnimatorBinding")
    fun showNewUserGuide() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect, false, 20350, arrayOf(), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The guide needs both an attached activity and the guide view from initView.
        if (activity == null || newUserGuideView == null) {
            return
        }
        // 获取是否为新用户标识
        val isNewUser = PreferenceStore.instance.getBoolean("key_for_is_new_user", false)
        if (isNewUser && LoginInfo.getInstance().isLogin()) {
            // The flag is cleared before the guide is shown, so it appears at most once per time
            // the flag is set; a logged-out user keeps the flag until after login.
            PreferenceStore.instance.setBoolean("key_for_is_new_user", false)

            newUserGuideView?.setOnClickListener(NewUserGuideClickListener(this))
            newUserGuideView?.visibility = View.VISIBLE

            // 创建新用户引导动画
            guideAnimator = ObjectAnimator.ofFloat(newUserGuideView, "translationY", 0f, 15f).apply {
                repeatMode = ValueAnimator.REVERSE
                duration = 1000
                repeatCount = ValueAnimator.INFINITE
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(animation),
                                this,
                                changeQuickRedirect,
                                false,
                                20417,
                                arrayOf<Class<*>?>(Animator::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(animation),
                                this,
                                changeQuickRedirect,
                                false,
                                20418,
                                arrayOf<Class<*>?>(Animator::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        // Only cancel hides the guide; onAnimationEnd leaves it visible.
                        newUserGuideView?.visibility = View.GONE
                    }
                })
            }
            guideAnimator?.start()
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20353,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        viewModel?.let {
            // Both a null view model and a false flag skip the reload; when it runs, loadData uses
            // its default argument.
            if (pendingRefresh) {
                it.loadData()
                pendingRefresh = false
            }
        }
    }

    /**
     * 设置回到顶部按钮的可见性
     */
    fun setIvFeedScrollTopVisibility(visibility: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(visibility),
                this,
                changeQuickRedirect,
                false,
                20337,
                arrayOf<Class<*>>(java.lang.Integer.TYPE),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        scrollTopButton?.visibility = visibility
        // Only VISIBLE is tracked; GONE and INVISIBLE change visibility silently.
        if (visibility == View.VISIBLE) {
            TraceUtil.trace("PAGEMYSELF", "myselfGoBackTopShow")
        }
    }

    /**
     * 初始化下拉刷新
     */
    private fun initPtrLayout() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20338,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        val statusBarHeight = UtilExport.STATUS_BAR.getStatusBarHeight()
        // Extra action distance: 100dp plus the status bar height.
        extraActionOffset = DensityUtil.dp2px(100f) + statusBarHeight
        // e.g. a 2400px display with acz of 400px gives a threshold of 2000px.
        thresholdOffset = UtilExport.DEVICE.getDisplayHeight() - UiResources.getDimensionPixelOffset(R.dimen.acz)
        ptrHeader = ptrFrameLayout?.`default`
        ptrHeader?.setIntroduceVideoGuideListener(this)
        ptrFrameLayout?.let {
            // Pull is limited to the display height.
            it.setMaxPullHeight(UtilExport.DEVICE.getDisplayHeight())
            it.setOffsetToExtraAction(extraActionOffset)
            // Half the screen height, written as 3/6; integer math on a 2400px screen gives 1200.
            it.setmOffsetToExtraActionBottomToTop(ScreenUtil.getScreenHeight() * 3 / 6)
            it.addPtrUIHandler(MyselfPagePtrUiHandler())
            it.setPtrHandler(MyselfPagePtrHandler())
            // Durations are in milliseconds: up to 500 for scrolls, 700 to close, 500 to close the
            // header.
            it.setMaxScrollDuration(500)
            it.setDurationToClose(700)
            it.setDurationToCloseHeader(500)
            it.setBackToStartPositioListener(BackToStartListener(this))
            // The header is not held open while the extra action runs.
            it.setKeepHeaderWhenExtraAction(false)
        }
    }

    /**
     * 注册livedata
     */
    private fun registerLiveData() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20335,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        viewModel?.myProfileLiveData?.observe(viewLifecycleOwner) {
        }
        viewModel?.myShowPubBubbleLiveData?.observe(viewLifecycleOwner) {
        }
        viewModel?.myUserVariousLiveData?.observe(viewLifecycleOwner) {
        }

        // Scroll-to-top events go through SingleEventObserver, which holds this fragment.
        viewModel?.myFeedScrollTopLiveData?.observe(viewLifecycleOwner, SingleEventObserver(this))

        viewModel?.desktopModuleWindowData?.observe(viewLifecycleOwner, InfoObserver(this))

        viewModel?.loading?.observe(viewLifecycleOwner) {
        }

        viewModel?.myCloseVariousLiveData?.observe(viewLifecycleOwner) {
        }

        viewModel?.feedResult?.observe(viewLifecycleOwner) {
        }

        viewModel?.feedFailed?.observe(viewLifecycleOwner) {
        }
    }

    /**
     * 监听列表滚动
     */
    private fun handleRecyclerViewScrollListener() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                20326,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Nothing is added when no feed list was found.
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    /**
     *  自定义下拉刷新位置切换回调
     */
    inner class MyselfPagePtrUiHandler : PtrUIHandler {

        /** 是否已发送展开事件，防止重复发送  */
        private var sentExpandEvent = false

        override fun onUIReset(frame: PtrFrameLayout) {
            PatchProxy.proxy(
                arrayOf<Any?>(frame),
                this,
                changeQuickRedirect,
                false,
                20378,
                arrayOf<Class<*>>(PtrFrameLayout::class.java),
                Void.TYPE
            )
        }

        override fun onUIRefreshPrepare(frame: PtrFrameLayout) {
            PatchProxy.proxy(
                arrayOf<Any?>(frame),
                this,
                changeQuickRedirect,
                false,
                20379,
                arrayOf<Class<*>>(PtrFrameLayout::class.java),
                Void.TYPE
            )
        }

        override fun onUIRefreshBegin(frame: PtrFrameLayout) {
            PatchProxy.proxy(
                arrayOf<Any?>(frame),
                this,
                changeQuickRedirect,
                false,
                20382,
                arrayOf<Class<*>>(PtrFrameLayout::class.java),
                Void.TYPE
            )
        }

        override fun onUIRefreshComplete(frame: PtrFrameLayout) {
            PatchProxy.proxy(
                arrayOf<Any?>(frame),
                this,
                changeQuickRedirect,
                false,
                20383,
                arrayOf<Class<*>>(PtrFrameLayout::class.java),
                Void.TYPE
            )
        }

        override fun onUIPositionChange(
                frame: PtrFrameLayout, isUnderTouch: Boolean, status: Byte,
                ptrIndicator: PtrPositionIndicator
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(frame, java.lang.Boolean.valueOf(isUnderTouch), java.lang.Byte.valueOf(status), ptrIndicator),
                    this,
                    changeQuickRedirect,
                    false,
                    20384,
                    arrayOf<Class<*>>(
                        PtrFrameLayout::class.java,
                        java.lang.Boolean.TYPE,
                        java.lang.Byte.TYPE,
                        PtrPositionIndicator::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            val curOffset = ptrIndicator.currentOffset
            // Past 5px of pull, any running fade is ended and released so the next move skips this
            // step.
            if (curOffset > 5) {
                alphaAnimator?.let {
                    alphaAnimator?.end()
                    alphaAnimator = null
                }
            }
            // 越过阈值时发送一次展开事件，回到阈值以下时发送一次收起事件
            if (!sentExpandEvent && ptrIndicator.refreshLine > 0 && curOffset > thresholdOffset) {
                // e.g. with a 2000px threshold, moving from 1800 to 2100 posts one expand; staying
                // above posts nothing more; dropping to 1900 posts one collapse; exactly 2000
                // posts neither.
                sentExpandEvent = true
                ProfileRefresher.post(FloorExpandEvent())
            } else if (sentExpandEvent && ptrIndicator.refreshLine > 0 && curOffset < thresholdOffset) {
                sentExpandEvent = false
                ProfileRefresher.post(FloorCollapseEvent())
            }
        }

        override fun onUIExtraActionPrepare(frame: PtrFrameLayout) {
            PatchProxy.proxy(
                arrayOf<Any?>(frame),
                this,
                changeQuickRedirect,
                false,
                20380,
                arrayOf<Class<*>>(PtrFrameLayout::class.java),
                Void.TYPE
            )
        }

        override fun onUIExtraAction(frame: PtrFrameLayout) {
            PatchProxy.proxy(
                arrayOf<Any?>(frame),
                this,
                changeQuickRedirect,
                false,
                20381,
                arrayOf<Class<*>>(PtrFrameLayout::class.java),
                Void.TYPE
            )
        }

    }

    /**
     * 下拉刷新的回调
     */
    inner class MyselfPagePtrHandler : PtrHandler {

        override fun onRefreshBegin(frame: PtrFrameLayout) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(frame),
                    this,
                    changeQuickRedirect,
                    false,
                    20387,
                    arrayOf<Class<*>>(PtrFrameLayout::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Auto refreshes are not counted or tracked; only a pull by the user is.
            if (!frame.isAutoRefresh) {
                PullRefreshRecorder.onPullRefresh()
                // Without a loaded profile the pull is recorded but no exposure is tracked and no
                // feed refresh is requested.
                if (viewModel?.myProfileLiveData?.value != null) {
                    AnalyticsConstants.trackAreaExposure("P1006", "112", null, null, null, mutableMapOf<String, String?>(Pair("isRefresh", "1")))
                    val loginLiveData = viewModel?.refreshFeed
                    // Setting refreshFeed only reaches observers that are active now; with none
                    // active, RefreshTriggerRunnable is posted 300ms later instead.
                    if (loginLiveData?.hasActiveObservers() == true) {
                        viewModel?.refreshFeed?.value = true
                    } else {
                        ptrFrameLayout?.postDelayed(RefreshTriggerRunnable(this@MyselfFragmentV4), 300)
                    }
                }
            }
        }

        override fun onTouchScroll(isRefreshState: Boolean, offset: Float) {
        }

        override fun onRefreshUI(shouldRequest: Boolean, frame: PtrFrameLayout) {
            if (PatchProxy.proxy(
                    arrayOf(java.lang.Boolean.valueOf(shouldRequest), frame),
                    this,
                    changeQuickRedirect,
                    false,
                    20389,
                    arrayOf(
                        java.lang.Boolean.TYPE,
                        PtrFrameLayout::class.java
                    ), Void.TYPE
                ).isSupported
            ) {
                return
            }
        }

        override fun onRefreshUI() {}

        override fun onExtraAction(frame: PtrFrameLayout) {
            PatchProxy.proxy(
                arrayOf<Any?>(frame),
                this,
                changeQuickRedirect,
                false,
                20388,
                arrayOf<Class<*>>(PtrFrameLayout::class.java),
                Void.TYPE
            )
        }

        override fun onExtraActionEnd() {
            if (PatchProxy.proxy(
                    arrayOf(),
                    this,
                    changeQuickRedirect,
                    false,
                    20390,
                    arrayOf(),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The guide logic runs only when there is no video info or the video count is 0 or
            // less.
            val exists = viewModel?.userVideoVo
            if (exists == null || exists.videoCount <= 0) {
                // The first end shows the guide and traces it; a later end clears the flag only if
                // the frame has just returned to its start position.
                if (!introduceGuideShown) {
                    TraceUtil.trace("PAGEMYSELF", "guideViewShow")
                    introduceGuideShown = true
                } else {
                    val fl = ptrFrameLayout
                    if (fl != null && fl.hasJustBackToStartPositio()) {
                        introduceGuideShown = false
                    }
                }
            }
            // The header is told on every end, with or without videos.
            ptrHeader?.onExtraActionEnd("myselfPage")
        }

        override fun checkCanDoRefresh(
            content: ArrayList<View?>?,
            curMotionEventX: Float,
            curMotionEventY: Float,
            downMotionEventX: Float,
            downMotionEventY: Float
        ): Boolean {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(
                    content, curMotionEventX, curMotionEventY, downMotionEventX, downMotionEventY
                ),
                this,
                changeQuickRedirect,
                false,
                20385,
                arrayOf<Class<*>>(
                    ArrayList::class.java, java.lang.Float.TYPE, java.lang.Float.TYPE,
                    java.lang.Float.TYPE, java.lang.Float.TYPE
                ),
                java.lang.Boolean.TYPE
            )
            if (result.isSupported) {
                return result.result as Boolean
            }
            // 头部为登录态
            val headIsLogin = if (LoginInfo.getInstance().isLogin() && viewModel?.userVideoVo != null) {
                true
            } else {
                viewModel?.myProfileLiveData?.value != null
            }
            // With no module list, pulling is never allowed.
            return if (moduleRecyclerView != null) {
                val topResult = PatchProxy.proxy(
                    arrayOf<Any>(),
                    this,
                    changeQuickRedirect,
                    false,
                    20386,
                    arrayOf(),
                    java.lang.Boolean.TYPE
                )
                val canGotoTop =
                    if (topResult.isSupported) {
                        topResult.result as Boolean
                    } else {
                        val lm = moduleRecyclerView.layoutManager!!
                        val firstView = moduleRecyclerView.getChildAt(0)
                        if (lm is LinearLayoutManager) {
                            // Linear list: top when the first visible position is 0 or -1 (empty)
                            // and the first child is null or sits at top 0.
                            lm.findFirstVisibleItemPosition() <= 0 && (firstView == null || firstView.top == 0)
                        } else if (lm is StaggeredGridLayoutManager) {
                            // One first-visible position per span; only the first span is checked,
                            // and its first child's decorated top must be 0.
                            val lastPos = lm.findFirstVisibleItemPositions(null)
                            lastPos[0] == 0 && lm.getDecoratedTop(firstView) == 0
                        } else false
                    }
                // Both conditions are needed; any other layout manager never allows the pull.
                canGotoTop && headIsLogin
            } else {
                false
            }
        }
    }

    @ActionReceiver(action = "createVideoSuccess", workThread = false)
    @Keep
    fun onFollowOrUnFollowStatusUpdate(event: ActionParams?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(event),
                this,
                changeQuickRedirect,
                false,
                20334,
                arrayOf<Class<*>>(ActionParams::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (!hasCancelCallback() && event != null && event.data == null) {
        }
    }

    fun onEvent(event: TabReselectEvent?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(event),
                this,
                changeQuickRedirect,
                false,
                20332,
                arrayOf<Class<*>>(TabReselectEvent::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only code 3 scrolls, and only while userVisibleHint is true; a null event does nothing.
        if (userVisibleHint && event != null && event.code == 3) {
            scrollRecyclerToTop()
        }
    }

    fun onEventMainThread(event: LoginStateEvent?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(event),
                this,
                changeQuickRedirect,
                false,
                20361,
                arrayOf<Class<*>>(LoginStateEvent::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Failed or null events are ignored entirely.
        if (event != null && event.success) {
            when (event.type) {
                "1", "2", "3", "6", "7", "8" -> {
                    if (!PatchProxy.proxy(
                            arrayOf<Any?>(),
                            this,
                            changeQuickRedirect,
                            false,
                            20362,
                            arrayOf(),
                            Void.TYPE
                        ).isSupported
                    ) {
                        // The padding is recomputed from the current login state, so an event of
                        // these types that leaves the user logged out sets it to 0 and
                        // totalTopOffset to the status bar height alone.
                        loginTopPadding = if (LoginInfo.getInstance().isLogin()) {
                            AppResUtil.getDimensionPixelOffset(R.dimen.login_btn_bottom_offset)
                        } else {
                            0
                        }
                    }
                    // A non-initial load follows each of these event types, redirected or not.
                    requestData(false)
                }

                else -> {}
            }
        }
    }

    companion object {

        /**
         * Shared by every PatchProxy check in the fragment and its inner classes; while it is null
         * no call is redirected.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Static entry so helpers outside the fragment can start a fade; it runs two checks, a
         * static one and one against the given fragment.
         */
        @JvmStatic
        fun fadeOutView(fragment: MyselfFragmentV4, view: View?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(fragment, view),
                    null,
                    changeQuickRedirect,
                    true,
                    20377,
                    arrayOf(MyselfFragmentV4::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            if (!PatchProxy.proxy(
                    arrayOf<Any?>(view),
                    fragment,
                    changeQuickRedirect,
                    false,
                    20352,
                    arrayOf(View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // Fades alpha from 1 to 0 over 600ms; FadeOutListener receives the view, the
                // fragment and this animator.
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0f).apply {
                    duration = 600
                    addListener(FadeOutListener(view, fragment, this))
                    start()
                }
            }
        }
    }
}
