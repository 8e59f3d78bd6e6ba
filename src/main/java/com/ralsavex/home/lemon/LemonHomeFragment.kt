package com.ralsavex.home.lemon

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.abtest2.RemoteConfig
import app.apirouter.ApiRouter
import app.home.DraweeImageUtils
import app.home.dialog.BannerEventHandler
import app.home.dialog.SuggestTipHandler
import app.home.feed.HomeOperationJumpTask
import app.home.stub.HomeStubTwo
import app.home.util.GrayConfigHolder
import app.home.util.GrayLayerUtil
import app.home.util.LogUtils
import app.reach.ReachCore
import app.live.warning.WarningFactory
import app.util.text.StringUtils2
import app.router.RouteHelper
import app.track2.ABTestGroup
import app.track2.LegoTracker
import app.track2.PageTrack
import app.tracking.zpm.ZpmTracker
import newmedia.report.NewMediaReporter
import app.ptr.indicator.ScrollState
import app.toast.ToastStyle
import app.toast.Toaster
import app.util.impl.UtilRegistry
import app.apibridge.HomeTabTimer
import app.log.ZLog
import app.event.ConfigVo2
import app.event.DetailVo
import app.event.KeyValueModel
import app.event.TaskModel
import app.web.ability.back.EmptyBase
import app.model.event.EventPayload
import app.event.request.EmptyVo
import app.event.request.SourceVo
import app.event.request.ToggleVo
import app.state.model.StateCodeHolder
import common.HomeWindowWrapVo
import app.event2.CallbackEvent
import app.event2.EventProxy
import dialog.jump.DialogJumpFactory
import app.home.popup2.HomePopClickListener
import app.home.popup2.HomeWindowEventCallBack
import app.home.popup2.SlideInRunnable
import app.home.popup2.TopPopTouchListener
import app.recommend.RecommendSwitch
import app.task.network.ConfigInfoLoadTask
import app.task.network.LocationCache
import app.util.AdTraceUtils
import app.util.ConfigInfoCache
import app.main.core.utils.HomePopWindowSwitch
import app.util.LegoUtils2
import app.util.RedPacketManager
import app.util.ScrollUtils
import app.abtest.PopupWindowConfigLoader
import app.data.model.home.ActivityBanner
import com.facebook.drawee.backends.pipeline.Fresco
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.activity.MainActivity
import com.dortefen.ralsavex.activity.QuestionNaireManager
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.business.main.viewmodel.PopSequenceViewModel
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.framework.view.TempBaseActivity
import com.dortefen.ralsavex.function.window.homewindow.HomePicDialogFragment
import com.dortefen.ralsavex.function.window.homewindow.HomeTopPopLayout
import com.dortefen.ralsavex.utils.AppLifeCycleStatisticsUtils
import com.dortefen.ralsavex.utils.LocationHelper
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils
import com.dortefen.ralsavex.vo.ConfigInfoVo
import com.dortefen.ralsavex.vo.LocationVo
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo
import com.ralsavex.base.permission.PermissionValue
import com.ralsavex.base.permission.ZZFunctionPermissionChecker
import com.ralsavex.home.ActionObserver
import com.ralsavex.home.HomeBaseParentFragment
import com.ralsavex.home.controller.SuggestTipController
import com.ralsavex.home.lemon.fragment.LemonHomeActBannerFragment
import com.ralsavex.home.lemon.fragment.LemonHomeB2CBenefitsFragment
import com.ralsavex.home.lemon.fragment.LemonHomeBrandFragment
import com.ralsavex.home.lemon.fragment.LemonHomeDiamondFragment
import com.ralsavex.home.lemon.fragment.LemonHomeNewComerFragment
import com.ralsavex.home.lemon.fragment.LemonHomeNewUserBenefitsZone
import com.ralsavex.home.lemon.fragment.LemonHomeNewUserBenefitsZoneV2
import com.ralsavex.home.lemon.fragment.LemonHomeSellFragmentV2
import com.ralsavex.home.lemon.fragment.LemonHomeSellPrivilegeFragment
import com.ralsavex.home.lemon.fragment.LemonHomeViewPagerFragment
import com.ralsavex.home.lemon.view.LemonHomeTopBar
import com.ralsavex.home.lemon.viewmodel.LemonHomeViewModel
import com.ralsavex.home.lemon.viewmodel.LemonTabViewModel
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo
import com.ralsavex.home.mango.MangoHomeFragment
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView
import com.ralsavex.maintab.MainInterfaceTabFragment
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.uilib.common.CommonStyleButton
import com.ralsavex.uilib.common.ZZTextView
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
import compat.support.ui.window.status.util.ActivityHelper
import java.lang.ref.WeakReference

/**
 * Implements IEventCallBack so the location TaskModel posted by locationRequest reports back to
 * eventCallBackMainThread on the main thread.
 */
@PageTrack(id = "G1001", level = 1)
@Deprecated("已废弃", ReplaceWith("新首页", "com.ralsavex.home.mango.MangoHomeFragment"))
class LemonHomeFragment : HomeBaseParentFragment(), IEventCallBack {

    companion object {
        /**
         * onActivityResult compares only the request code against this value and ignores the
         * result code, so any return from that screen starts a new location task.
         */
        const val REQUEST_CODE_OPEN_GPS = 1001

        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    /**
     * One-shot gate for automatic refreshes. The rocket observer sets it just before calling
     * autoRefresh, and onRefreshBegin clears it the first time it reloads. An automatic refresh
     * started any other way (the operation autoRefresh, the StateCodeHolder event) reloads the
     * page only if the flag is still left set.
     */
    var allowRefresh: Boolean = false
    /**
     * Null when onCreate runs while the fragment is not added. Every use goes through a safe call,
     * so in that case loads and observers are silently skipped.
     */
    internal var pageViewModel: LemonHomeViewModel? = null
    private var mainViewModel: MainViewModel? = null
    private var mTopBar: LemonHomeTopBar? = null
    private var mLoginGuideViewStub: ViewStub? = null
    private var mLoginGuide: View? = null
    private var mLeftPendant: ZZSimpleDraweeView? = null
    private var mPtrFrame: PtrLottieAnimationFrameLayout? = null
    private var mRootView: View? = null
    /**
     * Keeps onExtraAction from acting twice during one pull. It is cleared in onExtraActionEnd and
     * in HomePtrUIHandler.onUIReset.
     */
    private var mIsExtraShow = false
    private var mLottieHeader: LottieAnimationHeader? = null
    /**
     * Set in initRefreshView to a quarter of the display height, for example 600 px on a 2400 px
     * screen. It is the extra-action offset used when the operation image is active, and the
     * threshold at which onUIPositionChange toggles the operation bar.
     */
    private var mPullOperationOffset = 0
    private var mStatusBarHeight = 0
    private var mMainInterfaceTabFragment: MainInterfaceTabFragment? = null
    /**
     * Only ever set to true in this class, so autoRefresh starts the operation pull at most once
     * per fragment instance. Later calls only start the publish-button animation.
     */
    private var isAlreadyAutoRefresh = false
    private var mSuggestTipController: SuggestTipController? = null
    private var mZZCommandController: ZZCommandController? = null
    /**
     * When this is true as a login EventPayload arrives, it is cleared, and the welcome jumpUrl is
     * opened if the user is now logged in.
     */
    var isJumpLoginFromLoginGuide = false

    /**
     * Running sum of every dy seen by onScrolled. A value of zero or less is treated as being at
     * the top: for example, 300 px down then 300 px up gives 0 and brings the left pendant back.
     */
    var totalScrollY = 0
    /**
     * Both sizes start at 0, so the first onConfigurationChanged always counts as a size change
     * and refreshes the layout.
     */
    var lastConfigChangeH = 0
    var lastConfigChangeW = 0
    /**
     * Copied from the config's topOperations in handlePullOperationData. HomePtrUIHandler checks
     * isActive on it to choose between the operation image and the default animation.
     */
    @JvmField
    var mPullOperation: ActivityBanner? = null
    private var mHomePageIndexInfoVo: LemonHomePageIndexVo? = null
    private var mHomeDialogController: BannerEventHandler? = null

    /**
     * 弹窗弹层
     */
    private var mHomeTopPopLayout: HomeTopPopLayout? = null
    /**
     * Created lazily in requestHomePopWindow, and only when the host is a TempBaseActivity. Once
     * created, it is reused for every later popup request.
     */
    private var mWindowProxy: HomeWindowEventCallBack? = null
    /**
     * Popup data waiting to be shown. showHomeWindow clears it after showing it, so each received
     * window appears once.
     */
    private var mHomeWindowVo: HomeWindowVo? = null
    /**
     * Kept as a field so resetPtrExtra can call onUIReset directly when it pulls the header back
     * outside a normal pull gesture.
     */
    private var mHomePtrUIHandler: HomePtrUIHandler? = null
    /**
     * Lets the suggest-tip readiness request go out only on the first downward scroll of the list.
     */
    private var firstScroll = true
    /**
     * Set by the delayed completion in autoRefresh. onUIRefreshComplete consumes it to start the
     * publish-button animation only after an operation-driven refresh.
     */
    var refreshFromOperation: Boolean = false
    /**
     * The first onResume skips loadLabel because onCreateView has already loaded labels. Every
     * later resume reloads them.
     */
    private var resumeLoadLabel = false

    /**
     * Set when scrollToFeedFlow starts a smooth scroll. When the list next goes idle, the scroll
     * listener clears it and issues one more smooth scroll to the last item if the bottom has not
     * been reached.
     */
    var nextScrollToFeedFlow: Boolean = false

    private var isDirectScrollToFeedFlow: Boolean = false

    /**
     * True from onUIRefreshPrepare until onUIReset, which spans one pull-to-refresh cycle.
     */
    private var mIsPtrWorking = false

    //创建时间，用于生成唯一pageId
    private var createTimestamp: Long = System.currentTimeMillis()

    /**
     * Returns null unless the host is MainActivity. The value goes to SuggestTipController in
     * onCreate and becomes the source field of the popup request.
     */
    private fun getMagicFrom(): String? {
        return if (activity is MainActivity) {
            (activity as MainActivity).magicFrom
        } else null
    }

    /**
     * The guide is shown only when the user is logged out and the override config asks for it;
     * otherwise it is hidden. Before the stub is inflated, showLoginBar runs after a 500 ms delay.
     * After that, a popup message is re-queued, and its callback makes the already-inflated guide
     * visible again.
     */
    private fun loginGuideStateChange(configChange: Boolean) {
        val configInfoVo = ConfigInfoCache.overrideConfig
        if (!LoginInfo.getInstance().isLogin() && configInfoVo?.showLoginGuide() == true) {
            when {
                mLoginGuideViewStub != null -> {
                    //首次展示延迟500ms
                    mRootView?.postDelayed({ showLoginBar(configInfoVo) }, 500)
                }
                else -> {
                    // Position 12 matches the pollMessage(12) in hideLoginGuide, which removes
                    // this entry again. PopupWindowManager's queue decides when the callback runs.
                    PopupWindowManager.getQueue().offerMessage(PopupWindowConfigLoader.getPopupWindowInfo("popupWindowLoginPrompt").apply {
                        position = 12
                        // Holding the activity through a WeakReference keeps the queued message
                        // from keeping the activity reachable.
                        parent = WeakReference(activity)
                    }.setCallback {
                        updateLoginGuideView()
                    })
                }
            }
        } else {
            hideLoginGuide()
        }
    }

    /**
     * Inflates the login bar inside the queue callback. The stub check at the start means a second
     * queued callback does nothing once the stub has been inflated and cleared. The welcome info
     * fields are read from the config passed in, not re-read from the cache.
     */
    private fun showLoginBar(configInfoVo: ConfigInfoVo) {
        PopupWindowManager.getQueue().offerMessage(PopupWindowConfigLoader.getPopupWindowInfo("popupWindowLoginPrompt").apply {
            position = 12
            parent = WeakReference(activity)
        }.setCallback {
            if (mLoginGuideViewStub == null) {
                return@setCallback
            }
            val postId = configInfoVo.welcomeInfo?.postId
            val picUrl = configInfoVo.welcomeInfo?.picUrl
            val content = configInfoVo.welcomeInfo?.content
            val jumpUrl = configInfoVo.welcomeInfo?.jumpUrl
            // With no picture URL, the bar is 50 dp tall and uses the first layout. With a
            // picture, it is 70 dp and uses the second layout. At density 3, that gives 150 px or
            // 210 px.
            val heightDp = if (UtilExport.STRING.isEmpty(picUrl)) {
                50
            } else {
                70
            }
            // The layout resource and the layout params must be set on the stub before inflate,
            // because inflate replaces the stub in its parent with the new view.
            mLoginGuideViewStub?.layoutResource =
                (if (UtilExport.STRING.isEmpty(picUrl)) R.layout.a_g else R.layout.a_f)
            val layoutParams = mLoginGuideViewStub?.layoutParams
            layoutParams?.let {
                it.height = UtilExport.MATH.dp2px(heightDp.toFloat())
                mLoginGuideViewStub?.layoutParams = it
            }
            mLoginGuide = mLoginGuideViewStub?.inflate()
            mLoginGuide?.findViewById<View>(R.id.f58)?.setOnClickListener(LoginGuideClickListener(this, configInfoVo, postId, picUrl, jumpUrl))
            updateLoginGuideView()
            // A ViewStub can be inflated only once. Clearing the reference also sends
            // loginGuideStateChange to its queue branch and stops onResume from re-checking the
            // guide.
            mLoginGuideViewStub = null

            // The exposure type is "1" for the text-only bar and "2" for the bar with a picture,
            // which is the same picUrl test that chose the layout.
            LegoUtils2.sendTraceWith2Params(
                "homePageLoginTip", "loginTipShow",
                "postid", postId,
                "type", if (UtilExport.STRING.isEmpty(picUrl)) "1" else "2"
            )
            val legoMap = linkedMapOf("sectionId" to "113")
            LegoTracker.log("Areaexposure", "G1001", legoMap)
        })
    }

    /**
     * While the controller is handling a command, its callbacks turn the fragment's busy state on,
     * and turn it off when loading completes.
     */
    private fun initCommandController() {
        mZZCommandController = ZZCommandController(activity, 1)
        mZZCommandController?.callBack = object : ZZCommandController.CommandControllerCallBack {
            override fun onLoading() {
                setOnBusy(true, false)
            }

            override fun onLoadCompleted() {
                setOnBusy(false)
            }
        }
    }

    /**
     * Order matters here. The top bar height is read before it is used as list padding.
     * initializeChildren runs before the cache size is taken from the adapter's child count. The
     * suggest-tip controller is wired only if onCreate created it and the root view exists.
     */
    private fun initView() {
        mTopBar = mRootView?.findViewById(R.id.eht)
        mTopBar?.setDefaultOrConfigBackground()
        mTopBar?.initTopBar(this)
        val topBarHeight = mTopBar?.getTopBarHeight() ?: 0

        mLeftPendant = mRootView?.findViewById(R.id.c29)
        mLeftPendant?.visibility = View.GONE
        // The pendant's bottom margin starts as the sum of two dimensions. The bottom-widget
        // listener in updateLeftPendantView later swaps the second term for 86 dp or 8 dp.
        val params = mLeftPendant?.layoutParams as FrameLayout.LayoutParams
        params.bottomMargin = DraweeImageUtils.getDimenPixel(R.dimen.a3i) +
                DraweeImageUtils.getDimenPixel(R.dimen.a37)

        // Top padding equal to the top bar height shifts the content below the bar.
        // onConfigurationChanged recomputes this padding after a size change.
        mRecyclerView.setPadding(0, topBarHeight, 0, 0)
        // 设置刷新
        initRefreshView()
        initializeChildren()
        // Sizing the view cache to the number of child sections lets RecyclerView keep each
        // section's view off screen instead of rebinding it.
        mRecyclerView.setItemViewCacheSize(mAdapter.childCount)
        mSuggestTipController?.let { controller ->
            val rootView = mRootView
            val callback = SuggestTipController.SuggestTipCallback {
                scrollToFeedFlow()
            }
            if (rootView != null) {
                controller.fragment = this
                controller.callback = callback
                controller.viewStub = rootView.findViewById(R.id.b5_)
            }
        }
        initCommandController()
        initTopPopWindow()

        // The stub is looked up last. A non-null stub means the login bar has not been inflated
        // yet, which showLoginBar, loginGuideStateChange and onResume all rely on.
        mLoginGuideViewStub = mRootView?.findViewById(R.id.b64)
    }

    /**
     * A null result leaves the previous page data and adapter untouched, but the left pendant view
     * is still refreshed from whatever data is held.
     */
    fun loadDataResult(result: LemonHomePageIndexVo?) {
        result?.let {
            mHomePageIndexInfoVo = it
            mAdapter?.notifyDataSetChanged()
        }
        updateLeftPendantView()
    }

    /**
     * If the frame is missing, already refreshing, or has already auto-refreshed once, only the
     * publish-button animation starts. Otherwise the frame auto-refreshes, and 2500 ms later the
     * refresh is completed with refreshFromOperation set, so onUIRefreshComplete starts the
     * animation then.
     */
    private fun autoRefresh() {
        if (mPtrFrame == null || isAlreadyAutoRefresh ||
            mPtrFrame?.isRefreshing == true || mPtrFrame?.isAutoRefresh == true
        ) {
            cloudShowPubBtnAnimation()
            return
        }
        // Set before the refresh starts, so a second operation callback arriving during the delay
        // falls into the early-return branch.
        isAlreadyAutoRefresh = true
        mPtrFrame?.autoRefresh(true, 1500)
        mPtrFrame?.postDelayed({
            refreshFromOperation = true
            mPtrFrame?.refreshComplete()
        }, 2500)
    }

    private fun scrollToTop() {
        if (mRecyclerView != null) {
            (mRecyclerView as ScrollCollisionRecyclerView).scrollToTop()
        }
    }

    /**
     * With no operations configured, the header falls back to the animation view. Otherwise it
     * takes the operation text, and loads the image at display width; 300 ms after the load
     * callback, it auto-refreshes if the operation is active. Either way the extra-action offset
     * is reset to 0 here; onUIRefreshPrepare raises it to mPullOperationOffset only when the image
     * is loaded and active.
     */
    private fun handlePullOperationData(configInfoVo: ConfigInfoVo) {
        mPullOperation = configInfoVo.topOperations
        if (!configInfoVo.hasOperations()) {
            mLottieHeader?.showAnimationView()
            cloudShowPubBtnAnimation()
        } else {
            mLottieHeader?.blankText = mPullOperation?.operText
            mLottieHeader?.loadImage(
                UIImageUtils.getImageUrl(mPullOperation?.imageUrl, UtilExport.DEVICE.displayWidth)
            ) { _ ->
                mPtrFrame?.postDelayed({
                    // isActive is read when the delayed task runs, not when the image finished
                    // loading.
                    if (mPullOperation?.isActive == true) {
                        autoRefresh()
                    } else {
                        cloudShowPubBtnAnimation()
                    }
                }, 300)
            }
        }
        mPtrFrame?.setOffsetToExtraAction(0)
    }

    /**
     * Questionnaire data is passed on when present. A retryCount of 1, which is the value
     * onRefreshBegin sets when it re-requests config, skips the pull-operation setup. The login
     * guide state is checked on every config event.
     */
    fun onEventMainThread(configVo: ConfigVo2) {
        val vo = configVo.config ?: return
        if (vo.questionnairePop != null) {
            QuestionNaireManager.getInstance().setQuestionNaires(vo.questionnairePop)
        }
        if (configVo.retryCount != 1) {
            handlePullOperationData(vo)
        }
        //判断显示用户登录引导
        loginGuideStateChange(false)
    }

    /**
     * Does nothing unless the guide is inflated and visible. Hiding it also moves the red package
     * back and removes the queued popup at position 12.
     */
    private fun hideLoginGuide() {
        if (mLoginGuide != null && mLoginGuide?.visibility == View.VISIBLE) {
            mLoginGuide?.visibility = View.GONE
            val mainTabFragment: MainInterfaceTabFragment? =
                (activity as? MainActivity)?.mainTabFragment
            mainTabFragment?.changeRedPackagePlace(false)
            PopupWindowManager.getQueue().pollMessage(12)
        }
    }

    /**
     * Texts are replaced only when the config value is non-empty, so the layout's own text remains
     * otherwise. The picture view is filled and shown only when welcomeInfo has a non-empty
     * picUrl.
     */
    private fun updateLoginGuideView() {
        mLoginGuide?.let { guide ->
            guide.visibility = View.VISIBLE
            GrayLayerUtil.applyGrayLayer(guide, 1)
            if (activity != null) {
                (activity as MainActivity?)?.mainTabFragment?.changeRedPackagePlace(true)
            }
            val configInfoVo = ConfigInfoCache.overrideConfig
            configInfoVo?.let {
                val loginBarText: TextView? = mLoginGuide?.findViewById(R.id.f57)
                val loginButton: CommonStyleButton? = mLoginGuide?.findViewById(R.id.f58)
                if (!TextUtils.isEmpty(configInfoVo.loginTipText) && null != loginBarText) {
                    loginBarText.text = configInfoVo.loginTipText
                }

                if (!TextUtils.isEmpty(configInfoVo.loginTipBtnText) && null != loginButton) {
                    loginButton.text = configInfoVo.loginTipBtnText
                }
                val welcomeInfo = configInfoVo.welcomeInfo
                if (null != welcomeInfo && !UtilExport.STRING.isEmpty(welcomeInfo.picUrl)) {
                    val lemonLoginPic: ZZSimpleDraweeView? = mLoginGuide?.findViewById(R.id.dqg)
                    UIImageUtils.loadImageNoAutoPlay(lemonLoginPic, UIImageUtils.getImageUrl(welcomeInfo.picUrl, 0))
                    lemonLoginPic?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows the pendant only when the page data has a leftPendant, and logs an exposure on every
     * call, which means on every loadDataResult that carries a pendant. The click handler captures
     * the pendant read during this call, so a click always uses the data from the latest refresh.
     */
    private fun updateLeftPendantView() {
        if (mHomePageIndexInfoVo?.leftPendant != null) {
            val leftPendant = mHomePageIndexInfoVo?.leftPendant
            mLeftPendant?.visibility = View.VISIBLE
            UIImageUtils.displayImage(mLeftPendant, UIImageUtils.getImageUrl(leftPendant?.pic, 0))
            mLeftPendant?.setOnClickListener { view ->
                RouteHelper.parseRouteBusFromString(leftPendant?.jumpUrl).navigate(view.context)
                val clickMap = HashMap<String, String?>()
                clickMap["sortName"] = "协议"
                clickMap["postid"] = leftPendant?.postId
                val clickLegoMap = LinkedHashMap<String, String?>()
                clickLegoMap["sectionId"] = "115"
                clickLegoMap["sortId"] = "0"
                clickLegoMap.putAll(clickMap)
                LegoTracker.log("zpmclick", "G1001", clickLegoMap)
                LogUtils.logEventArray("homeTab", "pendantViewClick", "postid", leftPendant?.postId)
            }
            // When the bottom widget is shown, the margin becomes dimension a3i plus 86 dp,
            // otherwise a3i plus 8 dp. At density 3, the difference between the two is 234 px.
            mMainInterfaceTabFragment?.setOnBottomWidgetListener { shown: Boolean ->
                val params = mLeftPendant?.layoutParams as? FrameLayout.LayoutParams
                if (shown) {
                    params?.bottomMargin = DraweeImageUtils.getDimenPixel(R.dimen.a3i) + UtilExport.MATH.dp2px(86.0f)
                } else {
                    params?.bottomMargin = DraweeImageUtils.getDimenPixel(R.dimen.a3i) + UtilExport.MATH.dp2px(8.0f)
                }
            }
            val extraMap = HashMap<String, String?>()
            extraMap["postid"] = leftPendant?.postId
            val legoMap = LinkedHashMap<String, String?>()
            legoMap["sectionId"] = "115"
            legoMap.putAll(extraMap)
            LegoTracker.log("Areaexposure", "G1001", legoMap)
            LogUtils.logEventArray("homeTab", "pendantViewShow", "postid", leftPendant?.postId)
            return
        }
        mLeftPendant?.visibility = View.GONE
    }

    private fun cloudShowPubBtnAnimation() {
        mainViewModel?.setCloudShowPubAnimation(true)
    }

    /**
     * Delegates to the top bar. With no top bar, it evaluates to Unit and nothing happens.
     */
    fun adjustTopBarScrollDy(height: Int) {
        return mTopBar?.adjustTopBarScrollDy(height) ?: Unit
    }

    /**
     * mStatusBarHeight is set in onCreate, which runs before onCreateView calls this, so the top
     * margin pushes the pop layout below the status bar when immersive mode is supported.
     */
    private fun initTopPopWindow() {
        mHomeTopPopLayout = mRootView?.findViewById(R.id.b70)
        mHomeTopPopLayout?.let { GrayLayerUtil.applyGrayLayer(it, 2) }
        mHomeTopPopLayout?.setLemonHomeFragment(this)
        if (ActivityHelper.supportsImmersiveStatusBar(activity)) {
            (mHomeTopPopLayout?.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, mStatusBarHeight, 0, 0)
        }
    }

    /**
     * Only logs the event; results are handled in eventCallBackMainThread.
     */
    override fun eventCallBack(event: CallbackEvent) {
        ZLog.traceMessage("event =$event")
    }

    /**
     * Handles the result of the TaskModel posted by locationRequest. The page refreshes unless
     * both coordinates are exactly 0.0, which is treated as no location.
     */
    override fun eventCallBackMainThread(event: CallbackEvent) {
        when (event) {
            // 1、收到定位成功后去走刷新
            is TaskModel -> {
                val locationVo = event.data as LocationVo
                LocationCache.getLocation()
                if (locationVo.latitude != 0.0 || locationVo.longitude != 0.0) {
                    pageViewModel?.refreshPage()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Adds the scroll listeners and the first-item offset on top of the base setup. The listeners
     * use totalScrollY to show the left pendant only at the top, send the first downward scroll to
     * the suggest-tip check, and report the bottom state to MainViewModel.
     */
    override fun initRecyclerView() {
        super.initRecyclerView()
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                totalScrollY += dy
                //计算累计滚动像素的值
                if (totalScrollY <= 0) {
                    //当滚动到顶部时候的逻辑处理
                    if (mLeftPendant?.visibility != View.VISIBLE && mHomePageIndexInfoVo?.leftPendant != null) {
                        mLeftPendant?.visibility = View.VISIBLE
                    }
                } else {
                    //滚动其它位置时候的逻辑处理
                    if (mLeftPendant?.visibility != View.GONE) {
                        mLeftPendant?.visibility = View.GONE
                    }
                }

                // dy greater than 0 means a downward scroll. The request result reaches the
                // controller through SuggestTipHandler as a Boolean.
                if (dy > 0 && firstScroll) {
                    firstScroll = false
                    mSuggestTipController?.let { controller ->
                        val request = ApiRouter.getInstance().createRequest()
                        request.module = "main"
                        request.target = "mainTab"
                        request.action = "isReadyShowTips"
                        request.enqueue(SuggestTipHandler(controller, Boolean::class.javaObjectType))
                    }
                }

                // Requiring totalScrollY greater than 0 keeps a page that is both at the top and
                // at the bottom, because it is short, from being reported as scrolled to the
                // bottom.
                val nowBottom = (mRecyclerView as ScrollCollisionRecyclerView).isReachBottom() && totalScrollY > 0
                mainViewModel?.switchIt(nowBottom)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Completes the two-step scroll started by scrollToFeedFlow: once the first smooth
                // scroll settles, one more smooth scroll goes to the last position, unless the
                // list has already reached the bottom.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && nextScrollToFeedFlow) {
                    nextScrollToFeedFlow = false
                    //已经到底部时就不要滚动了
                    if (!(mRecyclerView as ScrollCollisionRecyclerView).isReachBottom()) {
                        var itemCount = mRecyclerView.adapter?.itemCount ?: 0
                        if (itemCount > 0) {
                            mRecyclerView.smoothScrollToPosition(itemCount - 1);
                        }
                    }
                }
            }
        })
        (mRecyclerView as ScrollCollisionRecyclerView).setScrollListener(object : ScrollCollisionRecyclerView.ScrollListener {
            // When a red packet is present, the pendant hides while either the parent list or the
            // nested child list is moving, and shows again when that list goes idle.
            override fun parentRVScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (RedPacketManager.getInstance().hasRedPacket()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        startShowPendantAnim()
                    } else {
                        startHidePendantAnim()
                    }
                }
            }

            override fun childRVScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (RedPacketManager.getInstance().hasRedPacket()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        startShowPendantAnim()
                    } else {
                        startHidePendantAnim()
                    }
                }
            }

            override fun childRVScrolled(rv: RecyclerView, dx: Int, dy: Int) {}
            override fun parentRVScrolled(rv: RecyclerView, dx: Int, dy: Int) {}
        })

        // Only the item at layout position 0 gets a top offset, of 104 rp converted to pixels. All
        // other items keep the default offsets.
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
                val count = mRecyclerView.adapter?.itemCount ?: 0
                if (position == 0) {
                    //第一个布局顶部加间距
                    outRect.top = DraweeImageUtils.rpToPixel(104, context)
                }
            }
        })
    }

    /**
     * Bridges pull gestures to page loads. onRefreshBegin reloads the page, checkCanDoRefresh
     * decides whether a pull may start, and the extra-action callbacks schedule the operation
     * jump.
     */
    inner class PtrRefreshHandler : PtrHandler {
        override fun onRefreshUI() {}
        override fun onRefreshUI(isFromAutoRefresh: Boolean, frame: PtrFrameLayout) {}
        override fun onTouchScroll(isRefreshState: Boolean, offset: Float) {}

        /**
         * An automatic refresh reloads only if allowRefresh was set, and consumes it. A manual
         * pull always logs, resets the ad trace, and reloads with actionType "1".
         */
        override fun onRefreshBegin(frame: PtrFrameLayout) {
            if (frame.isAutoRefresh) {
                if (allowRefresh) {
                    allowRefresh = false
                    pageViewModel?.actionType = "1"
                    pageViewModel?.refreshPage()
                    NewMediaReporter.onTrigger("onHomeRefresh")
                }
            } else {
                LogUtils.logEventArray("homeTab", "pullRefresh")
                val legoMap = mutableMapOf(Pair("showType", "刷新"))
                val eventParam = linkedMapOf("sectionId" to "116")
                eventParam.putAll(legoMap)
                LegoTracker.log("Areaexposure", "G1001", eventParam)
                AdTraceUtils.initLego()
                pageViewModel?.actionType = "1"
                pageViewModel?.refreshPage()
                NewMediaReporter.onTrigger("onHomeRefresh")
                // If no config is cached, a ConfigVo2 with retryCount 1 is posted to request it
                // again. The config handler in this class recognises that retryCount and skips
                // pull-operation setup for it.
                if (ConfigInfoLoadTask.cachedConfig == null) {
                    //刷新配置接口
                    val event = ConfigVo2()
                    event.retryCount = 1
                    EventProxy.postModuleEvent(event)
                }
            }
        }

        /**
         * Only marks the extra action as shown. The jump itself is scheduled in onExtraActionEnd.
         */
        override fun onExtraAction(frame: PtrFrameLayout) {
            if (mIsExtraShow) return
            mIsExtraShow = true
        }

        /**
         * Posts HomeOperationJumpTask 20 ms later, so it runs after the current frame callback
         * returns.
         */
        override fun onExtraActionEnd() {
            mIsExtraShow = false
            mRootView?.postDelayed(HomeOperationJumpTask(this@LemonHomeFragment), 20)
        }

        /**
         * A pull is refused while the list can still scroll up, or while a nested scrollable child
         * is visible and not at its top. For a mostly horizontal drag, the pull is allowed only if
         * the view under the finger cannot scroll that way: for example, offsetX 30 with offsetY
         * 10 and offsetX positive checks direction -1.
         */
        override fun checkCanDoRefresh(content: ArrayList<View>, touchX: Float, touchY: Float, offsetX: Float, offsetY: Float): Boolean {
            if (mRecyclerView != null) {
                if (mRecyclerView.canScrollVertically(-1)) {
                    return false
                }
                if ((mRecyclerView as ScrollCollisionRecyclerView).isScrollableViewShown() && !(mRecyclerView as ScrollCollisionRecyclerView).isScrollableChildReachTop()) {
                    return false
                }
            }
            return if (Math.abs(offsetX) > Math.abs(offsetY)) {
                !ScrollUtils.canScrollAtPoint(mRecyclerView, if (offsetX > 0) -1 else 1, touchX, touchY)
            } else true;
        }
    }

    /**
     * operationBarShown records whether the pull has gone past mPullOperationOffset, so each
     * threshold crossing posts its event once.
     */
    inner class HomePtrUIHandler() : PtrUIHandler {
        @JvmField
        var operationBarShown = false

        /**
         * Clears the extra-action and working flags and stops the header image animation.
         * resetPtrExtra also calls this directly.
         */
        override fun onUIReset(frame: PtrFrameLayout) {
            mIsExtraShow = false
            mIsPtrWorking = false
            //重置恢复本状态
            mLottieHeader?.stopImageAnimation()
        }

        /**
         * The default header allows a pull of four fifths of the display height and sets the
         * extra-action offset to 0. With an active operation whose image has loaded, the full
         * display height is allowed and the extra action sits at a quarter of the height. On a
         * 2400 px screen, that is 1920 px against 2400 px, with the extra action at 600 px.
         */
        override fun onUIRefreshPrepare(frame: PtrFrameLayout) {
            mIsPtrWorking = true
            val header = mLottieHeader
            if (header == null || !header.isImageLoaded || mPullOperation?.isActive != true) {
                mLottieHeader?.showAnimationView()
                mPtrFrame?.setOffsetToRefresh(offsetToRefresh)?.setMaxPullHeight(UtilExport.DEVICE.displayHeight * 4 / 5)?.setOffsetToExtraAction(0)
            } else {
                header.showImageView();
                mLottieHeader?.startImageAnimation()
                mPtrFrame?.setOffsetToRefresh(this@LemonHomeFragment.offsetToRefresh)?.setMaxPullHeight(UtilExport.DEVICE.displayHeight)?.setOffsetToExtraAction(mPullOperationOffset)
            }
        }

        /**
         * Starts the publish-button animation only after a refresh completed by autoRefresh's
         * delayed task, and clears that flag.
         */
        override fun onUIRefreshComplete(frame: PtrFrameLayout) {
            if (refreshFromOperation) {
                refreshFromOperation = false
                cloudShowPubBtnAnimation()
            }
        }

        override fun onUIExtraActionPrepare(frame: PtrFrameLayout) {
        }

        override fun onUIExtraAction(frame: PtrFrameLayout) {
        }

        override fun onUIRefreshBegin(frame: PtrFrameLayout) {
        }

        /**
         * Crossing above mPullOperationOffset, with refreshLine greater than 0, posts
         * ToggleVo(true) and sets the list's bottom margin to 0. Dropping back below it posts
         * EmptyVo and restores the margin from dimension acz. With a 600 px threshold, an offset
         * of 650 shows the bar and 580 hides it; exactly 600 changes neither.
         */
        override fun onUIPositionChange(frame: PtrFrameLayout, isUnderTouch: Boolean, status: Byte, ptrIndicator: ScrollState) {
            if (operationBarShown && ptrIndicator.refreshLine > 0 && ptrIndicator.currentOffset < mPullOperationOffset) {
                EventProxy.postEvent(EmptyVo())
                operationBarShown = false
                if (mRecyclerView != null && mRecyclerView.layoutParams is ViewGroup.MarginLayoutParams) {
                    // Adding 0.5f before toInt rounds the dimension to the nearest pixel; for
                    // example 55.6 becomes 56. requestLayout runs only when the margin actually
                    // changes.
                    val bottomMargin = (UtilExport.APP.getDimension(R.dimen.acz) + 0.5f).toInt()
                    val marginLayoutParams = mRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    if (bottomMargin != marginLayoutParams.bottomMargin) {
                        (mRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = bottomMargin
                        mRecyclerView.requestLayout()
                    }
                }
            } else if (!operationBarShown && ptrIndicator.refreshLine > 0 && ptrIndicator.currentOffset > mPullOperationOffset) {
                // Same as the branch above, in reverse: the event is posted once per crossing, and
                // the layout is requested only if the margin was not already 0.
                EventProxy.postEvent(ToggleVo(true))
                operationBarShown = true
                if (mRecyclerView != null && mRecyclerView.layoutParams is ViewGroup.MarginLayoutParams) {
                    if ((mRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin != 0) {
                        (mRecyclerView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
                        mRecyclerView.requestLayout()
                    }
                }
            }
        }
    }

    /**
     * 42 dp, plus the status bar height when the status bar can be translucent. At density 3 with
     * a 72 px status bar, that is 126 + 72 = 198 px.
     */
    private val offsetToRefresh: Int
        get() = if (UtilExport.STATUS_BAR.isStatusBarSupportTranslucent()) DraweeImageUtils.dpToPixel(42f) + mStatusBarHeight else DraweeImageUtils.dpToPixel(42f)

    /**
     * Configures the frame once: a pull of up to four fifths of the height, the refresh offset,
     * both handlers, and the close durations. It also sets the quarter-height operation offset and
     * turns off item animations.
     */
    private fun initRefreshView() {
        mPtrFrame = mRootView?.findViewById(R.id.dfe)
        mHomePtrUIHandler = HomePtrUIHandler()
        mLottieHeader = mPtrFrame?.getDefault()
        mPtrFrame?.setMaxPullHeight(UtilExport.DEVICE.displayHeight * 4 / 5)
                ?.setOffsetToRefresh(offsetToRefresh)
                ?.addPtrUIHandler(mHomePtrUIHandler)
                ?.setPtrHandler(PtrRefreshHandler())
                ?.setDurationToClose(700)
                ?.setDurationToCloseHeader(500)
                ?.setKeepHeaderWhenExtraAction(false)

        // Integer division: a 2400 px display gives 600, and a 2401 px display also gives 600.
        mPullOperationOffset = UtilExport.DEVICE.displayHeight / 4

        // With no item animator, notifyDataSetChanged rebinds the sections without change
        // animations.
        getRecyclerView()?.itemAnimator = null
    }

    /**
     * Registers for EventProxy events before onCreate. The matching unregister2 is in onDestroy.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EventProxy.register2(this)
    }

    /**
     * Loads the gray config before any view is built. The ViewModels are obtained only while the
     * fragment is added. Loading turning false completes an ongoing refresh. A false rocket value
     * scrolls to the top and sets allowRefresh before autoRefresh, so onRefreshBegin actually
     * reloads. A true value only scrolls to the top, and only when the fragment is user-visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GrayConfigHolder.initGrayConfig(StaticConfigDataUtils.INSTANCE.loadStaticConfig())
        val magicFrom = getMagicFrom()
        // ViewModelProvider(this) scopes the page model to this fragment, so onStart's separate
        // lookup returns the same instance.
        pageViewModel = if (isAdded) {
            ViewModelProvider(this).get(LemonHomeViewModel::class.java)
        } else {
            StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        }
        val pageData = pageViewModel?.pageData
        pageData?.observe(this, Observer { loadDataResult(it) })

        // Only a false value acts, and only if the frame is still refreshing, so the loading
        // signal ends a pull that is in progress.
        pageViewModel?.observeLoading()?.observe(this, Observer<Boolean> {
            if (it == false) {
                mPtrFrame?.let {
                    if (it.isRefreshing) {
                        it.refreshComplete()
                    }
                }
            }
        })
        MangoHomeFragment.setDegradeHomeFragment(false)
        // The observed value is the permission code. It is requested as required, and the result
        // goes to PermissionGrantListener with the same code.
        pageViewModel?.requestGrantPermission?.observe(this, Observer<String> { permissionCode ->
            ZZFunctionPermissionChecker.getInstance().checkPermissions(
                getContext() as Activity,
                arrayOf(PermissionValue(permissionCode, true)),
                PermissionGrantListener(this, permissionCode)
            )
        })
        pageViewModel?.busy?.observe(this, Observer<Boolean> { setOnBusy(it) })
        pageViewModel?.toast?.observe(this, Observer<Pair<CharSequence, ToastStyle>> { Toaster.makeWithStyle(it.first, it.second).show() })
        pageViewModel?.jumpUrl?.observe(this, Observer<String> {
            if (!it.isNullOrEmpty()) {
                RouteHelper.parseRouteBusFromString(it).navigate(context)
            }
        })
        mainViewModel = if (isAdded) {
            ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        } else {
            StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        }
        mainViewModel?.rocket?.observe(
            this, ActionObserver<Boolean> {
                if (it) {
                    if (userVisibleHint) {
                        scrollToTop()
                    }
                } else {
                    scrollToTop()
                    allowRefresh = true
                    mPtrFrame?.autoRefresh()
                }
            }
        )

        mHomeDialogController = BannerEventHandler(this)
        mSuggestTipController = SuggestTipController(magicFrom)
        // Must be set here, before onCreateView, because initTopPopWindow and offsetToRefresh read
        // it while the views are built.
        mStatusBarHeight = UtilExport.STATUS_BAR.statusBarHeight
        HomeTabTimer.markStart()
    }

    override fun getLayoutId(): Int {
        return R.layout.a0_
    }

    /**
     * super inflates layout a0_ from getLayoutId. initView needs mRootView set first. The first
     * page load, the label load and the popup request follow in that order.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mRootView = view
        view?.let { GrayLayerUtil.applyGrayLayerAlways(view) }
        initView()
        LogUtils.logEventArray("homeTab", "homeDShow")
        pageViewModel?.refreshPage()
        pageViewModel?.loadLabel()
        showHomeDialog()
        return mRootView
    }

    /**
     * Scrolls to the feed first, then forwards the tab id to the last child fragment that is a
     * LemonHomeViewPagerFragment, if there is one.
     */
    fun handleInputScrollToNewUserFeed(tabId: String) {
        //滚动到信息流
        this.scrollToFeedFlow()

        val viewPagerFragment = getChildFragments().findLast { it is LemonHomeViewPagerFragment }
        if (viewPagerFragment is LemonHomeViewPagerFragment) {
            viewPagerFragment.handleInputScrollToNewUserFeed(tabId)
        }
    }

    /**
     * The list order sets the section order. The view pager comes last, and scrollToFeedFlow
     * targets the last adapter position.
     */
    override fun generateChildrenClass(): List<Class<*>> {
        return ArrayList<Class<*>>().apply {
            add(LemonHomeDiamondFragment::class.java)
            add(LemonHomeSellFragmentV2::class.java)
            add(LemonHomeB2CBenefitsFragment::class.java)
            add(LemonHomeNewComerFragment::class.java)
            add(LemonHomeSellPrivilegeFragment::class.java)
            add(LemonHomeNewUserBenefitsZone::class.java)
            add(LemonHomeNewUserBenefitsZoneV2::class.java)
            add(LemonHomeActBannerFragment::class.java)
            add(LemonHomeBrandFragment::class.java)
            add(LemonHomeViewPagerFragment::class.java)
        }
    }

    /**
     * The second value is createTimestamp modulo 10^9: for example, 1234567890123 gives
     * "567890123". onHiddenChanged renews the timestamp each time the page is hidden, so the next
     * showing gets a new code.
     */
    override fun getPageNameCode(): android.util.Pair<String, String> {
        return android.util.Pair("1", (createTimestamp % 1000000000).toString())
    }

    fun getTopBarHeight(): Int {
        return mTopBar?.getTopBarHeight() ?: 0
    }

    /**
     * Results marked as cache are skipped, so channel messages are shown only for fresh data. Null
     * entries are dropped before ReachCore.show.
     */
    private fun showChannelMsg(result: LemonHomePageIndexVo) {
        if (result.isCache)
            return
        result.run {
            channelMsgList?.filterNotNull()?.forEach {
                ReachCore.show(it)
            }
        }
    }

    /**
     * The cast here is what every later cast of mRecyclerView to ScrollCollisionRecyclerView
     * depends on.
     */
    override fun findRecyclerView(root: View): RecyclerView = root.findViewById<View>(R.id.b6g) as ScrollCollisionRecyclerView

    /**
     * When the clipboard test is enabled and the clipboard text passes isValidCommand, no home
     * popup is requested. Otherwise the popup request also depends on HomePopWindowSwitch.
     */
    private fun showHomeDialog() {
        var isReadClipboardOn = RemoteConfig.getInstance().matches("homeReadClipboardAB", "1")
        if (isReadClipboardOn) {
            val commandHelper = DecodeCommand.Holder.instance.parseRequestHelper
            val value = UtilRegistry.getClipboardUtil().textFromClip
            val isCommandInvalid = commandHelper.isValidCommand(value, null)
            if (isCommandInvalid) return
        }
        if (HomePopWindowSwitch.isEnabled()) {
            requestHomePopWindow()
        }
    }

    /**
     * Requests a fresh location and refreshes the page unless both coordinates are exactly 0.0.
     */
    fun onEventMainThread(a: EmptyBase?) {
        LocationHelper.getInstance().requestLocation(object : LocationHelper.LocationCallback {
            override fun onCompleted() {

            }

            override fun onLocation(locationVo: LocationVo?) {
                if (locationVo?.latitude != 0.0 || locationVo?.longitude != 0.0) {
                    pageViewModel?.refreshPage()
                }
            }
        })
    }

    /**
     * Loads the tab list from the current page data, which is still null before the first load
     * result arrives.
     */
    fun onEventMainThread(b: HomeStubTwo?) {
        //订阅tab列表
        ViewModelProvider(this).get(LemonTabViewModel::class.java).getTabList(mHomePageIndexInfoVo)
    }

    /**
     * The page reloads when the uid is not "0" or user info is present, and login is available.
     * The login guide is updated on every event. A pending login from the guide then opens the
     * welcome jumpUrl, but only if the user is logged in and the URL is non-empty.
     */
    fun onEventMainThread(event: EventPayload?) {
        if ((!"0".equals(LoginInfo.getInstance().getUid()) || LoginInfo.getInstance().getUserInfo() != null) && LoginInfo.getInstance().isLoginAvailable()) {
            scrollToTop()
            pageViewModel?.refreshPage()
            ViewModelProvider(this).get(LemonTabViewModel::class.java).getTabList(mHomePageIndexInfoVo)
        }
        loginGuideStateChange(true)
        if (isJumpLoginFromLoginGuide) {
            isJumpLoginFromLoginGuide = false
            val configInfoVo = ConfigInfoCache.overrideConfig
            val jumpUrl = configInfoVo?.welcomeInfo?.jumpUrl
            val hasJumpUrl = configInfoVo?.welcomeInfo != null && !UtilExport.STRING.isEmpty(jumpUrl)
            if (LoginInfo.getInstance().isLogin() && hasJumpUrl) {
                RouteHelper.parseRouteBusFromString(jumpUrl).navigate(context)
            }
        }
    }

    /**
     * Both keys reload the page. The recommendation key first passes its JSON value to
     * RecommendSwitch, so the reload picks up the new setting.
     */
    fun onEventMainThread(ev: KeyValueModel) {
        if ("ZZ_NOTIFICATION_UPDATE_HOME_PAGE" == ev.key) {
            pageViewModel?.refreshPage()
        } else if ("ZZ_NOTIFICATION_PERSONALIZED_RECOMMENDATION_SWITCH" == ev.key) {
            RecommendSwitch.handleSwitchJson(ev.value)
            pageViewModel?.refreshPage()
        }
    }

    /**
     * Acts only while the page is user-visible and the code is 0. This autoRefresh does not set
     * allowRefresh, so onRefreshBegin reloads only if that flag was left set earlier.
     */
    fun onEventMainThread(a: StateCodeHolder?) {
        if (userVisibleHint) {
            if (a != null && a.code == 0) {
                scrollToTop()
                mPtrFrame?.autoRefresh()
            }
        }
    }

    /**
     * 启动隐藏挂件动画
     */
    private fun startHidePendantAnim() {
        if (activity != null) {
            val activity = activity as MainActivity?
            val mainTabFragment = if (activity != null) activity.mainTabFragment else null
            mainTabFragment?.startHidePendantAnim()
        }
    }

    /**
     * 启动显示挂件动画
     */
    private fun startShowPendantAnim() {
        if (activity != null) {
            val activity = activity as MainActivity?
            val mainTabFragment = if (activity != null) activity.mainTabFragment else null
            mainTabFragment?.startShowPendantAnim()
        }
    }

    /**
     * Must be set before updateLeftPendantView runs for the bottom-widget listener to be
     * installed.
     */
    override fun setMainInterfaceTabFragment(mainInterfaceTabFragment: MainInterfaceTabFragment) {
        mMainInterfaceTabFragment = mainInterfaceTabFragment
    }

    fun onEventMainThread(key: DetailVo) {
        val type = key.type
    }

    /**
     * Hiding renews the page timestamp, hides the top pop layout and stops the top bar switch.
     * Showing restarts the switch and shows any pending home window. In both cases, a header held
     * open is pulled back.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            createTimestamp = System.currentTimeMillis()
            if (mHomeTopPopLayout?.visibility == View.VISIBLE) {
                mHomeTopPopLayout?.visibility = View.GONE
            }
            mTopBar?.stopSwitch()
        } else {
            mTopBar?.startSwitch()
            showHomeWindow()
        }
        resetPtrExtra()
    }

    /**
     * Does nothing unless the fragment is visible. The login guide is re-checked only while its
     * stub is still uninflated and config is cached.
     */
    override fun onResume() {
        super.onResume()
        if (isFragmentVisible()) {
            mTopBar?.startSwitch()
            resetPtrExtra()
            if (resumeLoadLabel) {
                pageViewModel?.loadLabel()
            }
            resumeLoadLabel = true

            // 判断是否需要展示用户登录引导
            val configInfoVo = ConfigInfoCache.overrideConfig
            if (null != mLoginGuideViewStub && configInfoVo != null) {
                loginGuideStateChange(false)
            }
            pageViewModel?.refreshNewUserBenefitsZone()
        }
    }

    /**
     * Stops the top bar switch and asks the activity-scoped PopSequenceViewModel to hide the
     * pendant.
     */
    override fun onPause() {
        super.onPause()
        mTopBar?.stopSwitch()
        val popSequenceViewModel = if (isAdded) {
            ViewModelProvider(requireActivity()).get(PopSequenceViewModel::class.java)
        } else {
            StringUtils2.logWarning("ViewModel 必须要确保在Attach状态调用", WarningFactory.create())
            null
        }
        popSequenceViewModel?.pendantVisibleControl?.setValue(false)
    }

    /**
     * Acts only when the pixel size actually changed; for example, 1080x2400 becoming 2400x1080.
     * It jumps to the top, updates the top bar and its padding, notifies every child section, and
     * rebinds the adapter before storing the new size.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // 设备宽高变化时，透传
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        if (lastConfigChangeH != height || lastConfigChangeW != width) {
            (mRecyclerView as? ScrollCollisionRecyclerView?)?.scrollToTopJust()
            //更新mTopBar
            mTopBar?.onScreenSizeChanged(newConfig, mRecyclerView.scaleY.toInt())
            mRecyclerView.setPadding(0, mTopBar?.getTopBarHeight() ?: 0, 0, 0)
            getChildFragments()?.run {
                forEach {
                    it.onScreenSizeChanged(newConfig)
                }
            }
            mAdapter?.notifyDataSetChanged()
            lastConfigChangeH = height
            lastConfigChangeW = width
        }
    }

    /**
     * Coming back from the background clears the flag first, so only the first onStart after
     * backgrounding reloads the page.
     */
    override fun onStart() {
        super.onStart()
        if (AppLifeCycleStatisticsUtils.isInBackground) {
            AppLifeCycleStatisticsUtils.isInBackground = false
            ViewModelProvider(this).get(LemonHomeViewModel::class.java).refreshPage()
        }
    }

    /**
     * Hides the top pop layout, pulls back a held header, resets the ad trace, and resumes the
     * Fresco image pipeline.
     */
    override fun onStop() {
        super.onStop()
        if (mHomeTopPopLayout?.visibility == View.VISIBLE) {
            mHomeTopPopLayout?.visibility = View.GONE
        }
        resetPtrExtra()
        AdTraceUtils.initLego()
        Fresco.getImagePipeline().resume()
    }

    /**
     * Unregisters the EventProxy registration made in onAttach.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventProxy.unregister2(this)
        val windowProxy = mWindowProxy
    }

    /**
     * Acts only when the header is held at its target position with a positive refresh line. The
     * posted task scrolls the frame back to the top and resets the UI handler's state after the
     * current frame.
     */
    private fun resetPtrExtra() {
        val indicator = mPtrFrame?.ptrIndicator
        if (indicator != null && indicator.refreshLine > 0 && indicator.isAtTarget) {
            mPtrFrame?.post {
                mPtrFrame?.tryBackToTop()
                mHomePtrUIHandler?.onUIReset(mPtrFrame!!)
            }
        }
    }

    /**
     * Only REQUEST_CODE_OPEN_GPS is handled; other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_OPEN_GPS -> locationRequest()
        }
    }

    /**
     * Posts a TaskModel whose callback is this fragment, so the location result arrives in
     * eventCallBackMainThread. It uses the fragment's request queue.
     */
    fun locationRequest() {
        val event: CallbackEvent = TaskModel()
        event.setCallBack(this)
        event.setRequestQueue(requestQueue)
        EventProxy.postModuleEvent(event)
    }

    /**
     * The proxy is created once and only for a TempBaseActivity host; otherwise no request is
     * sent. The SourceVo carries the magicFrom source and uses the host activity's request queue.
     */
    private fun requestHomePopWindow() {
        run {
            if (mWindowProxy == null) {
                var activity : Activity? = getActivity()
                if (activity is TempBaseActivity) {
                    mWindowProxy = HomeWindowEventCallBack(activity)
                }
            }
            mWindowProxy?.let {
                var magicFrom = getMagicFrom()
                val event = SourceVo()
                event.source = magicFrom
                event.setCallBack(it)
                event.setRequestQueue(it.activity.requestQueue)
                EventProxy.postModuleEvent(event)
            }
        }
    }

    /**
     * Stores the window. It is shown at once only if the fragment's view is on screen; otherwise
     * onHiddenChanged shows it when the page is shown again.
     */
    fun onEventMainThread(wrapVo: HomeWindowWrapVo?) {
        wrapVo?.homeWindow?.let {
            mHomeWindowVo = it
            if (view?.isShown == true) {
                showHomeWindow()
            }
        }
    }

    /**
     * Returns early when no window is pending or the fragment is detached. uiType 1 fills the top
     * pop layout and queues it at position 10, where SlideInRunnable slides it in with 6000L. Any
     * other uiType opens HomePicDialogFragment. The pending window is cleared afterwards.
     */
    private fun showHomeWindow() {
        val windowVo = mHomeWindowVo
        if (windowVo == null || activity == null) {
            return
        }
        LogUtils.logEventArray("homePage", "homePopWindowShow", "v0", windowVo.popupText, "postid", windowVo.postId, "pendantPostId", windowVo.pendantPostId)
        var extraMap = HashMap<String, String?>().apply {
            put("postid", windowVo.postId)
            put("uiType", "${windowVo.uiType}")
        }
        // 弹窗曝光
        var group = ABTestGroup.of(windowVo.postId, windowVo.groupName)
        ZpmTracker.trackPopupShow(this, "首页弹窗", "1", extraMap, "700", group)
        // The exposure is tracked above for both kinds of window, before this branch chooses
        // between the top layout and the dialog.
        if (windowVo.uiType == 1) {
            mHomeTopPopLayout?.let { layout ->
                val tempBaseActivity = mActivity as TempBaseActivity
                layout.activity = tempBaseActivity
                layout.homeWindowVo = windowVo
                layout.dealer = DialogJumpFactory.createAction(layout.activity, layout.homeWindowVo.button)
                if (layout.homeWindowVo != null) {
                    val leftImg = layout.findViewById<ZZSimpleDraweeView>(R.id.aen)
                    val title = layout.findViewById<ZZTextView>(R.id.a7c)
                    val subTitle = layout.findViewById<ZZTextView>(R.id.a7b)
                    title.text = layout.homeWindowVo.title
                    subTitle.text = layout.homeWindowVo.content
                    UIImageUtils.loadImageNoAutoPlay(leftImg, layout.homeWindowVo.pic)
                    layout.setOnTouchListener(TopPopTouchListener(layout))
                    layout.setOnClickListener(HomePopClickListener(layout))
                }
            }
            val popLayout = mHomeTopPopLayout
            if (popLayout != null) {
                PopupWindowManager.getQueue().offerMessage(PopupWindowConfigLoader.getPopupWindowInfo("popupWindowOrderEvaluate").apply {
                    position = 10
                    parent = WeakReference(popLayout.context as Activity)
                }.setCallback(SlideInRunnable(popLayout, 6000L)))
            }
        } else {
            HomePicDialogFragment.showHomePicDialogFragment(this, activity?.supportFragmentManager, mActivity as TempBaseActivity, windowVo, true)
        }
        mHomeWindowVo = null
    }

    /**
     * Same behaviour as scrollToFeedFlow, exposed under a shorter name.
     */
    fun scrollToFeed() {
        scrollToFeedFlow()
    }

    /**
     * Does nothing when the list has no adapter, no items, or is already at the bottom. Otherwise
     * it smooth-scrolls to the last position and sets nextScrollToFeedFlow, so the idle listener
     * scrolls once more.
     */
    fun scrollToFeedFlow() {
        if (mRecyclerView?.adapter != null) {
            var itemCount = mRecyclerView.adapter?.itemCount ?: 0
            if (itemCount > 0) {
                //已经到底部时就不要滚动了
                if (!(mRecyclerView as ScrollCollisionRecyclerView).isReachBottom()) {
                    mRecyclerView.smoothScrollToPosition(itemCount - 1);
                    nextScrollToFeedFlow = true
                }
            }
        }
    }

    //直达信息流需要保证
    fun scrollToFeedWithEnsure() {
        // Sets isDirectScrollToFeedFlow, then scrolls in the same way as scrollToFeedFlow.
        isDirectScrollToFeedFlow = true
        scrollToFeedFlow()
    }
}
