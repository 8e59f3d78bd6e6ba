/*
 * Builds a goods detail page as a stack of child sections in one two-column staggered
 * RecyclerView, with a head bar, a bottom bar, an IM quick-reply panel, bubbles and popups around
 * it. onCreate reads the detail VO and flags from the arguments, and onCreateView then sets up the
 * head bar controller, the views and scroll listeners, the child sections from
 * generateChildrenClass, the LiveData observers and the event bus, in that order, before it
 * requests extra data. The extra-data response (onResponseExtraInfoData) fills the bottom bar, the
 * follow bar, the children, the heat bubble, the commercial pendant and the state tip. Bus events
 * (likes, payment results, publish success, scroll-to-comment) and lifecycle callbacks drive the
 * rest of the shared flags. onDestroyView unregisters the bus, releases the controllers, the
 * marquee, the countdown and the bubble timer, and restores the window background cached in
 * onCreateView.
 */
package com.dortefen.ralsavex.fragment.info.eagle

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.dortefen.ralsavex.activity.EagleGoodsDetailActivityRestructure
import com.dortefen.ralsavex.components.GoodsDetailRecyclerView
import com.dortefen.ralsavex.databinding.FragmentEagleInfoDetailBinding
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment
import com.dortefen.ralsavex.fragment.info.IBaseFragment
import com.dortefen.ralsavex.fragment.info.InfoDetailAddFavoriteHelper
import com.dortefen.ralsavex.fragment.info.eagle.adapter.InfoImContentAdapter
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView
import com.dortefen.ralsavex.fragment.info.eagle.bottom.IEagleBottomController
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailAnchorLocateController
import com.dortefen.ralsavex.fragment.info.eagle.controller.EagleInfoDetailHeadBarController
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.EagleDetailViewModel
import com.dortefen.ralsavex.framework.event.IEventCallBack
import com.dortefen.ralsavex.function.base.IBackPress
import com.dortefen.ralsavex.view.GDCamelCountDownView
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView
import com.dortefen.ralsavex.view.SwipeJumpView
import com.dortefen.ralsavex.vo.PayExtDataVo
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo
import com.dortefen.ralsavex.vo.info.InfoDetailVo
import com.ralsavex.base.preview.LocalMediaView
import com.ralsavex.module.community.business.player.view.CyBottomFollowBar
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.neko.parent.ParentFragment
import com.ralsavex.publish.pangu.vo.PublishSuccessVo
import com.ralsavex.uilib.bubble.BubbleContent
import com.ralsavex.uilib.common.ZZTextView
import com.ralsavex.uilib.image.ZZImageView
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.zzrouter.annotation.RouteParam
import info.deer.detail.DetailHeaderBlock
import app.eagle.detail.headbar.BottomPopBubble
import app.eagle.detail.headbar.ViewStubHolder
import ui.bubble.content.SimpleTextBubble
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailAnchorLocateController
import com.ralsavex.uilib.util.UIImageUtils
import app.util.LegoUtils2
import app.ui.text.StatusBarHelper
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.eagle.detail.headbar.BaseDetailController
import app.eagle.detail.headbar.HeadBarRequestCaller
import com.dortefen.ralsavex.framework.event.EventProxy
import shared.app.core.request.DetailConfigRequest
import app.util.AbTestManager
import app.util.GoodsDetailHelper
import app.util.TextEmptyChecker as TextUtils
import chat.message.rx.SendMsgBaseModel
import app.http.HttpRequestBuilder
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.vo.info.InfoImSendConfigVo
import com.ralsavex.base.page.BaseActivity
import com.ralsavex.publish.pangu.vo.PubSuccessPopWindowVo
import androidx.recyclerview.widget.LinearLayoutManager
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.view.SwipeRelativeLayout
import com.ralsavex.login.page.LoginActivity
import app.util.DisplayUtils
import app.log.ZLog
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.router.RouteHelper
import app.track2.LegoTracker
import app.tracking.zpm.ExposureTracker
import lib.main.app.event.detail.ScrollToCommentEvent
import com.dortefen.ralsavex.framework.event.EventDispatcher
import app.pendant.click.PendantJumpClickListener
import app.pendant.click.PendantClickListener
import app.subscription.view.setViewVisibility
import app.util.common.text.StringUtil
import app.util.text.StringUtils2
import java.util.HashMap
import androidx.lifecycle.Observer
import com.dortefen.ralsavex.utils.UserUtil
import com.dortefen.ralsavex.vo.info.InfoDetailFavoritePopup
import app.eagle.detail.headbar.SetTextRunnable as ShotInfoTextRunnable
import android.view.MotionEvent
import android.widget.RelativeLayout
import app.abtest2.RemoteConfig
import app.dialog.builder.DialogCallback
import app.dialog.builder.DialogLauncher
import app.dialog.config.ArgsBuilder
import app.dialog.config.DialogConfig
import app.dialog.event.DialogResult
import app.eagle.detail.top.ChildUnderAgeWarnFragment
import app.eagle.detail.top.InfoDetailFragment2
import app.eagle.detail.top.EagleRecommendFragment
import app.eagle.detail.top.PvInfoSection
import app.eagle.detail.top.RecommendInfoFragment
import app.eagle.detail.top.SuperGroupItem
import app.eagle.detail.top.TradeSecurityBinder
import app.eagle.detail.top.WeChatGroupCard
import app.event2.CallbackEvent
import app.request.goods.GoodsDetailEvent
import app.tracking.zpm.ZpmTracker
import app.util.KeyboardUtil2
import com.dortefen.ralsavex.fragment.info.deer.DeerInfoDetailParentFragment
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailCarbonFragment
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailParameterFragment
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailPriceFragment
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailTopFragment
import com.dortefen.ralsavex.fragment.info.eagle.child.EagleInfoDetailUserFragment
import com.dortefen.ralsavex.vo.info.InfoDetailNewUserPopWindowVo
import com.ralsavex.publish.pangu.vo.PopWindowCarouselItem
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.dortefen.ralsavex.fragment.info.eagle.adapter.EagleChildAdapter
import com.dortefen.ralsavex.framework.network.volley.RequestQueue
import com.dortefen.ralsavex.framework.view.TempBaseActivity
import com.ralsavex.module.market.business.home.view.HomeStaggeredGridLayoutManager
import com.ralsavex.neko.child.ChildAdapter
import com.ralsavex.neko.parent.ParentAdapter
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.request.goods.PublishSuccessEvent
import info.deer.detail.DetailChildFragment
import app.info.detail.bottom.BaseInfoDetailFragment
import app.info.detail.bottom.EagleInfoDetailFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure
import com.dortefen.ralsavex.utils.ListUtils
import java.util.Objects
import android.graphics.Color
import android.text.Html
import android.text.Spanned
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment.OnLoadListener
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment.OnWeixinPayBackListener
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentDialog
import com.dortefen.ralsavex.view.IInfoDetailBottomButton
import com.dortefen.ralsavex.view.InfoDetailBottomBarTextButton
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarPopButtonVo
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarVo
import com.ralsavex.zpm.buz.AreaExposureCommonParams
import app.util.impl.UtilRegistry
import app.eagle.detail.headbar.BottomPopCloseListener
import app.eagle.detail.headbar.BottomPopUnderstandListener
import app.eagle.detail.headbar.BubbleLayoutRunnable
import app.pendant.click.BottomBarPopButtonHolder
import app.event.OrderButtonVo
import app.event.PayExtVo
import app.event.ReportInfoVo
import app.model.request.ItemVo2
import info.detail.bottom.InfoEmptySection
import app.eagle.bottom.EagleBottomBar
import app.eagle.bottom.EagleBottomController
import app.eagle.bottom.EagleInfoBottomController
import app.eagle.bottom.EagleInfoBottomController2
import app.eagle.bottom.EagleBottomController3
import app.pay.PayParamUtils
import app.util.TextSpanUtils
import child.page.ChildPage
import app.toast.ToastStyle
import app.toast.Toaster

/**
 * 鹰眼项目商品详情
 *
 * */
@RouteParam(checkSuper = true)
open class EagleInfoDetailParentFragment:ParentFragment(), IBaseFragment,IEventCallBack,
    IBackPress {

    /**
     * Heat bubble container. showBubble fades it in and hideBubble fades it out. hideBubble and
     * showBubble dereference it with !!, so initView must have found it before any bubble call.
     */
    private var layoutBubble: View? = null
    /**
     * Data binding over the inflated root. It is used to reach the commercial pendant container
     * when extra data arrives, and stays null if onCreateView got no root view.
     */
    private var viewBinding: FragmentEagleInfoDetailBinding? = null
    /**
     * Pay extension data. It is replaced by PayExtVo events and parsed from the OrderButtonVo
     * label or the ReportInfoVo reason, then handed to the pay listeners or to openPayOrderDetail
     * in onResume.
     */
    private var mWxPayExtData: PayExtDataVo? = null
    /**
     * Set when an enabled OrderButtonVo for FROM_GOODS_DETAIL arrives. The next onResume takes it
     * to mean the user came back without completing pay, so it opens the pay order detail and
     * clears the flag. A ReportInfoVo event clears it first.
     */
    private var mJumpToWxPay = false
    /**
     * Detail VO read from the GOOD_DETAIL_VO argument. onCreate replaces a missing one with an
     * empty InfoDetailVo, which is why later code can use mInfoDetail!! after onCreate.
     */
    private var mInfoDetail: InfoDetailVo? = null
    /**
     * Extra detail data from the view model response. Until the response arrives it is null, so
     * the bottom menu, the state tip and the divider rule for the under-age section see no extra
     * data.
     */
    private var mInfoDetailExtra: InfoDetailExtraVo? = null
    private var mRootView: View? = null
    /**
     * Decor view background cached in onCreateView before the window background is cleared.
     * restoreWindowBackground puts it back in onDestroyView.
     */
    private var mWindowDefaultBackground: Drawable? = null
    private var loadListener: BaseGoodsDetailFragment.OnLoadListener? = null
    private var weixinPayBackListener: BaseGoodsDetailFragment.OnWeixinPayBackListener? = null
    /**
     * Adapter of the horizontal quick-reply list. initView creates it, and bindInfoImSend and
     * infoQuickSendIm depend on it being set first.
     */
    var mImContentAdapter: InfoImContentAdapter? = null
    /**
     * Item id from the infoId argument or setMInfoId. It is sent with the head bar config request
     * and, through toString, to the seckill check, where an unset id becomes the text "null".
     */
    private var mInfoId:String? = null
    /**
     * Comment id from the COMMENT_ID argument. It is consumed once, when extra data arrives, by
     * posting a ScrollToCommentEvent and clearing the field.
     */
    private var mCommentId:String? = null
    /**
     * True while the accumulated scroll offset is past the back-to-top threshold.
     * setImageToTopVisible only shows the button when this is true.
     */
    private var mIsImgToTopAvailable = false
    /**
     * Once true, clInfoImVisible never brings the IM panel back, even on downward scrolls.
     */
    private var mIsClInfoGone = false
    /**
     * The RecyclerView that findRecyclerView returns to the parent class. The item decorations and
     * the query-trade bottom margin are applied to this view.
     */
    private var mInfoRecyclerView: GoodsDetailRecyclerView? = null
    private var mRvInfoImContent: RecyclerView? = null
    private var mClInfoIm: ConstraintLayout? = null
    private var mImgToTop: ZZImageView? = null
    /**
     * Assigned only inside initView when the root is non-null. Many methods use it without a
     * check, so it is required before onResume, refreshBottomButton or any LiveData callback runs.
     */
    private lateinit var mInfoBottomBar: EagleInfoDetailBottomBarView
    private var mMarqueeView: GoodsDetailMarqueeView? = null
    private var mCommonStateTip: TextView? = null
    /**
     * Timed-sale countdown view, looked up from mRootView at the end of initView. onDestroyView
     * releases it and sets it to null, and bindTimingSellHint returns early while it is null.
     */
    private var mViewCountDown: GDCamelCountDownView? = null
    private var mTvInfoImDesc: ZZTextView? = null
    private var mSdvInfoImUser: ZZSimpleDraweeView? = null
    private var mIvInfoImGreenDot: ZZImageView? = null
    //是否需要刷新底部按钮
    private var needRefreshBottomButton = false
    private var mSwipeJumpView: SwipeJumpView? = null
    /**
     * Set by onKeyboardShowing. While it is true, the back-to-top button stays hidden whatever the
     * scroll offset is.
     */
    private var mIsKeyBoardOrPanelShow = false
    /**
     * Set when smoothScrollToComment has to fall back to smoothScrollToPosition because the
     * comment section is not attached yet.
     */
    private var mNeedScrollToComment = false
    /**
     * Follow bar, shown from onResponseExtraInfoData only when the extra data says the seller is
     * not followed and carries a uid.
     */
    private var mBtDeerInfoDetailGuideFollow: CyBottomFollowBar? = null

    /**
     * Head bar controller built in initHeadBarController. initView's query-trade branch and the
     * anchor scroll listener rely on it, and the anchor listener calls it with !! when the anchor
     * percent is below 1.
     */
    private var mControllerHeadBar: EagleInfoDetailHeadBarController? = null

    //新-商品详情数据
    private var goodsDetailVo: GoodsDetailVo? = null

    //是否喜欢了商品
    private var isLiked = false

    //获取底部按钮事件
    private var mBottomMenu: IEagleBottomController? = null

    /**
     * Bubble content for the call-phone tip, placed into mBubbleContent the first time
     * showCallPhoneBubble runs.
     */
    private var mCallPhoneTipText: SimpleTextBubble? = null
    /**
     * Bubble host for the tag-text tip of the bottom bar, filled by showBmInfoBubble.
     */
    private var mBubbleBmInfo: BubbleContent? = null
    /**
     * Bubble host of the call-phone tip. The anchor scroll listener hides it once the anchor
     * percent passes 0.2.
     */
    private var mBubbleContent: BubbleContent? = null
    /**
     * When 0, the back-to-top listener uses 375dp as its threshold instead of a screen height.
     */
    private var SCREEN_HEIGHT = 0
    private var mBubbleBMView: DetailHeaderBlock? = null

    /**
     * Cleared by showBubble and by the bottom-button events. The bubble timer shows the bubble
     * only while this is still true.
     */
    var isShowBubble = true
    /**
     * True until the first onResume, so the timing-product reload in onResume is skipped on the
     * first resume after creation.
     */
    private var isOncreat = true
    /**
     * Guard that stops the IM panel's slide animations from overlapping. A hide or show request
     * made during an animation is ignored.
     */
    var isClInfoImAnimation = false
    /**
     * Route parameter. Any non-empty value makes onResume show the publish success info, while
     * isEdit is true only for "1".
     */
    @RouteParam(name = "isEdit")
    var mIsEdit: String? = null

    /**
     * Host activity when it is an EagleGoodsDetailActivityRestructure. It is set in onCreateView
     * before the head bar request uses it as the cancellable owner.
     */
    var newActivity: EagleGoodsDetailActivityRestructure? = null

    /**
     * Ad ticket from the mAdTicket argument, passed to every bind of the bottom bar.
     */
    var adticket = ""

    /**
     * ViewStubHolder over the root view. destroyControllers calls prepare on it.
     */
    private var mLiveController: ViewStubHolder? = null
    /**
     * Argument flag. When it is set, later resumes may ask the activity to reload the old info
     * data.
     */
    private var isNeedUpdateTimingProduct = false
    /**
     * Route ad ticket. It is added to the extra-data request only when non-empty.
     */
    @RouteParam(name = "AD_TICKET")
    var mAdTicket: String? = null

    /**
     * Route source. It is added to the extra-data request as "from" only when non-empty.
     */
    @RouteParam(name = "FROM")
    var from: String? = null

    /**
     * Route activity source. It is passed to the head bar controller and the bottom bar, and is
     * sent as "activityfrom", empty when null.
     */
    @RouteParam(name = "activityFrom")
    var activityFrom: String? = null

    @RouteParam(name = "metric")
    private var metric: String? = null

    /**
     * Publish result passed in by the router. onResume shows it through showPublishSuccessInfo
     * when mIsEdit is non-empty.
     */
    @RouteParam(name = "publishSuccessInfo")
    private var successVo: PublishSuccessVo? = null

    /**
     * One-shot gate. showPublishSuccessInfo clears it on first use, so the onResume path and the
     * PublishSuccessEvent path together show at most one result per fragment instance.
     */
    private var publishSuccessNeedShow = true
    /**
     * 详情进入到支付页的标记
     */
    private var isFromQueryTrade = false

    /**
     * The tag counts are global adapter positions where sections start, computed lazily by
     * checkIfNeedCalculateAllTagItemsCount and read through the public getters.
     */
    private var mGoodsTagItemCount = 0

    private var mSellerTagItemCount = 0
    private var mHeadItemCount = 0

    private var mInteractionTagItemCount = 0

    private var mRecommendTagItemCount = 0

    /**
     * Dirty flag for the tag counts. It starts true, is cleared by the recount and is set again by
     * setNeedRecalculateAllTagItemsCount.
     */
    private var mNeedRecalculateAllTagItemsCount = true
    /**
     * Ten-second timer that shows the heat bubble. It is cancelled when a LocalMediaView attaches
     * and in onDestroyView, and restarted on resume and when that view detaches.
     */
    private var time: CountDownTimer? = null
    /**
     * isBubbleShowed records that the heat bubble has been shown at least once, which blocks the
     * timer and like paths. isBubbleShowing is true only from fade-in start until fade-out end.
     */
    private var isBubbleShowed = false
    private var isBubbleShowing = false

    /**
     * Bottom-bar pop bubble controller created in initView. showBottomBarPop fills it.
     */
    private var bottomPopController: BottomPopBubble? = null

    /**
     * Anchor controller, created only outside query-trade mode. The anchor scroll listener feeds
     * it displayHeight.
     */
    private var mAnchorController: EagleInfoDetailAnchorLocateController? = null
    private var mAnchorLayout: View? = null
    private var mAnchorDividerBelow: View? = null


    /**
     * Activity-scoped view model, nullable. Kotlin lazy keeps the first computed value, so a first
     * access before the fragment has an activity leaves it null for good.
     */
    private val eagleViewModel: EagleDetailViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it).get(EagleDetailViewModel::class.java) }
    }

    /**
     * Asks the view model for the favorite popup of a post. The answer comes back through
     * favoritePopup LiveData to showFavoritePopup.
     */
    private val favoriteHelper = InfoDetailAddFavoriteHelper { postId ->
        eagleViewModel?.getFavoritePopup(postId)
    }



    /**
     * True only when the isEdit route parameter is exactly "1".
     */
    protected open fun isEdit(): Boolean = mIsEdit == "1"

    /**
     * Registered recursively on this fragment's manager in onCreate, so it also sees fragments
     * nested below. Any LocalMediaView pauses the bubble timer while attached, and any fragment
     * other than this one pauses the favorite helper while attached and resumes it on detach.
     */
    private var mFragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
            super.onFragmentAttached(fm, fragment, context)
            if (fragment is LocalMediaView) {
                cancelCountDownTimeToShowBubble()
            }
            // 收藏相关
            if(fragment != this@EagleInfoDetailParentFragment){
                favoriteHelper.onPause(this@EagleInfoDetailParentFragment)
            }
        }

        override fun onFragmentDetached(fm: FragmentManager, fragment: Fragment) {
            super.onFragmentDetached(fm, fragment)
            if (fragment is LocalMediaView) {
                if (mActivity != null) {
                    // Restores the translucent status bar when the media view leaves, because the
                    // media view may have changed it.
                    val util = UtilExport.STATUS_BAR
                    if (util.isSupportStatusBarDarkMode()) {
                        util.initStatusBarTranslated(mActivity, true)
                    }
                }
                countDownTimeToShowBubble()
            }
            // 收藏相关
            if(fragment != this@EagleInfoDetailParentFragment){
                favoriteHelper.onResume(this@EagleInfoDetailParentFragment)
            }
        }
    }

    /**
     * Marks that child adapters carry. The shown code compares marks against matching string
     * literals such as "childrenIntro" and "childrenComments" rather than these constants.
     */
    companion object Constant {
        const val CHILD_TOP_USER = "childrenVideo"
        const val CHILD_TOP_VIDEO = "childrenVideo"
        const val CHILD_SOCIAL = "childSocial"
        const val CHILD_OPERATION_COUPON = "childCoupon"
        const val CHILD_OPERATION_SERVICE = "childService"
        const val CHILD_OPERATION_SALES = "childSales"
        const val CHILD_TITLE = "childTitle"
        const val CHILD_LIVE_SHOT = "liveShot"
        const val CHILDREN_TOP_MEDIA = "childrenTopMedia"
        const val CHILDREN_USER = "childrenUser"
        const val CHILD_TRADE_IN = "childTradeIn"
        const val CHILD_SUPER_GROUP = "childSuperGroup"
        const val CHILDREN_INTRO = "childrenIntro"
        const val CHILDREN_SERVICE = "childrenService"
        const val CHILDREN_BOOK = "childrenBook"//书籍

        const val CHILDREN_SPU = "childrenSPU"//spu区
        const val CHILDREN_PICS = "childrenPics"//图文详情
        const val CHILDREN_YOUPIN_INSPECTED = "childrenYoupinInspected"
        const val CHILDREN_UNDER_AGE_WARN = "childrenUnderAgeWarn"//民法典警告
        const val CHILDREN_C2C_QUESTION = "childrenC2CQuestion"//父级C2C问答
        const val CHILDREN_C2C_INTRO = "childrenC2CIntro"//C2C简介
        const val CHILDREN_RECOMMEND_PRODUCT = "childrenRecommendProduct"//推荐商品
        const val CHILDREN_GUARANTEE_SELL= "childrenGuaranteeSell" //担保出售
        const val CHILDREN_BUSINESS= "childBusiness"//商家信息
        const val CHILDREN_COMMENTS= "childrenComments"//评论
        const val CHILDREN_CHOICE_INFOS ="childrenChoiceInfos"
        const val CHILDREN_RELATION_INFOS ="childrenRelationInfos"
        const val CHILDREN_RECOMMEND_INFOS ="childrenRecommendInfos"

    
        /**
         * Redirect slot that PatchProxy checks at the top of most methods here. When a replacement
         * is registered and isSupported is true, the method returns that result and skips its own
         * body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    

        /**
         * Prefix for the preference key recording that a bottom-button pop was shown on the user's
         * own item. The button number is appended to it.
         */
        private const val EAGLE_MY_INFO_DETAIL_BOTTOM_POP = "eagleMyInfoDetailBottomPop"

        /**
         * Same kind of prefix, used when the viewer is not the owner of the item.
         */
        private const val EAGLE_GUEST_INFO_DETAIL_BOTTOM_POP = "eagleGuestInfoDetailBottomPop"
}



    /**
     * Shows the IM quick-reply panel when the detail has imSendConfig and hides it otherwise. On
     * the visible path it also attaches a scroll listener that hides the panel on upward scrolls
     * and shows it again on downward ones.
     */
    private fun bindInfoImSend() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18286, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        if (mInfoDetail == null || mInfoDetail!!.imSendConfig == null) {
            if (mClInfoIm != null) {
                mClInfoIm!!.visibility = View.GONE
            }
            return
        }

        val config = mInfoDetail!!.imSendConfig

        if (mClInfoIm != null) {
            LegoUtils2.sendTraceWithParam(
                "pageGoodsDetail", "imSendViewShow",
                "infoId", mInfoDetail!!.infoId.toString()
            )

            // mImContentAdapter is created in initView before this method runs, so the !! holds
            // for the call order used in onCreateView.
            mImContentAdapter!!.infoId = mInfoDetail!!.infoId.toString()
            mClInfoIm!!.visibility = View.VISIBLE
            UIImageUtils.loadImageNoAutoPlay(
                mSdvInfoImUser,
                UIImageUtils.getSmallImageUrl(config.portrait)
            )
            // The green dot shows only for an online user.
            if (config.isUserOnline) {
                mIvInfoImGreenDot!!.visibility = View.VISIBLE
            } else {
                mIvInfoImGreenDot!!.visibility = View.GONE
            }
            mTvInfoImDesc!!.text = config.title
            // The list is replaced only when textList is non-empty. An empty list keeps whatever
            // items the adapter had.
            if (!UtilExport.ARRAY.isEmpty(config.textList)) {
                mImContentAdapter!!.textList = config.textList
                mImContentAdapter!!.notifyDataSetChanged()
            }

            mRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var changeQuickRedirect: ChangeQuickRedirect? = null

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // dy >0 上滑 , <0 下滑
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(
                                recyclerView,
                                dx,
                                dy
                            ), this, changeQuickRedirect, false, 18358,
                            arrayOf<Class<*>?>(
                                RecyclerView::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ), Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // The 5 px dead band ignores tiny scrolls. For example, dy = 12 hides the
                    // panel, dy = -8 shows it, and dy = 3 changes nothing.
                    if (dy > 5) {
                        clInfoImGone()
                    } else if (dy < -5) {
                        clInfoImVisible()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(recyclerView, newState),
                            this,
                            changeQuickRedirect,
                            false,
                            18357,
                            arrayOf<Class<*>?>(RecyclerView::class.java, Int::class.javaPrimitiveType),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                }
            })
        }
    }

    /**
     * Shows the timed-sale countdown when scheduleStatus is non-zero and binds it to startTime and
     * endTime. A status of 0 leaves the view's visibility as it was. It runs from initView and
     * again whenever a GoodsDetailEvent arrives.
     */
    private fun bindTimingSellHint() {

        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18294,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (mViewCountDown == null) {
            return
        }

        if (mInfoDetail != null && mInfoDetail!!.scheduleStatus != 0) {
            mViewCountDown!!.visibility = View.VISIBLE

            // When the countdown reports a state change, the host activity refreshes the bottom
            // button. Nothing happens when the host is not the eagle activity.
            mViewCountDown!!.setCallback {
                if (PatchProxy.proxy(
                        arrayOf<Any?>(this@EagleInfoDetailParentFragment),
                        null,
                        changeQuickRedirect,
                        true,
                        18343,
                        arrayOf<Class<*>>(EagleInfoDetailParentFragment::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setCallback
                }
                if (newActivity != null) {
                    newActivity!!.refreshBottomButton()
                }
            }

            mViewCountDown!!.setStatusOneDesc(mInfoDetail!!.scheduleDesc)
            mViewCountDown!!.bindData(
                mInfoDetail!!.scheduleStatus,
                mInfoDetail!!.startTime,
                mInfoDetail!!.endTime
            )
        }
    }

    /**
     * 计算锚点的y偏移量，即锚点距离顶部的高度
     */
    private fun calculateInfoDetailAnchor(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 18298, arrayOfNulls<Class<*>>(0),
            Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        val y: Int
        if (recyclerView == null || recyclerView!!.layoutManager !is StaggeredGridLayoutManager) {
            return 0
        }
        val layoutManager =
            (recyclerView!!.layoutManager as StaggeredGridLayoutManager?)!!
        val firstVisiblePositions = layoutManager.findFirstVisibleItemPositions(null)
        val lastVisiblePositions = layoutManager.findLastVisibleItemPositions(null)
        val adapterCount = mAdapter.itemCount
        var i = 0
        for (j in 0 until adapterCount) {
            // Null child adapters are skipped without adding to the position.
            val childAdapter = mAdapter.getChildAdapter(j) ?: continue
            if ("childrenIntro" == childAdapter.mark) {
                break
            }
            i += childAdapter.itemCount
        }
        if (i in firstVisiblePositions[0]..lastVisiblePositions[0]) {
            val anchorView = recyclerView!!.getChildAt(i - firstVisiblePositions[0])
            if (anchorView != null) {
                var height =
                    DeerInfoDetailAnchorLocateController.headerHeight
                if (StatusBarHelper.isSupportStatusBarDarkMode()) {
                    height += DeerInfoDetailAnchorLocateController.statusBarHeight
                }
                y = anchorView.top - height
                return y
            }
        }
        return 0
    }

    /**
     * 取消计时显示气泡
     */
    private fun cancelCountDownTimeToShowBubble() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18264,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (time != null) {
            time!!.cancel()
        }
    }

    /**
     * Asks the view model for seckill info of this item. The result reaches the bottom bar through
     * secondKillLiveData.
     */
    private fun checkCateSecondKillInfo() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18267,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (eagleViewModel != null) {
            eagleViewModel!!.checkCateSecondKillInfo(mInfoId.toString())
        }
    }

    /**
     * Recounts section start positions. It walks the child adapters in order, keeps a running item
     * total, and records that total at the first adapter of each tracked mark. The recommend count
     * takes whichever of recommendInfos, choiceInfos or relationInfos comes first. For example,
     * adapters of 3 and 1 items before the intro give mHeadItemCount = 4. It runs only while the
     * dirty flag is set and a RecyclerView exists.
     */
    private fun checkIfNeedCalculateAllTagItemsCount() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18314,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (mRecyclerView != null && mNeedRecalculateAllTagItemsCount) {
            mNeedRecalculateAllTagItemsCount = false
            mGoodsTagItemCount = 0
            mHeadItemCount = 0
            mSellerTagItemCount = 0
            mInteractionTagItemCount = 0
            mRecommendTagItemCount = 0
            var itemCount = 0
            val adapterCount = mAdapter.childCount
            for (t in 0 until adapterCount) {
                val childAdapter = mAdapter.getChildAdapter(t)
                if (childAdapter != null) {
                    // The "== 0" checks keep the first match, so a second adapter with the same
                    // mark does not move the recorded position.
                    if ("childrenIntro" == childAdapter.mark && mHeadItemCount == 0) {
                        mHeadItemCount = itemCount
                    } else if ("childrenUser" == childAdapter.mark && mSellerTagItemCount == 0) {
                        mSellerTagItemCount = itemCount
                    } else if ("childrenComments" == childAdapter.mark && mInteractionTagItemCount == 0) {
                        mInteractionTagItemCount = itemCount
                    } else if ("childrenRecommendInfos" == childAdapter.mark && mRecommendTagItemCount == 0) {
                        mRecommendTagItemCount = itemCount
                    } else if ("childrenChoiceInfos" == childAdapter.mark && mRecommendTagItemCount == 0) {
                        mRecommendTagItemCount = itemCount
                    } else if ("childrenRelationInfos" == childAdapter.mark && mRecommendTagItemCount == 0) {
                        mRecommendTagItemCount = itemCount
                    }
                    itemCount += childAdapter.itemCount
                }
            }
        }
    }

    /**
     * Hides the IM panel at once, without animation, and stops it from ever coming back. It is
     * used when a common state tip takes over.
     */
    private fun clInfoImForeverGoneNoAnimation() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18285,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        mIsClInfoGone = true
        if (mClInfoIm != null) {
            mClInfoIm!!.visibility = View.GONE
        }
    }

    /**
     * Slides the panel down by its own height over 300 ms. The animation is skipped when the panel
     * is already GONE or another animation is running. The listener receives the panel and this
     * fragment for the end of the animation.
     */
    private fun clInfoImGone() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18283,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (isClInfoImAnimation || mClInfoIm == null || mClInfoIm!!.visibility == View.GONE) {
            return
        }

        isClInfoImAnimation = true
        mClInfoIm!!.animate()
            .translationYBy(mClInfoIm!!.height.toFloat())
            .setDuration(300L)
            .setListener(ImPanelHideAnimatorListener(mClInfoIm!!, this))
            .start()
    }

    /**
     * Brings the panel back by setting it VISIBLE, then sliding it up by its measured height over
     * 300 ms. It does nothing when the panel is permanently gone, already visible or animating.
     * The animation-end callback clears the guard.
     */
    private fun clInfoImVisible() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                18280,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (isClInfoImAnimation || mIsClInfoGone || mClInfoIm == null) {
            return
        }

        if (mClInfoIm!!.visibility != View.VISIBLE) {
            mClInfoIm!!.visibility = View.VISIBLE
            isClInfoImAnimation = true
            mClInfoIm!!.animate()
                .translationYBy(-mClInfoIm!!.measuredHeight.toFloat())
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    var changeQuickRedirect: ChangeQuickRedirect? = null

                    override fun onAnimationEnd(animation: Animator) {
                        if (PatchProxy.proxy(
                                arrayOf<Any?>(animation),
                                this,
                                changeQuickRedirect,
                                false,
                                18360,
                                arrayOf<Class<*>>(Animator::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return
                        }
                        isClInfoImAnimation = false
                    }
                })
                .start()
        }
    }

    /**
     * Non-null companion to eagleViewModel. requireActivity throws if the first access happens
     * while the fragment is not attached, and later accesses return the cached instance.
     */
    private val eagleViewModelDelegate: Lazy<EagleDetailViewModel> = lazy {
        ViewModelProvider(requireActivity()).get(EagleDetailViewModel::class.java)
    }

    /**
     * Starts a 10 s timer that shows the heat bubble. It runs only when the bubble has never been
     * shown, the detail_menu test value is "1", the item is not the viewer's own, and
     * postBubbleInfo has a non-blank goodsHeatDesc. Any running timer is cancelled first, so each
     * call restarts the full 10 s.
     */
    private fun countDownTimeToShowBubble() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false,18263, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        //如果气泡已经展示了
        if (isBubbleShowed) return

        var abTestValue = AbTestManager.instance.getAbTestValue("detail_menu")
        if ((TextUtils.isNullOrEmptyString(abTestValue)) || abTestValue != "1") return
        if (mInfoDetail == null || GoodsDetailHelper.isOwnInfo(mInfoDetail)) return
        if (mInfoDetail!!.postBubbleInfo == null) return
        if (TextUtils.isBlank(mInfoDetail!!.postBubbleInfo?.goodsHeatDesc)) return

        cancelCountDownTimeToShowBubble()
        time = object :CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 18361, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                // The bubble can be blocked during the wait, for example by a bottom-button event
                // clearing isShowBubble, so the flags are checked again when the timer ends.
                if (isShowBubble && !isBubbleShowed) showBubble(0)
            }
        }
        time?.start()
    }

    /**
     * Lets the head bar and bottom menu controllers refresh and calls prepare on the live holder.
     * It then detaches the bottom bar from the event bus, releases it, cancels its pending request
     * and drops its references to this fragment and the detail VO.
     */
    private fun destroyControllers() {
        if (PatchProxy.proxy(arrayOf<Any?>(),this,changeQuickRedirect,false,18334,arrayOf(),Void.TYPE).isSupported){
            return
        }
        mControllerHeadBar?.onRefresh();
        (mBottomMenu as BaseDetailController?)?.onRefresh();
        mLiveController?.prepare();

        val bottomBar = mInfoBottomBar
        // The bottom bar's own redirect is checked with its own index, and the teardown runs only
        // when no replacement takes it over.
        if (!PatchProxy.proxy(arrayOf<Any?>(), bottomBar, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18682, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            EventProxy.unregister(bottomBar)
            bottomBar.release()
            val requestCall = bottomBar.bottomBarRequest
            if (requestCall != null) {
                requestCall.cancel()
                bottomBar.bottomBarRequest = null
            }
            bottomBar.parentFragment = null
            bottomBar.detailVo = null
        }
    }

    // The delegated property eagleViewModel above already takes the JVM name getEagleViewModel.
    @JvmName("obtainEagleViewModel")
    private fun getEagleViewModel(): EagleDetailViewModel {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(),this,changeQuickRedirect,false,18261,arrayOf(),EagleDetailViewModel::class.java)
        if (result.isSupported){
            return result.result as EagleDetailViewModel
        }
        // Returns the activity-scoped model through eagleViewModelDelegate. Unlike the nullable
        // property, this throws instead of giving null when there is no activity.
        return eagleViewModelDelegate.value
    }

    /**
     * Group id from the popup's group info, or null when no group info is present. It is used for
     * publish success tracking and the dialog callback.
     */
    private fun getGroupId(groupVo: PubSuccessPopWindowVo): String? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(groupVo), this, changeQuickRedirect, false, 18331, arrayOf(PubSuccessPopWindowVo::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String?
        }
        return groupVo.groupInfo?.groupId;
    }

    /**
     * When the extra data carries an infoTip, the IM panel is hidden permanently and the tip is
     * shown. The text is replaced only when the tip text is non-empty. Missing or unparsable
     * colors fall back to the app colors given as defaults. Without a tip, nothing changes.
     */
    private fun handleCommonStateTip() {
        if (PatchProxy.proxy(arrayOf<Any?>(),this,changeQuickRedirect,false,18295,arrayOf(),Void.TYPE).isSupported) {
            return
        }

        if (mInfoDetailExtra == null) return
        if (mInfoDetailExtra?.infoTip != null) {
            clInfoImForeverGoneNoAnimation()
            mCommonStateTip!!.visibility = View.VISIBLE
            if (!mInfoDetailExtra?.infoTip?.text.isNullOrEmpty()) {
                mCommonStateTip!!.text = mInfoDetailExtra?.infoTip?.text
            }

            mCommonStateTip!!.setBackgroundColor(
                UtilExport.PARSE.parseColor(
                    mInfoDetailExtra?.infoTip?.bgColor,
                    UtilExport.APP.getColorById(R.color.i2)
                )
            )
            mCommonStateTip!!.setTextColor(
                UtilExport.PARSE.parseColor(
                    mInfoDetailExtra?.infoTip?.textColor,
                    UtilExport.APP.getColorById(R.color.a6c)
                )
            )
        }
    }

    /**
     * Fades the heat bubble out over 500 ms after startDelay ms, then sets it GONE and clears
     * isBubbleShowing. It acts only when the bubble is fully opaque and visible, so a call during
     * the fade-in, while alpha is below 1, does nothing.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun hideBubble(startDelay: Int) {
        if (PatchProxy.proxy(arrayOf(startDelay), this, changeQuickRedirect, false, 18315, arrayOf(Int::class.java), Void.TYPE).isSupported) {
            return
        }

        if (layoutBubble!!.alpha == 1.0f && layoutBubble?.visibility == View.VISIBLE) {
            var objectAnimator = ObjectAnimator.ofFloat(layoutBubble,"alpha", 1.0f, 0.0f)
            objectAnimator?.duration = 500
            objectAnimator?.startDelay = startDelay.toLong()
            objectAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (PatchProxy.proxy(arrayOf<Any>(animation), this, changeQuickRedirect, false, 18366, arrayOf(Animator::class.java), Void.TYPE).isSupported) {
                        return
                    }
                    layoutBubble?.visibility = View.GONE
                    isBubbleShowing = false
                }
            })
            objectAnimator?.start()
        }

    }

    /**
     * Sends the tapped quick-reply text as an IM message to the item's owner, tagged with the item
     * id, metric and whether the viewer owns the item. ImSendResultFeedback receives the text item
     * and this fragment for the send result.
     */
    private fun infoQuickSendIm(textListVo: InfoImSendConfigVo.TextListVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(textListVo),this,changeQuickRedirect,false,18287, arrayOf<Class<*>>(InfoImSendConfigVo.TextListVo::class.java),Void.TYPE).isSupported){
            return
        }

        if (textListVo == null) return
        if (mImContentAdapter == null) return

        var sendModel = SendMsgBaseModel("infoDetailQuickReply",
            ImSendResultFeedback(
                textListVo,
                this
            )
        )
        sendModel.initModel(
            mInfoDetail!!.uid,
            mInfoDetail!!.infoId.toString(),
            null,
            GoodsDetailHelper.isOwnInfo(mInfoDetail),
            mInfoDetail!!.metric,
            "infoDetailQuickMsg"
        )
        sendModel.sendTextMsg(textListVo.text,)
    }

    /**
     * Binds the controller to this fragment and the current detail, then starts it. bind must come
     * before onLoad so the controller has its data when it loads.
     */
    private fun initController(baseDetailController: BaseDetailController) {
        if (PatchProxy.proxy(arrayOf<Any>(baseDetailController), this, changeQuickRedirect, false, 18300, arrayOf(BaseDetailController::class.java), Void.TYPE).isSupported) {
            return
        }

        baseDetailController.bind(this, mInfoDetail)
        baseDetailController.onLoad()
    }

    /**
     * Builds the head bar controller on the activity-scoped view model and starts it. It then
     * requests the head bar config (type "3") for mInfoId, tied to newActivity's cancellable, with
     * HeadBarRequestCaller receiving the response. newActivity is set earlier in onCreateView, so
     * the request has its owner.
     */
    private fun initHeadBarController(rootView: View?) {
        if (PatchProxy.proxy(arrayOf(rootView), this, changeQuickRedirect, false, 18299, arrayOf(View::class.java), Void.TYPE).isSupported) {
            return
        }

        mControllerHeadBar = EagleInfoDetailHeadBarController(getEagleViewModel(), activity as BaseActivity?, rootView, activityFrom, object : EagleInfoDetailHeadBarController.IOperator {
            override fun onClickBack() {
                if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 18369, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return
                }
                // The back click is tracked before the activity handles back, and back runs only
                // when the host is a BaseActivity.
                GoodsDetailHelper.trackFragmentEvent(this@EagleInfoDetailParentFragment, "pageGoodsDetail", "topBackClick");
                if (activity is BaseActivity) {
                    (activity as ComponentActivity).onBackPressed()
                }
            }

            override fun onClickShare(shareType: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(shareType), this, changeQuickRedirect, false, 18370, arrayOf(Int::class.java), Void.TYPE).isSupported) {
                    return
                }
                if (activity is EagleGoodsDetailActivityRestructure) {
                    // Share type 1001 opens the custom share. Any other type is passed through to
                    // share.
                    when (shareType) {
                        1001 -> {
                            (activity as EagleGoodsDetailActivityRestructure).customShare()
                        }
                        else -> {
                            (activity as EagleGoodsDetailActivityRestructure).share(shareType)
                        }
                    }
                }
            }
        }).apply { initController(this) }

        // Requests the head bar data for the current item
        val headBarController = mControllerHeadBar
        if (headBarController != null) {
            val baseActivity: BaseActivity? = newActivity
            val infoId = mInfoId
            if (!PatchProxy.proxy(arrayOf<Any?>(baseActivity, infoId), headBarController, EagleInfoDetailHeadBarController.changeQuickRedirect, false, 19494, arrayOf(BaseActivity::class.java, String::class.java), Void.TYPE).isSupported) {
                HttpRequestBuilder.getInstance().request(DetailConfigRequest::class.java)
                    .type("3")
                    .infoId(infoId)
                    .extra(headBarController.requestExtra)
                    .from("detail")
                    .send(baseActivity?.cancellable, HeadBarRequestCaller(headBarController))
            }
        }
    }

    /**
     * Binds the child views, the quick-reply list and the swipe-to-profile view, then adds the
     * back-to-top and anchor scroll listeners. It sets up the bottom bar and anchor controller
     * outside query-trade mode, and finally starts the marquee, the countdown and the IM panel.
     * The root must be a SwipeRelativeLayout, otherwise the cast throws.
     */
    private fun initView(root: View?) {
        if (PatchProxy.proxy(arrayOf<Any?>(root), this, changeQuickRedirect, false, 18278, arrayOf<Class<*>>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        if (root != null) {
            mInfoBottomBar = root.findViewById<View>(R.id.bf9) as EagleInfoDetailBottomBarView
            mAnchorLayout = root.findViewById(R.id.bvx)
            mBtDeerInfoDetailGuideFollow = root.findViewById(R.id.p3)
            mAnchorDividerBelow = root.findViewById(R.id.afl)
            mMarqueeView = root.findViewById(R.id.avk)
            mImgToTop = root.findViewById<View>(R.id.beo) as ZZImageView
            mCallPhoneTipText = SimpleTextBubble()
            mBubbleContent = root.findViewById(R.id.u4)
            layoutBubble = root.findViewById(R.id.bmj)
            mCallPhoneTipText = SimpleTextBubble()
            mBubbleBmInfo = root.findViewById(R.id.mv)
            mCommonStateTip = root.findViewById(R.id.a5k)
            mClInfoIm = root.findViewById(R.id.zz)
            mSdvInfoImUser = root.findViewById(R.id.dps)
            mIvInfoImGreenDot = root.findViewById(R.id.bor)
            mTvInfoImDesc = root.findViewById(R.id.f1f)
            mRvInfoImContent = root.findViewById(R.id.dhi)
            mImContentAdapter = InfoImContentAdapter()
            mRvInfoImContent?.let { mRvInfoImContent -> mRvInfoImContent.adapter = mImContentAdapter }
            mRvInfoImContent?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mSwipeJumpView = root.findViewById(R.id.e4z)
            // A completed swipe opens the seller's home page, and the swipe's exposure is reported
            // through onSwipeExpose.
            mSwipeJumpView?.jumpListener = this::jumpPersonalHomePage
            mSwipeJumpView?.exposeFunc = this::onSwipeExpose
            (root as SwipeRelativeLayout).let {
                it.mConsumer = mSwipeJumpView
                it.addScrollView(mRvInfoImContent!!)
            }
            // 点击action
            mImContentAdapter!!.onClickListener = (View.OnClickListener { v ->
                if (v.tag is InfoImSendConfigVo.TextListVo && !(v.tag as InfoImSendConfigVo.TextListVo).isUserSend()) {
                    if (LoginInfo.getInstance().isLoggedIn()) {
                        infoQuickSendIm((v.tag as InfoImSendConfigVo.TextListVo))
                    } else {
                        LoginActivity.JumpToLoginActivity(activity, 8)
                    }
                    mInfoDetail?.let {
                        val infoId = it.getInfoId().toString()
                        val textId = (v.tag as InfoImSendConfigVo.TextListVo).getTextId()
                        LegoUtils2.sendTraceWith2Params("pageGoodsDetail", "imSendViewTextClick", "infoId", infoId, "textId", textId)
                    }
                }
            })
            mImgToTop!!.setOnClickListener { scrollToTop() }
            // Created here because it needs the root view and this fragment.
            bottomPopController = BottomPopBubble(context, this, root)


        }
        // 滚动超过阈值时显示回到顶部按钮
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            val OFFSET_TO_TOP = if (SCREEN_HEIGHT == 0) DisplayUtils.dpToPx(375.0f) else SCREEN_HEIGHT
            var offset = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(recyclerView, dx, dy), this, changeQuickRedirect, false, 18385, arrayOf<Class<*>>(RecyclerView::class.java, Int::class.java, Int::class.java), Void.TYPE).isSupported) {
                    return
                }
                //无纵向滚动
                if (dy == 0) {
                    return
                }
                offset += dy
                // The flag is updated even while the keyboard is up, so setImageToTopVisible can
                // show the button once the keyboard goes away.
                mIsImgToTopAvailable = offset > OFFSET_TO_TOP
                //如果键盘未显示
                if (!mIsKeyBoardOrPanelShow) {
                    GoodsDetailHelper.instance.setVisibleAnimated(mImgToTop, mIsImgToTopAvailable)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(recyclerView, newState), this, changeQuickRedirect, false, 18386, arrayOf<Class<*>>(RecyclerView::class.java, Int::class.java), Void.TYPE).isSupported) {
                }
            }
        })

        // 记录锚点区域高度并同步给锚点控制器
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var height: Int = 0
            var scrollY: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(recyclerView, dx, dy), this, changeQuickRedirect, false, 18388, arrayOf<Class<*>>(RecyclerView::class.java, Int::class.java, Int::class.java), Void.TYPE).isSupported) {
                    return
                }
                scrollY += dy

                val tmp = calculateInfoDetailAnchor()
                ZLog.traceFormat("ANCHOR calculateInfoDetailAnchor tmp=%s height=%s", tmp, height)
                if (height < tmp) {
                    ZLog.traceFormat("ANCHOR calculateInfoDetailAnchor setHeight=%s", tmp)
                    height = tmp
                    if (height > 0) {
                        height += scrollY
                        mAnchorController?.let {
                            if (height > 0) {
                                it.displayHeight = height
                            }
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (PatchProxy.proxy(arrayOf<Any>(recyclerView, newState), this, changeQuickRedirect, false, 18387, arrayOf<Class<*>>(RecyclerView::class.java, Int::class.java), Void.TYPE).isSupported) {
                }
            }
        })

        // isFromQueryTrade 时隐藏底部栏
        if (!isFromQueryTrade) {
            mInfoBottomBar.bind(eagleViewModel, this, mInfoDetail, mRecyclerView, adticket,activityFrom)
            mAnchorController = EagleInfoDetailAnchorLocateController(mAnchorLayout!!, mRecyclerView)
            this.initController(mAnchorController!!)
            mAnchorController?.let {
                // Once the anchor region has fully scrolled (percent ≥ 1), the anchor tab and
                // divider show and the head bar switches state. Below that they hide. Past 0.2 the
                // call-phone bubble is dismissed.
                it.scrollPercentListener = EagleInfoDetailAnchorLocateController.OnScrollPercentListener { view, percent ->
                    if (percent >= 1.0) {
                        view.visibility = View.VISIBLE
                        mAnchorDividerBelow!!.visibility = View.VISIBLE
                        mControllerHeadBar?.updateHeadBarState(true)
                    } else {
                        view.visibility = View.GONE

                        mAnchorDividerBelow!!.visibility = View.GONE
                        mControllerHeadBar!!.updateHeadBarState(false)
                    }
                    if (percent > 0.2) {
                        if (mBubbleContent != null && mBubbleContent!!.visibility == View.VISIBLE) {
                            mBubbleContent!!.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            // mControllerHeadBar is built before initView in onCreateView, so the !! holds on this
            // path.
            mControllerHeadBar!!.updateHeadBarState(false)
            mInfoBottomBar.visibility = View.GONE
        }
        //启动跑马灯滚动
        mMarqueeView!!.marqueeStart()

        // Looked up from mRootView, not from root. mRootView is set in onCreateView before
        // initView runs.
        mViewCountDown = mRootView!!.findViewById(R.id.fjr)
        bindTimingSellHint()
        bindInfoImSend()
    }

    /**
     * True only when secKill exists and its status is "1". mInfoDetail is non-null after onCreate.
     */
    private fun isSecKilling(): Boolean {
        return if (mInfoDetail!!.secKill == null) false else mInfoDetail!!.secKill.status == "1"
    }

    /**
     * 个人主页
     */
    internal fun jumpPersonalHomePage() {
        val pv:MutableMap<String,String> = mutableMapOf(Pair("sortName","侧滑进个人主页"))
        val pt = StringUtils2.newLinkedMapOne("sectionId", "132")
        pt.put("sortId", 0.toString())
        pt.putAll(pv)
        LegoTracker.log("zpmclick","O1046",pt)
        RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("personHome")
            .setAction("jump")
            .putLongObject("uid", mInfoDetail?.uid)
            .putString("jumpFrom", "10")
            .jump3(activity)
    }

    /**
     * Builds the extra-data request: infoId and isNineVersion always, activityfrom as an empty
     * string when null, and from, extraparam and adticket only when non-empty. The response comes
     * back through detailInfoExtraLiveData, whose observer registerLiveData adds before this call
     * in onCreateView.
     */
    private fun loadExtraData() {
        val infoDetailVo = mInfoDetail
        if (null != infoDetailVo) {
            val param: MutableMap<String, String> = HashMap()
            param["infoId"] = infoDetailVo.infoId.toString()
            if (!from.isNullOrEmpty()) {
                from?.let { param["from"] = it }
            }
            if (!infoDetailVo.getExtraParam().isNullOrEmpty()) {
                param["extraparam"] = infoDetailVo.getExtraParam()
            }
            param["activityfrom"] = activityFrom ?: ""
            if (!mAdTicket.isNullOrEmpty()) {
                mAdTicket?.let { param["adticket"] = it }
            }
            param["isNineVersion"] = "B"
            getEagleViewModel()?.loadExtraData(param)
        }
    }

    /**
     * Handles the extra-data response. It is ignored when the activity is gone or finishing.
     * Otherwise it stores the data, passes it to the bottom bar, the bottom menu and every child
     * fragment, and then runs the one-off follow-up work: follow bar, bubble, comment scroll,
     * new-user dialog, state tip and pendant.
     */
    private fun onResponseExtraInfoData(infoDetailExtra: InfoDetailExtraVo?) {
        if (activity == null || requireActivity().isFinishing || mRecyclerView == null) return
        mInfoDetailExtra = infoDetailExtra
        mInfoBottomBar.setInfoDetailExtraVo(mInfoDetailExtra)
        mBottomMenu?.setExtraInfo(mInfoDetailExtra)
        if (null !== mInfoDetailExtra) {
            if (!mInfoDetailExtra!!.isFollowed) {
                mBtDeerInfoDetailGuideFollow!!.apply {
                    this.setPageType("pageGoodsDetail")
                    infoDetailExtra?.uid?.let {
                        this.show(it,cancellable)
                    }
                }
            }
            for (fragment in childFragments) {
                fragment.refreshArguments(mInfoDetailExtra)
            }
            // requireArguments throws when the fragment has no arguments. With the isBubbleShowing
            // flag set and a non-empty heat text, the bubble is shown with source 1.
            if (requireArguments().getBoolean("isBubbleShowing")) {
                if (mInfoDetail!!.getPostBubbleInfo() != null
                    && !StringUtil.isEmpty(mInfoDetail!!.getPostBubbleInfo().getGoodsHeatDesc())
                ) {
                    showBubble(1)
                }
            }
            if (!StringUtil.isBlank(mCommentId)) {
                mCommentId = null
                // Posted 50 ms later so the children refreshed above can lay out before the
                // scroll-to-comment event is handled.
                mRecyclerView.postDelayed({ EventDispatcher.post(ScrollToCommentEvent()) }, 50)
            }

            if (mInfoDetailExtra?.newUserPopWindow != null) {
                val sp = UtilRegistry.SHARE_PREFERENCE
                // The key defaults to true, so the new-user dialog shows once per install, after
                // which the stored false blocks it.
                if (sp.getBoolean("deerInfoNewUserDialogShow", true)){
                   showNewUserDialog(mInfoDetailExtra!!.newUserPopWindow!!)
                    sp.putBoolean("deerInfoNewUserDialogShow", false)
                    sp.commit()
                }
            }
            handleCommonStateTip()
            viewBinding?.layoutCommercialPendant?.let { pendantView ->
                val pendant = mInfoDetailExtra?.monetizePendant
                // Tells the view model the pendant was closed, then hides the container. Both the
                // banner and pendant close icons use it.
                val closePendant = {
                    getEagleViewModel()?.closeCommercialPendant()
                    viewBinding?.layoutCommercialPendant?.setViewVisibility(false)
                }
                // A missing pendant only hides the container. commercialPendant keeps its old value,
                // so if the same pendant comes back later it is shown again without a rebind.
                if (pendant == null) {
                    pendantView.visibility = View.GONE
                } else {
                    pendantView.visibility = View.VISIBLE
                    ExposureTracker.bindExposure(
                        pendantView,
                        StringUtils2.newAreaExposureParams("133")
                            .setExtraCustomParams(mapOf("uiType" to (pendant.uiType ?: "")))
                    )
                    ZPMManager.setSectionId(pendantView, "133")
                    // The binding is redone only when the new pendant differs from the one already
                    // shown. An equal pendant only gets its exposure and section id rebound.
                    if (pendant != pendantView.commercialPendant) {
                        // isBanner takes priority over isPendant. A VO that is neither yields no
                        // root view.
                        val root: View? = if (pendant.isBanner()) {
                            val banner = pendantView.banner
                            UIImageUtils.displayImage(banner.bannerImg, pendant.iconUrl)
                            banner.root.setOnClickListener(PendantJumpClickListener(pendant))
                            banner.bannerIconClose.setOnClickListener { closePendant() }
                            banner.bannerBtn.text = pendant.buttonText
                            banner.bannerTextContent.text = pendant.content
                            ZPMManager.bindSortBoxWithParams(
                                banner.root, 0, "看视频得曝光挂件",
                                ClickCommonParams(
                                    "看视频得曝光挂件", null, null, null, null,
                                    mapOf("uiType" to (pendant.uiType ?: ""))
                                )
                            )
                            ZPMManager.bindSortBoxWithParams(
                                banner.bannerIconClose, 1, "关闭",
                                ClickCommonParams(
                                    "关闭", null, null, null, null,
                                    mapOf("uiType" to (pendant.uiType ?: ""))
                                )
                            )
                            pendantView.banner.root
                        } else if (pendant.isPendant()) {
                            val pendantBinding = pendantView.pendant
                            UIImageUtils.displayImage(pendantBinding.pendantImg, pendant.iconUrl)
                            pendantBinding.root.setOnClickListener(PendantClickListener(pendant))
                            pendantBinding.pendantIconClose.setOnClickListener { closePendant() }
                            ZPMManager.bindSortBoxWithParams(
                                pendantBinding.root, 0, "看视频得曝光挂件",
                                ClickCommonParams(
                                    "看视频得曝光挂件", null, null, null, null,
                                    mapOf("uiType" to (pendant.uiType ?: ""))
                                )
                            )
                            ZPMManager.bindSortBoxWithParams(
                                pendantBinding.pendantIconClose, 1, "关闭",
                                ClickCommonParams(
                                    "关闭", null, null, null, null,
                                    mapOf("uiType" to (pendant.uiType ?: ""))
                                )
                            )
                            pendantView.pendant.root
                        } else {
                            null
                        }
                        // 样式变化时才替换子视图
                        if (pendantView.commercialPendant?.uiType != pendant.uiType) {
                            pendantView.removeAllViews()
                            pendantView.addView(root)
                        }
                        pendantView.commercialPendant = pendant
                    }
                }
            }
        }
    }

    /**
     * Stores the goods detail from the event (null when the event is null) and rebinds the
     * countdown. bindTimingSellHint reads mInfoDetail, while the stored goodsDetailVo is used by
     * onResume.
     */
    private fun onResponseTimingData(event: GoodsDetailEvent?) {
        if (PatchProxy.proxy(arrayOf(event), this, changeQuickRedirect, false, 18308,
                arrayOf<Class<*>>(GoodsDetailEvent::class.java), Void.TYPE).isSupported) {
            return
        }
        goodsDetailVo = event?.goodsDetail
        bindTimingSellHint()
    }

    /**
     * reported on swipe
     */
    internal fun onSwipeExpose() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18281,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val map = linkedMapOf("sectionId" to "132")
        LegoTracker.instance.log("Areaexposure", "O1046", map)
    }

    /**
     * 判断是否存在其他人的下单信息
     *
     * @return true, 存在其他下单信息
     */
    private fun otherHasOrder(): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18288,
            arrayOf<Class<*>>(), java.lang.Boolean.TYPE)
        if (result.isSupported) {
            return result.result as Boolean
        }
        mInfoDetail?.let { infoDetailVo ->
            return infoDetailVo.status == 2 && !infoDetailVo.hasOrderId() &&
                    !UtilExport.STRING.isEqual(UserUtil.instance.uid,
                        infoDetailVo.uid.toString())
        }
        return false
    }

    /**
     * 注册LiveData监听事件
     */
    private fun registerLiveData() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18268,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        getEagleViewModel()?.detailInfoExtraLiveData?.observe(this, Observer {
            onResponseExtraInfoData(it)
        })
        getEagleViewModel()?.secondKillLiveData?.observe(this, Observer {
            mInfoBottomBar.setSecondKill(it)
        })
        getEagleViewModel()?.shotInfo?.observe(viewLifecycleOwner, Observer {
            // The controller's redirect and then the holder's redirect are checked, and the text
            // is posted to the shot info view only when neither takes the call over.
            val controller = mControllerHeadBar
            if (controller != null && !PatchProxy.proxy(arrayOf<Any?>(it), controller,
                    EagleInfoDetailHeadBarController.changeQuickRedirect, false, 19493,
                    arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                val holder = controller.headBarHolder
                if (holder != null && !PatchProxy.proxy(arrayOf<Any?>(it), holder,
                        EagleInfoDetailHeadBarController.HeadBarHolder.changeQuickRedirect, false, 19544,
                        arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
                    // the text is set after the view has been laid out
                    holder.shotInfoView?.post(ShotInfoTextRunnable(holder, it))
                }
            }
        })
        // Null popup values are ignored, and a non-null bubble is shown by showFavoritePopup.
        getEagleViewModel()?.favoritePopup?.observe(viewLifecycleOwner,
            Observer { bubbleInfo: InfoDetailFavoritePopup.BubbleInfo? -> bubbleInfo?.let { showFavoritePopup(it) } })
    }

    // 还原Activity的window背景
    private fun restoreWindowBackground() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18335,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mActivity?.apply {
            window?.setBackgroundDrawable(mWindowDefaultBackground)
        }
    }

    // 滚动到顶部
    private fun scrollToTop() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18279,
                arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mRecyclerView?.smoothScrollToPosition(0)
    }

    /**
     * 设置图片置顶按钮是否可见
     *
     * @param visible 是否可见
     */
    private fun setImageToTopVisible(visible: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>((if (visible) 1 else 0).toByte()), this, changeQuickRedirect, false, 18327,
                arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        if (visible && mIsImgToTopAvailable && !mIsKeyBoardOrPanelShow) {
            GoodsDetailHelper.instance.setVisibleAnimated(mImgToTop, true)
        } else {
            GoodsDetailHelper.instance.setVisibleAnimated(mImgToTop, false)
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun showBubble(source: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(source)), this, changeQuickRedirect, false, 18313,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        if (mInfoDetail == null) {
            return
        }
        if (mInfoDetail?.status != 1) {
            return
        }

        if (GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
            return
        }

        isShowBubble = false
        isBubbleShowed = true
        isBubbleShowing = true
        layoutBubble!!.visibility = View.VISIBLE
        // 透明度动画
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(layoutBubble, "alpha", 0f, 1f)
        animator.duration = 500

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 18404,
                        arrayOf<Class<*>>(Animator::class.java), Void.TYPE).isSupported) {
                    return
                }
                hideBubble(3000)
            }
        })
        animator.start()
        GoodsDetailHelper.trackFragmentEvent(this, "pageGoodsDetail", "chatShowBubble", "source",
                (source.toString() + ""))
    }

    fun showFavoritePopup(bubbleInfo: InfoDetailFavoritePopup.BubbleInfo) {
        if (PatchProxy.proxy(arrayOf(bubbleInfo), this, changeQuickRedirect, false, 18269,
                arrayOf<Class<*>>(InfoDetailFavoritePopup.BubbleInfo::class.java), Void.TYPE).isSupported) {
            return
        }
        // The popup anchors on a view looked up in the root and is skipped when that view is
        // missing. Posting waits until the view is laid out.
        val mFavoriteTextView = mRootView?.findViewById<View>(R.id.ef)
                ?: return

        mFavoriteTextView.post {
            PopupTipsUtil.showFavoritePopup(mFavoriteTextView, bubbleInfo)
        }
    }

    /**
     * Each tag count getter runs the lazy recount first, so values stay current after
     * setNeedRecalculateAllTagItemsCount.
     */
    val goodsTagItemCount: Int
        get() {
            checkIfNeedCalculateAllTagItemsCount()
            return mGoodsTagItemCount
        }

    val headItemCount: Int
        get() {
            checkIfNeedCalculateAllTagItemsCount()
            return mHeadItemCount
        }

    val interactionTagItemCount: Int
        get() {
            checkIfNeedCalculateAllTagItemsCount()
            return mInteractionTagItemCount
        }

    /**
     * 新人弹窗
     */
    private fun showNewUserDialog(newUserPopWindow: InfoDetailNewUserPopWindowVo) {
        GoodsDetailHelper.trackFragmentEvent(this, "pageGoodsDetail", "deerInfoDetailNewUserDialogShow")
        val builder = DialogLauncher.create().apply {
            token = "deerInfoDetailNewUser"
            params = ArgsBuilder<Any>().apply {
                data = newUserPopWindow
            }
            config = DialogConfig().apply {
                canceledOnTouch = true
                type = 1
            }
        }
        builder.show(parentFragmentManager)
    }

    /**
     * Overload for the whole PublishSuccessVo, chosen by showPublishSuccessInfo when popWindowInfo
     * is present. It opens the publish success dialog by token with the VO as data.
     */
    private fun showPublishBuzDialog(windowVo: PublishSuccessVo) {
        val builder = DialogLauncher.create().apply {
            token = "PUBLISH_SUCCESS_DIALOG"
            config = DialogConfig().apply {
                type = 1
                canceledOnTouch =  true
            }
            params =  ArgsBuilder<Any>().apply { data = windowVo }
        }
        builder.show(parentFragmentManager)
    }

    /**
     * 发布后配图轮播弹窗
     */
    private fun showPublishCarouselDialog(successVo: PublishSuccessVo) {
        DialogLauncher.create().apply {
            token = "PUBLISH_SUCCESS_CAROUSEL_DIALOG"
            config = DialogConfig().apply {
                type = 0
                canceledOnTouch = true
            }
            params = ArgsBuilder<Any>().apply { data = successVo }
            callback = object : DialogCallback<Pair<Int, PopWindowCarouselItem>>() {
                @Suppress("UNCHECKED_CAST")
                override fun callback(result: DialogResult?) {
                    if (result == null) {
                        return
                    }
                    val info = result.data
                    val pair: Pair<Int, PopWindowCarouselItem?> =
                        (if (info is Pair<*, *>) info as Pair<Int, PopWindowCarouselItem?> else null)
                            ?: return
                    val index = pair.first
                    val carouselItem: PopWindowCarouselItem = pair.second ?: return
                    when (result.code) {
                        1 -> {
                            ZpmTracker.trackPopupShow(
                                this@EagleInfoDetailParentFragment,
                                carouselItem.popupName,
                                null,
                                mutableMapOf("postid" to carouselItem.postId, "sortId" to index.toString())
                            )
                        }
                        2 -> {
                            result.close()
                            ZpmTracker.trackPopupClick(
                                this@EagleInfoDetailParentFragment,
                                carouselItem.popupName,
                                null,
                                index,
                                null,
                                mutableMapOf("postid" to carouselItem.postId)
                            )
                        }
                    }
                }
            }
        }.show(parentFragmentManager)
    }

    /**
     * Scrolls to the comment section. Its global start position is the sum of item counts of the
     * child adapters before the comment fragment's index; for example, counts 1, 3 and 2 before
     * index 3 give position 6. If that item is attached, the list scrolls by its top minus
     * ANCHOR_HEIGHT so it lands under the anchor bar. Otherwise it smooth-scrolls to the position.
     * An empty comment adapter causes no scroll.
     */
    private fun smoothScrollToComment() {
        if (mRecyclerView == null) {
            return
        }
        // Only the first InfoDetailFragment2 is used. When isFromQueryTrade is
        // set, generateChildrenClass adds none, so nothing scrolls.
        for (fragment in childFragments) {
            if (fragment is InfoDetailFragment2) {
                val commentFragmentId = fragment.fragmentId
                val adapter = mAdapter.getChildAdapter(commentFragmentId)
                if (adapter != null && adapter.itemCount != 0) {
                    var adapterPosition = 0
                    for (index in 0 until commentFragmentId) {
                        adapterPosition += mAdapter.getChildAdapter(index)?.itemCount ?: 0
                    }
                    val count = mRecyclerView.childCount
                    for (index in 0 until count) {
                        val child: View? = mRecyclerView.getChildAt(index)
                        if (child == null || mRecyclerView.getChildAdapterPosition(child) !=
                            adapterPosition) {
                            continue
                        }
                        // A top of exactly 0 is taken as already in place, so no scroll is made.
                        if (child.top != 0) {
                            mRecyclerView.smoothScrollBy(
                                0, child.top - DeerInfoDetailParentFragment.ANCHOR_HEIGHT
                            )
                        }
                        return
                    }
                    mNeedScrollToComment = true
                    mRecyclerView.smoothScrollToPosition(adapterPosition)
                }
                // 只处理第一个评论子页面
                break
            }
        }

    }

    /**
     * Public path that blocks the IM panel from ever reshowing and slides it out with animation,
     * unlike the no-animation variant used by the state tip.
     */
    fun clInfoImForeverGone() {
        mIsClInfoGone = true
        clInfoImGone()
    }

    /**
     * Hides the keyboard through whichever view holds focus. Without a focused view nothing
     * happens.
     */
    override fun closeKeyboard() {
        if (activity != null && requireActivity().currentFocus != null) {
            KeyboardUtil2.hideKeyboard(requireActivity().currentFocus)
        }
    }

    /**
     * 拦截事件将评论和快捷回复面板隐藏
     */
    open fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isShouldHidePanel(ev)) {
                    hideQuickListAndBottomReply()
                    return true
                }
                return false
            }
        }
        return false
    }

    /**
     * Only GoodsDetailEvent is handled, as new timing data for the countdown.
     */
    override fun eventCallBackMainThread(callbackEvent: CallbackEvent) {
        if (callbackEvent is GoodsDetailEvent) {
            onResponseTimingData(callbackEvent)
        }
    }

    /**
     * Gives the parent class its RecyclerView. In query-trade mode the bottom margin is set to 0
     * because the bottom bar is hidden, so isFromQueryTrade must be set before this runs. The view
     * must exist and have RelativeLayout params, or the cast throws.
     */
    override fun findRecyclerView(root: View): RecyclerView? {
        mInfoRecyclerView = root.findViewById(R.id.d9i)
        val layoutParams: RelativeLayout.LayoutParams =
            mInfoRecyclerView?.layoutParams as RelativeLayout.LayoutParams
        if (isFromQueryTrade) {
            layoutParams.setMargins(
                layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0
            )
        }
        return mInfoRecyclerView
    }

    /**
     * The list order is the order of sections on the page. The group card sits before the
     * live-shot section on the user's own item and after the under-age warning otherwise. The user
     * section is left out for C-side items and in query-trade mode, and comments are left out in
     * query-trade mode. The recommend section depends on ownership plus the remote config switch.
     */
    override fun generateChildrenClass(): List<Class<*>> {
        val children: ArrayList<Class<*>> = ArrayList(16)
        children.add(EagleInfoDetailTopFragment::class.java)
        children.add(EagleInfoDetailPriceFragment::class.java)

        // 交易保障
        children.add(TradeSecurityBinder::class.java)
        children.add(EagleInfoDetailParameterFragment::class.java)
        children.add(app.eagle.detail.top.GoodsDescSection::class.java)
        children.add(EagleInfoDetailCarbonFragment::class.java)
        children.add(PvInfoSection::class.java)

        // 自己的商品，群聊卡片放在前面
        if (GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
            children.add(WeChatGroupCard::class.java)
        }

        // 实拍图
        children.add(app.eagle.detail.top.LiveShotSection::class.java)

        // 非C端非查批价展示个人体
        if (!mInfoDetail!!.isCInfo() && !isFromQueryTrade) {
            children.add(EagleInfoDetailUserFragment::class.java)
        }
        // 超级群区域
        children.add(SuperGroupItem::class.java)
        // 以旧换新区域
        children.add(app.eagle.detail.top.TradeInCardDelegate::class.java)
        children.add(app.eagle.detail.top.BusinessAreaSection::class.java)

        //查批价不展示评论
        if (!isFromQueryTrade) {
            children.add(InfoDetailFragment2::class.java)
        }
        children.add(ChildUnderAgeWarnFragment::class.java)


        // 不是自己的商品
        if (!GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
            // 群聊区域
            children.add(WeChatGroupCard::class.java)
        }

        // The extended recommend section is used only when the viewer owns the item and the remote
        // switch infoDetailRecycleExtendAB matches "1". Every other case uses
        // EagleRecommendFragment.
        val recycleExtendHit = RemoteConfig.getInstance().matches("infoDetailRecycleExtendAB", "1")
        // 推荐区域
        if (GoodsDetailHelper.isOwnInfo(mInfoDetail) && recycleExtendHit) {
            children.add(RecommendInfoFragment::class.java)
        } else {
            children.add(EagleRecommendFragment::class.java)
        }

        children.add(app.eagle.detail.top.RecGoodsExposeFragment::class.java)
        return children
    }

    /**
     * Sets up one ParentAdapter over a two-span vertical staggered grid. Each attached item is
     * reported to its child adapter with its inner position, and one-column items span both
     * columns. Decorations are refreshed when scrolling stops, and two decorations are added: the
     * 10dp divider gap and the per-child hooks.
     */
    override fun initRecyclerView() {
        if (PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                18275,
                arrayOfNulls<Class<*>>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        mAdapter = ParentAdapter()
        val layoutManager: RecyclerView.LayoutManager = HomeStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView.setLayoutManager(layoutManager)
        mRecyclerView.setAdapter(mAdapter)
        // No item animator, so partial updates such as the "unread" payload rebind in place
        // without change animations.
        mRecyclerView.setItemAnimator(null)
        mRecyclerView.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(view),
                        this,
                        changeQuickRedirect,
                        false,
                        18371,
                        arrayOf<Class<*>>(View::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                val cPos = mRecyclerView.getChildAdapterPosition(view)
                val mainAdapter: RecyclerView.Adapter<*> = mRecyclerView.getAdapter()!!
                // The main view type encodes which child adapter owns the item, so the child index
                // is decoded from it and the global position is mapped to that child's inner
                // position.
                val key: Int = ParentAdapter.ViewTypeDecoder.getChildIndex(mainAdapter.getItemViewType(cPos))
                val childAdapter = mAdapter.getChildAdapter(key)
                if (childAdapter != null) {
                    childAdapter.onItemAttach(mAdapter.getInnerPosition(cPos))
                }
                val columnSize = mAdapter.getColumnSize(cPos)
                // A column size of 1 is drawn full span across both grid columns. Other sizes keep
                // the grid's single-column layout.
                if (columnSize == 1) {
                    val layoutParams = view.getLayoutParams()
                    if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                        layoutParams.setFullSpan(true)
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                if (PatchProxy.proxy(
                        arrayOf<Any>(view),
                        this,
                        changeQuickRedirect,
                        false,
                        18372,
                        arrayOf<Class<*>>(View::class.java),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
            }
        })
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (PatchProxy.proxy(
                        arrayOf(recyclerView, Integer.valueOf(newState)),
                        this,
                        changeQuickRedirect,
                        false,
                        18373,
                        arrayOf<Class<*>>(
                            RecyclerView::class.java,
                            Integer.TYPE
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Decorations are invalidated after the scroll settles, posted so it runs after
                // the current layout pass, because divider rules depend on adapter state that may
                // have changed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mRecyclerView.post(Runnable {
                        if (PatchProxy.proxy(
                                arrayOf<Any>(this@EagleInfoDetailParentFragment),
                                null,
                                changeQuickRedirect,
                                true,
                                18374,
                                arrayOf<Class<*>>(EagleInfoDetailParentFragment::class.java),
                                Void.TYPE
                            ).isSupported
                        ) {
                            return@Runnable
                        }
                        mRecyclerView!!.invalidateItemDecorations()
                    })
                }
            }
        })
        // 分割线
        val linePaint = Paint()
        // Color of the 10dp gap band painted above the marked sections.
        linePaint.setColor(UtilExport.APP.getColorById(R.color.fl))
        mInfoRecyclerView!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            var dp10: Int
            // One Rect is reused for every band drawn in onDraw instead of one per child per
            // frame.
            var rect: Rect = Rect()
                set(value) {
                    if (PatchProxy.proxy(
                            arrayOf<Any>(value),
                            this,
                            changeQuickRedirect,
                            false,
                            18375,
                            arrayOf<Class<*>>(Rect::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    field = value
                }

            // 判断该位置的卡片上方是否需要绘制分割线
            private fun showTopLine(adapter: ChildAdapter<*>, position: Int): Boolean {
                val result: PatchProxyResult = PatchProxy.proxy(
                    arrayOf<Any>(adapter, Integer.valueOf(position)),
                    this,
                    changeQuickRedirect,
                    false,
                    18378,
                    arrayOf<Class<*>>(
                        ChildAdapter::class.java,
                        Integer.TYPE
                    ),
                    Boolean::class.javaPrimitiveType
                )
                return if (result.isSupported) {
                    result.result as Boolean
                } else {
                    if ("childrenIntro" == adapter.getMark()) {
                        return false
                    } else if ("childrenUser" == adapter.getMark()) {
                        return true
                    } else if ("childrenUnderAgeWarn" == adapter.getMark()) {
                        val info = mInfoDetailExtra
                        return info?.warning != null
                    } else if ("childrenComments" == adapter.getMark()) {
                        return position == 0
                    } else if ("childrenSPU" == adapter.getMark()) {
                        return position == 0
                    } else if ("childrenYoupinInspected" == adapter.getMark()) {
                        return true
                    } else if ("childBusiness" == adapter.getMark()) {
                        return true
                    } else if ("childrenRecommendInfos" == adapter.getMark()) {
                        return position == 0
                    } else if ("childSocial" == adapter.getMark()) {
                        return true
                    } else if ("liveShot" == adapter.getMark()) {
                        return adapter !is EagleInfoDetailEmptyAdapter
                    } else if ("childTradeIn" == adapter.getMark()) {
                        return adapter !is EagleInfoDetailEmptyAdapter
                    } else if ("childSuperGroup" == adapter.getMark()) {
                        return adapter !is EagleInfoDetailEmptyAdapter
                    } else {
                        return false
                    }
                }
            }

            init {
                dp10 = UtilExport.MATH.dp2px(10f)
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (PatchProxy.proxy(
                        arrayOf(outRect, view, parent, state),
                        this,
                        changeQuickRedirect,
                        false,
                        18376,
                        arrayOf<Class<*>>(
                            Rect::class.java,
                            View::class.java,
                            RecyclerView::class.java,
                            RecyclerView.State::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Reserves a dp10 top inset for items that showTopLine accepts. onDraw paints into
                // that same space.
                val cPos = parent.getChildAdapterPosition(view)
                val mainAdapter: RecyclerView.Adapter<*> = parent.getAdapter()!!
                val key: Int = ParentAdapter.ViewTypeDecoder.getChildIndex(mainAdapter.getItemViewType(cPos))
                val position = mAdapter.getInnerPosition(cPos)
                val adapter = mAdapter.getChildAdapter(key)
                if (adapter != null && showTopLine(adapter, position)) {
                    outRect.top = dp10
                }
            }

            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                if (PatchProxy.proxy(
                        arrayOf(canvas, parent, state),
                        this,
                        changeQuickRedirect,
                        false,
                        18377,
                        arrayOf<Class<*>>(
                            Canvas::class.java,
                            RecyclerView::class.java,
                            RecyclerView.State::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                // Paints each accepted visible child's reserved band, from child.top minus dp10
                // down to child.top, across the child's width.
                val adapter = mAdapter
                if (adapter == null) {
                    super.onDraw(canvas, parent, state)
                    return
                }
                val childCount = parent.getChildCount()
                val itemCount = adapter.getItemCount()
                for (i in 0 until childCount) {
                    // Stops once more children are visited than the adapter has items, so a list
                    // with fewer items than children is not walked past its end.
                    if (i >= itemCount) {
                        break
                    }
                    val child = parent.getChildAt(i)
                    val cPos = parent.getChildAdapterPosition(child)
                    val mainAdapter: RecyclerView.Adapter<*> = parent.getAdapter()!!
                    val key: Int = ParentAdapter.ViewTypeDecoder.getChildIndex(mainAdapter.getItemViewType(cPos))
                    val position = mAdapter.getInnerPosition(cPos)
                    val childAdapter = mAdapter.getChildAdapter(key)
                    if (childAdapter != null && showTopLine(childAdapter, position)) {
                        val left = child.getLeft()
                        val right = child.getRight()
                        val topDiff = dp10
                        val lineTop = child.getTop() - topDiff
                        val lineBottom = child.getTop()
                        rect.left = left
                        rect.top = lineTop
                        rect.right = right
                        rect.bottom = lineBottom
                        canvas.drawRect(rect, linePaint)
                    }
                }
            }
        })
        // 由各子Adapter处理自己的偏移与装饰绘制
        mInfoRecyclerView!!.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (PatchProxy.proxy(
                        arrayOf(outRect, view, parent, state),
                        this,
                        changeQuickRedirect,
                        false,
                        18379,
                        arrayOf<Class<*>>(
                            Rect::class.java,
                            View::class.java,
                            RecyclerView::class.java,
                            RecyclerView.State::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }

                val cPos = parent.getChildAdapterPosition(view)
                val mainAdapter: RecyclerView.Adapter<*> = parent.getAdapter()!!
                val key: Int = ParentAdapter.ViewTypeDecoder.getChildIndex(mainAdapter.getItemViewType(cPos))
                val position = mAdapter.getInnerPosition(cPos)
                val childAdapter = mAdapter.getChildAdapter(key)
                if (childAdapter is EagleChildAdapter) {
                    (childAdapter as EagleChildAdapter).getItemOffsets(outRect, position, view)
                } else if (childAdapter != null) {
                    childAdapter.getItemOffsets(outRect, position)
                }
            }

            override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                if (PatchProxy.proxy(
                        arrayOf(canvas, parent, state),
                        this,
                        changeQuickRedirect,
                        false,
                        18380,
                        arrayOf<Class<*>>(
                            Canvas::class.java,
                            RecyclerView::class.java,
                            RecyclerView.State::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                val adapter = mAdapter
                if (adapter == null) {
                    super.onDraw(canvas, parent, state)
                    return
                }
                val childCount = parent.getChildCount()
                val itemCount = adapter.getItemCount()
                for (i in 0 until childCount) {
                    if (i >= itemCount) {
                        break
                    }
                    val child = parent.getChildAt(i)
                    val cPos = parent.getChildAdapterPosition(child)
                    val mainAdapter: RecyclerView.Adapter<*> = parent.getAdapter()!!
                    val key: Int = ParentAdapter.ViewTypeDecoder.getChildIndex(mainAdapter.getItemViewType(cPos))
                    val position = mAdapter.getInnerPosition(cPos)
                    val childAdapter = mAdapter.getChildAdapter(key)
                    childAdapter?.onDrawItemDecoration(canvas, position, child)
                }
            }
        })
    }

    fun isBubbleShowing(): Boolean {
        return isBubbleShowing
    }

    fun isBubbleShowed(): Boolean {
        return isBubbleShowed
    }

    /**
     * Only a TempBaseActivity host supplies a request queue. Any other host gives null.
     */
    override fun getRequestQueue(): RequestQueue? {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            changeQuickRedirect,
            false,
            18305,
            arrayOfNulls<Class<*>>(0),
            RequestQueue::class.java
        )
        if (result.isSupported) {
            return result.result as RequestQueue?
        }
        return if (activity is TempBaseActivity) (activity as TempBaseActivity?)!!
            .requestQueue else null
    }

    fun getWeixinPayBackListener(): BaseGoodsDetailFragment.OnWeixinPayBackListener? {
        return weixinPayBackListener
    }

    /**
     * Same lazy recount as the other tag getters, with its own redirect check first.
     */
    val sellerTagItemCount: Int
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                18317,
                arrayOfNulls<Class<*>>(0),
                Int::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Int
            }
            checkIfNeedCalculateAllTagItemsCount()
            return mSellerTagItemCount
        }

    val recommendTagItemCount: Int
        get() {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOfNulls(0),
                this,
                changeQuickRedirect,
                false,
                18319,
                arrayOfNulls<Class<*>>(0),
                Int::class.javaPrimitiveType
            )
            if (result.isSupported) {
                return result.result as Int
            }
            checkIfNeedCalculateAllTagItemsCount()
            return mRecommendTagItemCount
        }

    /**
     * Installs EagleInfoBottomController as the bottom menu. Extra info and the seckill flag are
     * set before initController, and the custom bottom bar is hidden.
     */
    fun loadDefaultBottomMenu() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18290, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val controller: IEagleBottomController = EagleInfoBottomController(mRootView)
        mBottomMenu = controller
        // extraInfo and secKillFlag are set before initController, so the controller is set
        // up with these values.
        controller.setExtraInfo(mInfoDetailExtra)
        controller.secKillFlag = isSecKilling()
        initController(mBottomMenu!!)
        mBottomMenu?.setShown2(true)
        mInfoBottomBar.visibility = View.GONE
    }

    /**
     * Rebinds item 0 of the first "childrenVideo" adapter with the "unread" payload, a partial
     * update rather than a full rebind. It stops after that adapter.
     */
    fun notifyShareCountChanged() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18293, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val adapter = mAdapter ?: return
        for (index in 0 until adapter.childCount) {
            val childAdapter = mAdapter.getChildAdapter(index)
            // 只刷新视频子模块的第一项
            if (childAdapter != null && "childrenVideo" == childAdapter.mark) {
                childAdapter.notifyItemChanged(0, "unread")
                return
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (PatchProxy.proxy(arrayOf(requestCode, resultCode, data), this, changeQuickRedirect, false, 18336, arrayOf(java.lang.Integer.TYPE, java.lang.Integer.TYPE, Intent::class.java), Void.TYPE).isSupported) {
            return
        }
        // super runs first so the parent and its child fragments get the result.
        super.onActivityResult(requestCode, resultCode, data)
        val childFragments = childFragments
        for (i in 0 until ListUtils.size(childFragments)) {
            val fragment = ListUtils.getItem(childFragments, i)
            if (fragment is BaseInfoDetailFragment) {
                Objects.requireNonNull(fragment)
            } else if (fragment is EagleInfoDetailFragment<*>) {
                Objects.requireNonNull(fragment)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (PatchProxy.proxy(arrayOf<Any>(newConfig), this, changeQuickRedirect, false, 18328, arrayOf(Configuration::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onConfigurationChanged(newConfig)
        // A configuration change rebinds every section so the children re-measure for the new
        // configuration.
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Reads the detail VO, comment id, query-trade flag (string "true"), bubble flag, ad ticket,
     * item id and timing flag from the arguments. A missing detail becomes an empty VO.
     * goodsDetailVo is taken from whichever detail activity hosts the fragment. The lifecycle
     * callbacks and the favorite helper observer are attached here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 18265, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            mInfoDetail = arguments.getSerializable("GOOD_DETAIL_VO") as InfoDetailVo?
            if (arguments.containsKey("COMMENT_ID")) {
                mCommentId = arguments.getString("COMMENT_ID")
            }
            // Any value other than the exact string "true", or a missing key, means normal mode.
            isFromQueryTrade = "true" == arguments.getString("IS_FROM_QUERY_TRADE", "false")
            isBubbleShowed = arguments.getBoolean("isBubbleShowed")
            adticket = arguments.getString("mAdTicket")
            mInfoId = arguments.getString("infoId")
            isNeedUpdateTimingProduct = arguments.getBoolean("isNeedUpdateTimingProduct", false)
        }
        if (null == mInfoDetail) {
            mInfoDetail = InfoDetailVo()
        }
        if (activity is GoodsDetailActivityRestructure) {
            goodsDetailVo = (activity as GoodsDetailActivityRestructure).goodsDetailVo
        }
        if (activity is EagleGoodsDetailActivityRestructure) {
            goodsDetailVo = (activity as EagleGoodsDetailActivityRestructure).goodsDetailVo
        }
        // The lifecycle callbacks and the favorite observer are removed in onDestroy.
        fragmentManager?.registerFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks, true)
        lifecycle.addObserver(favoriteHelper)
    }

    /**
     * The order here matters. newActivity must be set before initHeadBarController sends its
     * request, the head bar must exist before initView's query-trade branch uses it, children must
     * be built from mInfoDetail, and LiveData observers must be registered before loadExtraData
     * fires. The window background is cached and cleared before any of this.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val patchMangaLRProxy = PatchProxy.proxy(arrayOf<Any?>(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 18266, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (patchMangaLRProxy.isSupported) {
            return patchMangaLRProxy.result as View?
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container)
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        mRootView = rootView
        if (rootView != null) {
            viewBinding = DataBindingUtil.bind<FragmentEagleInfoDetailBinding>(rootView)
        }
        activity?.let { activity ->
            //新的活动
            if (activity is EagleGoodsDetailActivityRestructure) {
                newActivity = activity
            }
            activity.window?.apply {
                //缓存窗口初始背景色
                mWindowDefaultBackground = decorView.background
                setBackgroundDrawable(null)
            }
        }
        initHeadBarController(rootView)
        mLiveController = ViewStubHolder(context, rootView)
        initView(rootView)
        initializeChildren(mInfoDetail)

        registerLiveData()
        // The event registration is undone in onDestroyView.
        EventProxy.register(this)
        loadExtraData()
        NBSFragmentSession.fragmentOnCreateViewEnd(this)
        return rootView
    }

    /**
     * Undoes the two registrations made in onCreate after super has run.
     */
    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18333, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroy()
        lifecycle.removeObserver(favoriteHelper)
        fragmentManager?.unregisterFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks)
    }

    /**
     * Restores the window background, leaves the event bus, and releases the controllers, the
     * marquee, the bubble timer and the countdown view. The view-scoped objects are released here
     * because the fragment itself can outlive its view.
     */
    override fun onDestroyView() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18332, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroyView()
        restoreWindowBackground()
        EventProxy.unregister(this)
        destroyControllers()
        mMarqueeView?.marqueeStop()
        cancelCountDownTimeToShowBubble()
        if (mViewCountDown != null) {
            mViewCountDown!!.release()
            mViewCountDown = null
        }
    }

    /**
     * Posted from onResponseExtraInfoData when a comment id was passed in.
     */
    fun onEventMainThread(event: ScrollToCommentEvent) {
        smoothScrollToComment()
    }

    /**
     * Acts only when the event's infoId matches the current item. showPublishSuccessInfo then
     * shows the result at most once.
     */
    fun onEventMainThread(event: PublishSuccessEvent) {
        if (PatchProxy.proxy(arrayOf<Any>(event), this, changeQuickRedirect, false, 18324, arrayOf(PublishSuccessEvent::class.java), Void.TYPE).isSupported) {
            return
        }
        val infoId = event.infoId
        if (!TextUtils.isEmpty(infoId)) {
            if (UtilExport.STRING.isEqual(infoId, if (null == mInfoDetail) null else mInfoDetail!!.infoId.toString())) {
                showPublishSuccessInfo(event.publishResult)
            }
        }
    }

    /**
     * Forwards the image review signal to every child fragment that is a DetailChildFragment by
     * calling onReady.
     */
    open fun onImageReviewShow() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18337, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val childFragments = childFragments
        if (!ListUtils.isEmpty(childFragments)) {
            for (fragment in childFragments) {
                if (fragment is DetailChildFragment) {
                    fragment.onReady()
                }
            }
        }
    }

    /**
     * Stores the keyboard or panel state and hides the back-to-top button while it is up. When it
     * closes, the button reappears only if the scroll threshold is met.
     */
    open fun onKeyboardShowing(isShowing: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(if (isShowing) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 18325, arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE).isSupported) {
            return
        }
        mIsKeyBoardOrPanelShow = isShowing
        setImageToTopVisible(!isShowing)
    }

    /**
     * Handles a return from pay without payment, a pending bottom bar refresh, and a restart of
     * the bubble timer. It may reload timing data, may show a publish result, and checks the
     * bottom bar's quota popup. The resume is bracketed by NBSFragmentSession calls.
     */
    override fun onResume() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18320, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentResumeBegin(this)
        super.onResume()
        if (mJumpToWxPay) {
            ZLog.verbose("所有支付准备就绪，但到微信页面用户未登录微信直接返回了")
            GoodsDetailHelper.instance.openPayOrderDetail(this, mWxPayExtData)
            mJumpToWxPay = false
        }

        if (needRefreshBottomButton) {
            needRefreshBottomButton = false
            mInfoBottomBar.bind(getEagleViewModel(), this, mInfoDetail, mRecyclerView, adticket, activityFrom)
        }
        countDownTimeToShowBubble()
        var needReload = false
        // For example, a goodsDetailVo with scheduleStatus 3 gives needReload = true and no
        // reload, while status 1, status 2 or a null VO makes the activity reload the old info
        // data.
        if (isNeedUpdateTimingProduct && !isOncreat && newActivity != null) {
            // 详情为空或排期状态为 1、2 时重新加载
            needReload = goodsDetailVo != null && goodsDetailVo?.scheduleStatus != 1 && goodsDetailVo?.scheduleStatus != 2
            if (!needReload && newActivity != null) {
                newActivity!!.loadOldInfoData(this@EagleInfoDetailParentFragment)
            }
        }
        if (isOncreat) {
            isOncreat = false
        }
        if (mLiveController != null) {
            PatchProxy.proxy(arrayOf<Any>(), mLiveController, ViewStubHolder.changeQuickRedirect, false, 19550, arrayOf<Class<*>>(), Void.TYPE)
        }
        // Any non-empty isEdit triggers the publish result. publishSuccessNeedShow keeps it to one
        // display.
        if (!UtilExport.STRING.isEmpty(mIsEdit)) {
            showPublishSuccessInfo(successVo)
        }
        val bottomBar = mInfoBottomBar
        // When the bottom bar flags a refresh after quota, its user info popup check runs with
        // "4", unless the bar's redirect takes the call over.
        if (!PatchProxy.proxy(arrayOf<Any>(), bottomBar, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18685, arrayOf<Class<*>>(), Void.TYPE).isSupported && bottomBar.needRefreshAfterQuota) {
            bottomBar.checkUserInfoPopup("4")
        }
        NBSFragmentSession.fragmentResumeEnd(this)
    }

    /**
     *  刷新底部状态栏
     */
    fun refreshBottomButton() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18289, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mInfoBottomBar.bind(getEagleViewModel(), this, mInfoDetail, mRecyclerView, adticket, activityFrom)
    }

    /**
     * When the custom bottom bar is visible and type "1" maps to a text button, that button's text
     * and its tagged VO are updated together so a later rebind keeps the text, and the method
     * returns. A visible bar with no button for the type returns without touching the menu. Every
     * other case falls through to the bottom menu's buy-now text, if that menu is shown.
     */
    open fun refreshBottomButtonText(type: String, text: CharSequence) {
        if (PatchProxy.proxy(arrayOf(type, text), this, changeQuickRedirect, false, 18262, arrayOf(String::class.java, CharSequence::class.java), Void.TYPE).isSupported) {
            return
        }
        if (mInfoBottomBar.visibility == View.VISIBLE) {
            val bottomBar = mInfoBottomBar
            // Looks up the button for this type through the bottom bar's own redirect and falls
            // back to its buttonsByType. Type "9" throws IllegalArgumentException, so callers must not
            // pass "9" while the bar is visible.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(type), bottomBar, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18639, arrayOf(String::class.java), IInfoDetailBottomButton::class.java)
            val button: IInfoDetailBottomButton? = if (result.isSupported) {
                result.result as IInfoDetailBottomButton?
            } else {
                if ("9".equals(type)) {
                    throw IllegalArgumentException("getButton not support 9")
                }
                bottomBar.buttonsByType[type]
            }
            if (button == null) {
                return
            }
            if ("1".equals(type) && button is InfoDetailBottomBarTextButton) {
                button.text = text
                val buttonVo = button.getTag()
                if (buttonVo is InfoDetailBottomBarButtonVo) {
                    buttonVo.setText(text.toString())
                }
                return
            }
        }
        if (mBottomMenu != null && mBottomMenu!!.isShown2()) {
            mBottomMenu!!.setBuyNowBtnText2(text)
        }
    }

    /**
     * It must be called before findRecyclerView and initView to change the margin, the bottom bar
     * and the set of sections.
     */
    fun setFromQueryTrade(fromQueryTrade: Boolean) {
        isFromQueryTrade = fromQueryTrade
    }

    fun setLoadListener(loadListener: OnLoadListener?) {
        this.loadListener = loadListener
    }

    fun setMInfoId(infoId: String?) {
        mInfoId = infoId
    }

    fun setMetric(metric: String?) {
        this.metric = metric
    }

    /**
     * Call after child adapters change their item counts, so the next tag getter recounts the
     * section positions.
     */
    fun setNeedRecalculateAllTagItemsCount() {
        mNeedRecalculateAllTagItemsCount = true
    }

    fun setNeedRefreshBottomButton(needRefreshBottomButton: Boolean) {
        this.needRefreshBottomButton = needRefreshBottomButton
    }

    fun setOnLoadListener(loadListener: OnLoadListener?) {
        if (PatchProxy.proxy(arrayOf(loadListener), this, changeQuickRedirect, false, 18302, arrayOf(OnLoadListener::class.java), Void.TYPE).isSupported) {
            return
        }
        this.loadListener = loadListener
    }

    fun setOnWeixinPayBackListener(listener: OnWeixinPayBackListener?) {
        if (PatchProxy.proxy(arrayOf(listener), this, changeQuickRedirect, false, 18303, arrayOf(OnWeixinPayBackListener::class.java), Void.TYPE).isSupported) {
            return
        }
        weixinPayBackListener = listener
    }

    fun setWeixinPayBackListener(weixinPayBackListener: OnWeixinPayBackListener?) {
        this.weixinPayBackListener = weixinPayBackListener
    }

    /**
     * Shows the bottom bar tag tip. The tag text is parsed as HTML into a new DetailHeaderBlock,
     * which is attached only when the bubble host has no child yet. The arrow points down, and
     * tapping the icon hides the bubble. Empty tag text shows nothing.
     */
    fun showBmInfoBubble(bottomBarVo: InfoDetailBottomBarVo) {
        if (PatchProxy.proxy(arrayOf(bottomBarVo), this, changeQuickRedirect, false, 18296, arrayOf(InfoDetailBottomBarVo::class.java), Void.TYPE).isSupported) {
            return
        }
        if (mBubbleBmInfo == null) {
            return
        }
        if (UtilRegistry.getStringUtil().isEmpty(bottomBarVo.getTagText())) {
            return
        }
        mBubbleBMView = DetailHeaderBlock()
        val background: Spanned = Html.fromHtml(bottomBarVo.getTagText())
        if (mBubbleBMView != null) {
            mBubbleBMView!!.spannedText = background
        }
        if (mBubbleBmInfo != null && mBubbleBmInfo!!.getChildCount() == 0) {
            if (mBubbleBmInfo != null) {
                mBubbleBmInfo!!.setRootViewManual(mBubbleBMView)
            }
        }
        if (mBubbleBMView != null && mBubbleBMView!!.iconView != null) {
            mBubbleBMView!!.iconView.setOnClickListener { mBubbleBmInfo?.visibility = View.GONE }
        }
        if (mBubbleBmInfo != null) {
            val orientation = BubbleContent.BubbleArrowOrientation.BOTTOM
            val flags: Int = BubbleContent.BubbleFlags.packFlags(false, true, 16)
            mBubbleBmInfo!!.arrowOrientation = orientation
            mBubbleBmInfo!!.arrowFlags = flags
        }
        if (mBubbleBmInfo != null) {
            mBubbleBmInfo!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Records in preferences that this button's pop was shown: under the own-item or guest key
     * depending on ownership, or under both keys when there is no detail. It then fills the pop
     * bubble once, wires close and more-info clicks and tracking for section 130, and lays the
     * bubble out against the button 1000 ms later.
     */
    fun showBottomBarPop(buttonNo: String, popButtonInfo: InfoDetailBottomBarPopButtonVo, buttonView: View?) {
        if (PatchProxy.proxy(arrayOf(buttonNo, popButtonInfo, buttonView), this, changeQuickRedirect, false, 18273, arrayOf(String::class.java, InfoDetailBottomBarPopButtonVo::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        if (bottomPopController != null) {
            // Remember that the pop of this button has been shown
            if (mInfoDetail != null) {
                if (GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
                    UtilExport.SHARE_PREFERENCE.setBoolean(EAGLE_MY_INFO_DETAIL_BOTTOM_POP + buttonNo, true)
                } else {
                    UtilExport.SHARE_PREFERENCE.setBoolean(EAGLE_GUEST_INFO_DETAIL_BOTTOM_POP + buttonNo, true)
                }
            } else {
                val preferenceUtil = UtilExport.SHARE_PREFERENCE
                preferenceUtil.setBoolean(EAGLE_MY_INFO_DETAIL_BOTTOM_POP + buttonNo, true)
                preferenceUtil.setBoolean(EAGLE_GUEST_INFO_DETAIL_BOTTOM_POP + buttonNo, true)
            }
            val controller = bottomPopController!!
            val isSupported = PatchProxy.proxy(arrayOf(popButtonInfo, buttonNo, buttonView), controller, BottomPopBubble.changeQuickRedirect, false, 19479, arrayOf(InfoDetailBottomBarPopButtonVo::class.java, String::class.java, View::class.java), Void.TYPE).isSupported
            if (!isSupported) {
                val holder = BottomBarPopButtonHolder()
                holder.buttonVo = popButtonInfo
                if (controller.bubble.childCount == 0) {
                    controller.bubble.setRootViewManual(holder)
                }
                val closeView = holder.rootView
                if (closeView != null) {
                    closeView.setOnClickListener(BottomPopCloseListener(controller))
                }
                val understandView = holder.moreInfoView
                if (understandView != null) {
                    understandView.setOnClickListener(BottomPopUnderstandListener(controller, popButtonInfo))
                }
                ExposureTracker.bindExposure(controller.bubble,
                        AreaExposureCommonParams().setSectionId("130").setPostId(buttonNo))
                val zpmManager = ZPMManager.instance
                val closeParams = ClickCommonParams.Builder()
                closeParams.extraCustomParams = mapOf("clickType" to "1")
                zpmManager.bindClickParams(holder.rootView, "130", 0, null, closeParams.build())
                val understandParams = ClickCommonParams.Builder()
                understandParams.extraCustomParams = mapOf("clickType" to "1")
                zpmManager.bindClickParams(holder.moreInfoView, "130", 1, null, understandParams.build())
                controller.bubble.postDelayed(BubbleLayoutRunnable(controller, buttonView), 1000L)
            }
            // The label records ownership as "1" for the user's own item and "0" otherwise.
            bottomPopController!!.label = if (GoodsDetailHelper.isOwnInfo(mInfoDetail)) "1" else "0"
            GoodsDetailHelper.trackFragmentEvent(this, "pageGoodsDetail", "bottomBtnPopShow")
        }
    }

    /**
     * Shows the call-phone tip above its anchor with a bottom arrow. The text view is styled only
     * when first attached, because later calls reuse the attached content.
     */
    fun showCallPhoneBubble() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18272, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        mCallPhoneTipText!!.setText4("对宝贝感兴趣？赶快电话联\n系卖家砍价哟~")
        if (mBubbleContent!!.getChildCount() == 0) {
            mBubbleContent!!.setRootViewManual(mCallPhoneTipText)
            if (mCallPhoneTipText!!.textView != null) {
                mCallPhoneTipText!!.textView.setTextColor(Color.parseColor("#111111"))
                mCallPhoneTipText!!.textView.setLineSpacing(0f, 1.1f)
            }
        }
        val orientation = BubbleContent.BubbleArrowOrientation.BOTTOM
        val flags: Int = BubbleContent.BubbleFlags.packFlags(false, true, 16)
        mBubbleContent!!.arrowOrientation = orientation
        mBubbleContent!!.arrowFlags = flags
        mBubbleContent!!.setVisibility(View.VISIBLE)
    }

    /**
     * Opens the comment dialog with the detail, the extra data and this page's id. On any result
     * the first InfoDetailFragment2 child gets the dialog params first, then the caller's callback
     * gets the raw result.
     */
    fun showCommentDialog(callback: DialogCallback<*>?) {
        if (PatchProxy.proxy(arrayOf(callback), this, changeQuickRedirect, false, 18277, arrayOf(DialogCallback::class.java), Void.TYPE).isSupported) {
            return
        }
        val b = DeerInfoDetailCommentDialog.Params2()
        b.infoDetail = mInfoDetail
        b.extraVo = mInfoDetailExtra
        b.parentPageId = pageId
        val launcher = DialogLauncher.create()
        launcher.token = "deerInfoDetailComment"
        val args = ArgsBuilder<DeerInfoDetailCommentDialog.Params2>()
        args.data = b
        launcher.params = args
        val config = DialogConfig()
        config.canceledOnTouch = true
        config.showMask = true
        config.type = 7
        launcher.config = config
        launcher.callback = object : DialogCallback<Any>() {
            override fun callback(r: DialogResult) {
                if (PatchProxy.proxy(arrayOf(r), this, changeQuickRedirect, false, 18405, arrayOf(DialogResult::class.java), Void.TYPE).isSupported) {
                    return
                }
                for (fragment in childFragments) {
                    if (fragment is InfoDetailFragment2) {
                        fragment.onCommentDialogResult(b)
                        break
                    }
                }
                if (callback != null) {
                    callback.callback(r)
                }
            }
        }
        launcher.show(parentFragmentManager)
    }

    /**
     * Chooses the bottom menu in this order: favorite type gives Controller2, toolBarType "1"
     * gives Controller3, then the detail_menu test value picks EagleBottomBar for "0",
     * EagleBottomController for "1" and EagleInfoBottomController otherwise. For example, no
     * favorite type, no toolbar and detail_menu "1" give EagleBottomController. Extra info,
     * subText and the seckill flag are set before initController, and the custom bar is hidden.
     */
    fun loadDefaultBottomMenu(isFavoriteType: Boolean, subText: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(isFavoriteType, subText), this, changeQuickRedirect, false, 18291, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType, String::class.java), Void.TYPE).isSupported) {
            return
        }
        if (isFavoriteType) {
            mBottomMenu = EagleInfoBottomController2(mRootView)
        } else if (mInfoDetail?.toolBar != null && "1" == mInfoDetail?.toolBar?.toolBarType) {
            mBottomMenu = EagleBottomController3(mRootView)
        } else {
            val detailMenu = AbTestManager.instance.getAbTestValue("detail_menu")
            val isOldBottomMenu = !detailMenu.isNullOrEmpty() && detailMenu == "0"
            val isNewBottomMenu = !detailMenu.isNullOrEmpty() && detailMenu == "1"
            if (isOldBottomMenu) {
                mBottomMenu = EagleBottomBar(mRootView)
            } else if (isNewBottomMenu) {
                mBottomMenu = EagleBottomController(mRootView)
            } else {
                mBottomMenu = EagleInfoBottomController(mRootView)
            }
        }

        if (mBottomMenu != null) {
            mBottomMenu!!.setExtraInfo(mInfoDetailExtra)
        }

        if (mBottomMenu != null) {
            mBottomMenu!!.subText = subText
        }
        if (mBottomMenu != null) {
            mBottomMenu!!.secKillFlag = isSecKilling()
        }
        if (mBottomMenu != null) initController(mBottomMenu!!)
        if (mBottomMenu != null) mBottomMenu!!.setShown2(true)
        mInfoBottomBar.setVisibility(View.GONE)
    }

    /**
     * Runs once per fragment. It removes the isEdit and publishSuccessInfo extras from the
     * activity intent so a recreated page does not show them again. It then picks the first of:
     * carousel dialog, window dialog, a 3 s success toast when there is no popWindowInfo, or the
     * full publish dialog.
     */
    fun showPublishSuccessInfo(successVo: PublishSuccessVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(successVo), this, changeQuickRedirect, false, 18321, arrayOf<Class<out Any?>>(PublishSuccessVo::class.java), Void.TYPE).isSupported) {
            return
        }
        if (publishSuccessNeedShow) {
            publishSuccessNeedShow = false
            if (activity != null && requireActivity().intent != null) {
                requireActivity().intent.removeExtra("isEdit")
                requireActivity().intent.removeExtra("publishSuccessInfo")
            }
            val isShowPublishCarousel = successVo != null && successVo.windowAppCarousel != null && !successVo.windowAppCarousel.isEmpty()
            if (isShowPublishCarousel) {
                showPublishCarouselDialog(successVo)
            } else if (successVo != null && successVo.windowVo != null) {
                showPublishBuzDialog(successVo.windowVo)
            } else if (successVo == null || successVo.popWindowInfo == null || successVo.popWindowInfo.isEmpty()) {
                val toast = Toaster.makeWithStyleAndDuration("发布成功", ToastStyle.SUCCESS, 3000)
                toast.show()
            } else {
                showPublishBuzDialog(successVo)
            }
        }
    }

    //----------------  接口回调  ----------------------------------------

    fun onEventMainThread(event: ItemVo2) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 18312, arrayOf<Class<out Any?>>(ItemVo2::class.java), Void.TYPE).isSupported) {
            return
        }
        when (event.position) {
            R.id.bfj, R.id.bfk, R.id.bfn -> {
                isShowBubble = false
                hideBubble(0)
            }

            R.id.bfl -> {
                isLiked = event.selected
                if (!isBubbleShowed && isLiked && mInfoDetail!!.postBubbleInfo != null && !TextSpanUtils.isBlank(
                        mInfoDetail!!.postBubbleInfo.goodsHeatDesc)) {
                    //点赞后显示的气泡
                    showBubble(1)
                }
            }
        }
    }

    /**
     * Skipped when a cancel callback is registered. A pay started from the cart finishes the
     * activity, and any other pay stores the ext data and tells the pay back listener.
     */
    fun onEventMainThread(event: PayExtVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 18309, arrayOf<Class<out Any?>>(PayExtVo::class.java), Void.TYPE).isSupported) {
            return
        }
        if (hasCancelCallback()) {
            return
        }
        if (event.fromCart) {
            requireActivity().finish()
        } else {
            mWxPayExtData = event.extData
            if (weixinPayBackListener != null) {
                weixinPayBackListener!!.onWeixinPayBack(mWxPayExtData)
            }
        }
    }

    /**
     * Clears the busy state and parses the pay ext data from the label when one is given. Only
     * data whose fromWhere is FROM_GOODS_DETAIL is acted on: an enabled button arms the onResume
     * return check, and a disabled one toasts its error message when present.
     */
    fun onEventMainThread(event: OrderButtonVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 18310, arrayOf<Class<out Any?>>(OrderButtonVo::class.java), Void.TYPE).isSupported) {
            return
        }
        if (hasCancelCallback()) {
            return
        }
        setOnBusy(false)
        if (!TextSpanUtils.isNullOrEmptyString(event.label)) {
            mWxPayExtData = PayParamUtils.parsePayExt(event.label)
        }
        if (mWxPayExtData != null && "FROM_GOODS_DETAIL" == mWxPayExtData!!.fromWhere) {
            if (event.enabled) {
                mJumpToWxPay = true
            } else if (!TextSpanUtils.isNullOrEmptyString(event.errorMsg)) {
                val toast = Toaster.makeWithStyle(event.errorMsg, ToastStyle.FAIL)
                toast.show()
            }
        }
    }

    /**
     * Clears the pending return check so onResume does not open the order detail. Code 0 parses
     * the pay ext data from the reason and reports completion to the pay back listener.
     */
    fun onEventMainThread(event: ReportInfoVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(event), this, changeQuickRedirect, false, 18311, arrayOf<Class<out Any?>>(ReportInfoVo::class.java), Void.TYPE).isSupported) {
            return
        }
        mJumpToWxPay = false
        if (event.code == 0) {
            if (!TextSpanUtils.isNullOrEmptyString(event.reason)) {
                mWxPayExtData = PayParamUtils.parsePayExt(event.reason)
                ZLog.verbose("商品支付所带的扩展信息是：" + event.reason)
            }
            //微信回调
            if (weixinPayBackListener != null) {
                weixinPayBackListener!!.onWeixinPayComplete(mWxPayExtData)
            }
        }
    }

    override fun eventCallBack(event: CallbackEvent) {
    }

    override fun onNecessaryChildInitFail(childPageId: ChildPage) {
        if (PatchProxy.proxy(arrayOf<Any?>(childPageId), this, changeQuickRedirect, false, 18301, arrayOf<Class<out Any?>>(ChildPage::class.java), Void.TYPE).isSupported) {
            return
        }
    }

    fun onEventMainThread(event: InfoEmptySection?) {}

    private fun hideQuickListAndBottomReply() {
    }

    /**
     * Layout that the parent class inflates for this page.
     */
    override fun getLayoutId(): Int {
        return R.layout.yj
    }

    override fun onStart() {
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 18260, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        NBSFragmentSession.fragmentStartBegin(this@EagleInfoDetailParentFragment)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this@EagleInfoDetailParentFragment)
    }

    /**
     * Tracks the dialog show with the token id and group id. When newComerHalfPopUrl is set, it
     * navigates to that route and shows no dialog. Otherwise type "7" selects the V2 token and the
     * dialog is launched with a mask, cancel on outside touch, and PublishSuccessPopCallback for
     * the result.
     */
    private fun showPublishBuzDialog(windowVo: PubSuccessPopWindowVo) {
        if (PatchProxy.proxy(arrayOf<Any?>(windowVo), this, changeQuickRedirect, false, 18330, arrayOf<Class<out Any?>>(PubSuccessPopWindowVo::class.java), Void.TYPE).isSupported) {
            return
        }
        val groupId = getGroupId(windowVo)
        LegoUtils2.sendTraceWith3Params("panguPublish", "publishSuccessDialogShow", "tokenId",
            windowVo.tokenId, "groupId", groupId, "abgroup", "0")
        if (!UtilExport.STRING.isEmpty(windowVo.newComerHalfPopUrl)) {
            val input = windowVo.newComerHalfPopUrl
            RouteHelper.parseRouteBusFromString(input).navigate(context)
            return
        }
        val token =
            if ((windowVo.type == "7")) "publishSuccessBuzDialogV2" else "publishSuccessBuzDialog"
        // 发布成功弹窗曝光埋点
        LegoUtils2.sendTraceWith3Params("PopupShow", "O1046", "sectionId", "10002", "postid",
            windowVo.tokenId, "popupname", windowVo.title)
        val launcher = DialogLauncher.create()
        launcher.token = token
        val config = DialogConfig()
        config.type = 0
        config.showMask = true
        config.canceledOnTouch = true
        launcher.config = config
        val args = ArgsBuilder<PubSuccessPopWindowVo>()
        args.data = windowVo
        launcher.params = args
        launcher.callback = PublishSuccessPopCallback(windowVo, groupId, this)
        launcher.show(parentFragmentManager)
    }

    /**
     * Returning false leaves back handling to the host.
     */
    override fun backPressed(): Boolean {
        return false
    }

    private fun isShouldHidePanel(ev: MotionEvent): Boolean {
        return false
    }
}
