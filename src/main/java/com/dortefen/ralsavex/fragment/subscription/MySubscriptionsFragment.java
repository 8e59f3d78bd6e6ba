/*
 * Shows the result listings for one saved search subscription, which arrives as the routed itemVo,
 * in a paged list under two header rows: a coloured "当前订阅" summary and a toggle for newest-first
 * order. requestMySubscriptionsInfo posts a SubscribeInfoEvent built from itemVo's filters, and
 * eventCallBackMainThread takes the answer, fills the shared items list, advances mPageNum and
 * switches the placeholder between failure, empty and content. More pages load when an idle scroll
 * nears the end; the order toggle, retries and edited-subscription events restart from page 1.
 * Each method first asks PatchProxy and returns its result instead when it reports isSupported.
 */
package com.dortefen.ralsavex.fragment.subscription;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;
import com.dortefen.ralsavex.fragment.CommonBaseFragment;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.maincate.adapter.MySubscriptionsAdapter;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.subscription.MainCategorySubscribeItemVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.zzplaceholder.DefaultPlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;
import com.ralsavex.zzrouter.IRouteJumper;
import com.ralsavex.zzrouter.annotation.Route;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.apibridge.AbTestFlags;
import subscribe.SubscribeInfoEvent;
import subscribe.SubscribeItemWrapVo;
import subscribe.SubscribeVo;
import subscription.ui.FooterViewCreatedListener;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.search.model.SearchResponse;
import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import app.router.RouteHelper;
import ui.placeholder.PlaceHolderAttacher;
import ui.placeholder.PlaceHolderConfig;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
@Route(action = "jump", pageType = "mySubscriptions", tradeLine = "core")
@RouteParam
public class MySubscriptionsFragment extends CommonBaseFragment implements View.OnClickListener, IRouteJumper, IEventCallBack, PlaceHolderCallback {
	/**
	 * Handed to every PatchProxy.proxy call in this class; the inner listener classes keep their
	 * own.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	
	/**
	 * The same list instance is given to the adapter, and responses edit it in place before
	 * notifyDataSetChanged, so assigning a new list here would leave the adapter showing the old
	 * one.
	 */
	public  List<SearchResultVo> items;
	private MySubscriptionsAdapter adapter; 
	/**
	 * Next page to request: set back to 1 on every reload and only advanced when a page returns
	 * results.
	 */
	private int mPageNum = 1;
	public FooterLoadMoreProxy mLoadMoreProxy;
	/**
	 * Written only through enableAutoLoadMoreData with the inverted meaning; while true the
	 * load-more scroll listener sends nothing.
	 */
	public boolean mIsLoadingMore = false;
	private TextView mySubscriptionsContent;//“当前订阅”
	private BaseRecyclerView itemViews;
	private TextView orderView;
	private LinearLayoutManager layoutManager;
	/**
	 * True from posting a request until the callback for the current event arrives, and blocks
	 * non-first-page requests meanwhile.
	 */
	private boolean isDataLoading = false;
	/**
	 * The last request posted; the callback compares by identity so answers to replaced requests
	 * are dropped.
	 */
	private SubscribeInfoEvent mCurrentEvent;
	private DefaultPlaceHolderVo mDefaultPlaceHolderVo;
	private ZZPlaceholderLayout mDefaultPlaceHolderLayout;
	// 当前数据是否为空
	private boolean isDataEmpty = false;
	//订阅是否被修改过
	private boolean isDateEdited = false;
	/***
	 * 用来判断 最大显示数
	 */
	private int maxShowItemPosition = -1;
	/**
	 * Shown at the left of the order toggle while it is selected.
	 */
	private Drawable itemLeftSelDrawable;
	/**
	 * Supplies every filter sent with a request; views and requests are only set up when it is
	 * non-null.
	 */
	@RouteParam(name = "mySubscriptionsInfo")
	public MainCategorySubscribeItemVo itemVo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 21622, new Class[]{Bundle.class}, void.class).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		// Registers for the SubscribeInfoEvent answers and SubscribeItemWrapVo events; onDestroy
		// unregisters.
		EventProxy.register2(this);
		// Created here, before initView hands it to the adapter.
		items = new ArrayList<>();
		LegoUtils2.sendTraceWith2Params("cateSub", "mySubInfoShow", "isLogin", LoginInfo.getInstance().isLogin() ? "1" : "0", "abtest", AbTestFlags.getHomeCateGoods());
	}

	@Override
	public void initView(LayoutInflater inflater, ViewGroup container) {
		if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 21623, new Class[]{LayoutInflater.class, ViewGroup.class}, void.class).isSupported) {
			return;
		}

		mView = inflater.inflate(R.layout.a1b, container, false);
		itemLeftSelDrawable = ContextCompat.getDrawable(getContext(), R.drawable.biu);
		itemLeftSelDrawable.setBounds(0, 0, DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(7));
		// initView must run before the first request, because the request reads orderView's
		// selection and the callback uses mLoadMoreProxy, both created there.
		if (itemVo != null) {
			initView();
			requestMySubscriptionsInfo(mPageNum);
		}

	}

	@Override
	public void initData(Bundle bundle) {
	}

	/** "当前订阅：" 点击修改 的 文本颜色 */
	private static final int mySubscriptionsContentTextColor = R.color.ah9;
	private SpannableStringBuilder getContentText(String str) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 21641, new Class[]{String.class}, SpannableStringBuilder.class);
		if (result.isSupported) {
			return (SpannableStringBuilder) result.result;
		}
		
		// A null or empty title gives null, so the summary header shows no text.
		if (TextUtils.isEmpty(str)) {
			return null;
		}
		
		SpannableStringBuilder ssb = new SpannableStringBuilder();
		ssb.append("当前订阅: ");
		ssb.append(str);
		// The prefix "当前订阅: " is 6 chars, so only the appended title is coloured: for a 2-char
		// title the span runs from 6 to 8.
		ssb.setSpan(new ForegroundColorSpan(AppHelper.getColor2(mySubscriptionsContentTextColor)), 6, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ssb;
	}

	/** "当前订阅：" 点击修改 的 文本颜色 */
	private static final int mySubscriptionsContentTextColorNormal = R.color.ahy;
	private static final int mySubscriptionsContentTextBgColor = R.color.ahp;

	private TextView getMySubscriptionsContentView() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21627, new Class[]{}, TextView.class);
		if (result.isSupported) {
			return (TextView) result.result;
		}
		
		TextView view = new TextView(getContext());
		view.setGravity(Gravity.CENTER_VERTICAL);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(15));
		view.setTextColor(AppHelper.getColor2(mySubscriptionsContentTextColorNormal));
		view.setBackgroundColor(AppHelper.getColor2(mySubscriptionsContentTextBgColor));
		view.setPadding(DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(12));
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(layoutParams);
		view.setText(getContentText(itemVo.getShowTitle()));
		// Stays invisible until a first page with results arrives and the callback reveals every
		// header.
		view.setVisibility(View.INVISIBLE);
		return view;
	}

	private TextView getOrderView() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21629, new Class[]{}, TextView.class);
		if (result.isSupported) {
			return (TextView) result.result;
		}
		
		TextView tvOrder = new TextView(getContext());
		tvOrder.setText("最新发布");
		tvOrder.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(13));
		int height = DisplayUtils.dpToPx(24f);
		int width = DisplayUtils.dpToPx(80f);
		tvOrder.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.ms));
		ViewCompat.setBackground(tvOrder, getOrderViewBackGround(height, width));
		tvOrder.setGravity(Gravity.CENTER);
		tvOrder.setPadding(DisplayUtils.dpToPx(7f), 0, DisplayUtils.dpToPx(7f), 0);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
		layoutParams.setMargins(DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(10));
		tvOrder.setLayoutParams(layoutParams);
		// Toggling the selection switches both the selector background and the colour state list,
		// then restarts from page 1 with the new order.
		tvOrder.setOnClickListener(new View.OnClickListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21654, new Class[]{View.class}, void.class).isSupported)
					return;
				NBSActionInstrumentation.onClickEventEnter(v);
				AutoTrackClick.INSTANCE.autoTrackOnClick(v);
				
				TextView textView = (TextView) v;
				// The state is read before it is flipped, so a selected view is about to become
				// unselected and loses the icon, and an unselected one gains it.
				if (v.isSelected()) {
					textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				} else {
					textView.setCompoundDrawablesWithIntrinsicBounds(itemLeftSelDrawable, null, null, null);
				}
				v.setSelected(!v.isSelected());
				reloadData();
				NBSActionInstrumentation.onClickEventExit();
			}

		});
		return tvOrder;
	}

	private Drawable getOrderViewBackGround(int height, int width) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{height, width}, this, changeQuickRedirect, false, 21640, new Class[]{int.class, int.class}, Drawable.class);
		if (result.isSupported) {
			return (Drawable) result.result;
		}
		
		// Selected: white fill with an R.color.ai6 border; unselected: the summary header's
		// background colour with no border.
		StateListDrawable selector = new StateListDrawable();
		Drawable disableDrawable = getRectangleDrawable(AppHelper.getColor2(mySubscriptionsContentTextBgColor), 0, height, width);
		Drawable selectDrawable = getRectangleDrawable(Color.WHITE, AppHelper.getColor2(R.color.ai6), height, width);
		selector.addState(new int[]{android.R.attr.state_selected}, selectDrawable);

		selector.addState(new int[]{-android.R.attr.state_selected}, disableDrawable);
		return selector;
	}

	private Drawable getRectangleDrawable(int color, int strokeColor, int height, int width) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{color, strokeColor, height, width}, this, changeQuickRedirect, false, 21639, new Class[]{int.class, int.class, int.class, int.class}, Drawable.class);
		if (result.isSupported) {
			return (Drawable) result.result;
		}
		
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		drawable.setColor(color);
		drawable.setCornerRadius(DisplayUtils.dpToPx(2f));
		// A strokeColor of 0 means no border, so a fully transparent black border cannot be
		// requested.
		if (strokeColor != 0) {
			drawable.setStroke(DisplayUtils.dpToPx(1), strokeColor);
		}
		drawable.setBounds(0, 0, width, height);
		return drawable;
	}

	/**
	 * 重新加载数据
	 */
	private void reloadData() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21630, new Class[]{}, void.class).isSupported) {
			return;
		}
		
		FragmentActivity activity = getActivity();
		// Without an attached activity nothing is reset or requested.
		if (activity != null) {
			// Reports the farthest item seen for the old list before the list is replaced.
			legoTrace();
			((TempBaseActivity)activity).setOnBusy(true);
			mPageNum = 1;
			// Clearing the end-of-data flag lets scroll-triggered loading resume after the new
			// first page.
			isDataEmpty = false;
			requestMySubscriptionsInfo(mPageNum);
		}
	}

	/**
	 * 请求订阅的宝贝信息
	 * @param pageNum
	 */
	private void requestMySubscriptionsInfo(int pageNum) {
		if (PatchProxy.proxy(new Object[]{pageNum}, this, changeQuickRedirect, false, 21631, new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		
		// Only one request runs at a time; a call made while a load is in flight is dropped rather
		// than queued, except page-1 reloads, which replace the in-flight request.
		if (isDataLoading && pageNum != 1) {
			return;
		}

		// Cleared only when the callback for the current event arrives.
		isDataLoading = true;
		SubscribeInfoEvent infoEvent = new SubscribeInfoEvent();
		infoEvent.priceMax = itemVo.getPriceMax();//最高价
		infoEvent.priceMin = itemVo.getPriceMin();//最低价。
		infoEvent.cityId = itemVo.getCityId();//城市
		infoEvent.cityName = itemVo.getCityName();//城市名字
		infoEvent.cateId = itemVo.getCateId();//分类id
		infoEvent.cateName = itemVo.getCateName();//分类名字
		infoEvent.key = itemVo.getKey();//关键字
		infoEvent.subscribeId = itemVo.getId();//订阅id
		// Sent as text; the callback parses it back to decide whether this was the first page.
		infoEvent.page = pageNum + "";//页码
		infoEvent.pageSize = "20";//分页大小
		// Selected toggle sends "1"; otherwise no order is sent.
		infoEvent.order = orderView.isSelected() ? "1" :  null;//排序方式 = 商品最新发布查询
		infoEvent.setCallBack(this);
		infoEvent.setRequestQueue(getRequestQueue());
		// A later page-1 request overwrites this, so a slower earlier answer is ignored.
		mCurrentEvent = infoEvent;
		EventProxy.postModuleEvent(infoEvent);
	}

	private void initHeadBar() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21632, new Class[]{}, void.class).isSupported) {
			return;
		}
		ZZTextView title = (ZZTextView) mView.findViewById(R.id.ezi);
		// Recommended subscriptions get a different title and no edit button.
		title.setText(itemVo.isRecommendItem() ? "推荐订阅":"订阅详情");
		TextView btn = (ZZTextView) mView.findViewById(R.id.eze);
		if (!itemVo.isRecommendItem()) {
			btn.setText("修改");
			btn.setVisibility(View.VISIBLE);
			btn.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;
				
				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21655, new Class[]{View.class}, void.class).isSupported)
						return;
					NBSActionInstrumentation.onClickEventEnter(v);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);
					
					goEditSubscription();
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}

		// The back view is handled by this fragment's onClick, which finishes the activity.
		mView.findViewById(R.id.bbh).setOnClickListener(this);
	}

	public final void goEditSubscription() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21638, new Class[]{}, void.class).isSupported) {
			return;
		}
		// Opens the add-subscription page with the current itemVo under the same key this fragment
		// receives it by.
		RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("addSubscription").setAction("jump")
				.putParcelable("mySubscriptionsInfo",itemVo)
				.jump3(getActivity());
	}

	private void initRecyclerView() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21626, new Class[]{}, void.class).isSupported) {
			return;
		}

		itemViews = (BaseRecyclerView) mView.findViewById(R.id.cl1);
		// Tracks the farthest visible position for legoTrace.
		itemViews.addOnScrollListener(new RecyclerView.OnScrollListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 21650, new Class[]{RecyclerView.class, int.class}, void.class).isSupported)
					return;
				
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// 记录滚动停止时看到的最远位置
					int position = layoutManager.findLastVisibleItemPosition();
					// Only ever grows until legoTrace resets it to -1.
					maxShowItemPosition = Math.max(maxShowItemPosition, position);
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 21651, new Class[]{RecyclerView.class, int.class, int.class}, void.class).isSupported)
					return;
				
				super.onScrolled(recyclerView, dx, dy);
			}

		});
		layoutManager = new LinearLayoutManager(getActivity());
		itemViews.setLayoutManager(layoutManager);
		adapter = new MySubscriptionsAdapter(items, "", getContext());
		itemViews.setAdapter(adapter);
		mySubscriptionsContent = getMySubscriptionsContentView();
		itemViews.addHeaderView(mySubscriptionsContent);
		// Wrapped in a FrameLayout so its FrameLayout.LayoutParams margins take effect inside the
		// list header.
		orderView = getOrderView();

		FrameLayout recyclerViewHeader = new FrameLayout(getContext());
		recyclerViewHeader.setBackgroundColor(Color.WHITE);
		recyclerViewHeader.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
		recyclerViewHeader.addView(orderView);
		// Hidden like the summary header until the first page with results is shown.
		recyclerViewHeader.setVisibility(View.INVISIBLE);
		itemViews.addHeaderView(recyclerViewHeader);

		itemViews.addOnScrollListener(new RecyclerView.OnScrollListener() {
			public static ChangeQuickRedirect changeQuickRedirect;
			
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				if (PatchProxy.proxy(new Object[]{recyclerView, newState}, this, changeQuickRedirect, false, 21652, new Class[]{RecyclerView.class, int.class}, void.class).isSupported)
					return;
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// Nothing is requested while a load-more is pending or after the last page was
					// reached.
					if (!mIsLoadingMore && !isDataEmpty) {
						final int itemCount = recyclerView.getAdapter().getItemCount();
						int footerCount = itemViews.getFooterCount();
						final View lastVisibleView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
						boolean hitBottom = false;
						if (lastVisibleView != null) {
							int lastVisiblePosition = recyclerView.getChildAdapterPosition(lastVisibleView);
							int zeroPosition = itemCount - 1 - footerCount;
							// Fires when lastVisiblePosition is at least itemCount - footerCount +
							// 2; with itemCount 20 and footerCount 1, zeroPosition is 18 and
							// position 21 or beyond is needed.
							hitBottom = lastVisiblePosition - zeroPosition - 3 >= 0;
						}
						if (hitBottom) {
							// The flag is set before the request so further idle events do not
							// post again.
							enableAutoLoadMoreData(false);
							requestMySubscriptionsInfo(mPageNum);
							mLoadMoreProxy.setStateShown(0, true);
						}
					}
				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 21653, new Class[]{RecyclerView.class, int.class, int.class}, void.class).isSupported)
					return;
				
				super.onScrolled(recyclerView, dx, dy);
			}
		});
		
	}

	/**
	 * 显示无网、无数据页面
	 */
	private void showErrorLayout(int type) {
		if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 21628, new Class[]{int.class}, void.class).isSupported) {
			return;
		}
		// 0 shows the failure state, 1 the empty state, any other value the content.
		if (type == 0) {
			mDefaultPlaceHolderLayout.showFailure();
		} else if (type == 1) {
			mDefaultPlaceHolderLayout.showEmpty();
		} else {
			mDefaultPlaceHolderLayout.showSuccess();
		}
	}

	@Override
	public void eventCallBack(CallbackEvent event) {
	}

	/**
	 * Only the main-thread callback does work; eventCallBack above is empty.
	 */
	@Override
	public void eventCallBackMainThread(CallbackEvent event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 21634, new Class[]{CallbackEvent.class}, void.class).isSupported) {
			return;
		}
		
		/**
		 * 获取订阅的请求
		 */
		if (event instanceof SubscribeInfoEvent) {
			// Responses to requests replaced by a later reload are ignored.
			if (event != mCurrentEvent) {
				return;
			}
			// These resets run for every current SubscribeInfoEvent, whether it failed or not, so
			// load-more and the busy state never stay stuck.
			isDataLoading = false;
			mLoadMoreProxy.setStateShown(0, false);
			enableAutoLoadMoreData(true);
			FragmentActivity activity = getActivity();
			if (activity != null) {
				((TempBaseActivity)activity).setOnBusy(false);
			}
			//数据加载完成
			if (event.getErrCode() == 0) {
				SubscribeInfoEvent subscribeEvent = (SubscribeInfoEvent) event;
				SearchResponse response = subscribeEvent.result;
				if (response != null) {
					// 首页
					if (Integer.valueOf(subscribeEvent.page) == 1) {
						// A first page always clears items, including after a reload of a list
						// that had results.
						items.clear();
						if (response.infos == null || response.infos.isEmpty()) {
							showErrorLayout(1);
						} else {
							// Reveals both header rows that were created invisible.
							int size = itemViews.getHeaderCount();
							for (int i=0; i<size; i++) {
								itemViews.getHeaderView(i).setVisibility(View.VISIBLE);
							}
							showErrorLayout(2);
						}
					}
					mLoadMoreProxy.setStateShown(1, false);
					// An empty page marks the end of data; a non-empty one is appended and moves
					// mPageNum on. For example page 1 with 20 results leaves mPageNum at 2, and a
					// later page of 7 results, fewer than 10, also ends loading.
					if (response.infos == null || response.infos.isEmpty()) {
						addFootView();
					} else {
						items.addAll(response.infos);
						mPageNum++;
						isDataEmpty = false;
						if (response.infos.size() < 10) {
							addFootView();
						}
					}
					if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				} else {
					// A null result shows the empty state without clearing items.
					showErrorLayout(1);
				}
			} else {
				// Any non-zero error code shows the failure state, whichever page was asked for.
				showErrorLayout(0);
			}
		}
	}

	public void addFootView() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21635, new Class[]{}, void.class).isSupported) {
			return;
		}
		
		// Sets isDataEmpty, which stops the scroll listener from requesting more until a reload
		// clears it.
		mLoadMoreProxy.setStateShown(1, true);
		isDataEmpty = true;
	}

	public void enableAutoLoadMoreData(boolean isEnable) {
		// Passing true clears mIsLoadingMore, allowing scroll-triggered loading again.
		mIsLoadingMore = !isEnable;
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21633, new Class[]{View.class}, void.class).isSupported) {
			return;
		}
		NBSActionInstrumentation.onClickEventEnter(v);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);
		switch (v.getId()) {
		case R.id.bbh:
			getActivity().finish();
			break;
		case R.id.c_s:
			// Switches to the content state before reloading page 1.
			showErrorLayout(2);
			reloadData();
			break;
		default:
			break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	@Override
	public Intent jump(Context context, RouteBus bus) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bus}, this, changeQuickRedirect, false, 21637, new Class[]{Context.class, RouteBus.class}, Intent.class);
		if (result.isSupported) {
			return (Intent) result.result;
		}
		// Routes to the shared host activity, which is given this fragment's class, with its head
		// bar off and no login required.
		return new JumpingEntrancePublicActivity.Builder().create(context, this.getClass()).withHeadBar(false).withIgnoreLogin(true).intent;
	}

	public void onEventMainThread(SubscribeItemWrapVo wrapVo) {
		if (PatchProxy.proxy(new Object[]{wrapVo}, this, changeQuickRedirect, false, 21636, new Class[]{SubscribeItemWrapVo.class}, void.class).isSupported) {
			return;
		}
		
		// Only events with index 2 whose item matches this subscription's id reload the list.
		if (wrapVo.index == 2) {
			isDateEdited = true;
			MainCategorySubscribeItemVo newVo = wrapVo.item;
			// itemVo.getId() is called without a null check, so a subscription with a null id
			// fails here.
			if (itemVo != null && newVo != null && itemVo.getId().equals(newVo.getId())) {
				this.itemVo = newVo;
				if (mySubscriptionsContent != null) {
					mySubscriptionsContent.setText(getContentText(newVo.getShowTitle()));
				}
				// Unlike reloadData, this path sends no trace and does not set the busy state;
				// items are only cleared when the new first page arrives.
				mPageNum = 1;
				isDataEmpty = false;
				requestMySubscriptionsInfo(mPageNum);
			}
		}
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21642, new Class[]{}, void.class).isSupported) {
			return;
		}
		
		super.onDestroy();
		// Unregisters before posting the SubscribeVo, so this fragment does not receive it.
		EventProxy.unregister2(this);
		legoTrace();
		EventProxy.postObject(new SubscribeVo());
	}

	private void legoTrace() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21643, new Class[]{}, void.class).isSupported) {
			return;
		}
		// If no scroll ever settled, the current last visible position is used instead.
		if (maxShowItemPosition == -1 && layoutManager != null) {
			int lastItemPosition = layoutManager.findLastVisibleItemPosition();
			maxShowItemPosition = Math.max(maxShowItemPosition, lastItemPosition);
		}
		if (maxShowItemPosition >= 0) {
			int offset = itemViews != null ? itemViews.getHeaderCount() : 0;
			// Header rows are subtracted: a farthest position of 11 with 2 headers reports num
			// "10".
			LegoUtils2.sendTraceWith3Params("cateSub", "mySubInfoSize",
					"num", "" + (maxShowItemPosition + 1 - offset),
					"isLogin", LoginInfo.getInstance().isLogin() ? "1" : "0",
					"abtest",AbTestFlags.getHomeCateGoods());
			// Reset so the next report counts only what is seen afterwards.
			maxShowItemPosition = -1;
		}
	}

	private void initErrorView() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21625, new Class[]{}, void.class).isSupported) {
			return;
		}
		
		mDefaultPlaceHolderLayout = new ZZPlaceholderLayout(getContext());
		mDefaultPlaceHolderLayout.setPlaceholderModel(PlaceHolderConfig.Companion.createWithEmptyText("sad,一条信息都没有"));

		// Attaches the placeholder to the list with this fragment as the retry callback, which
		// reaches onRetry.
		PlaceHolderAttacher.attachToView(itemViews,mDefaultPlaceHolderLayout,this);

	}

	@Override
	public void onRetry(IPlaceHolderLayout.State state) {
		if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 21644, new Class[]{IPlaceHolderLayout.State.class}, void.class).isSupported) {
			return;
		}
		// Repeats the page that was pending: page 1 after a failed first load, otherwise the next
		// unloaded page.
		requestMySubscriptionsInfo(mPageNum);
	}

	private void initView() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 21624, new Class[]{}, void.class).isSupported) {
			return;
		}

		// Order matters: the recycler view must exist before the placeholder and the load-more
		// footer are attached to it.
		initHeadBar();
		initRecyclerView();
		initErrorView();

		mLoadMoreProxy = new FooterLoadMoreProxy(itemViews, FooterLoadMoreProxy.loadingMoreLayout, R.layout.ala);
		mLoadMoreProxy.viewCreatedListener = new FooterViewCreatedListener(this);
	}

}
