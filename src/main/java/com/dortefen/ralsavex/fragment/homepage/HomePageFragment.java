/*
 * Shows one user's personal homepage as a pull-to-refresh list of module fragments. onCreate
 * resolves the target uid from route parameters or Bundle arguments, falling back to the logged-in
 * uid. onCreateView then builds the header controllers and the scroll behaviour and calls
 * pullHomePageData. On success that stores a HomePageVo, and arrangeItemSequence and updateChild
 * hand it to child fragments created by reflection. Event-bus and ApiRouter messages reload the
 * data, and the anchor route parameter decides whether the coupon request, the red-packet request
 * and the scroll-to-coupon sequence run.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.fragment.neko.ChildAdapter;
import com.dortefen.ralsavex.fragment.neko.ParentAdapter;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.view.IntroduceVideoGuideView;
import com.dortefen.ralsavex.view.pullrefreshui.header.HomePagePtrHeader;
import com.dortefen.ralsavex.vo.ActiveWindowVo;
import com.dortefen.ralsavex.vo.GetPacketResultVo;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.dortefen.ralsavex.vo.StoreFollowAndPacketVo;
import com.dortefen.ralsavex.vo.UserVo;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsResultVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;
import com.ralsavex.uilib.ptrlayout.PtrHandler;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.ApiRouter;
import app.apirouter.core.EventMessage;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.lib.ui.dialog.builder.DialogBuilder;
import app.dialog.builder.DialogCallback;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.ui.text.StatusBarHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import app.event2.EventProxy;
import common2.DebugLog;
import app.event.KeyValueModel;
import app.model.misc.IndexedVo;
import app.model.misc.MiscPlainVo;
import app.event.search.filter.BaseAuctionVo;
import app.log.ZLog;
import app.homepage.evaluation.HpCouponHolder;
import app.homepage.evaluation.HpTabClassList;
import app.homepage.evaluation.HpUserTradeFragment;
import homepage.actions.HomePageController;
import homepage.actions.HomePageLoadingController;
import homepage.actions.UserInfoHeader;
import transfer.ActivePacketRequest;
import transfer.PickPreyRequest;
import transfer.ReceiveCouponRequest;
import transfer.TransferQueryRequest;
import app.neko.page.BaseNekoFragment;
import app.util.AdTraceUtils;
import app.util.AppHelper;
import app.util.CachedValueHolder;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.home.util.ScreenUtils;
import app.util.StringNumberUtils;
import app.util.TextSpanUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Nearly every method first calls PatchProxy.proxy with this class's changeQuickRedirect; when the
 * result reports isSupported, the body is skipped and the proxied result, if any, is returned.
 * Child fragments and header controllers all read from the single mHomePageVo, which stays null
 * until the first successful load.
 */
@NBSInstrumented
@RouteParam
@ApiController(module = "main", controller = "shortVideo")
@Deprecated
public class HomePageFragment extends ParentFragment
		implements IRouteJumper, IntroduceVideoGuideView.OnIntroduceVideoGuideListener {

	public static final int REQUEST_POST_SHORT_VIDEO_JUMP = 10;
	/**
	 * Bundle keys read in onCreate only when the arguments carry no RouteBus; PARAMS_KEY_UID falls
	 * back to the logged-in uid when blank or "0".
	 */
	public static final String PARAMS_KEY_UID = "params_key_uid";
	public static final String PARAMS_INFO_CATE_ID = "params_key_info_cate_id";
	public static final String PARAMS_KEY_JUMP_FROM = "params_key_jump_from";
	/**
	 * Shared by every PatchProxy.proxy call made on this class's own methods; anonymous inner
	 * classes declare their own field of the same name.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Static, so it is shared by every instance; each onCreate overwrites it with the current
	 * time.
	 */
	public static long lastRefreshTime;
	/**
	 * 目标用户的uid。当前页面要展示这个人的主页 由外部传入 默认为登录用户自己的uid
	 */
	@RouteParam(name = "uid")
	private String mTargetUid;
	/**
	 * Sent unchanged as the "infocateid" parameter of every homepage request, including when it is
	 * null.
	 */
	@RouteParam(name = "cateId")
	private String mTargetInfoCateId;

	/**
	 * 该跳转来源来自哪个入口
	 */
	@RouteParam(name = "jumpFrom")
	private String mJumpFrom;
	/**
	 * Passed to child fragments as the third element of their argument array, both at creation and
	 * on every updateChild.
	 */
	@RouteParam(name = "tab")
	private String mTab;
	/**
	 * 请求用户主页接口得到的返回值 为null时表示还没请求回来数据
	 */
	private HomePageVo mHomePageVo;
	/**
	 * 加载状态展示的开发者封装类
	 */
	private HomePageLoadingController mCtrlLoadState;
	/**
	 * 头部栏展示的开发者封装类 在加载loading之后设置给它数据
	 */
	private UserInfoHeader mCtrlHeadBar;
	/**
	 * 屏幕顶部是否支持状态栏透明
	 */
	private boolean mTranslateStatusBarSupported;
	/**
	 * 布局
	 */
	private View mRootView;
	/**
	 * 支持下拉刷新的容器
	 */
	private PtrFrameLayout mPtrFrameLayout;

	/**
	 * Created in onCreate, which must run before onCreateView because initPtrHeader reads this
	 * header and registers it on the frame layout.
	 */
	private HomePagePtrHeader mHomePagePtrHeader;
	/**
	 * 创建fragment的时间
	 */
	private long createTimestamp = System.currentTimeMillis();

	/**
	 * Once a BaseAuctionVo event sets this false, later initRecyclerView calls skip adding the
	 * divider decoration.
	 */
	private boolean mIsAddItemDecoration = true;
	//是否加载过动态红包数据
	private boolean isGetActivePacketData = false;
	//是否需要刷新数据
	private boolean needRefresh = false;

	/**
	 * Holds the red-packet dialog from showPacketDialog so a later pick response with closeWin "0"
	 * can close it.
	 */
	private CloseableDialog closeableDialog;
	//可以进入个人主页的渠道
	@RouteParam(name = "anchor")
	private String anchor;
	/**
	 * Sent as "businessCode" on each homepage request.
	 */
	@RouteParam(name = "businessCode")
	private String mBusinessCode;
	//广告优惠券相关
	@RouteParam(name = "couponAdTicket")
	private String couponAdTicket;
	/**
	 * Needed, together with couponAdTicket and anchor "1", before the coupon request runs or the
	 * coupon flag passed to children becomes true.
	 */
	@RouteParam(name = "groupId")
	private String groupId;
	/**
	 * Passed to child fragments as the last argument element.
	 */
	@RouteParam(name = "couponId")
	private String couponId;
	//引导视频弹层是否已经收起
	private boolean isActionEnd = false;

	/**
	 * tradeFinish and couponFinish are set by IndexedVo events with index 5 and 7; no code shown
	 * resets them, so every later IndexedVo event repeats the scroll that checks them.
	 */
	public boolean tradeFinish = false;
	public boolean couponFinish = false;
	public boolean couponModuleShow = false;

	/**
	 * Filled by arrangeItemSequence; stays null until the first successful load builds the
	 * modules.
	 */
	public List<BaseNekoFragment> childFragmentList;
	/**
	 * Built in onCreateView to drive the header fade and the snap scroll; public so other code can
	 * reach the same listener.
	 */
	public RecyclerView.OnScrollListener scrollListener;

	/**
	 * 处理动态红包入口
	 */
	private void addActivePacketDataListener() {
		// Adds a listener that fetches the red-packet window once the list is back at the top.
		// Returns early when the RecyclerView is not yet created.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16009, new Class[0], Void.TYPE).isSupported || mRecyclerView == null) {
			return;
		}
		// Each call adds a new listener; isGetActivePacketData is what stops repeated fetches, not
		// listener removal.
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 16030, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				super.onScrolled(recyclerView, dx, dy);
				if (recyclerView == null) {
					return;
				}
				// Fires only with a GridLayoutManager and only while no fetch has started;
				// canScrollVertically(-1) being false means the list cannot move up any further.
				if (recyclerView.getLayoutManager() instanceof GridLayoutManager && !isGetActivePacketData) {
					if (!recyclerView.canScrollVertically(-1)) {
						getActivePacketData();
					}
				}
			}
		});
	}

	/**
	 * Walks every child; inside each view-pager container it asks only the first user-goods item
	 * fragment to recompute its last visible position, and the break skips the rest of that
	 * container.
	 */
	private void calculateLastVisibleItemPosition() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16010, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		for (BaseNekoFragment fragment : childFragmentList) {
			if (fragment instanceof HpViewPagerContainerFragment) {
				HpViewPagerContainerFragment viewPagerContainerFragment = (HpViewPagerContainerFragment) fragment;
				if (!ListUtils.isEmpty(viewPagerContainerFragment.itemFragments)) {
					for (HpViewPagerItemFragment itemFragment : viewPagerContainerFragment.itemFragments) {
						if (itemFragment instanceof HpViewPagerUserGoodsFragment) {
							HpViewPagerUserGoodsFragment userGoodsFragment = (HpViewPagerUserGoodsFragment) itemFragment;
							userGoodsFragment.calculateLastVisibleItemPosition();
							break;
						}

					}
				}
			}
		}
	}

	/**
	 * Null-safe wrapper used by onDestroyView for both header controllers.
	 */
	private void destroyController(HomePageController ctrl) {
		if (PatchProxy.proxy(new Object[]{ctrl}, this, changeQuickRedirect, false, 15980, new Class[]{HomePageController.class}, Void.TYPE).isSupported) {
			return;
		}
		if (ctrl != null) {
			ctrl.onDestroy();
		}
	}

	/**
	 * Requests the red-packet window for the viewed user and opens the packet dialog when the
	 * response carries an amount.
	 */
	private void getActivePacketData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15972, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Set before sending, so the scroll listener will not request again even if this request
		// fails.
		isGetActivePacketData = true;
		// The toUid parameter is applied through the request's proxied setter when that setter is
		// redirected; otherwise it is written straight into the request entity, which is skipped
		// when the entity is null.
		ActivePacketRequest activePacketRequest = HttpRequestBuilder.create().createDefiner(ActivePacketRequest.class);
		String targetUid = mTargetUid;
		PatchProxyResult toUidResult = PatchProxy.proxy(new Object[]{targetUid}, activePacketRequest, ActivePacketRequest.changeQuickRedirect, false, 16431, new Class[]{String.class}, ActivePacketRequest.class);
		if (toUidResult.isSupported) {
			activePacketRequest = (ActivePacketRequest) toUidResult.result;
		} else if (activePacketRequest.entity != null) {
			activePacketRequest.entity.addParam("toUid", targetUid);
		}
		activePacketRequest.send(getCancellable(), new IReqWithEntityCaller<ActiveWindowVo>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onSuccess(@Nullable ActiveWindowVo activeWindowVo, RequestTask requestTask) {
				if (PatchProxy.proxy(new Object[]{activeWindowVo, requestTask}, this, changeQuickRedirect, false, 16035, new Class[]{ActiveWindowVo.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// The dialog opens only when the window, its packet and a non-empty amount string
				// are all present; any other response is dropped silently.
				if (activeWindowVo != null && activeWindowVo.getActiveWindow() != null
						&& activeWindowVo.getActiveWindow().getPacket() != null
						&& !TextUtils.isEmpty(activeWindowVo.getActiveWindow().getPacket().getAmount())) {
					showPacketDialog(activeWindowVo);
				}
			}

			// Network errors and server failures are ignored here, so the page shows nothing
			// extra.
			@Override
			public void onError(ReqError reqError, RequestTask requestTask) {

			}

			@Override
			public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {

			}
		});
	}

	/**
	 * 获取可下拉刷新的最小距离
	 */
	private int getOffsetToRefresh(int oriDp) {
		// Adds the cached value to the dp size converted to pixels; for example 40 dp on a
		// density-2 screen gives 80 px plus that value.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(oriDp)}, this, changeQuickRedirect, false, 15976, new Class[]{Integer.TYPE}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		return DisplayUtils.dpToPx(oriDp) + CachedValueHolder.getCachedValue();
	}

	/**
	 * Claims the packet with packetId for uid. The response can trigger a homepage reload, close
	 * the packet dialog and show a toast.
	 */
	private void getPacket(String packetId, String uid) {
		if (PatchProxy.proxy(new Object[]{packetId, uid}, this, changeQuickRedirect, false, 15974, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		PickPreyRequest request = HttpRequestBuilder.create().createDefiner(PickPreyRequest.class);
		PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{uid, packetId}, request, PickPreyRequest.changeQuickRedirect, false, 16458, new Class[]{String.class, String.class}, PickPreyRequest.class);
		if (paramsResult.isSupported) {
			request = (PickPreyRequest) paramsResult.result;
		} else if (request.entity != null) {
			request.entity.addParam("toUid", uid);
			request.entity.addParam("packetId", packetId);
		}
		request.send(getCancellable(), new IReqWithEntityCaller<StoreFollowAndPacketVo>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onSuccess(@Nullable StoreFollowAndPacketVo storeFollowAndPacketVo, RequestTask requestTask) {
				if (PatchProxy.proxy(new Object[]{storeFollowAndPacketVo, requestTask}, this, changeQuickRedirect, false, 16038, new Class[]{StoreFollowAndPacketVo.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				if (storeFollowAndPacketVo == null) {
					return;
				}

				// A follow status of "1" reloads the homepage with load state 0, so the header and
				// modules refresh with the new follow state.
				if ("1".equals(storeFollowAndPacketVo.getFollowStatus())) {
					pullHomePageData(uid, 0);
				}

				// The dialog closes only on closeWin "0" and only if showPacketDialog has stored
				// one.
				if ("0".equals(storeFollowAndPacketVo.getCloseWin()) && closeableDialog != null) {
					closeableDialog.close();
				}

				ToastStyle style;
				// Style "1" shows the server tip as a success toast; any other value, including
				// null, shows it as a normal toast.
				if ("1".equals(storeFollowAndPacketVo.getStyle())) {
					style = ToastStyle.SUCCESS;
				} else {
					style = ToastStyle.NORMAL;
				}
				Toaster.makeWithStyle(storeFollowAndPacketVo.getToastTip(), style).showCustom();
			}

			@Override
			public void onError(ReqError reqError, RequestTask requestTask) {
				if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 16040, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// Network errors show a fixed string resource rather than a server message.
				Toaster.makeWithStyle(UtilRegistry.getAppUtil().getStringById(R.string.anv), ToastStyle.ALERT).show();
			}

			@Override
			public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
				if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 16039, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// Shows the server's respMsg as the alert text.
				Toaster.makeWithStyle(httpResponse2.respMsg, ToastStyle.ALERT).show();
			}
		});
	}

	/**
	 * 获取用户券包数据
	 */
	private void getStoreCouponData() {
		// Claims the advertised coupon with couponAdTicket and groupId over GET and reports the
		// outcome as a toast.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15971, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		HttpRequestBuilder httpRequestBuilder = HttpRequestBuilder.create();
		// The method is set on the builder before createDefiner, so the request it creates uses
		// GET.
		httpRequestBuilder.method = ReqMethod.GET;
		ReceiveCouponRequest couponRequest = httpRequestBuilder.createDefiner(ReceiveCouponRequest.class);
		String ticket = couponAdTicket;
		String couponGroupId = groupId;
		PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{ticket, couponGroupId}, couponRequest, ReceiveCouponRequest.changeQuickRedirect, false, 16460, new Class[]{String.class, String.class}, ReceiveCouponRequest.class);
		if (paramsResult.isSupported) {
			couponRequest = (ReceiveCouponRequest) paramsResult.result;
		} else if (couponRequest.entity != null) {
			couponRequest.entity.addParam("ticket", ticket);
			couponRequest.entity.addParam("groupId", couponGroupId);
		}
		couponRequest.send(getCancellable(), new IReqWithEntityCaller<GetPacketResultVo>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onSuccess(@Nullable GetPacketResultVo getPacketResultVo, RequestTask requestTask) {
				if (PatchProxy.proxy(new Object[]{getPacketResultVo, requestTask}, this, changeQuickRedirect, false, 16031, new Class[]{GetPacketResultVo.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				if (getPacketResultVo != null) {
					// Code "1" shows the server message as success; any other code, including
					// null, shows it as an alert.
					if ("1".equals(getPacketResultVo.code)) {
						Toaster.makeWithStyle(getPacketResultVo.msg, ToastStyle.SUCCESS).show();
					} else {
						Toaster.makeWithStyle(getPacketResultVo.msg, ToastStyle.ALERT).show();
					}
				} else {
					// A null body falls back to the same string resource used for network errors.
					Toaster.makeWithStyle(AppHelper.getString4(R.string.be2), ToastStyle.ALERT).show();
				}
			}

			@Override
			public void onError(ReqError reqError, RequestTask requestTask) {
				if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 16033, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				Toaster.makeWithStyle(AppHelper.getString4(R.string.be2), ToastStyle.ALERT).show();
			}

			@Override
			public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
				if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 16032, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// An empty server message falls back to the resource string, so the alert always
				// has text.
				if (httpResponse2 == null || UtilRegistry.getStringUtil().isEmpty(httpResponse2.respMsg, false)) {
					Toaster.makeWithStyle(AppHelper.getString4(R.string.be2), ToastStyle.ALERT).show();
				} else {
					Toaster.makeWithStyle(httpResponse2.respMsg, ToastStyle.ALERT).show();
				}
			}
		});
	}

	/**
	 * 动态红包入口，处理动态红包及用户主页优惠券入口人数
	 */
	private void handleActivePacketDataAndSeeCount() {
		// Runs only for anchor "1" with both ticket and group id present. After a 600 ms delay on
		// the list it recomputes the goods list's last visible item and adds the red-packet scroll
		// listener.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16008, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		//用户主页优惠券入口
		if ("1".equals(anchor) && !TextUtils.isEmpty(couponAdTicket) && !TextUtils.isEmpty(groupId)) {
			mRecyclerView.postDelayed(new Runnable() {
				public static ChangeQuickRedirect changeQuickRedirect;
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16029, new Class[0], Void.TYPE).isSupported) {
						return;
					}
					// The NBS pre and post calls wrap the work so the instrumentation times this
					// runnable.
					NBSRunnableInstrumentation.preRunMethod(this);
					calculateLastVisibleItemPosition();
					addActivePacketDataListener();
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			}, 600);
		}
	}

	/**
	 * Gives the controller this fragment, the uid as text and the current HomePageVo, then starts
	 * it. String.valueOf turns a null uid into the text "null".
	 */
	private void initController(HomePageController ctrl) {
		if (PatchProxy.proxy(new Object[]{ctrl}, this, changeQuickRedirect, false, 15979, new Class[]{HomePageController.class}, Void.TYPE).isSupported) {
			return;
		}
		if (ctrl != null) {
			ctrl.initData(this, String.valueOf(mTargetUid), mHomePageVo);
			ctrl.onCreate();
		}
	}

	/**
	 * Configures the pull header so a full-screen pull is needed to refresh, while the extra
	 * action triggers earlier. For example, on a 2400 px screen the extra action starts at 600 px
	 * and its bottom-to-top offset is 2000 px.
	 */
	private void initPtrHeader() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15975, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		//配置头部
		mPtrFrameLayout.setHeaderView(mHomePagePtrHeader.getView(mPtrFrameLayout)).setOffsetToRefresh(ScreenUtils.getScreenHeight()).setMaxPullHeight(ScreenUtils.getScreenHeight());
		mPtrFrameLayout.setOffsetToExtraAction(ScreenUtils.getScreenHeight() / 4).setmOffsetToExtraActionBottomToTop(ScreenUtils.getScreenHeight() * 5 / 6).addPtrUIHandler(mHomePagePtrHeader).setPtrHandler(new PtrRefreshHandler());
		mPtrFrameLayout.setMaxScrollDuration(500).setDurationToClose(700).setDurationToCloseHeader(500).setKeepHeaderWhenExtraAction(false);
		// Registers this fragment so the header's intro-video buttons reach the onClick and
		// onCloseSecondFloor callbacks below.
		mHomePagePtrHeader.setIntroduceVideoGuideListener(this);
	}

	/**
	 * 跳转到用户主页（必须传入用户Id）
	 */
	public static void jump(Context context, String uid) {
		// Delegates with no category id, so only the uid reaches the route.
		if (PatchProxy.proxy(new Object[]{context, uid}, null, changeQuickRedirect, true, 15994, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		jump(context, uid, null);
	}

	/**
	 * A null context or uid ends the call without navigating.
	 */
	public static void jump(Context context, String uid, String cateId) {
		if (PatchProxy.proxy(new Object[]{context, uid, cateId}, null, changeQuickRedirect, true, 15995, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (context != null && uid != null) {
			jump(context, uid, cateId, null);
		}
	}

	/**
	 * Overload that takes the entry-source tag first; it passes no category id.
	 */
	public static void jump(String from, Context context, String uid) {
		if (PatchProxy.proxy(new Object[]{from, context, uid}, null, changeQuickRedirect, true, 15996, new Class[]{String.class, Context.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (context != null && uid != null) {
			jump(context, uid, null, from);
		}
	}

	/**
	 * Builds a route to the personHome page with the "jump" action; null cateId and from are sent
	 * as empty strings, so the target always receives both keys.
	 */
	public static void jump(Context context, String uid, String cateId, String from) {
		if (PatchProxy.proxy(new Object[]{context, uid, cateId, from}, null, changeQuickRedirect, true, 15997, new Class[]{Context.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (context != null && uid != null) {
			RouteBus routeBus = RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("personHome").setAction("jump").putString("uid", uid).putString("cateId", cateId == null ? "" : cateId).putString("jumpFrom", from == null ? "" : from);
			routeBus.jump3(context);
		}
	}

	/**
	 * Route hook that builds the Intent opening this fragment inside
	 * JumpingEntrancePublicActivity.
	 */
	@Override
	public Intent jump(Context context, RouteBus routeBus) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 15998, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (proxyResult.isSupported) {
			return (Intent) proxyResult.result;
		}
		// The page opens in the shared host activity with no login
		// required. The immersive status bar is turned off through the intent extra below.
		JumpingEntrancePublicActivity.Builder intentBuilder = new JumpingEntrancePublicActivity.Builder()
				.create(context, HomePageFragment.class).withIgnoreLogin(true);
		// 关闭沉浸式状态栏
		PatchProxyResult immersionResult = PatchProxy.proxy(new Object[]{new Byte((byte) 0)}, intentBuilder, JumpingEntrancePublicActivity.Builder.changeQuickRedirect, false, 772, new Class[]{Boolean.TYPE}, JumpingEntrancePublicActivity.Builder.class);
		// When the builder's proxied setter reports isSupported, its returned builder is used;
		// otherwise the immersion flag is written directly into the intent, skipped if that intent
		// is null.
		if (immersionResult.isSupported) {
			intentBuilder = (JumpingEntrancePublicActivity.Builder) immersionResult.result;
		} else if (intentBuilder.intent != null) {
			intentBuilder.intent.putExtra("jumping_intent_is_need_immersion_status_bar", false);
		}
		return intentBuilder.intent;
	}

	/**
	 * Null user objects are ignored; the numeric user id becomes the uid string passed to jump.
	 */
	public static void jumpToHomePageActivity(Context context, UserBaseVo userBaseVo) {
		if (userBaseVo != null) {
			jump(context, String.valueOf(userBaseVo.getUserId()));
		}
	}

	/**
	 * 展示动态红包弹窗
	 */
	private void showPacketDialog(ActiveWindowVo activeWindowVo) {
		// Shows the red-packet dialog with the window data. Touching outside does not cancel it,
		// and the returned dialog is kept in closeableDialog.
		if (PatchProxy.proxy(new Object[]{activeWindowVo}, this, changeQuickRedirect, false, 15973, new Class[]{ActiveWindowVo.class}, Void.TYPE).isSupported) {
			return;
		}
		LegoUtils2.sendPageTrace("PAGEHOMEPAGE", "followDialogShow");
		DialogBuilder builder = DialogBuilder.create();
		builder.token = "StorePacketDialog";
		DialogConfig config = new DialogConfig();
		config.canceledOnTouch = false;
		config.showMask = false;
		config.type = 0;
		builder.config = config;

		ArgsBuilder args = new ArgsBuilder<>();
		args.data = activeWindowVo;
		builder.params = args;

		builder.callback = new DialogCallback() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void callback(DialogResult result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 16037, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
					return;
				}
				// Result code 1 claims the packet for the viewed user using the window's package
				// id; code 2 only records the close click, and other codes do nothing.
				switch (result.code) {
					case 1:
						LegoUtils2.sendPageTrace("PAGEHOMEPAGE", "followDialogButtonClick");
						getPacket(activeWindowVo.getActiveWindow().getPackageId(), mTargetUid);
						break;
					case 2:
						LegoUtils2.sendPageTrace("PAGEHOMEPAGE", "followDialogCloseClick");
						break;
				}
			}
		};

		closeableDialog = builder.show(getFragmentManager());
	}

	/*
	追踪服务端返回的页面类型
	 */
	private void traceData(HomePageVo homePageVo) {
		// Records the returned page type only for the first load. This works because onSuccess
		// calls it before assigning mHomePageVo, so mHomePageVo is still null exactly once.
		if (PatchProxy.proxy(new Object[]{homePageVo}, this, changeQuickRedirect, false, 15985, new Class[]{HomePageVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (mHomePageVo == null && homePageVo != null) {
			LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE", "homepageDataReceivePv", "homepageType", String.valueOf(homePageVo.getPageType()));
		}
	}

	/**
	 * Re-initialises both controllers with the latest HomePageVo, load-state controller first.
	 */
	private void updateAllControllers() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15977, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		initController(mCtrlLoadState);
		initController(mCtrlHeadBar);
	}

	/**
	 * Pushes fresh arguments into existing children, in the same order arrangeItemSequence uses,
	 * but only after item initialisation has started. It then refreshes the whole adapter.
	 */
	private void updateChild() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15986, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		if (isItemInitStarted() && getChildFragmentList() != null) {
			for (BaseNekoFragment fragment : getChildFragmentList()) {
				// The fifth element is true only for anchor "1" with both coupon ticket and group
				// id present.
				fragment.refreshArguments(new Object[]{getTargetUid(), mHomePageVo, mTab, groupId, "1".equals(anchor) && !TextUtils.isEmpty(couponAdTicket) && !TextUtils.isEmpty(groupId), couponId});
			}
		}
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 更新loading状态
	 *
	 * @param state 加载状态
	 */
	private void updateCtrlLoadState(int state) {
		// Null-safe forwarding, so callbacks that arrive after onDestroyView cleared nothing else
		// still do not fail.
		if (PatchProxy.proxy(new Object[]{new Integer(state)}, this, changeQuickRedirect, false, 15984, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		if (mCtrlLoadState != null) {
			mCtrlLoadState.updateLoadingState(state);
		}

	}

	@Override
	public int getLayoutId() {
		return R.layout.zd;
	}

	@Override
	public List<BaseNekoFragment> arrangeItemSequence() {
		// Creates one child fragment per class in HpTabClassList.tabClasses, in order, and returns
		// null while no homepage data has arrived.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15968, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List<BaseNekoFragment>) proxyResult.result;
		}
		if (mHomePageVo == null) {
			return null;
		}
		HpTabClassList hpTabClassList = new HpTabClassList();
		// Argument layout shared with updateChild: uid text, homepage data, tab, group id,
		// coupon-entry flag, coupon id.
		Object[] args = new Object[]{String.valueOf(mTargetUid), mHomePageVo, mTab, groupId,"1".equals(anchor) && !TextUtils.isEmpty(couponAdTicket) && !TextUtils.isEmpty(groupId), couponId};
		PatchProxyResult listResult = PatchProxy.proxy(new Object[]{this, args}, hpTabClassList, HpTabClassList.changeQuickRedirect, false, 16104, new Class[]{HomePageFragment.class, Object[].class}, List.class);
		List<BaseNekoFragment> fragmentList;
		if (listResult.isSupported) {
			fragmentList = (List<BaseNekoFragment>) listResult.result;
		} else {
			// 按顺序反射创建各模块的子Fragment
			fragmentList = new ArrayList<>();
			int index = 0;
			// A class without a public no-argument constructor, or one that throws, is logged and
			// skipped.
			for (Class fragmentClass : hpTabClassList.tabClasses) {
				Object instance;
				try {
					instance = fragmentClass.getConstructor().newInstance();
				} catch (NoSuchMethodException | IllegalAccessException | java.lang.InstantiationException | InvocationTargetException e) {
					e.printStackTrace();
					instance = null;
				}
				if (instance instanceof BaseNekoFragment) {
					BaseNekoFragment fragment = (BaseNekoFragment) instance;
					fragment.attachToParent(this, index, args);
					fragmentList.add(fragment);
				}
				// index still advances for skipped classes, so each fragment keeps its position
				// from the class list; for example, if the second class fails, the third is
				// attached with index 2.
				index++;
			}
		}
		// Kept for the coupon, trade and goods lookups below, which return null until this runs.
		childFragmentList = fragmentList;
		return fragmentList;
	}

	public int getHeadBarHeight() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15981, new Class[0], Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		// Sums the header dimension and, only when the status bar is translucent, the status bar
		// height; for example 48 px plus 24 px gives 72 px. onCreateView uses it as the list's top
		// margin.
		return AppHelper.getDimensionPixelOffset2(R.dimen.a9i) + (mTranslateStatusBarSupported ? StatusBarHelper.getStatusBarHeight() : 0);
	}

	@Nullable
	public List<HpUserGoodsResultVo> getInfoList() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15992, new Class[0], List.class);
		if (proxyResult.isSupported) {
			return (List<HpUserGoodsResultVo>) proxyResult.result;
		}
		if (ListUtils.isEmpty(getChildFragmentList())) {
			return null;
		}
		for (BaseNekoFragment fragment : getChildFragmentList()) {
			if (fragment instanceof HpViewPagerContainerFragment) {
				HpViewPagerContainerFragment viewPagerContainerFragment = (HpViewPagerContainerFragment) fragment;
				PatchProxyResult infoResult = PatchProxy.proxy(new Object[0], viewPagerContainerFragment, HpViewPagerContainerFragment.changeQuickRedirect, false, 16164, new Class[0], List.class);
				if (infoResult.isSupported) {
					return (List<HpUserGoodsResultVo>) infoResult.result;
				}
				HpViewPagerUserGoodsFragment userGoodsFragment = viewPagerContainerFragment.userGoodsFragment;
				return userGoodsFragment != null ? userGoodsFragment.getInfoList() : null;
			}
		}
		return null;
	}

	@Override
	@NonNull
	public Pair getPageNameCode() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16006, new Class[0], Pair.class);
		if (proxyResult.isSupported) {
			return (Pair) proxyResult.result;
		}
		// The second element is the fragment's creation or last-hidden time modulo 10^9; for
		// example a timestamp ending in 000123456 gives "123456".
		return new Pair<>("108", Long.toString(createTimestamp % 1000000000));
	}

	@NonNull
	@Override
	public RecyclerView getRecyclerView(View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 15969, new Class[]{View.class}, RecyclerView.class);
		if (proxyResult.isSupported) {
			return (RecyclerView) proxyResult.result;
		}
		// Called with the inflated root so the parent class can keep the list as mRecyclerView.
		return rootView.findViewById(R.id.d9i);
	}

	public String getTargetUid() {
		return mTargetUid;
	}

	//获取优惠券
	public BaseNekoFragment getUserCouponFragment() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16013, new Class[0], BaseNekoFragment.class);
		if (proxyResult.isSupported) {
			return (BaseNekoFragment) proxyResult.result;
		}
		if (UtilRegistry.getCollectionUtil().isEmpty(childFragmentList)) {
			return null;
		}
		for (int i = 0; i < childFragmentList.size(); i++) {
			if (UtilRegistry.getCollectionUtil().getItem(childFragmentList, i) instanceof HpCouponHolder) {
				BaseNekoFragment fragment = UtilRegistry.getCollectionUtil().getItem(childFragmentList, i);
				return fragment;
			}
		}
		return null;
	}

	@Nullable
	public ZZLabelWithPhotoLayout getUserIconView() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15993, new Class[0], ZZLabelWithPhotoLayout.class);
		if (proxyResult.isSupported) {
			return (ZZLabelWithPhotoLayout) proxyResult.result;
		}
		BaseNekoFragment fragment = ListUtils.getItem(getChildFragmentList(), 0);
		if (fragment instanceof HomePageIntroductionFragment) {
			HomePageIntroductionFragment introductionFragment = (HomePageIntroductionFragment) fragment;
			return introductionFragment.avatarLayout;
		}
		return null;
	}

	//获取交易流水信息
	public BaseNekoFragment getUserTradeFragment() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16011, new Class[0], BaseNekoFragment.class);
		if (proxyResult.isSupported) {
			return (BaseNekoFragment) proxyResult.result;
		}
		if (UtilRegistry.getCollectionUtil().isEmpty(childFragmentList)) {
			return null;
		}
		for (int i = 0; i < childFragmentList.size(); i++) {
			if (UtilRegistry.getCollectionUtil().getItem(childFragmentList, i) instanceof HpUserTradeFragment) {
				BaseNekoFragment fragment = UtilRegistry.getCollectionUtil().getItem(childFragmentList, i);
				return fragment;
			}
		}
		return null;
	}

	/**
	 * 模块之间添加间隔
	 *
	 * @param fragmentList 滚动区域所有ChildAdapter列表
	 */
	@Override
	public void initRecyclerView(List<ChildAdapter> fragmentList) {
		// After the parent sets up the adapters, adds one decoration that puts a 12 dp gray gap
		// below the last item of each module.
		if (PatchProxy.proxy(new Object[]{fragmentList}, this, changeQuickRedirect, false, 15982, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		super.initRecyclerView(fragmentList);
		if (!mIsAddItemDecoration) {
			return;
		}
		mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
			public static ChangeQuickRedirect changeQuickRedirect;
			public int DIVIDER_HEIGHT = DisplayUtils.dpToPx(12.0F);

			// True only for the last item of a child adapter whose module type is neither 1 nor 6.
			// For example, with a 3-item adapter, position 2 gives true unless the module type is
			// 1 or 6.
			private boolean drawBottomDivider(ChildAdapter adapter, int position) {
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{adapter, new Integer(position)}, this, changeQuickRedirect, false, 16044, new Class[]{ChildAdapter.class, Integer.TYPE}, Boolean.TYPE);
				if (proxyResult.isSupported) {
					return (boolean) proxyResult.result;
				}
				boolean isLastItem = adapter != null && (adapter.getItemCount() - 1) == position;
				if (isLastItem) {
					int moduleType = adapter.getModuleType();
					if (moduleType == 1
							|| moduleType == 6) {
						return false;
					}
				}
				return isLastItem;
			}

			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 16043, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
					return;
				}
				// The global position is mapped to a child adapter through the index encoded in
				// the view type, plus the position local to that adapter.
				int position = parent.getChildAdapterPosition(view);
				int viewType = parent.getAdapter().getItemViewType(position);
				int index = ParentAdapter.ViewTypeCodec.getAdapterIndex(viewType);
				int innerPos = mAdapter.toLocalPosition(position);
				ChildAdapter adapter = mAdapter.getChildAdapter(index);
				if (adapter != null) {
					// The child adapter sets its own offsets first; the divider check then
					// overwrites only the bottom inset.
					adapter.getItemOffsets(outRect, innerPos);
				}
				if (drawBottomDivider(adapter, innerPos)) {
					outRect.bottom = DIVIDER_HEIGHT;
				}
			}

			@Override
			public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
				if (PatchProxy.proxy(new Object[]{canvas, parent, state}, this, changeQuickRedirect, false, 16042, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
					return;
				}
				// Without the shared adapter, nothing can be mapped, so only the default drawing
				// runs.
				if (mAdapter == null || parent == null) {
					super.onDraw(canvas, parent, state);
					return;
				}

				int childCount = parent.getChildCount();
				int width = ScreenUtils.getScreenWidth();

				for (int i = 0; i < childCount; i++) {
					View child = parent.getChildAt(i);
					if (child == null) {
						continue;
					}
					int position = parent.getChildAdapterPosition(child);
					int viewType = parent.getAdapter().getItemViewType(position);
					int index = ParentAdapter.ViewTypeCodec.getAdapterIndex(viewType);
					int innerPos = mAdapter.toLocalPosition(position);
					ChildAdapter adapter = mAdapter.getChildAdapter(index);
					// Children being removed report NO_POSITION and get no divider. Each divider
					// fills the bottom gap, from the child's bottom down by DIVIDER_HEIGHT, across
					// the full screen width.
					if (RecyclerView.NO_POSITION != position && drawBottomDivider(adapter, innerPos)) {
						Paint dividerPaint = new Paint();
						dividerPaint.setColor(AppHelper.getColor2(R.color.aho));//设置分割线颜色
						int offsetY = child.getBottom();
						Rect rect = new Rect(0, offsetY, width, offsetY + DIVIDER_HEIGHT);
						canvas.drawRect(rect, dividerPaint);
					}
				}
			}
		});
	}

	/**
	 * 滚动区域在与头部触摸拦截时，判断滚动是否到顶
	 */
	public boolean isScrollableChildReachTop(RecyclerView mRecyclerView) {
		// Lets a pull start only at the very top. For linear and grid managers that means the
		// first visible position is 0 or less and the first child's top is 0, or no child is laid
		// out. For staggered grids it means the first span starts at 0 with a decorated top of 0.
		// Any other layout manager returns false.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{mRecyclerView}, this, changeQuickRedirect, false, 16003, new Class[]{RecyclerView.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		RecyclerView.LayoutManager lm = mRecyclerView.getLayoutManager();
		View firstChild = mRecyclerView.getChildAt(0);
		boolean isReachTop = false;
		if (lm instanceof LinearLayoutManager) {
			int fvp = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
			if (firstChild == null || (fvp <= 0 && firstChild.getTop() == 0)) {
				isReachTop = true;
			}
		} else if (lm instanceof StaggeredGridLayoutManager) {
			int[] firstPositions = ((StaggeredGridLayoutManager) lm).findFirstVisibleItemPositions(null);
			if (firstChild == null || (firstPositions[0] == 0 && lm.getDecoratedTop(firstChild) == 0)) {
				isReachTop = true;
			}
		}

		return isReachTop;
	}

	public boolean isTranslateStatusBarSupported() {
		return mTranslateStatusBarSupported;
	}

	/**
	 * Compares the viewed uid with the logged-in uid, so null on either side follows
	 * TextSpanUtils.equalsText.
	 */
	public boolean isUserHimself() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15987, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		return TextSpanUtils.equalsText(mTargetUid, LoginInfo.getInstance().getUid());
	}

	@Override
	public boolean onBackPressedDispatch() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16002, new Class[0], Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		if (mPtrFrameLayout != null && !mPtrFrameLayout.isInStartPos()) {
			mPtrFrameLayout.tryScrollBackToTop();
			return true;
		}
		return super.onBackPressedDispatch();
	}

	@Override
	public void onClickExampleVideo(View exampleVideo) {

	}

	@Override
	public void onClickIntroduceClose(View introduceClose) {
		if (PatchProxy.proxy(new Object[]{introduceClose}, this, changeQuickRedirect, false, 15999, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		mPtrFrameLayout.tryScrollBackToTop();
	}

	@Override
	public void onClickTakeAVideo(View takeAVideo) {
		if (PatchProxy.proxy(new Object[]{takeAVideo}, this, changeQuickRedirect, false, 16000, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		mPtrFrameLayout.postDelayed(new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;
			public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16050, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				mPtrFrameLayout.tryScrollBackToTop();
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		}, 500);
	}

	@Override
	public void onCloseSecondFloor() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16001, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		mPtrFrameLayout.postDelayed(new Runnable() {
			public static ChangeQuickRedirect changeQuickRedirect;
			public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

			@Override
			public void run() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16051, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				NBSRunnableInstrumentation.preRunMethod(this);
				mPtrFrameLayout.tryScrollBackToTop();
				NBSRunnableInstrumentation.sufRunMethod(this);
			}
		}, 500);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 16012, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onConfigurationChanged(newConfig);
		if (mCtrlHeadBar != null) {
			mCtrlHeadBar.applyLayoutMode(mTranslateStatusBarSupported, getActivity());
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15965, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		mHomePagePtrHeader = new HomePagePtrHeader(getActivity());
		lastRefreshTime = System.currentTimeMillis();

		// Without a RouteBus, the uid, category id and entry source come from plain Bundle keys.
		RouteBus routeBus = RouteHelper.getRouteBusFromBundle(getArguments());
		if (routeBus == null) {//没有RouteBus时从Bundle参数中读取
			String uid = getArguments() == null ? null : getArguments().getString(PARAMS_KEY_UID);
			// Blank or "0" means no user was given, so the page shows the logged-in user.
			if (TextSpanUtils.isBlank(uid) || "0".equals(uid)) {
				uid = LoginInfo.getInstance().getUid();
			}
			mTargetUid = uid;

			mTargetInfoCateId = getArguments() == null ? null : getArguments().getString(PARAMS_INFO_CATE_ID);

			mJumpFrom = getArguments() == null ? null : getArguments().getString(PARAMS_KEY_JUMP_FROM);

		} else {
			// With a RouteBus, the value already in mTargetUid is kept unless it is empty or "0".
			// This branch uses a null-or-empty check where the Bundle branch uses a blank check.
			if (TextSpanUtils.isNullOrEmptyString(mTargetUid) || "0".equals(mTargetUid)) {
				mTargetUid = LoginInfo.getInstance().getUid();
			}
		}

		// v0 is "1" for one's own page and "2" for another user's.
		LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE", "HOMEPAGESHOWPV", "v0", isUserHimself() ? "1" : "2");

		// Paired with unregister2 in onDestroy; the onEventMainThread methods below receive events
		// through it.
		EventProxy.register2(this);

		// An empty or missing entry source is reported as "0".
		LegoUtils2.sendTraceWithParam("PAGEHOMEPAGE", "homePageSourcesStatisticsShow", "comeFromSource", !UtilRegistry.getStringUtil().isNullOrEmpty(mJumpFrom, true) ? mJumpFrom : "0");

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15970, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		mRootView = super.onCreateView(inflater, container, savedInstanceState);
		mPtrFrameLayout = mRootView.findViewById(R.id.d26);

		// Enables the createVideoSuccess and deleteVideoSuccess actions; onDestroy unregisters it.
		ApiRouter.getInstance().register(this);
		// Must follow the frame-layout lookup above, since initPtrHeader configures that view.
		initPtrHeader();
		mCtrlLoadState = new HomePageLoadingController(mRootView, this);
		mCtrlHeadBar = new UserInfoHeader(mRootView);

		Window window = getActivity().getWindow();
		PatchProxyResult statusBarResult = PatchProxy.proxy(new Object[]{window, new Byte((byte) 0)}, null, StatusBarHelper.changeQuickRedirect, true, 92844, new Class[]{Window.class, Boolean.TYPE}, Boolean.TYPE);
		// True when the window's status bar was made translucent; it decides the list's top
		// margin, the header layout and whether scrolling switches the status-bar mode.
		mTranslateStatusBarSupported = statusBarResult.isSupported ? (Boolean) statusBarResult.result
				: UtilExport.STATUS_BAR.initStatusBarTranslated(window, false);
		((RelativeLayout.LayoutParams) (mRecyclerView.getLayoutParams())).setMargins(0, getHeadBarHeight(), 0, 0);
		// Must run after the translucency result is known, since the layout differs with and
		// without it.
		mCtrlHeadBar.applyLayoutMode(mTranslateStatusBarSupported, getActivity());
		scrollListener = new RecyclerView.OnScrollListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			// Scroll range in pixels over which the header fades; a value of 0 or less disables
			// both the fade and the snapping.
			public int MAX_DISTANCE = AppHelper.getDimensionPixelOffset2(R.dimen.a9k);
			// Starting at -1 makes the first rate at or above 0.3 count as an upward crossing.
			public float lastRate = -1;
			public final float RATE_DIVIDER = 0.3f;

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 16024, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				if (recyclerView == null) {
					return;
				}
				if (MAX_DISTANCE <= 0 || mCtrlHeadBar == null) {
					return;
				}

				// -1 skips the progress update; getRemainDistance as written returns values of 0
				// or more.
				int remain = getRemainDistance(recyclerView);
				if (-1 != remain) {
					// Progress is the fraction of MAX_DISTANCE already scrolled; for example, with
					// MAX 300 and remain 120, rate = 180 / 300 = 0.6.
					float rate = 1f * Math.max(0, MAX_DISTANCE - remain) / MAX_DISTANCE;
					mCtrlHeadBar.setScrollProgress(rate);
					if (mTranslateStatusBarSupported) {
						// The status-bar mode changes only when the rate crosses 0.3 in either
						// direction, not on every scroll event.
						if (lastRate < RATE_DIVIDER && rate >= RATE_DIVIDER) {
							StatusBarHelper.setStatusBarMode(getActivity(), true);
						} else if (lastRate >= RATE_DIVIDER && rate < RATE_DIVIDER) {
							StatusBarHelper.setStatusBarMode(getActivity(), false);
						}
						lastRate = rate;
					}
				}

				if (DebugLog.enabled) {
					DebugLog.info(TAG, StringUtils2.newBuildWithIntsAndStrings("onScrolled dy=", dy, " remain=", remain, " MAX_DISTANCE=").append(MAX_DISTANCE).toString());
				}
			}

			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 16025, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				if (recyclerView == null) {
					return;
				}


				switch (newState) {
					case RecyclerView.SCROLL_STATE_IDLE:
						int remain = getRemainDistance(recyclerView);
						// When scrolling stops part-way through the header range, the list snaps.
						// The tag marks a snap in progress, so the idle state after the snap does
						// not snap again, and a new drag clears it.
						if (remain > 0 && remain < MAX_DISTANCE && recyclerView.getTag() == null) {
							// With MAX 300, remain 100 (100 ≤ 150) scrolls forward by 100 to
							// collapse the header; remain 200 scrolls back by 100 to expand it.
							if (remain <= MAX_DISTANCE / 2) {
								recyclerView.smoothScrollBy(0, remain);
								recyclerView.setTag(Boolean.TRUE);
							} else {
								recyclerView.smoothScrollBy(0, -Math.max(0, MAX_DISTANCE - remain));
								recyclerView.setTag(Boolean.TRUE);
							}
						} else {
							// Reaching the end of the range, or the idle state after a snap,
							// clears the tag for the next gesture.
							recyclerView.setTag(null);
						}
						break;
					case RecyclerView.SCROLL_STATE_DRAGGING:
						recyclerView.setTag(null);
						break;
				}

				if (DebugLog.enabled) {
					DebugLog.info(TAG, StringUtils2.newBuilderWithIntAndString("onScrollStateChanged newState=", newState, " ").append(recyclerView.getTag()).toString());
				}
			}

			// Returns how much of MAX_DISTANCE is left to scroll before the header is fully
			// collapsed. For example, with the first item's top at -120, padding 0 and MAX 300, it
			// gives 180.
			private int getRemainDistance(RecyclerView recyclerView) {
				PatchProxyResult remainResult = PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 16026, new Class[]{RecyclerView.class}, Integer.TYPE);
				if (remainResult.isSupported) {
					return (int) remainResult.result;
				}
				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				View firstChild = layoutManager.findViewByPosition(0);
				// If a linear list has scrolled item 0 out of layout, the header counts as fully
				// collapsed, so the result is 0.
				if (recyclerView.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() >= 0 && firstChild == null) {
					return 0;
				}
				if (firstChild == null) {
					// Other layout managers without item 0 count as not scrolled at all.
					return MAX_DISTANCE;
				}
				return Math.max(MAX_DISTANCE - Math.abs(firstChild.getTop() - recyclerView.getPaddingTop()), 0);
			}
		};

		mRecyclerView.addOnScrollListener(scrollListener);
		// First load uses load state 1; onSuccess checks for 1 before switching the status-bar
		// mode.
		pullHomePageData(mTargetUid, 1);
		// The red-packet fetch runs only for logged-in users viewing someone else's page and not
		// arriving with anchor "1"; in that case it is deferred to the scroll listener.
		if (LoginInfo.getInstance().isLogin() && !LoginInfo.getInstance().getUid().equals(mTargetUid) && !"1".equals(anchor)) {
			getActivePacketData();
		}
		// Claims the advertised coupon right away when the page was opened from the coupon entry
		// with both ad ticket and group id.
		if ("1".equals(anchor) && !TextUtils.isEmpty(couponAdTicket) && !TextUtils.isEmpty(groupId)) {
			getStoreCouponData();
		}
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return mRootView;
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15967, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
		EventProxy.unregister2(this);
		ApiRouter.getInstance().unregister(this);
	}

	@Override
	public void onDestroyView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15978, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroyView();
		destroyController(mCtrlHeadBar);
		destroyController(mCtrlLoadState);
		mRootView = null;
	}

	@Override
	public void onHiddenChanged(boolean isHidden) {
		if (PatchProxy.proxy(new Object[]{new Byte(isHidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15966, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onHiddenChanged(isHidden);
		if (isHidden) {
			createTimestamp = System.currentTimeMillis();
		}
	}

	@ApiAction(action = "createVideoSuccess", workThread = false)
	@Keep
	public void onReceiveCreateVideoSuccess(EventMessage msg) {
		if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 16004, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
			return;
		}
		if (hasCancelCallback()) {
			return;
		}
		if (msg != null) {
			pullHomePageData(getTargetUid(), 2);
		}
	}

	@ApiAction(action = "deleteVideoSuccess", workThread = false)
	@Keep
	public void onReceiveDeleteVideoSuccess(EventMessage msg) {
		if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 16005, new Class[]{EventMessage.class}, Void.TYPE).isSupported) {
			return;
		}
		if (hasCancelCallback()) {
			return;
		}
		if (msg != null) {
			pullHomePageData(getTargetUid(), 2);
		}
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15991, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		if (needRefresh) {
			pullHomePageData(getTargetUid(), 2);
			needRefresh = false;
		}
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15964, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onInitFailed() {

	}

	//监听实名认证成功
	public void onEventMainThread(KeyValueModel vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15989, new Class[]{KeyValueModel.class}, Void.TYPE).isSupported) {
			return;
		}
		if ("ZZ_NOTIFICATION_REAL_CERTIFICATION_SUCCESS".equals(vo.key)) {
			if (TextSpanUtils.isNullOrEmptyString(vo.value)) {
				return;
			}
			if (isFragmentVisible()) {
				pullHomePageData(getTargetUid(), 2);
			} else {
				needRefresh = true;
			}
		}
	}

	/**
	 * Every MiscPlainVo event reloads the page, whatever its content.
	 */
	public void onEventMainThread(MiscPlainVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 15988, new Class[]{MiscPlainVo.class}, Void.TYPE).isSupported) {
			return;
		}
		pullHomePageData(getTargetUid(), 2);
	}

	/**
	 * Result 1 clears the item-init flag and stops further divider decorations before reloading,
	 * or defers the reload until resume when hidden.
	 */
	public void onEventMainThread(BaseAuctionVo event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15990, new Class[]{BaseAuctionVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (event.getResult() == 1) {
			this.setmItemInitStarted(false);
			this.mIsAddItemDecoration = false;
			if (isFragmentVisible()) {
				pullHomePageData(getTargetUid(), 2);
			} else {
				needRefresh = true;
			}
		}
	}

	//交易流水与优惠券加载完后滚到用户主页优惠券的模块第一位置
	public void onEventMainThread(IndexedVo event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 16007, new Class[]{IndexedVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (event.index == 5) {
			tradeFinish = true;
		} else if (event.index == 7) {
			couponFinish = true;
			couponModuleShow = event.flag;
		}
		if ("1".equals(anchor) && couponFinish && tradeFinish) {
			mCtrlHeadBar.setScrollProgress(1f);
			// For anchor "1", fills the header and scrolls to the child
			// StringUtils2.getFromListMinus returns for offset 1, then starts the delayed
			// red-packet handling.
			scrollToPosition((BaseNekoFragment) StringUtils2.getFromListMinus(childFragmentList, 1), 0, true);
			//处理动态红包入口
			handleActivePacketDataAndSeeCount();
		} else if ("2".equals(anchor) && tradeFinish && couponFinish && couponModuleShow) {
			if (getUserCouponFragment() != null) {
				// For anchor "2" with a visible coupon module, it scrolls to the trade module
				// after 100 ms and then to the coupon module 100 ms later. Each step first checks
				// that the activity is alive and the list exists.
				mRecyclerView.postDelayed(new Runnable() {
					public static ChangeQuickRedirect changeQuickRedirect;
					public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

					@Override
					public void run() {
						if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16027, new Class[0], Void.TYPE).isSupported) {
							return;
						}
						NBSRunnableInstrumentation.preRunMethod(this);
						if (getActivity() != null && !getActivity().isFinishing() && mRecyclerView != null) {
							mCtrlHeadBar.setScrollProgress(1f);
							scrollToPosition(getUserTradeFragment(), 0, true);
							mRecyclerView.postDelayed(new Runnable() {
								public static ChangeQuickRedirect changeQuickRedirect;
								public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

								@Override
								public void run() {
									if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16028, new Class[0], Void.TYPE).isSupported) {
										return;
									}
									NBSRunnableInstrumentation.preRunMethod(this);
									if (getActivity() != null && !getActivity().isFinishing() && mRecyclerView != null) {
										scrollToPosition(getUserCouponFragment(), 0, true);
									}
									NBSRunnableInstrumentation.sufRunMethod(this);
								}
							}, 100);
						}
						NBSRunnableInstrumentation.sufRunMethod(this);
					}
				}, 100);

			}
		}
	}

	/**
	 * Shows loadState, then requests the user's homepage data with the uid, category id and
	 * business code. Success replaces mHomePageVo and rebuilds children; failure shows load state
	 * 4.
	 */
	public void pullHomePageData(String uid, int loadState) {
		if (PatchProxy.proxy(new Object[]{uid, new Integer(loadState)}, this, changeQuickRedirect, false, 15983, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		if (mCtrlLoadState != null) {
			mCtrlLoadState.updateLoadingState(loadState);
		}

		// 请求个人主页数据
		TransferQueryRequest queryRequest = HttpRequestBuilder.create().createDefiner(TransferQueryRequest.class);
		// Each parameter uses the request's proxied setter when it reports isSupported; otherwise
		// it is added straight to the entity. Null values are passed as they are.
		PatchProxyResult uidResult = PatchProxy.proxy(new Object[]{uid}, queryRequest, TransferQueryRequest.changeQuickRedirect, false, 16438, new Class[]{String.class}, TransferQueryRequest.class);
		if (uidResult.isSupported) {
			queryRequest = (TransferQueryRequest) uidResult.result;
		} else if (queryRequest.entity != null) {
			queryRequest.entity.addParam("getUid", uid);
		}
		String infoCateId = mTargetInfoCateId;
		PatchProxyResult cateIdResult = PatchProxy.proxy(new Object[]{infoCateId}, queryRequest, TransferQueryRequest.changeQuickRedirect, false, 16439, new Class[]{String.class}, TransferQueryRequest.class);
		if (cateIdResult.isSupported) {
			queryRequest = (TransferQueryRequest) cateIdResult.result;
		} else if (queryRequest.entity != null) {
			queryRequest.entity.addParam("infocateid", infoCateId);
		}
		String businessCode = mBusinessCode;
		PatchProxyResult businessCodeResult = PatchProxy.proxy(new Object[]{businessCode}, queryRequest, TransferQueryRequest.changeQuickRedirect, false, 16440, new Class[]{String.class}, TransferQueryRequest.class);
		if (businessCodeResult.isSupported) {
			queryRequest = (TransferQueryRequest) businessCodeResult.result;
		} else if (queryRequest.entity != null) {
			queryRequest.entity.addParam("businessCode", businessCode);
		}
		queryRequest.send(getCancellable(), new IReqWithEntityCaller<UserVo>() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onSuccess(@SuppressWarnings("NullableProblems") final UserVo vo, RequestTask task) {
				// Responses arriving after the activity is gone or finishing are dropped.
				if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 16045, new Class[]{UserVo.class, RequestTask.class}, Void.TYPE).isSupported || getActivity() == null || getActivity().isFinishing()) {
					return;
				}

				if (vo == null) {
					return;
				}

				// A redirect URL closes the current activity and opens the parsed route with both
				// animations set to 0; no homepage data is applied.
				if (!TextUtils.isEmpty(vo.redirectedUrl)) {// 重定向
					getActivity().finish();
					RouteBus routeBus = RouteHelper.parseRouteBusFromString(vo.redirectedUrl);
					routeBus.enterAnimation = 0;
					routeBus.exitAnimation = 0;
					routeBus.jump2(HomePageFragment.this);
					return;
				}

				// The requested uid is stored on the result; a non-numeric uid such as "abc"
				// becomes 0.
				vo.setUid(StringNumberUtils.parseLongOr(uid, 0L));
				// Must come before the assignment below, because traceData only reports when
				// mHomePageVo is still null.
				traceData(vo);
				mHomePageVo = vo;
				// Order matters: controllers take the new data, children are initialised, then
				// updateChild pushes the same data into them.
				updateAllControllers();
				initializeChild();
				updateChild();

				if (mTranslateStatusBarSupported) {
					// The status bar switches mode only while the initial load state 1 is still
					// showing.
					if (mCtrlLoadState != null && 1 == mCtrlLoadState.loadingState) {
						StatusBarHelper.setStatusBarMode(getActivity(), false);
					}
				}
				updateCtrlLoadState(0);
				mHomePagePtrHeader.setUserVideoData(String.valueOf(vo.getUid()), vo.getUserVideo(), 2);
				// Pull-down is off when there is no video data. It is on for one's own page, or
				// when the user has at least one video.
				if (vo.getUserVideo() == null) {
					mPtrFrameLayout.setEnabledPull(false);
				} else {
					int videoCount = vo.getUserVideo().getVideoCount();
					if (TextSpanUtils.equalsText(uid, LoginInfo.getInstance().getUid()) || videoCount != 0) {
						mPtrFrameLayout.setEnabledPull(true);
					} else {
						mPtrFrameLayout.setEnabledPull(false);
					}
				}

				// Viewing one's own page also updates the shared user data held by UserUtil.
				if (TextSpanUtils.equalsText(uid, LoginInfo.getInstance().getUid())) {
					UserUtil.instance.updateUserVo(vo);
				}

				ZLog.traceFormat("%s GetHomePageInfoReq Success", TAG);
			}

			@Override
			public void onError(ReqError reqFail, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{reqFail, task}, this, changeQuickRedirect, false, 16047, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// Load state 4 is shown for network errors, with no toast.
				updateCtrlLoadState(4);

				ZLog.infoFormat("%s GetHomePageInfoReq onError: %s", TAG, reqFail);
			}

			@Override
			public void onFail(HttpResponse2 reqError, RequestTask task) {
				if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 16046, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}

				updateCtrlLoadState(4);
				// Defaults to respCode -1 and a fixed message; a non-empty server message replaces
				// the text.
				int respCode = -1;
				String errMsg = "服务端错误，请稍后重试";
				if (reqError != null) {
					respCode = reqError.respCode;
					if (!UtilRegistry.getStringUtil().isNullOrEmpty(reqError.respMsg, true)) {
						errMsg = reqError.respMsg;
					}
				}

				//服务端返回-1001时弹窗提示，确认后关闭页面
				if (-1001 == respCode) {
					final DialogBuilder dialogBuilder = DialogBuilder.create();
					dialogBuilder.token = "titleContentLeftHighlightAndRightTwoBtnType";
					ArgsBuilder args = new ArgsBuilder<>();
					args.content = errMsg;
					args.items = new String[]{"确认"};
					dialogBuilder.params = args;
					DialogConfig config = new DialogConfig();
					config.canceledOnTouch = false;
					config.showMask = false;
					config.type = 0;
					dialogBuilder.config = config;
					dialogBuilder.callback = new DialogCallback() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void callback(DialogResult result) {
							if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 16049, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
								return;
							}
							if (getActivity() != null && result.code == 1001) {
								getActivity().finish();
							}
						}
					};
					dialogBuilder.show(getFragmentManager());
				} else {
					Toaster.makeWithStyle(errMsg, ToastStyle.ALERT).show();
				}

				ZLog.infoFormat("%s GetHomePageInfoReq onFail, respCode=%s errMsg=%s", TAG, respCode, errMsg);
			}

		});
	}

	/**
	 * Connects the pull frame to this fragment: it allows pulls only at the list top, sends a
	 * trace when the guide layer closes, and starts ad tracing on manual refresh.
	 */
	public class PtrRefreshHandler implements PtrHandler {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public boolean checkCanDoRefresh(ArrayList<View> scrollChildren, float touchY, float upY, float mOffset, float maxPullHeight) {
			Object[] args = new Object[]{scrollChildren, new Float(touchY), new Float(upY), new Float(mOffset), new Float(maxPullHeight)};
			PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 16052, new Class[]{ArrayList.class, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE}, Boolean.TYPE);
			if (proxyResult.isSupported) {
				return (boolean) proxyResult.result;
			}
			return isScrollableChildReachTop(mRecyclerView);
		}

		@Override
		public void onExtraAction(PtrFrameLayout frame) {

		}

		@Override
		public void onExtraActionEnd() {
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16054, new Class[0], Void.TYPE).isSupported) {
				return;
			}
			//引导视频弹层收起时打点
			if (mHomePageVo != null && mHomePageVo.getUserVideo() != null && mHomePageVo.getUserVideo().getVideoCount() == 0) {
				if (!isActionEnd) {
					LegoUtils2.sendPageTrace("PAGEHOMEPAGE", "guideViewShow");
					isActionEnd = true;
				} else {
					isActionEnd = false;
				}
			}
			mHomePagePtrHeader.onExtraActionEnd("personalPage");
		}

		@Override
		public void onRefreshBegin(PtrFrameLayout frame) {
			if (PatchProxy.proxy(new Object[]{frame}, this, changeQuickRedirect, false, 16053, new Class[]{PtrFrameLayout.class}, Void.TYPE).isSupported) {
				return;
			}
			if (!frame.isAutoRefresh()) {
				AdTraceUtils.initLego();
			}
		}

		@Override
		public void onRefreshUI(boolean expand, PtrFrameLayout frame) {
		}

		@Override
		public void onTouchScroll(boolean arrivedTop, float offset) {

		}

		@Override
		public void onRefreshUI() {

		}
	}
}
