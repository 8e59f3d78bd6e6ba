/*
 * Shows one tab of a paged voucher list, with an optional banner row and a list of add-money
 * coupons, in a pull-to-refresh list. A refresh starts in updateData, which raises the busy
 * counter that VoucherActivity holds for all tabs and fetches the coupons over HTTP. Only a
 * successful coupon reply goes on to fistUpdateVoucherData. That method clears the rows, posts a
 * banner request for type 3 and hands off to the base class refresh. Page results and the banner
 * come back through eventCallBackMainThread, which converts the vouchers to rows and then runs
 * handlePageLoadingResult to set up paging, the footer and the empty prompt. The list and the
 * coupons are shared with one adapter by reference, so each change is followed by
 * notifyDataSetChanged.
 */
package com.dortefen.ralsavex.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.VoucherActivity;
import com.dortefen.ralsavex.adapter.VoucherAdapter2;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.vo.VoucherAddMoneyListVo;
import com.dortefen.ralsavex.vo.VoucherItemVo;
import com.dortefen.ralsavex.vo.VoucherListVo;
import com.dortefen.ralsavex.vo.VoucherOperationVo;
import com.dortefen.ralsavex.vo.VoucherVo;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZTextView;

import app.event.message.PagedResult;
import app.event.myself.VoucherListEvent;
import app.event.myself.VoucherAction;
import app.event2.CallbackEvent;
import app.event2.EventProxy;
import app.transfer.request.CouponTabRequest;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class VoucherItemAndAddMoneyFragment extends PullToRefreshBaseFragmentV2<VoucherItemVo> implements IEventCallBack{
	
	/**
	 * Type codes read from the "type" argument. They pick the empty-prompt text, the voucherType
	 * given to each row, whether a banner is requested (3 only) and whether the page request
	 * carries type "1" (10 only).
	 */
	public static final int VOUCHER_TYPE_USE_UNUSABLE = 2;
	public static final int VOUCHER_TYPE_USE_USABLE = 1;
	public static final int VOUCHER_TYPE_MY_USABLE = 3;
	public static final int VOUCHER_TYPE_MY_USED = 4;
	public static final int VOUCHER_TYPE_MY_OUT_DATE = 5;
	public static final int VOUCHER_TYPE_VOUCHER_AND_ADD_MONEY = 10;
	
	
	private ZZTextView tvLookHistory;//查看往期红包
	private ZZTextView tvReceiveVoucher;//领取更多红包
	
	
	/**
	 * Stays 0 when there are no arguments, which leaves the empty text at its default of "没有数据".
	 */
	private int type = 0; //类型
	/**
	 * Set when the user leaves for the voucher-claim page, so that onStart reloads once on the way
	 * back and then resets it.
	 */
	private boolean isEnterReceiveVoucher = false;
	private VoucherAdapter2 mAdapter;
	/**
	 * The adapter holds this same list, so rows are added or cleared in place and the view
	 * refreshes on notify. Besides vouchers (row type 0) it can hold a banner row (type 2) and an
	 * empty-prompt row (type 3).
	 */
	private List<VoucherItemVo> mVoucherItemVos = new ArrayList<>();// 红包列表数据list
	private List<VoucherAddMoneyListVo.VoucherAddMoneyVo> couponList = new ArrayList<>();//加价购列表数据
	private OnDataChangedListener mListener;
	private String freightForRedCal;
	
	/**
	 * State for syncBannerWithData: count holds how many results have arrived and mHasBanner
	 * whether one was a banner. Both are reset in fistUpdateVoucherData before each refresh.
	 */
	public boolean mHasBanner;
	public int count = 0;
	
	public interface OnDataChangedListener {
		void onTabNumChanged(String title);
		void onUrlLinkChanged(String urlLink);
	}
	
	private static final String RECEIVE_VOUCHER_URL="https://m.voucher-market.example/cycle/mini-page/index.html#/voucher-center";
	
	

	/**
	 * Copies the caller's bundle before adding "type", so the caller's bundle keeps its own
	 * values; a "freightForRedCal" entry in it reaches onCreate.
	 */
	public static VoucherItemAndAddMoneyFragment getInstance(Bundle bundle,int type){

		VoucherItemAndAddMoneyFragment fragment = new VoucherItemAndAddMoneyFragment();
		Bundle bundleForThis = new Bundle(bundle);
		bundleForThis.putInt("type",type);
		fragment.setArguments(bundleForThis);

		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			type = getArguments().getInt("type");
			freightForRedCal = getArguments().getString("freightForRedCal");
		}
		LegoUtils2.sendPageTrace("PAGEVOUCHERLIST", "VOUCHERLISTSHOWPV");
		
	}
	
	@Override
	public int getRootLayoutId() {
		return R.layout.fragment_voucher_item_and_add_money;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NBSFragmentSession.fragmentOnCreateViewBegin(this,container);
		View view = super.onCreateView(inflater, container, savedInstanceState);
		
		tvLookHistory = (ZZTextView) view.findViewById(R.id.tv_look_history);
		// Opens the history list with voucher_type "6" and sends one trace before the jump and one
		// after it.
		tvLookHistory.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LegoUtils2.sendPageTrace("PAGEVOUCHERLIST", "voucherHistoryClick");
				RouteHelper.newJumpRouteBus()
						.setTradeLine("core")
						.setPageType("myRedPacketList")
						.setAction("jump")
						.putParam("voucher_type", "6")
						.navigate(getContext());
				LegoUtils2.sendPageTrace("VOUCHERHISTORYLIST", "historyVoucherListShow");
			}
		});
		
		//场景领取红包
		tvReceiveVoucher = (ZZTextView) view.findViewById(R.id.tv_receive_voucher);
		tvReceiveVoucher.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
				// Set before navigating away so the list reloads in onStart when the user returns.
				isEnterReceiveVoucher = true;
				LegoUtils2.sendPageTrace("PAGEVOUCHERLIST","GetMoreVoucher");
				
				RouteHelper.parseRouteBus(Uri.parse(RECEIVE_VOUCHER_URL))
						.navigateFrom(VoucherItemAndAddMoneyFragment.this);
			}
		});
		
		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}
	
	@Override
	public void firstLoadingData() {
        // Shows the busy state; it is turned off in onRefreshComplete once the shared counter
        // falls to zero.
        setOnBusy(true);
        updateData();
	}
	
	@Override
	public int getEmptyPromptImage() {
		return R.raw.voucher_empty;
	}
	
	@Override
	public String getEmptyPromptText() {
		String emptyString = "没有数据";
		// Type 10 shares its text with type 3; any other type keeps the default text.
		switch (type){
			case VOUCHER_TYPE_USE_USABLE:
				emptyString = "该订单没有可用红包";
				break;
			case VOUCHER_TYPE_MY_USABLE://我的可用红包
			case VOUCHER_TYPE_VOUCHER_AND_ADD_MONEY:
				emptyString = "很抱歉，您暂无可用红包~\n" +
						"   常来逛逛，红包才有缘";
				break;
			case VOUCHER_TYPE_USE_UNUSABLE:
				emptyString = "红包会有的~一切都会有的~";
				break;
			case VOUCHER_TYPE_MY_USED:
				emptyString = "近期暂无红包使用记录";
				break;
			case VOUCHER_TYPE_MY_OUT_DATE:
				emptyString = "近期暂无红包过期记录";
				break;
		}
		return emptyString;
	}
	
	@Override
	public void initRecyclerView() {
		super.initRecyclerView();
		
		if (mRecyclerView == null){
			return;
		}
		mRecyclerView.setBackgroundColor(0xffffffff);
		mRecyclerView.setSwipeEnabled(false);//取消滑动删除
		if(getActivity() != null){
			mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		}
		
		// The adapter gets both lists by reference; a click on its empty state retries a full
		// refresh.
		mAdapter = new VoucherAdapter2(getActivity());
		mAdapter.setData(mVoucherItemVos);
		mAdapter.setAddMoneyData(couponList);
		mAdapter.setItemClickListener(new VoucherAdapter2.ItemClickListener() {
			@Override
			public void onEmptyClick() {
				updateData();
			}

			@Override
			public void onSelectVoucherClick(VoucherItemVo vo, int position) {

			}
		});
		
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public void updatePromptView() {
		super.updatePromptView();
		if (mDefaultPlaceHolderVo != null && mDefaultPlaceHolderLayout != null) {
			//占位图背景设为白色
			mDefaultPlaceHolderLayout.setPlaceHolderBackgroundColor(0xFFFFFFFF);
		}
	}

	@Override
	public void updateData() {
        // The counter is static and shared by every tab. Each refresh adds one, and
        // onRefreshComplete takes one away, on success or on request error. With two tabs loading,
        // busy stays on until both finish.
        VoucherActivity.mBusyCount++;
        getAddMoneyData();
	}
	
	@Override
	public void onPromptClick(View v) {
		setOnBusy(true);
		updateData();
	}
	
	@Override
	public void loadMoreData(int start, int pageNum) {
		// The result comes back as this same event through eventCallBackMainThread, because this
		// fragment is its callback. For types other than 10 the event type is left at its default.
		VoucherListEvent event = new VoucherListEvent();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.pageNo = start;
		event.pageSize = pageNum;
		event.freightForRedCal = freightForRedCal;
		if (type == 10){
			event.type = "1";
		}
		EventProxy.postModuleEvent(event);
	}
	
	@Override
	public boolean isEnableListViewLoadMore() {
		return true;
	}
	
	@Override
	public void initLoadMoreFooter() {
		mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, true);
	}
	
	@Override
	public void onStart() {
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		//场景领取红包
		if(isEnterReceiveVoucher){
			isEnterReceiveVoucher = false;
			updateData();
		}
		NBSFragmentSession.fragmentStartEnd(this);
	}

	@Override
	public void onResume() {
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		NBSFragmentSession.fragmentResumeEnd(this);
	}

	public void setOnDataChangeListener(OnDataChangedListener mListener) {
		this.mListener = mListener;
	}
	
	
	@Override
	public void handlePageLoadingResult(PagedResult pagedResult) {
		
		// totalCount is read as a status here, not as a count: 0 means a first page with no more
		// data, 1 means data came back, and any other value is a failure that clears both lists.
		if (pagedResult.getPageNo() == 1) {
			switch (pagedResult.totalCount) {
				case 0:
					// 当前页为第一页并且没有更多数据
					setIsLoadFailed(false);
					// For type 3, an empty first page is one of the two arrivals that
					// syncBannerWithData waits for.
					if(type == VOUCHER_TYPE_MY_USABLE) {
						syncBannerWithData(false);
					}

					LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
					enableAutoLoadMoreData(false);
					break;
				case 1:
					// 当前页为第一页并且还有更多数据
					LAST_FULL_REFRESH_TIME = System.currentTimeMillis();
					VoucherListEvent event = (VoucherListEvent) pagedResult;
					VoucherListVo voucherListVo = event.data;
					if (voucherListVo != null && voucherListVo.getRedList() != null){
						// Pages hold 20 rows. For example, 12 rows marks the last page and turns
						// auto load-more off, while 20 rows sets the next page to 2.
						if (voucherListVo.getRedList().size() < 20){
							// 没有超过20条数据,不用loadnext
							enableAutoLoadMoreData(false);
						} else {
							// 还有下一页数据,使用loadnext
							NEXT_PAGE_NUM = 2;
							enableAutoLoadMoreData(true);
						}
					}
					break;
				default:
					mVoucherItemVos.clear();
					couponList.clear();
					// 加载失败,清空已有数据
					setIsLoadFailed(true);
			}
			onRefreshComplete(); // 停止自动刷新动画
			// When both lists are empty, the placeholder is shown. The history link is shown too,
			// unless the load failed.
			if(UtilRegistry.getCollectionUtil().isNullOrEmpty(mVoucherItemVos) && UtilRegistry.getCollectionUtil().isNullOrEmpty(couponList)){
				tryToShowEmptyPrompt(null); //加提示占位图
				if (!isIsLoadFailed()){
					tvLookHistory.setVisibility(View.VISIBLE);
				}
			}else{
				if(!UtilRegistry.getCollectionUtil().isNullOrEmpty(mVoucherItemVos)){
					tryToShowEmptyPrompt(mVoucherItemVos);
				} else {
					//只有加价购数据时,临时加一条数据以隐藏空提示
					mVoucherItemVos.add(new VoucherItemVo());
					tryToShowEmptyPrompt(mVoucherItemVos);
					// Clearing straight after the check keeps the dummy row out of the adapter, so
					// only the coupons are shown.
					mVoucherItemVos.clear();
				}
			}
		} else {
			// 翻页
			enableAutoLoadMoreData(true); // loadnext的方式
			if (shouldHandleLoadMoreData()) {
				switch (pagedResult.totalCount) {
					case 0:
						enableAutoLoadMoreData(false);
						break;
					case 1:
						NEXT_PAGE_NUM++;
						break;
					default:
						break;
				}
			}
		}
		handleListLoadMoreUI(pagedResult);
		if (mLoadMoreProxy != null){
			// Gives footer state 1 a white background after every result.
			mLoadMoreProxy.setStateBackgroundColor(1, 0xffffffff);
		}
		
	}
	
	@Override
	public void handleListLoadMoreUI(PagedResult pagedResult) {
		if (isEnableListViewLoadMore() && mLoadMoreProxy != null) {
			// Hides footer state 0 first. State 1 is the end footer: on the first page it is shown
			// for status 0 only when there are coupons, and for fewer than 20 rows. It is hidden
			// for 20 or more rows so loading can go on. A failure status leaves it as it was.
			mLoadMoreProxy.setStateShown(0, false);
			if (pagedResult.getPageNo() == 1) {
				switch (pagedResult.totalCount) {
					case 0:
						if (!UtilRegistry.getCollectionUtil().isNullOrEmpty(couponList)){
							//有加价购列表
							mLoadMoreProxy.setStateShown(1, true);
						} else {
							mLoadMoreProxy.setStateShown(1, false);
						}
						break;
					case 1:
						VoucherListEvent event = (VoucherListEvent) pagedResult;
						VoucherListVo voucherListVo = event.data;
						if (voucherListVo != null && voucherListVo.getRedList() != null){
							if (voucherListVo.getRedList().size() < 20){
								// 没有超过20条数据
								mLoadMoreProxy.setStateShown(1, true);
							} else {
								// 还有下一页数据
								mLoadMoreProxy.setStateShown(1, false);
							}
						}
						break;
				}
			} else {
				if (shouldHandleLoadMoreData()
						&& pagedResult.totalCount == 0) {
					//加载更多, 并且没有更多数据
					mLoadMoreProxy.setStateShown(1, true);
				}
			}
		}
	}
	
	/**
	 * 同步列表数据与banner的结果,两者都返回后(count==2),
	 * 有banner时追加空提示项,否则清空列表
	 */
	private synchronized void syncBannerWithData(boolean hasBanner) {
		// Joins the two results. Example: an empty list gives count 1, then a banner gives count 2
		// with mHasBanner true, so a prompt row goes after the banner at index 0. The same happens
		// in the other order. Arrivals after the second do nothing.
		int executedSum = ++count;
		if (hasBanner) {
			mHasBanner = true;
		}
		if (executedSum == 2) {
			if (mHasBanner) {
				// 有banner,显示banner和空提示
				VoucherItemVo emptyPromptVo = new VoucherItemVo();
				// Row type 3 carries the empty-prompt text, so the adapter shows it below the
				// banner.
				emptyPromptVo.setType(3);
				emptyPromptVo.setEmptyText(getEmptyPromptText());
				mVoucherItemVos.add(emptyPromptVo);
			} else {
				// 无banner,清空列表
				mVoucherItemVos.clear();
			}
		}
	}
	
	@Override
	public void eventCallBackMainThread(CallbackEvent event) {

		if (event instanceof VoucherListEvent) {
	
			VoucherListEvent voucherListEvent = (VoucherListEvent) event;
			VoucherListVo voucherList = voucherListEvent.data;
			if(voucherList != null && voucherList.getRedList() != null){
				// Rows are appended, so pages pile up; a full refresh clears the list first in
				// fistUpdateVoucherData.
				mVoucherItemVos.addAll(this.convertItemVo(voucherList.getRedList()));
			}
	
			if (mListener != null && voucherList != null){
				// The listener gets the totalCount string from the response body, which is not the
				// event's status field, plus the use-tip link.
				mListener.onTabNumChanged(voucherList.getTotalCount());
				mListener.onUrlLinkChanged(voucherList.getVoucherUseTip());
			}
			// Runs after the append so the empty checks see the new rows; notify comes last
			// because the handler may add or clear rows.
			handlePageLoadingResult(voucherListEvent);//处理分页请求
			mAdapter.notifyDataSetChanged();
		}

		if (event instanceof VoucherAction) {
	
			VoucherAction voucherAction = (VoucherAction) event;
			VoucherOperationVo operationVo = voucherAction.voucher;
			// A banner is used only when its image URL is not blank and the list has not failed.
			// It goes in at index 0 so it stays above any rows already loaded.
			if (operationVo!=null && TextSpanUtils.notBlank(operationVo.getRedListImageUrl()) && !isIsLoadFailed()) { // 有banner展示并且列表请求成功,否则无banner处理
	
				VoucherItemVo bannerData = new VoucherItemVo();
				bannerData.setType(2);
				bannerData.setVoucherOpVo(voucherAction.voucher);
				mVoucherItemVos.add(0, bannerData);
				
				syncBannerWithData(true);
				tryToShowEmptyPrompt(mVoucherItemVos);
				mAdapter.notifyDataSetChanged();
			}
	
		}
	}

	@Override
	public void eventCallBack(CallbackEvent event) {

	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onRefreshComplete() {

		// Pre-decrement pairs with the increment in updateData; busy is cleared only when the
		// shared count reaches exactly zero.
		if (--VoucherActivity.mBusyCount == 0){
			this.setOnBusy(false);
		}
		if (mDataPtrView == null) {
			return;
		}
		if (mDataPtrView.isRefreshing()) {
			mDataPtrView.onRefreshComplete(); // 停止自动刷新动画
		}
	}
	
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
	}
	
	
	/**
	 * Skips null entries and gives each voucher row type 0. Type 10 maps to 3 so the adapter draws
	 * it like a usable voucher. An empty input gives an empty list.
	 */
	private List<VoucherItemVo> convertItemVo(List<VoucherVo> list){
	
		List<VoucherItemVo> vos = new ArrayList<>();
		for (VoucherVo vo : list) {
			if (vo == null) {
				continue;
			}
			VoucherItemVo itemVo = new VoucherItemVo();
			itemVo.setType(0);
			if (VOUCHER_TYPE_VOUCHER_AND_ADD_MONEY == type){
				itemVo.setVoucherType(VOUCHER_TYPE_MY_USABLE);
			} else {
				itemVo.setVoucherType(type);
			}
			itemVo.setVoucher(vo);
			vos.add(itemVo);
		}
		return vos;
	}
	
	private void getAddMoneyData() {
		// Clears old coupons and redraws before the request, so stale rows are not shown while it
		// runs.
		couponList.clear();
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
		HttpRequestBuilder.create()
				.createDefiner(CouponTabRequest.class).send(getCancellable(),new IReqWithEntityCaller<VoucherAddMoneyListVo>() {
					
					@Override
					public void onSuccess(VoucherAddMoneyListVo entity, RequestTask task) {
						// A null or empty coupon reply still goes on to load the vouchers. Errors
						// and failures stop here: they balance the busy counter, mark the load
						// failed and show the placeholder without asking for vouchers.
						if (entity != null && !UtilRegistry.getCollectionUtil().isNullOrEmpty(entity.getCouponList())) {
							couponList.addAll(entity.getCouponList());
						}
						fistUpdateVoucherData();
					}
					
					@Override
					public void onError(ReqError reqError, RequestTask task) {
						onRefreshComplete();
						setIsLoadFailed(true);
						tryToShowEmptyPrompt(null);
					}
	
					@Override
					public void onFail(HttpResponse2 response, RequestTask task) {
						onRefreshComplete();
						setIsLoadFailed(true);
						tryToShowEmptyPrompt(null);
					}
					
				});
		
	}
	
	/**
	 * Runs only after the coupon request succeeds, so coupons always load before the voucher list.
	 * It clears the rows and resets the banner state before the banner and list requests can
	 * reply.
	 */
	private void fistUpdateVoucherData(){
		mVoucherItemVos.clear();
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
		count = 0;
		mHasBanner = false; // 重置banner
		if(type == VOUCHER_TYPE_MY_USABLE) {
			//只有我的可用红包列表才会有banner
			VoucherAction voucherAction = new VoucherAction();
			voucherAction.setRequestQueue(getRequestQueue());
			voucherAction.setCallBack(this);
			EventProxy.postModuleEvent(voucherAction);
		}
		super.updateData();
	}
}
