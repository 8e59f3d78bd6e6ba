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

/**
 * 鹰眼项目商品详情
 *
 * */
@RouteParam(checkSuper = true)
open class EagleInfoDetailParentFragment:ParentFragment(), IBaseFragment<View>,IEventCallBack,
    IBackPress {

    private var layoutBubble: View? = null
    private lateinit var viewBinding: FragmentEagleInfoDetailBinding
    private var mWxPayExtData: PayExtDataVo? = null
    private var mJumpToWxPay = false
    private var mInfoDetail: InfoDetailVo? = null
    private var mInfoDetailExtra: InfoDetailExtraVo? = null
    private var mRootView: View? = null
    private var mWindowDefaultBackground: Drawable? = null
    private var loadListener: BaseGoodsDetailFragment.OnLoadListener? = null
    private var weixinPayBackListener: BaseGoodsDetailFragment.OnWeixinPayBackListener? = null
    var mImContentAdapter: InfoImContentAdapter? = null
    private var mInfoId:String? = null
    private var mCommentId:String? = null
    private var mIsImgToTopAvailable = false
    private var mIsClInfoGone = false
    private var mInfoRecyclerView: GoodsDetailRecyclerView? = null
    private var mRvInfoImContent: RecyclerView? = null
    private var mClInfoIm: ConstraintLayout? = null
    private var mImgToTop: ZZImageView? = null
    private var mInfoBottomBar: EagleInfoDetailBottomBarView? = null
    private var mMarqueeView: GoodsDetailMarqueeView? = null
    private var mCommonStateTip: TextView? = null
    private var mViewCountDown: GDCamelCountDownView? = null
    private var mTvInfoImDesc: ZZTextView? = null
    private var mSdvInfoImUser: ZZSimpleDraweeView? = null
    private var mIvInfoImGreenDot: ZZImageView? = null
    //是否需要刷新底部按钮
    private var needRefreshBottomButton = false
    private var mSwipeJumpView: SwipeJumpView? = null
    private var mIsKeyBoardOrPanelShow = false
    private var mNeedScrollToComment = false
    private var mBtDeerInfoDetailGuideFollow: CyBottomFollowBar? = null

    private var mControllerHeadBar: EagleInfoDetailHeadBarController? = null

    //新-商品详情数据
    private var goodsDetailVo: GoodsDetailVo? = null

    //是否喜欢了商品
    private var isLiked = false

    //获取底部按钮事件
    private var mBottomMenu: IEagleBottomController? = null

    private var mCallPhoneTipText: SimpleTextBubble? = null
    private var mBubbleBmInfo: BubbleContent? = null
    private var mBubbleContent: BubbleContent? = null
    private var SCREEN_HEIGHT = 0
    private var mBubbleBMView: DetailHeaderBlock? = null

    var isShowBubble = true
    /**
     * True until the first creation pass has run. It separates the first showing of the page from
     * later returns.
     */
    private var isOncreat = true
    var isClInfoImAnimation = false
    /**
     * Read as a string and turned into a flag by isEdit().
     */
    @RouteParam(name = "isEdit")
    var mIsEdit: String? = null

    var newActivity: EagleGoodsDetailActivityRestructure? = null

    var adticket = ""

    private var mLiveController: ViewStubHolder? = null
    private var isNeedUpdateTimingProduct = false
    @RouteParam(name = "AD_TICKET")
    var mAdTicket: String? = null

    @RouteParam(name = "FROM")
    var from: String? = null

    @RouteParam(name = "activityFrom")
    var activityFrom: String? = null

    @RouteParam(name = "metric")
    private var metric: String? = null

    @RouteParam(name = "publishSuccessInfo")
    private var successVo: PublishSuccessVo? = null

    /**
     * Starts true, so the publish-success content from the route is shown at most once while this
     * flag allows it.
     */
    private var publishSuccessNeedShow = true
    /**
     * 详情进入到支付页的标记
     */
    private var isFromQueryTrade = false

    private var mGoodsTagItemCount = 0

    private var mSellerTagItemCount = 0
    private var mHeadItemCount = 0

    private var mInteractionTagItemCount = 0

    private var mRecommendTagItemCount = 0

    /**
     * Starts true, so the section item counts above, all zero at first, are treated as not yet
     * computed.
     */
    private var mNeedRecalculateAllTagItemsCount = true
    private var time: CountDownTimer? = null
    private var isBubbleShowed = false
    private var isBubbleShowing = false

    private var bottomPopController: BottomPopBubble? = null

    private var mAnchorController: EagleInfoDetailAnchorLocateController? = null
    private var mAnchorLayout: View? = null
    private var mAnchorDividerBelow: View? = null


    /**
     * The view model is shared with the hosting activity. Lazy caches the first result, so if this
     * is first read while the fragment has no activity, it stays null for the life of this
     * fragment and every later call through it is skipped.
     */
    private val eagleViewModel: EagleDetailViewModel? by lazy {
        activity?.let { ViewModelProviders.of(it).get(EagleDetailViewModel::class.java) }
    }

    /**
     * The popup request goes through the view model by post id. When the view model is null,
     * nothing is requested.
     */
    private val favoriteHelper = InfoDetailAddFavoriteHelper { postId ->
        eagleViewModel?.getFavoritePopup(postId)
    }



    /**
     * Only the exact route value "1" means edit mode. A null, empty or any other value is treated
     * as not editing.
     */
    protected open fun isEdit(): Boolean = mIsEdit == "1"

    /**
     * These callbacks track other fragments coming and going over this page. They drive the bubble
     * countdown, the status bar and the favorite helper.
     */
    private var mFragmentLifecycleCallbacks: FragmentManager.FragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
            super.onFragmentAttached(fm, fragment, context)
            // A media preview covers the page, so a pending bubble must not pop up behind it.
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
            // On leaving the preview, the status bar is restored and the bubble countdown starts
            // again, pairing with the cancel in onFragmentAttached.
            if (fragment is LocalMediaView) {
                // Re-initialising the status bar needs a live activity. When there is none, that
                // step is skipped but the countdown still restarts.
                if (mActivity != null) {
                    val util = UtilExport.STATUS_BAR
                    // The translucent dark status bar is only re-applied where the device supports
                    // dark mode, so other devices keep their current bar.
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
     * Keys naming the child sections of the detail page. Each value must stay unique per section
     * to look up the right child.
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

    }


}
