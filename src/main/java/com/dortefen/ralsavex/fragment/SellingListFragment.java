/*
 * Shows the user's goods that are on sale as a paged, pull-to-refresh list and acts on them. Pages
 * are requested with GoodsOnSellingEvent through EventManager. Page, status-change, zhuan and tip
 * responses all come back to eventCallBackMainThread, which updates dataList and pushes it to the
 * adapter through onPreLoad. Row taps arrive via ItemClickListener, which stores selectedPosition
 * and clickedView here before the menu callbacks or the zhuan response read them. Bus events from
 * other screens update counts, trigger a refresh or remove an item, and two tip banners stay up
 * until they are dismissed for the current app version.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.activity.PublishActivity;
import com.dortefen.ralsavex.adapter.ShelfCountdownAdapter;
import com.dortefen.ralsavex.components.ZZLinearLayout;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.dao.PublishInfoDao;
import com.dortefen.ralsavex.event.detail.PagingEvent;
import com.dortefen.ralsavex.event.detail.SearchPageEvent;
import com.dortefen.ralsavex.event.user.CouponStateEvent;
import com.dortefen.ralsavex.event.user.GoodsOnSellingEvent;
import com.dortefen.ralsavex.event.user.MyInfosTipEvent;
import com.dortefen.ralsavex.event.user.TargetIdEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.share.content.GoodsShareBean;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.PreferenceHelper;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.loadmore.ListViewLoadMoreProxy;
import com.dortefen.ralsavex.utils.publish.PublishEntry;
import com.dortefen.ralsavex.view.AutoScrollTextView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.GetMyInfosTipVo;
import com.dortefen.ralsavex.vo.ErrorMsgVo;
import com.dortefen.ralsavex.vo.GoodsOnSellingListItemVo;
import com.dortefen.ralsavex.vo.UserVo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 我的界面上架列表页面
 * 
 */
public class SellingListFragment extends BaseRefreshFragment<GoodsOnSellingListItemVo> implements View.OnClickListener, EventCallback {

	/**
	 * Created once in initListView and kept across calls; the helper classes read rows from it by
	 * position.
	 */
	ShelfCountdownAdapter adapter;

	private TipBanner headerTipView;
	private TipBanner bottomTipView;

	/**
	 * Set in onResume to true only when the publish-info table query returns a non-null, non-empty
	 * list.
	 */
	private boolean hasPublishInfo;

	/**
	 * Preference key that stores the app version for which the tip banners were dismissed;
	 * loadData fetches tips only when it differs from the current version.
	 */
	private final String tipVersionKey = "TOP_TIP_VERSION";

	public SellingListFragment() {
		// 引用 hackdex 的 Hack 类
		Class<Hack> hackClass = Hack.class;
	}

	@Override
	public boolean supportsLoadMore() {
		return true;
	}

	@Override
	protected void initLoadMoreHelper() {
		// Footer layout for the load-more proxy; EmptyViewCallback fills in its retry button when
		// it is inflated.
		loadMoreHelper = new ListViewLoadMoreProxy(listView, R.layout.hn);
		loadMoreHelper.setListener(new EmptyViewCallback(this));
	}

	@Override
	protected String getNormalEmptyText() {
		return AppUtils.getString3(R.string.gp);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The three entries line up with MenuCallback's positions 0, 1 and 2, so their order
		// decides which action each entry triggers.
		menuItems[0] = AppUtils.getString3(R.string.ge);
		menuItems[1] = AppUtils.getString3(R.string.cf);
		menuItems[2] = AppUtils.getString3(R.string.nr);
		this.menuCallback = new MenuCallback(this);
		LegoUtils.trackEvent("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTSHOWPV");
	}

	@Override
	public void onResume() {
		super.onResume();

		// The query runs only while the fragment is attached; otherwise hasPublishInfo keeps its
		// previous value.
		if (getActivity() != null) {
			PublishInfoDao publishInfoDao = DatabaseSessionManager.getSession(getActivity()).getPublishInfoDao();
			hasPublishInfo = publishInfoDao.queryBuilder().list() != null && publishInfoDao.queryBuilder().list().size() > 0;
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			LegoUtils.trackEvent("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTSHOWPV");
		}
	}

	@Override
	protected void initPullToRefresh() {
		super.initPullToRefresh();
		refreshView.setOnScrollListener(new SellingListScrollListener(this));
	}

	@Override
	protected void initListView() {
		super.initListView();

		// The guard keeps one adapter and one item listener across repeated view setup; only the
		// data and the list binding are renewed.
		if (adapter == null) {
			adapter = new ShelfCountdownAdapter(getActivity());
			adapter.setMpwItemListener(new ItemClickListener(this));
		}
		adapter.setData(dataList);
		listView.setAdapter(adapter);

	}

	@Override
	protected void addHeaderView() {
		// The top banner scrolls with the list as a header, while the bottom one is added straight
		// to the root view.
		headerTipView = new TipBanner(listView, this);
		listView.addHeaderView(headerTipView.getView());

		bottomTipView = new TipBanner((ViewGroup) rootView, this);
		((ViewGroup) rootView).addView(bottomTipView.getView());
		super.addHeaderView();
	}

	@Override
	protected void loadData() {
		super.loadData();
		// The empty default differs from any non-empty version name, so tips are requested until a
		// dismissal stores the version.
		String tipversion = PreferenceHelper.getInstance().getString(tipVersionKey, "");
		String currentversion = AppUtils.getVersionName();

		if (!StringUtils.isEqual(tipversion, currentversion)) {
			getEmptyImageRes();
		}
	}

	private void getEmptyImageRes() {
		MyInfosTipEvent event = new MyInfosTipEvent();
		event.setCallBack(this);
		event.setRequestQueue(getRequestQueue());
		EventManager.dispatchEvent(event);
	}

	@Override
	protected void onRequestData(int pageNum, int pageSize) {
		GoodsOnSellingEvent event = new GoodsOnSellingEvent();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.setPageNum(pageNum);
		event.setPageSize(pageSize);
		// Every page request is sent with status 0.
		event.setStatus(0);
		EventManager.dispatchEvent(event);

	}

	@Override
	public void eventCallBack(RequestEvent responseEvent) {

	}

	/**
	 * 更新商品的收藏、浏览和留言数
	 * 
	 * @param pagingEvent
	 */
	public void onEventMainThread(PagingEvent pagingEvent) {

		// The id comes from the filter string; a non-numeric filter prints the trace and leaves
		// the list unchanged.
		Long goodsId = Long.valueOf(0);

		try {
			goodsId = Long.parseLong(pagingEvent.getFilter());
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// The event's page size, page index and total carry the favorite, view and message counts.
		// Only the first matching item is updated, then the adapter is refreshed.
		for (GoodsOnSellingListItemVo goods : dataList) {
			if (goods.getGoodsId() == goodsId) {
				goods.setFavoriteCount(pagingEvent.getPageSize());
				goods.setViewCount(pagingEvent.getPageIndex());
				goods.setMessageCount(pagingEvent.getTotal());
				this.onPreLoad();
				break;
			}
		}
	}

	/**
	 * 刷新列表，或从列表中移除指定商品
	 * 
	 * @param searchEvent
	 */
	public void onEventMainThread(SearchPageEvent searchEvent) {
		// The page size acts as a command code. 1 refreshes now when the fragment is visible, or
		// else sets shouldRefresh for later; 2 and 3 remove the item whose id is in the keyword;
		// other values do nothing.
		switch (searchEvent.getPageSize()) {
		case 1:
			if (isFragmentVisible()) {
				setOnBusy(true);
				requestData();
			} else {
				shouldRefresh = true;
			}
			break;
		case 2:

			String oldGoodId = searchEvent.getKeyword();
			// Long.parseLong throws NumberFormatException on a non-numeric keyword, and nothing
			// here catches it.
			long oldGoodIdLong = Long.parseLong(oldGoodId);
			Iterator<GoodsOnSellingListItemVo> iterator = dataList.iterator();
			while (iterator.hasNext()) {
				GoodsOnSellingListItemVo goodsVo = iterator.next();
				if (oldGoodIdLong == goodsVo.getGoodsId()) {
					// The item is removed through the list, not the iterator, and the loop breaks
					// at once, so the iterator is never advanced after the change.
					dataList.remove(goodsVo);
					onPreLoad();
					break;
				}
			}
			break;
		case 3:

			String goodId = searchEvent.getKeyword();
			long goodIdLong = Long.parseLong(goodId);
			Iterator<GoodsOnSellingListItemVo> iterator1 = dataList.iterator();
			while (iterator1.hasNext()) {
				GoodsOnSellingListItemVo goods = iterator1.next();
				if (goodIdLong == goods.getGoodsId()) {
					dataList.remove(goods);
					onPreLoad();
					break;
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void eventCallBackMainThread(RequestEvent responseEvent) {
		// onDataEvent runs first for every page response. Page 1 then replaces dataList (result 0
		// with an empty list, 1 with the returned data) and clears shouldRefresh, while later
		// pages append only on result 1; other results leave the list as it is.
		if (responseEvent instanceof GoodsOnSellingEvent) {
			GoodsOnSellingEvent event = (GoodsOnSellingEvent) responseEvent;
			onDataEvent(event);

			if (event.getPageNum() == 1) {
				switch (event.getResultCode()) {
				case 0:
					dataList = new ArrayList<>();
					this.onPreLoad();
					shouldRefresh = false;
					break;
				case 1:
					dataList = (List<GoodsOnSellingListItemVo>) event.getData();
					this.onPreLoad();
					shouldRefresh = false;
					break;
				default:
					break;
				}

			} else {

				switch (event.getResultCode()) {
				case 1:
					dataList = ListUtils.union(dataList, (List<GoodsOnSellingListItemVo>) event.getData());
					this.onPreLoad();
					break;
				default:
					break;
				}
			}
		}
		if (responseEvent instanceof TargetIdEvent) {
			TargetIdEvent event = (TargetIdEvent) responseEvent;
			long goodId = event.getTargetId();
			switch (event.getResultCode()) {
			// On failure a toast appears only when the parsed error message exists and carries
			// code -1.
			case -1:

				ErrorMsgVo errorMsgVo = ErrorMsgVo.getErrorMsg(event.getErrMsg());
				if (errorMsgVo == null || errorMsgVo.getRespCode() != -1) {
					break;
				}

				Crouton.makeText(errorMsgVo.getErrMsg(), Style.NONE).show();
				break;
			case 0:
			case 1:

				// On success the matching item's countdown is set to 90 and its zhuan flag is
				// turned off locally, without reloading the page.
				Iterator<GoodsOnSellingListItemVo> iterator = dataList.iterator();
				while (iterator.hasNext()) {
					GoodsOnSellingListItemVo go = iterator.next();
					if (go.getGoodsId() == goodId) {
						String canZhuan = go.getShowTimeLeft();
						go.setShowTimeLeft("90");
						go.setCanZhuan("0");
						break;
					}
				}

				// clickedView is the row view stored by ItemClickListener, and its tag holds the
				// old days left as text. For example, tag "37" gives tens digit 3, which scrolls
				// to 9, and units digit 7, which scrolls to 0, ending at 90. A non-numeric tag or
				// a wrong child type is caught and printed.
				ZZLinearLayout view = (ZZLinearLayout) clickedView;
				String flag = (String) view.getTag();
				try {
					int countdownTime = Integer.valueOf(flag);
					int tenDays = countdownTime / 10;
					AutoScrollTextView curattv = (AutoScrollTextView) view.getChildAt(0);
					curattv.setNumber(tenDays);// init
					curattv.setTargetNumber(9);
					curattv.startScroll();

					int days = countdownTime % 10;
					AutoScrollTextView oldattv = (AutoScrollTextView) view.getChildAt(1);
					oldattv.setNumber(days);// init
					oldattv.setTargetNumber(0);
					oldattv.startScroll();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
		}

		if (responseEvent instanceof CouponStateEvent) {
			CouponStateEvent event = (CouponStateEvent) responseEvent;
			switch (event.getResultCode()) {
			case -1:
				Crouton.makeText("删除失败", Style.FAIL).show();
				break;
			case 0:
			case 1:
				Crouton.makeText("删除成功", Style.SUCCESS).show();
				// Only the first item whose id matches the event's coupon id is removed.
				Iterator<GoodsOnSellingListItemVo> iterator = dataList.iterator();
				while (iterator.hasNext()) {
					GoodsOnSellingListItemVo go = iterator.next();
					if (event.getCouponId() == go.getGoodsId()) {
						dataList.remove(go);
						break;
					}
				}
				// pageNum follows the remaining count; for example, 25 items with a pageSize of 10
				// give 25 / 10 + 1 = 3.
				pageNum = dataList.size() / pageSize + 1;
				// When the list becomes empty, the adapter is cleared, a single blank item is
				// passed to onDataLoaded, and the data is requested again with the busy indicator
				// shown.
				if (dataList.isEmpty()) {
					if (adapter != null) {
						adapter.setData(dataList);
						adapter.notifyDataSetChanged();
					}
					List<GoodsOnSellingListItemVo> emptyData = new ArrayList<>();
					emptyData.add(new GoodsOnSellingListItemVo());
					onDataLoaded(emptyData);
					this.requestData();
					this.setOnBusy(true);
				} else {
					this.onPreLoad();
				}
				break;
			}
		}

		if (responseEvent instanceof MyInfosTipEvent) {
			MyInfosTipEvent event = (MyInfosTipEvent) responseEvent;
			// Both banners bind the same tip data, then getEmptyTextRes decides whether the bottom
			// one shows.
			bottomTipView.bind(getActivity(), (GetMyInfosTipVo) event.getData());
			headerTipView.bind(getActivity(), (GetMyInfosTipVo) event.getData());
			getEmptyTextRes();
		}

		// Runs after every response type, clearing the busy state set before the requests.
		setBusy(false);
	}

	final void getEmptyTextRes() {
		boolean isTopVisible = true;

		if (refreshView != null && listView != null) {
			int downHeight = refreshView.getScrollY();
			int firstPos = listView.getFirstVisiblePosition();
			// The top counts as visible when the refresh view is pulled down (negative scroll) or
			// the first row's top sits exactly at 0. With no rows and no pull, the list is treated
			// as not at the top.
			if (downHeight < 0 || (firstPos == 0 && listView.getChildCount() > 0 && listView.getChildAt(0).getTop() == 0)) {
				isTopVisible = true;
			} else {
				isTopVisible = false;
			}

			// 列表在顶部（或正在下拉）时隐藏底部提示
			if (bottomTipView != null) {
				bottomTipView.setVisible(!isTopVisible);
			}
		}
	}

	/**
	 * Adapter position of the row whose menu was opened; ItemClickListener sets it for type 9 taps
	 * and MenuCallback reads it.
	 */
	int selectedPosition;

	@Override
	protected void onPreLoad() {
		this.refreshAdapter(false);
	}

	private final String[] menuItems = new String[3];

	/**
	 * Passing true also scrolls back to the first row; onDataLoaded is called even when no adapter
	 * exists yet.
	 */
	protected void refreshAdapter(boolean position) {
		if (adapter != null) {
			adapter.setData(dataList);
			adapter.notifyDataSetChanged();
			if (position) {
				listView.setSelection(0);
			}
		}
		onDataLoaded(dataList);
	}

	/**
	 * Row view whose countdown the zhuan response animates; ItemClickListener sets it before the
	 * request is sent.
	 */
	View clickedView;

	boolean fillShareInfo(ShareInfo shareInfo, GoodsOnSellingListItemVo vo) {
		boolean isShareImage = true;
		GoodsShareBean sharedBean = shareInfo.getGoodsShareBean();
		sharedBean.gid = String.valueOf(vo.getGoodsId());
		sharedBean.title = vo.getGoodsTitle();
		UserVo myvo = UserManager.getInstance().getUser();
		sharedBean.name = myvo.getNickname();
		sharedBean.nowPrice = String.valueOf(vo.getGoodsPrice());
		sharedBean.oriPrice = String.valueOf(vo.getGoodsOriginalPrice());
		List<String> picDatas = vo.getGoodsImageUrlList();
		int startIndex = 0;
		int length = 1;
		// With startIndex 0 and length 1, only the first picture is shared, converted at size 800,
		// with the user's portrait placed before it. Without pictures the images are left alone
		// and false is returned.
		if (picDatas != null && picDatas.size() > 0) {
			length = picDatas.size() >= startIndex + length ? length : picDatas.size() - startIndex;
		} else {
			isShareImage = false;
		}
		int cutCount = 800;
		if (isShareImage) {
			sharedBean.images = ImageUtils.batchConvertImageUrlSpecifiedSize(picDatas.subList(startIndex, startIndex+length),cutCount);
			sharedBean.images.add(0,ImageUtils.formatImageUrl(myvo.getPortrait()));
		}
		sharedBean.url=vo.getInfoUrl();
		return isShareImage;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 0:
			// Only request code 0, with result 51201 and a "dataList" extra, opens the publisher
			// with the returned image list.
			if (resultCode == 51201 && data.hasExtra("dataList")) {
				Bundle bundle = data.getExtras();
				ArrayList<String> imageList = (ArrayList<String>) bundle.getSerializable("dataList");
				if (imageList != null) {
					openPublishWithImages(imageList);
				}
			}
			break;
		}
	}

	private void openPublishWithImages(ArrayList<String> imageList) {
		Intent intent = new Intent(getActivity(), PublishActivity.class);
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("dataList", imageList);
		intent.putExtras(bundle);
		PublishEntry.startPublishIfAllowed(getActivity(), intent);
	}


	final void editGoods(GoodsOnSellingListItemVo vo) {
		// Returns early when the fragment is detached or its activity is finishing, so no publish
		// intent starts from a dead activity.
		if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
			return;
		}

		Intent intent = new Intent(getActivity(), PublishActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("editId", String.valueOf(vo.getGoodsId()));
		intent.putExtras(bundle);
		PublishEntry.startPublishIfAllowed(getActivity(), intent);
	}

	private MenuModuleCallBack menuCallback;

	void requestStatusChange(GoodsOnSellingListItemVo vo, int status) {
		CouponStateEvent event = new CouponStateEvent();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		// The goods id is sent as the coupon id, and the CouponStateEvent branch of
		// eventCallBackMainThread handles the response.
		event.setCouponId(vo.getGoodsId());
		event.setState(status);
		EventManager.dispatchEvent(event);
	}

	void openGoodsDetail(GoodsOnSellingListItemVo vo) {
		if (getActivity() == null || getActivity().isFinishing() || !isAdded()) {
			return;
		}
		Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("FROM", "14");
		bundle.putString("INFO_ID", String.valueOf(vo.getGoodsId()));
		// METRIC is added only when the item carries one.
		if (vo.metric != null) {
			bundle.putString("METRIC", vo.metric);
		}
		intent.putExtras(bundle);
		getActivity().startActivity(intent);
	}

	void requestZhuan(GoodsOnSellingListItemVo vo) {
		// The response arrives in the TargetIdEvent branch of eventCallBackMainThread, which
		// animates clickedView.
		TargetIdEvent event = new TargetIdEvent();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		event.setTargetId(vo.getGoodsId());
		EventManager.dispatchEvent(event);
	}

	final void updateEmptyView() {
		// Opens the three-entry menu built in onCreate; MenuCallback acts on the choice.
		MenuFactory.showBottomSingleSelectMenu(this.getFragmentManager(), menuItems, menuCallback);
	}

	final void setBusy(boolean isbusy) {
		setOnBusy(isbusy);
	}


	@Override
	public void onClick(View v) {
		// Clears and hides both banners, then stores the current version so that loadData stops
		// fetching tips until the version changes.
		if (headerTipView != null) {
			headerTipView.bind(getActivity(), null);
			headerTipView.setVisible(false);
		}
		if (bottomTipView != null) {
			bottomTipView.bind(getActivity(), null);
			bottomTipView.setVisible(false);
		}

		PreferenceHelper.getInstance().putString2(tipVersionKey, AppUtils.getVersionName());
		
	}
}
