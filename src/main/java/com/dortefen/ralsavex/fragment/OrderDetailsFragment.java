/*
 * Shows one order's detail page. initData creates an OrderDetailPresenter (util), registers it and
 * this fragment on EventProxy, and starts the load. The presenter calls back into
 * refreshDataFromOrderDetailVo, which stores the order and rebuilds the page. Each part of the
 * page is a child fragment in its own container: the first refresh creates and commits it, and
 * later refreshes update it in place. The orderDetailVo field feeds those child fragments, while
 * click handlers and button binding read util.orderDetail. onResume reloads the order, onPause
 * clears the presenter's resumed flag, and onDestroy removes both event registrations.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshScrollView;
import com.dortefen.ralsavex.fragment.trade.ActiveLinkFragment;
import com.dortefen.ralsavex.fragment.trade.DetailBannerFragment;
import com.dortefen.ralsavex.fragment.trade.OrderAccountInfoFragment;
import com.dortefen.ralsavex.fragment.trade.PriceItemFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.cache.StaticConfigDataUtils;
import com.dortefen.ralsavex.utils.order.IOrderDetailVoRefresher;
import com.dortefen.ralsavex.utils.order.IRecommendInfoRefresher;
import com.dortefen.ralsavex.view.SendRedEnvelopeView;
import com.dortefen.ralsavex.view.ZZDialogFrameLayout;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.order.ActiveDialogItemVo;
import com.dortefen.ralsavex.vo.order.ChrisLogisticsInfoItemVo;
import com.dortefen.ralsavex.vo.order.OrderAccountReceiveInfoVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.RecommendGoodsListVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.baselib.interfaces.order.IFuncCallBack;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.order.detail.view.OrderDetailUploadVideoGuideController;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.common.lang.helper.CommonHelpers;
import app.lib.core.util.CoreUtils;
import notification.permission.GrantNotificationPermissionManager;
import app.router.RouteHelper;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.event.LabelVo;
import app.event.PayExtVo;
import app.event.PlainModel;
import app.order.model.CouponRequest;
import app.main.biz.event.order.OrderPageResumeEvent;
import app.order.model.OrderPairHolder;
import app.order.model.RecommendGoodsRequest;
import app.eventlog.OrderPopupKeys;
import app.log.ZLog;
import app.order.button.OrderBtnDealerFactory;
import app.main.biz.util.AppHelper;
import app.util.LegoUtils2;
import app.util.PreferenceStore;
import app.util.TextSpanUtils;
import app.goodsdetail.share.GoodsDetailShareHelper;
import app.order.detail.OrderDetailPresenter;
import app.main.biz.util.order.PageConfigLoader;
import popup.bubble.BubblePopupWindow;
import app.caltania.WebViewJumpHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单详情
 */
@NBSInstrumented
@RouteParam
public class OrderDetailsFragment extends BaseFragment implements
		View.OnClickListener, IOrderDetailVoRefresher, IEventCallBack, IRecommendInfoRefresher {

	/**
	 * Arguments key read in onCreate. mOrderNumber is overwritten only when the bundle contains
	 * this key; otherwise the field keeps its current value.
	 */
	public static final String KEY_FOR_ORDER_ID = "KEY_FOR_ORDER_ID";

	/**
	 * Arguments key whose value goes to mFrom. back() compares mFrom with FROM_WEIXI_PAY_RESULT to
	 * decide whether to post the payment event.
	 */
	public static final String FROM_WHERE = "FROM_WHERE";

	//微信支付，直接返回时的来源
	public static final String FROM_WEIXI_PAY_RESULT = "FROM_WEIXI_PAY_RESULT";

	/**
	 * 从微信支付返回时，传递支付扩展数据
	 */
	public static final String PAY_EXT_DATA = "PAY_EXT_DATA";

	/**
	 * Filled from PAY_EXT_DATA through getSerializable in onCreate. back() forwards it inside a
	 * PayExtVo only when mFrom equals FROM_WEIXI_PAY_RESULT.
	 */
	@RouteParam(name = "payextdatavo")
	private PayExtDataVo mPayExtDataVo;

	/**
	 * Order id handed to the presenter in createUtil and compared by isCurrentPage. It is also the
	 * key of the report posted when the pay-fail tip is closed, and that report is skipped while
	 * this is null.
	 */
	@RouteParam(name = "orderId")
	private String mOrderNumber;

	/**
	 * Source marker set from FROM_WHERE. back() checks it, and initCommonLegoParam copies it onto
	 * the host activity.
	 */
	@RouteParam(name = "orderdetailfrom")
	private String mFrom;

	/**
	 * Only the exact string "1" shows the notification-permission dialog; null or any other value
	 * skips it. initView checks it on every call.
	 */
	@RouteParam(name = "order_need_show_notification_dialog")
	private String mNeedShowNotificationDialog;

	/**
	 * Root view inflated in onCreateView. setMostViewGone and setMostViewVisible hide or show all
	 * of its direct children together, and every lazy findViewById searches it.
	 */
	public View mCurrentView;

	/**
	 * Presenter that loads the order and reports back through the refresher interfaces. initData
	 * replaces it on each reload, so code must not keep an old reference. It stays null until
	 * onCreateView runs initData, and onClick ignores taps until then.
	 */
	public OrderDetailPresenter util;

	/**
	 * 订单详细信息CV
	 */
	public ChrisLogisticsInfoItemVo mChrisLogisticsInfoItemVo;
	/**
	 * Child fragment in the csj container, created by refreshOrderBuyerPart or
	 * refreshLogisticsPart, whichever runs first. back() asks it whether an upload is still
	 * running before it lets the page close.
	 */
	public ChrisLogisticsInfoItemFragment mChrisLogisticsInfoItemFragment;

	/**
	 * 客服窗口数据对象
	 */
	public ServiceWindowFragment mServiceWindowFragment;

	/**
	 * 是否是卖家
	 */
	private boolean isSeller;


	/**
	 * 是否需要物流
	 */
	private boolean isNeedLogistics;

	/**
	 * 下拉刷新scrollView
	 */
	private PullToRefreshScrollView mPullToRefreshScrollView;

	/**
	 * Title bar that setMostViewGone shows again after hiding every other child. The back button
	 * stays reachable while loading and on error.
	 */
	private RelativeLayout mTitleLayout;

	/**
	 * 订单提示容器
	 */
	private ZZRelativeLayout mOrderTipLayout;

	/**
	 * Right-hand title button. initTitleRightButton shows it only when the order has both a
	 * top-right title and a top-right URL.
	 */
	private ZZTextView mTitleRightButton;

	/**
	 * Same view id as mPullToRefreshScrollView but looked up separately in initView. showRunnable
	 * scrolls through this reference, and refresh() posts the runnable only after initView has
	 * bound it.
	 */
	private PullToRefreshScrollView mParentSv;

	/**
	 * 订单错误提示语
	 */
	private ZZTextView mTipContent;

	/**
	 * 物流最前头活动
	 */
	private ZZSimpleDraweeView mLogisticsActive;

	/**
	 * 查看更多操作
	 */
	private View OperateBtnMore;

	/**
	 * 关闭提示
	 */
	private ZZImageView mCloseTip;

	/**
	 * Back button, found lazily in setMostViewGone or initView. Both methods set this fragment as
	 * its click listener.
	 */
	private View mBackBtn;

	// 操作部分容器
	private ViewGroup btnLayout;

	/**
	 * Created once, in the first initView that has an order, and then reused, so reloads never
	 * create a second controller.
	 */
	private com.ralsavex.order.detail.view.OrderDetailUploadVideoGuideController guideController;

	/**
	 * 两个操作按钮左侧
	 */
	private View mDoubleItemTvLeft;

	/**
	 * 两个操作按钮右侧
	 */
	private View mDoubleItemTvRight;

	/**
	 * 只有一个操作按钮
	 */
	private View mOperateBtnThree;
	/**
	 * Error panel. setErrorIsShow makes it clickable when shown, and the click path in onClick
	 * hides the content and restarts the load through initData.
	 */
	private ZZLinearLayout mErrorLayout;
	/**
	 * Message inside the error panel. An empty message falls back to a default string resource.
	 */
	private ZZTextView mResultTv;
	private SendRedEnvelopeView mRedPackage;

	/**
	 * Bottom shadow, shown and hidden together with btnLayout according to whether any operation
	 * button was bound.
	 */
	private View mViewBottomShadow;

	/**
	 * Operations at index 3 and above go into the "more" popup. With 5 operations the popup lists
	 * subList(3, 5), which is items 3 and 4. With 3 or fewer operations the more button is hidden.
	 */
	private static final int MORE_BTN_START_POSITION = 3;

	/**
	 * Lets getRecommendInfo send the recommendation request at most once for each fragment
	 * instance, even across reloads.
	 */
	private boolean isFirstEnter = true;

	/**
	 * 滚动到顶部并展示彩蛋
	 */
	public Runnable showRunnable = new Runnable() {
		// Posted by refresh() 80 ms after each rebuild and removed in onDestroyView.
		@Override
		public void run() {
			// Scrolls the page back to the top before the color-egg check.
			mParentSv.getRefreshableView().smoothScrollTo(0, 0);
			// The egg check applies its own per-order and per-day limits, so this runnable can run
			// on every refresh.
			startShowColorfulEgg();
		}
	};

	/**
	 * 首次进入弹窗是否已显示
	 */
	private boolean isFirstEnterDialogShow = false;

	/**
	 * 状态、按钮部分Fragment
	 */
	private OrderStateInfoFragment mOrderStateFragment;
	/**
	 * 货运方式Fragment
	 */
	private OrderWayFragment mExpressInfoVoFragment;

	/**
	 * 商品清单Fragment
	 */
	private GoodItemsFragment mGoodItemInfosFragment;
	/**
	 * Goods container. The goods fragment's scroll-to-top callback uses its getTop() as the target
	 * y offset inside the scroll view.
	 */
	private View mOrderGoodsInfoLayout;

	/**
	 * 发货账户/收货账户Fragment
	 */
	private OrderAccountInfoFragment mAccountInfoFragment;

	/**
	 * 价格相关Fragment
	 */
	private PriceItemFragment mPriceItemFragment;

	/**
	 * 互动链接 Fragment
	 */
	private ActiveLinkFragment mActiveLinkFragment;

	/**
	 * 红包调价文案提示最外层容器
	 */
	private View mRedPackageTipLayout;

	/**
	 * 红包调价文案提示
	 */
	private TextView mShowRedPackageChangeTip;

	/**
	 * 相差多少dp单位
	 */
	private int DP_19;

	/**
	 * 底部button more弹出窗口
	 */
	private BubblePopupWindow mMoreBtnPopWindow;

	/**
	 * 顶部Banner Fragmetn
	 */
	private DetailBannerFragment mDetailBannerFragment;

	/**
	  * 推荐商品fragment
	  */
	private RecommendGoodsFragment mRecommendGoodsFragment;

	/**
	 * Latest order delivered to refreshDataFromOrderDetailVo. A null delivery never overwrites it,
	 * so the page keeps its last good data.
	 */
	private OrderDetailVo orderDetailVo;
	/**
	 * Stays null until refreshRecommendInfo receives a list, and until then
	 * refreshRecommendGoodsFragment does nothing.
	 */
	private RecommendGoodsListVo recommendGoodsListVo;

	/**
	 * 嵌入ScrollView中的模块，用于分发滚动事件
	 */
	private final ArrayList<IViewModuleInScrollView> moduleInScrollViews = new ArrayList<>();

	/**
	 * 跳转到订单详情页，带上当前页面所需要的数据。
	 * @param orderId
	 */
	public static void JumpToOrderDetailPage(Activity currentActivity, String orderId) {
		// Does nothing without an activity to navigate from.
		if (currentActivity == null) {
			return;
		}
		// Builds a route with trade line "core", page type "orderDetail" and action "jump", and
		// passes the id under "orderId", the name that mOrderNumber is annotated with.
		RouteHelper.newJumpRouteBus()
				.setTradeLine("core")
				.setPageType("orderDetail")
				.setAction("jump")
				.putParam("orderId", orderId)
				.navigate(currentActivity);
	}

	/**
	 * Uses the intent's extras as the fragment arguments, so the constant keys above are read back
	 * in onCreate.
	 */
	public static OrderDetailsFragment newInstance(Intent intent) {
		OrderDetailsFragment fragment = new OrderDetailsFragment();
		fragment.setArguments(intent.getExtras());
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no arguments (for example, an intent without extras), onCreate returns here. DP_19
		// then stays 0 and mChrisLogisticsInfoItemVo stays null.
		if (null == getArguments()) {
			return;
		}
		// 19 dp in pixels, for example 57 px at a density of 3.0. Used as the negative x offset of
		// the more-button popup.
		DP_19 = CoreUtils.math().dp2px(19.0F);
		if (getArguments().containsKey(KEY_FOR_ORDER_ID)) {
			mOrderNumber = getArguments().getString(KEY_FOR_ORDER_ID);
		}
		if (getArguments().containsKey(FROM_WHERE)) {
			mFrom = getArguments().getString(FROM_WHERE);
		}
		if (getArguments().containsKey(PAY_EXT_DATA)) {
			mPayExtDataVo = (PayExtDataVo) getArguments().getSerializable(PAY_EXT_DATA);
		}
		// Shared with the logistics child fragment. refreshOrderBuyerPart and initOrderFragment
		// change it in place before passing it on.
		mChrisLogisticsInfoItemVo = new ChrisLogisticsInfoItemVo();
	}

	/**
	 * 延时展示彩蛋
	 */
	private void startShowColorfulEgg() {
		if (getActivity() == null) {
			return;
		}
		// Local copy so the checks below all see the same order object.
		OrderDetailVo orderDetailVo = this.orderDetailVo;
		if (orderDetailVo == null) {
			return;
		}
		PreferenceStore preferenceStore = PreferenceStore.instance;
		String url = orderDetailVo.getEndJumpUrl();
		// Marker key made of a fixed prefix plus the order id, so each order is tracked
		// separately.
		String key = CommonHelpers.concat("dealOrderColorEgg:", orderDetailVo.getOrderId());

		// 同一订单只处理一次
		if (TextSpanUtils.notBlank(url) && !preferenceStore.getBoolean(key, false)) {
			// 一天内只跳转一次
			if (System.currentTimeMillis() - preferenceStore.getLong("lastPopOrderColorEgg", 0L) > 86400L * 1000L) {
				RouteHelper.parseRouteBusFromString(url).navigate(getActivity());
				preferenceStore.setLong("lastPopOrderColorEgg", System.currentTimeMillis());
			}
			// The order is marked even when the daily limit blocked the jump, so that order's egg
			// is never tried again.
			preferenceStore.setBoolean(key, true);
		}
	}

	/**
	 * 关闭刷新状态
	 */
	@Override
	public void closeRefreshState() {
		// Once the view exists, this ends the pull-to-refresh animation. Before that, it only
		// clears the busy state, and only while the fragment is attached.
		if (mPullToRefreshScrollView != null) {
			mPullToRefreshScrollView.onRefreshComplete();
		} else {
			if (isAdded()) {
				setOnBusy(false);
			}
		}
	}

	public OrderDetailPresenter createUtil() {
		// The host activity must be a TempBaseActivity, or this cast throws ClassCastException.
		return new OrderDetailPresenter(mOrderNumber, getRequestQueue(), (TempBaseActivity) getActivity(), this, getFragmentManager());
	}

	@Override
	public void onStart() {
		// Instrumentation begin/end calls bracket the superclass callback so it can be timed.
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		// Every resume marks the presenter as resumed and reloads the order. Once an order is
		// loaded, an OrderPageResumeEvent carrying the presenter's activity is also posted.
		if (util != null) {
			util.resumed = true;
			util.refreshOrderData();
			if (util.orderDetail != null) {
				OrderPageResumeEvent resumeEvent = new OrderPageResumeEvent().withActivity(util.getAttachedActivity());
				util.orderDetail.getOrderId();
				util.orderDetail.getPayId();
				EventProxy.postEvent(resumeEvent);
			}
		}
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (util != null) {
			// Tells the presenter the page is no longer in the foreground.
			util.resumed = false;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Undoes both register2 calls made in initData.
		EventProxy.unregister2(util);
		EventProxy.unregister2(this);
	}

	public String getOrderNumber() {
		return mOrderNumber;
	}

	public boolean isCurrentPage(String orderId) {
		// Returns false when no order id is known, even if orderId is also null.
		if (mOrderNumber == null || !mOrderNumber.equals(orderId)) {
			return false;
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		// The click is tracked before the guards, so ignored taps are still reported.
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		if (v == null || util == null) {
			return;
		}
		switch (v.getId()) {
		case R.id.jo: // 返回
			back();
			break;
		case R.id.cq_:
			// Left button of the two-button row.
			util.setupTopButtons();
			break;
		case R.id.cqa:
			// Right button of the two-button row.
			util.setupBottomButtons();
			break;

		case R.id.bmv: // 关闭
			// Runs only with the tip layout, an order number and a pay-fail tip. It collapses the
			// tip to height 0 over 500 ms, then posts an OrderPairHolder that pairs the order
			// number with the tip text.
			if (mOrderTipLayout != null && mOrderNumber != null && util.getPayFailTip() != null) {
				// 隐藏订单错误提示框
				GoodsDetailShareHelper.animateViewHeight(mOrderTipLayout, mOrderTipLayout.getHeight(), 0, true, 500L);
				// 上报提示已被关闭
				OrderPairHolder orderHolder = new OrderPairHolder();
				orderHolder.key = mOrderNumber;
				orderHolder.value = util.getPayFailTip();
				orderHolder.setRequestQueue(getRequestQueue());
				EventProxy.postModuleEvent(orderHolder);
			}
			break;
		case R.id.c_s:
			// Tap on the error panel: hides the content, then builds a fresh presenter and
			// reloads.
			setMostViewGone();
			initData();
			break;
		case R.id.cbw: {
			// Tap on the logistics activity image. It opens the order's promotion URL in a web
			// view with an empty title and isShowHtmlTile set to TRUE, and does nothing without a
			// URL or a presenter activity.
			if (util.getAttachedActivity() == null) {
				break;
			}
			OrderDetailVo detailVo = util.orderDetail;
			if (detailVo != null && !TextSpanUtils.isNullOrEmptyString(detailVo.getPromotionUrl())) {
				HashMap map = CommonHelpers.newHashMap("title", "");
				map.put("isShowHtmlTile", Boolean.TRUE);
				BaseActivity activity = util.getAttachedActivity();
				OrderDetailVo promotionVo = util.orderDetail;
				String promotionUrl = promotionVo == null ? null : promotionVo.getPromotionUrl();
				WebViewJumpHelper.jumpToWebView(activity, promotionUrl, map);
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		super.onCreateView(inflater, container, savedInstanceState);
		// The inflated page starts with all content hidden, and initOrderFragment shows it once an
		// order has arrived.
		mCurrentView = inflater.inflate(R.layout.ba, container, false);
		setMostViewGone();
		mPullToRefreshScrollView = mCurrentView.findViewById(R.id.crc);
		// Allows scrolling while a refresh is running.
		mPullToRefreshScrollView.setScrollingWhileRefreshingEnabled(true);
		mPullToRefreshScrollView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
						// Pulling down reloads the order through the presenter without recreating
						// it, unlike initData.
						refreshCurrentPage();
					}
				});
		// 设置滚动监听
		setScrollEvent();

		// Bottom operation bar, hidden by selectAvailableOperation when no button is bound.
		btnLayout = mCurrentView.findViewById(R.id.fo4);
		mViewBottomShadow = mCurrentView.findViewById(R.id.fti);
		// Starts the first load. The view is returned before any data arrives.
		initData();
		final View view = mCurrentView;
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	private void initData() {
		// Unregisters the previous presenter before replacing it, so a reload leaves only the new
		// one receiving events.
		if (util != null) {
			EventProxy.unregister2(util);
		}
		util = createUtil();
		EventProxy.register2(util);
		EventProxy.register2(this);
		util.refreshOrderData();
	}

	/**
	 * 设置滚动事件
	 */
	private void setScrollEvent() {
		if (mPullToRefreshScrollView == null) {
			return;
		}

		if (mPullToRefreshScrollView.getRefreshableView() == null) {
			return;
		}

		mPullToRefreshScrollView.getRefreshableView()
				.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
					@Override
					public void onScrollChanged() {
						// Forwards every scroll change to each registered module. Only the
						// recommend-goods fragment is added to this list, in
						// refreshRecommendGoodsFragment.
						for (IViewModuleInScrollView view : moduleInScrollViews) {
							view.onScrollChanged();
						}
					}
				});
	}

	/**
	 * Hides every direct child of the root, then shows the title bar again and rebinds the back
	 * button. The root is cast to ViewGroup, so the inflated layout's root must be one.
	 */
	private void setMostViewGone() {
		if (mCurrentView == null) {
			return;
		}

		int count = ((ViewGroup) mCurrentView).getChildCount();
		for (int i = 0; i < count; i++) {
			View child = ((ViewGroup) mCurrentView).getChildAt(i);
			child.setVisibility(View.GONE);
		}
		if (mTitleLayout == null) {
			mTitleLayout = mCurrentView.findViewById(R.id.egd);
		}
		mTitleLayout.setVisibility(View.VISIBLE);
		if (mBackBtn == null) {
			mBackBtn = mCurrentView.findViewById(R.id.jo);
		}
		mBackBtn.setOnClickListener(this);

	}

	/**
	 * Shows every direct child again, which includes the error panel, then hides the error panel
	 * explicitly.
	 */
	private void setMostViewVisible() {
		if (mCurrentView == null) {
			return;
		}

		int count = ((ViewGroup) mCurrentView).getChildCount();
		for (int i = 0; i < count; i++) {
			View child = ((ViewGroup) mCurrentView).getChildAt(i);
			child.setVisibility(View.VISIBLE);
		}
		setErrorIsShow(false, null);
	}

	/**
	 * 设置错误信息是否显示
	 * 
	 * @param isShow
	 *            是否显示
	 * @param info
	 *            错误信息赋值
	 */
	private void setErrorIsShow(boolean isShow, String info) {
		// Lazy lookups that need mCurrentView, so this can only run after onCreateView.
		if (mErrorLayout == null) {
			mErrorLayout = mCurrentView.findViewById(R.id.c_s);
		}
		if (mResultTv == null) {
			mResultTv = mCurrentView.findViewById(R.id.fed);
		}
		if (isShow) {
			mResultTv.setText(TextUtils.isEmpty(info) ? CoreUtils.app().getStringById(R.string.anv) : info);
			mErrorLayout.setVisibility(View.VISIBLE);
			mErrorLayout.setOnClickListener(this);
		} else {
			mErrorLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * While the logistics fragment reports an upload in progress, back asks for confirmation
	 * instead of closing.
	 */
	private void back() {
		if (mChrisLogisticsInfoItemFragment != null && mChrisLogisticsInfoItemFragment.isUploading()) {
			showUploadingDialog();
			return;
		}
		if (getActivity() != null) {
			getActivity().finish();
		}

		//如果是从微信支付回调过来.则把当前支付参数数据发送出去
		if (FROM_WEIXI_PAY_RESULT.equals(mFrom)) {
			PayExtVo payExtVo = new PayExtVo();
			payExtVo.extData = mPayExtDataVo;
			EventProxy.postEvent(payExtVo);
		}
	}

	/**
	 * 当本地视频上传中，弹框提示
	 */
	private void showUploadingDialog() {
		DialogLauncher launcher = DialogLauncher.create();
		// Chooses the dialog layout by token: title, left-aligned message and two buttons taken
		// from items.
		launcher.token = "titleContentLeftGravityLeft_AndRightTwoBtnType";

		ArgsBuilder twoBtnArgsBuilder = new ArgsBuilder<>();
		twoBtnArgsBuilder.title = UtilExport.APP.getStringById(R.string.bh9);
		twoBtnArgsBuilder.message = UtilExport.APP.getStringById(R.string.bho);
		twoBtnArgsBuilder.items = new String[]{UtilExport.APP.getStringById(R.string.bha), UtilExport.APP.getStringById(R.string.bhd)};
		launcher.params = twoBtnArgsBuilder;

		DialogConfig dialogConfig = new DialogConfig();
		dialogConfig.type = 0;
		launcher.config = dialogConfig;
		launcher.callback = new DialogCallback() {
			@Override
			public void callback(DialogResult dialogResult) {
				// Only result code 1001 records the trace and closes the page; any other result
				// leaves the page open.
				if (dialogResult.code == 1001) {
					OrderDetailVo detailVo = util.orderDetail;
					boolean isBuyer = detailVo != null && detailVo.isBuyer();
					// The trace's operationType is "2" for a buyer and "1" otherwise, including
					// when no order is loaded.
					LegoUtils2.sendTraceWithParam("PAGEORDER"
							, "videoCancelUploadFormUser"
							, "operationType"
							, isBuyer ? "2" : "1");
					if (getActivity() != null) {
						getActivity().finish();
					}
				}
			}
		};
		launcher.show(getParentFragmentManager());
	}

	@Override
	public boolean onBackPressedDispatch() {
		return super.onBackPressedDispatch();
	}

	public void onBackPressed() {
		back();
	}

	/**
	 * 刷新页面
	 */
	public void refreshCurrentPage() {
		if (util != null) {
			// Asks the current presenter to reload. If no presenter exists yet, nothing happens.
			util.reloadOrder();
		}
	}

	/**
	 * 刷新物流部分
	 */
	public void refreshLogisticsPart() {
		// Same create-or-refresh pattern as refreshOrderBuyerPart, using the shared logistics VO.
		// Creating the fragment also makes its container visible.
		if (!isAdded()) {
			return;
		}

		//刷新物流模块
		ChrisLogisticsInfoItemVo infoItemVo = this.mChrisLogisticsInfoItemVo;
		if (infoItemVo == null) {
			return;
		}

		if (null == mChrisLogisticsInfoItemFragment) {
			this.mChrisLogisticsInfoItemFragment = ChrisLogisticsInfoItemFragment.newInstance(infoItemVo);
			mCurrentView.findViewById(R.id.csj).setVisibility(View.VISIBLE);
			getChildFragmentManager().beginTransaction().replace(R.id.csj, mChrisLogisticsInfoItemFragment).commitAllowingStateLoss();
		} else {
			mChrisLogisticsInfoItemFragment.refreshFragment(mChrisLogisticsInfoItemVo);
		}
	}

	@Override
	public void initRedPackage(ActiveDialogItemVo vo) {

	}

	/**
	 * 刷新页面信息
	 * @param orderDetailVo
	 */
	@Override
	public void refreshDataFromOrderDetailVo(OrderDetailVo orderDetailVo) {
		// A non-null order drives the whole rebuild in this order: first-enter dialog, role and
		// logistics flags, busy off, recommendation request, page-config load, child fragments,
		// and finally hiding the error panel.
		if (orderDetailVo != null) {
			this.orderDetailVo = orderDetailVo;
			showFirstEnterDialog();
			this.isSeller = orderDetailVo.isSeller();
			// Logistics is needed only when the flag text equals "1".
			this.isNeedLogistics = TextSpanUtils.equalsText(orderDetailVo.getIsShowLogistics(), "1");
			setOnBusy(false);
			getRecommendInfo();
			if (null != util) {
				ArrayList<String> configKeys = new ArrayList<>();
				configKeys.add("orderDetailPageBtn");
				HashMap<String, String> params = new HashMap<>();
				params.put("orderId", util.orderId);
				// Loads the "orderDetailPageBtn" config for "orderDetailPage" with the order id as
				// its parameter. The presenter receives the result.
				PageConfigLoader.load(configKeys, "orderDetailPage", params, util, util.requestQueue);
			}
			refresh();
			setErrorIsShow(false, null);
		} else {
			// A null order only clears the busy state; the content and the error panel stay as
			// they were.
			if (isAdded()) {
				setOnBusy(false);
			}
		}
	}

	@Override
	public void refreshRecommendInfo(RecommendGoodsListVo recommendGoodsListVo) {
		// A null list is ignored, so the last list stays on screen.
		if (recommendGoodsListVo == null) {
			return;
		}
		this.recommendGoodsListVo = recommendGoodsListVo;
		refreshRecommendGoodsFragment();
	}

	/**
	 * 获取推荐信息
	 */
	private void getRecommendInfo() {
		// isFirstEnter turns false before the order and seller checks. If the first order is
		// missing or belongs to the seller, no recommendation request is ever sent later.
		if (null != this.util && isFirstEnter) {
			isFirstEnter = false;
			OrderDetailVo detailVo = this.util.orderDetail;
			if (detailVo != null && !detailVo.isSeller()) {
				RecommendGoodsRequest request = new RecommendGoodsRequest();
				request.recType = "ORDER";
				// Requests page 1 with 20 items of type "ORDER" for the goods' infoId. The
				// presenter receives the callback.
				request.infoId = String.valueOf(this.util.orderDetail.getInfoId());
				request.pageNum = 1;
				request.pageSize = 20;
				request.setRequestQueue(this.util.requestQueue);
				request.setCallBack(this.util);
				EventProxy.postModuleEvent(request);
			}
		}
	}

	/**
	 * 刷新订单页面
	 */
	private void refresh() {
		// Equivalent to requiring a non-null order and an attached fragment.
		if (!(orderDetailVo == null || !isAdded())) {
			initOrderFragment();
			initView();
			initCommonLegoParam(orderDetailVo);
			// Posted on every refresh. onDestroyView removes any pending run.
			mCurrentView.postDelayed(showRunnable, 80);
		}
	}

	private boolean hasInitCommonLegoParam;
	private void initCommonLegoParam(OrderDetailVo orderDetailVo) {
		// Runs once per fragment instance and only when the host is UserOrderInfoActivity. Later
		// reloads do not update the copied tracking fields.
		if (orderDetailVo == null || hasInitCommonLegoParam || !(getActivity() instanceof UserOrderInfoActivity)) {
			return;
		}
		hasInitCommonLegoParam = true;
		UserOrderInfoActivity activity = (UserOrderInfoActivity) getActivity();
		activity.from = mFrom;
		activity.infoId = String.valueOf(orderDetailVo.getInfoId());
		activity.orderId = orderDetailVo.getOrderId();
		activity.state = String.valueOf(orderDetailVo.getStatus());
		activity.buyerId = orderDetailVo.getBuyerId();
		activity.sellerId = String.valueOf(orderDetailVo.getSellerId());
		activity.metric = orderDetailVo.getMetric();
	}

	/**
	 * 子项显示
	 */
	private void initOrderFragment() {
		if (!isAdded() || mCurrentView == null) {
			return;
		}

		setMostViewVisible();

		if (getView() != null) {
			// Clears the root view's background once content is shown.
			getView().setBackgroundDrawable(null);
		}

		if (null != mChrisLogisticsInfoItemVo) {
			// The flag must be set on the shared VO before refreshOrderBuyerPart hands the VO to
			// the logistics fragment.
			mChrisLogisticsInfoItemVo.setShowLogistics(isNeedLogistics);
		}

		if (getActivity() != null) {
			// Each part is created or updated in turn. refreshPopUpWindow reads orderDetailVo
			// without a null check, which relies on refresh() only calling this method with a
			// non-null order.
			refreshOrderStateFragment();
			refreshOrderBuyerPart();
			refreshGoodsFragment();
			refreshPriceItemFragment();
			refreshAccountReceiveFragment();
			refreshActivityLinkFragment();
			refreshExpressFragment();
			refreshRecommendGoodsFragment();
			refreshPopUpWindow();
			refreshBannerFragment();
		}
	}

	/**
	 * 刷新状态条部分的模块
	 */
	private void refreshOrderStateFragment() {
		if (!isAdded() ) {
			return;
		}

		OrderDetailVo vo = this.orderDetailVo;
		if (vo == null) {
			return;
		}

		OrderStateInfoFragment orderStateFragment = this.mOrderStateFragment;
		if (null == orderStateFragment) {
			this.mOrderStateFragment = OrderStateInfoFragment.newInstance(vo);
			// commitAllowingStateLoss lets the commit go through even after the activity has saved
			// its state; in that case this transaction may not be restored.
			getChildFragmentManager().beginTransaction().replace(R.id.crf, mOrderStateFragment).commitAllowingStateLoss();
		} else {
			orderStateFragment.refreshState(vo);
		}
	}

	/**
	 * 刷新货运方式部分
	 */
	private void refreshExpressFragment() {
		if (!isAdded()) {
			return;
		}

		OrderDetailVo vo = this.orderDetailVo;
		if (vo == null) {
			return;
		}

		OrderWayFragment wayFragment = this.mExpressInfoVoFragment;
		if (null == wayFragment) {
			this.mExpressInfoVoFragment = OrderWayFragment.newInstance(vo);
			getChildFragmentManager().beginTransaction().replace(R.id.cty, mExpressInfoVoFragment).commitAllowingStateLoss();
		} else {
			wayFragment.refreshFragment(vo);
		}
	}

	/**
	 * 刷新商品清单部分的模块
	 */
	private void refreshGoodsFragment() {
		if (!isAdded()) {
			return;
		}
		OrderDetailVo vo = this.orderDetailVo;
		if (vo == null) {
			return;
		}
		GoodItemsFragment goodItemsFragment = this.mGoodItemInfosFragment;
		if (null == goodItemsFragment) {
			this.mGoodItemInfosFragment = GoodItemsFragment.newInstance(vo);
			getChildFragmentManager().beginTransaction().replace(R.id.cr_, mGoodItemInfosFragment).commitAllowingStateLoss();
		} else {
			goodItemsFragment.refreshFragment(vo);
		}
		goodItemsFragment = this.mGoodItemInfosFragment;
		// The listener is set again on every refresh, on whichever goods fragment is current.
		goodItemsFragment.setGoodsScrollToTopListener(new GoodItemsFragment.IGoodsScrollToTopListener() {
			@Override
			public void onGoodsScrollToTop() {
				int viewTop = mOrderGoodsInfoLayout.getTop();
				ZLog.traceFormat("OrderDetail --- viewTop = %s", viewTop);
				// Scrolls so the goods container sits at the top of the visible area.
				mPullToRefreshScrollView.getRefreshableView().smoothScrollTo(0, viewTop);
			}
		});
	}

	/**
	 * 刷新交易信息部分的模块
	 */
	private void refreshOrderBuyerPart() {
		if (!isAdded()) {
			return;
		}

		OrderDetailVo vo = this.orderDetailVo;
		if (vo == null || mCurrentView == null) {
			return;
		}

		// Buyer info is shown only when the order is neither a follow-public-number order nor one
		// with a hidden address.
		boolean showBuyerInfo = this.orderDetailVo.isFollowPublicNumberOrder() != true
				&& this.orderDetailVo.isAddressHidden() != true;

		this.mChrisLogisticsInfoItemVo.setOrderDetailVo(vo);
		this.mChrisLogisticsInfoItemVo.setShowBuyerInfo(showBuyerInfo);
		ChrisLogisticsInfoItemFragment chrisLogisticsInfoItemFragment = mChrisLogisticsInfoItemFragment;
		if (null == chrisLogisticsInfoItemFragment) {
			this.mChrisLogisticsInfoItemFragment = ChrisLogisticsInfoItemFragment.newInstance(mChrisLogisticsInfoItemVo);
			mCurrentView.findViewById(R.id.csj).setVisibility(View.VISIBLE);
			getChildFragmentManager().beginTransaction().replace(R.id.csj, mChrisLogisticsInfoItemFragment).commitAllowingStateLoss();
		} else {
			chrisLogisticsInfoItemFragment.refreshFragment(mChrisLogisticsInfoItemVo);
		}
	}

	/**
	 * 刷新发货账户、收货账户部分的模块
	 */
	private void refreshAccountReceiveFragment() {
		if (!isAdded()) {
			return;
		}

		OrderDetailVo vo = this.orderDetailVo;
		if (vo == null) {
			return;
		}

		// Only the receive/pay part of the order is passed to this child, and it may be null.
		OrderAccountReceiveInfoVo receivePayInfoVo = vo.getReceivePayInfo();
		OrderAccountInfoFragment orderAccountInfoFragment = this.mAccountInfoFragment;
		if (null == orderAccountInfoFragment) {
			this.mAccountInfoFragment = OrderAccountInfoFragment.newInstance(receivePayInfoVo);
			getChildFragmentManager().beginTransaction().replace(R.id.cqx, mAccountInfoFragment).commitAllowingStateLoss();
		} else {
			orderAccountInfoFragment.refreshFragment(receivePayInfoVo);
		}
	}

	/**
	 * 刷新价格项部分的模块
	 */
	private void refreshPriceItemFragment() {
		if (!isAdded()) {
			return;
		}

		OrderDetailVo vo = this.orderDetailVo;
		if (vo == null) {
			return;
		}

		PriceItemFragment priceItemFragment = this.mPriceItemFragment;
		if (null == priceItemFragment) {
			this.mPriceItemFragment = PriceItemFragment.newInstance(vo);
			getChildFragmentManager().beginTransaction().replace(R.id.csq, mPriceItemFragment).commitAllowingStateLoss();
		} else {
			priceItemFragment.refreshFragment(vo);
		}
	}

	/**
	 * 刷新互动链接部分的模块
	 */
	private void refreshActivityLinkFragment() {
		if (!isAdded()) {
			return;
		}

		OrderDetailVo vo = this.orderDetailVo;
		if (vo == null) {
			return;
		}

		ActiveLinkFragment activeLinkFragment = this.mActiveLinkFragment;
		if (null == activeLinkFragment) {
			this.mActiveLinkFragment = ActiveLinkFragment.newInstance(vo);
			getChildFragmentManager().beginTransaction().replace(R.id.cqy, mActiveLinkFragment).commitAllowingStateLoss();
		} else {
			activeLinkFragment.refreshFragment(vo);
		}
	}

	/**
	 * 刷新BannerFragment
	 */
	private void refreshBannerFragment() {
		if (!isAdded()) {
			return;
		}

		OrderDetailVo vo = this.orderDetailVo;
		if (vo == null) {
			return;
		}

		DetailBannerFragment bannerFragment = this.mDetailBannerFragment;
		if (null == bannerFragment) {
			// The banner child receives only the banner info, both when it is created and when it
			// is refreshed.
			this.mDetailBannerFragment = DetailBannerFragment.newInstance(vo.getBannerInfo());
			getChildFragmentManager().beginTransaction().replace(R.id.anm, mDetailBannerFragment).commitAllowingStateLoss();
		} else {
			bannerFragment.refreshView(vo.getBannerInfo());
		}
	}

	/**
	 * 刷新推荐商品部分
	 */
	private void refreshRecommendGoodsFragment() {
		if (!isAdded()) {
			return;
		}

		RecommendGoodsListVo listVo = this.recommendGoodsListVo;
		if (listVo == null) {
			return;
		}

		RecommendGoodsFragment recommendGoodsFragment = this.mRecommendGoodsFragment;
		if (null == recommendGoodsFragment) {
			this.mRecommendGoodsFragment = RecommendGoodsFragment.newInstance(listVo);
			// Added to the scroll-dispatch list once, when created, so scroll events reach it.
			moduleInScrollViews.add(mRecommendGoodsFragment);
			getChildFragmentManager().beginTransaction().replace(R.id.css, mRecommendGoodsFragment).commitAllowingStateLoss();
		} else {
			recommendGoodsFragment.refreshFragment(listVo);
		}
	}

	private void showFirstEnterDialog() {
		// The first-enter alert is shown at most once per fragment, the first time an order that
		// has an alert arrives.
		if (isFirstEnterDialogShow) {
			return;
		}
		if (orderDetailVo != null && orderDetailVo.getOrderAlert() != null) {
			isFirstEnterDialogShow = true;
			ArrayList list = new ArrayList<>();
			list.add(orderDetailVo.getOrderAlert());
			// The alert goes in as a one-item list to the button dealers with no callback. The
			// host activity must be a BaseActivity for this cast.
			OrderBtnDealerFactory.dealAll((BaseActivity) getActivity(), list, null, orderDetailVo, false);
		}

	}



	/**
	 * 获取弹层信息
	 */
	private void refreshPopUpWindow() {
		// Acts only when the order names a popup and the stored flag for this order id and popup
		// value is not true.
		if (!TextSpanUtils.isNullOrEmptyString(orderDetailVo.getPopUpWindow()) && !PreferenceStore.instance.getBoolean(OrderPopupKeys.orderPopupKey(orderDetailVo.getOrderId(), orderDetailVo.getPopUpWindow()), false)) {
			String popUpWindow = orderDetailVo.getPopUpWindow();
			if (util.orderDetail != null) {
				CouponRequest couponRequest = new CouponRequest();
				// The request carries the order id as couponId and the popup value as couponCode,
				// and reports back to the presenter.
				couponRequest.couponId = util.orderId;
				couponRequest.couponCode = popUpWindow;
				couponRequest.setRequestQueue(util.requestQueue);
				couponRequest.setCallBack(util);
				EventProxy.postModuleEvent(couponRequest);
			}
		}
	}

	public void onEvent(LabelVo vo) {
		// An empty label shows nothing. Otherwise the label becomes the title of a dialog with a
		// single button.
		if (TextSpanUtils.isNullOrEmptyString(vo.label)) {
			return;
		}
		DialogLauncher launcher = DialogLauncher.create();
		launcher.token = "titleContentLeftAndRightTwoBtnType";

		ArgsBuilder twoBtnArgsBuilder = new ArgsBuilder<>();
		twoBtnArgsBuilder.title = vo.label;
		twoBtnArgsBuilder.items = new String[]{AppHelper.getString4(R.string.aaz)};
		launcher.params = twoBtnArgsBuilder;

		DialogConfig dialogConfig = new DialogConfig();
		dialogConfig.type = 0;
		launcher.config = dialogConfig;
		launcher.show(getFragmentManager());
	}

	/**
	 * 初始化顶部提示内容
	 */
	private void initTopTipContent() {
		if (mTipContent == null || mOrderTipLayout == null) {
			return;
		}
		// Shows the pay-fail tip, rendered from HTML, only when the presenter has one; otherwise
		// the tip row is hidden.
		if (util != null && !TextSpanUtils.isNullOrEmptyString(util.getPayFailTip())) {
			mOrderTipLayout.setVisibility(View.VISIBLE);
			mTipContent.setText(CoreUtils.string().fromHtml(util.getPayFailTip()));
		} else {
			mOrderTipLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化标题行右边按钮
	 */
	private void initTitleRightButton() {
		// The click listener captures this detailVo, so taps use its URL until the next refresh
		// binds the button again.
		OrderDetailVo detailVo = util.orderDetail;
		if (detailVo != null && TextSpanUtils.notBlank(detailVo.getTopRightTitle()) && TextSpanUtils.notBlank(detailVo.getTopRightUrl())) {
			mTitleRightButton.setText(detailVo.getTopRightTitle());
			mTitleRightButton.setVisibility(View.VISIBLE);
			mTitleRightButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					RouteHelper.parseRouteBusFromString(detailVo.getTopRightUrl())
							.navigate(getActivity());
				}
			});
		} else {
			mTitleRightButton.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化物流最前面的活动图
	 */
	private void initLogisticsActive() {
		if (mCurrentView == null) {
			return;
		}
		if (mLogisticsActive == null) {
			mLogisticsActive = mCurrentView.findViewById(R.id.cbw);
		}
		// Shows the image from the presenter's logistics activity URL and makes it clickable.
		// Without a URL the image is hidden.
		if (util != null && !TextSpanUtils.isNullOrEmptyString(util.getLogisticsActiveUrl())) {
			mLogisticsActive.setImageURI(Uri.parse(util.getLogisticsActiveUrl()));
			mLogisticsActive.setVisibility(View.VISIBLE);
			mLogisticsActive.setOnClickListener(this);
		} else {
			mLogisticsActive.setVisibility(View.GONE);
		}
	}

	/**
	 * 初始化VIew
	 */
	private void initView() {
		// Binds views lazily, once each, but sets listeners and reapplies visibility on every
		// refresh.
		if (mCurrentView == null || null == orderDetailVo) {
			return;
		}
		if (mOrderGoodsInfoLayout == null) {
			mOrderGoodsInfoLayout = mCurrentView.findViewById(R.id.cr_);
		}
		if (mTitleRightButton == null) {
			mTitleRightButton = mCurrentView.findViewById(R.id.egn);

		}
		if (mParentSv == null) {
			mParentSv = mCurrentView.findViewById(R.id.crc);

		}
		if (mDoubleItemTvLeft == null) {
			mDoubleItemTvLeft = mCurrentView.findViewById(R.id.cq_);
		}
		if (mDoubleItemTvRight == null) {
			mDoubleItemTvRight = mCurrentView.findViewById(R.id.cqa);
		}
		if (mOperateBtnThree == null) {
			mOperateBtnThree = mCurrentView.findViewById(R.id.cqd);
		}
		if (OperateBtnMore == null) {
			OperateBtnMore = mCurrentView.findViewById(R.id.rb);
		}
		if (mShowRedPackageChangeTip == null) {
			mShowRedPackageChangeTip = mCurrentView.findViewById(R.id.cst);
		}
		if (mRedPackageTipLayout == null) {
			mRedPackageTipLayout = mCurrentView.findViewById(R.id.d9p);
		}

		if (mOrderTipLayout == null) {
			mOrderTipLayout = mCurrentView.findViewById(R.id.ddq);
		}
		if (mTipContent == null) {
			mTipContent = mCurrentView.findViewById(R.id.eex);
		}
		if (mCloseTip == null) {
			mCloseTip = mCurrentView.findViewById(R.id.bmv);
		}
		mCloseTip.setOnClickListener(this);
		if (mBackBtn == null) {
			mBackBtn = mCurrentView.findViewById(R.id.jo);
		}
		mBackBtn.setOnClickListener(this);
		//初始化物流最前面
		initLogisticsActive();
		//初始化两个可能操作按钮
		selectAvailableOperation();

		initRedPackageChangeTip();

		initTopTipContent();

		initTitleRightButton();

		// The notification-permission dialog uses the "createOrPayOrderBack" scene and the
		// statically configured dialog settings.
		if ("1".equals(mNeedShowNotificationDialog)) {
			GrantNotificationPermissionManager.showGrantDialog(getFragmentManager(), "createOrPayOrderBack", StaticConfigDataUtils.INSTANCE.loadStaticConfig().notificationDialog);
		}

		if(guideController == null){
			guideController = new com.ralsavex.order.detail.view.OrderDetailUploadVideoGuideController(mCurrentView, this);
		}

	}

	/**
	 * 是否有调价提示
	 */
	private void initRedPackageChangeTip() {
		// The tip shows only when the presenter's order has non-empty fixPackInfo; the text and
		// its outer layout are shown or hidden together.
		boolean hasPackage = false;
		if (util != null) {
			OrderDetailVo detailVo = util.orderDetail;
			hasPackage = detailVo != null && !TextSpanUtils.isNullOrEmptyString(detailVo.getFixPackInfo());
		}
		if (hasPackage) {
			OrderDetailVo packageVo = util.orderDetail;
			mShowRedPackageChangeTip.setText(packageVo == null ? null : packageVo.getFixPackInfo());
			mShowRedPackageChangeTip.setVisibility(View.VISIBLE);
			mRedPackageTipLayout.setVisibility(View.VISIBLE);
		} else {

			mShowRedPackageChangeTip.setVisibility(View.GONE);
			mRedPackageTipLayout.setVisibility(View.GONE);
		}

	}

	@Override
	public void eventCallBack(CallbackEvent event) {

	}

	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		// Any callback event delivered on the main thread ends the busy state.
		setOnBusy(false);
	}

	/**
	 * 请求网络没数据处理
	 */
	@Override
	public void loadOrderDetailFailed(String message) {
		// Shows the error panel with the message, or with the default text when the message is
		// empty.
		setErrorIsShow(true, message);
	}

	public void onEventMainThread(PlainModel event) {
		// A PlainModel event opens the safe-pay dialog.
		showSavePayDialog();

	}

	private void showSavePayDialog() {

		// Needs an order and the right-hand button bound by initView, so it does nothing before
		// the first successful load.
		if (!isAdded() || null == orderDetailVo || mDoubleItemTvRight == null) {
			return;
		}

		if (util == null) {
			return;
		}

		ZZDialogFrameLayout.NoBgRightAndBottomRect zzDialogFrameLayout = null;
		OrderDetailVo payingVo = util.orderDetail;
		OrderDetailVo sendingVo = util.orderDetail;
		// While the order is paying or sending, the dialog gets the right button's window
		// rectangle. A button at (600, 1800) measuring 300 by 120 gives left 600, top 1800, width
		// 300, height 120. In any other state the rectangle passed is null.
		if ((payingVo != null && payingVo.isPaying()) || (sendingVo != null && sendingVo.isSending())) {
			zzDialogFrameLayout = new ZZDialogFrameLayout.NoBgRightAndBottomRect();
			int [] ii = new int [2];
			mDoubleItemTvRight.getLocationInWindow(ii);
			zzDialogFrameLayout.left = ii[0];
			zzDialogFrameLayout.top = ii[1];
			zzDialogFrameLayout.width = mDoubleItemTvRight.getWidth();
			zzDialogFrameLayout.height = mDoubleItemTvRight.getHeight();
		}
		MenuFactory.showSafePayDialog(getFragmentManager(), orderDetailVo.isBuyer(), zzDialogFrameLayout);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops a pending showRunnable so it cannot scroll or navigate after the view is gone.
		mCurrentView.removeCallbacks(showRunnable);
	}

	/**
	 * 底部btn more 相关逻辑
	 */
	private void selectAvailableOperation() {
		if (mDoubleItemTvLeft == null || mDoubleItemTvRight == null) {
			return;
		}
		if (util == null || util.orderDetail == null) {
			return;
		}
		boolean hasButtons = false;
		WeakReference<BaseActivity> activityRef = util.activityRef;
		if (activityRef != null) {
			// Builds dealers for the order's operations and binds them to the single button and
			// the two-button row. The return value decides whether the bar and its shadow are
			// shown. With no activity reference, hasButtons stays false.
			hasButtons = util.bindButtonList(mOperateBtnThree, mDoubleItemTvLeft, mDoubleItemTvRight, OrderBtnDealerFactory.createDealers(activityRef.get(), util.orderDetail.getOperationInfo(), null, util.orderDetail, true), "1");
		}
		if (btnLayout != null) {
			btnLayout.setVisibility(hasButtons ? View.VISIBLE : View.GONE);
		}
		if (mViewBottomShadow != null) {
			mViewBottomShadow.setVisibility(hasButtons ? View.VISIBLE : View.GONE);
		}
		// The size check uses the same operation list that the more popup slices when it is
		// tapped.
		int size = CoreUtils.collection().getSize(util.orderDetail.getOperationInfo());
		if (size > MORE_BTN_START_POSITION) {

			OperateBtnMore.setVisibility(View.VISIBLE);
			OperateBtnMore.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The slice is taken when the button is tapped, from the presenter's current
					// order, so it follows later reloads.
					List<OrderDetailBtnVo> moreBtns = util.orderDetail.getOperationInfo().subList(MORE_BTN_START_POSITION, CoreUtils.collection().getSize(util.orderDetail.getOperationInfo()));
					// The popup is dismissed before any dealer runs its action.
					ArrayList< BaseBtnDealer > baseBtnDealers = OrderBtnDealerFactory.createDealers((TempBaseActivity) mActivity, moreBtns, new IFuncCallBack() {
						@Override
						public void beforeDeal(String id, String name, String action, @Nullable HashMap<String, Object> ext) {
							if (mMoreBtnPopWindow != null) {
								mMoreBtnPopWindow.dismiss();
							}
						}
					}, util.orderDetail, true);
					mMoreBtnPopWindow = new BubblePopupWindow(OperateBtnMore.getContext(), baseBtnDealers);
					// Opens the popup under the button, shifted left by DP_19 pixels with no
					// vertical offset.
					mMoreBtnPopWindow.showAsDropDown(view, -DP_19, 0);
				}
			});
		} else {
			OperateBtnMore.setVisibility(View.GONE);
		}
	}
}
