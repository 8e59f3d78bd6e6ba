/*
 * Shows one tab of the user's on-sale goods list and handles the actions a seller takes on each
 * row. The tab is picked by tabType: 0 is the valuable tab, 1 the priceless tab. Requests for list
 * pages, drafts, banner info, item refresh and status changes go out as events on EventBus with
 * this fragment as callback. eventCallBackMainThread receives the responses and updates itemList,
 * paging, the header views and the off-shelves entry. Events broadcast from elsewhere either
 * refresh at once while the fragment is visible or set pending flags that onResume consumes. Only
 * the valuable tab loads draft and banner info, adds header tips, and waits for both draft and
 * list before deciding the empty state.
 */
package com.dortefen.ralsavex.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.adapter.good.GoodsOnSellingAdapter;
import com.dortefen.ralsavex.event.NotificationEvent;
import com.dortefen.ralsavex.event.ItemUpdateEvent;
import com.dortefen.ralsavex.event.DraftChangeEvent;
import com.dortefen.ralsavex.event.PendingRefreshEvent;
import com.dortefen.ralsavex.event.home.GetDraftInfoEntranceEvent;
import com.dortefen.ralsavex.event.goods.ItemStatisticsEvent;
import com.dortefen.ralsavex.event.goods.ItemStatusEvent;
import com.dortefen.ralsavex.event.mypublish.GoodsOnSellingListEvent;
import com.dortefen.ralsavex.event.myself.GetdiagnosetipEvent;
import com.dortefen.ralsavex.event.mypublish.ItemStatusRequestEvent;
import com.dortefen.ralsavex.event.mypublish.RefreshItemEvent;
import com.dortefen.ralsavex.event.publish.PublishSuccessEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.request.goods.OperateRequest;
import com.dortefen.ralsavex.share.util.ShareHelper;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.module.myself.MyselfUtils;
import com.dortefen.ralsavex.utils.JsonUtils;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PriceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserInfoHolder;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.loadmore.LoadMoreViewHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;
import com.dortefen.ralsavex.vo.UserVo;
import com.dortefen.ralsavex.vo.GoodsOnSellingListLeftOptVo;
import com.dortefen.ralsavex.vo.OperationButtonVo;
import com.dortefen.ralsavex.vo.InfoIdVo;
import com.dortefen.ralsavex.vo.WaitSoldListEntranceVo;
import com.dortefen.ralsavex.vo.webview.WebViewNotifyResult;
import com.dortefen.ralsavex.webview.PageRouter;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.listener.ItemClickCallback;
import app.share.poster.ShareCallback;
import com.ralsavex.base.share.proxy.ShareInfoProxy;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.dialog.module.DialogCallback;
import com.ralsavex.uilib.dialog.module.DialogManager;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;
import com.ralsavex.zzrouter.vo.RouteInvoker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * Lists the goods of one tab. newInstance or the INPUT_FLAG_MODE argument sets tabType before the
 * views exist, and tabType then steers almost every branch. Adapter clicks arrive in initAdapter
 * and are dispatched by type code. Network work is posted as events, and the results come back
 * through eventCallBackMainThread.
 */
@RouteParam
@NBSInstrumented
public class GoodsOnSellingItemFragment extends AutoRefreshBaseFragment2<GoodsOnSellingListItemVo> implements View.OnClickListener, EventCallback {
	/**
	 * Each method here begins with a PatchProxy.proxy call keyed by this field and a per-method
	 * number. When the returned result reports isSupported, the method returns that result, or
	 * returns nothing, instead of running its own body. Each anonymous class below declares its
	 * own field of the same name and follows the same pattern.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	private GoodsOnSellingAdapter goodsAdapter;
	/**
	 * These two views exist only on the valuable tab, so they stay null on other tabs.
	 * listTopTipView scrolls with the list as a header. rootTopTipView is added to the root layout
	 * and floats above the list; updateTopTipView shows it only while the list is not at its top.
	 */
	private GoodsOnSellingTipProxy rootTopTipView, listTopTipView;
	private PushHeaderView pushHeaderView;
	/**
	 * Created for every tab in initHeaderAndFooter with this fragment as its click listener, so
	 * footer clicks land in onClick.
	 */
	private GoodsOffShelvesProxy footerView;
	private View offShelvesView;
	private ZZRelativeLayout offShelvesContainer;
	private ZZTextView activityView;
	/**
	 * Becomes true once a DraftChangeEvent asks to dismiss the tip. After that, updateTopTipView
	 * keeps the floating tip hidden for the rest of this instance's life.
	 */
	private boolean topTipDismissed;
	/**
	 * Both flags are reset in onViewInitialized on the valuable tab and set by the matching
	 * responses. refreshEmptyState does nothing on that tab until both are true, so a fast list
	 * response cannot show the empty entry before the draft count is known.
	 */
	private boolean listLoaded, draftLoaded;
	/**
	 * Holds the latest draft entrance result, which may be null. It drives the noDraft test in
	 * refreshEmptyState, and a DraftChangeEvent that reports the drafts as cleared sets it back to
	 * null.
	 */
	private WaitSoldListEntranceVo draftInfo;
	/**
	 * An item id from an advance-inspection update that arrived while the fragment was hidden.
	 * Only the latest id is kept, and onResume turns it into a refresh on the valuable tab, then
	 * clears it.
	 */
	private String pendingInfoId;
	/**
	 * Deferred work flags set while the fragment is not visible. On the valuable tab, onResume
	 * re-requests drafts or banner info and clears each flag it consumes.
	 */
	private boolean pendingRefreshDraft, pendingRefreshActivity;
	/**
	 * Holds the item last opened for editing, and only when it carries a non-empty abtest value.
	 * The next PublishSuccessEvent logs a success trace if the ids match, then clears this field
	 * either way.
	 */
	private GoodsOnSellingListItemVo pendingEditItem;
	/**
	 * These two flags guard setUserVisibleHint so that each tab's page-view trace is sent at most
	 * once per fragment instance.
	 */
	private boolean valuableTabTracked;
	private boolean pricelessTabTracked;
	/**
	 * Timestamp used to debounce the service button (click type 10). It is updated on every click,
	 * including the clicks that get dropped.
	 */
	private long lastClickTime;

	/**
	 * onCreate fills both labels. They are shown with token "1" on the valuable tab: position 0
	 * marks the item sold and position 1 marks it unsold.
	 */
	private final String[] sellOptions = new String[2];

	/**
	 * onCreate fills the single label. It is shown with token "4" on non-valuable tabs, where
	 * position 0 marks the item unsold.
	 */
	private final String[] unsoldOptions = new String[1];

	/**
	 * Injected by the router under the name pushcode and empty by default. It is copied into every
	 * list request and into most click traces.
	 */
	@RouteParam(name = "pushcode")
	private String pushcode = "";
	/**
	 * tab类型：0 有价值，1 无价值
	 */
	private int tabType = -1;
	/**
	 * Set only by newInstance. It is handed unchanged to the off-shelves list when the footer or
	 * the off-shelves entry is clicked.
	 */
	private boolean filterFlag = false;
	/**
	 * Pull-to-refresh asks for the first page with clear set to false, so setOnBusy is not
	 * switched on. On the valuable tab it also re-requests drafts; banner info is not re-requested
	 * here.
	 */
	protected PullToRefreshBase.OnRefreshListener mOnRefreshListener = new PullToRefreshBase.OnRefreshListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onRefresh(PullToRefreshBase refreshView) {
			if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 6438, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
				return;
			}
			refreshList(false);

			if (isValuableTab()) {
				requestDraftInfo();
			}
		}
	};

	/**
	 * Sets up the load-more footer on mListView. The callbacks clear its background and, for the
	 * no-more-data state, either show a link to publish again (valuable tab) or hide that text
	 * (other tabs).
	 */
	@Override
	public void initLoadingView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6339, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		loadingView = new LoadMoreViewHelper(mListView, R.layout.acc);
		loadingView.setViewCreatedListener(new LoadMoreViewHelper.ViewCreatedListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onLoadingViewCreated(View loadingView) {
				if (PatchProxy.proxy(new Object[]{loadingView}, this, changeQuickRedirect, false, 6428, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				loadingView.setBackground(null);
			}

			@Override
			public void onNoMoreDataViewCreated(View loadingView) {
				if (PatchProxy.proxy(new Object[]{loadingView}, this, changeQuickRedirect, false, 6429, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				loadingView.setBackground(null);
				// Only this text view's behaviour depends on the tab. On the valuable tab it
				// becomes a link to the publish page; elsewhere it is set to GONE.
				TextView tvLoadMore = loadingView.findViewById(R.id.lq);
				if (isValuableTab()) {
					tvLoadMore.setText(R.string.ao6);
					tvLoadMore.setOnClickListener(new View.OnClickListener() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void onClick(View v) {
							if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6430, new Class[]{View.class}, Void.TYPE).isSupported) {
								return;
							}
							NBSActionInstrumentation.onClickEventEnter(v, this);
							AutoTrackClick.INSTANCE.autoTrackOnClick(v);
							// Navigates to the core publish page and marks the source as this list
							// through the publishFromSource and fromChannel extras.
							RouterBuilder.create().setTradeLine("core")
									.setPageType("publish").setAction("jump")
									.putString("publishFromSource", "publish3")
									.putString("fromChannel", "myPublishList")
									.navigate(getActivity());

							if (isValuableTab()) {
								ActionLogUtils.traceWithParam("PAGEPUBLISH", "PUBLISHSENDAGAIN", "tabType", "valuable");
							} else if (1 == tabType) {
								ActionLogUtils.traceWithParam("PAGEPUBLISH", "PUBLISHSENDAGAIN", "tabType", "priceless");
							}
							NBSActionInstrumentation.onClickEventExit();
						}
					});
				} else {
					tvLoadMore.setVisibility(View.GONE);
				}
				// The empty-text view inside the no-more-data layout gets the same string on every
				// tab.
				ZZTextView emptyView = loadingView.findViewById(R.id.dc5);
				emptyView.setText(R.string.adv);
			}
		});
	}

	@Override
	public String getEmptyTitle() {
		// Picks the empty-list title by tab: the valuable tab gets one string, and every other
		// tabType value, including -1, gets the other.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6340, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		String title;
		if (isValuableTab()) {
			title = ResourceUtils.getString(R.string.t8);
		} else {
			title = ResourceUtils.getString(R.string.b5);
		}
		return title;
	}

	@Override
	public String getEmptyActionText() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6341, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return getString(R.string.b8k);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		// The visibility hint is passed to the instrumentation session and to super before the
		// one-time tab trace is checked. The trace only fires when the fragment becomes visible,
		// never when it is hidden.
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6342, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			// 每个tab只上报一次
			if (isValuableTab()) {
				if (!valuableTabTracked) {
					valuableTabTracked = true;
					ActionLogUtils.trace("PAGEINFOONSELLINGLIST", "valuableGoods");
				}
			} else {
				if (!pricelessTabTracked) {
					pricelessTabTracked = true;
					ActionLogUtils.trace("PAGEINFOONSELLINGLIST", "pricelessGoods");
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registers with EventBus so the onEventMainThread handlers receive broadcasts. onDestroy
		// must unregister, or the bus would keep delivering to a destroyed fragment.
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6343, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSTraceEngine.startTracingInFragment(getClass().getName());
		super.onCreate(savedInstanceState);
		EventBus.register(this);

		// 从bundle中获取tabType
		if (getArguments() != null) {
			// A non-negative INPUT_FLAG_MODE argument overrides whatever newInstance stored. A
			// missing key or a negative value keeps the current tabType. For example, arguments
			// holding 1 make this the priceless tab even if newInstance passed 0.
			int flag = getArguments().getInt("INPUT_FLAG_MODE", -1);
			if (flag >= 0) {
				tabType = flag;
			}
		}

		// The dialog label arrays must be filled here, before any off-shelves dialog can be
		// opened, because showOffShelvesDialog passes the arrays as they are.
		sellOptions[0] = ResourceUtils.getString(R.string.ex);
		sellOptions[1] = ResourceUtils.getString(R.string.aev);
		unsoldOptions[0] = ResourceUtils.getString(R.string.a0e);
		NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
	}

	@Override
	public void onDestroy() {
		// Unregisters from the bus and drops the view and adapter references. Callbacks that
		// arrive later, such as showOffShelvesDialog's, check goodsAdapter for null and return, so
		// they do no work after this point.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6344, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.onDestroy();
		EventBus.unregister(this);
		offShelvesView = null;
		offShelvesContainer = null;
		mRootView = null;
		activityView = null;
		rootTopTipView = null;
		listTopTipView = null;
		pushHeaderView = null;
		footerView = null;
		loadingView = null;
		goodsAdapter = null;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Takes the off-shelves entry view and its container from the view that super returns.
		// showOffShelvesEntry later toggles both, so they must be found before the first
		// empty-state decision.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6345, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.GoodsOnSellingItemFragment", container);
		View view = super.onCreateView(inflater, container, savedInstanceState);
		offShelvesView = view.findViewById(R.id.a45);
		offShelvesContainer = view.findViewById(R.id.bu8);
		NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.GoodsOnSellingItemFragment");
		return view;
	}

	@Override
	public void onViewInitialized(View parent) {
		// On the valuable tab, both load flags are cleared and the banner and draft requests are
		// sent before super runs. A recreated view therefore waits for fresh draft and list
		// responses before refreshEmptyState acts.
		if (PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 6346, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		if (isValuableTab()) {
			draftLoaded = false;
			listLoaded = false;
			requestActivityInfo();
			requestDraftInfo();
		}
		super.onViewInitialized(parent);
	}

	private void markAsUnsold(GoodsOnSellingListItemVo item) {
		// Sends target status 1 with the busy state on. The final setLoading(false) in
		// eventCallBackMainThread clears the busy state when the ItemStatusRequestEvent returns.
		// Only the valuable tab logs this click.
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6347, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		setLoading(true);
		requestStatusChange(item, 1);

		if (isValuableTab()) {
			ActionLogUtils.traceWithParam("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMCLICKNOTSELLPV", "pushcode", pushcode);
		}
	}

	private void markAsSold(GoodsOnSellingListItemVo item) {
		// Same flow as markAsUnsold with target status 0. The trace is logged on every tab.
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6348, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		setLoading(true);
		requestStatusChange(item, 0);
		ActionLogUtils.traceWithParam("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMCLICKSELLEDPV", "pushcode", pushcode);
	}

	private void onEditClick(GoodsOnSellingListItemVo item) {
		// Opens the edit page first, then logs. The valuable tab's trace carries the item id and
		// abtest value; the priceless tab's trace carries only tabType and pushcode.
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6349, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		openEditPage(item);
		if (isValuableTab()) {
			ActionLogUtils.traceWithFourParams("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMCLICKEDITPV", "tabType", "valuable", "infoId", item.getGoodsId() + "", "abtest", item.getAbtest()
					, "pushcode", pushcode);
		} else if (1 == tabType) {
			ActionLogUtils.traceWithTwoParams("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMCLICKEDITPV", "tabType", "priceless", "pushcode", pushcode);
		}
	}

	@Override
	public void onResume() {
		// Runs deferred work that broadcasts asked for while the fragment was hidden. Each step
		// runs only on the valuable tab, and each clears its flag or id after use so the work is
		// not repeated on the next resume.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6350, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.GoodsOnSellingItemFragment");
		super.onResume();
		if (pendingRefreshDraft && isValuableTab()) {
			requestDraftInfo();
			pendingRefreshDraft = false;
		}
		if (pendingRefreshActivity && isValuableTab()) {
			requestActivityInfo();
			pendingRefreshActivity = false;
		}
		if (StringUtils.isNotEmpty(pendingInfoId) && isValuableTab()) {
			postRefreshEvent(pendingInfoId);
			pendingInfoId = null;
		}
		NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.GoodsOnSellingItemFragment");
	}

	//判断当前页面是否是有价值的页面
	private boolean isValuableTab() {
		// Only tabType 0 counts as valuable; 1 and the unset -1 both return false.
		return tabType == 0;
	}


	@Override
	public void bindListeners() {
		// Installs the pull listener and a scroll listener. The scroll listener recomputes the
		// floating tip on every onScroll call, which is what keeps rootTopTipView in step with the
		// list position.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6351, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.bindListeners();
		pullRefreshView.setOnRefreshListener(mOnRefreshListener);
		pullRefreshView.setOnScrollListener(new AbsListView.OnScrollListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (PatchProxy.proxy(new Object[]{view, Integer.valueOf(firstVisibleItem), Integer.valueOf(visibleItemCount), Integer.valueOf(totalItemCount)}, this,
						changeQuickRedirect, false, 6439, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				updateTopTipView();
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
		});
	}

	@Override
	public void initAdapter() {
		// The adapter and its click callback are created once and reused if the view is rebuilt.
		// Each call rebinds the adapter to the current itemList and sets it on the list again.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6352, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		super.initAdapter();
		mListView.setBackground(null);
		if (goodsAdapter == null) {
			goodsAdapter = new GoodsOnSellingAdapter();
			goodsAdapter.setItemClickCallback(new ItemClickCallback() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onItemClick(View view, int type, int position) {
					if (PatchProxy.proxy(new Object[]{view, Integer.valueOf(type), Integer.valueOf(position)}, this, changeQuickRedirect, false, 6440, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
						return;
					}

					// The position is resolved through the adapter, and a null item ends the
					// click. The type code then selects the action; codes 3 and any code above 11
					// fall to the default case and do nothing.
					final GoodsOnSellingListItemVo item = (GoodsOnSellingListItemVo) goodsAdapter.getItem(position);
					if (item == null) {
						return;
					}

					switch (type) {
						case 0:
							onEditClick(item);
							break;
						case 1:
							onMoreClick(item);
							break;
						case 2:
							shareItem(item);
							break;
						case 4:
							onOffShelvesClick(item);
							break;
						case 5:
							onRefreshClick(view, item);
							break;
						case 6:
							showZhuanTipDialog(item, view);
							break;
						case 7:
							onItemClick2(item);
							break;
						case 8:
							onDiagnoseClick(item);
							break;
						case 9:
							onFastSellClick(item);
							break;
						case 10:
							// 1秒内的重复点击不处理
							long nowTime = System.currentTimeMillis();
							// Clicks less than 1000 ms after the previous click are dropped, but
							// the previous time still moves forward. For example, clicks at 0,
							// 600, 1500 and 2700 ms: 0 is handled, 600 and 1500 are dropped (900
							// ms after 600), and 2700 is handled.
							if (nowTime - lastClickTime < 1000) {
								lastClickTime = nowTime;
								return;
							}
							lastClickTime = nowTime;
							ActionLogUtils.traceWithTwoParams(
									"PAGEINFOONSELLINGLIST",
									"serviceBtnClick",
									"infoType",
									item.getInfoType(),
									"infoId",
									item.getGoodsId() + "");
							if (item.getServiceWindow() != null) {
								if (!TextUtils.isEmpty(item.getServiceWindow().getJumpUrl())) {
									// The service window URL is routed through ConfirmDialogRoute
									// with request code 123. onActivityResult matches that code to
									// handle the result the page sends back.
									RouterBuilder.fromUrl(item.getServiceWindow().getJumpUrl()).setRouteInvoker(new GoodsOnSellingItemFragment.ConfirmDialogRoute("core", "serviceDialog")).setRequestCode(123).navigateFrom(GoodsOnSellingItemFragment.this);
								}
							}
							break;
						case 11:
							if (item.getOperationButtonInfo() != null) {
								final GoodsOnSellingListLeftOptVo operationButtonInfo = item.getOperationButtonInfo();
								// The operation runs immediately, traced with btnIndex -1, when
								// there is no window, no activity, or a window whose title and
								// content are both empty. Otherwise a confirm dialog is shown
								// first.
								if (operationButtonInfo.getWindows() == null || getActivity() == null || (TextUtils.isEmpty(operationButtonInfo.getWindows().getContent()) && TextUtils.isEmpty(operationButtonInfo.getWindows().getTitle()))) {
									ActionLogUtils.traceWithFourParams("PAGEINFOONSELLINGLIST", "operateBtnClick", "infoId", item.getGoodsId() + "", "operate", operationButtonInfo.getOperate(), "btnIndex", "-1", "businessType", operationButtonInfo.getBusinessType());
									handleOperationButton(item);
								} else {
									if (getActivity() == null) {
										return;
									}
									DialogManager.getInstance()
											.setDialogType("titleContentLeftAndRightTwoBtnType")
											.setDialogParams(new DialogItemsConfig()
													.setTitle(operationButtonInfo.getWindows().getTitle())
													.setContent(operationButtonInfo.getWindows().getContent())
													.setBtnText(new String[]{"取消", "确定"}))
											.setDialogConfig(new DialogConfig().setPosition(0))
											.setCallback(new DialogCallback() {
												public static ChangeQuickRedirect changeQuickRedirect;

												@Override
												public void callback(DialogItem dialogItem) {
													if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 6441, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
														return;
													}
													// Positions 1000 and 1001 only log btnIndex 0 and
													// leave the item unchanged. Position 1002 performs
													// the operation and then logs btnIndex 1.
													switch (dialogItem.getPosition()) {
														case 1000:
														case 1001:
															ActionLogUtils.traceWithFourParams("PAGEINFOONSELLINGLIST", "operateBtnClick", "infoId", item.getGoodsId() + "", "operate", operationButtonInfo.getOperate(), "btnIndex", "0", "businessType", operationButtonInfo.getBusinessType());
															break;
														case 1002:
															handleOperationButton(item);
															ActionLogUtils.traceWithFourParams("PAGEINFOONSELLINGLIST", "operateBtnClick", "infoId", item.getGoodsId() + "", "operate", operationButtonInfo.getOperate(), "btnIndex", "1", "businessType", operationButtonInfo.getBusinessType());
															break;
													}
												}
											})
											.show(getActivity().getSupportFragmentManager());

								}
							}
							break;
						default:
							break;
					}
				}
			});
		}
		goodsAdapter.setData(itemList);
		mListView.setAdapter(goodsAdapter);
	}

	private void handleOperationButton(final GoodsOnSellingListItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6353, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Operate "jump" opens jumpUrl when one is present, and operate "update" sends an
		// OperateRequest for this item. Any other operate value does nothing.
		if (item == null || item.getOperationButtonInfo() == null) {
			return;
		}
		final GoodsOnSellingListLeftOptVo operationButtonInfo = item.getOperationButtonInfo();
		if ("jump".equals(operationButtonInfo.getOperate())) {
			if (!TextUtils.isEmpty(operationButtonInfo.getJumpUrl())) {
				RouterBuilder.fromUrl(operationButtonInfo.getJumpUrl()).navigateFrom(GoodsOnSellingItemFragment.this);
			}
		} else if ("update".equals(operationButtonInfo.getOperate())) {
			// The request is bound to getCancellable(), and the success path checks
			// hasCancelCallback. A response that arrives after cancellation is therefore dropped.
			RequestBuilder.create().createRequest(OperateRequest.class)
					.setInfoId(String.valueOf(item.getGoodsId()))
					.setBusinessType(operationButtonInfo.getBusinessType()).send(getCancellable(), new IReqWithEntityCaller<OperationButtonVo>() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onSuccess(OperationButtonVo result, RequestTask reqInfo) {
					if (PatchProxy.proxy(new Object[]{result, reqInfo}, this, changeQuickRedirect, false, 6445, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
						return;
					}
					handleOperationResult(result, reqInfo);
				}

				public void handleOperationResult(OperationButtonVo result, RequestTask reqInfo) {
					if (PatchProxy.proxy(new Object[]{result, reqInfo}, this, changeQuickRedirect, false, 6442, new Class[]{OperationButtonVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
						return;
					}
					// The result is ignored once the request has been cancelled or the activity is
					// finishing, so no row is touched after the page is gone.
					if (hasCancelCallback() || getActivity().isFinishing()) {
						return;
					}
					if (result != null) {
						final GoodsOnSellingListLeftOptVo operationButtonInfo = result.getOperationInfo();
						// The returned operation info replaces the item's info even when it is
						// null, and the list redraws. The observer registration and the change
						// notice are posted to mListView so they run after that redraw, and they
						// happen only when the new info is non-null.
						item.setOperationButtonInfo(operationButtonInfo);
						if (goodsAdapter != null) {
							goodsAdapter.notifyDataSetChanged();
						}
						mListView.post(new Runnable() {
							public static ChangeQuickRedirect changeQuickRedirect;

							@Override
							public void run() {
								if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6446, new Class[0], Void.TYPE).isSupported) {
									return;
								}
								if (operationButtonInfo != null) {
									item.addObserver(goodsAdapter);
									item.notifyOperationChanged(true);
								}
							}
						});
					}
				}

				@Override
				public void onFail(HttpResponse2 failure, RequestTask reqInfo) {
					if (PatchProxy.proxy(new Object[]{failure, reqInfo}, this, changeQuickRedirect, false, 6443, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
						return;
					}
					// Shows the server's message when a failure object exists, and a fixed
					// fallback message otherwise. onError below does the same for network errors.
					ToastBuilder.make(failure != null ? failure.respMsg : "服务端错误，请稍后重试",
							ToastStyle.FAIL).show();
				}

				@Override
				public void onError(ReqError error, RequestTask reqInfo) {
					if (PatchProxy.proxy(new Object[]{error, reqInfo}, this, changeQuickRedirect, false, 6444, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
						return;
					}
					ToastBuilder.make(error != null ? error.getMessage() : "网络错误，请稍后重试",
							ToastStyle.FAIL).show();
				}
			});
		}
	}

	private void onFastSellClick(GoodsOnSellingListItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6354, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Does nothing when the item has no fast-sell link. The trace is logged only when
		// navigation happens.
		if (StringUtils.isNotEmpty(item.getInfoFastSellJump())) {
			RouterBuilder.fromUri(Uri.parse(item.getInfoFastSellJump())).navigate(getActivity());
			ActionLogUtils.trace("PAGEINFOONSELLINGLIST", "fastSellClick");
		}
	}

	/**
	 * 有诊断链接时跳转到诊断介绍页面，否则进入详情
	 *
	 * @param item
	 */
	private void onDiagnoseClick(GoodsOnSellingListItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6355, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// A non-empty diagnose URL opens the web page and logs its own trace. Otherwise
		// onItemClick2 opens the detail page and logs the ordinary item-click trace instead.
		if (!StringUtils.isNullOrEmpty(item.getDiagnoseTipUrl())) {
			PageRouter.open(getActivity(), item.getDiagnoseTipUrl(), null);
			ActionLogUtils.trace("PAGEINFOONSELLINGLIST", "guideInPersonClick");
		} else {
			onItemClick2(item);
		}
	}


	private void onMoreClick(GoodsOnSellingListItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6356, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// The more button works only on the valuable tab. On other tabs, or without an activity or
		// item, the method returns before the trace at the end.
		if (getActivity() == null || item == null || !isValuableTab()) {
			return;
		}

		// The first matching branch wins, in this order: an auction item with quick hint support,
		// a C-vip or merchant-promotion item, a sold-for-money item with insurance info, and then
		// the generic case.
		if (item.isAuctionGoods() && item.isSupportQuickHint()) {
			openQuickReplySetting(item);
		} else if (item.isCVipServiceGoods() || item.isMerchantPromotion()) {
			showMoreMenu(item);
		} else if (item.isSoldForMoneyType() && item.getInsuranceSellInfoMap() != null) {
			// When the item supports quick hints, the user chooses between quick reply and the
			// insurance link. Otherwise the insurance link opens directly.
			if (item.isSupportQuickHint()) {
				showInsuranceDialog(item);
			} else {
				onReducePriceInsuranceClick(item);
			}
		} else {
			// 只有一个可选操作时直接执行，多个时弹出选择框
			List<Runnable> mList = new ArrayList<>();
			// Each supported action is added as a Runnable. For example, an item with only easy
			// price reduction gets one entry and goes straight to the price dialog. With both
			// actions the two-option dialog appears, and with neither nothing happens.
			if (item.isSupportQuickHint()) {
				mList.add(new Runnable() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void run() {
						if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6447, new Class[0], Void.TYPE).isSupported) {
							return;
						}
						openQuickReplySetting(item);
					}
				});
			}
			if (item.isSupportEasyReducePrice()) {
				mList.add(new Runnable() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void run() {
						if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6448, new Class[0], Void.TYPE).isSupported) {
							return;
						}
						showReducePriceDialog(item);
					}
				});
			}

			if (mList.size() == 1) {
				mList.get(0).run();
			} else if (mList.size() > 1) {
				showTwoOptionDialog(item);
			}
		}


		// Logged for every branch above, including the generic case when no action was available.
		ActionLogUtils.traceWithParam("PAGEINFOONSELLINGLIST", "moreBtnClick", "pushcode", pushcode);
	}


	private void onReducePriceInsuranceClick(GoodsOnSellingListItemVo item) {
		// Reads getInsuranceSellInfoMap() without a null check, so the item's insurance info must
		// be non-null when this is called. onMoreClick tests for that before calling.
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6357, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		RouterBuilder.fromUrl(item.getInsuranceSellInfoMap().getButtonUrl())
				.navigate(getActivity());

		ActionLogUtils.traceWithTwoParams("PAGEINFOONSELLINGLIST", "MYRELEASELISTREDUCEPRICECLICK",
				"btnType", "1", "pushcode", pushcode);
	}

	private void showMoreMenu(final GoodsOnSellingListItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6358, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}

		// The labels are built first because the callback matches the chosen label text, not its
		// position, since the list length varies. For example, with no quick hint, sold-for-money
		// and easy price reduction, the list is insurance label, reduce-price label, off-shelf
		// label.
		String quickHint = item.isSupportQuickHint() ? ResourceUtils.getString(R.string.ap7) : "";
		String insurance = item.isSoldForMoneyType() ? (item.getInsuranceSellInfoMap() != null ? item.getInsuranceSellInfoMap().getButtonDesc() : ResourceUtils.getString(R.string.axo)) : "";
		String reducePrice = AppUtils.getResUtil().getString(R.string.sk);
		String offShelf = AppUtils.getResUtil().getString(R.string.ax6);
		List<String> strings = new ArrayList<>();
		// Empty labels are left out, so quickHint and insurance only appear when the item supports
		// them. The off-shelf entry is always last.
		if (!AppUtils.getStringUtil().isEmpty(quickHint, true)) {
			strings.add(quickHint);
		}
		if (!AppUtils.getStringUtil().isEmpty(insurance, true)) {
			strings.add(insurance);
		}

		if (item.isSupportEasyReducePrice()) {
			strings.add(reducePrice);
		}
		strings.add(offShelf);
		String[] items = strings.toArray(new String[strings.size()]);

		DialogManager.getInstance()
				.setDialogType("SingleSelectBottomDialog")
				.setDialogConfig(new DialogConfig().setPosition(1).setCancelable(true))
				.setDialogParams(new DialogItemsConfig().setBtnText(items))
				.setCallback(new DialogCallback() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void callback(DialogItem dialogItem) {
						if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 6449, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
							return;
						}
						if (dialogItem == null || getActivity() == null) return;
						// The branches are tested in this order. If two labels had the same text,
						// only the first matching action would run.
						if (AppUtils.getStringUtil().isEqual(quickHint, dialogItem.getValue())) {
							openQuickReplySetting(item);
						} else if (AppUtils.getStringUtil().isEqual(insurance, dialogItem.getValue())) {
							onReducePriceInsuranceClick(item);
						} else if (AppUtils.getStringUtil().isEqual(reducePrice, dialogItem.getValue())) {
							showReducePriceDialog(item);
						} else if (AppUtils.getStringUtil().isEqual(offShelf, dialogItem.getValue())) {
							showOffShelvesDialog(item);
						}
					}
				}).show(getFragmentManager());
	}

	//底部的二选一弹框
	private void showInsuranceDialog(final GoodsOnSellingListItemVo item) {
		// A two-entry bottom sheet with fixed positions: 0 opens quick reply and 1 follows the
		// insurance link. When the insurance info is null, the second label falls back to a
		// resource string.
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6359, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		DialogManager.getInstance()
				.setDialogType("SingleSelectBottomDialog")
				.setDialogConfig(new DialogConfig().setPosition(1).setCancelable(true))
				.setDialogParams(new DialogItemsConfig().setBtnText(new String[]{ResourceUtils.getString(R.string.ap7), item.getInsuranceSellInfoMap() != null ? item.getInsuranceSellInfoMap().getButtonDesc() : ResourceUtils.getString(R.string.axo)}))
				.setCallback(new DialogCallback() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void callback(DialogItem dialogItem) {
						if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 6450, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
							return;
						}
						if (dialogItem == null) return;
						if (getActivity() == null) return;
						switch (dialogItem.getPosition()) {
							case 0:
								openQuickReplySetting(item);
								break;
							case 1:
								onReducePriceInsuranceClick(item);
								break;
							default:
								break;
						}
					}
				}).show(getFragmentManager());
	}

	//降价和快速托管的二选一弹框
	private void showTwoOptionDialog(final GoodsOnSellingListItemVo item) {
		// Fixed positions: 0 opens quick reply and 1 opens the price-reduction dialog. onMoreClick
		// uses this dialog only when both actions are supported.
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6360, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		DialogManager.getInstance()
				.setDialogType("SingleSelectBottomDialog")
				.setDialogConfig(new DialogConfig().setPosition(1).setCancelable(true))
				.setDialogParams(new DialogItemsConfig().setBtnText(new String[]{ResourceUtils.getString(R.string.ap7), ResourceUtils.getString(R.string.sk)}))
				.setCallback(new DialogCallback() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void callback(DialogItem dialogItem) {
						if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 6431, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
							return;
						}
						if (dialogItem == null) return;
						switch (dialogItem.getPosition()) {
							case 0:
								openQuickReplySetting(item);
								break;
							case 1:
								showReducePriceDialog(item);
								break;
							default:
								break;
						}
					}
				}).show(getFragmentManager());
	}

	//跳转快捷回复设置页
	private void openQuickReplySetting(GoodsOnSellingListItemVo item) {
		// Opens the quick reply settings page for the item, passing infoId and from "2".
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6361, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		RouterBuilder.create().setTradeLine("core").setPageType("quickReplySetting")
				.setAction("jump").putLong("infoId", item.getGoodsId())
				.putString("from", "2")
				.navigate(getActivity());
	}

	/**
	 * 降价弹窗
	 *
	 * @param item
	 */
	private void showReducePriceDialog(final GoodsOnSellingListItemVo item) {
		// The dialog receives the current price, category and id as extras. Only position 1 in its
		// callback triggers a list refresh; other positions change nothing here. The trace below
		// is logged when the dialog opens, not when the user confirms.
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6362, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		DialogManager.getInstance()
				.setDialogType("ReducePriceDialog")
				.setDialogParams(new DialogItemsConfig()
						.putExtra("param_key_now_price", item.getGoodsPrice_f())
						.putExtra("param_key_cate_id", item.getCateId())
						.putExtra("param_key_info_id", String.valueOf(item.getGoodsId())))
				.setDialogConfig(new DialogConfig().setSoftInputMode(16).setPosition(0))
				.setCallback(new DialogCallback() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void callback(DialogItem dialogItem) {
						if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 6432, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
							return;
						}
						if (dialogItem != null) {
							switch (dialogItem.getPosition()) {
								case 1:
									postRefreshEvent(String.valueOf(item.getGoodsId()));
									break;
								default:
									break;
							}
						}
					}
				}).show(getFragmentManager());
		ActionLogUtils.traceWithParam("PAGEINFOONSELLINGLIST", "MYRELEASELISTREDUCEPRICECLICK",
				"pushcode", pushcode);
	}

	private void postRefreshEvent(String infoId) {
		if (PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 6363, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Status 8 is handled by the refresh branch of onEventMainThread(ItemStatusEvent). The
		// handler is called directly rather than posted on the bus, so only this fragment reacts.
		// That branch reloads the first page when visible and otherwise marks the data stale.
		ItemStatusEvent event = new ItemStatusEvent();
		event.setStatus(8);
		onEventMainThread(event);
	}

	private void onItemClick2(GoodsOnSellingListItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6364, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Opens the detail page, then logs a trace tagged with the tab: valuable for 0, priceless
		// for 1, and nothing for any other value.
		openGoodsDetail(item);
		if (isValuableTab()) {
			ActionLogUtils.traceWithTwoParams("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMCLICKPV",
					"tabType", "valuable", "pushcode", pushcode);
		} else if (1 == tabType) {
			ActionLogUtils.traceWithTwoParams("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMCLICKPV",
					"tabType", "priceless", "pushcode", pushcode);
		}

	}

	private void showZhuanTipDialog(final GoodsOnSellingListItemVo item, final View v) {
		if (PatchProxy.proxy(new Object[]{item, v}, this, changeQuickRedirect, false, 6365, new Class[]{GoodsOnSellingListItemVo.class, View.class}, Void.TYPE).isSupported) {
			return;
		}
		// days replaces every $remindDays$ placeholder in the description. The pattern escapes the
		// dollar signs because replaceAll takes a regex. For example, "left $remindDays$ days"
		// with days "3" becomes "left 3 days".
		if (getActivity() == null || item == null) {
			return;
		}
		String days = item.getShowTimeLeft();
		String desc = item.getZhuanDesc();
		if (!TextUtils.isEmpty(desc)) {
			desc = desc.replaceAll("\\$remindDays\\$", days);
		}
		DialogManager.getInstance()
				.setDialogType("ZyzTipDialog")
				.setDialogParams(new DialogItemsConfig()
						.putExtra("param_key_days", days)
						.putExtra("param_key_desc", desc)
						.putExtra("param_key_show_type", item.getInfoType()))
				.setDialogConfig(new DialogConfig().setPosition(0).setCancelable(true))
				.setCallback(new DialogCallback() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void callback(DialogItem dialogItem) {
						if (PatchProxy.proxy(new Object[]{dialogItem}, this, changeQuickRedirect, false, 6433, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
							return;
						}
						if (dialogItem != null) {
							switch (dialogItem.getPosition()) {
								case 1:
									// The same rule as onRefreshClick: a toast when the item
									// cannot be refreshed, otherwise the busy state plus a
									// RefreshItemEvent request.
									if (!item.isCanZhuan()) {
										ToastBuilder.make(ResourceUtils.getString(R.string.h3),
												ToastStyle.REMIND).show();
									} else {
										setLoading(true);
										requestRefreshItem(item);
									}
									break;
								default:
									break;
							}
						}
					}
				}).show(getFragmentManager());
	}

	private void onRefreshClick(View v, GoodsOnSellingListItemVo vo) {
		if (PatchProxy.proxy(new Object[]{v, vo}, this, changeQuickRedirect, false, 6366, new Class[]{View.class, GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (vo == null) {
			return;
		}

		// The click is logged before the eligibility check, so refused refreshes are counted too.
		ActionLogUtils.traceWithParam("MYPUBLISH", "REFRESHCLICK", "pushcode", pushcode);

		if (!vo.isCanZhuan()) {
			ToastBuilder.make(ResourceUtils.getString(R.string.h3),
					ToastStyle.REMIND).show();
			return;
		}
		setLoading(true);
		requestRefreshItem(vo);
	}

	private void shareItem(GoodsOnSellingListItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6367, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (getActivity() == null) {
			return;
		}
		// Uses the first URL from the goods image string as the share image, or null when there is
		// none. The image mark is drawn only when the price is non-empty and not "0".
		List<String> urls = ImageUtils.getImageUrls(item.getGoodsSrcUrl(), 0);
		String imgUrl = null;
		if (!ListUtils.isEmpty(urls)) {
			imgUrl = urls.get(0);
		}
		boolean drowImgMark = StringUtils.isNotEmpty(item.getGoodsPrice_f()) && !"0".equals(item.getGoodsPrice_f());
		ShareInfoProxy proxy = ShareHelper.createShareProxy((TempBaseActivity) getActivity(), item.getGoodsTitle(), imgUrl, item.getInfoUrl(), drowImgMark, "myPublished");

		// fillShareInfo fills the goods share bean before the display flags are set and the share
		// window opens. Only onComplete in the callback does any work, and it logs the success
		// trace.
		fillShareInfo(proxy, item);
		proxy.displayOutsideAppLink = true;
		proxy.resetImgType = 3;
		MenuFactory.showMiddleSharewindow(getActivity().getSupportFragmentManager(),
				new ShareCallback() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onError(ShareInfoProxy proxy, String media) {
					}

					@Override
					public void onComplete(ShareInfoProxy proxy) {
						if (PatchProxy.proxy(new Object[]{proxy}, this, changeQuickRedirect, false, 6434, new Class[]{ShareInfoProxy.class}, Void.TYPE).isSupported) {
							return;
						}
						ActionLogUtils.trace("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMSHARESUCCESS");
					}

					@Override
					public void beforeShareCancel(ShareInfoProxy proxy) {
					}

					@Override
					public void onCancel(ShareInfoProxy proxy) {
					}

					@Override
					public void onPreShare(ShareInfoProxy proxy) {
					}

					@Override
					public void onPostShare(ShareInfoProxy proxy) {
					}
				},
				proxy);
		ActionLogUtils.trace("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTITEMCLICKSHAREPV");
	}

	@Override
	public void initHeaderAndFooter() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6368, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// On the valuable tab, two list headers are added, the tip first and the push header below
		// it. The floating tip is attached to mRootView, which must be a ViewGroup for this cast.
		// The off-shelves footer is added on every tab.
		if (isValuableTab()) {
			// ListView的顶部提示
			listTopTipView = new GoodsOnSellingTipProxy(mListView);
			mListView.addHeaderView(listTopTipView.getRootView());

			pushHeaderView = new PushHeaderView(mListView, pushcode);
			mListView.addHeaderView(pushHeaderView.getRootView());

			ViewGroup rootView = (ViewGroup) mRootView;
			rootTopTipView = new GoodsOnSellingTipProxy(rootView);
			rootView.addView(rootTopTipView.getRootView());
		}
		footerView = new GoodsOffShelvesProxy(mListView, this);
		mListView.addFooterView(footerView.getRootView());
	}

	@Override
	public void reloadData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6369, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// After super reloads, the valuable tab also re-requests the banner and the drafts, so all
		// three loads happen again together.
		super.reloadData();
		// 重新请求活动横幅和草稿信息
		if (isValuableTab()) {
			requestActivityInfo();
			requestDraftInfo();
		}
	}

	private void requestDraftInfo() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6370, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The response returns as the same event type through eventCallBackMainThread. That
		// handler sets draftLoaded and updates the push header.
		GetDraftInfoEntranceEvent event = new GetDraftInfoEntranceEvent();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		EventBus.post(event);
	}

	private boolean fillShareInfo(ShareInfoProxy sharePageInfo, GoodsOnSellingListItemVo detailVo) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{sharePageInfo, detailVo}, this, changeQuickRedirect, false, 6371, new Class[]{ShareInfoProxy.class, GoodsOnSellingListItemVo.class}, Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Copies the item's id, title, description and prices, plus the user's nickname, into the
		// share bean. The user object from UserInfoHolder is used without a null check, so a user
		// must be present.
		boolean hasImg = false;
		ShareInfoProxy.GoodsShareBean pageInfo = sharePageInfo.getGoodsShareBean();
		pageInfo.gid = String.valueOf(detailVo.getGoodsId());
		pageInfo.title = detailVo.getGoodsTitle();
		pageInfo.content = detailVo.getGoodsDesc();
		UserVo user = UserInfoHolder.getInstance().getUserVo();
		pageInfo.name = user.getNickname();
		pageInfo.nowPrice = PriceUtils.formatPrice(detailVo.getGoodsPrice_f());
		// The original price is shared only when it is non-empty and not "0", so an item with
		// original price "0" shares only its current price.
		if (StringUtils.isNotEmpty(detailVo.getGoodsOriginalPrice_f()) && !"0".equals(detailVo.getGoodsOriginalPrice_f())) {
			pageInfo.oriPrice = PriceUtils.formatPrice(detailVo.getGoodsOriginalPrice_f());
		}
		List<String> imgList = detailVo.getGoodsImageUrlList();
		// At most one goods image is used. The user's portrait is then inserted in front of it, so
		// the list becomes the portrait URL followed by the first goods image at width 800. The
		// method returns true only in that case.
		int size = (imgList != null && imgList.size() > 0) ? 1 : 0;
		if (size > 0) {
			pageInfo.images = ImageUtils.convertImageUrls(imgList.subList(0, size), 800);
			pageInfo.images.add(0, ImageUtils.convertPortraitUrl(user.getPortrait()));
			hasImg = true;
		}
		pageInfo.url = detailVo.getInfoUrl();
		return hasImg;
	}

	//请求第一页数据
	@Override
	public void requestFirstPage() {
		// First-page request: offset 0, page 1, page size and length 20. The valuable flag is "0"
		// only for tabType 1, so the unset value -1 requests the valuable list. The reply is
		// handled in eventCallBackMainThread.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6372, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		GoodsOnSellingListEvent event = new GoodsOnSellingListEvent();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.setPushcode(pushcode);
		event.setOffset(0);
		event.setPageSize(20);
		event.setPageNum(1);
		event.setLength(20);
		if (1 == tabType) {
			event.setValuable("0");
		} else {
			event.setValuable("1");
		}
		event.setStatus(0);
		EventBus.post(event);
	}

	private void refreshList(boolean clear) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(clear ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6373, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Only clear=true shows the busy state before the request. Pull-to-refresh passes false,
		// while status events and draft changes pass true.
		if (clear) {
			setOnBusy(true);
		}
		requestFirstPage();
	}

	//加载更多数据
	@Override
	public void loadMore(int pageNum, int pageSize) {
		// The offset is the number of rows already held, and any non-zero offset sends pageNum 2.
		// For example, with 40 rows and pageSize 20, the request carries offset 40, page 2, page
		// size 20 and length 20.
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(pageNum), Integer.valueOf(pageSize)}, this, changeQuickRedirect, false, 6374, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		GoodsOnSellingListEvent event = new GoodsOnSellingListEvent();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.setPushcode(pushcode);
		event.setOffset(itemList == null ? 0 : itemList.size());
		if (event.getOffset() > 0) {
			event.setPageNum(2);
		}
		if (1 == tabType) {
			event.setValuable("0");
		} else {
			event.setValuable("1");
		}
		event.setPageSize(20);
		event.setLength(pageSize);
		event.setStatus(0);
		EventBus.post(event);
	}

	public void onEventMainThread(ItemStatisticsEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6375, new Class[]{ItemStatisticsEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// An unparsable id ends the handler after printing the stack trace. Otherwise the counts
		// of the first row with that id are replaced and the list redraws.
		final long id;
		try {
			id = Long.parseLong(event.getInfoId());
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		for (GoodsOnSellingListItemVo listItemVo : itemList) {
			if (listItemVo.getGoodsId() == id) {
				listItemVo.setFavoriteCount(event.getCollectCount());
				listItemVo.setViewCount(event.getViewCount());
				listItemVo.setMessageCount(event.getCommentCount());
				notifyListChanged();
				break;
			}
		}
	}

	public void onEventMainThread(ItemStatusEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6376, new Class[]{ItemStatusEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		switch (event.getStatus()) {
			case 2:
			case 3:
				// Statuses 2 and 3 remove the matching row. The break right after remove matters,
				// because continuing the for-each over the modified list would throw
				// ConcurrentModificationException.
				long id = Long.parseLong(event.getInfoId());
				for (GoodsOnSellingListItemVo listItemVo : itemList) {
					if (id == listItemVo.getGoodsId()) {
						itemList.remove(listItemVo);
						notifyListChanged();
						break;
					}
				}
				break;
			case 1:
			case 5:
			case 8:
				// Statuses 1, 5 and 8 reload the first page with the busy state when visible, and
				// also the banner on the valuable tab. When hidden, the handler only sets
				// dataStale for the base class and flags the banner for onResume.
				if (isFragmentVisible()) {
					refreshList(true);
					if (isValuableTab()) {
						requestActivityInfo();
					}
				} else {
					dataStale = true;
					pendingRefreshActivity = true;
				}
				break;
			default:
				break;
		}
	}

	public void onEventMainThread(DraftChangeEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6377, new Class[]{DraftChangeEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only the valuable tab reacts. Draft data is dropped when the event reports it cleared,
		// and the list reloads with the busy state. A dismissal hides both tips and sets
		// topTipDismissed so scrolling cannot bring the floating tip back.
		if (isValuableTab()) {
			if (event != null && event.isDraftCleared()) {
				draftInfo = null;
			}
			refreshList(true);
			if (event != null && event.isTipDismissed()) {
				if (rootTopTipView != null) {
					rootTopTipView.showTopTipView(false);
				}
				if (listTopTipView != null) {
					listTopTipView.showTopTipView(false);
				}
				topTipDismissed = true;
			}
		}
	}

	public void onEventMainThread(PublishSuccessEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6378, new Class[]{PublishSuccessEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		if (event == null) {
			return;
		}
		// The ids are compared as strings because the event carries a String infoId. The pending
		// edit item is cleared after any publish success, so only the first publish after an edit
		// can log the trace.
		if (pendingEditItem != null) {
			String infoId = event.getInfoId();
			if (("" + pendingEditItem.getGoodsId()).equals(infoId)) {
				ActionLogUtils.traceWithParam("PAGEINFOONSELLINGLIST", "editInfoAndPublishSuccess", "abtest", pendingEditItem.getAbtest());
			}
			pendingEditItem = null;
		}
	}

	public void onEventMainThread(NotificationEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6379, new Class[]{NotificationEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		if (!isValuableTab()) {
			return;
		}
		if (event == null) {
			return;
		}
		// Only two notification names are handled, and both need non-empty JSON data that parses
		// into an InfoIdVo. Removal drops the row from the list; an inspection update refreshes
		// the list.
		if ("ZZ_NOTIFICATION_REMOVE_FROM_SELLING_SUCCESS".equals(event.getName())) {
			if (StringUtils.isNullOrEmpty(event.getData())) {
				return;
			}
			InfoIdVo vo = JsonUtils.fromJson(event.getData(), InfoIdVo.class);
			if (vo != null) {
				removeItemById(vo.getInfoId());
			}
		} else if ("ZZ_NOTIFICATION_ADVANCE_INSPECTION_UPDATE_STATUS".equals(event.getName())) {
			if (StringUtils.isNullOrEmpty(event.getData())) {
				return;
			}
			InfoIdVo vo = JsonUtils.fromJson(event.getData(), InfoIdVo.class);
			if (vo == null) {
				return;
			}
			onAdvanceInspectionUpdated(vo.getInfoId());
		}
	}

	private void onAdvanceInspectionUpdated(String infoId) {
		if (PatchProxy.proxy(new Object[]{infoId}, this, changeQuickRedirect, false, 6380, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// An empty id is ignored. When visible, the list refreshes through postRefreshEvent; when
		// hidden, the id is stored so onResume can refresh, and a later id overwrites an earlier
		// one.
		if (StringUtils.isEmpty(infoId)) {
			return;
		}
		if (isFragmentVisible()) {
			postRefreshEvent(infoId);
		} else {
			pendingInfoId = infoId;
		}
	}

	public void onEventMainThread(PendingRefreshEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6381, new Class[]{PendingRefreshEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// A visible valuable tab reloads drafts at once; a hidden one defers the reload to
		// onResume. Other tabs ignore the event.
		if (isValuableTab()) {
			if (isFragmentVisible()) {
				requestDraftInfo();
			} else {
				pendingRefreshDraft = true;
			}
		}
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		// Single entry point for every request event this fragment posts, dispatched by event
		// type. Except for the early return inside the RefreshItemEvent branch, every path reaches
		// the setLoading(false) at the end, which ends the busy state started by the click
		// handlers.
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 6382, new Class[]{BaseEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		if (event instanceof GetDraftInfoEntranceEvent) {
			// draftLoaded is set before the empty-state check so that refreshEmptyState can run
			// once the list has also loaded. pushHeaderView exists only on the valuable tab, which
			// is why binding is guarded.
			draftLoaded = true;
			draftInfo = ((GetDraftInfoEntranceEvent) event).getWaitSoldListEntranceVo();
			if (isValuableTab()) {
				pushHeaderView.bindDraft((TempBaseActivity) getActivity(), draftInfo);
			}
			refreshEmptyState();
		} else if (event instanceof ItemUpdateEvent) {
			updateItem(((ItemUpdateEvent) event).getItem());
			setOnBusy(false);
		} else if (event instanceof GoodsOnSellingListEvent) {
			// updateListData settles the paging state from the response before itemList itself is
			// replaced or merged below. listLoaded becomes true even when the response is a
			// failure.
			setOnBusy(false);
			GoodsOnSellingListEvent goodsOnSellingListEvent = (GoodsOnSellingListEvent) event;
			listLoaded = true;
			updateListData(goodsOnSellingListEvent);
			// An offset of zero or less means a first-page reply: the list scrolls to the top,
			// then code 0 empties the list and code 1 replaces it. Both clear dataStale. Any other
			// code keeps the old rows and only re-checks the empty state.
			if (goodsOnSellingListEvent.getOffset() <= 0) {
				if (mListView != null) {
					mListView.smoothScrollToPosition(0);
				}

				switch (goodsOnSellingListEvent.getResultCode()) {
					case 0:
						// 数据为空的时候清空列表
						itemList = new ArrayList<>();
						notifyListChanged();
						dataStale = false;
						break;
					case 1:
						itemList = goodsOnSellingListEvent.getResult();
						notifyListChanged();
						dataStale = false;
						break;
					default:
						refreshEmptyState();
						break;
				}
			} else {
				switch (goodsOnSellingListEvent.getResultCode()) {
					case 1:
						// For later pages, only code 1 appends rows to the current list through
						// ListUtils.merge. Other codes leave the list as it was.
						itemList = ListUtils.merge(itemList, goodsOnSellingListEvent.getResult());
						notifyListChanged();
						break;
					default:
				}
			}
		} else if (event instanceof RefreshItemEvent) {
			// The error message is shown before the result code is checked, so a toast can appear
			// even for codes 0 and 1.
			if (!StringUtils.isEmpty(event.getErrMsg())) {
				ToastBuilder.make(event.getErrMsg(),
						ToastStyle.ALERT).show();
			}
			RefreshItemEvent refreshItemEvent = (RefreshItemEvent) event;
			long infoId = refreshItemEvent.getInfoId();
			switch (refreshItemEvent.getResultCode()) {
				case 0:
				case 1:
					List<GoodsOnSellingListItemVo> resultData = itemList;
					if (ListUtils.isEmpty(resultData)) {
						// With no rows there is nothing to update, so the busy state is cleared
						// here before returning.
						setLoading(false);
						return;
					}
					for (GoodsOnSellingListItemVo resultItemVo : resultData) {
						if (resultItemVo == null) {
							continue;
						}

						if (resultItemVo.getGoodsId() == infoId) {
							// Updates the matching row in place: the remaining days, the
							// description placeholder, and canZhuan set to "0", so a second tap
							// shows the cannot-refresh toast instead of sending another request.
							// Registering the adapter as observer lets notifyRefreshChanged redraw
							// that row.
							resultItemVo.setShowTimeLeft(refreshItemEvent.getRemindDays());
							resultItemVo.setZhuanDesc(!TextUtils.isEmpty(resultItemVo.getZhuanDesc()) ? resultItemVo.getZhuanDesc().replaceAll("\\$remindDays\\$", refreshItemEvent.getRemindDays()) : "");
							resultItemVo.setCanZhuan("0");
							resultItemVo.addObserver(goodsAdapter);
							resultItemVo.notifyRefreshChanged(true);
							break;
						}
					}
					break;
				default:
					break;
			}
		} else if (event instanceof ItemStatusRequestEvent) {
			ItemStatusRequestEvent ItemEvent = (ItemStatusRequestEvent) event;
			// Codes 0 and 1 pass the server result to MyselfUtils and then drop the row by id. Any
			// other code shows the server message, or a fallback string when the message is empty.
			switch (ItemEvent.getResultCode()) {
				case 0:
				case 1:
					MyselfUtils.handleStatusResult(getActivity(), ItemEvent.getResult(), null);
					removeItemById(ItemEvent.getInfoId() + "");
					break;
				default:
					if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
						ToastBuilder.make(event.getErrMsg(),
								ToastStyle.ALERT).show();
					} else {
						ToastBuilder.make(ResourceUtils.getString(R.string.r8),
								ToastStyle.ALERT).show();
					}
					break;
			}

		} else if (event instanceof GetdiagnosetipEvent) {
			GetdiagnosetipEvent activityInfoEvent = (GetdiagnosetipEvent) event;
			// The two tip views exist only on the valuable tab. The banner and the floating tip
			// are updated for every tab, and both methods return early when their views are
			// missing.
			if (isValuableTab()) {
				listTopTipView.updateInfoTipView((TempBaseActivity) getActivity(), activityInfoEvent.getActiveBannerVo());
				rootTopTipView.updateInfoTipView((TempBaseActivity) getActivity(), activityInfoEvent.getActiveBannerVo());
			}
			showActivityBanner(activityInfoEvent);
			updateTopTipView();
		}
		setLoading(false);
	}

	private void removeItemById(String itemId) {
		if (PatchProxy.proxy(new Object[]{itemId}, this, changeQuickRedirect, false, 6383, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Rows are matched by their id turned into a string, and the loop stops at the first match
		// so the list is not iterated after removal.
		if (StringUtils.isNullOrEmpty(itemId)) {
			return;
		}
		for (GoodsOnSellingListItemVo vo : itemList) {
			if (itemId.equals(vo.getGoodsId() + "")) {
				itemList.remove(vo);
				break;
			}
		}
		// pageCount is recomputed from the rows left, at 20 per page. For example, 41 rows give 3,
		// 40 rows give 3, and 19 rows give 1.
		pageCount = (itemList.size() / 20) + 1;

		// When the last row goes, the adapter is given the empty list, the empty state is
		// re-checked and the first page is requested again with the busy state. Otherwise the list
		// simply redraws.
		if (itemList.isEmpty()) {
			if (goodsAdapter != null) {
				goodsAdapter.setData(itemList);
				goodsAdapter.notifyDataSetChanged();
			}
			List<GoodsOnSellingListItemVo> mData = new ArrayList<GoodsOnSellingListItemVo>();
			mData.add(new GoodsOnSellingListItemVo());
			refreshEmptyState();
			refreshList(true);
			setOnBusy(true);
		} else {
			notifyListChanged();
		}
	}

	/**
	 * Ends the pull and load-more states for a list response. Result code 1 carries the page, 0
	 * an empty page; any other code is a failure, which leaves the paging state as it was.
	 */
	private void updateListData(GoodsOnSellingListEvent event) {
		List<GoodsOnSellingListItemVo> page = null;
		// A null page on code 1 becomes an empty list. Any code other than 0 or 1 leaves the page
		// null, which is how a failure reaches onPageLoaded.
		if (event.getResultCode() == 1) {
			page = event.getResult() != null ? event.getResult() : new ArrayList<GoodsOnSellingListItemVo>();
		} else if (event.getResultCode() == 0) {
			page = new ArrayList<>();
		}
		// The first-page flag comes from the offset. For example, a load-more reply with offset 40
		// passes false along with the requested length.
		onPageLoaded(event.getOffset() <= 0, page, event.getLength());
	}

	private void updateItem(GoodsOnSellingListItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6384, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// The incoming item replaces the first row with the same id, at the same index. Nothing
		// changes when no row matches or the view is already gone.
		if (mListView == null || item == null) {
			return;
		}
		for (GoodsOnSellingListItemVo temp : itemList) {
			if (temp.getGoodsId() == item.getGoodsId()) {
				itemList.set(itemList.indexOf(temp), item);
				goodsAdapter.notifyDataSetChanged();
				return;
			}
		}
	}

	//大活动banner
	private void showActivityBanner(final GetdiagnosetipEvent activityInfoEvent) {
		if (PatchProxy.proxy(new Object[]{activityInfoEvent}, this, changeQuickRedirect, false, 6385, new Class[]{GetdiagnosetipEvent.class}, Void.TYPE).isSupported) {
			return;
		}
		// The banner needs activityView, which the host supplies through setActivityView, and a
		// non-empty activity title. When these checks fail the method returns without hiding a
		// banner that is already shown.
		if (activityView == null || activityInfoEvent == null || activityInfoEvent.getActiveBannerVo() == null || StringUtils.isNullOrEmpty(activityInfoEvent.getActiveBannerVo().getActivityTitle())) {
			return;
		}
		activityView.setText(activityInfoEvent.getActiveBannerVo().getActivityTitle());
		activityView.setVisibility(View.VISIBLE);
		activityView.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6435, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				NBSActionInstrumentation.onClickEventEnter(v, this);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				// A banner without a URL does nothing on click. onClickEventExit is still called
				// on that path so each onClickEventEnter stays paired with an exit.
				if (StringUtils.isNullOrEmpty(activityInfoEvent.getActiveBannerVo().getActivityUrl())) {
					NBSActionInstrumentation.onClickEventExit();
					return;
				}
				ActionLogUtils.trace("PAGEINFOONSELLINGLIST", "MYRELEASELISTACTIVECLICK");
				PageRouter.open(getActivity(), activityInfoEvent.getActiveBannerVo().getActivityUrl(), null);
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	// 列表不在顶部时显示悬浮的顶部提示
	private void updateTopTipView() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6386, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (pullRefreshView == null || mListView == null) {
			return;
		}
		// The list counts as at the top when the pull view is pulled down (negative scrollY) or
		// when its first row is visible with its top edge at zero. For example, with the first
		// visible position at 3, the floating tip is shown unless it was dismissed.
		int headerOffset = pullRefreshView.getScrollY();
		boolean isAtTop = (headerOffset < 0) || (mListView.getFirstVisiblePosition() == 0 && mListView.getChildCount() > 0 && mListView.getChildAt(0).getTop() == 0);
		if (rootTopTipView != null) {
			rootTopTipView.showTopTipView(!topTipDismissed && !isAtTop);
		}
	}

	private void requestRefreshItem(GoodsOnSellingListItemVo vo) {
		if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 6387, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Posts a refresh request for one item id. The reply is handled in the RefreshItemEvent
		// branch of eventCallBackMainThread.
		RefreshItemEvent event = new RefreshItemEvent();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.setInfoId(vo.getGoodsId());
		EventBus.post(event);
	}

	private void openEditPage(GoodsOnSellingListItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6388, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// A non-blank edit URL takes priority. Without one, pack-sale items open the video publish
		// page and all other items open the normal publish page, both in edit mode with the same
		// id, group and metric extras.
		if (getActivity() == null || getActivity().isFinishing() || !isAdded() || item == null) {
			return;
		}

		if (!AppUtils.getStringUtil().isBlank(item.getEditUrl(), false)) {
			RouterBuilder.fromUrl(item.getEditUrl()).navigate(getActivity());
		} else {
			if(item.isPackSaleType()){
				RouterBuilder.create().setTradeLine("core").setPageType("videoGoodsPublish")
						.setAction("jump").putString("publishFromSource", "edit")
						.putLong("infoId", item.getGoodsId())
						.putString("groupId", item.getGroupId())
						.putString("metric", item.getMetric())
						.navigate(getActivity());
			}else{
				RouterBuilder.create().setTradeLine("core").setPageType("publish")
						.setAction("jump").putString("publishFromSource", "edit")
						.putLong("infoId", item.getGoodsId())
						.putString("groupId", item.getGroupId())
						.putString("metric", item.getMetric())
						.navigate(getActivity());
			}
		}

		// Remembering the item only when it has an abtest value lets the next PublishSuccessEvent
		// log the edit-success trace; otherwise any older pending item is dropped.
		if (!StringUtils.isNullOrEmpty(item.getAbtest())) {
			pendingEditItem = item;
		} else {
			pendingEditItem = null;
		}
	}

	private void requestStatusChange(GoodsOnSellingListItemVo item, int status) {
		if (PatchProxy.proxy(new Object[]{item, Integer.valueOf(status)}, this, changeQuickRedirect, false, 6389, new Class[]{GoodsOnSellingListItemVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The target status is 0 for sold and 1 for unsold, as set by markAsSold and markAsUnsold.
		// The reply is handled in the ItemStatusRequestEvent branch.
		ItemStatusRequestEvent event = new ItemStatusRequestEvent();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.setInfoId(item.getGoodsId());
		event.setTargetStatus(status);
		EventBus.post(event);
	}

	private void openGoodsDetail(GoodsOnSellingListItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6390, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Skips navigation when the activity is missing or finishing, or when the fragment is not
		// added. A null metric is sent as an empty string so the parameter is always present.
		if (getActivity() == null || getActivity().isFinishing() || !isAdded()
				|| item == null) {
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("infoId", String.valueOf(item.getGoodsId()));
		params.put("FROM", "14");
		if (item.metric != null) {
			params.put("metric", item.metric);
		} else {
			params.put("metric", "");
		}
		GoodsDetailActivityRestructure.jumpGoodsDetailActivity(getActivity(), params, false);

	}

	private void onOffShelvesClick(GoodsOnSellingListItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6391, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (getActivity() == null || item == null) {
			return;
		}

		// Logs the click by tab first, then decides where to go. Only the valuable tab can bypass
		// the dialog below.
		if (isValuableTab()) {
			ActionLogUtils.traceWithTwoParams("PAGEINFOONSELLINGLIST", "offShelvesBtnClick", "tabType", "valuable", "pushcode", pushcode);
		} else if (1 == tabType) {
			ActionLogUtils.traceWithTwoParams("PAGEINFOONSELLINGLIST", "offShelvesBtnClick", "tabType", "priceless", "pushcode", pushcode);
		}

		if (isValuableTab()) {
			//点击C店提供绿色通道
			if (item.isCVipServiceGoods()) {
				// A C-vip item goes to its customer service link and returns early. This reads
				// getZzplus() without a null check, so such items must carry that object.
				Uri uri = Uri.parse(item.getZzplus().getCustomerServiceUrl());
				RouterBuilder.fromUri(uri).navigate(getActivity());
				ActionLogUtils.traceWithParam("PAGEINFOONSELLINGLIST", "customerServiceGreenChannelBtnClick", "infoId", item.getGoodsId() + "");
				return;
			}

			// Deposit and inspected-with-receipt items that have a send-back URL open that page
			// instead of the dialog. Without the URL they fall through to the normal off-shelves
			// dialog.
			boolean boo = item.isYoupinGoodsDepositType() || item.isAdvanceInspectionHasReceiptType();
			if (boo && !StringUtils.isNullOrEmpty(item.getSendInfoBackUrl())) {
				RouterBuilder.fromUri(Uri.parse(item.getSendInfoBackUrl())).navigate(getActivity());
				return;
			}
		}

		showOffShelvesDialog(item);
	}

	private void showOffShelvesDialog(final GoodsOnSellingListItemVo item) {
		if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6392, new Class[]{GoodsOnSellingListItemVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// The token chooses the label set and comes back as the callback's tag: "1" with
		// sellOptions on the valuable tab, "4" with unsoldOptions elsewhere.
		DialogManager.getInstance().setDialogType("SingleSelectBottomDialog")
				.setDialogConfig(new DialogConfig().setPosition(1).setCancelable(true))
				.setDialogParams(new DialogItemsConfig().setToken(isValuableTab() ? "1" : "4")
						.setBtnText(isValuableTab() ? sellOptions : unsoldOptions))
				.setCallback(new DialogCallback() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void callback(DialogItem pItem, String tag) {
						if (PatchProxy.proxy(new Object[]{pItem, tag}, this, changeQuickRedirect, false, 6436, new Class[]{DialogItem.class, String.class}, Void.TYPE).isSupported) {
							return;
						}
						// Returns once the request scope is cancelled or onDestroy has cleared the
						// adapter, so a dialog answered after the fragment is gone changes
						// nothing.
						if (hasCancelCallback() || goodsAdapter == null) {
							return;
						}
						if (pItem == null || item == null) {
							return;
						}
						switch (pItem.getPosition()) {
							case 0:
								// Position 0 marks the item sold for tag "1", unsold with an extra
								// trace for tag "4", and sold for any other tag. Position 1 exists
								// only in the two-entry valuable list and marks the item unsold.
								if (tag == "1") {
									markAsSold(item);
								} else if (tag == "4") {
									markAsUnsold(item);
									ActionLogUtils.trace("PAGEINFOONSELLINGLIST", "hasCompletedClick");
								} else {
									markAsSold(item);
								}

								break;
							case 1:
								markAsUnsold(item);
								break;
							default:
								break;
						}
					}
				}).show(getActivity().getSupportFragmentManager());
	}

	private void setLoading(boolean loading) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(loading ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6393, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// A thin alias for setOnBusy, used by click handlers and eventCallBackMainThread so that
		// starting and ending a request read the same way.
		setOnBusy(loading);
	}

	@Override
	public void notifyListChanged() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6394, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Every list change goes through updateList without scrolling to the first row.
		updateList(false);
	}

	public void updateList(boolean toFirst) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(toFirst ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6395, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Hands the current itemList and tabType to the adapter on every call, because itemList
		// may have been replaced with a new object. The empty-state check then runs even when the
		// adapter is already gone.
		if (goodsAdapter != null) {
			goodsAdapter.setData(itemList);
			goodsAdapter.setTabType(tabType);
			goodsAdapter.notifyDataSetChanged();
			if (toFirst) {
				mListView.setSelection(0);
			}
		}
		refreshEmptyState();
	}

	public void refreshEmptyState() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6396, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Does nothing before the view exists. On the valuable tab it also waits until both the
		// draft and the list have loaded.
		if (!viewCreated) {
			return;
		}
		if (isValuableTab()) {
			// 草稿和列表都加载完成后再判断
			if (!(draftLoaded && listLoaded)) {
				return;
			}
			// A draft entrance counts as absent when it is null, its count is 0 or its draft info
			// is null. The off-shelves entry then shows only if the list is empty too; otherwise
			// the entry hides and the no-more-data footer is shown.
			boolean noDraft = draftInfo == null || draftInfo.getDraftCount() == 0 || draftInfo.getDraftInfo() == null;
			if (ListUtils.isEmpty(itemList) && noDraft) {
				showOffShelvesEntry(true);
			} else {
				showOffShelvesEntry(false);
				loadingView.showNoMoreData(true);
			}
		} else if (ListUtils.isEmpty(itemList)) {
			showOffShelvesEntry(true);
		} else {
			showOffShelvesEntry(false);
		}
	}

	@Override
	public void onListLoaded(List<GoodsOnSellingListItemVo> list) {
		if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 6397, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		// Any list load reported by the base class re-runs the empty-state check.
		refreshEmptyState();
	}


	@Override
	@SuppressLint("ResourceType")
	public void showOffShelvesEntry(boolean visible) {
		if (PatchProxy.proxy(new Object[]{Byte.valueOf(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6398, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Showing the entry picks the entry helper's style and makes both the container and its
		// view visible. The click listener is set again on each call, which replaces the previous
		// one.
		if (visible) {
			if (newEntryStyle) {
				entryHelper.showNewStyle();
			} else {
				entryHelper.showDefault();
			}
			offShelvesContainer.setVisibility(View.VISIBLE);
			offShelvesContainer.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6437, new Class[]{View.class}, Void.TYPE).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v, this);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					if (getActivity() != null) {
						// Opens the off-shelves list with this tab's type and filterFlag, and logs
						// the click with the tab name for tabType 0 or 1.
						GoodsOffShelvesContainerFragment.JumpToGoodsOffShelvesList(getActivity(), tabType, filterFlag);

						if (isValuableTab()) {
							ActionLogUtils.traceWithParam("PAGEINFOONSELLINGLIST", "OffShelvesClick", "tabType", "valuable");
						} else if (1 == tabType) {
							ActionLogUtils.traceWithParam("PAGEINFOONSELLINGLIST", "OffShelvesClick", "tabType", "priceless");
						}
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});
			offShelvesView.setVisibility(View.VISIBLE);
		} else {
			entryHelper.hide();
			offShelvesContainer.setVisibility(View.GONE);
			offShelvesView.setVisibility(View.GONE);
		}

	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6399, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v, this);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		// Footer clicks are delegated to footerView with the tab type and filterFlag and logged by
		// tab. After onDestroy, footerView is null and only the instrumentation calls run.
		if (footerView != null) {
			footerView.handleClickEvent(getActivity(), tabType, filterFlag);

			if (isValuableTab()) {
				ActionLogUtils.traceWithParam("PAGEINFOONSELLINGLIST", "OffShelvesClick", "tabType", "valuable");
			} else if (1 == tabType) {
				ActionLogUtils.traceWithParam("PAGEINFOONSELLINGLIST", "OffShelvesClick", "tabType", "priceless");
			}
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public void eventCallBack(BaseEvent event) {
	}

	public void requestActivityInfo() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6400, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The reply comes back as a GetdiagnosetipEvent, which updates the tip views and the
		// activity banner.
		GetdiagnosetipEvent event = new GetdiagnosetipEvent();
		event.setCallBack(this);
		event.setRequestQueue(getRequestQueue());
		EventBus.post(event);
	}

	public void setActivityView(ZZTextView activityView) {
		// Supplies the banner view that showActivityBanner fills. Until this is called, banner
		// results are ignored.
		this.activityView = activityView;
	}

	public static GoodsOnSellingItemFragment newInstance(int tabType, boolean flag) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(tabType), Byte.valueOf(flag ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6401, new Class[]{Integer.TYPE, Boolean.TYPE}, GoodsOnSellingItemFragment.class);
		if (result.isSupported) {
			return (GoodsOnSellingItemFragment) result.result;
		}
		// tabType and filterFlag are written directly to the new fragment's fields. onCreate can
		// still replace tabType when the arguments carry a non-negative INPUT_FLAG_MODE.
		GoodsOnSellingItemFragment fragment = new GoodsOnSellingItemFragment();
		fragment.tabType = tabType;
		fragment.filterFlag = flag;
		return fragment;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 6402, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 123, which the service button route uses, is handled here, and only
		// when the result intent carries a WebViewNotifyResult. A null type becomes an empty
		// string so the switch can run.
		if (123 == requestCode && data != null) {
			WebViewNotifyResult notifyResult = data.getParcelableExtra("resultVo");
			if (notifyResult != null) {
				String type = notifyResult.type != null ? notifyResult.type : "";
				switch (type) {
					case "oneKeyAuction":
						try {
							JSONObject resultObj = new JSONObject(notifyResult.resultData);
							// The infoId defaults to 0 when missing or unparsable, and the update
							// needs a positive id and a button entry. For example, infoId "123"
							// with a button sets style "3" on every row with id 123 that has a
							// service window, then redraws.
							long infoId = resultObj.has("infoId") ? AppUtils.getParseUtil().parseLong(resultObj.getString("infoId"), 0L) : 0L;
							String button = resultObj.has("button") ? resultObj.getString("button") : null;
							if (infoId > 0 && button != null) {
								if (itemList != null) {
									boolean needRefresh = false;
									for (GoodsOnSellingListItemVo item : itemList) {
										if (item.getGoodsId() == infoId) {
											if (item.getServiceWindow() != null) {
												item.getServiceWindow().setStyle("3");
												needRefresh = true;
											}
										}
									}

									if (needRefresh && goodsAdapter != null) {
										goodsAdapter.notifyDataSetChanged();
									}
								}
							}
						} catch (Exception e) {
							Logger.error("oneKeyAuction Error", e);
							refreshList(true);
						}
						break;
				}
			}
		}
	}

	@Override
	public int getEmptyIconRes() {
		return R.drawable.afy;
	}

	@Override
	public boolean isAutoRefreshEnabled() {
		return true;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.tu;
	}

	@Override
	public void onPause() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6427, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The instrumentation calls wrap super.onPause here and super.onStart below, recording the
		// session around each lifecycle step.
		NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
		super.onPause();
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6426, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.GoodsOnSellingItemFragment");
		super.onStart();
		NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.GoodsOnSellingItemFragment");
	}

	/**
	 * A route invoker for the core serviceDialog route. The router fills the fields from route
	 * parameters of the same names, and onInvoked shows a two-button dialog built from them. As an
	 * inner class it uses the enclosing fragment's fragment manager.
	 */
	public class ConfirmDialogRoute extends RouteInvoker {
		public static ChangeQuickRedirect changeQuickRedirect;
		@RouteParam(name = "content")
		private String content;
		@RouteParam(name = "leftButton")
		private String leftButton;
		@RouteParam(name = "rightButton")
		private String rightButton;
		@RouteParam(name = "leftButtonUrl")
		private String leftButtonUrl;
		@RouteParam(name = "rightButtonUrl")
		private String rightButtonUrl;
		@RouteParam(name = "leftButtonClickClose")
		private String leftButtonClickClose;
		@RouteParam(name = "rightButtonClickClose")
		private String rightButtonClickClose;

		public ConfirmDialogRoute(String tradeLine, String pageType) {
			super(tradeLine, pageType);
		}

		@Override
		public void onInvoked(@NonNull final Context context, @NonNull RouteBus bus) {
			if (PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 6451, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
				return;
			}
			// The dialog has no title and shows content with the left and right button texts. It
			// can be cancelled and closes when touched outside.
			DialogManager.getInstance().setDialogType("titleContentLeftGravityLeft_AndRightTwoBtnType")
					.setDialogParams(new DialogItemsConfig().setTitleEnabled(false).setContentEnabled(true).setContent(content).setBtnText(new String[]{leftButton, rightButton}))
					.setDialogConfig(new DialogConfig().setCancelable(true).setCloseOnTouchOutside(true).setPosition(0))
					.setCallback(new DialogCallback() {
						public static ChangeQuickRedirect changeQuickRedirect;

						@Override
						public void callback(DialogItem item) {
							if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6452, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
								return;
							}
							// Position 1001 is the left button and 1002 the right. Each opens its
							// own URL and closes the dialog only when its close flag is exactly
							// "1", so any other value leaves the dialog open after navigation.
							switch (item.getPosition()) {
								case 1001:
									RouterBuilder.fromUrl(leftButtonUrl).navigate(context);
									if ("1".equals(leftButtonClickClose)) {
										item.closeDialog();
									}
									break;
								case 1002:
									RouterBuilder.fromUrl(rightButtonUrl).navigate(context);
									if ("1".equals(rightButtonClickClose)) {
										item.closeDialog();
									}
									break;
								default:
									break;
							}
						}
					}).show(GoodsOnSellingItemFragment.this.getFragmentManager());
		}
	}
}
