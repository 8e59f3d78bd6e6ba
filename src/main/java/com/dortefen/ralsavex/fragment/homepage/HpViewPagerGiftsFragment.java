/*
 * Loads and shows a paged grid of gift items for the user in mTargetUid inside one home-page view
 * pager tab, built on the RecyclerView that the base fragment creates. The first page is requested
 * once, when the fragment is both resumed and visible, guarded by isFirstInit. Later pages come
 * from the adapter's scroll-to-bottom callback, and its retry callback reloads page one.
 * loadDataFromNet builds the request, and its callbacks write results into mGiftInfos, which the
 * adapter and the click handler share, then set an exception status on the adapter and refresh it.
 * Most methods first offer the call to PatchProxy and return its result at once when the proxy
 * reports it as supported.
 */
package com.dortefen.ralsavex.fragment.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.adapter.HpViewPagerGiftInfosAdapter;
import com.dortefen.ralsavex.vo.homepage.HpGiftInfoVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;
import app.myself.gift.MyPublishGiftRequest;
import app.util.DisplayUtils;
import app.util.LegoUtils2;
import i.n0.d.a2.homepage.HomeGiftList;

import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class HpViewPagerGiftsFragment extends HpViewPagerItemFragment {
	/**
	 * Redirect handle passed to the PatchProxy checks of this class's methods and callbacks; when
	 * a check reports the call as supported, that method returns without running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * True from the moment a request is sent until its callback runs, so that onScrollToBottom
	 * cannot start a second request meanwhile; it is also left true after an empty load-more page.
	 */
	private boolean mLoadingFromNet;

	/**
	 * Ten density-independent pixels, converted to pixels once and used as the grid's left and
	 * right padding.
	 */
	private int DP_10 = DisplayUtils.dpToPx(10.0F);

	/**
	 * Items currently shown: page one replaces the contents, later pages append, and the size sets
	 * the next load-more offset.
	 */
	private List<HpGiftInfoVo> mGiftInfos = new ArrayList<>();

	private HpViewPagerGiftInfosAdapter mAdapter;

	/**
	 * Set in onCreate and cleared by whichever of onResume or setUserVisibleHint first starts the
	 * page-one load, so that load runs once after each onCreate.
	 */
	private boolean isFirstInit;
	/**
	 * Sent as the size parameter of every request.
	 */
	private static final int PAGE_SIZE = 20;
	/**
	 * Offsets are 1-based item positions: page one starts at 1, and later pages start at the
	 * loaded count plus one.
	 */
	private static final int OFFSET_FIRST_PAGE = 1;

	/**
	 * 从网络请求数据
	 */
	private void loadDataFromNet(final int offset) {
		if (PatchProxy.proxy(new Object[]{new Integer(offset)}, this, changeQuickRedirect, false, 16178, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Set before sending so that scrolling to the bottom during the request does nothing; each
		// callback clears it before its isDestroyed check.
		mLoadingFromNet = true;
		MyPublishGiftRequest request = HttpRequestBuilder.create().createDefiner(MyPublishGiftRequest.class);
		// 设置请求参数：偏移、目标用户、类型与分页大小
		String offsetValue = String.valueOf(offset);
		// All four parameters follow the same pattern: the setter is first offered to PatchProxy,
		// whose result replaces the request when supported; otherwise the value goes straight into
		// the request's builder entity, and is skipped when that entity is null.
		PatchProxyResult offsetResult = PatchProxy.proxy(new Object[]{offsetValue}, request, MyPublishGiftRequest.changeQuickRedirect, false, 27495, new Class[]{String.class}, MyPublishGiftRequest.class);
		if (offsetResult.isSupported) {
			request = (MyPublishGiftRequest) offsetResult.result;
		} else {
			HttpRequestBuilder entity = request.entity;
			if (entity != null) {
				entity.addParam("offset", offsetValue);
			}
		}
		String targetUid = mTargetUid;
		PatchProxyResult toUidResult = PatchProxy.proxy(new Object[]{targetUid}, request, MyPublishGiftRequest.changeQuickRedirect, false, 27493, new Class[]{String.class}, MyPublishGiftRequest.class);
		if (toUidResult.isSupported) {
			request = (MyPublishGiftRequest) toUidResult.result;
		} else {
			HttpRequestBuilder entity = request.entity;
			if (entity != null) {
				entity.addParam("toUid", targetUid);
			}
		}
		// The type parameter is always the literal "3".
		PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{"3"}, request, MyPublishGiftRequest.changeQuickRedirect, false, 27494, new Class[]{String.class}, MyPublishGiftRequest.class);
		if (typeResult.isSupported) {
			request = (MyPublishGiftRequest) typeResult.result;
		} else {
			HttpRequestBuilder entity = request.entity;
			if (entity != null) {
				entity.addParam("type", "3");
			}
		}
		// With PAGE_SIZE at 20 this sends "20".
		String sizeValue = String.valueOf(PAGE_SIZE);
		PatchProxyResult sizeResult = PatchProxy.proxy(new Object[]{sizeValue}, request, MyPublishGiftRequest.changeQuickRedirect, false, 27496, new Class[]{String.class}, MyPublishGiftRequest.class);
		if (sizeResult.isSupported) {
			request = (MyPublishGiftRequest) sizeResult.result;
		} else {
			HttpRequestBuilder entity = request.entity;
			if (entity != null) {
				entity.addParam("size", sizeValue);
			}
		}
		// The callbacks capture offset, which is how they tell a page-one result from a load-more
		// result.
		request.send(getCancellable(), new IReqWithEntityCaller<HomeGiftList>() {
			/**
			 * 网络超时，错误，网络不给力均为网络异常
			 * @param error
			 * @param reqTag
			 */
			@Override
			public void onError(ReqError error, RequestTask reqTag) {
				if (PatchProxy.proxy(new Object[]{error, reqTag}, this, changeQuickRedirect, false, 16186, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				// Cleared before the isDestroyed check, so the flag is reset even when the
				// fragment is gone.
				mLoadingFromNet = false;
				if (isDestroyed()) {
					return;
				}
				// A failed page one sets status 3. A failed later page sets 0 and keeps the loaded
				// items; since mGiftInfos did not grow, the next scroll to the bottom requests the
				// same offset again.
				if (OFFSET_FIRST_PAGE == offset) {
					mAdapter.setExceptionStatus(3);
					mAdapter.notifyDataSetChanged();
				} else {
					mAdapter.setExceptionStatus(0);
					mAdapter.notifyDataSetChanged();
				}
			}

			/**
			 * 服务端返回异常
			 * @param response
			 * @param reqTag
			 */
			@Override
			public void onFail(HttpResponse2 response, RequestTask reqTag) {
				if (PatchProxy.proxy(new Object[]{response, reqTag}, this, changeQuickRedirect, false, 16185, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				mLoadingFromNet = false;
				if (isDestroyed()) {
					return;
				}
				if (OFFSET_FIRST_PAGE == offset) {
					mAdapter.setExceptionStatus(3);
					mAdapter.notifyDataSetChanged();
				} else {
					mAdapter.setExceptionStatus(0);
					mAdapter.notifyDataSetChanged();
				}
			}

			/**
			 * 获取到数据时加入列表；首页没有数据时显示空状态，加载更多没有数据时标记为已全部加载
			 * @param entity
			 * @param reqTag
			 */
			@Override
			public void onSuccess(HomeGiftList entity, RequestTask reqTag) {
				if (PatchProxy.proxy(new Object[]{entity, reqTag}, this, changeQuickRedirect, false, 16187, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				if (PatchProxy.proxy(new Object[]{entity, reqTag}, this, changeQuickRedirect, false, 16184, new Class[]{HomeGiftList.class, RequestTask.class}, Void.TYPE).isSupported) {
					return;
				}
				mLoadingFromNet = false;
				if (isDestroyed()) {
					return;
				}
				// Page one replaces mGiftInfos whole, so a retry starts fresh; a null entity or an
				// empty product list clears the grid and sets status 2.
				if (OFFSET_FIRST_PAGE == offset) {
					if (entity != null && !UtilRegistry.getCollectionUtil().isEmpty(entity.getProductList())) {
						mAdapter.setExceptionStatus(0);
						mGiftInfos.clear();
						mGiftInfos.addAll(entity.getProductList());
						mAdapter.setData(mGiftInfos);
						mAdapter.notifyDataSetChanged();
					} else {
						mAdapter.setExceptionStatus(2);
						mGiftInfos.clear();
						mAdapter.setData(mGiftInfos);
						mAdapter.notifyDataSetChanged();
					}
				} else {
					// A later page appends. For example, with 20 items loaded the request used
					// offset 21, and a full page brings the list to 40, so the next offset is 41.
					if (entity != null && !UtilRegistry.getCollectionUtil().isEmpty(entity.getProductList())) {
						mAdapter.setExceptionStatus(0);
						mGiftInfos.addAll(entity.getProductList());
						mAdapter.setData(mGiftInfos);
						mAdapter.notifyDataSetChanged();
					} else {
						/*
						* 防止进入了加载更多，然后没有更多，请求一次，请求过程中有可能会重复的加load more view的问题
						* */
						mLoadingFromNet = true;
						mAdapter.setExceptionStatus(5);
						mAdapter.notifyDataSetChanged();
					}
				}
			}
		});
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 16174, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		super.onCreate(savedInstanceState);
		mLoadingFromNet = false;
		isFirstInit = true;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle savedInstanceState) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, group, savedInstanceState}, this, changeQuickRedirect, false, 16175, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewBegin(this, group);
		// The base class builds the RecyclerView and a grid; this method then attaches the gift
		// adapter and replaces that grid manager.
		View view = super.onCreateView(inflater, group, savedInstanceState);

		// The adapter drives loading through these three callbacks, and each one does nothing once
		// isDestroyed reports true.
		mAdapter = new HpViewPagerGiftInfosAdapter(new HpViewPagerGiftInfosAdapter.ICallback() {
			/**
			 * 点击礼物后跳转到对应的商品页
			 * @param position
			 */
			@Override
			public void onItemClick(int position) {
				if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 16180, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				if (isDestroyed()) {
					return;
				}
				LegoUtils2.sendPageTrace("PAGEHOMEPAGE", "giftListItemClick");
				// The lookup goes through the collection utility, and navigation happens only when
				// it yields an item, using that item's product URL as the route.
				HpGiftInfoVo vo = UtilRegistry.getCollectionUtil().getItem(mGiftInfos, position);
				if (vo != null) {
					RouteHelper.parseRouteBusFromString(vo.getProductUrl()).navigate(getActivity());
				}
			}

			/**
			 * 重新从网络获取数据的回调
			 */
			@Override
			public void onRetry() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16181, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				if (isDestroyed()) {
					return;
				}
				// Retry always restarts from page one and then sets status 1 on the adapter.
				loadDataFromNet(OFFSET_FIRST_PAGE);
				if (mAdapter != null) {
					mAdapter.setExceptionStatus(1);
					mAdapter.notifyDataSetChanged();
				}
			}

			/**
			 * 滑动到底部事件回调
			 */
			@Override
			public void onScrollToBottom() {
				if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16182, new Class[0], Void.TYPE).isSupported) {
					return;
				}
				if (isDestroyed()) {
					return;
				}
				if (!mLoadingFromNet) {
					// The next offset is the loaded count plus one: with 40 items loaded, this
					// requests offset 41.
					final int size = UtilRegistry.getCollectionUtil().getSize(mGiftInfos) + OFFSET_FIRST_PAGE;
					loadDataFromNet(size);
				}
			}
		});
		mRecyclerView.setAdapter(mAdapter);
		// Horizontal padding only.
		mRecyclerView.setPadding(DP_10, 0, DP_10, 0);
		// Replaces the base class's grid manager so that the span lookup reads this class's
		// mAdapter, a field that hides the base class field of the same name.
		layoutManager = new GridLayoutManager(inflater.getContext(), MAX_COLUMN);
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 16183, new Class[]{Integer.TYPE}, Integer.TYPE);
				if (proxyResult.isSupported) {
					return (int) proxyResult.result;
				}
				// Until the adapter exists, every position fills a whole row.
				if (mAdapter == null) {
					return MAX_COLUMN;
				}
				// Span is MAX_COLUMN minus the adapter's column size plus one: with MAX_COLUMN at
				// 2, a column size of 2 gives span 1, half a row, and a column size of 1 gives
				// span 2, a full row.
				return MAX_COLUMN - mAdapter.getColumnSize(position) + 1;
			}
		});
		mRecyclerView.setLayoutManager(layoutManager);
		com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return view;
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16177, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		// The first load needs the adapter, so it cannot start before onCreateView. A
		// setUserVisibleHint call made earlier has no effect, and this check starts the load once
		// the fragment is resumed while visible.
		if (null != mAdapter && getUserVisibleHint() && isFirstInit) {
			// Cleared before loading, so neither this method nor setUserVisibleHint starts page
			// one a second time.
			isFirstInit = false;
			loadDataFromNet(OFFSET_FIRST_PAGE);
			mAdapter.setExceptionStatus(1);
			mAdapter.notifyDataSetChanged();
		}
		com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentResumeEnd(this);
	}

	/**
	 * 首次对用户可见时加载第一页数据
	 *
	 * @param isVisibleToUser
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16176, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.setUserVisibleHint(isVisibleToUser);
		// Same start condition as onResume, covering a tab that becomes visible after the fragment
		// has already resumed.
		if (null != mAdapter && isVisibleToUser && isFirstInit) {
			isFirstInit = false;
			loadDataFromNet(OFFSET_FIRST_PAGE);
			mAdapter.setExceptionStatus(1);
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public String getTabId() {
		// Fixed tab identifier required by the base class.
		return "homepageMyGifts";
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16173, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();
		com.networkbench.agent.impl.instrumentation.NBSFragmentSession.fragmentStartEnd(this);
	}
}
