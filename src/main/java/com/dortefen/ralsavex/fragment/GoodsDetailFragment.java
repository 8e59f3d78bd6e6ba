/*
 * Shows a single goods listing, either as a native scrolling page or as an embedded web page, and
 * carries out the buyer's and seller's actions on it. Requests are posted to a module as events
 * with this fragment as their callback. eventCallBackMainThread sorts each reply by its type: the
 * detail reply either starts initWebView for pages flagged isMPage, or runs initData to fill the
 * header, image pager and comment list and initStatus to set the bottom buttons from the status
 * code. Actions that need a login store an event in AppState.pendingLoginEvent and open the login
 * screen, and the GoodsDetailLoginEvent that arrives through EventBus afterwards replays that
 * action. initData may only run once mGoodsDetailVo is set.
 */
package com.dortefen.ralsavex.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.AppGlobals;
import com.dortefen.ralsavex.activity.DetailsLocationActivity;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;
import com.dortefen.ralsavex.components.GoodsDetailContentParentView;
import com.dortefen.ralsavex.components.ZZButton;
import com.dortefen.ralsavex.components.ZZEditText;
import com.dortefen.ralsavex.components.ZZFrameLayout;
import com.dortefen.ralsavex.components.ZZImageView;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.ZZProgressWebView;
import com.dortefen.ralsavex.components.ZZRelativeLayout;
import com.dortefen.ralsavex.components.ZZTextView;
import com.dortefen.ralsavex.components.ZZToggleButton;
import com.dortefen.ralsavex.components.ZZView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.view.PagerSlidingTabStrip;
import com.dortefen.ralsavex.components.parallaxlistview.ParallaxListView;
import com.ralsavex.uilib.common.CustomViewPager;
import com.dortefen.ralsavex.components.view.ZZSimpleDraweeView;
import com.dortefen.ralsavex.event.goodsdetail.GetInfoCommentsEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.JSCommand;
import com.dortefen.ralsavex.utils.JSUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.DeviceInfo;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.JsonMapUtil;
import com.dortefen.ralsavex.utils.DeclaredMethodUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodCommentVo;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;
import com.dortefen.ralsavex.utils.h.RouteNavigator;
import com.dortefen.ralsavex.utils.goodsdetail.GoodsDetailUtil;
import com.dortefen.ralsavex.utils.e.GoodsDetailPageHelper;
import app.util.LegoUtils2;
import com.ralsavex.uilib.util.UIImageUtils;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

@Deprecated public class GoodsDetailFragment extends com.dortefen.ralsavex.framework.view.BaseFragment implements View.OnClickListener, View.OnLongClickListener, com.dortefen.ralsavex.adapter.DetailImagePagerAdapter.OnImageClickListener, com.dortefen.ralsavex.adapter.GoodsDetailReplyAdapter.OnUserPhotoClickListener, com.dortefen.ralsavex.framework.a.LegacyEventCallBack {
	public static final String NOT_HAS_NAME = "保密";
	public static final String NOT_USER_LOCATION = "保密";
	private static final int TO_COMMENT = 2;
	private static final int TO_GOODS = 1;
	/**
	 * Request token built in onCreateView from the device id plus the current time in
	 * milliseconds; it is sent as the "tt" parameter of the order check in buy() and appended to
	 * the web page URL.
	 */
	private String mTT = "";
	/**
	 * These request fields are overwritten by every getDataFromServer call that has a bundle; a
	 * key missing from the bundle resets its field to "".
	 */
	private String infoId = "";
	private String from = "";
	private String extra = "";
	private String commentId = "";
	private String mPageSoleId = "";
	private String sku = "";

	private ZZRelativeLayout rlUserInfo;

	private View mRoot;

	private ZZLinearLayout
			llWx,
			llPyq,
			llSell,
			llBuy,
			llBuyLeft,
			llBuyMiddle,
			llBuyRight,
			llMore, llFeedBack, llSalesman, llSafe;
	ZZLinearLayout llEdit, llButtons, mLayoutServices;
	private ZZTextView
			tvComment,
			tvFeedback,
			tvSellLeft,
			tvSellRight,
			tvBuyMiddle,
			tvBuyRight,
			tvHasOrder;

	private ZZImageView
			ivStatus,
			ivBack,
			ivClose,
			ivBuyMiddle;
	private ZZImageView mPoster;

	private ZZToggleButton tbBuyLeft;

	private TextView mSellerName, mSellerLocation, mSellerGoodValue, mSellerSaleValue, mSellerJoinDays;

	private ZZSimpleDraweeView mSellerHeaderIcon, sdSalesmanImage;
	private ZZImageView mVerifyUserBig, tvVerifyUserSmall;

	private ImageView mTranslateTipClose;
	private TextView
			mGoodsOverview,
			mGoodDesContent;

	private TextView mPrice, mOriPrice, mTranslatePrice, mTranslateTip;
	private View mLayoutTranslateTip;
	private ZZTextView
			mZhimaAuthTitle,
			mZhiMaTitle,
			tvCommentCount,
			tvSalesmanName;
	ZZTextView tvCurrentImage;

	private ZZImageView mZhimaIcon;

	private CustomViewPager viewPager;
	com.dortefen.ralsavex.adapter.DetailImagePagerAdapter detailImagePagerAdapter;
	private PagerSlidingTabStrip tabs;
	private List<View> viewPagerViews;

	private TextView mMap, mPosition;

	private FlowLayout mLayoutLabels, mLayoutErrorLabels;
	private ZZView mServiceDivider;

	private ZZImageView ivResult;
	private ZZTextView tvResult;
	private ZZFrameLayout loadResultContent;
	GoodsDetailContentParentView mLayoutList;
	GoodsDetailVo mGoodsDetailVo;
	List<String> images;
	List<GoodCommentVo> goodCommentVos;
	ParallaxListView listView;
	private View mZhimaPopView;
	private View mServicePop;
	private View header;
	private View footer;
	private View parallaxView;
	private ZZTextView tvViewCount;
	ZZEditText etEdit;
	private ZZButton btSend;
	private com.dortefen.ralsavex.adapter.GoodsDetailReplyAdapter goodsDetailReplyAdapter;
	private com.dortefen.ralsavex.event.CommentInputEvent mInputMethodEvent;
	private ZZRelativeLayout mLayoutPosition;
	GoodsDetailActivity activity;

	private TextView mVerifyContent;
	private ZZTextView tvRelationship;

	// 支付FROM的值,标识是从那个判定是否微信支付回来
	private boolean gotoPay;
	/**
	 * Payment data parsed from the WeChat pay events; enterOrderDetail reads its order id after
	 * the user returns from the pay flow.
	 */
	private PayExtDataVo mPayExtDataVo;

	/**
	 * Final web page URL built in initWebView; checkWebViewReload and the login callback reload
	 * it, and adjustNeedSingleTask matches it against string resources.
	 */
	private String webUrl;
	com.dortefen.ralsavex.webview.WebImageSaveHandler mSaveImageHandler;

	JSUtils mJSUtils;
	private ZZProgressWebView webView;
	ZZRelativeLayout webViewContainer;
	private UserBaseVo serviceUserVo;

	/**
	 * 1 means the input box comments on the goods itself, 2 means it replies to the comment at
	 * commentPosition; addCommentToGoods, showInputSoft and the add-comment reply all branch on
	 * it.
	 */
	int commentType = 0;
	/**
	 * Index into goodCommentVos, worked out as the list position minus the list's header view
	 * count; -1 until a reply row is chosen.
	 */
	int commentPosition = -1;
	/**
	 * Set from the comments reply to the index of the comment whose id equals commentId.
	 */
	int scrollPosition = -1;
	// 加载中的提示页
	private LoadingFragment loadingFragment = new LoadingFragment();
	/**
	 * Used by hideEditText to bring the button bar back after a delay; initWebView creates its own
	 * local Handler for JSUtils instead.
	 */
	Handler mHandler = new Handler();
	JSCommand jsCommand = new JSCommand();
	/**
	 * Set when the web page reports an error or finishes loading within 1500 ms of starting.
	 */
	boolean isWebViewError = false;

	public GoodsDetailFragment() {
		// references the hackdex class
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The page trace is sent before anything else, so it is recorded even if inflation or the
		// data request fails.
		LegoUtils2.sendTrace("PAGEDETAIL", "DETAILSHOW");

		// Example: a device id "D" at time 1700 gives the token "D1700"; the token is created once
		// per view creation and reused by later buy() calls and web URLs.
		mTT = DeviceInfo.getUniqueId() + String.valueOf(System.currentTimeMillis());
		mRoot = inflater.inflate(R.layout.dv, container, false);

		// initView must run before the watcher is attached, because it looks up etEdit and btSend,
		// which would otherwise still be null.
		initView(mRoot);

		GoodsDetailUtil.initWatcher(etEdit, btSend);

		// Starts the detail request with the fragment arguments; the reply comes back in
		// eventCallBackMainThread, where the loading view added in initView is removed.
		getDataFromServer(getArguments());

		return mRoot;
	}

	@Override
	public void onClick(View view) {
		// Dispatch for every view registered with this fragment as click listener, in the header,
		// footer, parallax view and bottom bars.
		switch (view.getId()) {
		case R.id.wu:
			LegoUtils2.sendTrace("pageGoodsDetail", "topShareFriendClick");
			// The last argument picks the share target: 1 here, 2 and 0 in the next two branches.
			GoodsDetailPageHelper.share(activity, getFragmentManager(), mGoodsDetailVo, 1);
			break;
		case R.id.wv:
			LegoUtils2.sendTrace("pageGoodsDetail", "topShareWeChatClick");
			GoodsDetailPageHelper.share(activity, getFragmentManager(), mGoodsDetailVo, 2);
			break;
		case R.id.ww:
			LegoUtils2.sendTrace("pageGoodsDetail", "topShareMoreClick");
			GoodsDetailPageHelper.share(activity, getFragmentManager(), mGoodsDetailVo, 0);
			break;
		case R.id.en:
			LegoUtils2.sendTrace("pageGoodsDetail", "topBackClick");
			if (etEdit != null) {
				com.dortefen.ralsavex.utils.InputMethodHelper.hideSoftInput(etEdit);
			}
			// Back inside the embedded page first walks its history and shows the close icon, so
			// the user can still leave in one tap; only without history does the activity finish.
			if (webView != null && webView.getOrignalWebView().canGoBack()) {
				webView.getOrignalWebView().goBack();
				ivClose.setVisibility(View.VISIBLE);
			} else {
				getActivity().finish();
			}
			break;
		case R.id.x6:
			// Send button: whitespace-only text is rejected with a toast; the button is disabled
			// before the request so a second tap cannot send the same text twice, and it is
			// enabled again if the login screen has to open instead.
			if (!TextUtils.isEmpty(etEdit.getText().toString().trim())) {
				btSend.setEnabled(false);
				if (LoginInfo.getInstance().isLogin()) {
					addCommentToGoods();
					// Posting HIDE reaches onEventMainThread(CommentInputEvent), which closes the
					// keyboard and clears the text and hint.
					mInputMethodEvent.setType(com.dortefen.ralsavex.event.CommentInputEvent.HIDE);
					EventBus.getDefault().post(mInputMethodEvent);
				} else {
					if (getActivity() != null) {
						LoginActivity.JumpToLoginActivity(getActivity(), 8);
					}
					btSend.setEnabled(true);
				}
			} else {
				Crouton.makeText("评论内容不能为空", Style.ALERT).show();
			}
			break;
		case R.id.aa4:
			LegoUtils2.sendTrace("PAGEDETAIL", "DETAILCOMMENT");
			if (LoginInfo.getInstance().isLogin()) {
				// commentType 1 marks a comment on the goods; the position of 1 is never used as a
				// list index here, because showInputSoft reads goodCommentVos only when
				// commentType is 2.
				commentType = 1;
				mInputMethodEvent.setPosition(1);
				mInputMethodEvent.setType(com.dortefen.ralsavex.event.CommentInputEvent.SHOW);
				EventBus.getDefault().post(mInputMethodEvent);
			} else {
				// Without a login the action is kept as a pending event, and after a successful
				// login onEventMainThread(GoodsDetailLoginEvent) opens the input box again.
				com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = new com.dortefen.ralsavex.event.c.a.GoodsDetailCommentLoginEvent();
				if (getActivity() != null) {
					LoginActivity.JumpToLoginActivity(getActivity(), 8);
				}
			}
			break;
		case R.id.a_5:
		case R.id.a_6:
			LegoUtils2.sendTrace("pageGoodsDetail", "reportGoodsClick");
			if (LoginInfo.getInstance().isLogin()) {
				jumpToReport();
			} else {
				com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = new com.dortefen.ralsavex.event.c.a.GoodsDetailReportLoginEvent();
				if (getActivity() != null) {
					LoginActivity.JumpToLoginActivity(getActivity(), 8);
				}
			}
			break;
		case R.id.x1:
		case R.id.td:
			// Both the want row and its toggle run want() when logged in. Without a login the
			// toggle is forced back to unchecked, because want() is the only place that sets it
			// from isCollected.
			if (LoginInfo.getInstance().isLogin()) {
				want();
			} else {
				tbBuyLeft.setChecked(false);
				com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = new com.dortefen.ralsavex.event.c.a.GoodsDetailWantLoginEvent();
				if (getActivity() != null) {
					LoginActivity.JumpToLoginActivity(getActivity(), 8);
				}
			}
			break;
		case R.id.wz:
			// The sell and buy buttons branch on the status code inside performSellLeft,
			// performSellRight and performBuyRight, whose labels were set earlier by initStatus.
			performSellLeft();
			break;
		case R.id.x0:
			performSellRight();
			break;
		case R.id.te:
			LegoUtils2.sendTrace("PAGEDETAIL", "DETAILTALK");
			if (LoginInfo.getInstance().isLogin()) {
				goToChat();
			} else {
				com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = new com.dortefen.ralsavex.event.c.a.GoodsDetailChatLoginEvent();
				if (getActivity() != null) {
					LoginActivity.JumpToLoginActivity(getActivity(), 8);
				}
			}
			break;
		case R.id.x2:
			performBuyRight();
			break;
		case R.id.eo:
			if (etEdit != null) {
				com.dortefen.ralsavex.utils.InputMethodHelper.hideSoftInput(etEdit);
			}
			getActivity().finish();
			break;
		case R.id.ej:
			// Retry on the result view: a web page is reloaded if webUrl is set; otherwise the
			// whole detail request is sent again with the original arguments.
			addLoading();
			if (!checkWebViewReload()) {
				setOnBusy(true);
				getDataFromServer(getArguments());
			}
			break;
		case R.id.a_c:
			// Collapses the tip from its current height to 0 over 500 ms and stores false under
			// the preference key, so initData, which reads it with a default of true, hides the
			// tip on later visits.
			GoodsDetailUtil.animHeightToView(mLayoutTranslateTip, mLayoutTranslateTip.getHeight(), 0, true, 500L);
			SharedPreferenceUtils.getInstance().setBoolean("key_goodsdetail_translate_tip_show", false);
			break;
		case R.id.a_f:
			LegoUtils2.sendTrace("PAGEDETAIL", "DETAILTOLOCATION");
			enterNativeSearch();
			break;
		case R.id.a_g:
			LegoUtils2.sendTrace("PAGEDETAIL", "DETAILTOMAP");
			if (mGoodsDetailVo != null) {
				// The map screen receives the goods' latitude and longitude as extras.
				Intent intent = new Intent(getActivity(), DetailsLocationActivity.class);
				intent.putExtra("latitude", mGoodsDetailVo.getLat());
				intent.putExtra("longitude", mGoodsDetailVo.getLon());
				startActivity(intent);
			}
			break;
		case R.id.aa8:
		case R.id.a9s:
			LegoUtils2.sendTrace("pageGoodsDetail", "topPhotoUserHeadClick");
			// Only the user id from this object is passed on to the home page jump; the name and
			// icon are set but not forwarded.
			UserBaseVo userGoodsParseVo = new UserBaseVo();
			userGoodsParseVo.setUserId(mGoodsDetailVo.getUid());
			userGoodsParseVo.setUserName(mGoodsDetailVo.getNickName());
			userGoodsParseVo.setUserIconUrl(mGoodsDetailVo.getPortrait());
			com.dortefen.ralsavex.fragment.homepage.HomePageFragment.jump(getActivity(), String.valueOf(userGoodsParseVo.getUserId()));
			break;
		case R.id.a_k:
			LegoUtils2.sendTrace("pageGoodsDetail", "zzOrderDealingClick");
			MenuFactory.showSafePayDialog(getFragmentManager(), false, null);
			break;
		case R.id.a_w:
			// Here the pending login event is cleared instead of set, so coming back from login
			// replays nothing for this button.
			if (!LoginInfo.getInstance().isLogin()) {
				com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = null;
				if (getActivity() != null) {
					startActivity(new Intent(getActivity(), LoginActivity.class));
				}
			} else {
				goZhimaM();
			}
			break;
		case R.id.aah:
			Map<String, Object> extraStatus = new HashMap<String, Object>();
			extraStatus.put("title", "");
			extraStatus.put("isShowHtmlTile", true);
			// The URL to open is stored in the clicked view's tag; the page title is left empty
			// and the HTML title is shown instead.
			com.dortefen.ralsavex.webview.WebviewUtils.jumpToWebview(getActivity(), (String) view.getTag(), extraStatus);
			break;
		case R.id.aab:
			LegoUtils2.sendTrace("pageGoodsDetail", "generatePosterClick");
			showPoster();
			break;
		default:
			break;
		}
	}

	private void initView(View view) {
		// The cast assumes this fragment is hosted only by GoodsDetailActivity; other code calls
		// activity.setOnBusy and activity.getSupportFragmentManager through this field.
		activity = (GoodsDetailActivity) getActivity();

		mInputMethodEvent = new com.dortefen.ralsavex.event.CommentInputEvent();
		// 获取当前Uid，没登录用户为0
		if (!TextUtils.isEmpty(LoginInfo.getInstance().getUid()))
			currentUid = Long.valueOf(LoginInfo.getInstance().getUid());

		this.mRoot = view;

		ivResult = (ZZImageView) mRoot.findViewById(R.id.ek);
		tvResult = (ZZTextView) mRoot.findViewById(R.id.el);
		loadResultContent = (ZZFrameLayout) mRoot.findViewById(R.id.ej);

		mLayoutList = (GoodsDetailContentParentView) mRoot.findViewById(R.id.ws);
		if (getArguments() != null) {
			// A true LOCATION_MESSAGE argument makes refreshCommentView scroll to the comments
			// once they are loaded.
			isScrollToComment = getArguments().getBoolean("LOCATION_MESSAGE", false);
		}

		ivBack = (ZZImageView) mRoot.findViewById(R.id.en);
		ivBack.setOnClickListener(this);
		ivClose = (ZZImageView) mRoot.findViewById(R.id.eo);
		ivClose.setOnClickListener(this);

		llPyq = (ZZLinearLayout) mRoot.findViewById(R.id.wu);
		llPyq.setOnClickListener(this);
		llWx = (ZZLinearLayout) mRoot.findViewById(R.id.wv);
		llWx.setOnClickListener(this);
		llMore = (ZZLinearLayout) mRoot.findViewById(R.id.ww);
		llMore.setOnClickListener(this);
		tvHasOrder = (ZZTextView) mRoot.findViewById(R.id.wx);

		llButtons = (ZZLinearLayout) mRoot.findViewById(R.id.ta);
		llSell = (ZZLinearLayout) mRoot.findViewById(R.id.wy);
		tvSellLeft = (ZZTextView) mRoot.findViewById(R.id.wz);
		tvSellLeft.setOnClickListener(this);
		tvSellRight = (ZZTextView) mRoot.findViewById(R.id.x0);
		tvSellRight.setOnClickListener(this);

		llBuy = (ZZLinearLayout) mRoot.findViewById(R.id.tc);
		llBuyLeft = (ZZLinearLayout) mRoot.findViewById(R.id.x1);
		llBuyLeft.setOnClickListener(this);
		tbBuyLeft = (ZZToggleButton) mRoot.findViewById(R.id.td);
		tbBuyLeft.setOnClickListener(this);
		llBuyMiddle = (ZZLinearLayout) mRoot.findViewById(R.id.te);
		llBuyMiddle.setOnClickListener(this);
		ivBuyMiddle = (ZZImageView) mRoot.findViewById(R.id.tf);
		tvBuyMiddle = (ZZTextView) mRoot.findViewById(R.id.tg);
		llBuyRight = (ZZLinearLayout) mRoot.findViewById(R.id.x2);
		llBuyRight.setOnClickListener(this);
		tvBuyRight = (ZZTextView) mRoot.findViewById(R.id.th);

		llEdit = (ZZLinearLayout) mRoot.findViewById(R.id.x4);
		btSend = (ZZButton) mRoot.findViewById(R.id.x6);
		// The send button starts disabled; the watcher attached in onCreateView controls it from
		// then on as text is typed.
		btSend.setEnabled(false);
		btSend.setOnClickListener(this);
		etEdit = (ZZEditText) mRoot.findViewById(R.id.x5);
		etEdit.setOnKeyboardDismissListener(new ZZEditText.OnKeyboardDismissListener() {
			@Override public void onKeyboardDismiss() {
				// 键盘收起时不做处理
			}
		});

		// The parallax view is inflated before the list is looked up, and then handed to the list
		// as its parallax view a few lines below.
		initParallaxView();
		listView = (ParallaxListView) mRoot.findViewById(R.id.wt);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override public void onScrollStateChanged(AbsListView view, int scrollState) {
				// A touch-driven scroll closes the comment input and restores the button bar.
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
					hideKeyboard();
				}
			}

			@Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// The one-time guide bubbles are hidden on every scroll callback, so they
				// disappear as soon as the list moves.
				hidePopView();
				hideServicePopView();
			}
		});

		listView.smoothOpenMenu(1);
		listView.setParallaxView(parallaxView);

		// 第一个商品Header
		header = LayoutInflater.from(getActivity()).inflate(R.layout.gz, listView, false);
		ivStatus = (ZZImageView) header.findViewById(R.id.aa7);
		mPrice = (TextView) header.findViewById(R.id.n0);
		mPrice.getPaint().setFakeBoldText(true);
		mOriPrice = (TextView) header.findViewById(R.id.n1);
		// Keeps the paint's existing flags and adds the strike-through bit, so the original price
		// is shown crossed out.
		mOriPrice.getPaint().setFlags(mOriPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 加上删除线

		mTranslatePrice = (TextView) header.findViewById(R.id.a_9);

		mLayoutTranslateTip = header.findViewById(R.id.a_a);
		mTranslateTip = (TextView) header.findViewById(R.id.a_b);
		mTranslateTipClose = (ImageView) header.findViewById(R.id.a_c);
		mTranslateTipClose.setOnClickListener(this);

		tvViewCount = (ZZTextView) header.findViewById(R.id.a__);
		mGoodsOverview = (TextView) header.findViewById(R.id.a9a);
		mGoodDesContent = (TextView) header.findViewById(R.id.a_d);

		mLayoutLabels = (FlowLayout) header.findViewById(R.id.a_h);
		mLayoutErrorLabels = (FlowLayout) header.findViewById(R.id.a_i);

		mServiceDivider = (ZZView) header.findViewById(R.id.a_j);
		mLayoutServices = (ZZLinearLayout) header.findViewById(R.id.wb);
		// Once the service items have been laid out, the first child gets 15 dp more than its
		// measured width when quality guide URLs exist. The listener removes itself only after a
		// child exists, so it keeps firing until generateServiceItems has filled the layout.
		mLayoutServices.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				//setWidth
				if (mLayoutServices.getChildCount() > 0){
					int width = mLayoutServices.getChildAt(0).getWidth();
					if (!StringUtil.isNullOrEmpty(mGoodsDetailVo.getQualityGuideUrls()) && width > 0) {
						mLayoutServices.getChildAt(0).setMinimumWidth(width + DimensUtil.dip2px(15));
					}
					mLayoutServices.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			}
		});

		llSafe = (ZZLinearLayout) header.findViewById(R.id.a_k);
		llSafe.setOnClickListener(this);

		mPosition = (TextView) header.findViewById(R.id.a_f);
		mPosition.setOnClickListener(this);
		mLayoutPosition = (ZZRelativeLayout) header.findViewById(R.id.a_e);

		mSellerHeaderIcon = (ZZSimpleDraweeView) header.findViewById(R.id.a_p);
		mVerifyUserBig = (ZZImageView) header.findViewById(R.id.a_q);

		mSellerName = (TextView) header.findViewById(R.id.fk);
		mVerifyContent = (TextView) header.findViewById(R.id.a_r);

		tvRelationship = (ZZTextView) header.findViewById(R.id.ne);
		mSellerLocation = (TextView) header.findViewById(R.id.a_s);

		mSellerGoodValue = (TextView) header.findViewById(R.id.a_t);
		mSellerSaleValue = (TextView) header.findViewById(R.id.a_u);
		mSellerJoinDays = (TextView) header.findViewById(R.id.a_v);

		rlUserInfo = (ZZRelativeLayout) header.findViewById(R.id.a9s);

		View zhimaXinyong = header.findViewById(R.id.a_w);
		zhimaXinyong.setOnClickListener(this);
		mZhiMaTitle = (ZZTextView) header.findViewById(R.id.a_y);
		mZhimaAuthTitle = (ZZTextView) header.findViewById(R.id.aa0);
		mZhimaIcon = (ZZImageView) header.findViewById(R.id.a_x);

		rlUserInfo.setOnClickListener(this);

		mMap = (TextView) header.findViewById(R.id.a_g);
		mMap.setOnClickListener(this);
		tvCommentCount = (ZZTextView) header.findViewById(R.id.aa3);
		tvComment = (ZZTextView) header.findViewById(R.id.aa4);
		tvComment.setOnClickListener(this);

		// The header goes in before any adapter is set; header positions count toward the list
		// positions that the menu and item click handlers later subtract.
		listView.addHeaderView(header);

		// 第一个商品Footer
		footer = LayoutInflater.from(getActivity()).inflate(R.layout.gy, listView, false);
		llFeedBack = (ZZLinearLayout) footer.findViewById(R.id.a_5);
		llFeedBack.setOnClickListener(this);
		tvFeedback = (ZZTextView) footer.findViewById(R.id.a_6);
		tvFeedback.setOnClickListener(this);

		listView.addFooterView(footer);
		listView.setHeaderDividersEnabled(false);
		listView.setFooterDividersEnabled(false);

		// The loading fragment is placed into the result container and stays there until
		// cancelLoading runs in the detail reply.
		addLoading();
	}

	/**
	 * Fills the native page from mGoodsDetailVo; eventCallBackMainThread calls it only after a
	 * non-null, non-deleted, non-reload detail reply.
	 */
	final void initData() {
		// 判断Activity是否为null，若为null则直接返回
		if (this.getActivity() == null) {
			return;
		}
		if (!StringUtil.isNullOrEmpty(mGoodsDetailVo.getPortrait())) {
			UIImageUtils.setImageByString(sdSalesmanImage, UIImageUtils.getAvatarImageUrl(mGoodsDetailVo.getPortrait()));
		}
		if (!StringUtil.isNullOrEmpty(mGoodsDetailVo.getNickName())) {
			tvSalesmanName.setText(mGoodsDetailVo.getNickName());
		}

		// 图片数据
		viewPagerViews.clear();
		images = mGoodsDetailVo.getImageList();

		if (images != null) {
			// Image URLs are rewritten to an 800 size variant before use; the same list is later
			// passed to the full-screen viewer in onImageClick.
			images = UIImageUtils.resizeUrlList(images, 800);

			// A pager with a single image hides the tab strip but keeps its space, since INVISIBLE
			// is used rather than GONE.
			if (images.size() == 1) {
				tabs.setVisibility(View.INVISIBLE);
			}
			for (int i = 0; i < images.size(); i++) {
				View view = LayoutInflater.from(getActivity()).inflate(R.layout.h3, viewPager, false);
				// Only the first page's view gets its image URI here; the other page views are
				// inflated without an image and handed to DetailImagePagerAdapter as they are.
				if (i == 0) {
					SimpleDraweeView detailImageView = (SimpleDraweeView) view.findViewById(R.id.aag);
					detailImageView.setImageURI(Uri.parse(images.get(i)));
				}
				viewPagerViews.add(view);
			}
			detailImagePagerAdapter = new com.dortefen.ralsavex.adapter.DetailImagePagerAdapter(getActivity(), viewPagerViews);
			detailImagePagerAdapter.setOnImageClickListener(this);
			viewPager.setAdapter(detailImagePagerAdapter);
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override public void onPageSelected(int position) {
					// The indicator is 1-based: selecting page index 2 of 5 images shows "3/5".
					tvCurrentImage.setText(position + 1 + "/" + images.size());
				}

				@Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override public void onPageScrollStateChanged(int state) {
				}
			});
			tvCurrentImage.setText(1 + "/" + images.size());

			tabs.setViewPager(viewPager);
		}

		listView.setMenuCreator(new com.ralsavex.uilib.swipemenu.SwipeMenuCreator() {
			@Override public void create(app.adapter.ItemList menu) {
				// Menu items are created only for an empty menu; the first item is the comment
				// entry, and a second "like" item is added unless the viewer is the seller (user
				// object missing, uid 0, or a uid different from the goods' uid).
				if (menu.count == 0) {
					// create "share" item
					com.ralsavex.uilib.swipemenu.SwipeMenuItem shareItem = new com.ralsavex.uilib.swipemenu.SwipeMenuItem(getActivity());
					shareItem.setBackground(getResources().getDrawable(R.color.h7));

					shareItem.setWidth(DimensUtil.dip2px(60));
					shareItem.setIcon(getResources().getDrawable(R.drawable.ql));
					shareItem.setTitle("评论");
					shareItem.setTitleSize(14);
					shareItem.setTitleColor(AppUtils.getColor(R.color.tw));
					shareItem.setMenuResizeListener(new com.dortefen.ralsavex.swipe.SwipeMenuItemView.OnMenuResizeListener() {

						@Override public void onMenuResize(com.dortefen.ralsavex.swipe.SwipeMenuItemView mtItem) {
							ViewGroup.LayoutParams lp = mtItem.getTitleView().getLayoutParams();
							lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
							lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
							mtItem.getTitleView().setLayoutParams(lp);
						}
					});
					menu.addItem(shareItem);
					if (UserInfoHolder.getInstance().getUserVo() == null || UserInfoHolder.getInstance().getUserVo().getUid() == 0
							|| mGoodsDetailVo.getUid() != Long.valueOf(UserInfoHolder.getInstance().getUserVo().getUid())) {
						// create "liker" item
						com.ralsavex.uilib.swipemenu.SwipeMenuItem likerItem = new com.ralsavex.uilib.swipemenu.SwipeMenuItem(getActivity());
						likerItem.setBackground(getResources().getDrawable(R.color.h9));
						likerItem.setWidth(DimensUtil.dip2px(60));
						likerItem.setIcon(getResources().getDrawable(R.drawable.l1));
						likerItem.setTitle("喜欢");
						likerItem.setTitleSize(14);
						likerItem.setTitleColor(AppUtils.getColor(R.color.tw));
						menu.addItem(likerItem);
					}
				}
			}
		});
		listView.setOnMenuItemClickListener(new ParallaxListView.OnMenuItemClickListener() {
			@Override public boolean onMenuItemClick(int position, app.adapter.ItemList menu, int index) {
				// Index is the position of the tapped item within the swipe menu of that row.
				switch (index) {
				case 0:
					if (LoginInfo.getInstance().isLogin()) {
						// Menu index 0 with a login marks the row for inline editing in the
						// adapter; position minus the header count converts the list position to
						// the comment index, e.g. with 2 headers list position 4 is comment 2.
						setOnBusy(true, false);

						goodsDetailReplyAdapter.setEditTextPosition(position - listView.getHeaderViewsCount());
						goodsDetailReplyAdapter.setEditShow(true);
					} else {
						goodsDetailReplyAdapter.setEditShow(false);
						com.dortefen.ralsavex.event.c.a.GoodsDetailLoginEvent loginEvent;
						// List position 3 is treated as a comment on the goods, so it gets the
						// comment login event; any other row stores its selected position in a
						// plain login event.
						if (position == 3) {
							loginEvent = new com.dortefen.ralsavex.event.c.a.GoodsDetailCommentLoginEvent();
						} else {
							loginEvent = new com.dortefen.ralsavex.event.c.a.GoodsDetailLoginEvent();
							loginEvent.setArg(goodsDetailReplyAdapter.getSelectedPosition());
						}
						com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = loginEvent;
						if (getActivity() != null) {
							LoginActivity.JumpToLoginActivity(getActivity(), 8);
						}
					}
					break;
				case 1:
					// Menu index 1 sets up a reply to the tapped comment; position 3 is again
					// turned into a goods comment with commentType 1.
					commentType = 2;
					commentPosition = position - listView.getHeaderViewsCount();
					if (LoginInfo.getInstance().isLogin()) {
						if (position == 3) {
							mInputMethodEvent.setPosition(1);
							commentType = 1;
						} else {
							mInputMethodEvent.setPosition(position - listView.getHeaderViewsCount());
						}
						mInputMethodEvent.setType(com.dortefen.ralsavex.event.CommentInputEvent.SHOW);
						EventBus.getDefault().post(mInputMethodEvent);
					} else {
						com.dortefen.ralsavex.event.c.a.GoodsDetailLoginEvent loginEvent;
						if (position == 3) {
							loginEvent = new com.dortefen.ralsavex.event.c.a.GoodsDetailCommentLoginEvent();
						} else {
							loginEvent = new com.dortefen.ralsavex.event.c.a.GoodsDetailLoginEvent();
							loginEvent.setArg(commentPosition);
						}
						com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = loginEvent;
						if (getActivity() != null) {
							LoginActivity.JumpToLoginActivity(getActivity(), 8);
						}
					}
					break;
				default:
					break;
				}
				// false lets the list close the menu
				return false;
			}
		});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows after position 2 are treated as comment rows and open the inline editor;
				// earlier rows close it unless the clicked view has one of the two excluded ids.
				if (position > 2) {
					goodsDetailReplyAdapter.setEditShow(true);//第几条被选中
					goodsDetailReplyAdapter.setEditTextPosition(position - listView.getHeaderViewsCount());
				} else {
					if (view.getId() != R.id.a5i && view.getId() != R.id.a_h) {
						goodsDetailReplyAdapter.setEditShow(false);
					}
				}
			}
		});

		tvViewCount.setText(getString(R.string.a0p, mGoodsDetailVo.getViewCount()));
		mPrice.setText(GoodsDetailUtil.getPriceSpanned(mGoodsDetailVo.getNowPrice()));
		// The original price is cast to int before formatting, so any fraction is dropped; a value
		// of 0 or less hides the view.
		if (mGoodsDetailVo.getOriPrice() > 0) {
			mOriPrice.setText(PriceUtil.getOriginalPriceWithStrikethrough((int) mGoodsDetailVo.getOriPrice()));
		} else {
			mOriPrice.setVisibility(View.GONE);
		}
		// 运费为正数时，显示运费；否则，显示"包邮"，或者"运费待议"
		if (mGoodsDetailVo.getFreight() > 0) {
			mTranslatePrice.setText(GoodsDetailUtil.getFreight(mGoodsDetailVo.getFreight()));
		} else if (mGoodsDetailVo.getPostageExplain() == 1) {
			mTranslatePrice.setVisibility(View.VISIBLE);
			mTranslatePrice.setText("运费待议");

		} else if (mGoodsDetailVo.getPostageExplain() == 2) {
			mTranslatePrice.setText("包邮");
		}

		// The tip is shown only when the goods carry a quality safety tip and the user has not
		// closed it before.
		boolean showTranslateTip = SharedPreferenceUtils.getInstance().getBoolean("key_goodsdetail_translate_tip_show", true);
		if (!TextUtils.isEmpty(mGoodsDetailVo.getQualitySafeTip()) && showTranslateTip) {
			mLayoutTranslateTip.setVisibility(View.VISIBLE);
			mTranslateTip.setText(mGoodsDetailVo.getQualitySafeTip());
		}

		tbBuyLeft.setText(GoodsDetailUtil.getWantCountStr(mGoodsDetailVo));
		if (mGoodsDetailVo.getIsCollected() == 0) {
			tbBuyLeft.setChecked(false);
		} else {
			tbBuyLeft.setChecked(true);
		}

		if (TextUtils.isEmpty(mGoodsDetailVo.getOverview())) {
			mGoodsOverview.setVisibility(View.GONE);
		} else {
			mGoodsOverview.setText(mGoodsDetailVo.getOverview());
		}

		// The description joins title and content with a space, then appends the quality text
		// through a format string only if it is non-empty.
		mGoodDesContent.setText(mGoodsDetailVo.getTitle() + " " + mGoodsDetailVo.getContent() + (TextUtils.isEmpty(mGoodsDetailVo.getQualityDes()) ? "" : String.format(getString(R.string.u2), mGoodsDetailVo.getQualityDes())));

		if (StringUtil.isNullOrEmpty(mGoodsDetailVo.getCityName())) {
			mLayoutPosition.setVisibility(View.GONE);
		} else {
			mPosition.setText(GoodsDetailUtil.getLocation(" | ", mGoodsDetailVo));
		}

		// The length check adds nothing beyond isNullOrEmpty; labels are generated only for a
		// non-empty label string.
		if (StringUtil.isNullOrEmpty(mGoodsDetailVo.getLabel()) || mGoodsDetailVo.getLabel().length() <= 0) {
			mLayoutLabels.setVisibility(View.GONE);
		} else {
			GoodsDetailUtil.generateLabels(getActivity(), mGoodsDetailVo.getLabel(), mLayoutLabels);
		}

		if (mGoodsDetailVo.getQualityCheckingLable() == null || mGoodsDetailVo.getQualityCheckingLable().size() <= 0) {
			mLayoutErrorLabels.setVisibility(View.GONE);
		} else {
			GoodsDetailUtil.generateQualityLabels(mLayoutErrorLabels, mGoodsDetailVo.getQualityCheckingLable());
		}

		if (mGoodsDetailVo.getServiceInfo() != null && mGoodsDetailVo.getServiceInfo().size() > 0) {
			GoodsDetailUtil.generateServiceItems(this,mLayoutServices, mGoodsDetailVo.getServiceInfo());
		} else {
			mLayoutServices.setVisibility(View.GONE);
			mServiceDivider.setVisibility(View.GONE);
		}

		UIImageUtils.setImageByString(mSellerHeaderIcon, UIImageUtils.getAvatarImageUrl(mGoodsDetailVo.getPortrait()));

		// isCredited 1 shows both the large badge in the seller row and the small one on the
		// parallax image.
		if (mGoodsDetailVo.getIsCredited() == 1) {
			mVerifyUserBig.setVisibility(View.VISIBLE);
			tvVerifyUserSmall.setVisibility(View.VISIBLE);
		}

		// When both the user label and the relationship text exist, each is capped (82 dp and 95
		// dp) so they fit beside the seller name; setUserNameWidth then gives the name the
		// remaining width.
		if (mGoodsDetailVo.getUserLabel() != null && !TextUtils.isEmpty(mGoodsDetailVo.getRelationship())) {
			mVerifyContent.setMaxWidth(DimensUtil.dip2px(82.0F));
			tvRelationship.setMaxWidth(DimensUtil.dip2px(95.0F));
		}
		if (mGoodsDetailVo.getUserLabel() != null) {
			mVerifyContent.setText(mGoodsDetailVo.getUserLabel().getContent());
			mVerifyContent.setVisibility(View.VISIBLE);
		}
		if (!TextUtils.isEmpty(mGoodsDetailVo.getRelationship())) {
			tvRelationship.setText(mGoodsDetailVo.getRelationship());
			tvRelationship.setVisibility(View.VISIBLE);
		}

		setUserNameWidth();

		mSellerName.setText(GoodsDetailUtil.getUserName(mGoodsDetailVo));
		// The seller's location is shown only when neither a user label nor a relationship is
		// shown, since they share the same row.
		if (mGoodsDetailVo.getUserLabel() == null && TextUtils.isEmpty(mGoodsDetailVo.getRelationship())) {
			mSellerLocation.setText(GoodsDetailUtil.getUserLocation(mGoodsDetailVo));
			mSellerLocation.setVisibility(View.VISIBLE);
		}
		if (mGoodsDetailVo.getGoodCommentCount() > 0) {
			// Counts above 999 are capped: 1500 good comments show "good reviews 999+", while 42
			// goes through the format string.
			if (mGoodsDetailVo.getGoodCommentCount() > 999) {
				mSellerGoodValue.setText(GoodsDetailUtil.getGoodSpanned("好评 999+"));
			} else {
				mSellerGoodValue.setText(GoodsDetailUtil.getGoodSpanned(getString(R.string.j4, mGoodsDetailVo.getGoodCommentCount())));
			}
		} else {
			mSellerGoodValue.setVisibility(View.GONE);
		}

		if (mGoodsDetailVo.getSellingCount() > 0) {
			if (mGoodsDetailVo.getSellingCount() > 999) {
				mSellerSaleValue.setText(GoodsDetailUtil.getSaleSpanned("宝贝 999+"));
			} else {
				mSellerSaleValue.setText(GoodsDetailUtil.getSaleSpanned(getString(R.string.wc, mGoodsDetailVo.getSellingCount())));
			}
		} else {
			mSellerSaleValue.setVisibility(View.GONE);
		}

		// Join days 0 to 9 show "new user" in a highlight color, 10 to 364 show days, and all
		// other values show whole years: 800 days gives 800 / 365 = 2; a negative value also falls
		// into the years branch and gives 0.
		if (mGoodsDetailVo.getJoinDays() >= 0 && mGoodsDetailVo.getJoinDays() < 10) {
			mSellerJoinDays.setTextColor(AppUtils.getColor(R.color.kq));
			mSellerJoinDays.setText("转转新人");
		} else if (mGoodsDetailVo.getJoinDays() >= 10 && mGoodsDetailVo.getJoinDays() < 365) {
			mSellerJoinDays.setText(GoodsDetailUtil.getJoinSpanned(AppUtils.getString(R.string.l0, mGoodsDetailVo.getJoinDays())));
		} else {
			mSellerJoinDays.setText(GoodsDetailUtil.getJoinSpanned(AppUtils.getString(R.string.l1, mGoodsDetailVo.getJoinDays() / 365)));
		}

		tvCommentCount.setText(AppUtils.getString(R.string.ep, mGoodsDetailVo.getCommentCount()));

		// 已有订单
		if (mGoodsDetailVo.getStatus() == 2) {
			if (TextUtils.isEmpty(mGoodsDetailVo.getOrderId())) {
				if (!UserInfoHolder.getInstance().getUid().equals(mGoodsDetailVo.getUid() + "")) {
					// 不是我
					tvHasOrder.setVisibility(View.VISIBLE);
				}
			}
		}

		// 是否展示芝麻认证的title
		if (mGoodsDetailVo.getServiceInfo() == null || mGoodsDetailVo.getServiceInfo().size() == 0)
			showZhimaGuideView();
		if (!TextUtils.isEmpty(mGoodsDetailVo.getAlertText())) {
		}
		// 展示质量标准图
		if (!TextUtils.isEmpty(mGoodsDetailVo.getQualityGuideUrls())) {
			GoodsDetailUtil.showQualityGuide(new WeakReference<com.dortefen.ralsavex.framework.view.BaseFragment>(GoodsDetailFragment.this), mGoodsDetailVo.getQualityGuideUrls());
		}

		// Comments are requested only after the detail is drawn, because the request needs the
		// goods' info id; the reply arrives in eventCallBackMainThread.
		getCommentDataFromServer(GetInfoCommentsEvent.LoadMode.MODE_RELOAD);
		updateZhimaView();
	}

	/**
	 * The first call creates the adapter over goodCommentVos itself; later calls keep the adapter
	 * and give it a copy of the list. A null list is replaced by an empty one so the list always
	 * has an adapter.
	 */
	private void refreshCommentView(boolean needScrollToBottom) {
		if (goodCommentVos != null) {
			if (listView.getAdapter() == null || !(listView.getAdapter() instanceof com.dortefen.ralsavex.adapter.GoodsDetailReplyAdapter)) {
				goodsDetailReplyAdapter = new com.dortefen.ralsavex.adapter.GoodsDetailReplyAdapter(getActivity(), GoodsDetailFragment.this.goodCommentVos, mGoodsDetailVo);
				listView.setAdapter(goodsDetailReplyAdapter);
				goodsDetailReplyAdapter.setOnUserPhotoClickListener(this);
			} else {
				((com.dortefen.ralsavex.adapter.GoodsDetailReplyAdapter) (listView.getAdapter())).setData(new ArrayList<GoodCommentVo>(goodCommentVos), false);
			}
		} else {
			goodCommentVos = new ArrayList<GoodCommentVo>();
			goodsDetailReplyAdapter = new com.dortefen.ralsavex.adapter.GoodsDetailReplyAdapter(getActivity(), GoodsDetailFragment.this.goodCommentVos, mGoodsDetailVo);
			listView.setAdapter(goodsDetailReplyAdapter);
			goodsDetailReplyAdapter.setOnUserPhotoClickListener(this);
		}

		// Posted so the scroll runs after the list has taken the new adapter; position 2 is
		// selected only when scrolling to comments was requested and there is at least one
		// comment.
		listView.post(new Runnable() {
			@Override public void run() {
				if (isScrollToComment) {
					if (listView.getAdapter() != null && ((com.dortefen.ralsavex.adapter.GoodsDetailReplyAdapter) (listView.getAdapter())).getData() != null && ((com.dortefen.ralsavex.adapter.GoodsDetailReplyAdapter) (listView.getAdapter())).getData().size() > 0) {
						listView.setSelection(2);
					}
				}
			}
		});
	}

	private void initParallaxView() {
		if (getActivity() != null) {

			// The page list is created here, so initData can clear and refill it on each call.
			viewPagerViews = new ArrayList<View>();
			parallaxView = LayoutInflater.from(getActivity()).inflate(R.layout.h0, listView, false);
			llSalesman = (ZZLinearLayout) parallaxView.findViewById(R.id.aa8);
			llSalesman.setOnClickListener(this);
			tvCurrentImage = (ZZTextView) parallaxView.findViewById(R.id.a_1);
			sdSalesmanImage = (ZZSimpleDraweeView) parallaxView.findViewById(R.id.aa9);
			tvVerifyUserSmall = (ZZImageView) parallaxView.findViewById(R.id.aa_);
			mPoster = (ZZImageView) parallaxView.findViewById(R.id.aab);
			mPoster.setOnClickListener(this);
			tvSalesmanName = (ZZTextView) parallaxView.findViewById(R.id.aaa);
			viewPager = (CustomViewPager) parallaxView.findViewById(R.id.a_0);
			tabs = (PagerSlidingTabStrip) parallaxView.findViewById(R.id.a_2);
		}
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(com.dortefen.ralsavex.event.CommentInputEvent event) {
		if (getActivity() != null) {
			if (event.getType() == com.dortefen.ralsavex.event.CommentInputEvent.HIDE) {
				hideKeyboard();
				etEdit.setText("");
				etEdit.setHint("");
			} else {
				if (commentType == 1) {
					etEdit.setHint("");
				}
				// showInputSoft treats the event position as an index into goodCommentVos only
				// when commentType is 2.
				showInputSoft(event.getPosition());
			}
		}
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(com.dortefen.ralsavex.event.c.a.GoodsDetailLoginEvent event) {
		if (getActivity() != null) {
			// Result 1 means the login succeeded: currentUid is refreshed, then the action stored
			// before opening the login screen is replayed according to the event's class. Any
			// other result just clears the busy state.
			if (event.getLoginResult() == 1) {
				if (!TextUtils.isEmpty(LoginInfo.getInstance().getUid()))
					currentUid = Long.valueOf(LoginInfo.getInstance().getUid());
				if (event instanceof com.dortefen.ralsavex.event.c.a.GoodsDetailChatLoginEvent) {
					goToChat();
				} else if (event instanceof com.dortefen.ralsavex.event.c.a.GoodsDetailCommentLoginEvent) {
					commentType = 1;
					mInputMethodEvent.setPosition(1);
					mInputMethodEvent.setType(com.dortefen.ralsavex.event.CommentInputEvent.SHOW);
					EventBus.getDefault().post(mInputMethodEvent);
				} else if (event instanceof com.dortefen.ralsavex.event.c.a.GoodsDetailBuyLoginEvent) {
					com.dortefen.ralsavex.event.c.a.GoodsDetailBuyLoginEvent buyLoginEvent = (com.dortefen.ralsavex.event.c.a.GoodsDetailBuyLoginEvent) event;
					// A buy is replayed only when the event carries an info id.
					if (!StringUtil.isNullOrEmpty(buyLoginEvent.getInfoId())) {
						buy(buyLoginEvent.getInfoId());
					}
				} else if (event instanceof com.dortefen.ralsavex.event.c.a.GoodsDetailDeleteLoginEvent) {
					// Delete mode 2 deletes the goods directly with reason type 2; any other mode
					// shows the reason menu of deleteSale.
					if (((com.dortefen.ralsavex.event.c.a.GoodsDetailDeleteLoginEvent) event).getDeleteMode() == 2) {
						deleteGoods(2);
					} else {
						deleteSale();
					}
				} else if (event instanceof com.dortefen.ralsavex.event.c.a.GoodsDetailEditLoginEvent) {
					// After a replayed edit the detail page finishes, leaving the edit screen on
					// top.
					jumpToGoodsEdit(mGoodsDetailVo.getInfoId());
					getActivity().finish();
				} else if (event instanceof com.dortefen.ralsavex.event.c.a.GoodsDetailReportLoginEvent) {
					jumpToReport();
				} else if (event instanceof com.dortefen.ralsavex.event.c.a.GoodsDetailWantLoginEvent) {
					want();
				} else if (event instanceof com.dortefen.ralsavex.event.c.a.GoodsDetailZhimaLoginEvent) {
					goZhimaM();
				}
			} else {
				setOnBusy(false);
			}
		}
	}

	@SuppressWarnings("unused")
	public void onEvent(com.dortefen.ralsavex.event.WeixinPayBackEvent event) {
		if (getActivity() != null) {
			// The pay flow can ask to close this page outright; otherwise the details are fetched
			// again only when the paid goods match this page's infoId.
			if (event.isCloseGoodsDetail()) {
				getActivity().finish();
			} else {
				mPayExtDataVo = event.getExtDataVo();
				if (mPayExtDataVo != null) {
					if (!StringUtil.isNullOrEmpty(infoId) && infoId.equals(mPayExtDataVo.getInfoId())) {
						com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "商品是从这里开始支付流程的：" + mPayExtDataVo.getInfoId());
						/** 请求详情更新数据 */
						Bundle bundle = new Bundle();
						bundle.putString("INFO_ID", infoId);
						getDataFromServer(bundle);
					}
				}
			}
		}
	}

	@SuppressWarnings("unused")
	public void onEvent(com.dortefen.ralsavex.event.ReadyGotoWXPayEvent event) {
		if (getActivity() != null) {
			setOnBusy(false);
			// With no ext data in the event, the payment data parsed earlier is kept and checked
			// instead.
			if (!StringUtil.isNullOrEmpty(event.getExtData())) {
				mPayExtDataVo = com.dortefen.ralsavex.wxapi.WxPayHelper.parsePayExtData(event.getExtData());
			}
			if (mPayExtDataVo != null) {
				if ("FROM_GOODS_DETAIL".equals(mPayExtDataVo.getFromWhere())) {
					// A successful hand-off to WeChat sets gotoPay, which onResume checks to open
					// the order details if the user comes back without a completion event.
					if (event.isReadyOk()) {
						/** 微信返回结果 */
						gotoPay = true;
					} else {
						if (!StringUtil.isNullOrEmpty(event.getErrMsg())) {
							Crouton.makeText(event.getErrMsg(), Style.ALERT).show();
						}
					}
				}
			}
		}
	}

	@SuppressWarnings("unused")
	public void onEvent(com.dortefen.ralsavex.event.WeixinPayCompleteEvent event) {
		com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "商品详情页收到WeixinPayCompleteEvent：" + infoId + "  支付状态：" + event.getState());
		// Clearing gotoPay here stops onResume from opening the order page after a completed
		// payment.
		gotoPay = false;
		// Only state 0 refreshes the goods; other states just clear the flag.
		if (event.getState() == 0) {
			if (!StringUtil.isNullOrEmpty(event.getExtData())) {
				mPayExtDataVo = com.dortefen.ralsavex.wxapi.WxPayHelper.parsePayExtData(event.getExtData());
				com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "商品支付所带的扩展信息是：" + event.getExtData());
			}
			if (mPayExtDataVo != null) {
				if (!StringUtil.isNullOrEmpty(infoId) && infoId.equals(mPayExtDataVo.getInfoId())) {
					com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "商品是从这里开始支付流程的：" + mPayExtDataVo.getInfoId());
					/** 请求详情更新数据 */
					Bundle bundle = new Bundle();
					bundle.putString("INFO_ID", infoId);
					getDataFromServer(bundle);
				}
			}
		}
	}

	long currentUid = 0;

	private void showInputSoft(final int position) {
		showKeyboard();
		if (commentType == 2) {
			// For a reply the hint names the author of the target comment, e.g. "Reply Ann:"; an
			// author without a nickname leaves the hint unchanged.
			if (!TextUtils.isEmpty(goodCommentVos.get(position).getFromNickName())) {
				etEdit.setHintTextColor(AppUtils.getColor(R.color.kq));
				etEdit.setHint("回复" + goodCommentVos.get(position).getFromNickName() + "：");
			}
		}
	}

	@Override public boolean onContextItemSelected(MenuItem item) {
		return super.onContextItemSelected(item);
	}

	private void cancelLoading() {
		// The loading fragment is removed only if it was actually added, and the field is nulled
		// either way, so loading cannot be shown again afterward.
		if (loadingFragment != null && loadingFragment.isAdded()) {
			getChildFragmentManager().beginTransaction().remove(loadingFragment).commit();
		}
		loadingFragment = null;
	}

	private void addLoading() {
		// commit() is asynchronous, so isAdded() stays false until the transaction runs; the
		// committing flag stops a second add from being queued in that gap.
		if (loadingFragment != null && !loadingFragment.isCommitingAddEvent() && !loadingFragment.isAdded()) {
			loadingFragment.commitingAddEvent();
			getChildFragmentManager().beginTransaction().add(R.id.ej, loadingFragment).commit();
		}
	}

	// 商品已删除时展示的结果页
	private void setDeleteStatus() {
		// The deleted-goods result covers the whole page, with a zero bottom margin, and has no
		// click listener, so it cannot trigger a retry.
		loadResultContent.setVisibility(View.VISIBLE);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) loadResultContent.getLayoutParams();
		lp.bottomMargin = 0;
		loadResultContent.setLayoutParams(lp);
		loadResultContent.setOnClickListener(null);
		ivResult.setImageResource(R.drawable.pc);
		tvResult.setText(getString(R.string.jl));
	}

	@Override public void onDestroy() {
		super.onDestroy();
		// Unregistering here matches the register call in onCreate; EventBus stops delivering
		// events to this fragment from then on.
		EventBus.getDefault().unregister(this);

		if (webView != null) {
			webView.removeAllViews();
			// The web view is removed from its children and destroyed, then the reference is
			// dropped so back handling and loadUrl skip it.
			webView.destroy();
			webView = null;
		}

		if (mSaveImageHandler != null)
			mSaveImageHandler = null;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		EventBus.getDefault().register(this);
	}

	private boolean isSingleTask = false;

	@Override public void onResume() {
		super.onResume();

		// gotoPay still true at resume means the pay hand-off succeeded but no completion event
		// came, so the order details are opened and the flag cleared so this happens only once.
		if (gotoPay) {
			com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "所有支付准备就绪，但到微信页面用户未登录微信直接返回了");
			enterOrderDetail();
			gotoPay = false;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (null == mGoodsDetailVo) return;
		// On every stop the current view, want and comment counts are broadcast, so other screens
		// can update their copies of this goods item.
		com.dortefen.ralsavex.event.a.InfoCountChangeEvent event = new com.dortefen.ralsavex.event.a.InfoCountChangeEvent();
		event.setInfoId(String.valueOf(mGoodsDetailVo.getInfoId()));
		event.setViewCount(mGoodsDetailVo.getViewCount());
		event.setCollectCount((int) mGoodsDetailVo.getCollectCount());
		event.setCommentCount(mGoodsDetailVo.getCommentCount());
		com.dortefen.ralsavex.framework.event.EventProxy.post(event);
	}

	/**
	 * 返回栈退栈实现
	 */
	public void back() {
		if (etEdit != null) {
			com.dortefen.ralsavex.utils.InputMethodHelper.hideSoftInput(etEdit);
		}
		if (webView != null && webView.getOrignalWebView().canGoBack()) {
			webView.getOrignalWebView().goBack();
			ivClose.setVisibility(View.VISIBLE);
		} else {
			if (getActivity() != null) {
				// With nothing on the fragment back stack the activity's own back handling runs;
				// otherwise one fragment is popped.
				if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
					((GoodsDetailActivity) getActivity()).superOnBackPressed();
				} else {
					getActivity().getSupportFragmentManager().popBackStack();
				}
			}
		}
	}

	private void enterOrderConfirm(String infoId) {
		if (getActivity() != null) {
			// The confirm screen receives the infoId of the checked goods, the page's from value
			// ("22" on web pages) and the page id.
			com.dortefen.ralsavex.fragment.order.confirm.OrderConfirmFragmentV2.startOrderConfirm(getActivity(), infoId, from, mPageSoleId, null, null, null, null, null, null, null, null);
		}
	}

	private void enterOrderDetail() {
		// Does nothing unless pay data has been parsed; the order screen gets the order id, a
		// fixed FROM_WHERE marker and the pay data itself.
		if (getActivity() != null && mPayExtDataVo != null) {
			Intent intent = new Intent(getActivity(), UserOrderInfoActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("KEY_FOR_ORDER_ID", mPayExtDataVo.getOrderId());
			bundle.putString("FROM_WHERE", "FROM_WEIXI_PAY_RESULT");
			bundle.putSerializable("PAY_EXT_DATA", mPayExtDataVo);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	private void showKeyboard() {
		// The edit row must be visible and focused before the keyboard is requested for it.
		showEditText();
		com.dortefen.ralsavex.utils.KeyboardUtils.showKeyboard(etEdit);
	}

	public void hideKeyboard() {
		hideEditText();
		com.dortefen.ralsavex.utils.InputMethodHelper.hideSoftInput(etEdit);
	}

	private void showEditText() {
		llButtons.setVisibility(View.GONE);
		llEdit.setVisibility(View.VISIBLE);
		etEdit.requestFocus();
	}

	private void hideEditText() {
		llEdit.setVisibility(View.GONE);
		etEdit.clearFocus();
		// The button bar returns 400 ms after the edit row is hidden, on the main thread through
		// mHandler.
		mHandler.postDelayed(new Runnable() {
			@Override public void run() {
				llButtons.setVisibility(View.VISIBLE);
			}
		}, 400);
	}

	@SuppressWarnings("unused")
	public void onEventMainThread(com.dortefen.ralsavex.event.WebLoginCallbackEvent event) {
		com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "从登录回来回调js");
		String valueToCallback = event.getCallback();
		if (!StringUtil.isNullOrEmpty(valueToCallback)) {
			String resultToCallback = "-1";
			if (event.getResult() == 1) {
				resultToCallback = "0";
			}
			if (null != mJSUtils)
				mJSUtils.loginCallBackToWebPage(valueToCallback, resultToCallback, LoginInfo.getCookieString());
		} else {
			// 不需要回调js则重新加载页面
			loadUrl(webUrl);
		}
	}

	/**
	 * Required by the legacy callback interface; this fragment gets its replies through
	 * eventCallBackMainThread instead.
	 */
	@SuppressWarnings("unused") @Override public void eventCallBack(com.dortefen.ralsavex.framework.a.LegacyBaseEvent event) {
		//暂无代码回调
	}

	@SuppressWarnings({ "static-access" })
	@Override
	public void eventCallBackMainThread(app.event2.CallbackEvent event) {
		// Replies that arrive after the activity is gone or finishing are dropped before any view
		// is touched.
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}
		// Every reply clears the activity's busy state before it is sorted by type.
		activity.setOnBusy(false);
		if (event instanceof com.dortefen.ralsavex.event.goodsdetail.GoodsDetailLoadEvent) {
			cancelLoading();
			if (((com.dortefen.ralsavex.event.goodsdetail.GoodsDetailLoadEvent) event).getGoodsDetailVo() != null) {
				mGoodsDetailVo = ((com.dortefen.ralsavex.event.goodsdetail.GoodsDetailLoadEvent) event).getGoodsDetailVo();
				// Pages flagged as M pages are shown in a web view; statuses 6 and 8 show the
				// deleted result in both the web and native branches.
				if (mGoodsDetailVo.isMPage()) {
					if (mGoodsDetailVo.getStatus() == 6 || mGoodsDetailVo.getStatus() == 8) {
						//改变UI
						setDeleteStatus();
					} else {
						//加载web页面
						initWebView(mGoodsDetailVo.getExtraVo().getUrl());
						// from becomes "22" for web pages; enterOrderConfirm later passes it on to
						// the order confirm screen.
						from = "22";
						tvBuyMiddle.setText(AppUtils.getString(R.string.fh));
						// A page of TYPE_ONE also hides the native button bar.
						if (!TextUtils.isEmpty(mGoodsDetailVo.getPageType()) && mGoodsDetailVo.getPageType().equals(mGoodsDetailVo.TYPE_ONE)) {
							RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) webViewContainer.getLayoutParams();
							lp.bottomMargin = 0;
							llButtons.setVisibility(View.GONE);
						}
					}
				} else {
					// A reload reply only refreshes the credit view; the rest of the page is not
					// rebuilt.
					if (((com.dortefen.ralsavex.event.goodsdetail.GoodsDetailLoadEvent) event).isReload()) {
						updateZhimaView();
					} else if (mGoodsDetailVo.getStatus() == 6 || mGoodsDetailVo.getStatus() == 8) {
						//改变UI
						setDeleteStatus();
					} else {
						initData();
						initStatus();
						loadResultContent.setVisibility(View.GONE);
					}

				}
			} else {
				// A reply without goods data shows the error result with this fragment as its
				// click listener, so a tap runs the retry branch of onClick.
				loadResultContent.setVisibility(View.VISIBLE);
				loadResultContent.setOnClickListener(this);

				ivResult.setImageResource(R.drawable.pd);
				tvResult.setText(getString(R.string.nu));
			}
		} else if (event instanceof GetInfoCommentsEvent) {
			goodCommentVos = ((GetInfoCommentsEvent) event).comments;
			// 根据评论id记录需要滚动到的位置
			if (null != goodCommentVos && !TextUtils.isEmpty(commentId)) {
				// When several comments match commentId the last match wins, since the loop does
				// not stop.
				for (int i = 0; i < goodCommentVos.size(); i++) {
					if (String.valueOf(goodCommentVos.get(i).getCommentsId()).equals(commentId)) {
						scrollPosition = i;
					}
				}
			}
			// Only reload replies redraw the list; replies in any other mode only replace
			// goodCommentVos.
			if (((GetInfoCommentsEvent) event).loadMode == GetInfoCommentsEvent.LoadMode.MODE_RELOAD) {
				refreshCommentView(false);
			}
		} else if (event instanceof com.dortefen.ralsavex.event.goodsdetail.DeleteGoodsCommentEvent) {
			// The removal is bounds-checked, but the comment count is decreased and broadcast in
			// every case.
			if (((com.dortefen.ralsavex.event.goodsdetail.DeleteGoodsCommentEvent) event).getPosition() < goodCommentVos.size() && ((com.dortefen.ralsavex.event.goodsdetail.DeleteGoodsCommentEvent) event).getPosition() >= 0) {
				goodCommentVos.remove(((com.dortefen.ralsavex.event.goodsdetail.DeleteGoodsCommentEvent) event).getPosition());
			}
			mGoodsDetailVo.setCommentCount(mGoodsDetailVo.getCommentCount() - 1);
			tvCommentCount.setText(getString(R.string.ep, mGoodsDetailVo.getCommentCount()));

			goodsDetailReplyAdapter.notifyDataSetChanged();

			com.dortefen.ralsavex.event.goodsdetail.GoodsCommentCountChangedEvent countEvent = new com.dortefen.ralsavex.event.goodsdetail.GoodsCommentCountChangedEvent();
			countEvent.setInfoId(mGoodsDetailVo.getInfoId());
			countEvent.setCount(mGoodsDetailVo.getCommentCount());
			com.dortefen.ralsavex.framework.event.EventProxy.post(countEvent);
		} else if (event instanceof com.dortefen.ralsavex.event.goodsdetail.AddGoodsCommentEvent) {
			com.dortefen.ralsavex.event.goodsdetail.AddGoodsCommentEvent addCommentevent = (com.dortefen.ralsavex.event.goodsdetail.AddGoodsCommentEvent) event;
			// State -1 shows the server's error message or a default "comment failed" text; -2
			// shows a network failure; 0 and 1 insert the new comment locally without reloading.
			switch (addCommentevent.getState()) {
			case -1:
				ErrorMsgVo errorMsgVo = ErrorMsgVo.getErrorMsg(addCommentevent.getErrorData());
				Crouton.makeText(errorMsgVo != null ? errorMsgVo.getErrMsg() : "评论失败，请重试", Style.FAIL).show();
				break;
			case -2:
				Crouton.makeText("网络不好，发送失败", Style.FAIL).show();
				break;
			case 1:
			case 0:
				GoodCommentVo replyGoodsDetailVo = new GoodCommentVo();
				replyGoodsDetailVo.setCommentsId(((com.dortefen.ralsavex.event.goodsdetail.AddGoodsCommentEvent) event).getCommentId());
				replyGoodsDetailVo.setPortrait(UserInfoHolder.getInstance().getUserVo().getPortrait());
				replyGoodsDetailVo.setFromUid(currentUid);
				replyGoodsDetailVo.setFromNickName(UserInfoHolder.getInstance().getUserVo().getNickname());
				// A goods comment is addressed to the seller; a reply copies the target's nickname
				// and uid from goodCommentVos at commentPosition.
				if (commentType == 1) {
					replyGoodsDetailVo.setToUid(mGoodsDetailVo.getUid());
				} else {
					replyGoodsDetailVo.setToNickName(goodCommentVos.get(commentPosition).getFromNickName());
					replyGoodsDetailVo.setToUid(goodCommentVos.get(commentPosition).getFromUid());
				}
				replyGoodsDetailVo.setTime(System.currentTimeMillis());
				replyGoodsDetailVo.setContent(((com.dortefen.ralsavex.event.goodsdetail.AddGoodsCommentEvent) event).getParams().get("content"));
				replyGoodsDetailVo.setIsCredited(UserInfoHolder.getInstance().getUserVo().getIsAuthenticationUser());
				// Inserted at index 0, so the new comment appears first; the count shown and the
				// count broadcast go up by one.
				goodCommentVos.add(0, replyGoodsDetailVo);
				goodsDetailReplyAdapter.notifyDataSetChanged();
				mGoodsDetailVo.setCommentCount(mGoodsDetailVo.getCommentCount() + 1);
				tvCommentCount.setText(getString(R.string.ep, mGoodsDetailVo.getCommentCount()));
				etEdit.setText("");

				com.dortefen.ralsavex.event.goodsdetail.GoodsCommentCountChangedEvent countEvent = new com.dortefen.ralsavex.event.goodsdetail.GoodsCommentCountChangedEvent();
				countEvent.setInfoId(mGoodsDetailVo.getInfoId());
				countEvent.setCount(mGoodsDetailVo.getCommentCount());
				com.dortefen.ralsavex.framework.event.EventProxy.post(countEvent);
				break;
			}
		} else if (event instanceof com.dortefen.ralsavex.event.goodsdetail.AddGoodsLoveEvent) {
			// 不做处理
		} else if (event instanceof com.dortefen.ralsavex.event.goodsdetail.CancelGoodsLoveEvent) {
			// 不做处理
		} else if (event instanceof com.dortefen.ralsavex.event.goodsdetail.ReportGoodsCommentEvent) {
			Crouton.makeText("举报留言成功", Style.INFO).show();
		} else if (event instanceof com.dortefen.ralsavex.event.goodsdetail.CheckOrderExistEvent) {
			setOnBusy(false);

			com.dortefen.ralsavex.event.goodsdetail.CheckOrderExistEvent buyStatusEvent = (com.dortefen.ralsavex.event.goodsdetail.CheckOrderExistEvent) event;
			if (buyStatusEvent.getCheckWhosVo() != null) {
				CheckWhosVo checkWhosVo = buyStatusEvent.getCheckWhosVo();
				// 判断是否已有订单,1:有订单,0:没有订单
				if (checkWhosVo.getIsOrderExist() == 1) {
					if (!checkWhosVo.getBuyerId().equals(LoginInfo.getInstance().getUid())) {
						Crouton.makeText("有人还未付款，您还有机会，赶紧收藏吧", Style.INFO).show();
					}
				} else {
					enterOrderConfirm(checkWhosVo.getInfoId());
				}
			} else {
				Crouton.makeText("请求失败请重试", Style.INFO).show();
			}
		} else if (event instanceof com.dortefen.ralsavex.event.f.DeleteMyGoodsEvent) {
			switch (((com.dortefen.ralsavex.event.f.DeleteMyGoodsEvent) event).getState()) {
			// States 0 and 1 both count as a successful delete and close the page; any other state
			// only shows a failure toast.
			case 0:
			case 1:
				Crouton.makeText("删除成功", Style.INFO).show();
				getActivity().finish();
				break;
			default:
				Crouton.makeText("删除失败，请重试", Style.INFO).show();
				break;
			}
		}
	}

	@Override
	public void onImageClick(int index) {
		LegoUtils2.sendTrace("pageGoodsDetail", "topPhotoClick");
		// The viewer gets the resized image URLs set by initData and the index of the tapped page.
		GoodsDetailUtil.showReview(activity.getSupportFragmentManager(), (ArrayList<String>) images, index);
	}

	// 发单个回复
	private void addCommentToGoods() {
		// Builds the comment request from commentType: a goods comment uses tocommentid 0 and the
		// seller as toUid, while a reply adds the target comment's id and author only if
		// commentPosition is inside the list.
		if (mGoodsDetailVo != null) {
			com.dortefen.ralsavex.event.goodsdetail.AddGoodsCommentEvent event = new com.dortefen.ralsavex.event.goodsdetail.AddGoodsCommentEvent();
			event.setRequestQueue(getRequestQueue());
			event.setCallBack(this);
			// 对应于json数参数及参数值
			Map<String, String> params = new HashMap<String, String>();
			params.put("infoId", String.valueOf(mGoodsDetailVo.getInfoId()));
			params.put("infoUid", String.valueOf(mGoodsDetailVo.getUid()));
			params.put("fromUid", String.valueOf(currentUid));
			if (commentType == 1) {
				LegoUtils2.sendTrace("pageGoodsDetail", "lmleaveMessageSendClick");
				params.put("tocommentid", String.valueOf(0));
				params.put("toUid", String.valueOf(mGoodsDetailVo.getUid()));
			} else {
				LegoUtils2.sendTrace("pageGoodsDetail", "lmUserLeaveMessageSendClick");
				if (commentPosition >= 0 && goodCommentVos != null && commentPosition < goodCommentVos.size()) {
					params.put("commentId", String.valueOf(goodCommentVos.get(commentPosition).getCommentsId()));
					params.put("tocommentid", String.valueOf(goodCommentVos.get(commentPosition).getCommentsId()));
					params.put("toUid", String.valueOf(goodCommentVos.get(commentPosition).getFromUid()));
				}
			}
			// The text is sent untrimmed, even though the send branch checked it only after
			// trimming.
			params.put("content", etEdit.getText().toString());
			event.setParams(params);
			com.dortefen.ralsavex.framework.event.EventProxy.postEventToModule(event);
		}
	}

	/**
	 * A logged-out user has currentUid 0, so isPublisher depends on the login state read in
	 * initView or after login.
	 */
	private boolean isPublisher() {
		// 是否是发布者
		return mGoodsDetailVo != null && mGoodsDetailVo.getUid() == currentUid;
	}

	private void enterNativeSearch() {
		if (getActivity() != null) {
			Intent intent = GoodsDetailUtil.getNativeSearchIntent(getActivity(), mGoodsDetailVo);
			startActivity(intent);
		}
	}

	/**
	 * The type is sent as the reason type: deleteSale passes 1 or 2, and the direct delete paths
	 * pass 2. The reply is handled in the DeleteMyGoodsEvent branch of the callback.
	 */
	final void deleteGoods(int type) {
		com.dortefen.ralsavex.event.f.DeleteMyGoodsEvent event = new com.dortefen.ralsavex.event.f.DeleteMyGoodsEvent();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.setInfoId(mGoodsDetailVo.getInfoId());
		event.setReasonType(type);
		com.dortefen.ralsavex.framework.event.EventProxy.postEventToModule(event);
	}

	private void jumpToGoodsEdit(long infoId) {
		if (getActivity() != null) {
			// 跳转到发布页，编辑展现数据
			RouteNavigator.navigate(getActivity(), GoodsDetailPageHelper.getEditRoute(getActivity(), String.valueOf(infoId)));
		}
	}

	private void jumpToReport() {
		Intent intent = GoodsDetailPageHelper.getReportIntent(getActivity(), mGoodsDetailVo);
		startActivity(intent);
	}

	final void initStatus() {
		// The seller sees the sell bar and everyone else the buy bar; the switch then sets labels
		// and disables controls for each status code.
		if (isPublisher()) {
			llSell.setVisibility(View.VISIBLE);
			llBuy.setVisibility(View.GONE);
		} else {
			llSell.setVisibility(View.GONE);
			llBuy.setVisibility(View.VISIBLE);
		}
		switch (mGoodsDetailVo.getStatus()) {
		// Status 1: the seller gets delete and edit, everyone else "buy now".
		case 1:
			// 可售
			if (isPublisher()) {
				// 发布者
				disableFeedBack();
				tvSellLeft.setText("删除");
				tvSellRight.setText("编辑");
			} else {
				tvBuyRight.setText("马上买");
			}
			break;
		// Status 2: the seller can only view the order; a buyer without an order id sees a
		// disabled "buy now" unless their uid equals the seller's, in which case they get "view
		// order".
		case 2:
			// 已预订
			if (isPublisher()) {
				disableFeedBack();
				tvSellLeft.setVisibility(View.GONE);
				tvSellRight.setText("查看订单");
			} else {
				if (mGoodsDetailVo.getStatus() == 2 && TextUtils.isEmpty(mGoodsDetailVo.getOrderId())) {
					// 不是我
					if (!UserInfoHolder.getInstance().getUid().equals(mGoodsDetailVo.getUid() + "")) {
						tvBuyRight.setText("马上买");
						disableBuyRight();
					} else {
						tvBuyRight.setText("查看订单");
					}
				} else {
					tvBuyRight.setText("查看订单");
				}
			}
			break;
		// Status 3: only a viewer who has an order id can open it; everyone else sees a disabled
		// "sold".
		case 3:
			// 已售出
			if (isPublisher()) {
				tvSellLeft.setVisibility(View.GONE);
				tvSellRight.setText("查看订单");
			} else {
				if (!TextUtils.isEmpty(mGoodsDetailVo.getOrderId())) {
					tvBuyRight.setText("查看订单");
				} else {
					tvBuyRight.setText("已卖出");
					disableBuyRight();
				}
			}
			showGoodsStatus(3);
			disablePrice();
			disableFeedBack();
			break;
		// Status 4: the seller gets permanent delete and a disabled edit button, while buyers see
		// a disabled "sold"; the price is grayed out.
		case 4:
			if (isPublisher()) {
				disableFeedBack();
				tvSellLeft.setText("彻底删除");
				tvSellRight.setText("编辑");
				disableSellRight();
			} else {
				llBuyRight.setEnabled(false);
				tvBuyRight.setText("已卖出");
				disableBuyRight();
			}
			mPrice.setTextColor(AppUtils.getColor(R.color.bj));
			showGoodsStatus(3);
			disablePrice();
			disableFeedBack();
			break;
		// Statuses 5 and 7 differ only in the status image: the seller can delete permanently or
		// put the goods back on sale, while buyers lose buying, chatting, commenting and wanting.
		case 5:
			if (isPublisher()) {
				tvSellLeft.setText("彻底删除");
				tvSellRight.setText("重新上架");
			} else {
				llBuyRight.setEnabled(false);
				tvBuyRight.setText("已下架");
				disableBuyRight();
				disableTalk();
			}
			showGoodsStatus(5);
			disablePrice();
			disableComment();
			disableWant();
			disableFeedBack();
			break;
		case 7:
			if (isPublisher()) {
				tvSellLeft.setText("彻底删除");
				tvSellRight.setText("重新上架");
			} else {
				llBuyRight.setEnabled(false);
				tvBuyRight.setText("已下架");
				disableBuyRight();
				disableTalk();
			}
			showGoodsStatus(7);
			disablePrice();
			disableComment();
			disableWant();
			disableFeedBack();
			break;
		default:
			break;
		}
	}

	private void showGoodsStatus(int status) {
		ivStatus.setVisibility(View.VISIBLE);
		// Status 3 gets its own image; every other code passed here (5 and 7) shares the second
		// image.
		if (status == 3) {
			ivStatus.setImageResource(R.drawable.oh);
		} else {
			ivStatus.setImageResource(R.drawable.mk);
		}
	}

	private void disableBuyRight() {
		// The isAdded checks guard against calls made after the fragment has left its activity.
		if (isAdded()) {
			llBuyRight.setEnabled(false);
			tvBuyRight.setEnabled(false);
		}
	}

	private void disableSellRight() {
		if (isAdded())
			tvSellRight.setEnabled(false);
	}

	private void disablePrice() {
		mPrice.setEnabled(false);
	}

	private void disableWant() {
		llBuyLeft.setEnabled(false);
		tbBuyLeft.setEnabled(false);
	}

	private void disableTalk() {
		llBuyMiddle.setEnabled(false);
		ivBuyMiddle.setEnabled(false);
		tvBuyMiddle.setEnabled(false);
	}

	private void disableFeedBack() {
		llFeedBack.setEnabled(false);
		tvFeedback.setEnabled(false);
		if (isAdded()) {
			tvFeedback.setTextColor(AppUtils.getColor(R.color.mx));
		}
	}

	private void disableComment() {
		tvComment.setEnabled(false);
	}

	/**
	 * Optional metric value from the arguments; unlike the other request fields it can stay null,
	 * and then it is left out of the request.
	 */
	private String metric;

	private void getDataFromServer(Bundle bundle) {
		getDataFromServer(bundle, false);
	}

	/**
	 * recomand is carried as the event's reload flag, and a reload reply only refreshes the credit
	 * view; the one-argument overload always passes false.
	 */
	private void getDataFromServer(Bundle bundle, boolean recomand) {
		if (getActivity() == null) {
			return;
		}

		if (bundle != null) {
			// Each missing or empty key becomes "", so a bundle with only INFO_ID resets all other
			// request fields.
			infoId = TextUtils.isEmpty(bundle.getString("INFO_ID")) ? "" : bundle.getString("INFO_ID");
			from = TextUtils.isEmpty(bundle.getString("FROM")) ? "" : bundle.getString("FROM");
			extra = TextUtils.isEmpty(bundle.getString("EXTRA")) ? "" : bundle.getString("EXTRA");
			commentId = TextUtils.isEmpty(bundle.getString("COMMENT_ID")) ? "" : bundle.getString("COMMENT_ID");
			mPageSoleId = TextUtils.isEmpty(bundle.getString("SOLE_ID")) ? "" : bundle.getString("SOLE_ID");
			sku = TextUtils.isEmpty(bundle.getString("SKU")) ? "" : bundle.getString("SKU");
			metric = bundle.getString("METRIC");
		}
		// Without an info id no request is sent and a toast reports the bad id, so the loading
		// view stays up.
		if (!TextUtils.isEmpty(infoId)) {
			com.dortefen.ralsavex.event.goodsdetail.GoodsDetailLoadEvent event = new com.dortefen.ralsavex.event.goodsdetail.GoodsDetailLoadEvent();
			event.setReload(recomand);
			Map<String, String> params = new HashMap<String, String>();
			params.put("infoId", infoId);
			params.put("from", from);
			params.put("extra", extra);
			if (metric != null) {
				params.put("metric", metric);
			}
			event.setRequestQueue(getRequestQueue());
			event.setCallBack(this);
			event.setParams(params);
			com.dortefen.ralsavex.framework.event.EventProxy.postEventToModule(event);
		} else {
			Crouton.makeText("商品信息不正确（id）", Style.INFO).show();
		}
	};

	@SuppressWarnings("null")
	private void getCommentDataFromServer(GetInfoCommentsEvent.LoadMode loadMode) {
		GetInfoCommentsEvent event = new GetInfoCommentsEvent();
		Map<String, String> params = new HashMap<String, String>();
		// Fetches page 1 with up to 100 comments; no further pages are requested here.
		params.put("infoId", String.valueOf(mGoodsDetailVo.getInfoId()));
		params.put("pageNum", "1");
		params.put("pageSize", "100");
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.params = params;
		event.loadMode = loadMode;
		app.event2.EventProxy.postModuleEvent(event);
	}

	/**
	 * Called by the reply adapter with a comment index; only the author's uid from goodCommentVos
	 * is passed on to the home page.
	 */
	@Override public void userClick(int position) {
		UserBaseVo userGoodsParseVo = new UserBaseVo();
		userGoodsParseVo.setUserId(goodCommentVos.get(position).getFromUid());
		userGoodsParseVo.setUserName(goodCommentVos.get(position).getFromNickName());
		userGoodsParseVo.setUserIconUrl(goodCommentVos.get(position).getPortrait());
		com.dortefen.ralsavex.fragment.homepage.HomePageFragment.jump(getActivity(), String.valueOf(userGoodsParseVo.getUserId()));
	}

	private void goToChat() {
		if (getActivity() != null) {
			// A seller who reaches chat on their own goods gets the sell bar instead; otherwise
			// the chat opens, with the service user from setChatUserId when the web page has
			// supplied one (null if not).
			if (!(mGoodsDetailVo.getUid() + "").equals(UserInfoHolder.getInstance().getUid())) {
				// 跳转聊天
				GoodsDetailUtil.jumpToChat(getActivity(), serviceUserVo, mGoodsDetailVo);
			} else {
				llBuy.setVisibility(View.GONE);
				llSell.setVisibility(View.VISIBLE);
			}
		}
	}

	private void deleteSale() {
		String[] content = new String[] { "不想卖了", "已卖出" };

		MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), content, new MenuFactory.OnSingleSelectMenuClickCallback() {
			@Override
			public void onMenuItemClick(int id) {
				// Menu item 0 ("no longer for sale") deletes with reason 1; the other item
				// ("sold") deletes with reason 2.
				if (id == 0) {
					deleteGoods(1);
				} else {
					deleteGoods(2);
				}
			}
		});
	}

	private void want() {
		if (mGoodsDetailVo != null) {
			// A seller cannot want their own goods: the toggle is reset and a message shown.
			if (currentUid == mGoodsDetailVo.getUid()) {
				tbBuyLeft.setChecked(false);
				Crouton.makeText(AppUtils.getString(R.string.dg), Style.INFO).show();
			} else {
				// The local flag, count and toggle change before the request is sent; the callback
				// branches for add and cancel do nothing, so the local state stays as set whatever
				// the server answers. Example: a count of 5 goes to 4 on cancel and to 6 on add.
				if (mGoodsDetailVo.getIsCollected() == 1) {
					// 取消想要
					mGoodsDetailVo.setIsCollected(0);
					mGoodsDetailVo.setCollectCount(mGoodsDetailVo.getCollectCount() - 1);
					tbBuyLeft.setChecked(false);
					tbBuyLeft.setText(GoodsDetailUtil.getWantCountStr(mGoodsDetailVo));

					// 调用取消想要
					com.dortefen.ralsavex.event.goodsdetail.CancelGoodsLoveEvent event = new com.dortefen.ralsavex.event.goodsdetail.CancelGoodsLoveEvent();
					event.setRequestQueue(getRequestQueue());
					event.setCallBack(this);
					// 对应于json数参数及参数值
					Map<String, String> params = new HashMap<String, String>();
					params.put("infoId", String.valueOf(mGoodsDetailVo.getInfoId()));
					params.put("reqUid", String.valueOf(currentUid));
					event.setParams(params);
					com.dortefen.ralsavex.framework.event.EventProxy.postEventToModule(event);

				} else {
					// 添加想要
					LegoUtils2.sendTrace("PAGEDETAIL", "COLLECTCLICK");

					mGoodsDetailVo.setIsCollected(1);
					mGoodsDetailVo.setCollectCount(mGoodsDetailVo.getCollectCount() + 1);
					tbBuyLeft.setChecked(true);
					tbBuyLeft.setText(GoodsDetailUtil.getWantCountStr(mGoodsDetailVo));

					// 调用添加想要
					com.dortefen.ralsavex.event.goodsdetail.AddGoodsLoveEvent event = new com.dortefen.ralsavex.event.goodsdetail.AddGoodsLoveEvent();
					event.setRequestQueue(getRequestQueue());
					event.setCallBack(this);
					// 对应于json数参数及参数值
					Map<String, String> params = new HashMap<String, String>();
					params.put("infoId", String.valueOf(mGoodsDetailVo.getInfoId()));
					params.put("reqUid", String.valueOf(currentUid));
					event.setParams(params);
					com.dortefen.ralsavex.framework.event.EventProxy.postEventToModule(event);
				}

				// Both paths broadcast the new want count and state, so other screens can update
				// this goods item.
				com.dortefen.ralsavex.event.goodsdetail.GoodsLoveChangedEvent collectEvent = new com.dortefen.ralsavex.event.goodsdetail.GoodsLoveChangedEvent();
				collectEvent.setInfoId(mGoodsDetailVo.getInfoId());
				collectEvent.setCount((int) mGoodsDetailVo.getCollectCount());
				collectEvent.setCollected(mGoodsDetailVo.getIsCollected() == 1);
				com.dortefen.ralsavex.framework.event.EventProxy.post(collectEvent);
			}
		}
	}

	private void performBuyRight() {
		// Status 1 buys and statuses 2 and 3 open the order; any other status does nothing.
		switch (mGoodsDetailVo.getStatus()) {
		case 1:
			buy(String.valueOf(mGoodsDetailVo.getInfoId()));
			break;
		case 2:
			viewOrder();
			break;
		case 3:
			viewOrder();
			break;
		}
	}

	private void performSellLeft() {
		// Statuses 2 and 3 open the order and 4 to 7 delete permanently. initStatus hides this
		// button for statuses 2 and 3.
		switch (mGoodsDetailVo.getStatus()) {
		case 1:
			delete();
			break;
		case 2:
			viewOrder();
			break;
		case 3:
			viewOrder();
			break;
		case 4:
			realDelete();
			break;
		case 5:
			realDelete();
			break;
		case 6:
			realDelete();
			break;
		case 7:
			realDelete();
			break;
		}
	}

	private void performSellRight() {
		// Every status except 2 and 3, which open the order, leads to the edit screen; for status
		// 4 the button was disabled by initStatus.
		switch (mGoodsDetailVo.getStatus()) {
		case 1:
			edit();
			break;
		case 2:
			viewOrder();
			break;
		case 3:
			viewOrder();
			break;
		case 4:
			edit();
			break;
		case 5:
			edit();
			break;
		case 6:
			edit();
			break;
		case 7:
			edit();
			break;
		}
	}

	private void viewOrder() {

		LegoUtils2.sendTrace("PAGEDETAIL", "DETAILORDERDETAIL");
		if (LoginInfo.getInstance().isLogin()) {
			// An order can be opened only when the goods carry an order id for this user;
			// otherwise the user is told they are not the buyer.
			if (!TextUtils.isEmpty(mGoodsDetailVo.getOrderId())) {
				Intent intent = new Intent(getActivity(), UserOrderInfoActivity.class);
				intent.putExtra("KEY_FOR_ORDER_ID", mGoodsDetailVo.getOrderId());
				startActivity(intent);
			} else {
				Crouton.makeText("您不是买家哦", Style.ALERT).show();
			}
		} else {
			com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = new com.dortefen.ralsavex.event.c.GoodsDetailOrderLoginEvent();
			if (getActivity() != null) {
				LoginActivity.JumpToLoginActivity(getActivity(), 8);
			}
		}
	}

	private void delete() {
		if (LoginInfo.getInstance().isLogin()) {
			deleteSale();
		} else {
			com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = new com.dortefen.ralsavex.event.c.a.GoodsDetailDeleteLoginEvent();
			if (getActivity() != null) {
				LoginActivity.JumpToLoginActivity(getActivity(), 8);
			}
		}
	}

	/**
	 * Permanent delete uses reason type 2; after a login the stored event is replayed through
	 * deleteGoods(2) or the reason menu, depending on its delete mode.
	 */
	private void realDelete() {
		if (LoginInfo.getInstance().isLogin()) {
			deleteGoods(2);
		} else {
			com.dortefen.ralsavex.event.c.a.GoodsDetailDeleteLoginEvent event = new com.dortefen.ralsavex.event.c.a.GoodsDetailDeleteLoginEvent();
			event.setArg(2);
			com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = event;
			if (getActivity() != null) {
				LoginActivity.JumpToLoginActivity(getActivity(), 8);
			}
		}
	}

	private void edit() {
		if (LoginInfo.getInstance().isLogin()) {
			jumpToGoodsEdit(mGoodsDetailVo.getInfoId());

			// The edit screen is opened first and the delete-or-edit event posted, then this page
			// finishes.
			com.dortefen.ralsavex.event.h.DeleteOrEditGoodsEvent deleteOrEditGoodsEvent = new com.dortefen.ralsavex.event.h.DeleteOrEditGoodsEvent();
			com.dortefen.ralsavex.framework.event.EventProxy.post(deleteOrEditGoodsEvent);

			getActivity().finish();
		} else {
			com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = new com.dortefen.ralsavex.event.c.a.GoodsDetailEditLoginEvent();
			if (getActivity() != null) {
				LoginActivity.JumpToLoginActivity(getActivity(), 8);
			}
		}
	}

	private void buy(String infoId) {

		LegoUtils2.sendTrace("PAGEDETAIL", "DETAILBUY");
		if (LoginInfo.getInstance().isLogin()) {
			// The busy state set here is cleared when the CheckOrderExistEvent reply arrives.
			setOnBusy(true, false);

			com.dortefen.ralsavex.event.goodsdetail.CheckOrderExistEvent event = new com.dortefen.ralsavex.event.goodsdetail.CheckOrderExistEvent();
			event.setRequestQueue(getRequestQueue());
			event.setCallBack(this);
			Map<String, String> params = new HashMap<String, String>();
			params.put("infoId", infoId);
			// The page's request token goes with the order check.
			params.put("tt", mTT);
			event.setParams(params);

			com.dortefen.ralsavex.framework.event.EventProxy.postEventToModule(event);
		} else {
			com.dortefen.ralsavex.event.c.a.GoodsDetailBuyLoginEvent buyLoginEvent = new com.dortefen.ralsavex.event.c.a.GoodsDetailBuyLoginEvent();
			buyLoginEvent.setInfoId(infoId);
			com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = buyLoginEvent;
			if (getActivity() != null) {
				LoginActivity.JumpToLoginActivity(getActivity(), 8);
			}
		}
	}

	/**
	 * 如果需要单例页面，判断
	 */
	private void adjustNeedSingleTask() {
		// Runs once per fragment: when the URL starts with one string resource and contains
		// another, the page becomes single-task and tells other instances to close.
		if (!isSingleTask) {
			if (webUrl.startsWith(AppUtils.getString(R.string.a1l)) && webUrl.contains(AppUtils.getString(R.string.a1i))) {
				isSingleTask = true;
				closePreSingleTask();
			}
		}
	}

	/**
	 * 关闭之前已经打开的单例页面
	 */
	private void closePreSingleTask() {
		com.dortefen.ralsavex.webview.WebViewSingleTaskEvent event = new com.dortefen.ralsavex.webview.WebViewSingleTaskEvent();
		// toString() identifies this instance, so onEventMainThread(WebViewSingleTaskEvent) can
		// tell its own event from another instance's.
		event.setObjectString(toString());
		com.dortefen.ralsavex.framework.event.EventProxy.post(event);
	}

	private void initWebView(String url) {
		// Returns at once when the fragment has no activity, since the web view needs an activity
		// context.
		if (!isAdded())
			return;
		Handler mHandler = new Handler();
		if (mSaveImageHandler == null) {
			mSaveImageHandler = new com.dortefen.ralsavex.webview.WebImageSaveHandler(getActivity(), Looper.getMainLooper());
		}
		mJSUtils = new JSUtils();
		webViewContainer = (ZZRelativeLayout) mRoot.findViewById(R.id.i_);
		webView = new ZZProgressWebView(getActivity());
		// The view is added before its layout params are read, so getLayoutParams returns the
		// params the container supplied; they are then set to the full display size.
		webViewContainer.addView(webView);
		ViewGroup.LayoutParams lp = webView.getLayoutParams();
		lp.width = DimensUtil.getDisplayWidth(getActivity());
		lp.height = DimensUtil.getDisplayHeight(getActivity());
		webView.setLayoutParams(lp);
		webView.getSettings().setJavaScriptEnabled(true);
		// Pages can reach the JSCall object under this name; JSCall returns the shared jsCommand.
		webView.getOrignalWebView().addJavascriptInterface(new JSCall(), "bangbangMApplication");
		webView.getOrignalWebView().setLongClickable(true);
		webView.getOrignalWebView().setOnLongClickListener(this);
		mJSUtils.setWebView(webView.getOrignalWebView());
		mJSUtils.setHandler(mHandler);
		webViewContainer.setVisibility(View.VISIBLE);

		// The native list and the comment row are hidden so the web page is shown alone.
		mLayoutList.setVisibility(View.GONE);
		llEdit.setVisibility(View.GONE);

		showDetail();

		// Each step checks the URL built so far for "?": url "p" with token T, version V and sku S
		// becomes "p?tt=T", then "p?tt=T&zzv=V", then "p?tt=T&zzv=V&S".
		webUrl = url + getTTToUrl(url);
		webUrl = webUrl + getVersionToUrl(webUrl);
		webUrl = webUrl + getExtraToUrl(webUrl);
		adjustNeedSingleTask();

		loadUrl(webUrl);
	}

	private String getTTToUrl(String url) {
		if (!StringUtil.isNullOrEmpty(url) && !StringUtil.isNullOrEmpty(mTT)) {
			return (url.contains("?") ? "&tt=" : "?tt=") + mTT;
		} else {
			return "";
		}
	}

	private String getVersionToUrl(String url) {
		if (!StringUtil.isNullOrEmpty(url)) {
			return (url.contains("?") ? "&zzv=" : "?zzv=") + AppUtils.getVersionName();
		} else {
			return "";
		}
	}

	/**
	 * 获得加在URL上的扩展信息
	 * 
	 * @param url
	 *            连接字符串
	 */
	private String getExtraToUrl(String url) {
		if (!StringUtil.isNullOrEmpty(url) && !StringUtil.isNullOrEmpty(sku)) {
			// sku is appended as it is, as a whole query piece, not as a name=value pair.
			return (url.contains("?") ? "&" : "?") + sku;
		} else {
			return "";
		}
	}

	private void showDetail() {
		webView.setWebViewClient(new WebViewClient() {

			private long mTimeFirstInitWebView = 0;

			@Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// A link to the page's own original URL loads in place; any other link opens a
				// separate web view screen, and returning true stops this view from loading it
				// itself.
				if (view.getOriginalUrl().equals(url)) {
					view.loadUrl(url);
				} else {
					goToTargetURL(url);
				}
				return true;
			}

			@Override public void onPageStarted(WebView view, String url, Bitmap facIcon) {
				mTimeFirstInitWebView = System.currentTimeMillis();
			}

			@Override public void onPageFinished(final WebView view, String url) {
				// A page that finishes within 1500 ms of starting sets the error flag.
				if ((System.currentTimeMillis() - mTimeFirstInitWebView) <= 1500) {
					isWebViewError = true;
				}
			}

			@Override public void onReceivedError(WebView view, int errorCode, String description, final String url) {
				// A load error hides the web container and shows the retry view, whose click
				// reloads webUrl.
				webViewContainer.setVisibility(View.GONE);
				isWebViewError = true;
				showErrorLayout(true);
			}
		});
	}

	private void loadUrl(String url) {
		com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "loadUrl:" + url);
		// An empty URL shows the retry view instead of loading.
		if (StringUtil.isNullOrEmpty(url)) {
			webViewContainer.setVisibility(View.GONE);
			showErrorLayout(true);
			return;
		}
		if (null != webView) {
			// Login cookies are synced for the URL before it is loaded, so the page receives the
			// current session.
			LoginInfo.syncCookies(activity.getApplicationContext(), url);
			webView.loadUrl(url);
			showErrorLayout(false);
		}
	}

	final void showErrorLayout(boolean isShow) {
		// The shown state registers this fragment as click listener so the retry branch in onClick
		// runs; the hidden state removes it.
		if (isShow) {
			loadResultContent.setVisibility(View.VISIBLE);
			loadResultContent.setOnClickListener(this);
			ivResult.setImageResource(R.drawable.pd);
			tvResult.setText(getString(R.string.nu));
		} else {
			loadResultContent.setVisibility(View.GONE);
			loadResultContent.setOnClickListener(null);
		}
	}

	private boolean checkWebViewReload() {
		if (!StringUtil.isNullOrEmpty(webUrl)) {
			loadUrl(webUrl);
			return true;
		}
		return false;
	}

	public void login() {
		checkLoginBeforeDoSomething("login", null);
	}

	/**
	 * The callback name is stored in the pending login event, and
	 * onEventMainThread(WebLoginCallbackEvent) passes the result back to the web page under that
	 * name.
	 */
	public void login(String valueToCallback) {
		checkLoginBeforeDoSomething("login", new Object[] { valueToCallback });
	}

	public void setNativeTitle(String title) {
		com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "JS设置native标题，参数title：" + title);
	}

	public void setChatUserId(String userId, String userName, String userIconUrl) {
		if (StringUtil.isNullOrEmpty(userId)) {
			com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "M页没有给native传客服信息，进入聊天页买家会与该商品发布者进行聊天");
		} else {
			serviceUserVo = new UserBaseVo();
			// Long.valueOf throws NumberFormatException for an id that is not a number.
			serviceUserVo.setUserId(Long.valueOf(userId));
			serviceUserVo.setUserIconUrl(userIconUrl);
			serviceUserVo.setUserName(userName);
			com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "客服信息：" + userId + " " + userName + " " + userIconUrl);
		}
	}

	public void enterOrderConfirmSafe(String infoId) {
		if (!StringUtil.isNullOrEmpty(infoId)) {
			buy(infoId);
		}
	}

	public void enterInfoDetail(String infoId) {
		com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "JS进入商品详情页，参数infoId：" + infoId);
		// Opens another detail screen for the given id with from "22", only while this fragment is
		// attached.
		if (activity != null && isAdded()) {
			Intent intent = new Intent(activity, GoodsDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("INFO_ID", infoId);
			bundle.putString("FROM", "22");
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	public void enterHomePage(String sellerId) {
		UserBaseVo vo = new UserBaseVo();
		// A seller id that is not a number makes Long.valueOf throw before the jump.
		vo.setUserId(Long.valueOf(sellerId));
		com.dortefen.ralsavex.fragment.homepage.HomePageFragment.jump(activity, String.valueOf(vo.getUserId()));
	}

	public void goToTargetURL(String url) {
		com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "JS跳转到指定url：" + url);
		com.dortefen.ralsavex.webview.WebviewUtils.jumpToWebview(activity, url, null);
	}

	public void goToTargetURL(String url, String newPageTitle) {
		com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "JS跳转到指定url：" + url + " newPageTitle:" + newPageTitle);
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("title", newPageTitle);
		com.dortefen.ralsavex.webview.WebviewUtils.jumpToWebview(activity, url, map);
	}

	public void share(String title, String content, String shareURL, String logoURL) {
		Object[] params = { title, content, shareURL, logoURL };
		commonShare(title, content, shareURL, logoURL);
	}

	private void commonShare(String title, String content, String shareURL, String logoURL) {
		com.dortefen.ralsavex.share.a.ShareData data = com.dortefen.ralsavex.share.a.ShareDataHelper.createShareData(activity, title, content, shareURL, logoURL);
		MenuFactory.OnSelectCallback callback = new MenuFactory.OnSelectCallback() {
			@Override
			public boolean onSelect(View v, com.dortefen.ralsavex.share.a.ShareData data) {
				switch (v.getId()) {
				case R.id.id:
					com.dortefen.ralsavex.share.wx.WxShareHelper.share(activity, data, SendMessageToWX.Req.WXSceneSession);
					return true;
				case R.id.ie:
					com.dortefen.ralsavex.share.wx.WxShareHelper.share(activity, data, SendMessageToWX.Req.WXSceneTimeline);
					return true;
				case R.id.ig:
					com.dortefen.ralsavex.share.qq.QQShareHelper.share(activity, data);
					return true;
				case R.id.ih:
					com.dortefen.ralsavex.share.weibo.WeiboShareHelper.share(activity, data);
					return true;
				case R.id.ii:
					com.dortefen.ralsavex.share.qqspace.QZoneShareHelper.share(activity, data);
					return true;
				default:
					return false;
				}
			}
		};
		MenuFactory.showMiddleSharewindow(activity.getSupportFragmentManager(), callback, data);
	}

	public void log(String event) {
		LegoUtils2.sendTrace("ZHUANZHUANM", event);
		com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "M端上报日志：" + event);
	}

	public void log(String event, String map) {
		// A map string that cannot be parsed is logged and dropped; otherwise the uid, app
		// version, product id "1" and channel are added before the log call.
		Map<String, String> logMap = JsonMapUtil.parseJsonMap(map);
		if (logMap == null) {
			com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "M端上报参数有误：" + map);
			return;
		}
		logMap.put("uid", UserInfoHolder.getInstance().getUid());
		logMap.put("version", AppUtils.getVersionName());
		logMap.put("productorid", "1");
		logMap.put("channelid", AppUtils.getChannel());
		// Failures of the logging call are printed and swallowed, so a bad log cannot break the
		// caller.
		try {
			com.dortefen.lego.clientlog.LegoClientLog.logWithParams(AppUtils.getContext(), "ZHUANZHUANM", event, logMap);
		} catch (SecurityException exception) {
			exception.printStackTrace();
		} catch (NullPointerException exception) {
			exception.printStackTrace();
		} catch (RuntimeException exception) {
			exception.printStackTrace();
		}
		com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "M端上报日志：" + event + " 参数map:" + logMap);
	}

	public String getCookie() {
		// Returns the Cookie value from the login headers, or null if the header map has none.
		return LoginInfo.getHeaders().get("Cookie");
	}

	public void close() {
		activity.finish();
	}

	public void callPhoneNumber(String phoneNumber) {
		// Opens the dialer with the number filled in; a device with no dialer only prints the
		// exception.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void sendEmail(String email) {
		try {
			Intent intent = new Intent(Intent.ACTION_SENDTO);
			intent.setData(Uri.parse("mailto:" + email));
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获得经纬度
	 * @param valueToCallback 回调js的参数名
	 */
	public void getLonAndLat(String valueToCallback) {
		// Reads the stored coordinates as strings, with "0" for a missing value, and returns them
		// as "lon=X,lat=Y" to the page's callback.
		String lonLat = "lon=" + SharedPreferenceUtils.getInstance().getString("ZHUANGZHUANG_LONGITUDE_DATA_DOUBLE", "0") + ",lat=" + SharedPreferenceUtils.getInstance().getString("ZHUANGZHUANG_LATITUDE_DATA_DOUBLE", "0");
		mJSUtils.sendValueToWebPage(valueToCallback, lonLat);
	}

	public void enterSearchResult(final String cityId, final String cateId, final String sortId, final String priceMin, final String priceMax, final String showType) {
		enterSearchResult(cityId, cateId, sortId, priceMin, priceMax, showType, null);
	}

	public void enterSearchResult(final String cityId, final String cateId, final String sortId, final String priceMin, final String priceMax, final String showType, final String services) {
		enterSearchResult(cityId, cateId, sortId, priceMin, priceMax, showType, services, null);
	}

	/**
	 * A non-empty keyword makes a keyword search (type 0), otherwise a filter search (type 1).
	 * Prices are parsed only when non-empty, but showType is always parsed, so a null or
	 * non-numeric value throws NumberFormatException.
	 */
	public void enterSearchResult(final String cityId, final String categoryId, final String sortType, final String priceMin, final String priceMax, final String showType, final String services, final String keyword) {
		Intent intent = new Intent(activity, NativeSearchResultActivity.class);
		Bundle bundle = new Bundle();
		if (keyword != null && keyword.length() != 0) {
			bundle.putInt("SEARCH_TYPE", 0);
			bundle.putString("SEARCH_WORD_KEY", keyword);
		} else {
			bundle.putInt("SEARCH_TYPE", 1);
		}
		bundle.putString("SEARCH_CITY_ID", cityId);
		bundle.putString("SEARCH_CATE_ID", categoryId);
		bundle.putString("SEARCH_SORT_ID", sortType);
		bundle.putString("SEARCH_SERVICES", services);
		if (!TextUtils.isEmpty(priceMin)) {
			bundle.putInt("SEARCH_PRICE_MIN", Integer.valueOf(priceMin));
		}
		if (!TextUtils.isEmpty(priceMax)) {
			bundle.putInt("SEARCH_PRICE_MAX", Integer.valueOf(priceMax));
		}
		bundle.putInt("SEARCH_SHOW_TYPE", Integer.valueOf(showType));
		bundle.putString(AppGlobals.searchFromKey, "9");
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * "login" always stores a WebLoginCallbackEvent as the pending event. Without a login the
	 * login screen opens; with a login any other method name is looked up on this class and
	 * invoked through reflection with params, and lookup or call errors are only logged.
	 */
	private void checkLoginBeforeDoSomething(String methodName, Object[] params) {
		if (methodName.equals("login")) {
			com.dortefen.ralsavex.event.WebLoginCallbackEvent event = new com.dortefen.ralsavex.event.WebLoginCallbackEvent();
			if (params != null) {
				event.setCallback(String.valueOf(params[0]));
			}
			com.dortefen.ralsavex.utils.AppState.pendingLoginEvent = event;
		}

		if (!LoginInfo.getInstance().isLogin()) {
			if (getActivity() != null) {
				LoginActivity.JumpToLoginActivity(getActivity(), 8);
			}
		} else if (!methodName.equals("login")) {
			try {
				Class<?>[] parameterTypes = DeclaredMethodUtils.getParameterTypes(getClass(), methodName);
				Method method = getClass().getDeclaredMethod(methodName, parameterTypes);
				method.setAccessible(true);
				method.invoke(this, params);
			} catch (Exception e) {
				if (e != null) {
					com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", e.toString());
				}
			}
		}
	}

	@SuppressWarnings("unused") public void onEventMainThread(com.dortefen.ralsavex.webview.WebViewSingleTaskEvent event) {
		com.dortefen.ralsavex.utils.DebugLog.logWithTag("asdf", "收到保持单例事件");
		if (getActivity() == null || getActivity().isFinishing()) {
			return;
		}
		String singleTaskInfoId = event.getObjectString();
		// Every instance receives the event, its sender included; only a single-task instance
		// whose identity differs from the sender's finishes, so the newest single-task page
		// survives.
		if (isSingleTask && !StringUtil.isNullOrEmpty(singleTaskInfoId) && !singleTaskInfoId.equals(toString())) {
			getActivity().finish();
		}
	}

	private void showPoster() {
		// The poster dialog gets the goods' images and share URL; its selection callback does
		// nothing.
		MenuFactory.showPosterDialog(getFragmentManager(), this.mGoodsDetailVo.getImageList(), this.mGoodsDetailVo.getShareUrl(), new MenuFactory.OnSingleSelectMenuClickCallback() {
			@Override public void onMenuItemClick(int index) {
			}
		});
	}

	public void setUserNameWidth() {
		float verifyContentWidth = Math.min(mVerifyContent.getPaint().measureText(mVerifyContent.getText().toString()), DimensUtil.dip2px(82.0F));
		float relationshipWidth = Math.min(tvRelationship.getPaint().measureText(tvRelationship.getText().toString()), DimensUtil.dip2px(95.0F));
		// Name width = display width - 125 dp - label width - relationship width, each capped at
		// its limit. Example: if the display is 1080 px and 125 dp is 375 px, a 150 px label and a
		// 300 px relationship capped at 285 px leave 1080 - 375 - 150 - 285 = 270 px.
		mSellerName.setMaxWidth(DimensUtil.getDisplayWidth(getActivity()) - DimensUtil.dip2px(125.0F) - (int) verifyContentWidth - (int) relationshipWidth);
	}

	@SuppressWarnings("unused") public void onEventMainThread(com.dortefen.ralsavex.event.zhima.ZhimaAuthChangedEvent event) {
		refreshZhimaData();
	}

	@SuppressWarnings("unused") public void onEventMainThread(com.dortefen.ralsavex.event.refresh.ZhimaRefreshEvent event) {
		refreshZhimaData();
	}

	private void refreshZhimaData() {
		// On the seller's own goods the credit score and flag are copied from the logged-in user's
		// data before redrawing, so a change made elsewhere shows at once.
		if (isPublisher()) {
			mGoodsDetailVo.setZhimaScore(UserInfoHolder.getInstance().getUserVo().getZhimaScore());
			mGoodsDetailVo.setZhima(UserInfoHolder.getInstance().getUserVo().getZhima());
			updateZhimaView();
		} else {
			updateZhimaView();
		}
	}

	boolean isScrollToComment;

	private void showZhimaGuideView() {
		// Shown at most once per install: the preference is set to false before the bubble
		// appears, and any tap on the content view hides it.
		if (SharedPreferenceUtils.getInstance().getBoolean("key_goods_detail_zhima_guide_show", true)) {
			SharedPreferenceUtils.getInstance().setBoolean("key_goods_detail_zhima_guide_show", false);
			mZhimaPopView = header.findViewById(R.id.aa5);
			mZhimaPopView.setVisibility(View.VISIBLE);
			mLayoutList.setGlobalClickListener(new GoodsDetailContentParentView.GlobalClickListener() {
				@Override public void onClick() {
					mZhimaPopView.setVisibility(View.GONE);
				}
			});
		}
	}

	final void hidePopView() {
		if (mZhimaPopView != null && mZhimaPopView.getVisibility() == View.VISIBLE) {
			mZhimaPopView.setVisibility(View.GONE);
		}
	}

	final void hideServicePopView() {
		if (mServicePop != null && mServicePop.getVisibility() == View.VISIBLE) {
			mServicePop.setVisibility(View.GONE);
		}
	}

	final void showServicePopView() {
		// One-time bubble placed 15 dp below the top of the services row; like the credit guide,
		// it closes on any tap on the content view.
		if (SharedPreferenceUtils.getInstance().getBoolean("key_goods_detail_service_guide_show", true)) {
			SharedPreferenceUtils.getInstance().setBoolean("key_goods_detail_service_guide_show", false);
			mServicePop = header.findViewById(R.id.aa6);
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mServicePop.getLayoutParams();
			lp.topMargin = (int) mLayoutServices.getY() + DimensUtil.dip2px(15.0F);
			mServicePop.setVisibility(View.VISIBLE);
			mLayoutList.setGlobalClickListener(new GoodsDetailContentParentView.GlobalClickListener() {
				@Override public void onClick() {
					mServicePop.setVisibility(View.GONE);
				}
			});
		}
	}

	/** 更新芝麻信用的展示数据 */
	private void updateZhimaView() {
		if (getActivity() == null || mGoodsDetailVo == null)
			return;

		int colorTitle = androidx.core.content.ContextCompat.getColor(getActivity(), R.color.lq);
		int colorAuthTitle = androidx.core.content.ContextCompat.getColor(getActivity(), R.color.lz);
		int zhimaIconResId = R.drawable.p8;
		String titleAuth = "查看";
		// Unverified sellers get the plain title color and the second icon. The action reads
		// "open" only for the seller's own goods when the seller lacks verification, and "view" in
		// every other case.
		if (!mGoodsDetailVo.isZhimaAuth()) {
			colorAuthTitle = colorTitle;
			zhimaIconResId = R.drawable.p9;
		}
		if (isPublisher() && !UserInfoHolder.getInstance().getUserVo().isZhimaAuth())
			titleAuth = "开通";

		mZhimaIcon.setImageResource(zhimaIconResId);
		mZhiMaTitle.setTextColor(colorAuthTitle);
		mZhimaAuthTitle.setText(titleAuth);
	}

	private void goZhimaM() {
		// The handler receives whether the goods' seller is verified, their score, and whether the
		// viewer is that seller.
		com.dortefen.ralsavex.utils.ZhimaAuthHelper.handleZhimaAuth((GoodsDetailActivity) getActivity(), getFragmentManager(), "pageGoodsDetail", //来自 详情页
				mGoodsDetailVo.isZhimaAuth(), //是否已验证 -- 芝麻信用
				mGoodsDetailVo.getZhimaScore(), //芝麻信用分
				isPublisher()//是否是自己发的商品
				);
	}

	/**
	 * 返回JS类
	 */
	public class JSCall {
		@JavascriptInterface public JSCommand getBangbangJSCommandOld() {
			return jsCommand;
		}

		@JavascriptInterface public JSCommand getBangbangJSCommand() {
			return jsCommand;
		}
	}

	@Override public boolean onLongClick(View v) {
		boolean isConsumed = false;
		if (null != v) {
			// The cast holds because this listener is registered only on the embedded web view in
			// initWebView.
			final WebView webView = (WebView) v;
			final WebView.HitTestResult result = webView.getHitTestResult();
			if (null == result) {
				return isConsumed;
			}
			final int type = result.getType();
			// Unknown targets are left to the web view; a long press on an image offers a save
			// menu that uses the hit result's extra as the image source, and every other target is
			// consumed so nothing else reacts to it.
			switch (type) {
			case WebView.HitTestResult.UNKNOWN_TYPE:
				isConsumed = false;
				break; // 未知类型
			case WebView.HitTestResult.IMAGE_TYPE:
			case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
				com.dortefen.ralsavex.utils.DebugLog.logWithTag("ffj", "长按保存图片");
				// 下载图片
				MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), new String[] { "保存图片" }, new MenuFactory.OnSingleSelectMenuClickCallback() {
					@Override public void onMenuItemClick(int index) {
						com.dortefen.ralsavex.webview.WebImageSaveHandler.saveImage(mSaveImageHandler, getActivity(), result.getExtra());
					}
				}, true);
				isConsumed = true;
				break;
			default:
				// 其余类型一律消费
				isConsumed = true;
				break;
			}
		}
		return isConsumed;
	}
}
