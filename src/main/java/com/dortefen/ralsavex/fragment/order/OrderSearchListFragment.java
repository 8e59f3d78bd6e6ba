/*
 * A search screen for orders: pressing the soft keyboard's search key requests the first page of
 * orders matching the typed keywords, ten per page, and shows them in a recycler view with a
 * placeholder layout for the loading, empty and error states. When scrolling stops near the
 * footer, toSearch is called again for the next page and reuses the stored keyword. handleSuccess
 * appends results and advances mPageNum, while handleFailed only shows the error. The search,
 * scroll and event paths all share onLoading, mPageNum and mOrderListVos. Between onCreate and
 * onDestroy the fragment receives order events, which either replace one listed order in place or
 * restart the search at page 1.
 */
package com.dortefen.ralsavex.fragment.order;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.OrderSearchAdapter;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.vo.order.OrderListVo;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.base.page.pulltorefresh.FooterLoadMoreProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderVo;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.order.model.OrderEvent;
import address.suggest.OrderListRequest;
import app.util.LegoUtils2;
import app.util.KeyboardUtil2;
import app.main.core.util.TextEmptyChecker;
import ui.placeholder.PlaceHolderAttacher;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.impl.UtilRegistry;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.event2.EventProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索交易list界面
 */
@RouteParam
public class OrderSearchListFragment extends BaseFragment implements PlaceHolderCallback {
	public static final String ORDER_TYPE = "orderType";
	/**
	 * Before every request this value is copied into the static OrderListRequest.orderType, so it
	 * is set for every user of that class.
	 */
	@RouteParam(name = ORDER_TYPE)
	private String orderType;
	/**
	 * The adapter holds this same list instance, so it is only changed in place (clear, addAll,
	 * set) and followed by notifyDataSetChanged.
	 */
	private ArrayList<OrderDetailVo> mOrderListVos = new ArrayList<>();
	private ConstraintLayout mLayoutTopBar;
	private EditText mEditSearch;
	private TextView mTvSearchBtn;
	private BaseRecyclerView mRecyclerView;
	private LottiePlaceHolderLayout mLottiePlaceHolderLayout;
	private OrderSearchAdapter mAdapter;
	/**
	 * Next page to request, where 1 means a fresh search; it is advanced only after a non-empty
	 * success.
	 */
	private int mPageNum = 1;
	public FooterLoadMoreProxy mLoadMoreProxy;
	/**
	 * True while a request is in flight; it is cleared on an empty keyword, on success and on
	 * failure.
	 */
	private boolean onLoading = false;
	private String mSearchKeywords;

	/**
	 * Linear scan that returns the first non-null order with a matching id, or null when none
	 * matches.
	 */
	private OrderDetailVo containsOrder(String orderId) {
		for (OrderDetailVo order : mOrderListVos) {
			if (order != null && TextEmptyChecker.equalsText(order.getOrderId(), orderId)) {
				return order;
			}
		}
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registration lets onEventMainThread receive OrderEvent, and onDestroy balances it.
		EventProxy.register2(this);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.a2s, container, false);
		initView(view);
		return view;
	}

	private void initView(final View view) {
		LegoUtils2.sendPageTrace("PageOrderSearch", "pageShow");
		mLayoutTopBar = view.findViewById(R.id.cse);
		mEditSearch = view.findViewById(R.id.cry);
		mTvSearchBtn = view.findViewById(R.id.csi);
		mRecyclerView = view.findViewById(R.id.csh);

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		mAdapter = new OrderSearchAdapter((BaseActivity) getActivity(), mOrderListVos);
		mRecyclerView.setAdapter(mAdapter);

		// Clicking this view closes the host activity rather than searching; searches start only
		// from the keyboard action or a placeholder retry.
		mTvSearchBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getActivity() != null) {
					getActivity().finish();
				}
			}
		});

		// Without a context the method returns before the placeholder, scroll listener, footer
		// proxy and editor listener are set up, so the screen cannot search.
		if (getContext() == null) {
			return;
		}
		mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(getContext());
		LottiePlaceHolderVo vo = new LottiePlaceHolderVo();
		vo.setEmptyText(UtilRegistry.app().getStringById(R.string.arp));
		mLottiePlaceHolderLayout.setLottiePlaceHolderVo(vo);
		mLottiePlaceHolderLayout.setPlaceHolderBackgroundColor(UtilRegistry.app().getColorById(R.color.s1));
		// Passing this as the callback routes placeholder retry taps to onRetry.
		PlaceHolderAttacher.attachToView(mRecyclerView, mLottiePlaceHolderLayout, this);

		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Checking only on the idle state gives one check per scroll instead of one per
				// scrolled pixel.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					loadMoreIfNeed(recyclerView);
				}
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});
		// Footer proxy: show and hideLoadingMore toggle state index 0, and showNoMore shows state
		// index 1.
		mLoadMoreProxy = new FooterLoadMoreProxy(mRecyclerView, R.layout.a_z, R.layout.ay2);

		mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
				// 软键盘的搜索键
				if (EditorInfo.IME_ACTION_SEARCH == i) {
					LegoUtils2.sendPageTrace("PageOrderSearch", "toSearchClick");
					// Resetting to page 1 makes the typed text the new keyword, and toSearch's
					// result tells the editor whether the action was consumed.
					mPageNum = 1;
					return toSearch();
				}
				return false;
			}
		});
	}

	/**
	 * Builds and sends the request for mPageNum and returns false only when no keyword is
	 * available.
	 */
	private boolean toSearch() {
		KeyboardUtil2.hideKeyboard(mEditSearch);
		mEditSearch.clearFocus();
		String keywords = mEditSearch.getText().toString();
		// Later pages keep the keyword that the first page was requested with.
		if (mPageNum > 1 && mSearchKeywords != null) {
			keywords = mSearchKeywords;
		}
		// Clearing onLoading here keeps a later scroll or retry from being blocked after an empty
		// keyword.
		if (TextUtils.isEmpty(keywords)) {
			onLoading = false;
			Toaster.makeWithStyle("请输入商品名称", ToastStyle.NORMAL).show();
			return false;
		}
		mSearchKeywords = keywords;
		onLoading = true;
		OrderListRequest.orderType = orderType;
		// Only the first page shows full-screen loading; later pages rely on the footer.
		if (mLottiePlaceHolderLayout != null && mPageNum == 1) {
			mLottiePlaceHolderLayout.showLoading();
		}
		// This does nothing while the list is empty, so the footer stays hidden during a first
		// search.
		showLoadingMore();
		OrderListRequest requester = HttpRequestBuilder.create().createDefiner(OrderListRequest.class);
		if (requester.entity != null) {
			requester.entity.addParam("pageSize", "10");
		}
		// For example, after two successful pages mPageNum is 3, so "3" is sent.
		String pageNum = "" + mPageNum;
		if (requester.entity != null) {
			requester.entity.addParam("pageNum", pageNum);
		}
		if (requester.entity != null) {
			requester.entity.addParam("keyWords", keywords);
		}
		requester.send(getCancellable(), new IReqWithEntityCaller<OrderListVo>() {
			@Override
			public void onSuccess(@Nullable OrderListVo entity, RequestTask task) {
				OrderListVo orderListVo = entity;
				handleSuccess(orderListVo);
			}

			@Override
			public void onFail(HttpResponse2 resp, RequestTask task) {
				// This fallback is used only when resp is null; otherwise the server's respMsg is
				// shown as given.
				String errorMessage = "搜索出现错误";
				if (null != resp) {
					errorMessage = resp.respMsg;
				}
				handleFailed(errorMessage);
			}

			@Override
			public void onError(ReqError error, RequestTask task) {
				handleFailed("搜索出现错误");
			}
		});
		return true;
	}

	/**
	 * mPageNum is left unchanged, so a retry requests the same page again.
	 */
	private void handleFailed(String message) {
		hideLoadingMore();

		onLoading = false;
		if (mLottiePlaceHolderLayout != null) {
			mLottiePlaceHolderLayout.showErrorMessage(message);
		}
	}

	private void handleSuccess(OrderListVo orderListVo) {
		onLoading = false;
		hideLoadingMore();
		// A null or empty page shows the empty state on page 1 and the no-more footer after that;
		// mPageNum does not advance, so the next idle scroll asks for the same page again.
		if (null == orderListVo || UtilRegistry.list().isEmpty(orderListVo.getOrderList())) {
			if (mPageNum == 1) {
				loadingEmpty();
			} else {
				showNoMore();
			}
			return;
		}
		if (mPageNum == 1) {
			loadingSuccess();
			mTvSearchBtn.setText(UtilRegistry.app().getStringById(R.string.nq));
			// Clearing only on page 1 makes a new search replace the list, while later pages
			// append to it.
			mOrderListVos.clear();
		}
		for (OrderDetailVo orderDetailvo : orderListVo.getOrderList()) {
			// Each order is stamped with the monotonic elapsed-realtime clock at the moment its
			// page arrives.
			orderDetailvo.setUpdateTime(SystemClock.elapsedRealtime());
		}
		mOrderListVos.addAll(orderListVo.getOrderList());
		// For example, a successful page 1 moves the counter to 2 for the next load.
		mPageNum++;
		mAdapter.notifyDataSetChanged();
	}

	private void loadingEmpty() {
		if (mLottiePlaceHolderLayout != null) {
			mLottiePlaceHolderLayout.showEmpty();
		}
	}

	private void loadingSuccess() {
		if (mLottiePlaceHolderLayout != null) {
			mLottiePlaceHolderLayout.showSuccess();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mAdapter != null) {
			// The adapter is cleaned up before the event registration from onCreate is removed.
			mAdapter.onDestory();
		}
		EventProxy.unregister2(this);
	}

	/**
	 * 订单变更事件：状态未变时替换列表中的订单，否则重新搜索
	 */
	public void onEventMainThread(final OrderEvent event) {
		// The order is looked up by the detail's id when a detail is present, or by event.orderId
		// otherwise; events for orders not in the list are ignored.
		OrderDetailVo orderDetailVo1 = event.orderDetail;
		OrderDetailVo compareOrderDetail;
		if (orderDetailVo1 != null) {
			compareOrderDetail = containsOrder(orderDetailVo1.getOrderId());
		} else {
			compareOrderDetail = containsOrder(event.orderId);
		}

		if (compareOrderDetail != null) {
			// The same status replaces the order in place. A changed status, or an event without a
			// detail, restarts at page 1, which reads the current edit text rather than
			// mSearchKeywords.
			if (event.orderDetail != null && compareOrderDetail.getStatus() == event.orderDetail.getStatus()) {
				if (mAdapter != null) {
					replace(event.orderDetail, mOrderListVos);
					mAdapter.notifyDataSetChanged();
				}
			} else {

				mPageNum = 1;
				toSearch();
			}

		}
	}

	/**
	 * 替换数据
	 */
	private void replace(OrderDetailVo detailVo, List<OrderDetailVo> list) {
		// The position is counted next to the for-each loop; set does not change the list's
		// structure, so the iteration stays valid. Only the first match is replaced, and detailVo
		// must be non-null.
		int position = 0;
		for (OrderDetailVo orderDetailVo : list) {
			if (orderDetailVo != null) {
				if (TextEmptyChecker.equalsText(orderDetailVo.getOrderId(), detailVo.getOrderId())) {
					list.set(position, detailVo);
					break;
				}
			}
			position++;
		}
	}

	@Override
	public void onRetry(IPlaceHolderLayout.State state) {
		// A retry re-runs the request for the current mPageNum, so a failed later page is
		// requested again.
		toSearch();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume refocuses the field and shows the keyboard.
		if (mEditSearch != null) {
			mEditSearch.requestFocus();
			KeyboardUtil2.showKeyboard(mEditSearch);
		}
	}

	private void loadMoreData() {
		// toSearch clears this again when no keyword is available.
		onLoading = true;
		toSearch();
	}

	public void loadMoreIfNeed(RecyclerView mRecyclerView) {
		boolean needLoadMore = false;
		int childCount = mRecyclerView.getChildCount();
		// With no children, ViewGroup.getChildAt(-1) returns null, so an empty view never triggers
		// a load.
		View lastVisibleChild = mRecyclerView.getChildAt(childCount - 1);
		int footerCount = 0;
		if (mRecyclerView instanceof BaseRecyclerView) {
			footerCount = ((BaseRecyclerView) mRecyclerView).getFooterCount();
		}

		if (lastVisibleChild != null) {
			if (mRecyclerView.getAdapter() == null) {
				return;
			}
			// Worked example: 11 items with 1 footer give 9 here; a last child at adapter position
			// 10 gives threshold 1, which is at most 1, so a load starts; a last child at position
			// 8 gives -1, so nothing loads.
			int lastVisiblePosition = mRecyclerView.getAdapter().getItemCount() - 1 - footerCount;

			int lastPos = mRecyclerView.getChildAdapterPosition(lastVisibleChild);
			int threshold = lastPos - lastVisiblePosition;
			needLoadMore = (threshold >= 0 && threshold <= footerCount);
		}
		// This flag is set while any search request is in flight.
		if (needLoadMore) {
			// This flag is set while any search request is in flight, so it stops repeated
			// idle-scroll events from sending overlapping page requests.
			if (!onLoading) {
				loadMoreData();
			}
		}
	}

	public void hideLoadingMore() {
		// The footer is changed only when the list already has orders; these helpers share that
		// guard.
		if (mLoadMoreProxy != null && !UtilRegistry.list().isEmpty(mOrderListVos)) {
			mLoadMoreProxy.setStateShown(0, false);
		}
	}

	public void showLoadingMore() {
		if (mLoadMoreProxy != null && !UtilRegistry.list().isEmpty(mOrderListVos)) {
			mLoadMoreProxy.setStateShown(0, true);
		}
	}

	private void showNoMore() {
		if (mLoadMoreProxy != null && !UtilRegistry.list().isEmpty(mOrderListVos)) {
			mLoadMoreProxy.setStateShown(1, true);
		}
	}
}
