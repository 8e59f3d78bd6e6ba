/*
 * Hosts one item detail page as a parent fragment whose single RecyclerView shows the rows of many
 * child pages, chosen by generateChildrenClass from the InfoDetailVo passed in the arguments.
 * onCreate reads the arguments and registers for events, onCreateView builds the head bar, views,
 * bottom bar and anchor controller, starts the children and then requests extra info, whose
 * response is pushed into the bottom bar, the bottom menu and every child page. Events delivered
 * on the main thread carry pay results, bubble triggers and scheduled-sale data. A 10-second timer
 * can fade in a chat bubble, and a cached scan records where each page section starts in the list.
 * Most methods open with a PatchProxy guard whose supported result, when present, is returned
 * instead of running the method's own body.
 */
package com.dortefen.ralsavex.fragment.info.deer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.components.GoodsDetailRecyclerView;
import com.dortefen.ralsavex.fragment.BaseGoodsDetailFragment;
import com.dortefen.ralsavex.fragment.info.IBaseFragment;
import com.dortefen.ralsavex.fragment.info.deer.bottom.DeerInfoDetailBottomBarView;
import com.dortefen.ralsavex.fragment.info.deer.bottom.IDeerBottomController;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailC2CTopFragment;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailCommentDialog;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailRelationGoodsFragment;
import com.dortefen.ralsavex.fragment.info.deer.child.DeerInfoDetailUserFragment;
import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailAnchorLocateController;
import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailHeadBarController;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.function.base.IBackPress;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.GDCamelCountDownView;
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView;
import com.dortefen.ralsavex.view.IInfoDetailBottomButton;
import com.dortefen.ralsavex.view.InfoDetailBottomBarTextButton;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarButtonVo;
import com.dortefen.ralsavex.vo.info.InfoDetailBottomBarVo;
import com.dortefen.ralsavex.vo.info.InfoDetailCoupon730InfoVo;
import com.dortefen.ralsavex.vo.info.InfoDetailExtraVo;
import com.dortefen.ralsavex.vo.info.InfoDetailNewUserPopWindowVo;
import com.dortefen.ralsavex.vo.info.InfoDetailVo;
import com.dortefen.ralsavex.vo.info.SecKillVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.preview.LocalMediaView;
import com.ralsavex.module.community.business.player.view.CyBottomFollowBar;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.neko.child.ChildAdapter;
import com.ralsavex.neko.parent.ParentAdapter;
import com.ralsavex.neko.parent.ParentFragment;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.vo.PubSuccessBizGroupInfoVo;
import com.ralsavex.publish.pangu.vo.PubSuccessPopWindowVo;
import com.ralsavex.publish.pangu.vo.PublishSuccessVo;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.util.interf.SharePreferenceUtil;
import com.ralsavex.zzrouter.annotation.RouteParam;

import child.page.ChildPage;
import app.publish.params.PublishLegoLogger;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import ui.bubble.content.SimpleTextBubble;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.ui.text.StatusBarHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.event.OrderButtonVo;
import app.event.PayExtVo;
import app.event.ReportInfoVo;
import app.model.request.ItemVo2;
import app.request.goods.GoodsDetailEvent;
import info.detail.bottom.InfoEmptySection;
import info.deer.detail.DetailChildFragment;
import info.deer.detail.DetailExtraFragment;
import info.deer.detail.DetailHeaderBlock;
import app.deer.info.bottom.callback.DeerBottomController;
import app.deer.info.bottom.callback.DeerInfoBottomController;
import app.deer.info.bottom.callback.FavoriteBottomController;
import app.deer.info.bottom.callback.GoodsBottomController;
import app.deer.info.bottom.callback.InfoBottomController;
import app.goods.detail.info.ActivityAreaFragment;
import app.goods.detail.info.BmDealInfoHolder;
import app.goods.detail.info.BookModuleFragment;
import app.goods.detail.info.DeerInfoDetailCommentFragment;
import app.goods.detail.info.DeerInfoDetailPicFragment;
import app.goods.detail.info.DeerInfoDetailRecFragment;
import app.goods.detail.info.DeerIntroFragment;
import app.goods.detail.info.DetailServiceTitleFragment;
import app.goods.detail.info.GoodsDetailInfoHolder;
import app.goods.detail.info.GoodsDetailInfoItem;
import app.goods.detail.info.GoodsServiceFragment;
import app.goods.detail.info.InfoDetailTitleFragment;
import app.goods.detail.info.InfoDetailTopVideoFragment;
import app.goods.detail.info.QuestionAreaFragment;
import app.goods.detail.info.RecommendProductFragment;
import app.goods.detail.info.SalesFragment;
import app.goods.detail.info.SeeAgainFragment;
import app.goods.detail.info.SellerInfoHolder;
import app.goods.detail.info.UserInfoBlock;
import app.goods.detail.info.WeChatGroupSection;
import app.goods.detail.info.YoupinInspectedSection;
import app.deer.detail.callbacks.DeerInfoDetailBase;
import app.deer.detail.callbacks.DeerStubHolder;
import app.deer.detail.callbacks.HeadBarRequestCallback;
import app.log.ZLog;
import app.pay.PayParamUtils;
import app.main.core.request.HeadBarConfigRequest;
import app.infodetail.data.InfoDetailExtraRequest;
import app.util.AbTestManager;
import app.main.core.util.AppHelper;
import app.util.DisplayUtils;
import app.util.GoodsDetailHelper;
import app.util.KeyboardUtil2;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@RouteParam(checkSuper = true)
public class DeerInfoDetailParentFragment extends ParentFragment implements IBaseFragment, IEventCallBack, IBackPress, ICoupon730 {
    /**
     * Redirect slot that the PatchProxy guards at the top of most methods pass in; the method body
     * below a guard runs only when the guard reports the call as not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 详情页子Fragment的标识
     */
    public static final String CHILDREN_PICS = "childrenPics";
    /**
     * These mark strings are compared with ChildAdapter.getMark(). INTRO, USER, COMMENTS, SPU and
     * YOUPIN_INSPECTED decide where the grey 10dp band is drawn, and INTRO, USER, COMMENTS plus
     * the three recommend-style marks decide the cached section start positions, so renaming a
     * value silently breaks those matches.
     */
    public static final String CHILDREN_INTRO = "childrenIntro";
    public static final String CHILDREN_USER = "childrenUser";
    public static final String CHILDREN_COMMENTS = "childrenComments";
    public static final String CHILDREN_SPU = "childrenSPU";
    public static final String CHILDREN_RECOMMEND_PRODUCT = "childrenRecommendProduct";
    public static final String CHILDREN_RELATION_INFOS = "childrenRelationInfos";
    public static final String CHILDREN_CHOICE_INFOS = "childrenChoiceInfos";
    public static final String CHILDREN_RECOMMEND_INFOS = "childrenRecommendInfos";
    public static final String CHILDREN_BOOK = "childrenBook";
    public static final String CHILDREN_SERVICE = "childrenService";
    /**
     * Holds the same text as the argument key that onCreate reads literally for
     * isNeedUpdateTimingProduct.
     */
    public static final String IS_NEED_UPDATE_TIMING_PRODUCT_KEY = "isNeedUpdateTimingProduct";
    public static final String CHILD_TOP_USER = "childrenVideo";
    /**
     * 顶部位置的子Fragment标识
     */
    public static final String CHILD_TITLE = "childTitle";
    public static final String CHILD_OPERATION_SALES = "childSales";
    public static final String CHILD_OPERATION_COUPON = "childCoupon";
    public static final String CHILD_OPERATION_SERVICE = "childService";
    public static final String CHILD_SOCIAL = "childSocial";
    public static final String CHILD_C2C_TITLE = "childC2CTitle";
    public static final String CHILD_C2C_TOP = "childC2CTop";

    public static final String CHILDREN_GUARANTEE_SELL = "childrenGuaranteeSell"; // 安心转卖
    public static final String CHILDREN_C2C_QUESTION = "childrenC2CQuestion"; // 回答问题
    public static final String CHILDREN_C2C_INTRO = "childrenC2CIntro";
    public static final String CHILDREN_YOUPIN_INSPECTED = "childrenYoupinInspected";

    /**
     * Holds the same string as CHILD_TOP_USER, so notifyShareCountChanged matches a child adapter
     * marked with either constant.
     */
    public static final String CHILD_TOP_VIDEO = "childrenVideo";

    /**
     * Pixel size read once from a dimension resource when the class loads; smoothScrollToComment
     * subtracts it from the comment row's top so that row stops this far below the list's top
     * edge.
     */
    public static final int ANCHOR_HEIGHT = (int) AppHelper.getDimension2(R.dimen.dt);
    /**
     * Read by the back-to-top scroll listener when it is created; while this is 0 the listener
     * uses 375dp as its threshold instead.
     */
    private static int SCREEN_HEIGHT;
    /**
     * Set in onCreate from the IS_FROM_QUERY_TRADE argument. When true, findRecyclerView drops the
     * list's bottom margin, generateChildrenClass leaves out the book, user, comment, inspected,
     * deal and recommend-product children, and initView hides the bottom bar and creates no anchor
     * controller.
     */
    public boolean isFromQueryTrade = false;
    /**
     * Replaced by a new block on every showBmInfoBubble call that gets past the early returns.
     */
    private DetailHeaderBlock mBubbleBMView;
    /**
     * 回调-加载完成
     */
    public BaseGoodsDetailFragment.OnLoadListener onLoadListener;
    /**
     * 回调-微信支付回
     */
    public BaseGoodsDetailFragment.OnWeixinPayBackListener onWeixinPayBackListener;
    /**
     * 详情页RecyclerView
     */
    private GoodsDetailRecyclerView mInfoRecyclerView;
    /**
     * 详情页页面数据实体-InfoDetailVo
     */
    private InfoDetailVo mInfoDetail;
    /**
     * 详情页其他接口返回实体-InfoDetailExtraVo
     */
    private InfoDetailExtraVo mInfoDetailExtra;
    /**
     * 详情页页面数据-预定义key-mVerticalScroll
     */
    public int mVerticalScroll = 0;
    /**
     * 详情页页面数据-预定义key-mInfoId
     */
    public String mInfoId;
    /**
     * 详情页页面数据-预定义key-COMMENT_ID
     */
    private String mCommentId;
    /**
     * 详情页页面数据-预定义key-FROM
     */
    @RouteParam(name = "FROM")
    public String from;
    /**
     * 详情页页面数据-预定义key-AD_TICKET
     */
    @RouteParam(name = "AD_TICKET")
    private String mAdTicket;
    /**
     * 详情页页面数据-预定义key-isEdit
     */
    @RouteParam(name = "isEdit")
    private String mIsEdit;
    /**
     * 详情页页面数据-预定义key-publishSuccessInfo
     */
    @RouteParam(name = "publishSuccessInfo")
    private PublishSuccessVo successVo;
    /**
     * 详情页页面数据-预定义key-activityFrom
     */
    @RouteParam(name = "activityFrom")
    public String activityFrom;
    /**
     * 导航悬浮头布局管理器
     */
    private DeerInfoDetailHeadBarController mControllerHeadBar;
    /**
     * 底部栏
     */

    private DeerInfoDetailBottomBarView mInfoBottomBar;
    /**
     * 底部栏的控制器
     */
    private IDeerBottomController mBottomMenu;
    /**
     * 关注引导
     */
    private CyBottomFollowBar mBtDeerInfoDetailGuideFollow;
    /**
     * 标记部分type的个数
     */
    /*商品模块*/
    private int mGoodsTagItemCount;
    /*头部模块*/
    private int mHeadItemCount;
    /*卖家模块*/
    private int mSellerTagItemCount;
    /*交互模块*/
    private int mInteractionTagItemCount;
    /*推荐模块*/
    private int mRecommendTagItemCount;
    /**
     * 是否要重新计算 模块元素个数
     */
    private boolean mNeedRecalculateAllTagItemsCount = true;
    /**
     * 是否需要刷新底部按钮
     */
    private boolean needRefreshBottomButton = false;
    /**
     * 子页面为LocalMediaView时，暂停/恢复气泡倒计时
     */
    public FragmentManager.FragmentLifecycleCallbacks mFragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        public static ChangeQuickRedirect changeQuickRedirect;

        // Registered with recursive set to true in onCreate, so it also fires for fragments nested
        // inside child fragments. Attaching a LocalMediaView cancels the pending bubble timer so
        // the bubble cannot pop up over the preview.
        @Override
        public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
            if (PatchProxy.proxy(new Object[]{fm, f, context}, this, changeQuickRedirect, false, 17062, new Class[]{FragmentManager.class, Fragment.class, Context.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onFragmentAttached(fm, f, context);
            //预览页打开，气泡倒计时停止
            if (f != null && f instanceof LocalMediaView) {
                cancelCountDownTimeToShowBubble();
            }
        }

        // Detaching the preview calls countDownTimeToShowBubble, which restarts a full 10-second
        // wait rather than resuming the old one, and returns at once if the bubble was already
        // shown.
        @Override
        public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
            if (PatchProxy.proxy(new Object[]{fm, f}, this, changeQuickRedirect, false, 17063, new Class[]{FragmentManager.class, Fragment.class}, Void.TYPE).isSupported) {
                return;
            }
            super.onFragmentDetached(fm, f);
            //预览页关闭，气泡倒计时恢复
            if (f != null && f instanceof LocalMediaView) {
                countDownTimeToShowBubble();
            }
        }
    };
    private ZZImageView mImgToTop;
    /**
     * Looked up at the end of initView and released and nulled in onDestroyView;
     * bindTimingSellHint does nothing while it is null.
     */
    private GDCamelCountDownView mViewCountDown;
    /**
     * Starts true and is cleared by showBubble and by three of the ItemVo2 events; the timer's
     * onFinish shows the bubble only while it is still true.
     */
    private boolean isShowBubble = true;
    /**
     * Mirrors vo.selected from the ItemVo2 like event; only a true value can trigger the bubble
     * from that event.
     */
    private boolean isLiked = false;
    /**
     * Seeded from the isBubbleShowed argument and set by showBubble. Once true, the timer never
     * starts and the like event no longer shows the bubble.
     */
    private boolean isBubbleShowed = false;
    /**
     * Comes from the mAdTicket argument and is handed to the bottom bar's bindData. It is separate
     * from mAdTicket, the AD_TICKET route parameter that loadExtraData sends with the extra info
     * request.
     */
    public String adticket = "";
    /**
     * From the isNeedUpdateTimingProduct argument; when true, onResume reloads the item data on
     * every resume after the first.
     */
    private boolean isNeedUpdateTimingProduct = false;
    /**
     * True until the end of the first onResume, which keeps that first resume from triggering the
     * scheduled-product reload.
     */
    private boolean isOncreat = true;
    /**
     * Bubble container for the call-phone tip; the anchor scroll listener hides it once the scroll
     * percent passes 0.2.
     */
    private BubbleContent mBubbleContent;
    private BubbleContent mBubbleBmInfo;
    /**
     * The chat bubble view that showBubble and hideBubble fade in and out through its alpha.
     */
    private View layoutBubble;
    /**
     * True from the start of showBubble's fade-in until hideBubble's fade-out finishes.
     */
    private boolean isBubbleShowing = false;
    /**
     * Set by the first scroll listener: true while the summed scroll distance is above its
     * threshold.
     */
    private boolean mIsImgToTopAvailable = false;
    /**
     * Set by onKeyboardShowing; while true the back-to-top button is kept hidden whatever the
     * scroll position.
     */
    private boolean mIsKeyBoardOrPanelShow = false;
    /**
     * Decor background captured in onCreateView just before the window background is cleared;
     * restoreWindowBackground puts it back in onDestroyView.
     */
    private Drawable mWindowDefaultBackground;
    /**
     * Set by the OrderButtonVo event when payment from this page is enabled, cleared by the
     * ReportInfoVo event, and consumed by the next onResume, which then opens the pay order detail
     * page.
     */
    private boolean mJumpToWxPay;
    /**
     * Latest pay ext data, replaced by the ReportInfoVo reason, the PayExtVo ext data or the
     * OrderButtonVo label; empty strings leave the previous value in place.
     */
    private PayExtDataVo mWxPayExtData;
    private GoodsDetailMarqueeView mMarqueeView;
    private View mViewOtherHasOrder;
    /**
     * Taken from the host activity in onCreate and replaced by each GoodsDetailEvent; it drives
     * the scheduled-sale countdown and the onResume reload check.
     */
    private GoodsDetailVo goodsDetailVo;
    private TextView mAbnormalStateTip;
    private SimpleTextBubble mCallPhoneTipText;
    /**
     * Created in onCreateView from the root view; it follows this fragment's pause and resume and
     * is refreshed when the view is destroyed.
     */
    private DeerStubHolder mLiveController;
    /**
     * Created in initView only when not opened from query trade, so it stays null in that mode.
     */
    private DeerInfoDetailAnchorLocateController mAnchorController;
    private View mAnchorLayout;
    private View mAnchorDividerBelow;
    private View mRootView;
    /**
     * Set only when the host activity is a GoodsDetailActivityRestructure; otherwise null, which
     * skips the onResume reload and sends the head bar request with a null cancellable.
     */
    private GoodsDetailActivityRestructure mActivity;

    public boolean isBubbleShowed() {
        return isBubbleShowed;
    }

    public boolean isBubbleShowing() {
        return isBubbleShowing;
    }

    /**
     * Returns null when the page was opened from query trade, because initView creates the
     * controller only in the other branch.
     */
    public DeerInfoDetailAnchorLocateController getAnchorController() {
        return mAnchorController;
    }

    /**
     * Null-tolerant counterpart of initController: onDestroyView stops the head bar, bottom menu
     * and anchor controllers through it, and any of them may be null.
     */
    private void destroyController(DeerInfoDetailBase controller) {
        if (PatchProxy.proxy(new Object[]{controller}, this, changeQuickRedirect, false, 16995, new Class[]{DeerInfoDetailBase.class}, Void.TYPE).isSupported) {
            return;
        }

        if (controller != null) {
            controller.onStop();
        }
    }

    /**
     * Binds the controller to this fragment and the current mInfoDetail before starting it.
     * mInfoDetail is non-null by then because onCreate substitutes an empty InfoDetailVo when the
     * arguments carry none.
     */
    private void initController(DeerInfoDetailBase controller) {
        if (PatchProxy.proxy(new Object[]{controller}, this, changeQuickRedirect, false, 16994, new Class[]{DeerInfoDetailBase.class}, Void.TYPE).isSupported) {
            return;
        }

        if (controller != null) {
            controller.bind(this, mInfoDetail);
            controller.onStart();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.y8;
    }

    /**
     * Override hook of the base fragment that receives the inflated content view; it also caches
     * the list as mInfoRecyclerView, which initRecyclerView decorates.
     */
    @Override
    public RecyclerView findRecyclerView(View contentView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 16978, new Class[]{View.class}, RecyclerView.class);
        if (result.isSupported) {
            return (RecyclerView) result.result;
        }

        mInfoRecyclerView = (GoodsDetailRecyclerView) contentView.findViewById(R.id.d9i);
        // The cast requires the list's parent to be a RelativeLayout; the params object is changed
        // in place, keeping left, top and right margins.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mInfoRecyclerView.getLayoutParams();
        // 从查询交易进入时去掉底部边距
        if (isFromQueryTrade) {
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
        }
        return mInfoRecyclerView;
    }

    @Override
    public void onNecessaryChildInitFail(@NonNull ChildPage child) {
    }

    /**
     * 点击列表区域时关闭底部回复面板
     *
     * @param ev
     * @return
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{ev}, this, changeQuickRedirect, false, 17016, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only ACTION_DOWN is examined; returning true reports the touch as consumed after hiding
        // the panels, and false lets normal dispatch go on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isShouldHidePanel(ev)) {
                hideQuickListAndBottomReply();
                return true;
            }
        }
        return false;
    }

    private boolean isShouldHidePanel(MotionEvent ev) {
        return false;
    }

    public void hideQuickListAndBottomReply() {
    }

    /**
     * After the base setup this adds two item decorations. The first reserves and paints a 10dp
     * band above selected child rows; the second hands offsets and drawing to each row's own
     * ChildAdapter. RecyclerView adds the offsets of all decorations together, so a row can get
     * the band and its child's own offset.
     */
    @Override
    public void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16979, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.initRecyclerView();

        // One Paint, coloured from a resource once, is shared by every onDraw call of the first
        // decoration.
        final Paint paint = new Paint();
        paint.setColor(UtilRegistry.getAppUtil().getColorById(R.color.fl));

        mInfoRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;
            Rect rect = new Rect();
            // 10dp converted to pixels once per decoration; getItemOffsets reserves this height
            // and onDraw fills the same height.
            int dp10 = UtilRegistry.getMathUtil().dp2px(10.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 17044, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Maps a flat adapter position to its child: the view type encodes the child
                // adapter's index, and getInnerPosition gives the row's index inside that child.
                int position = parent.getChildAdapterPosition(view);
                int value = parent.getAdapter().getItemViewType(position);
                int adapterIndex = ParentAdapter.ViewTypeDecoder.getChildIndex(value);
                int innerPosition = mAdapter.getInnerPosition(position);
                ChildAdapter childAdapter = mAdapter.getChildAdapter(adapterIndex);
                if (childAdapter != null) {
                    // Only the top edge is set; the other edges stay as RecyclerView passed them
                    // in.
                    boolean showTopLine = showTopLine(childAdapter, innerPosition);
                    if (showTopLine) {
                        outRect.top = dp10;
                    }
                }
            }

            // Intro, user and inspected sections get the band above every row; comments and SPU
            // only above their first row; every other mark gets none. Example: comment rows at
            // inner positions 0, 1 and 2 give true, false, false.
            private boolean showTopLine(@NonNull ChildAdapter childAdapter, int position) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{childAdapter, position}, this, changeQuickRedirect, false, 17046, new Class[]{ChildAdapter.class, Integer.TYPE}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }

                boolean showTop = false;
                if (CHILDREN_INTRO.equals(childAdapter.getMark())) {
                    showTop = true;
                } else if (CHILDREN_USER.equals(childAdapter.getMark())) {
                    showTop = true;
                } else if (CHILDREN_COMMENTS.equals(childAdapter.getMark())) {
                    showTop = position == 0;
                } else if (CHILDREN_SPU.equals(childAdapter.getMark())) {
                    showTop = position == 0;
                } else if (CHILDREN_YOUPIN_INSPECTED.equals(childAdapter.getMark())) {
                    showTop = true;
                }

                return showTop;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 17045, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }

                // With no adapter there is nothing to map positions through, so only the default
                // draw runs.
                if (mAdapter == null) {
                    super.onDraw(c, parent, state);
                    return;
                }
                // Walks only the attached children; the loop also stops at the adapter's item
                // count, so it never runs past the data even if more views are attached.
                final int childCount = parent.getChildCount();
                final int itemCount = mAdapter.getItemCount();
                for (int position = 0; position < childCount && position < itemCount; position++) {
                    View child = parent.getChildAt(position);
                    int adapterPosition = parent.getChildAdapterPosition(child);
                    int value = parent.getAdapter().getItemViewType(adapterPosition);
                    int adapterIndex = ParentAdapter.ViewTypeDecoder.getChildIndex(value);
                    int innerPosition = mAdapter.getInnerPosition(adapterPosition);
                    ChildAdapter childAdapter = mAdapter.getChildAdapter(adapterIndex);
                    if (childAdapter != null && showTopLine(childAdapter, innerPosition)) {
                        rect.left = child.getLeft();
                        rect.top = child.getTop() - dp10;
                        rect.right = child.getRight();
                        rect.bottom = child.getTop();
                        c.drawRect(rect, paint);
                    }
                }
            }
        });

        // Second decoration: each row's child adapter decides its own offsets and drawing, using
        // the row's inner position rather than the flat position.
        mInfoRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 17058, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }

                int position = parent.getChildAdapterPosition(view);
                int value = parent.getAdapter().getItemViewType(position);
                int adapterIndex = ParentAdapter.ViewTypeDecoder.getChildIndex(value);

                int innerPosition = mAdapter.getInnerPosition(position);

                ChildAdapter childAdapter = mAdapter.getChildAdapter(adapterIndex);
                if (childAdapter != null) {
                    // The child adapter writes into the same outRect, adding to whatever the first
                    // decoration reserved.
                    childAdapter.getItemOffsets(outRect, innerPosition);
                }
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 17059, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (mAdapter == null) {
                    super.onDraw(c, parent, state);
                    return;
                }
                final int childCount = parent.getChildCount();
                final int itemCount = mAdapter.getItemCount();
                for (int position = 0; position < childCount && position < itemCount; position++) {
                    View child = parent.getChildAt(position);
                    int adapterPosition = parent.getChildAdapterPosition(child);
                    int value = parent.getAdapter().getItemViewType(adapterPosition);
                    int adapterIndex = ParentAdapter.ViewTypeDecoder.getChildIndex(value);
                    int innerPosition = mAdapter.getInnerPosition(adapterPosition);
                    ChildAdapter childAdapter = mAdapter.getChildAdapter(adapterIndex);
                    if (childAdapter != null) {
                        childAdapter.onDrawItemDecoration(c, innerPosition, child);
                    }
                }
            }
        });
    }

    /**
     * Returns the ordered child page classes for the parent adapter; list order is the order of
     * their rows on screen. It reads mInfoDetail, which onCreate guarantees is non-null.
     */
    @NonNull
    @Override
    public List<Class> generateChildrenClass() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16977, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        // Example: a C2C item with no video that is not opened from query trade yields 20 classes:
        // C2C top, title, group, activity, sales, service title, seller info, info item, pics,
        // service, intro, question, book, comment, inspected, deal info, recommend product, rec,
        // see again and relation goods. The initial capacity of 16 simply grows.
        List<Class> children = new ArrayList<>(16);
        // The top slot depends on whether the first video is non-null: video first, then the C2C
        // top for C info, otherwise the user block.
        if (UtilRegistry.getCollectionUtil().getItem(mInfoDetail.getVideos(), 0) != null) {
            children.add(InfoDetailTopVideoFragment.class);
        } else if (mInfoDetail.isCInfo()) {
            children.add(DeerInfoDetailC2CTopFragment.class);
        } else {
            children.add(UserInfoBlock.class);
        }

        // C info gets the title fragment; everything else gets the goods info holder.
        if (mInfoDetail.isCInfo()) {
            children.add(InfoDetailTitleFragment.class);
        } else {
            children.add(GoodsDetailInfoHolder.class);
        }

        // The same first-video test leaves out the group section when a video is shown at the top.
        if (UtilRegistry.getCollectionUtil().getItem(mInfoDetail.getVideos(), 0) == null) {
            children.add(WeChatGroupSection.class);
        }

        children.add(ActivityAreaFragment.class);

        children.add(SalesFragment.class);

        children.add(DetailServiceTitleFragment.class);

        if (mInfoDetail.isCInfo()) {
            children.add(SellerInfoHolder.class);
        }
        children.add(GoodsDetailInfoItem.class);

        children.add(DeerInfoDetailPicFragment.class);

        children.add(GoodsServiceFragment.class);

        if (mInfoDetail.isCInfo()) {
            // C2C独有模块
            children.add(DeerIntroFragment.class);
            children.add(QuestionAreaFragment.class);
        }

        // This whole block is skipped in query-trade mode; the user fragment is further limited to
        // items that are not C info.
        if (!isFromQueryTrade) {
            children.add(BookModuleFragment.class);
            if (!mInfoDetail.isCInfo()) children.add(DeerInfoDetailUserFragment.class);
            children.add(DeerInfoDetailCommentFragment.class);

            children.add(YoupinInspectedSection.class);
            children.add(BmDealInfoHolder.class);
            children.add(RecommendProductFragment.class);
        }

        // These three tail children are added in every case.
        children.add(DeerInfoDetailRecFragment.class);
        children.add(SeeAgainFragment.class);
        children.add(DeerInfoDetailRelationGoodsFragment.class);
        return children;
    }

    public boolean isShouldHideInput(View view, MotionEvent event) {
        if (view != null && view instanceof EditText) {
            return false;
        }
        return false;
    }

    /**
     * Runs before onCreateView, so every field read from the arguments here is ready when the
     * views and children are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 16975, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            mInfoDetail = (InfoDetailVo) arg.getSerializable("GOOD_DETAIL_VO");
            if (arg.containsKey("COMMENT_ID")) {
                mCommentId = arg.getString("COMMENT_ID");
            }
            // Only the exact string "true" turns on query-trade mode; a missing key falls back to
            // "false".
            isFromQueryTrade = "true".equals(arg.getString("IS_FROM_QUERY_TRADE", "false"));
            isBubbleShowed = arg.getBoolean("isBubbleShowed");
            // adticket and mInfoId stay null when their keys are missing.
            adticket = arg.getString("mAdTicket");
            mInfoId = arg.getString("infoId");
            isNeedUpdateTimingProduct = arg.getBoolean("isNeedUpdateTimingProduct", false);
        }
        // Substituting an empty object lets generateChildrenClass, initController and the bubble
        // checks dereference mInfoDetail without null checks.
        if (mInfoDetail == null) {
            mInfoDetail = new InfoDetailVo();
        }

        // The scheduled-sale data comes from the host activity only when it has that type;
        // otherwise goodsDetailVo stays null until a GoodsDetailEvent arrives.
        if (getActivity() instanceof GoodsDetailActivityRestructure) {
            GoodsDetailActivityRestructure activity = (GoodsDetailActivityRestructure) getActivity();
            goodsDetailVo = activity.getGoodsDetailVo();
        }

        // Event registration is undone in onDestroy, and the lifecycle callback registration on
        // the next line is undone there as well.
        EventProxy.register2(this);
        getChildFragmentManager().registerFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks, true);
    }

    /**
     * Builds the page in a fixed order: base view, window background, head bar, live holder, views
     * and bottom bar, children, then the extra info request.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 16976, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // Instrumentation session markers bracket the whole view creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mRootView = view;

        // mActivity is set here, after onCreate, so methods using it depend on the view having
        // been created.
        FragmentActivity activity = getActivity();
        if (activity instanceof GoodsDetailActivityRestructure) {
            mActivity = (GoodsDetailActivityRestructure) activity;
        }

        // getActivity() is dereferenced here without a null check. The decor background is saved
        // before the window background is cleared so that onDestroyView can restore it.
        Window window = getActivity().getWindow();
        if (window != null) {
            mWindowDefaultBackground = window.getDecorView().getBackground();
            window.setBackgroundDrawable(null);
        }
        // The head bar must exist before initView, whose query-trade branch and anchor listener
        // call mControllerHeadBar.setTipVisible.
        initHeadBarController(view);

        mLiveController = new DeerStubHolder(getContext(), view);
        initView(view);
        // Children are created from mInfoDetail before the extra request, so
        // onResponseExtraInfoData can later pass the extra data to each of them through
        // refreshArguments.
        initializeChildren(mInfoDetail);
        loadExtraData();

        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return view;
    }

    /**
     * Creates and starts the head bar controller, then asks the server for its configuration.
     */
    private void initHeadBarController(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16983, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // The activity is cast to BaseActivity, and activityFrom is passed to the head bar as it
        // stands.
        mControllerHeadBar = new DeerInfoDetailHeadBarController((BaseActivity) getActivity(), view, activityFrom, new DeerInfoDetailHeadBarController.IOperator() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClickBack() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17060, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The back click is tracked first, then forwarded to the activity's onBackPressed
                // only when it is a BaseActivity.
                GoodsDetailHelper.trackFragmentEvent(DeerInfoDetailParentFragment.this, "pageGoodsDetail", "topBackClick");
                if (getActivity() instanceof BaseActivity) {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onClickShare(int shareType) {
                if (PatchProxy.proxy(new Object[]{shareType}, this, changeQuickRedirect, false, 17061, new Class[]{int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Sharing is forwarded only when the host is GoodsDetailActivityRestructure; any
                // other host ignores the click.
                if (getActivity() instanceof GoodsDetailActivityRestructure) {
                    ((GoodsDetailActivityRestructure) getActivity()).share(shareType);
                }
            }
        });
        // Starts the controller before the request below, so it is already bound when the result
        // comes back.
        initController(mControllerHeadBar);

        // 请求头部栏的配置数据
        DeerInfoDetailHeadBarController headBar = mControllerHeadBar;
        // mActivity is null for other host types, in which case the request is sent with a null
        // cancellable.
        BaseActivity activity = mActivity;
        String infoId = mInfoId;
        // The request is guarded by the head bar controller's own redirect slot; when that is not
        // supported it asks for type "3" with source "detail" and the controller's sceneParam, and
        // HeadBarRequestCallback delivers the answer to the head bar.
        if (!PatchProxy.proxy(new Object[]{activity, infoId}, headBar, DeerInfoDetailHeadBarController.changeQuickRedirect, false, 18086, new Class[]{BaseActivity.class, String.class}, Void.TYPE).isSupported) {
            HttpRequestBuilder.create().obtainDefiner(HeadBarConfigRequest.class)
                    .setType("3")
                    .setInfoId(infoId)
                    .setSceneParam(headBar.sceneParam)
                    .setSource("detail")
                    .send(activity == null ? null : activity.getCancellable(), new HeadBarRequestCallback(headBar));
        }
    }

    /**
     * Undoes what onCreateView set up; the event registration, timer and lifecycle callbacks are
     * left to onDestroy.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16981, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDestroyView();
        //恢复窗口背景
        restoreWindowBackground();
        //销毁各个模块的controller
        destroyController(mControllerHeadBar);
        // The bottom menu may be null when no default menu was ever loaded, and the anchor
        // controller is null in query-trade mode; destroyController allows both.
        destroyController(mBottomMenu);
        destroyController(mAnchorController);

        if (mLiveController != null) mLiveController.refresh();
        // Bottom bar teardown, skipped when the bar's own redirect is supported: unregisters the
        // bar from events, resets its state, cancels and drops any bottom bar request, and clears
        // its references to this fragment and to the item data.
        if (mInfoBottomBar != null && !PatchProxy.proxy(new Object[0], mInfoBottomBar, DeerInfoDetailBottomBarView.changeQuickRedirect, false, 17303, new Class[0], Void.TYPE).isSupported) {
            EventProxy.unregister2(mInfoBottomBar);
            mInfoBottomBar.resetBottomBarState();
            RequestNode requestCall = mInfoBottomBar.bottomBarRequest;
            if (requestCall != null) {
                requestCall.cancel();
                mInfoBottomBar.bottomBarRequest = null;
            }
            mInfoBottomBar.parentFragment = null;
            mInfoBottomBar.infoDetailVo = null;
        }

        if (mMarqueeView != null) mMarqueeView.marqueeStop();
        // Releasing and nulling the countdown view makes any later bindTimingSellHint call return
        // early.
        if (mViewCountDown != null) {
            mViewCountDown.release();
            mViewCountDown = null;
        }
    }

    /**
     * Undoes the registrations made in onCreate and stops the bubble timer, whose onFinish would
     * otherwise still run after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16982, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDestroy();
        EventProxy.unregister2(this);
        if (time != null) {
            time.cancel();
        }
        getChildFragmentManager().unregisterFragmentLifecycleCallbacks(mFragmentLifecycleCallbacks);
    }

    /**
     * Cancelling here means the bubble wait starts again from a full 10 seconds in the next
     * onResume.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16980, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onPause();
        cancelCountDownTimeToShowBubble();
        if (mLiveController != null) mLiveController.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 17026, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        List<ChildPage> childFragments = getChildFragments();
        for (int i = 0; i < ListUtils.getSize(childFragments); i++) {
            ChildPage child = ListUtils.getItem(childFragments, i);
            if (child instanceof DetailChildFragment) {
            } else if (child instanceof DetailExtraFragment) {
            }
        }
    }

    /**
     * Rebinds every row after a configuration change so each child can lay out again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 17025, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onConfigurationChanged(newConfig);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void eventCallBack(CallbackEvent event) {
    }

    /**
     * Only GoodsDetailEvent is handled; every other event type is ignored.
     */
    @Override
    public void eventCallBackMainThread(CallbackEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17012, new Class[]{CallbackEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (event instanceof GoodsDetailEvent) {
            onResponseTimingData((GoodsDetailEvent) event);
        }
    }

    /**
     * The ordering matters: the pay jump and the deferred bottom bar refresh come before the
     * bubble timer restarts, and isOncreat is cleared only after the reload check.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16992, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();

        //支付
        if (mJumpToWxPay) {
            // Still being set here means no ReportInfoVo result arrived to clear the flag, so the
            // order detail page is opened with the saved ext data and the flag is reset so this
            // happens once.
            ZLog.verbose("所有支付准备就绪，但到微信页面用户未登录微信直接返回了");
            GoodsDetailHelper.instance.openPayOrderDetail(this, mWxPayExtData);
            mJumpToWxPay = false;
        }

        // Deferred refresh requested through setNeedRefreshBottomButton; the flag is cleared first
        // so it runs once per request.
        if (needRefreshBottomButton && mInfoBottomBar != null) {
            needRefreshBottomButton = false;
            mInfoBottomBar.bindData(this, mInfoDetail, mRecyclerView, adticket, activityFrom);
        }
        countDownTimeToShowBubble();
        // 非首次进入时，预告开始或出售中状态的商品重新请求数据
        if (isNeedUpdateTimingProduct && !isOncreat && mActivity != null) {
            // A null goodsDetailVo also triggers the reload, as do schedule statuses 1 and 2.
            if (goodsDetailVo == null || goodsDetailVo.getScheduleStatus() == 1 || goodsDetailVo.getScheduleStatus() == 2) {
                mActivity.loadOldInfoData(this);
            }
        }
        // From here on every resume counts as a re-entry for the reload check above.
        if (isOncreat) isOncreat = false;

        if (mLiveController != null) mLiveController.onResume();

        // Shown at most once per fragment instance; the isEdit and publishSuccessInfo extras are
        // also removed from the activity intent.
        if (!UtilExport.STRING.isEmpty(mIsEdit) && publishSuccessNeedShow) {
            publishSuccessNeedShow = false; // 发布成功后只展示一次
            if (getActivity() != null && getActivity().getIntent() != null) {
                getActivity().getIntent().removeExtra("isEdit");
                getActivity().getIntent().removeExtra("publishSuccessInfo");
            }
            // With window data the publish dialog is shown; otherwise a 3-second success toast is
            // used.
            if (successVo != null && successVo.getWindowVo() != null) {
                showPublishBuzDialog(successVo.getWindowVo());
            } else {
                Toaster.makeWithStyleAndDuration("发布成功", ToastStyle.SUCCESS, 3000).show();
            }
        }

        // The bar's pending pop-elements request is consumed once here, with "4" passed to
        // showPopElementsDialog, unless the bar's redirect is supported.
        if (null != mInfoBottomBar) {
            if (!PatchProxy.proxy(new Object[0], mInfoBottomBar, DeerInfoDetailBottomBarView.changeQuickRedirect, false, 17306, new Class[0], Void.TYPE).isSupported
                    && mInfoBottomBar.needShowPopElements) {
                mInfoBottomBar.needShowPopElements = false;
                mInfoBottomBar.showPopElementsDialog("4");
            }
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    /**
     * Only instrumentation markers around the base onStart.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16974, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * Calls onReady on each child that is a DetailChildFragment; other children are skipped.
     */
    public void onImageReviewShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17011, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        List<ChildPage> childrenList = getChildFragments();
        if (!ListUtils.isEmpty(childrenList)) {
            for (ChildPage childFragment : childrenList) {
                if (childFragment instanceof DetailChildFragment) {
                    ((DetailChildFragment) childFragment).onReady();
                }
            }
        }
    }

    /**
     * Returning false leaves back handling to the host.
     */
    @Override
    public boolean backPressed() {
        return false;
    }

    /**
     * 展示底栏标签气泡
     */
    public void showBmInfoBubble(InfoDetailBottomBarVo bottomBarVo) {
        if (PatchProxy.proxy(new Object[]{bottomBarVo}, this, changeQuickRedirect, false, 17033, new Class[]{InfoDetailBottomBarVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Returns quietly when the bubble container was not found or the tag text is empty;
        // bottomBarVo itself must be non-null.
        if (mBubbleBmInfo == null) {
            return;
        }
        if (UtilRegistry.getStringUtil().isEmpty(bottomBarVo.getTagText())) return;
        // A new block is created on each call, but it is attached only while the container has no
        // child yet.
        mBubbleBMView = new DetailHeaderBlock();
        // The tag text is parsed as HTML into a Spanned before being handed to the block.
        Spanned spanned = Html.fromHtml(bottomBarVo.getTagText());
        mBubbleBMView.spannedText = spanned;
        if (mBubbleBmInfo.getChildCount() == 0) {
            mBubbleBmInfo.setRootViewManual(mBubbleBMView);
        }

        // Tapping the icon hides the whole bubble container, not only the icon.
        ImageView iconView = mBubbleBMView.iconView;
        if (iconView != null) {
            iconView.setOnClickListener(view -> {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17036, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                mBubbleBmInfo.setVisibility(View.GONE);
                NBSActionInstrumentation.onClickEventExit();
            });
        }
        //设置箭头朝向
        mBubbleBmInfo.arrowOrientation = BubbleContent.BubbleArrowOrientation.BOTTOM;
        mBubbleBmInfo.arrowFlags = BubbleContent.BubbleFlags.packFlags(false, true, 16);
        mBubbleBmInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Uses mCallPhoneTipText and mBubbleContent, which initView sets up, so it must not run before
     * onCreateView.
     */
    public void showCallPhoneBubble() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17029, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mCallPhoneTipText.setText4("对宝贝感兴趣？赶快电话联\n系卖家砍价哟~");
        // The text view is attached and styled only the first time; later calls change only the
        // text and show the container again.
        if (mBubbleContent.getChildCount() == 0) {
            mBubbleContent.setRootViewManual(mCallPhoneTipText);
            TextView textView = mCallPhoneTipText.textView;
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#111111"));
                mCallPhoneTipText.textView.setLineSpacing(0.0F, 1.1F);
            }
        }
        // The arrow faces downward, as in showBmInfoBubble.
        mBubbleContent.arrowOrientation = BubbleContent.BubbleArrowOrientation.BOTTOM;
        mBubbleContent.arrowFlags = BubbleContent.BubbleFlags.packFlags(false, true, 16);
        mBubbleContent.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the keyboard for whichever view currently holds focus; it does nothing when the
     * activity or the focus is missing.
     */
    @Override
    public void closeKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17001, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            KeyboardUtil2.hideKeyboard(getActivity().getCurrentFocus());
        }
    }

    /**
     * Picks the bottom menu: favorite mode first, then a toolbar of type "1", then the
     * "detail_menu" experiment. The menu is configured and started, and mInfoBottomBar is hidden
     * in its place.
     */
    public void loadDefaultBottomMenu(boolean favoriteMode, @Nullable String subText) {
        if (PatchProxy.proxy(new Object[]{new Byte(favoriteMode ? (byte) 1 : (byte) 0), subText}, this, changeQuickRedirect, false, 16988, new Class[]{boolean.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // favoriteMode takes precedence over the toolbar type and over the experiment.
        if (favoriteMode) {
            mBottomMenu = new FavoriteBottomController(mRootView);
        } else if (mInfoDetail.getToolBar() != null && "1".equals(mInfoDetail.getToolBar().getToolBarType())) {
            mBottomMenu = new DeerInfoBottomController(mRootView);
        } else {
            // "0" gives DeerBottomController and "1" gives InfoBottomController; any other value,
            // including a missing one, falls to GoodsBottomController.
            String detail_menu = AbTestManager.instance.getAbTestValue("detail_menu");
            if (!TextSpanUtils.isNullOrEmptyString(detail_menu) && detail_menu.equals("0")) {
                mBottomMenu = new DeerBottomController(mRootView);
            } else if (!TextSpanUtils.isNullOrEmptyString(detail_menu) && detail_menu.equals("1")) {
                mBottomMenu = new InfoBottomController(mRootView);
            } else {
                mBottomMenu = new GoodsBottomController(mRootView);
            }
        }
        // mInfoDetailExtra may still be null when the extra response has not arrived;
        // onResponseExtraInfoData pushes it into mBottomMenu later.
        mBottomMenu.setExtraVo(mInfoDetailExtra);
        mBottomMenu.subText = subText;
        mBottomMenu.seckill = isSecKilling();
        initController(mBottomMenu);
        mBottomMenu.setBottomShown(true);
        // The menu and mInfoBottomBar are alternatives here; onReplyViewShown later hides or shows
        // both together.
        mInfoBottomBar.setVisibility(View.GONE);
    }

    /**
     * Always uses GoodsBottomController, with no experiment check and no sub text.
     */
    public void loadDefaultBottomMenu() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16989, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Extra data and the seckill flag are set before initController, so the controller sees
        // them when it starts.
        IDeerBottomController controller = new GoodsBottomController(mRootView);
        mBottomMenu = controller;
        controller.extraVo = mInfoDetailExtra;
        controller.seckill = isSecKilling();
        initController(mBottomMenu);
        mBottomMenu.setBottomShown(true);
        mInfoBottomBar.setVisibility(View.GONE);
    }

    /**
     * 刷新底部栏按钮
     */
    public void refreshBottomButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16986, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Rebinds the bar with the current item data, list, ad ticket and activityFrom;
        // mInfoBottomBar must already exist, so this only works after initView.
        mInfoBottomBar.bindData(this, mInfoDetail, mRecyclerView, adticket, activityFrom);
    }

    public void refreshBottomButtonText(String type, CharSequence text) {
        if (PatchProxy.proxy(new Object[]{type, text}, this, changeQuickRedirect, false, 16987, new Class[]{String.class, CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        // While the bar is visible, only a type "1" text button is updated in place, and its tag
        // Vo gets the same text so a later rebind shows it. Example: type "2" with the bar visible
        // falls through to the menu; type "1" with no matching button returns without touching the
        // menu.
        if (mInfoBottomBar.getVisibility() == View.VISIBLE) {
            IInfoDetailBottomButton button;
            // The lookup goes through the bar's redirect; when unsupported, type "9" throws
            // IllegalArgumentException and other types are read from buttonsByType.
            PatchProxyResult buttonResult = PatchProxy.proxy(new Object[]{type}, mInfoBottomBar, DeerInfoDetailBottomBarView.changeQuickRedirect, false, 17266, new Class[]{String.class}, IInfoDetailBottomButton.class);
            if (buttonResult.isSupported) {
                button = (IInfoDetailBottomButton) buttonResult.result;
            } else {
                if ("9".equals(type)) {
                    throw new IllegalArgumentException("getButton not support 9");
                }
                button = mInfoBottomBar.buttonsByType.get(type);
            }
            if (button == null)
                return;
            // The tag text is stored with toString(), so span styling in text is not kept in the
            // Vo.
            if ("1".equals(type) && button instanceof InfoDetailBottomBarTextButton) {
                InfoDetailBottomBarTextButton textButton = (InfoDetailBottomBarTextButton) button;
                textButton.setText(text);
                Object tag = textButton.getTag();
                if (tag instanceof InfoDetailBottomBarButtonVo) {
                    ((InfoDetailBottomBarButtonVo) tag).setText(text.toString());
                }
                return;
            }
        }
        // Reached when the bar is hidden or the button was not of type "1"; the menu is updated
        // only while it is shown.
        if (mBottomMenu != null && mBottomMenu.isBottomShown()) {
            mBottomMenu.setButtonText(text);
        }
    }

    /**
     * vo.position holds a view id. Three ids hide the bubble at once and stop the timer from
     * showing it; the fourth stores the like state and shows the bubble with source 1.
     */
    public void onEventMainThread(ItemVo2 vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 17010, new Class[]{ItemVo2.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (vo.position) {
            case R.id.bfj:
                isShowBubble = false;
                hideBubble(0);
                break;
            case R.id.bfk:
                isShowBubble = false;
                hideBubble(0);
                break;
            // Shows the bubble only when liked, not yet shown and the post bubble has a non-blank
            // heat description; showBubble then adds its own status and ownership checks.
            case R.id.bfl:
                isLiked = vo.selected;
                if (!isBubbleShowed && isLiked && mInfoDetail.getPostBubbleInfo() != null && !TextSpanUtils.isBlank(mInfoDetail.getPostBubbleInfo().getGoodsHeatDesc())) {
                    showBubble(1);
                }
                break;
            case R.id.bfn:
                isShowBubble = false;
                hideBubble(0);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the button only when asked to, past the scroll threshold and with no keyboard or panel
     * open; any other case hides it, with the helper animating the change.
     */
    public void setImageToTopVisible(boolean isVisible) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17017, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isVisible && mIsImgToTopAvailable && !mIsKeyBoardOrPanelShow) {
            GoodsDetailHelper.instance.setVisibleAnimated(mImgToTop, true);
        } else {
            GoodsDetailHelper.instance.setVisibleAnimated(mImgToTop, false);
        }
    }

    /**
     * source is tracked with the event: the timer passes 0, and the like event and the extra
     * response pass 1.
     */
    private void showBubble(int source) {
        if (PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 17002, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only items with status 1 that the current user does not own get the bubble; others
        // return without changing any flag.
        if (mInfoDetail != null && mInfoDetail.getStatus() == 1) {
            if (GoodsDetailHelper.isOwnInfo(mInfoDetail)) {
                return;
            }
            // These flags are set before the animation starts, so the timer and the like event
            // cannot start a second show meanwhile.
            isShowBubble = false;
            isBubbleShowed = true;
            isBubbleShowing = true;
            layoutBubble.setVisibility(View.VISIBLE);
            // 500ms fade-in; its end schedules a 500ms fade-out that starts 3 seconds later.
            ObjectAnimator animator = ObjectAnimator.ofFloat(layoutBubble, "alpha", 0, 1);
            animator.setDuration(500);
            animator.addListener(new AnimatorListenerAdapter() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 17052, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    hideBubble(3000);
                }
            });
            animator.start();
            // source is sent as a string for tracking.
            GoodsDetailHelper.trackFragmentEvent(this, "pageGoodsDetail", "chatShowBubble", "source", source + "");
        }
    }

    /**
     * Fades the bubble out after delay milliseconds, then hides it and clears isBubbleShowing.
     */
    private void hideBubble(int delay) {
        if (PatchProxy.proxy(new Object[]{delay}, this, changeQuickRedirect, false, 17003, new Class[]{int.class}, Void.TYPE).isSupported) {
            return;
        }

        // Acts only when the bubble is fully opaque and visible, so a call during the fade-in does
        // nothing; the fade-in's own end still schedules the hide.
        if (layoutBubble.getAlpha() == 1 && layoutBubble.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(layoutBubble, "alpha", 1, 0);
            animator.setDuration(500);
            animator.setStartDelay(delay);
            animator.addListener(new AnimatorListenerAdapter() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 17053, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    layoutBubble.setVisibility(View.GONE);
                    isBubbleShowing = false;
                }
            });
            animator.start();
        }
    }

    /**
     * 新用户引导弹窗
     * {@link InfoDetailNewUserPopWindowVo}
     */
    private void showNewUserDialog(InfoDetailNewUserPopWindowVo newUserPopWindowVo) {
        // Shown by onResponseExtraInfoData only while the stored preference flag allows it;
        // cancel-on-touch and dialog type 1 come from this config, and it uses the parent fragment
        // manager.
        if (PatchProxy.proxy(new Object[]{newUserPopWindowVo}, this, changeQuickRedirect, false, 17000, new Class[]{InfoDetailNewUserPopWindowVo.class}, Void.TYPE).isSupported) {
            return;
        }

        GoodsDetailHelper.trackFragmentEvent(this, "pageGoodsDetail", "deerInfoDetailNewUserDialogShow");
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "deerInfoDetailNewUser";
        ArgsBuilder<InfoDetailNewUserPopWindowVo> args = new ArgsBuilder<>();
        args.data = newUserPopWindowVo;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.type = 1;
        launcher.config = config;
        launcher.show(getParentFragmentManager());
    }

    /**
     * When the keyboard closes, setImageToTopVisible(true) shows the button again only if the
     * scroll threshold is still passed.
     */
    public void onKeyboardShowing(boolean show) {
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17015, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        this.mIsKeyBoardOrPanelShow = show;
        setImageToTopVisible(!mIsKeyBoardOrPanelShow);
    }

    /**
     * Hides both the bar and the menu while a reply view is shown and shows both again afterwards,
     * whichever of them the page actually uses.
     */
    public void onReplyViewShown(boolean shown) {
        if (PatchProxy.proxy(new Object[]{new Byte(shown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 17006, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        if (shown) {
            if (mInfoBottomBar != null) {
                mInfoBottomBar.setVisibility(View.GONE);
            }
            if (mBottomMenu != null) {
                mBottomMenu.setBottomShown(false);
            }
        } else {
            if (mInfoBottomBar != null) {
                mInfoBottomBar.setVisibility(View.VISIBLE);
            }
            if (mBottomMenu != null) {
                mBottomMenu.setBottomShown(true);
            }
        }
    }

    /**
     * Looks up the views, wires the back-to-top and anchor scroll listeners, binds the bottom bar,
     * and shows the status tips. Relies on mRecyclerView from the base view creation and on
     * mControllerHeadBar created just before.
     */
    private void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 16985, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null root leaves every view field unset, and later calls such as showBubble depend on
        // those fields.
        if (rootView == null) {
            return;
        }

        mBtDeerInfoDetailGuideFollow = (CyBottomFollowBar) rootView.findViewById(R.id.p3);

        mAnchorLayout = rootView.findViewById(R.id.bvx);
        mAnchorDividerBelow = rootView.findViewById(R.id.afl);
        mInfoBottomBar = (DeerInfoDetailBottomBarView) rootView.findViewById(R.id.bf9);
        mMarqueeView = (GoodsDetailMarqueeView) rootView.findViewById(R.id.avk);
        mViewOtherHasOrder = rootView.findViewById(R.id.eza);
        mAbnormalStateTip = (TextView) rootView.findViewById(R.id.v);
        mImgToTop = (ZZImageView) rootView.findViewById(R.id.beo);
        // Tapping the button smooth-scrolls the list back to position 0.
        mImgToTop.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17064, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                scrollToTop();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        layoutBubble = rootView.findViewById(R.id.bmj);
        mBubbleContent = (BubbleContent) rootView.findViewById(R.id.u4);
        // The tip view is created here but attached to mBubbleContent only on the first
        // showCallPhoneBubble call.
        mCallPhoneTipText = new SimpleTextBubble();
        mBubbleBmInfo = (BubbleContent) rootView.findViewById(R.id.mv);
        // Back-to-top visibility. offset adds up every dy since this listener was registered, so
        // it follows the distance from the top. Example: at 3px per dp with SCREEN_HEIGHT 0 the
        // threshold is 1125px; scrolling down 1200 shows the button, and scrolling back up 100
        // leaves 1100 and hides it.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // The threshold is fixed when this listener is created, so later changes to
            // SCREEN_HEIGHT do not affect it.
            public final int OFFSET_TO_TOP = SCREEN_HEIGHT == 0 ? DisplayUtils.dpToPx(375.0F) : SCREEN_HEIGHT;
            public int offset = 0;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 17066, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // 评论区还未滑到可见时，滚动停止后继续定位到评论
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mNeedScrollToComment) {
                    // The flag is cleared before the call so that, if the comment row is still not
                    // attached, smoothScrollToComment can set it again and retry at the next idle
                    // state.
                    mNeedScrollToComment = false;
                    smoothScrollToComment();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 17065, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Calls with dy 0 change neither the offset nor the button.
                if (dy == 0) return;
                offset += dy;
                if (offset > OFFSET_TO_TOP) {
                    mIsImgToTopAvailable = true;
                } else {
                    mIsImgToTopAvailable = false;
                }
                // With the keyboard or panel open, the availability flag is still updated but the
                // button is left hidden.
                if (!mIsKeyBoardOrPanelShow) {
                    GoodsDetailHelper.instance.setVisibleAnimated(mImgToTop, mIsImgToTopAvailable);
                }
            }
        });
        // Tracks where the intro section begins in scroll terms and gives it to the anchor
        // controller as displayHeight.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * 位移
             */
            public int scrollY = 0;
            // 实际的锚点高度
            public int height = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 17067, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // height only grows. When the measured distance to the intro row is larger than
                // the stored height, it becomes scrollY plus that distance. Example: scrollY 300
                // and an intro row 500px below the header give 800 as displayHeight.
                scrollY += dy;
                int heightCalculate = calculateInfoDetailAnchor();
                ZLog.traceFormat("ANCHOR calculateInfoDetailAnchor tmp=%s height=%s", heightCalculate, height);
                if (height < heightCalculate) {
                    ZLog.traceFormat("ANCHOR calculateInfoDetailAnchor setHeight=%s", heightCalculate);
                    height = heightCalculate;
                    if (heightCalculate > 0) {
                        height = scrollY + heightCalculate;
                        if (mAnchorController != null) {
                            if (height > 0) {
                                mAnchorController.displayHeight = height;
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });

        // Outside query-trade mode the bar is bound and the anchor controller is created and
        // started before its listener is set.
        if (!isFromQueryTrade) {
            mInfoBottomBar.bindData(this, mInfoDetail, mRecyclerView, adticket, activityFrom);
            mAnchorController = new DeerInfoDetailAnchorLocateController(mAnchorLayout, mRecyclerView);
            initController(mAnchorController);
            mAnchorController.scrollPercentListener = new DeerInfoDetailAnchorLocateController.OnScrollPercentListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onScrollPercent(View anchor, float percent) {
                    if (PatchProxy.proxy(new Object[]{anchor, percent}, this, changeQuickRedirect, false, 17068, new Class[]{View.class, Float.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // At 1 or more the anchor and the divider under it appear; below 1 both are
                    // hidden. The head bar tip is turned off in both cases.
                    if (percent >= 1) {
                        anchor.setVisibility(View.VISIBLE);
                        mAnchorDividerBelow.setVisibility(View.VISIBLE);
                        if (mControllerHeadBar != null) {
                            mControllerHeadBar.setTipVisible(false);
                        }
                    } else {
                        anchor.setVisibility(View.GONE);
                        mAnchorDividerBelow.setVisibility(View.GONE);
                        mControllerHeadBar.setTipVisible(false);
                    }
                    // Past 20 percent a visible call-phone bubble is hidden.
                    if (percent > 0.2 && mBubbleContent != null && mBubbleContent.getVisibility() == View.VISIBLE) {
                        mBubbleContent.setVisibility(View.GONE);
                    }
                }
            };
        } else {
            // Query-trade mode: no anchor controller, the tip is off and the bottom bar is hidden.
            mControllerHeadBar.setTipVisible(false);
            mInfoBottomBar.setVisibility(View.GONE);
        }
        mMarqueeView.marqueeStart();
        // Shown only when otherHasOrder holds; it is checked here once and not again.
        mViewOtherHasOrder.setVisibility(otherHasOrder() ? View.VISIBLE : View.GONE);
        handleAbnormalState();
        // The countdown view is looked up from mRootView before bindTimingSellHint runs, because
        // that method returns early while the view is null.
        mViewCountDown = (GDCamelCountDownView) mRootView.findViewById(R.id.fjr);
        bindTimingSellHint();
    }

    /**
     * Replaces the scheduled-sale data with the event's and rebinds the countdown; a null
     * goodsDetail makes bindTimingSellHint return without hiding an already shown countdown.
     */
    private void onResponseTimingData(GoodsDetailEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17013, new Class[]{GoodsDetailEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        goodsDetailVo = event.goodsDetail;
        bindTimingSellHint();
    }

    /**
     * 计算滚动内容最低到锚点的高度
     */
    private int calculateInfoDetailAnchor() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17019, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // Without a grid layout manager it returns 0, which the anchor listener treats as nothing
        // measured.
        if (getRecyclerView() == null || !(getRecyclerView().getLayoutManager() instanceof GridLayoutManager)) {
            return 0;
        }

        int virtualHeight = 0;
        GridLayoutManager gridLayoutManager = (GridLayoutManager) getRecyclerView().getLayoutManager();
        // First and last visible flat positions bound the range in which the intro row can be
        // measured.
        int first = gridLayoutManager.findFirstVisibleItemPosition();
        int last = gridLayoutManager.findLastVisibleItemPosition();
        int priceIntroductionFlagPosition = 0;
        // Adds up the item counts of child adapters until the first one marked CHILDREN_INTRO,
        // which gives the intro's first flat position.
        for (int current = 0; current < mAdapter.getItemCount(); current++) {
            ChildAdapter childAdapter = mAdapter.getChildAdapter(current);
            if (childAdapter != null) {
                // 到详情介绍模块为止
                if (CHILDREN_INTRO.equals(childAdapter.getMark())) {
                    break;
                }
                priceIntroductionFlagPosition += childAdapter.getItemCount();
            }

        }
        // Measured only when the intro row is on screen; getChildAt counts attached views, so the
        // index is the flat position minus the first visible one. Example: first 3, intro at 5,
        // top 900 and header 150 give child 2 and 750.
        if (first <= priceIntroductionFlagPosition && priceIntroductionFlagPosition <= last) {
            View candidate = getRecyclerView().getChildAt(priceIntroductionFlagPosition - first);
            if (candidate != null) {
                int extra = 0;
                if (StatusBarHelper.isSupportStatusBarDarkMode()) {
                    extra = DeerInfoDetailAnchorLocateController.headerHeight
                            + DeerInfoDetailAnchorLocateController.statusBarHeight;
                } else {
                    extra = DeerInfoDetailAnchorLocateController.headerHeight;
                }
                virtualHeight = candidate.getTop() - extra;
            }
        }
        return virtualHeight;
    }

    /**
     * True when the item has status 2, has no order id, and its uid differs from the current
     * user's uid; a null mInfoDetail gives false.
     */
    private boolean otherHasOrder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17005, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        return mInfoDetail != null
                && mInfoDetail.getStatus() == 2
                && !mInfoDetail.hasOrderId()
                && !TextSpanUtils.equalsText(UserUtil.INSTANCE.getUid(), String.valueOf(mInfoDetail.getUid()));
    }

    /**
     * Fragment退出时，恢复详情页窗口的Decor背景
     */
    private void restoreWindowBackground() {
        // mActivity is set only for GoodsDetailActivityRestructure hosts, so with any other host
        // the window background stays cleared.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16993, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (mActivity != null) {
            Window window = mActivity.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(mWindowDefaultBackground);
            }
        }
    }


    /**
     * 回到顶部
     */
    private void scrollToTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17004, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (mRecyclerView != null) {
            // Smooth-scrolls to the first row.
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    /**
     * 计算指定Child位置到列表底部的距离
     */
    public void smoothScrollLeftMsgItem(ChildPage child, int offsetEvaluation) {
        if (PatchProxy.proxy(new Object[]{child, offsetEvaluation}, this, changeQuickRedirect, false, 16984, new Class[]{ChildPage.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (mRecyclerView == null) {
            return;
        }
        // The flat position is offsetEvaluation plus the item counts of every child before this
        // child's fragment id. Example: earlier children with 1, 3 and 4 rows, id 3 and
        // offsetEvaluation 2 give 10.
        int fId = child.getFragmentId();

        int offset = offsetEvaluation;

        for (int i = 0; i < fId; i++) {
            ChildAdapter childAdapter = mAdapter.getChildAdapter(i);
            int itemCount = 0;
            if (childAdapter != null) {
                itemCount = childAdapter.getItemCount();
            }
            offset += itemCount;
        }

        View view = null;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View itemView = mRecyclerView.getChildAt(i);
            if (itemView != null && mRecyclerView.getChildAdapterPosition(itemView) == offset) {
                view = itemView;
                break;
            }
        }

        // Distance from the item's bottom to the list's inner bottom edge, less 50dp. Example:
        // bottom 2000, padding 0, item bottom 1500 and 50dp as 150px give 350. It is 0 when the
        // item is not among the list's attached children.
        mVerticalScroll = view == null ? 0 :
                mRecyclerView.getBottom() - mRecyclerView.getPaddingBottom() - view.getBottom() - DisplayUtils.dpToPx(50.0F);
    }

    /**
     * Opens the comment dialog with the item and extra data and this page's id, using dialog type
     * 7 with a mask and cancel-on-touch, through getFragmentManager.
     */
    public void showCommentDialog(DialogCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 17030, new Class[]{DialogCallback.class}, Void.TYPE).isSupported) {
            return;
        }

        final DeerInfoDetailCommentDialog.Params2 params = new DeerInfoDetailCommentDialog.Params2();
        params.infoDetail = mInfoDetail;
        params.extraVo = mInfoDetailExtra;
        params.parentPageId = getPageId();
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "deerInfoDetailComment";
        ArgsBuilder<DeerInfoDetailCommentDialog.Params2> args = new ArgsBuilder<>();
        args.data = params;
        launcher.params = args;
        DialogConfig config = new DialogConfig();
        config.canceledOnTouch = true;
        config.showMask = true;
        config.type = 7;
        launcher.config = config;
        launcher.callback = new DialogCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 17054, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Any dialog result refreshes the first comment child before the caller's callback
                // runs.
                for (ChildPage childPage : getChildFragments()) {
                    // Only the first comment child is refreshed; the loop stops after it.
                    if (childPage instanceof DeerInfoDetailCommentFragment) {
                        ((DeerInfoDetailCommentFragment) childPage).refreshComments();
                        break;
                    }
                }
                // The caller's callback may be null, in which case only the refresh runs.
                if (callback != null) {
                    callback.callback(result);
                }
            }
        };
        launcher.show(getFragmentManager());
    }

    /**
     * 在{@link #onEventMainThread(PayExtVo)}之前会执行
     */
    public void onEventMainThread(ReportInfoVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17009, new Class[]{ReportInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing the flag first means any such event cancels the pay jump that onResume would
        // otherwise make.
        mJumpToWxPay = false;

        // Only code 0 is handled. An empty reason keeps the earlier mWxPayExtData, which the
        // listener then receives.
        if (event.code == 0) {
            if (!TextSpanUtils.isNullOrEmptyString(event.reason)) {
                mWxPayExtData = PayParamUtils.parsePayExt(event.reason);
                ZLog.verbose("商品支付所带的扩展信息是：" + event.reason);
            }
            if (onWeixinPayBackListener != null) {
                onWeixinPayBackListener.onWeixinPayComplete(mWxPayExtData);
            }
        }
    }

    public void onEventMainThread(PayExtVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17007, new Class[]{PayExtVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // Once hasCancelCallback() reports true, pay events are ignored.
        if (hasCancelCallback()) {
            return;
        }

        // A pay started from the cart closes the activity without notifying the listener.
        if (event.fromCart) {
            getActivity().finish();
            return;
        }
        // The stored ext data is also what a later onResume would use if mJumpToWxPay were set.
        mWxPayExtData = event.extData;
        if (onWeixinPayBackListener != null) {
            onWeixinPayBackListener.onWeixinPayBack(mWxPayExtData);
        }
    }

    public void onEventMainThread(OrderButtonVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 17008, new Class[]{OrderButtonVo.class}, Void.TYPE).isSupported) {
            return;
        }

        if (hasCancelCallback()) {
            return;
        }
        // setOnBusy(false) runs for every event that reaches this point, even those that end up
        // ignored below.
        setOnBusy(false);
        // An empty label keeps the earlier mWxPayExtData, and the method goes on with that value.
        if (!TextSpanUtils.isNullOrEmptyString(event.label)) {
            mWxPayExtData = PayParamUtils.parsePayExt(event.label);
        }
        if (mWxPayExtData == null) {
            return;
        }

        // Only data from the goods detail page is handled: an enabled button arms the onResume
        // jump, and a disabled one shows its non-empty error message as a toast.
        if ("FROM_GOODS_DETAIL".equals(mWxPayExtData.getFromWhere())) {
            if (event.enabled) {
                mJumpToWxPay = true;
            } else {
                if (!TextSpanUtils.isNullOrEmptyString(event.errorMsg)) {
                    Toaster.makeWithStyle(event.errorMsg, ToastStyle.ERROR).show();
                }
            }
        }
    }

    /**
     * 滑动到评论部分
     */
    public void smoothScrollToComment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17014, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Scrolls so the first comment row sits ANCHOR_HEIGHT below the list top, or first brings
        // it into view and retries when the list goes idle.
        if (mRecyclerView == null) {
            return;
        }
        List<ChildPage> childPages = getChildFragments();
        // Only the first DeerInfoDetailCommentFragment counts; a missing or empty comment adapter
        // ends the search without scrolling.
        for (ChildPage item : childPages) {
            if (item instanceof DeerInfoDetailCommentFragment) {
                int fId = item.getFragmentId();
                ChildAdapter childAdapter = mAdapter.getChildAdapter(fId);
                if (childAdapter == null || childAdapter.getItemCount() == 0) {
                    break;
                }
                // Same flat-position sum as smoothScrollLeftMsgItem: the item counts of all
                // children before the comment child.
                int offset = 0;
                for (int i = 0; i < fId; i++) {
                    ChildAdapter adapter = mAdapter.getChildAdapter(i);
                    int itemCount = 0;
                    if (adapter != null) {
                        itemCount = adapter.getItemCount();
                    }
                    offset += itemCount;
                }
                boolean isfind = false;
                // Example: if the row's top were 1200 and ANCHOR_HEIGHT 132, the list scrolls by
                // 1068. A row whose top is already 0 is counted as found but not moved.
                for (int current = 0; current < mRecyclerView.getChildCount(); current++) {
                    View view = mRecyclerView.getChildAt(current);
                    if (view != null && mRecyclerView.getChildAdapterPosition(view) == offset) {
                        if (view.getTop() != 0) {
                            int position_y = view.getTop();
                            mRecyclerView.smoothScrollBy(0, position_y - ANCHOR_HEIGHT);
                        }
                        isfind = true;
                        break;
                    }
                }
                // The row is not attached yet: smoothScrollToPosition brings it on screen, and the
                // idle-state listener calls this method again to line it up.
                if (!isfind) {
                    mNeedScrollToComment = true;
                    mRecyclerView.smoothScrollToPosition(offset);
                }
                break;
            }
        }
    }

    /**
     * Set when the comment row was not attached during smoothScrollToComment; the first scroll
     * listener clears it when the list goes idle.
     */
    private boolean mNeedScrollToComment = false;

    public void onEventMainThread(InfoEmptySection event) {
    }

    /**
     * 加载详情页额外信息
     */
    private void loadExtraData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16998, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Builds the extra info request. Each parameter goes through a guarded setter whose
        // supported result becomes the request to continue with; otherwise the value is added
        // straight to the entity when there is one.
        InfoDetailExtraRequest certificationRequest = HttpRequestBuilder.create().createDefiner(InfoDetailExtraRequest.class);

        // infoId comes from mInfoDetail rather than the infoId argument, and it and activityfrom
        // are added even when empty; extraparam, adticket and from are skipped when empty.
        String infoId = String.valueOf(mInfoDetail.getInfoId());
        PatchProxyResult infoIdResult = PatchProxy.proxy(new Object[]{infoId}, certificationRequest, InfoDetailExtraRequest.changeQuickRedirect, false, 27469, new Class[]{String.class}, InfoDetailExtraRequest.class);
        if (infoIdResult.isSupported) {
            certificationRequest = (InfoDetailExtraRequest) infoIdResult.result;
        } else if (certificationRequest.entity != null) {
            certificationRequest.entity.addParam("infoId", infoId);
        }

        String from = activityFrom;
        PatchProxyResult activityFromResult = PatchProxy.proxy(new Object[]{from}, certificationRequest, InfoDetailExtraRequest.changeQuickRedirect, false, 27470, new Class[]{String.class}, InfoDetailExtraRequest.class);
        if (activityFromResult.isSupported) {
            certificationRequest = (InfoDetailExtraRequest) activityFromResult.result;
        } else if (certificationRequest.entity != null) {
            certificationRequest.entity.addParam("activityfrom", from);
        }

        String extraParam = mInfoDetail.getExtraParam();
        PatchProxyResult extraParamResult = PatchProxy.proxy(new Object[]{extraParam}, certificationRequest, InfoDetailExtraRequest.changeQuickRedirect, false, 27471, new Class[]{String.class}, InfoDetailExtraRequest.class);
        if (extraParamResult.isSupported) {
            certificationRequest = (InfoDetailExtraRequest) extraParamResult.result;
        } else if (certificationRequest.entity != null && !TextUtils.isEmpty(extraParam)) {
            certificationRequest.entity.addParam("extraparam", extraParam);
        }

        // This sends mAdTicket, the AD_TICKET route parameter, not the adticket argument given to
        // the bottom bar.
        String adTicket = mAdTicket;
        PatchProxyResult adTicketResult = PatchProxy.proxy(new Object[]{adTicket}, certificationRequest, InfoDetailExtraRequest.changeQuickRedirect, false, 27473, new Class[]{String.class}, InfoDetailExtraRequest.class);
        if (adTicketResult.isSupported) {
            certificationRequest = (InfoDetailExtraRequest) adTicketResult.result;
        } else if (certificationRequest.entity != null && !TextUtils.isEmpty(adTicket)) {
            certificationRequest.entity.addParam("adticket", adTicket);
        }

        // this.from is the FROM route parameter; the local name keeps it apart from the
        // activityFrom value sent above.
        String fromValue = this.from;
        PatchProxyResult fromResult = PatchProxy.proxy(new Object[]{fromValue}, certificationRequest, InfoDetailExtraRequest.changeQuickRedirect, false, 27472, new Class[]{String.class}, InfoDetailExtraRequest.class);
        if (fromResult.isSupported) {
            certificationRequest = (InfoDetailExtraRequest) fromResult.result;
        } else if (certificationRequest.entity != null && !TextUtils.isEmpty(fromValue)) {
            certificationRequest.entity.addParam("from", fromValue);
        }

        // Success, failure and error all end in onResponseExtraInfoData; the last two pass null.
        certificationRequest.send(getCancellable(), new IReqWithEntityCaller<InfoDetailExtraVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(InfoDetailExtraVo infoDetailExtraVo, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{infoDetailExtraVo, task}, this, changeQuickRedirect, false, 17047, new Class[]{InfoDetailExtraVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }

                onResponseExtraInfoData(infoDetailExtraVo);
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 17048, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }

                // Passing null still updates the bar and the menu, clearing any extra data they
                // had.
                onResponseExtraInfoData(null);
            }

            @Override
            public void onError(ReqError error, RequestTask task) {
                if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 17049, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }

                onResponseExtraInfoData(null);
            }
        });
    }

    /**
     * 在loadExtraData之后的逻辑
     *
     * @param infoExtra
     */
    private void onResponseExtraInfoData(@Nullable InfoDetailExtraVo infoExtra) {
        if (PatchProxy.proxy(new Object[]{infoExtra}, this, changeQuickRedirect, false, 16999, new Class[]{InfoDetailExtraVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // The response is dropped once the activity is gone or finishing, or before the list
        // exists; mInfoDetailExtra then keeps its previous value.
        if (getActivity() == null || getActivity().isFinishing() || mRecyclerView == null) {
            return;
        }

        // A null result overwrites earlier extra data, and the bar and the menu get null as well.
        mInfoDetailExtra = infoExtra;
        if (mInfoBottomBar != null) {
            mInfoBottomBar.setInfoDetailExtraVo(infoExtra);
        }
        if (mBottomMenu != null) {
            mBottomMenu.setExtraVo(mInfoDetailExtra);
        }

        if (mInfoDetailExtra != null) {
            // The follow bar is shown only for an author the user does not follow yet.
            if (!mInfoDetailExtra.isFollowed()) {
                mBtDeerInfoDetailGuideFollow.setPageType("pageGoodsDetail");
                mBtDeerInfoDetailGuideFollow.show(infoExtra.getUid(), getCancellable());
            }
            // Every child page gets the same extra object, in list order.
            for (ChildPage childFragment : getChildFragments()) {
                childFragment.refreshArguments(mInfoDetailExtra);
            }
            // getArguments() must be non-null here. The isBubbleShowing argument shows the bubble
            // with source 1 without checking isBubbleShowed, and showBubble still applies its
            // status and ownership checks.
            if (getArguments().getBoolean("isBubbleShowing") && mInfoDetail.getPostBubbleInfo() != null && !TextSpanUtils.isBlank(mInfoDetail.getPostBubbleInfo().getGoodsHeatDesc())) {
                showBubble(1);
            }

            /**
             * 带评论id进入详情页时滚动到评论区域
             */
            if (!TextSpanUtils.isNullOrEmptyString(mCommentId)) {
                // mCommentId is cleared first so a later response does not scroll again; the
                // scroll is posted 50ms later on the list, after the children were refreshed
                // above.
                mCommentId = null;
                mRecyclerView.postDelayed(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17051, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }

                        NBSRunnableInstrumentation.preRunMethod(this);
                        smoothScrollToComment();
                        NBSRunnableInstrumentation.sufRunMethod(this);
                    }
                }, 50);
            }

            // The preference defaults to true and is committed as false right after the dialog is
            // shown, so it appears only while that stored flag has not been set.
            if (mInfoDetailExtra.getNewUserPopWindow() != null) {
                //只显示一次
                SharePreferenceUtil prefs = UtilRegistry.SHARE_PREFERENCE;
                if (prefs.getBoolean("deerInfoNewUserDialogShow", true)) {
                    showNewUserDialog(mInfoDetailExtra.getNewUserPopWindow());
                    prefs.putBoolean("deerInfoNewUserDialogShow", false);
                    prefs.commit();
                }
            }
        }
    }

    /**
     * 交易完成、下架等异常状态提示
     */
    private void handleAbnormalState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16991, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A finished deal takes precedence over the closed status; any other item hides the tip.
        if (GoodsDetailHelper.isDealDone(mInfoDetail)) {
            mAbnormalStateTip.setText(AppHelper.getString4(R.string.bgk));
            mAbnormalStateTip.setVisibility(View.VISIBLE);
        } else if (GoodsDetailHelper.isClosedStatus(mInfoDetail)) {
            mAbnormalStateTip.setText(AppHelper.getString4(R.string.bgj));
            mAbnormalStateTip.setVisibility(View.VISIBLE);
        } else {
            mAbnormalStateTip.setVisibility(View.GONE);
        }
    }

    /**
     * Only one timer exists at a time: countDownTimeToShowBubble cancels the previous one before
     * creating a new one.
     */
    private CountDownTimer time;

    /**
     * Waits 10 seconds and then shows the bubble with source 0. Example: resumed at 0s and paused
     * at 6s, the timer is cancelled; the next resume waits a full 10 seconds again.
     */
    private void countDownTimeToShowBubble() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16996, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (isBubbleShowed) return;
        // Only the "detail_menu" experiment value "1" uses the timed bubble; any other or missing
        // value returns.
        String detail_menu = AbTestManager.instance.getAbTestValue("detail_menu");
        if (TextSpanUtils.isNullOrEmptyString(detail_menu) || !detail_menu.equals("1")) {
            return;
        }
        // Items owned by the current user, or without a non-blank heat description, get no timer.
        if (mInfoDetail != null && !GoodsDetailHelper.isOwnInfo(mInfoDetail) && mInfoDetail.getPostBubbleInfo() != null && !TextSpanUtils.isBlank(mInfoDetail.getPostBubbleInfo().getGoodsHeatDesc())) {
            cancelCountDownTimeToShowBubble();
            // The 1-second tick interval is unused, since onTick is empty and only onFinish
            // matters.
            time = new CountDownTimer(10000, 1000) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17069, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }

                    // The flags are checked again because a hide event or another show may have
                    // happened during the 10 seconds.
                    if (isShowBubble && !isBubbleShowed) showBubble(0);
                }
            };
            time.start();
        }
    }


    /**
     * Safe to call when no timer exists; the field keeps the cancelled timer.
     */
    private void cancelCountDownTimeToShowBubble() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16997, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (time != null)
            time.cancel();
    }

    /**
     * 显示定时发布状态条
     */
    private void bindTimingSellHint() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17032, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (mViewCountDown == null) return;
        // Schedule status 0 or no data leaves the countdown as it is; a view already shown is not
        // hidden here.
        if (goodsDetailVo == null || goodsDetailVo.getScheduleStatus() == 0) return;
        mViewCountDown.setVisibility(View.VISIBLE);
        // The callback forwards to the activity's refreshBottomButton through mActivity.
        mViewCountDown.setCallback(new GDCamelCountDownView.Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void upDateButtonState() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17055, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                mActivity.refreshBottomButton();
            }
        });
        // The description is set before bindData, which gets the status and the start and end
        // times.
        mViewCountDown.setStatusOneDesc(goodsDetailVo.getScheduleDesc());
        mViewCountDown.bindData(goodsDetailVo.getScheduleStatus(), goodsDetailVo.getStartTime(), goodsDetailVo.getEndTime());
    }

    @Override
    public void requestCoupon730(String spuId, String subInfoType) {
        if (PatchProxy.proxy(new Object[]{spuId, subInfoType}, this, changeQuickRedirect, false, 17028, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Forwards to the bar's requestBottomBar unless the bar's redirect for that method is
        // supported; mInfoBottomBar must already exist.
        if (!PatchProxy.proxy(new Object[]{spuId, subInfoType}, mInfoBottomBar, DeerInfoDetailBottomBarView.changeQuickRedirect, false, 17257, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            mInfoBottomBar.requestBottomBar(spuId, subInfoType);
        }
    }

    public void setCoupon730(InfoDetailCoupon730InfoVo infoDetailCoupon730InfoVo, String activityFrom, String contextText) {
        if (PatchProxy.proxy(new Object[]{infoDetailCoupon730InfoVo, activityFrom, contextText}, this, changeQuickRedirect, false, 17027, new Class[]{InfoDetailCoupon730InfoVo.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Passed straight to the host activity through mActivity.
        mActivity.setCoupon730(infoDetailCoupon730InfoVo, activityFrom, contextText);
    }

    /**
     * 是否正在秒杀
     *
     * @return
     */
    private boolean isSecKilling() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16990, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Only status "1" counts as an active seckill; a missing SecKillVo gives false.
        SecKillVo killVo = mInfoDetail.getSecKill();
        if (killVo == null)
            return false;
        return "1".equals(killVo.getStatus());
    }

    public void notifyShareCountChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17031, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Only the first child adapter marked childrenVideo is notified, at row 0 with the payload
        // "unread", so it gets a partial rebind; with no such child nothing happens.
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getChildCount(); i++) {
                ChildAdapter childAdapter = mAdapter.getChildAdapter(i);
                if (childAdapter != null && CHILD_TOP_VIDEO.equals(childAdapter.getMark())) {
                    childAdapter.notifyItemChanged(0, "unread");
                    return;
                }
            }
        }
    }

    private void showPublishBuzDialog(@Nullable PubSuccessPopWindowVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 17034, new Class[]{PubSuccessPopWindowVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null window returns without tracking or a dialog.
        if (vo == null) return;
        // groupId may be null when the window has no group info, and it is sent like that in the
        // trace parameters.
        String groupId = getGroupId(vo);
        LegoUtils2.sendTraceWith2Params("panguPublish", "publishSuccessDialogShow", "tokenId", vo.getTokenId(), "groupId", groupId);
        DialogLauncher launcher = DialogLauncher.create();
        launcher.token = "publishSuccessBuzDialog";
        DialogConfig config = new DialogConfig();
        // Dialog type 0 with a mask and cancel-on-touch, shown through the parent fragment
        // manager.
        config.type = 0;
        config.showMask = true;
        config.canceledOnTouch = true;
        launcher.config = config;
        ArgsBuilder<PubSuccessPopWindowVo> args = new ArgsBuilder<>();
        args.data = vo;
        launcher.params = args;
        launcher.callback = new DialogCallback<PubSuccessPopWindowVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void callback(DialogResult dialogResult, PubSuccessPopWindowVo callbackVo) {
                if (PatchProxy.proxy(new Object[]{dialogResult, callbackVo}, this, changeQuickRedirect, false, 17056, new Class[]{DialogResult.class, PubSuccessPopWindowVo.class}, Void.TYPE).isSupported) {
                    return;
                }

                super.callback(dialogResult, callbackVo);
                // Code 2000 opens the more URL and logs a more-button click; 1004 traces a confirm
                // click and opens the jump URL; 1000 only traces the close; other codes do
                // nothing.
                switch (dialogResult.code) {
                    case 2000:
                        RouteHelper.parseRouteBusFromString(vo.getMoreJumpUrl()).navigate(getContext());
                        PublishLegoLogger.logEvent("publishSuccessDialogMoreButtonClick", null);
                        break;
                    case 1004:
                        LegoUtils2.sendTraceWith2Params("panguPublish", "publishSuccessDialogConfirmClick",
                                "tokenId", vo.getTokenId(), "groupId", groupId);
                        RouteHelper.parseRouteBusFromString(vo.getJumpUrl()).navigate(getContext());
                        break;
                    case 1000:
                        LegoUtils2.sendTraceWith2Params("panguPublish", "publishSuccessDialogCloseClick",
                                "tokenId", vo.getTokenId(), "groupId", groupId);
                        break;
                    default:
                        break;
                }
            }
        };
        launcher.show(getParentFragmentManager());
    }

    private String getGroupId(PubSuccessPopWindowVo vo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 17035, new Class[]{PubSuccessPopWindowVo.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        // Returns null when the window has no group info.
        PubSuccessBizGroupInfoVo groupInfoVo = vo.getGroupInfo();
        if (groupInfoVo != null) {
            return groupInfoVo.getGroupId();
        }

        return null;
    }

    /**
     * 发布成功弹窗是否还需展示
     */
    private boolean publishSuccessNeedShow = true;

    /**
     * Marks the cached section positions as stale; the next section getter scans the children
     * again.
     */
    public void setNeedRecalculateAllTagItemsCount() {
        this.mNeedRecalculateAllTagItemsCount = true;
    }

    /**
     * Read and cleared in onResume, which then rebinds the bottom bar if it exists.
     */
    public void setNeedRefreshBottomButton(boolean needRefreshBottomButton) {
        this.needRefreshBottomButton = needRefreshBottomButton;
    }

    /**
     * Each section getter runs the lazy scan before returning its cached value, so the values
     * reflect the children at the time of the first call after the stale flag was set.
     */
    public int getGoodsTagItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17020, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        checkIfNeedCalculateAllTagItemsCount();
        return mGoodsTagItemCount;
    }

    public int getInteractionTagItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17022, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        checkIfNeedCalculateAllTagItemsCount();
        return mInteractionTagItemCount;
    }

    public int getRecommendTagItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17023, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        checkIfNeedCalculateAllTagItemsCount();
        return mRecommendTagItemCount;
    }

    public int getSellerTagItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17021, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        checkIfNeedCalculateAllTagItemsCount();
        return mSellerTagItemCount;
    }

    public int getHeadItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17024, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        checkIfNeedCalculateAllTagItemsCount();
        return mHeadItemCount;
    }

    @Deprecated
    @Override
    public RequestQueue getRequestQueue() {
        // Returns null unless the host activity is a TempBaseActivity.
        if (getActivity() instanceof TempBaseActivity) {
            return ((TempBaseActivity) getActivity()).getRequestQueue();
        }
        return null;
    }

    /**
     * 按照模块不同，记录了每个模块开始的位置
     */
    private void checkIfNeedCalculateAllTagItemsCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17018, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Returning before the flag is cleared means a call made without a list leaves the scan
        // pending for a later call.
        if (mRecyclerView == null) {
            return;
        }
        // Walks the children in order with a running row total; the first child with each mark
        // records the total before it. Example: children with 2 rows, 5 intro rows and 3 user rows
        // give head 2 and seller 7.
        if (mNeedRecalculateAllTagItemsCount) {
            mNeedRecalculateAllTagItemsCount = false;
            mGoodsTagItemCount = 0;

            mHeadItemCount = 0;

            mSellerTagItemCount = 0;

            mInteractionTagItemCount = 0;

            mRecommendTagItemCount = 0;

            int recyclerViewChildrenCount = 0;
            // Null child adapters are skipped and add no rows to the running total.
            for (int index = 0; index < mAdapter.getChildCount(); index++) {
                ChildAdapter childAdapter = mAdapter.getChildAdapter(index);
                if (childAdapter == null) {
                    continue;
                }
                // 0 stands for "not found yet", so a section whose start really is row 0 can be
                // overwritten by a later child with the same mark.
                if (CHILDREN_INTRO.equals(childAdapter.getMark()) && mHeadItemCount == 0) {
                    mHeadItemCount = recyclerViewChildrenCount;
                } else if (CHILDREN_USER.equals(childAdapter.getMark()) && mSellerTagItemCount == 0) {
                    mSellerTagItemCount = recyclerViewChildrenCount;
                } else if (CHILDREN_COMMENTS.equals(childAdapter.getMark()) && mInteractionTagItemCount == 0) {
                    mInteractionTagItemCount = recyclerViewChildrenCount;
                } else if (CHILDREN_RECOMMEND_INFOS.equals(childAdapter.getMark()) && mRecommendTagItemCount == 0) {
                    mRecommendTagItemCount = recyclerViewChildrenCount;
                } else if (CHILDREN_CHOICE_INFOS.equals(childAdapter.getMark()) && mRecommendTagItemCount == 0) {
                    mRecommendTagItemCount = recyclerViewChildrenCount;
                } else if (CHILDREN_RELATION_INFOS.equals(childAdapter.getMark()) && mRecommendTagItemCount == 0) {
                    mRecommendTagItemCount = recyclerViewChildrenCount;
                }
                // Every non-null child's rows are added, including children that match no mark.
                recyclerViewChildrenCount += childAdapter.getItemCount();
            }
        }
    }

    public void setOnWeixinPayBackListener(BaseGoodsDetailFragment.OnWeixinPayBackListener weixinPayBackListener) {
        // Read by the PayExtVo and ReportInfoVo handlers, which skip the call while it is null.
        this.onWeixinPayBackListener = weixinPayBackListener;
    }

    public void setOnLoadListener(BaseGoodsDetailFragment.OnLoadListener onLoadListener) {
        // The listener is stored in the public field; this class itself never calls it.
        this.onLoadListener = onLoadListener;
    }
}
