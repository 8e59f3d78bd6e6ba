/*
 * Runs the "myself" page: it assembles its child pages, drives a pull-to-refresh frame and a
 * collapsing head bar, and shows the page's popups, bubbles and tips. onCreate obtains
 * MyMienViewModel and registers with EventProxy and ApiRouter. onCreateView then wires the views,
 * children and LiveData observers in that order before the first load. Profile data flows from the
 * view model into onResponseData, which hands it to every child and rebuilds the head bar.
 * mIsTabSelected gates every popup, and mRefreshWhenResume links the loading observer to
 * refreshData. onDestroy undoes the registrations.
 */
package com.ralsavex.myself.fragment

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
import android.view.ViewStub
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.event2.EventProxy
import app.model.event.EventPayload
import app.event.myself.PageIndex
import app.state.model.StateCodeHolder
import app.event.request.EmptyVo
import app.event.request.ToggleVo
import app.log.ZLog
import app.profile.data.UserProfile2
import app.imagelookup.ui.DpConverter
import app.util.AdTraceUtils
import base.app.core.util.PullRefreshRecorder
import app.util.AppHelper
import app.util.LegoUtils2
import app.util.NetworkUtils
import app.util.PreferenceStore
import app.util.PrefsHelper
import app.util.TextSpanUtils
import app.abtest.PopupWindowConfigLoader
import app.home.DraweeImageUtils
import i.p0.m0.t0.display.DialogQueue
import myself.click.MyMienHeaderHolder
import myself.click.RefreshRunnable
import myself.controller.MySelfHeadBarController
import child.page.ChildPage
import app.router.RouteHelper
import app.apirouter.ApiRouter
import app.apirouter.annotation.ApiAction
import app.apirouter.annotation.ApiController
import app.apirouter.core.EventMessage
import app.track2.LegoTracker
import app.track2.PageTrack
import app.tracking.zpm.ZpmTracker
import app.dialog.support.AnimIds
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.event.DialogResult
import app.image.LabelControllerFactory
import app.ptr.indicator.ScrollState
import app.ui.text.ShowLimiter
import app.ui.text.StatusBarHelper
import app.util.impl.UtilRegistry
import com.facebook.drawee.view.SimpleDraweeView
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.business.main.viewmodel.MainViewModel
import com.dortefen.ralsavex.service.NetworkStateWatchService
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.view.IntroduceVideoGuideView
import com.dortefen.ralsavex.view.dialog.module.ImageVo
import com.dortefen.ralsavex.view.dialog.module.Images
import com.dortefen.ralsavex.view.home.HomeRecyclerView
import com.dortefen.ralsavex.vo.BubbleDataVo
import com.dortefen.ralsavex.vo.myself.UserVideoVo
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vo.GetMyMienVo
import com.ralsavex.myself.vo.MyselfDesktopModuleWindowVo
import com.ralsavex.myself.vo.NewMemberCenter
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.receiver.NetworkChangedReceiver
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.dialog.page.CloseableDialog
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout
import com.ralsavex.uilib.manager.PopupWindowManager
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout
import com.ralsavex.uilib.ptrlayout.PtrHandler
import com.ralsavex.uilib.ptrlayout.PtrLottieAnimationFrameLayout
import com.ralsavex.uilib.ptrlayout.PtrUIHandler
import com.ralsavex.uilib.ptrlayout.header.LottieAnimationHeader
import com.ralsavex.uilib.util.UIImageUtils
import java.lang.ref.WeakReference
import java.util.ArrayList

//Myself
@PageTrack(id = "P1006", level = 1)
@ApiController(controller = "shortVideo", module = "main")
class MyselfFragmentV5 : ParentFragment(), IntroduceVideoGuideView.OnIntroduceVideoGuideListener {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    private val TAG = "MyselfFragmentV4"

    /**
     * Last collapse ratio in the 0..1 range, written by onScrolled each time the list moves with
     * the first item laid out.
     */
    private var mCurrentRate = 0f
    /**
     * Pull-to-refresh container looked up in initView. It ends the refresh animation when feed
     * results or failures arrive, and it owns the extra-action (second floor) offsets and back
     * handling.
     */
    @JvmField
    var mPtrFrameLayout: PtrLottieAnimationFrameLayout? = null
    private var homePagePtrHeader: LottieAnimationHeader? = null
    /**
     * Pull distance for the extra action, set in initPtrHeader to 100dp plus the status bar
     * height. For example, at density 3 with a 72px status bar it is 300 + 72 = 372px.
     */
    private var mPullOperationOffset = 0
    /**
     * Starts true in onCreate and then mirrors !hidden in onHiddenChanged; dialogs, popups and
     * onResume work check it before acting.
     */
    var mIsTabSelected = false
    private var mAction: String? = null
    private var mRootView: View? = null
    /**
     * Publish bubble view, inflated from its ViewStub on the first bubble show and reused
     * afterwards.
     */
    var inflatePublishBubble: View? = null
    /**
     * Delayed task that ends the bubble animation and frees popup slot 12; the previous one is
     * removed from the bubble view before a new one is posted.
     */
    private var mBubbleRunnable: Runnable? = null
    var bubbleTranslation: ObjectAnimator? = null
    private var mHeadBarController: MySelfHeadBarController? = null

    // 根据未读消息数更新消息角标
    private val msgUnreadObserver = Observer { count: Int? ->
        val badgeVisibility =
            if (count != null && count > 0) View.VISIBLE else View.GONE
        // A single observer instance is kept so updateHeadBarController can remove it before
        // observing again; a null or non-positive count hides both the expanded and collapsed red
        // dots.
        mHeadBarController?.let {
            it.expandedBar.msgRedDot.visibility = badgeVisibility
            it.collapsedBar.msgRedDot.visibility = badgeVisibility
        }
    }

    private var mNickNameBadgeTipView: ZZTextView? = null
    private var mUserVideoTipTv: ZZTextView? = null
    private var mObjectAnimator: ObjectAnimator? = null
    private var mUserVideoTipAnimator: ObjectAnimator? = null
    private var mSellerGuideDialog: CloseableDialog? = null
    /**
     * Tip top margin captured in onScrolled when the list is fully expanded; hideUserVideoTip
     * restores it after scroll offsets shifted the tip.
     */
    private var oritopMargin = 0
    /**
     * Set when the introduce-video guide is being shown via the extra action; while true, onResume
     * posts a ToggleVo, and several close paths reset it.
     */
    private var isShowIntroduceGuide = false
    /**
     * Desktop widget dialog data held back while the tab is hidden, replayed by onHiddenChanged
     * when the tab becomes visible.
     */
    private var mDialogVo: MyselfDesktopModuleWindowVo? = null
    private var ivFeedScrollTop: ZZImageView? = null
    private var homeRecyclerView: HomeRecyclerView? = null
    /**
     * Fades the view from fully opaque to transparent over 600ms; BubbleHideListener receives the
     * animator's events.
     */
    internal fun bubbleAlphaOut(view: View) {
        val ofFloat =
            ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f).setDuration(600)
        ofFloat.addListener(BubbleHideListener(view, this, ofFloat))
        ofFloat.start()
    }

    fun clearTargetUrl() {
        viewModel?.clearTargetUrl()
    }

    /**
     * Allows the seller guide once per 24 hours per user, keyed by uid. A uid of "0" or an empty
     * uid never allows it, and a stored 0 means it was never shown. For example, last shown at T:
     * at T+23h the check returns false, and at T+24h (86,400,000 ms) it returns true.
     */
    private fun canShowSellerGuideDialog(): Boolean {
        val userId = LoginInfo.getInstance().getUid()
        if (userId == "0" || userId.isNullOrEmpty()) return false
        val key = "SELLER_GUIDE_DIALOG_SHOWN_TIME_$userId"
        val lastShownTime =
            UtilExport.SHARE_PREFERENCE.getLong(key, 0L)

        // 首次展示
        if (lastShownTime == 0L) return true

        // 超过24小时
        return (System.currentTimeMillis() - lastShownTime) >= 24 * 60 * 60 * 1000
    }

    /**
     * Called when the server sends no guide image, so the next non-empty image is allowed at once.
     * The -1 default tells an absent key from a stored timestamp, and only an existing key is
     * removed.
     */
    private fun clearSellerGuideDialogCacheIfNeeded() {
        val userId = LoginInfo.getInstance().getUid()
        if (userId == "0" || userId.isNullOrEmpty()) return
        val key = "SELLER_GUIDE_DIALOG_SHOWN_TIME_$userId"
        if (UtilExport.SHARE_PREFERENCE.getLong(key, -1) != -1L) UtilExport.SHARE_PREFERENCE.remove(
            key
        )
    }

    var viewModel: MyMienViewModel? = null
    /**
     * False until the first onResume; that first resume skips refreshData because onCreateView has
     * already loaded.
     */
    private var isinited = false
    /**
     * Pull offset past which PullUiHandler posts ToggleVo: display height minus the acz dimension,
     * set in initPtrHeader.
     */
    private var tabOutInOffset = 0

    // 标记是否需要在onResume时刷新数据
    private var mRefreshWhenResume = false

    /**
     * Closes the seller guide and drops its reference; runs when the tab becomes hidden so the
     * dialog does not stay over another tab.
     */
    private fun dismissSellerGuideDialog() {
        mSellerGuideDialog?.close()
        mSellerGuideDialog = null
    }

    /**
     * Supplies the seven child page classes that make up this page; getHeaderLayout,
     * getUserIconView and getUserVipHeadLabel later search the children for the MyMienHeaderHolder
     * instance.
     */
    override fun generateChildrenClass(): List<Class<*>> {
        val childrenClassArr = ArrayList<Class<*>>(16)
        childrenClassArr.add(MyMienHeaderHolder::class.java)
        childrenClassArr.add(MyselfBuyFragmentV2::class.java)
        childrenClassArr.add(MyselfMerchantFragment::class.java)
        childrenClassArr.add(MyselfRecyclingFragmentV2::class.java)
        childrenClassArr.add(MySelfMyWalletFragmentV2::class.java)
        childrenClassArr.add(MyselfToolBarFragment::class.java)
        childrenClassArr.add(MyselfFeedContainerFragmentV2::class.java)
        return childrenClassArr
    }

    /**
     * The view model is scoped to this fragment, so it survives view recreation but not the
     * fragment. The EventProxy and ApiRouter registrations made here are undone in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventProxy.register2(this)
        viewModel = ViewModelProviders.of(this).get(MyMienViewModel::class.java)
        viewModel?.setContainer(requireContext())
        mIsTabSelected = true
        ApiRouter.getInstance()
            .register(this)
    }

    @ApiAction(action = "createVideoSuccess", workThread = false)
    @Keep
    fun onFollowOrUnFollowStatusUpdate(bean: EventMessage?) {
        if (!hasCancelCallback() && bean != null && bean.data != null) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView must run first: mRootView and homeRecyclerView are assigned only in
        // the findRecyclerView override, and initView, registerLiveData (viewLifecycleOwner) and
        // the scroll listener all depend on the created view.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        initView(mRootView)
        initializeChildren(null)
        registerLiveData()
        loadData(true)
        handleRecyclerViewScrollListener()
        return result
    }

    /**
     * Mirrors the registrations from onCreate, initView and updateHeadBarController, then ends any
     * running nickname, bubble and video-tip animators so their infinite repeats stop.
     */
    override fun onDestroy() {
        super.onDestroy()
        ApiRouter.getInstance()
            .unregister(this)
        EventProxy.unregister2(this)
        NetworkChangedReceiver.removeListener(
            netListener
        )
        if (mHeadBarController != null) {
            val memberGuideController = mHeadBarController as MySelfHeadBarController
            EventProxy.unregister2(
                memberGuideController
            )
        }
        mObjectAnimator?.let {
            it.end()
        }
        bubbleTranslation?.let {
            it.end()
        }
        mUserVideoTipAnimator?.let {
            it.end()
        }
        mUserVideoTipAnimator = null
    }

    /**
     * Code 3 scrolls the list to the top, but only while the page is visible to the user; other
     * codes are ignored.
     */
    fun onEvent(codeHolder: StateCodeHolder?) {
        if (userVisibleHint && codeHolder != null) {
            when (codeHolder.code) {
                3 -> smoothScrollToTop()
            }
        }
    }

    /**
     * Successful events of types 1, 2, 3, 6, 7 or 8 recompute MAX_DISTANCE, since login state may
     * have changed, and then reload as a non-first load; failed events and other types do nothing.
     */
    fun onEventMainThread(event: EventPayload?) {
        if (event != null) {
            if (event.success) {
                when (event.type) {
                    "1", "2", "3", "6", "7", "8" -> {
                        reSetMaxdistance()
                        loadData(false)
                    }
                }
            }
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so they are dropped when the view is
     * destroyed and registered again on the next onCreateView.
     */
    private fun registerLiveData() {
        viewModel?.vipUpgradePopwindow?.observe(viewLifecycleOwner) { newMemberCenter: NewMemberCenter? ->
            if (newMemberCenter == null) {
                return@observe
            }
            // A needJump of 1 while the tab is selected routes to the guide's jump URL 500ms later
            // from the window's decor view. It then returns, so none of the popups below are
            // considered.
            val needJump = newMemberCenter.memberGuide?.needJump?.toInt()
            if (needJump == 1 && mIsTabSelected) {
                requireActivity().runOnUiThread {
                    requireActivity().window.decorView.postDelayed({
                        RouteHelper.parse(
                            newMemberCenter.memberGuide?.jumpUrl
                        ).navigate(
                            activity
                        )
                    }, 500L)
                }
                return@observe
            }
            // The guide popup is only a candidate when the upgrade popup has no background
            // picture. An upgrade popup that exists with a null bgPicUrl still reaches the block
            // below, so both prefetches can start for one response.
            if (newMemberCenter.upgradePopwindow?.bgPicUrl == null) {
                val guidePopWindow = newMemberCenter.memberGuide?.guidePopWindow
                if (guidePopWindow != null) if (DialogQueue.isAllowed(
                        DialogQueue.DialogInfo(
                            "P1006",
                            "FROM_MYSELF_UG"
                        )
                    )
                ) {
                    if (mIsTabSelected) UIImageUtils.prefetchBitmap(
                        guidePopWindow.windowPic,
                        MemberGuideImageListener(this, newMemberCenter)
                    )
                }
            }
            // Each popup kind asks DialogQueue for the same page and source pair and only
            // prefetches its image while the tab is selected; the listener object receives the
            // prefetched bitmap together with the response.
            val upgradePopwindow = newMemberCenter.upgradePopwindow
            if (upgradePopwindow != null) {
                if (DialogQueue.isAllowed(DialogQueue.DialogInfo("P1006", "FROM_MYSELF_UG"))) {
                    if (mIsTabSelected) UIImageUtils.prefetchBitmap(
                        upgradePopwindow.bgPicUrl,
                        UpgradePopwindowImageListener(this, upgradePopwindow, newMemberCenter)
                    )
                }
            }

            val leaderWindow = newMemberCenter.memberActiveArea?.activeLeaderWindow
            if (leaderWindow != null) {
                if (DialogQueue.isAllowed(DialogQueue.DialogInfo("P1006", "FROM_MYSELF_UG"))) {
                    if (mIsTabSelected) UIImageUtils.prefetchBitmap(
                        leaderWindow.bgUrl,
                        BitmapListener(this, leaderWindow, newMemberCenter)
                    )
                }
            }
        }
        // Null responses are passed on as well; onResponseData still resets the refresh offset and
        // the extra-action offset for them.
        viewModel?.myProfileLiveData?.observe(viewLifecycleOwner) { getMyMienVo: GetMyMienVo? ->
            onResponseData(
                getMyMienVo
            )
        }
        viewModel?.getMyShowPubBubbleLiveData()?.observe(viewLifecycleOwner) { bubbleDataVo: BubbleDataVo? ->
            publishBubbleShow(
                bubbleDataVo
            )
        }
        // A true value shows the back-to-top button, and each show is traced in
        // setIvFeedScrollTopVisibility.
        viewModel?.myFeedScrollTopLiveData?.observe(viewLifecycleOwner, Observer { isFeed ->
            setIvFeedScrollTopVisibility(
                if (isFeed) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            )

        })

        viewModel?.loading?.observe(viewLifecycleOwner) { isLoading: Boolean ->
            setOnBusy(
                isLoading
            )
            // 加载状态变化后，标记需要在onResume时刷新数据
            mRefreshWhenResume = true
        }
        // Both a feed result and a feed failure end the pull-to-refresh animation, so a failed
        // refresh does not leave the header stuck open.
        viewModel?.feedResult?.observe(viewLifecycleOwner) {
            mPtrFrameLayout?.refreshComplete()
        }
        viewModel?.feedFailed?.observe(viewLifecycleOwner) {
            mPtrFrameLayout?.refreshComplete()
        }

        viewModel?.desktopModuleWindowData?.observe(
            viewLifecycleOwner,
            Observer(this::showDesktopModuleDialog)
        )

        viewModel?.sellerGuideLiveData?.observe(viewLifecycleOwner) { imageUrl: String? ->
            showSellerGuideDialog(
                imageUrl
            )
        }
    }

    /**
     * Only a connected state is forwarded, as networkReconnected; disconnects are ignored. It is
     * added in initView and removed in onDestroy.
     */
    private val netListener: NetworkStateWatchService = object : NetworkStateWatchService() {
        override fun onReceive(context: Context?, networkInfo: NetworkInfo?) {
            super.onReceive(context, networkInfo)
            if (networkInfo != null && networkInfo.isConnected) {
                viewModel?.networkReconnected()
            }
        }
    }

    /**
     * Returns the root view of the first MyMienHeaderHolder child, or null when no such child
     * exists.
     */
    public fun getHeaderLayout(): View? {
        for(childFragment in getChildFragments()){
            if(childFragment is MyMienHeaderHolder){
                return childFragment.rootView
            }
        }
        return null
    }

    /**
     * Cancelling the animator triggers its onAnimationCancel listener set in showNickNamePrompt,
     * which hides the nickname tip.
     */
    private fun onNickNameClick(v: View) {
        AutoTrackClick.autoTrackOnClick(v)
        mObjectAnimator?.let {
            it.cancel()
        }
    }

    private fun smoothScrollToTop() {
        homeRecyclerView?.scrollToTop()
    }

    /**
     * Reloads only when a loading-state change has happened since the last reload, then clears the
     * flag; unlike loadData it does not request bubble data.
     */
    private fun refreshData() {
        if (viewModel == null) {
            return
        }
        if (mRefreshWhenResume) {
            viewModel?.loadData()
            // 重置标记
            mRefreshWhenResume = false
        }

    }

    /**
     * Requests the profile data and, separately, the publish bubble data; results come back
     * through the LiveData observers in registerLiveData.
     */
    private fun loadData(isFirst: Boolean) {
        viewModel ?: return
        viewModel?.loadData(isFirst)
        viewModel?.getShowPubBubbleData()
    }

    /**
     * Collapse distance is the status bar height plus, when logged in, the alj dimension. For
     * example, with alj = 120px and a 72px status bar it is 192 when logged in and 72 when logged
     * out.
     */
    private fun reSetMaxdistance() {
        distance = if (LoginInfo.getInstance().isLogin()) {
            AppHelper.getDimensionPixelOffset(R.dimen.alj)
        } else {
            0
        }
        MAX_DISTANCE =
            StatusBarHelper.getStatusBarHeight() + distance
    }

    /**
     * Initialized at construction from the login state then; it must stay declared before
     * MAX_DISTANCE because that initializer reads it.
     */
    private var distance =
        if (LoginInfo.getInstance().isLogin()) {
            AppHelper.getDimensionPixelOffset(R.dimen.alj)
        } else {
            0
        }

    /**
     * Scroll distance over which the head bar goes from expanded to collapsed; the scroll listener
     * divides by it, and reSetMaxdistance recomputes it.
     */
    private var MAX_DISTANCE =
        StatusBarHelper.getStatusBarHeight() + distance

    /**
     * Attaches a listener that turns the scroll position into head bar collapse progress and snaps
     * a partly collapsed header fully open or shut when scrolling stops.
     */
    private fun handleRecyclerViewScrollListener() {
        homeRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Returns how much collapse distance remains, clamped at 0, or -1 when item 0 is not
            // laid out. It requires a layout manager. For example, with MAX_DISTANCE 192 and item
            // 0 at 50px above the padding, it returns 142; once scrolled past 192px it returns 0.
            private fun getRemainDistance(recyclerView: RecyclerView): Int {
                val layoutManager = recyclerView.layoutManager
                // 先获取第一个子View的位置
                val firstView = layoutManager!!.findViewByPosition(0)

                // 如果第一个子View为null，返回-1，不操作
                return if (firstView == null) {
                    -1
                } else Math.max(
                    MAX_DISTANCE - Math.abs(
                        firstView.top - recyclerView.paddingTop
                    ), 0
                )
            }

            // The tag marks a snap this listener started. Dragging clears it, and when the snap's
            // own smooth scroll stops, the tag sends that idle event to the else branch, which
            // clears it instead of snapping again.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (!isScrollAnimationEnable(recyclerView)) {
                    return
                }
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        //重置标记
                        recyclerView.tag = null
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val remainDistance = getRemainDistance(recyclerView)
                        // With MAX_DISTANCE 192, a remainder of 60 (at most 96) scrolls 60px
                        // further to finish collapsing, and 150 scrolls back by 42 to expand
                        // fully. A remainder of 0, 192 or -1 only clears the tag.
                        if (remainDistance in 1 until MAX_DISTANCE && recyclerView.tag == null) {
                            if (remainDistance <= MAX_DISTANCE / 2) {
                                recyclerView.smoothScrollBy(0, remainDistance)
                                recyclerView.tag = true
                            } else {
                                recyclerView.smoothScrollBy(0, -Math.max(0, MAX_DISTANCE - remainDistance))
                                recyclerView.tag = true
                            }
                        } else {
                            recyclerView.tag = null
                        }
                    }
                }
            }

            // Ratio is the scrolled part of MAX_DISTANCE; for example, a remainder of 142 of 192
            // gives dis 50 and ratio about 0.26, which goes to the head bar controller.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isScrollAnimationEnable(recyclerView)) {
                    return
                }
                if (MAX_DISTANCE > 0) {
                    // 监听垂直偏移量
                    if (mHeadBarController != null) {
                        val remainDistance = getRemainDistance(recyclerView)
                        // 找不到第一个子View时不处理
                        if (-1 == remainDistance) {
                            return
                        }
                        val dis = Math.max(0, MAX_DISTANCE - remainDistance)
                        val ratio = Math.max(0.0f, dis * 1.0f / MAX_DISTANCE)
                        mCurrentRate = ratio
                        mHeadBarController?.setScrollProgress(ratio)

                        // The visible video tip moves up with the header by dis pixels from its
                        // captured margin; the margin is captured only at dis 0 while oritopMargin
                        // is still 0.
                        if (mUserVideoTipTv != null && mUserVideoTipTv?.visibility == View.VISIBLE) {
                            val param = mUserVideoTipTv?.layoutParams as RelativeLayout.LayoutParams
                            if (dis == 0 && oritopMargin == 0) {
                                oritopMargin = param.topMargin
                            } else {
                                param.setMargins(
                                    param.leftMargin,
                                    oritopMargin - dis,
                                    param.rightMargin,
                                    param.bottomMargin
                                )
                            }
                        }
                    }
                }
            }

            // Only checks for a non-null view; every callback above returns early when it is
            // false.
            private fun isScrollAnimationEnable(recyclerView: RecyclerView?): Boolean {
                return recyclerView != null
            }
        })
    }

    /**
     * Shows the wallet lead image at most once, guarded by a single preference flag that is not
     * tied to a user and is set right after show. The image sits 16dp from the left and 324dp from
     * the top, sized display width minus 32dp on both sides. For example, at 1080px width and
     * density 3 it is 984 by 984 at (48, 972).
     */
    private fun myWalletDialogIfNeed(walletLeadPic: String?) {
        if (walletLeadPic.isNullOrEmpty()) {
            return
        }
        if (PrefsHelper.INSTANCE.getBoolean2(
                "WALLET_DIALOG_CACHE_KEY",
                false
            )
        ) {
            return
        }
        val device = UtilExport.DEVICE
        val images = Images(
            listOf(
                ImageVo(
                    DpConverter.dp2px(16f).toFloat(),
                    DpConverter.dp2px(324f).toFloat(),
                    device.getDisplayWidth() - DpConverter.dp2px(32f),
                    device.getDisplayWidth() - DpConverter.dp2px(32f),
                    walletLeadPic
                )
            )
        )

        DialogLauncher.create().also {
            it.token = "FULL_SCREEN_IMAGE_DIALOG"
            it.params = ArgsBuilder<Any>().also { args ->
                args.data = images
            }
            it.config = DialogConfig().apply {
                // An animation id of 0 leaves the dialog config's default enter or exit animation
                // in place.
                if (AnimIds.popwindowAlphaIn != 0) {
                    enterAnimRes = AnimIds.popwindowAlphaIn
                }
                if (AnimIds.popwindowAlphaOut != 0) {
                    exitAnimRes = AnimIds.popwindowAlphaOut
                }
            }
        }.show(parentFragmentManager)
        PrefsHelper.INSTANCE.setBoolean2(
            "WALLET_DIALOG_CACHE_KEY",
            true
        )
    }

    /**
     * After every profile response this replaces the extra-action offset from initPtrHeader with
     * 0. It passes null to showUserVideoGuideTip, which returns at its null check.
     */
    private fun refreshUserVideoVo(userVideoVo: UserVideoVo?, isRefresh: Boolean) {
        mPtrFrameLayout?.setOffsetToExtraAction(0)
        showUserVideoGuideTip(null)
    }

    /**
     * Showing the tab refreshes status bar style and pending data, then replays any deferred
     * desktop dialog; hiding it records a timestamp and closes the seller guide.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mIsTabSelected = !hidden
        if (!hidden) {
            StatusBarHelper.initStatusBarTranslated(
                activity,
                true
            )
            refreshData()
            showNickNamePrompt()
            reportMyselfShowLog()
            showDesktopModuleDialog(mDialogVo)
        } else {
            createTimestamp = System.currentTimeMillis()
            dismissSellerGuideDialog()
        }
    }

    private fun reportMyselfShowLog() {
        LegoUtils2.traceWithParam(
            "PAGEMYSELF", "MYSELFSHOWPV", "isLogined",
            if (LoginInfo.getInstance().isLogin()) "haveLogin"
            else "notLogin"
        )
    }

    private var createTimestamp = System.currentTimeMillis()
    /**
     * Does nothing while the tab is hidden inside its host. On the first resume it only marks
     * isinited, because onCreateView already loaded. If the introduce guide is open, ToggleVo is
     * posted on the frame's message queue.
     */
    override fun onResume() {
        super.onResume()
        if (!mIsTabSelected) {
            return
        }
        EventProxy.postObject(PageIndex(0))
        StatusBarHelper.initStatusBarTranslated(activity, true)
        if (isinited) {
            refreshData()
        }
        if (isinited == false) {
            isinited = true
        }

        viewModel?.onResume()
        viewModel?.setHandleLoginJumpWhenResume(true)
        showNickNamePrompt()
        reportMyselfShowLog()
        reportBusinessManageLog()
        if (isShowIntroduceGuide) {
            mPtrFrameLayout!!.post {
                EventProxy.postObject(
                    ToggleVo()
                )
            }
        }
    }

    private fun reportBusinessManageLog() {
        viewModel?.reportBusinessManageLog()
    }

    /**
     * Shows the nickname tip once for a logged-in new user: the preference flag is cleared before
     * showing, and the tip bobs 15px up and down every second without end until cancelled, which
     * hides it.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun showNickNamePrompt() {
        if (activity == null) {
            return
        }
        if (mNickNameBadgeTipView == null) {
            return
        }
        if (PreferenceStore.instance.getBoolean(
                "key_for_is_new_user",
                false
            ) && LoginInfo.getInstance().isLogin()
        ) {
            PreferenceStore.instance.setBoolean("key_for_is_new_user", false)
            mNickNameBadgeTipView?.setOnClickListener { v: View -> onNickNameClick(v) }
            mNickNameBadgeTipView?.visibility = View.VISIBLE
            mObjectAnimator =
                ObjectAnimator.ofFloat(mNickNameBadgeTipView, "translationY", 0f, 15f)
            mObjectAnimator?.repeatMode = ValueAnimator.REVERSE
            mObjectAnimator?.duration = 1000L
            mObjectAnimator?.repeatCount = ValueAnimator.INFINITE
            mObjectAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                    mNickNameBadgeTipView?.visibility = View.GONE
                }
            })
            mObjectAnimator?.start()
        }
    }

    /**
     * Looks up views in the root passed in, which is the view found in findRecyclerView, and
     * offsets the video tip and head bar below the status bar when it is translucent.
     */
    private fun initView(root: View?) {
        mPtrFrameLayout = root?.findViewById(R.id.d24)
        mUserVideoTipTv = root?.findViewById(R.id.emy)
        mNickNameBadgeTipView = root?.findViewById(R.id.elu)
        NetworkChangedReceiver.addListener(netListener)
        initPtrHeader()
        mHeadBarController = MySelfHeadBarController(root)
        mHeadBarController?.fragment = this
        mUserVideoTipTv?.visibility = View.GONE
        // initStatusBarTranslated runs first on every call because it is the left side of ||; the
        // support check is consulted only when it returns false.
        val isTransLucent = StatusBarHelper.initStatusBarTranslated(
            activity,
            true
        ) || StatusBarHelper.isStatusBarSupportTranslucent()
        if (isTransLucent) {
            val param = mUserVideoTipTv!!.layoutParams as RelativeLayout.LayoutParams

            param.setMargins(
                0, UtilExport.STATUS_BAR.getStatusBarHeight() + DpConverter.dp2px(4f), 0, 0
            )
            mUserVideoTipTv?.layoutParams = param
        }
        val headBarController = mHeadBarController
        if (headBarController != null) {
            val hostActivity = activity
            headBarController.expandedBar.adjustForStatusBar(
                isTransLucent,
                hostActivity
            )
            headBarController.collapsedBar.adjustForStatusBar(
                isTransLucent,
                hostActivity
            )
            val info = headBarController.avatarHolder
            // Avatar target center is half the alf height, plus the status bar when translucent.
            // For example, alf 150px and a 72px status bar give 75 + 72 = 147.
            info.targetCenterY = AppHelper.getDimensionPixelOffset(R.dimen.alf) / 2 +
                    if (isTransLucent) UtilExport.DEVICE.getStatusBarHeight() else 0
            info.targetSize = AppHelper.getDimensionPixelOffset(R.dimen.xq)
            info.defaultIconSize = AppHelper.getDimensionPixelOffset(R.dimen.a2l)
            info.statusBarIncluded = isTransLucent
        }
        // 回到顶部按钮
        ivFeedScrollTop = root!!.findViewById(R.id.bns)
        // Sets feedBack2Top so feed observers react, then scrolls the list itself and traces the
        // click.
        ivFeedScrollTop?.setOnClickListener { v ->
            AutoTrackClick.autoTrackOnClick(v)
            viewModel?.feedBack2Top?.setValue(true)
            smoothScrollToTop()
            LegoUtils2.trace("PAGEMYSELF", "myselfGoBackTopClicked")
        }
        // Needs homeRecyclerView, which findRecyclerView assigns earlier during
        // super.onCreateView.
        homeRecyclerView?.itemAnimator = null
    }

    /**
     * Configures pull limits: the maximum pull is the display height, and the extra action
     * triggers at mPullOperationOffset. The bottom-to-top threshold is half the screen height; for
     * example, 2340 * 3 / 6 = 1170 with integer math.
     */
    private fun initPtrHeader() {
        val statusBarHeight = UtilExport.STATUS_BAR.getStatusBarHeight()
        mPullOperationOffset = DpConverter.dp2px(100f) + statusBarHeight
        val device = UtilExport.DEVICE
        tabOutInOffset =
            device.getDisplayHeight() -
                    AppHelper.getDimensionPixelOffset(R.dimen.acz)
        homePagePtrHeader =
            mPtrFrameLayout?.`default`
        mPtrFrameLayout?.let {
            it.setMaxPullHeight(device.getDisplayHeight())
            it.setOffsetToExtraAction(mPullOperationOffset)
            it.setmOffsetToExtraActionBottomToTop(
                NetworkUtils.getScreenHeight() * 3 /
                        6
            )
            it.addPtrUIHandler(PullUiHandler())
            it.setPtrHandler(PullRefreshHandler())
            it.setMaxScrollDuration(500)
            it.setDurationToClose(700)
            it.setDurationToCloseHeader(500)
            // Returning to the start position always ends the introduce-guide state.
            it.setBackToStartPositioListener {
                isShowIntroduceGuide = false
            }
            it.setKeepHeaderWhenExtraAction(false)

        }

    }

    /**
     * Refresh trigger distance is 42dp, plus the status bar height when it is translucent; for
     * example, 126 + 72 = 198px at density 3.
     */
    private fun obtainOffsetToRefresh(): Int {
        val statusBar = UtilExport.STATUS_BAR
        return if (statusBar.isStatusBarSupportTranslucent()) {
            DpConverter.dp2px(42f) + statusBar.getStatusBarHeight()
        } else {
            DpConverter.dp2px(42f)
        }
    }

    /**
     * Children get refreshed arguments only for non-null data, but the later steps run on every
     * response and each handles null on its own.
     */
    private fun onResponseData(getMyMienVo: GetMyMienVo?) {
        if (getMyMienVo != null) {
            for (it in childFragments) {
                it.refreshArguments(getMyMienVo)
            }
        }

        mPtrFrameLayout?.setOffsetToRefresh(obtainOffsetToRefresh())
        updateHeadBarController(getMyMienVo)
        refreshUserVideoVo(getMyMienVo?.userVideo, true)
        myWalletDialogIfNeed(getMyMienVo?.walletLeadPic)
    }

    /**
     * Rebuilds the head bar from the response; returns on null data or when initView has not
     * created the controller.
     */
    private fun updateHeadBarController(getMyMienVo: GetMyMienVo?) {
        if (getMyMienVo == null) {
            return
        }
        val headBarController = mHeadBarController
        if (headBarController != null) {
            headBarController.fragment = this
            headBarController.mienVo = getMyMienVo
            val me: UserProfile2? = getMyMienVo.userInfo
            val visitor = getMyMienVo.unLoginField
            // Pendant comes from the logged-in user's border, else the visitor's, else empty. A
            // user without a portrait falls to the visitor branch when visitor data exists, and
            // that branch still uses the user's border as the pendant.
            var pendantUrl = ""
            if (me != null) pendantUrl = me.borderPic else if (visitor != null) pendantUrl =
                visitor.borderPic.orEmpty()
            var userIconHolder = headBarController.avatarHolder
            if (userIconHolder != null && me != null && !TextSpanUtils.isEmpty(me.portrait)) {
                val labelController = LabelControllerFactory.createWithBorder(userIconHolder.avatarLayout)
                    .setCornerUri(UIImageUtils.convertImageUrl(pendantUrl, 0))
                labelController.setBorderStyle(44, 42)
                labelController.setPhotoUri(UIImageUtils.convertHeadImageUrl(me.portrait, 0))
                    .show()
            } else if (visitor != null) {
                userIconHolder = headBarController.avatarHolder
                if (userIconHolder != null) {
                    val labelController = LabelControllerFactory.createWithBorder(userIconHolder.avatarLayout)
                    labelController.setBorderStyle(44, 42)
                    labelController.setCornerUri(UIImageUtils.convertImageUrl(pendantUrl, 0))
                        .setPhotoUri(visitor.portraitPic)
                        .show()
                }
            }
            userIconHolder = headBarController.avatarHolder
            if(userIconHolder != null && getMyMienVo.newMemberCenter != null){
                val topIcon = getMyMienVo.newMemberCenter?.topIcon
                userIconHolder.topIcon = topIcon
                if(userIconHolder.topIconView != null && !TextSpanUtils.isEmpty(topIcon)){
                    userIconHolder.topIconView.setImageURI(topIcon)
                }
            }
            headBarController.showSettingIcons()
            // All bar icons are hidden first so only the types in the current list are shown. The
            // loop stops at the first null entry, so later entries are not shown.
            val barFieldList = headBarController.mienVo?.barFieldList
            if (barFieldList != null) {
                headBarController.expandedBuyIcon.visibility = View.GONE
                headBarController.expandedServiceIcon.visibility = View.GONE
                headBarController.collapsedBuyIcon.visibility = View.GONE
                headBarController.collapsedServiceIcon.visibility = View.GONE
                headBarController.expandedBar.msgIcon.visibility = View.GONE
                headBarController.expandedBar.msgRedDot.visibility = View.GONE
                headBarController.collapsedBar.msgIcon.visibility = View.GONE
                headBarController.collapsedBar.msgRedDot.visibility = View.GONE
                headBarController.expandedBar.scanIcon.visibility = View.GONE
                headBarController.collapsedBar.scanIcon.visibility = View.GONE
                headBarController.expandedBar.buyCountText.visibility = View.GONE
                headBarController.collapsedBar.buyCountText.visibility = View.GONE
                for (vo in barFieldList) {
                    vo ?: break
                    when (vo.type) {
                        "0" -> {
                            headBarController.expandedBuyIcon.visibility = View.VISIBLE
                            headBarController.collapsedBuyIcon.visibility = View.VISIBLE
                            headBarController.buyJumpUrl = vo.jumpUrl
                            headBarController.expandedBar.buyCountText.visibility = if (LoginInfo.getInstance()
                                    .isLogin()
                            ) View.VISIBLE else View.GONE
                            headBarController.collapsedBar.buyCountText.visibility = if (LoginInfo.getInstance()
                                    .isLogin()
                            ) View.VISIBLE else View.GONE
                            var s: String? = ""
                            // A missing desc or a desc of "0" shows no count text at all rather
                            // than a zero.
                            s = if (vo.desc == null || "0" == vo.desc) {
                                ""
                            } else {
                                vo.desc
                            }
                            headBarController.expandedBar.buyCountText.setText(s)
                            headBarController.collapsedBar.buyCountText.setText(s)
                            UIImageUtils.loadImage(
                                headBarController.expandedBuyIcon,
                                UIImageUtils.convertImageUrl(vo.icon, 0)
                            )
                            UIImageUtils.loadImage(
                                headBarController.collapsedBuyIcon,
                                UIImageUtils.convertImageUrl(vo.icon, 0)
                            )
                        }
                        "1" -> {
                            headBarController.expandedServiceIcon.visibility = View.VISIBLE
                            headBarController.collapsedServiceIcon.visibility = View.VISIBLE
                            headBarController.serviceJumpUrl = vo.jumpUrl
                            UIImageUtils.loadImage(
                                headBarController.expandedServiceIcon,
                                UIImageUtils.convertImageUrl(vo.icon, 0)
                            )
                            UIImageUtils.loadImage(
                                headBarController.collapsedServiceIcon,
                                UIImageUtils.convertImageUrl(vo.icon, 0)
                            )
                        }
                        "2" -> {
                            headBarController.expandedBar.msgIcon.visibility = View.VISIBLE
                            headBarController.collapsedBar.msgIcon.visibility = View.VISIBLE
                            // Red dots start visible here; the unread-count observer then sets
                            // them from the current count.
                            headBarController.expandedBar.msgRedDot.visibility = View.VISIBLE
                            headBarController.collapsedBar.msgRedDot.visibility = View.VISIBLE
                            headBarController.msgJumpUrl = vo.jumpUrl
                            UIImageUtils.loadImage(
                                headBarController.expandedBar.msgIcon,
                                UIImageUtils.convertImageUrl(vo.icon, 0)
                            )
                            UIImageUtils.loadImage(
                                headBarController.collapsedBar.msgIcon,
                                UIImageUtils.convertImageUrl(vo.icon, 0)
                            )
                            // MainViewModel is scoped to the activity so the unread count is
                            // shared with the host; removing the observer first keeps repeated
                            // responses from stacking duplicate observers.
                            val vm = ViewModelProvider(headBarController.fragment.requireActivity()).get(
                                MainViewModel::class.java
                            )
                            headBarController.mainViewModel = vm
                            // 根据未读消息数更新消息角标
                            vm.msgUnreadCount.removeObserver(msgUnreadObserver)
                            vm.msgUnreadCount.observe(
                                headBarController.fragment, msgUnreadObserver
                            )

                        }
                        "3" -> {
                            headBarController.expandedBar.scanIcon.visibility = View.VISIBLE
                            headBarController.collapsedBar.scanIcon.visibility = View.VISIBLE
                            headBarController.scanJumpUrl = vo.jumpUrl
                            UIImageUtils.loadImage(
                                headBarController.expandedBar.scanIcon,
                                UIImageUtils.convertImageUrl(vo.icon, 0)
                            )
                            UIImageUtils.loadImage(
                                headBarController.collapsedBar.scanIcon,
                                UIImageUtils.convertImageUrl(vo.icon, 0)
                            )
                        }
                    }
                }
            }
            // Registered on every call with non-null data; onDestroy unregisters it.
            EventProxy.register2(headBarController)

        }
    }

    /**
     * Only position changes matter here. Past 5px of pull the video tip animator is ended, and
     * crossing tabOutInOffset posts ToggleVo going down and EmptyVo coming back, once per
     * crossing.
     */
    internal inner class PullUiHandler : PtrUIHandler {
        var tabOutSent = false
        override fun onUIReset(frame: PtrFrameLayout) {
        }

        override fun onUIRefreshPrepare(frame: PtrFrameLayout) {
        }

        override fun onUIRefreshBegin(frame: PtrFrameLayout) {

        }

        override fun onUIRefreshComplete(frame: PtrFrameLayout) {
        }

        override fun onUIPositionChange(
            frame: PtrFrameLayout?,
            isUnderTouch: Boolean,
            status: Byte,
            ptrIndicator: ScrollState?
        ) {
            val currentPos = ptrIndicator!!.currentOffset
            if (currentPos > 5) {
                if (mUserVideoTipAnimator != null) {
                    mUserVideoTipAnimator?.let {
                        it.end()
                    }
                    mUserVideoTipAnimator = null
                }
            }
            // tabOutSent makes each post edge-triggered. For example, with tabOutInOffset 2040,
            // pulling to 2100 posts ToggleVo once, and returning to 2000 posts EmptyVo once;
            // exactly 2040 posts neither.
            if (!tabOutSent && ptrIndicator.refreshLine > 0 && currentPos > tabOutInOffset) {
                tabOutSent = true
                EventProxy.postObject(
                    ToggleVo()
                )
            } else if (tabOutSent && ptrIndicator.refreshLine > 0 && currentPos < tabOutInOffset) {
                tabOutSent = false
                EventProxy.postObject(
                    EmptyVo()
                )
            }
        }

        override fun onUIExtraActionPrepare(view: PtrFrameLayout) {
        }

        override fun onUIExtraAction(view: PtrFrameLayout) {
        }
    }

    /**
     * Decides when pulling may start and what a finished pull or extra action does.
     */
    internal inner class PullRefreshHandler : PtrHandler {
        override fun checkCanDoRefresh(
            content: ArrayList<View>,
            touchX: Float,
            touchY: Float,
            offsetX: Float,
            offsetY: Float
        ): Boolean {

            // Refresh is allowed only at the very top. For a linear layout, the first visible
            // position must be 0 or below, with no child or a child at top 0. For a staggered
            // grid, the first span must show position 0 with its decorated top at 0. Other layout
            // managers, or a missing list, give false.
            var isInTop = false
            if (mRecyclerView != null) {
                val layoutManager = mRecyclerView.layoutManager!!
                val firstChild = mRecyclerView.getChildAt(0)
                if (layoutManager is LinearLayoutManager) {
                    isInTop =
                        layoutManager.findFirstVisibleItemPosition() <= 0 && (firstChild == null || firstChild.top == 0)
                } else if (layoutManager is StaggeredGridLayoutManager) {
                    val position = layoutManager.findFirstVisibleItemPositions(null)
                    isInTop = position[0] == 0 && layoutManager.getDecoratedTop(firstChild) == 0
                }
            }
            return isInTop
        }

        override fun onExtraAction(ptrFrameLayout: PtrFrameLayout) {
        }

        /**
         * Acts only when the user has no videos or no video info: the first end shows the guide
         * and traces it, and a later end right after returning to the start position clears it.
         */
        override fun onExtraActionEnd() {
            val model = viewModel
            val videoInfo = model?.getUserVideoVo()
            if (videoInfo == null || videoInfo.videoCount <= 0) {
                if (isShowIntroduceGuide == false) {
                    LegoUtils2.trace("PAGEMYSELF", "guideViewShow")
                    isShowIntroduceGuide = true
                } else if (mPtrFrameLayout != null && mPtrFrameLayout?.hasJustBackToStartPositio() == true) {
                    isShowIntroduceGuide = false
                }
            }
        }

        override fun onRefreshBegin(ptrFrameLayout: PtrFrameLayout) {
            // Auto refreshes are skipped here; a manual pull reloads profile data and logs a
            // refresh exposure.
            if (!ptrFrameLayout.isAutoRefresh()) {
                PullRefreshRecorder.onPullRefresh()
                loadData(false)
                val map: MutableMap<String, String?> = HashMap()
                map["isRefresh"] = "1" // "1"表示页面发生刷新
                map.putAll(mapOf("sectionId" to "112"))
                LegoTracker.log("Areaexposure", "P1006", map)
                // 信息流有观察者时通知其刷新，否则延迟执行刷新任务
                if (viewModel?.refreshFeed != null && viewModel!!.refreshFeed.hasActiveObservers()) {
                    viewModel?.refreshFeed?.setValue(true)
                } else {
                    mPtrFrameLayout?.postDelayed(RefreshRunnable(this@MyselfFragmentV5), 300)
                }
            }
        }

        override fun onRefreshUI(isRefresh: Boolean, ptrFrameLayout: PtrFrameLayout) {
        }

        override fun onRefreshUI() {
        }

        override fun onTouchScroll(isRefreshState: Boolean, currentOffset: Float) {
        }
    }

    /**
     * Null data cancels a running bubble animation if the bubble exists. Otherwise the old
     * animator's listeners are removed before cancelling, so its alpha-out listener does not
     * react. The show itself waits in PopupWindowManager slot 12 until its callback runs.
     */
    fun publishBubbleShow(bubbleDataVo: BubbleDataVo?) {
        if (bubbleDataVo == null || bubbleDataVo.bubbleInfoVo == null) {
            if (inflatePublishBubble != null) {
                if (bubbleTranslation != null) {
                    bubbleTranslation!!.cancel()
                }
            }
            return
        }

        if (bubbleTranslation != null) {
            bubbleTranslation!!.removeAllListeners()
            if (bubbleTranslation!!.isRunning()) {
                bubbleTranslation!!.cancel()
            }
        }

        val vo = bubbleDataVo.bubbleInfoVo
        val days = UtilRegistry.number().parseInt(vo.maxShowDays)
        val times = UtilRegistry.number().parseInt(vo.maxShowTimes)
        val id = vo.bubbleId
        val uid = LoginInfo.getInstance().getUid()
        // ShowLimiter decides from the uid, bubble id, frequency and the parsed day and time
        // limits; a false result shows nothing.
        if (ShowLimiter.canShow(uid, id, vo.showFrequency, days, times)) {
            val manager = PopupWindowManager.getInstance()
            val popupWindowPublishBubble = PopupWindowConfigLoader.getPopupWindowInfo("popupWindowPublishBubble")
            popupWindowPublishBubble.parent = WeakReference(activity)
            popupWindowPublishBubble.position = 12
            manager.offerMessage(
                popupWindowPublishBubble.setCallback {
                    publishBubbleShowAnimate(vo, uid, id)
                }
            )
        }
    }

    /**
     * Reuses the inflated bubble view, because the ViewStub can be inflated only once, and resets
     * its visibility and alpha before starting the bobbing animation.
     */
    private fun publishBubbleShowAnimate(vo: BubbleDataVo.BubbleInfoVo, uid: String?, id: String?) {
        if (inflatePublishBubble == null) {
            val viewStub = mRootView?.findViewById<ViewStub>(R.id.d4a)
            inflatePublishBubble = viewStub?.inflate()
        }
        inBubbleView(inflatePublishBubble!!)
        val bubbleShowView =
            inflatePublishBubble!!.findViewById<View>(R.id.ds4) as ZZSimpleDraweeView?
        UIImageUtils.displayImage(bubbleShowView, UIImageUtils.convertImageUrl(vo.iconUrl, 0))

        inflatePublishBubble!!.setOnClickListener(BubbleClickListener(vo, this, id))
        bubbleTranslation =
            ObjectAnimator.ofFloat(inflatePublishBubble, "translationY", 0f, -16f)
        bubbleTranslation?.repeatMode = ValueAnimator.REVERSE
        bubbleTranslation?.duration = 1000L
        bubbleTranslation?.repeatCount = ValueAnimator.INFINITE
        bubbleTranslation?.addListener(BubbleAlphaOutListener(this))
        bubbleTranslation?.start()

        // 到时自动结束气泡展示
        inflatePublishBubble?.removeCallbacks(mBubbleRunnable)
        val duration = vo.showDuration
        // A negative showDuration leaves the bubble bobbing with no timeout, and 0 ends it on the
        // next loop. Ending, rather than cancelling, lets BubbleAlphaOutListener see
        // onAnimationEnd, and the slot-12 message is then polled.
        if (duration >= 0) {
            mBubbleRunnable = Runnable {
                if (bubbleTranslation != null) {
                    bubbleTranslation?.let {
                        if (bubbleTranslation?.isRunning() == true) {
                            bubbleTranslation?.end()
                        }
                    }
                }
                PopupWindowManager.getInstance().pollMessage(12)
            }
            inflatePublishBubble?.postDelayed(mBubbleRunnable, duration)
        }

        // gap小于等于0时开启新的展示周期
        if (ShowLimiter.getFirstShowTime(uid, id) <= 0) {
            ShowLimiter.saveFirstShowTime(uid, id)
        }
        // 累计展示次数
        ShowLimiter.incrementShowCount(uid, id)
        // 埋点
        LegoUtils2.traceWithParams(
            "PAGEMYSELF", "pubGuideBubbleShow",
            "curTab", "mine",
            "userType", vo.userType,
            "jumpUrl", vo.jumpUrl,
            "bubbleId", id
        )
    }

    /**
     * Restores a bubble view a previous fade left transparent; it clears any view animation but
     * leaves ObjectAnimator state to the caller.
     */
    private fun inBubbleView(view: View) {
        view.visibility = View.VISIBLE
        view.clearAnimation()
        if (view.alpha != 1.0f) {
            view.alpha = 1.0f
        }
    }

    /**
     * Called during view creation; it also records the root used by initView and the bubble
     * ViewStub lookup.
     */
    override fun findRecyclerView(root: View): RecyclerView? {
        mRootView = root
        homeRecyclerView = root.findViewById(R.id.dfy)
        return homeRecyclerView
    }

    override fun getLayoutId(): Int {
        return R.layout.a1j
    }

    /**
     * An action of "1" makes the next onStart scroll the pull frame to the bottom once and then
     * clear the action.
     */
    fun getMAction(): String? {
        return mAction
    }

    fun setMAction(mAction: String?) {
        this.mAction = mAction
    }

    override fun onNecessaryChildInitFail(childPage: ChildPage) {}
    /**
     * Traces each time the button is set visible, including repeated sets while it is already
     * shown.
     */
    fun setIvFeedScrollTopVisibility(visibility: Int) {
        ivFeedScrollTop?.visibility = visibility
        if (visibility == View.VISIBLE) {
            LegoUtils2.trace("PAGEMYSELF", "myselfGoBackTopShow")
        }
    }

    override fun onStart() {
        super.onStart()
        if ("1" == mAction) {
            mAction = null
            mPtrFrameLayout?.tryScrollToBottom()
        }
    }

    /**
     * Back is consumed while the pull frame is away from its start position: the frame scrolls
     * back and the guide state ends. Otherwise back is left to the host.
     */
    override fun onBackPressedDispatch(): Boolean {
        return if (mPtrFrameLayout?.isInStartPos() == false) {
            mPtrFrameLayout?.tryScrollBackToTop()
            isShowIntroduceGuide = false
            true
        } else {
            false
        }
    }

    /**
     * Guide callbacks run after 500ms on the pull frame, giving the guide view's own click
     * handling time to finish before the state or position changes.
     */
    override fun onClickExampleVideo(view: View?) {
        mPtrFrameLayout?.postDelayed({
            isShowIntroduceGuide = true
        }, 500L)
    }

    override fun onClickTakeAVideo(view: View?) {
        mPtrFrameLayout?.postDelayed(
            {
                isShowIntroduceGuide = false
                mPtrFrameLayout?.tryScrollBackToTop()
            }, 500L
        )
    }

    override fun onClickIntroduceClose(view: View?) {
        isShowIntroduceGuide = false
        mPtrFrameLayout?.tryScrollBackToTop()
    }

    override fun onCloseSecondFloor() {
        mPtrFrameLayout?.postDelayed({
            mPtrFrameLayout?.tryScrollBackToTop()
        }, 500)
    }

    /**
     * Defers the widget guide while the tab is hidden and replays it from onHiddenChanged. When
     * shown, it tracks the popup and reports close (1001) or add (1002) results; other codes are
     * ignored. Unlike the image dialogs, it uses childFragmentManager.
     */
    internal fun showDesktopModuleDialog(dialogVo: MyselfDesktopModuleWindowVo?) {
        dialogVo ?: return
        if (!mIsTabSelected) {
            mDialogVo = dialogVo
            ZLog.traceFormat("desktopWidget", "hidden response")
            return
        }
        mDialogVo = null
        val postId = "myself_add_widget_dialog"
        val analysisMap: MutableMap<String, String> = hashMapOf<String, String>().apply {
            put("postid", postId)
        }
        ZpmTracker.trackPopupShow(
            this,
            "小组件引导弹窗",
            "1",
            analysisMap,
            "700"
        )

        DialogLauncher.create().also {
            it.token = "DesktopWidgetDialog"
            it.params = ArgsBuilder<Any>().apply {
                val btn1 = AppHelper.getString(R.string.a13)
                val btn2 = AppHelper.getString(R.string.bgy)
                buttons = arrayOf(btn1, btn2)
                data = dialogVo
            }

            it.config = DialogConfig().apply {
                type = 0
            }
            it.callback = object : DialogCallback<Any>() {
                override fun callback(result: DialogResult) {
                    when (result.code) {
                        1001 -> {
                            ZpmTracker.trackCloseFromPage(
                                this@MyselfFragmentV5,
                                "700",
                                0,
                                analysisMap
                            )
                        }
                        1002 -> {
                            ZpmTracker.trackPopupClick(
                                this@MyselfFragmentV5,
                                "小组件引导弹窗",
                                "1",
                                1,
                                "添加",
                                analysisMap,
                                "700"
                            )
                        }
                    }
                }
            }
        }.show(childFragmentManager)
    }

    /**
     * Runs only while the tab is selected and resumed. An empty URL resets the 24-hour limit, and
     * the shown time is saved right after the dialog opens.
     */
    private fun showSellerGuideDialog(imageUrl: String?) {
        if (!mIsTabSelected) return
        if (!isResumed) return
        if (imageUrl.isNullOrEmpty()) {
            clearSellerGuideDialogCacheIfNeeded()
            return
        }
        if (!canShowSellerGuideDialog()) return
        val padding = DpConverter.dp2px(6f)
        val screenWidth = NetworkUtils.getScreenWidth()
        val screenHeight = NetworkUtils.getScreenHeight()
        // The image spans the screen minus 6dp on each side, is 215dp tall and starts 47% down the
        // screen. For example, on 1080 by 2340 at density 3 it is 1044 by 645 at (18, 1099.8).
        val imageWidth = (screenWidth - padding * 2).toFloat()
        val imageHeight = DpConverter.dp2px(215f).toFloat()
        val top = 0.47f * screenHeight
        val left = padding.toFloat()

        val images = Images(
            listOf(
                ImageVo(
                    left, top,
                    imageWidth.toInt(), imageHeight.toInt(),
                    imageUrl
                )
            )
        )

        mSellerGuideDialog = DialogLauncher.create().also {
            it.token = "SELLER_GUIDE_IMAGE_DIALOG"
            it.params = ArgsBuilder<Any>().also { args ->
                args.data = images
            }
            it.config = DialogConfig().apply {
                type = 0
            }
        }.show(parentFragmentManager)
        saveSellerGuideDialogShownTime()
    }

    private fun saveSellerGuideDialogShownTime() {
        val userId = LoginInfo.getInstance().getUid()
        if (userId == "0" || userId.isNullOrEmpty()) return
        val key = "SELLER_GUIDE_DIALOG_SHOWN_TIME_$userId"
        val currentTime = System.currentTimeMillis()
        UtilExport.SHARE_PREFERENCE.setLong(key, currentTime)
    }

    /**
     * Each tip kind is shown at most once: its preference flag is set before showing, and no text
     * means no tip. The tip bobs from 8dp down to its place every 750ms until the animator is
     * ended or cancelled, both of which hide it.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun showUserVideoGuideTip(userVideoVo: UserVideoVo?) {
        mUserVideoTipTv ?: return
        userVideoVo ?: return

        var strTip: String? = null
        if (userVideoVo.videoCount > 0) {
            if (!UtilRegistry.SHARE_PREFERENCE.getBoolean("look_video_tip_inmyself", false)) {
                UtilRegistry.SHARE_PREFERENCE.setBoolean("look_video_tip_inmyself", true)
                strTip = "下拉查看视频"
            }
        } else {
            if (!UtilRegistry.SHARE_PREFERENCE.getBoolean("show_record_video_tip_inmyself", false)) {
                UtilRegistry.SHARE_PREFERENCE.setBoolean("show_record_video_tip_inmyself", true)
                strTip = "下拉拍摄视频"
            }
        }
        if (UtilRegistry.string().isEmpty(strTip, true)) {
            return
        }
        mUserVideoTipTv!!.text = strTip
        mUserVideoTipTv!!.visibility = View.VISIBLE
        mUserVideoTipAnimator =
            ObjectAnimator.ofFloat(
                mUserVideoTipTv,
                "translationY",
                UtilRegistry.math().dp2px(8f).toFloat(),
                0f
            )
        mUserVideoTipAnimator?.repeatCount = ValueAnimator.INFINITE
        mUserVideoTipAnimator?.repeatMode = ValueAnimator.REVERSE
        mUserVideoTipAnimator?.interpolator = DecelerateInterpolator(2.0f)
        mUserVideoTipAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                hideUserVideoTip()
            }

            override fun onAnimationEnd(animation: Animator) {
                hideUserVideoTip()
            }
        })
        mUserVideoTipAnimator?.setDuration(750)?.start()
    }

    /**
     * Hides the tip and puts its top margin back to oritopMargin, undoing the shifts applied in
     * onScrolled.
     */
    private fun hideUserVideoTip() {
        mUserVideoTipTv?.let {
            it.visibility = View.GONE
            val layoutParams = it.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin, oritopMargin,
                layoutParams.rightMargin, layoutParams.bottomMargin
            )
        }
    }

    /**
     * Returns the avatar target from the header child. When logged in, member center show type "2"
     * uses the bm4 view inside the member center, and any other type uses the avatar layout; when
     * logged out it uses the order layout. It returns null with no header child.
     */
    fun getUserIconView(): ZZPhotoWithConnerAndBorderLayout? {
        val fgs = childFragments
        val head = fgs.firstOrNull {
            it is MyMienHeaderHolder
        } as MyMienHeaderHolder? ?: return null
        return if (LoginInfo.getInstance().isLogin()) {
            if (head.myMienVo?.newMemberCenter?.showType == "2") {
                head.memberCenter?.findViewById(R.id.bm4)
            } else {
                head.avatarLayout
            }
        } else {
            head.orderLayout
        }
    }

    /**
     * Follows the same choice as getUserIconView for the VIP label: the fxb view inside the member
     * center, the header picture, or the VIP icon when logged out.
     */
    fun getUserVipHeadLabel(): SimpleDraweeView? {
        val fgs = childFragments
        val head = fgs.firstOrNull {
            it is MyMienHeaderHolder
        } as MyMienHeaderHolder? ?: return null
        return if (LoginInfo.getInstance().isLogin()) {
            if (head.myMienVo?.newMemberCenter?.showType == "2") {
                head.memberCenter?.findViewById(R.id.fxb)
            } else {
                head.headerPic
            }
        } else {
            head.vipIcon
        }
    }
}
