/*
 * Drives a recommendation feed screen: it loads pages of recommendation items into a list, reacts
 * to taps on cards and items, and opens detail, search, village, seller, share and "good play"
 * screens. Requests go out as events through EventManager with this fragment as the callback, and
 * replies come back in eventCallBackMainThread, which fills the adapter and advances pageNum.
 * Actions that need a signed-in user go through dispatchAction. It first stores a replay event in
 * TagRegistry.eventListener and starts LoginActivity, or, if already signed in, calls the named
 * private method by reflection. After sign-in, the stored event returns through an
 * onEventMainThread handler, which repeats the action when its count is 1.
 */
package com.dortefen.ralsavex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodPlayActivity;
import com.dortefen.ralsavex.activity.GoodsDetailActivity;
import com.dortefen.ralsavex.activity.HomePageActivityRestructure;
import com.dortefen.ralsavex.activity.LoginActivity;
import com.dortefen.ralsavex.activity.NativeSearchResultActivity;
import com.dortefen.ralsavex.activity.SpecialActivity;
import com.dortefen.ralsavex.activity.VillageActivity;
import com.dortefen.ralsavex.adapter.RecommendAdapter;
import com.dortefen.ralsavex.components.ZZListView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pictureselect.LocalImageView;
import com.dortefen.ralsavex.event.EnableEvent;
import com.dortefen.ralsavex.event.LocationStateEvent;
import com.dortefen.ralsavex.event.NameEvent;
import com.dortefen.ralsavex.event.PageLocationEvent;
import com.dortefen.ralsavex.event.SelectionEvent;
import com.dortefen.ralsavex.event.SelectionEvent2;
import com.dortefen.ralsavex.event.ToggleEvent;
import com.dortefen.ralsavex.event.ConfigEvent;
import com.dortefen.ralsavex.event.code.IdEvent;
import com.dortefen.ralsavex.event.goodsdetail.CommentActionEvent;
import com.dortefen.ralsavex.event.goodsdetail.GoodsIdPageEvent;
import com.dortefen.ralsavex.event.login.base.RecommendDataEvent;
import com.dortefen.ralsavex.event.login.base.RecommendInfoEvent;
import com.dortefen.ralsavex.event.login.base.RecommendQueryEvent;
import com.dortefen.ralsavex.event.login.base.RecommendReportEvent;
import com.dortefen.ralsavex.event.login.base.RecommendVisibleEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.share.content.GoodsShareBean;
import com.dortefen.ralsavex.share.content.ShareContentFactory;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ReflectUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TagRegistry;
import com.dortefen.ralsavex.utils.loadmore.ListViewLoadMoreProxy;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.dortefen.ralsavex.view.PreferenceSettingView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.vo.GoodPlayInfoVo;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.RecommendInfoVo;
import com.dortefen.ralsavex.vo.UserBaseVo;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RecommendFragment extends BaseScrollableFragment implements
		View.OnClickListener, EventCallback, IMpwItemListener {

	private ZZListView listView;
	private RecommendAdapter adapter;
	/**
	 * Holds the items that click positions in onItemClick index into. It is replaced, not merged,
	 * when a first or refreshed page arrives, and read by removeLoginCard, updateRecommendItem and
	 * the good-play fallback.
	 */
	ArrayList<RecommendInfoVo> recommendList = new ArrayList<RecommendInfoVo>();
	/**
	 * Cached good-play items. An empty list makes openGoodPlay fetch first instead of opening the
	 * screen.
	 */
	private ArrayList<GoodPlayInfoVo> goodPlayList = new ArrayList<GoodPlayInfoVo>();
	private LocationVo location;
	private View emptyView;
	private Refreshable refreshable;
	private WeakReference<LocalImageView> localImageRef;
	private RecommendInfoVo selectedInfo;
	private WeakReference<PreferenceSettingView> preferenceSettingRef;
	/**
	 * Set by requestRecommendList and cleared only when a PageLocationEvent reply is handled, so
	 * at most one recommendation request is in flight at a time.
	 */
	private boolean loading = false;
	/**
	 * Page number to send with the next request. It is reset to 1 for request types 0 and 1 and
	 * incremented after each non-empty reply, so after loading page 1 the next append asks for
	 * page 2.
	 */
	private int pageNum = 1;
	private ListViewLoadMoreProxy loadMoreProxy;
	boolean preloadEnabled = true;
	int lastTotalItemCount;
	boolean scrolledToBottom;

	/**
	 * The steps run in this order because initData hides emptyView, which must already be found.
	 * Registering with EventManager before loading makes the onEvent handlers live, and onDestroy
	 * undoes it. The network toast is only a hint; the requests are dispatched either way.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fe, container, false);
		emptyView = findView(R.id.a46);
		findView(R.id.a47).setOnClickListener(this);
		initViews();
		EventManager.register2(this);
		initData();
		if (!SystemUtil.isNetworkAvailable()) {
			Crouton.makeText("网络加载失败", Style.NET_FAIL).show();
		}
		return rootView;
	}

	private void initViews() {
		listView = (ZZListView) findView(R.id.a38);

		listView.setBackgroundColor(AppUtils.getColor2(R.color.go));

		// The adapter starts empty; data reaches it only through setData or appendData in
		// eventCallBackMainThread.
		adapter = new RecommendAdapter(getActivity(),
				new ArrayList<RecommendInfoVo>());
		adapter.setClickListener(new ItemClickListener3(this, null));
		adapter.setItemListener(this);
		listView.setAdapter(adapter);

		listView.setOnScrollListener(new ListScrollListener2(this));
		// The load-more proxy's header is shown while a page after the first is loading and hidden
		// again when any reply arrives.
		loadMoreProxy = new ListViewLoadMoreProxy(listView, true);
	}

	@Override
	public View getScrollableView() {
		return listView;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The retry button on the empty view reloads both the feed and the good-play data, but
		// only when the network is up; otherwise it shows the same failure toast.
		case R.id.a47:
			if (SystemUtil.isNetworkAvailable()) {
				setOnBusy(true);
				initData();
			} else {
				Crouton.makeText("网络加载失败", Style.NET_FAIL).show();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * Routes a tap by the tapped view's id. Carousel or operation cards branch on the item's type
	 * string, and plain info items open the detail page directly without going through the login
	 * check.
	 */
	@Override
	public void onItemClick(View v, int position, int subPosition) {

		Logger.debug("asdf", "点击v:" + v.toString() + " position:" + subPosition);

		switch (v.getId()) {

		case R.id.ig:
			// 点击轮播
			Logger.debug("asdf", "点击轮播-->运营position：" + position
					+ " 元素position：" + subPosition);
			RecommendInfoVo vo = recommendList.get(position);
			String type = vo.getType();
			Logger.debug("asdf", "点击运营卡片:" + type);
			if ("TYPE_GOODPLAY".equals(type)) {
				// 玩转
				Logger.debug("asdf", "点击的是玩转");
				openGoodPlay();
				LegoUtils.trackEvent("PAGERECOMMEND", "RECOMMENDCLICKGOODPLAY");
			} else if ("TYPE_PREFERENCE".equals(type)) {
				// 偏好设置
				Logger.debug("asdf", "点击的是偏好设置");
				dispatchAction("showPreferenceSetting", null);
				LegoUtils.trackEvent("PAGERECOMMEND",
						"RECOMMENDCLICKPREFERENCE");
			} else if ("TYPE_ACTIVITY".equals(type)) {
				// 活动(专区等)
				Logger.debug("asdf", "点击的是活动(专区等)");
				openCarouselBanner(vo, subPosition);

			} else if ("TYPE_LOGIN".equals(type)) {
				// 登录
				Logger.debug("asdf", "点击的是登录");
				dispatchAction("refreshListAfterLogin",
						new Object[] { true });
				LegoUtils.trackEvent("PAGERECOMMEND", "RECOMMENDCLICKLOGIN");

			} else if ("TYPE_XXX".equals(type)) {
				// 预留位
				Logger.debug("asdf", "点击的是预留位");
				openCarouselBanner(vo, subPosition);

			} else if ("TYPE_FRIENDS_SELLING".equals(type)) {
				// 好友在卖
				Logger.debug("asdf", "点击好友在卖");
				if (LoginInfo.getInstance().isLoginAvailable()) {
					openCarouselBanner(vo, subPosition);
				} else {
					if (vo.getCarouselDatas() != null
							&& vo.getCarouselDatas().size() > 0
							&& subPosition < vo.getCarouselDatas().size()) {
						CarouselVo vo1 = vo.getCarouselDatas().get(subPosition);
						if (!StringUtils.isEmpty(vo1.getGoUrl())) {
							LegoUtils.trackEventWithParam("PAGERECOMMEND",
									"BANNERCLICK", "v0", vo1.getGoUrl());
						}
					}
					RecommendDataEvent de = new RecommendDataEvent();
					de.setItem(vo);
					de.setIndex(subPosition);
					TagRegistry.eventListener = de;
					if (getActivity() != null) {
						LoginActivity.start(getActivity(), 4);
						((BaseActivity) getActivity())
								.setPageID(6);
					}
				}
			}
			break;
		// Tapping an info item records it as selectedInfo, which the NameEvent handler later
		// reuses to open the same item.
		case R.id.ju:
			selectedInfo = recommendList.get(position);
			if (selectedInfo != null) {
				enterInfoDetail(selectedInfo, false, false);
				LegoUtils.trackEventWithParam("PAGERECOMMEND",
						"RECOMMENDCLICKINFO", "infoType",
						selectedInfo.getType());
			}
			break;
		}
	}

	/**
	 * 打开轮播
	 */
	private void openCarouselBanner(RecommendInfoVo vo, int subPosition) {
		// The bounds check lets an out-of-range subPosition or an empty carousel do nothing. A
		// banner without a URL is also ignored, and a missing post name is passed on as an empty
		// string.
		if (vo.getCarouselDatas() != null && vo.getCarouselDatas().size() > 0
				&& subPosition < vo.getCarouselDatas().size()) {
			CarouselVo vo1 = vo.getCarouselDatas().get(subPosition);
			if (!StringUtils.isEmpty(vo1.getGoUrl())) {
				String postName = "";
				if (!StringUtils.isEmpty(vo1.getPostName())) {
					postName = vo1.getPostName();
				}
				SpecialActivity.jumpToSpecialActivity(getZZActivity(), postName,
						vo1.getGoUrl());
				LegoUtils.trackEventWithParam("PAGERECOMMEND", "BANNERCLICK",
						"v0", vo1.getGoUrl());
			}
		}
	}

	/**
	 * Builds a price-share payload from the item's first image, taken from getInfoImageList(0), or
	 * null if it has none. fillShareInfo then overwrites the goods bean with this item's fields
	 * before the share window opens.
	 */
	void shareInfo(RecommendInfoVo item) {
		List<String> infoImages = item.getInfoImageList(0);
		String imageUrl = null;
		if (infoImages != null && infoImages.size() > 0) {
			imageUrl = infoImages.get(0);
		}
		ShareInfo shareInfo = ShareContentFactory.createPriceShare(
				(BaseActivity) getActivity(),
				item.getSellerNickname(),
				item.getInfoPrice(), item.getInfoTitle(), item.getInfoDesc(),
				imageUrl, item.getInfoUrl());
		ShareListener listener = new ShareListener(this);
		fillShareInfo(shareInfo, item);
		shareInfo.showMelteVio = true;
		shareInfo.shareType = 0;
		MenuFactory.showMiddleSharewindow(getActivity()
				.getSupportFragmentManager(), listener, shareInfo);
	}

	private void fillShareInfo(ShareInfo shareInfo, RecommendInfoVo item) {
		GoodsShareBean shareBean = shareInfo.getGoodsBean();
		shareBean.gid = String.valueOf(item.getInfoId());
		shareBean.title = item.getInfoTitle();
		shareBean.name = item.getSellerNickname();
		shareBean.nowPrice = String.valueOf(item.getInfoPrice());
		shareBean.oriPrice = String.valueOf(item.getInfoOriginalPrice());
		// Share images become the seller photo followed by the first image of the list fetched
		// with 800. For a list [a, b], subList(0, 1) is [a], and inserting the photo at index 0
		// gives [photo, a]. With no images, shareBean.images is left as it was.
		List<String> infoImages = item.getInfoImageList(800);
		int count = 0;
		if (infoImages != null && infoImages.size() > 0) {
			count = 1;
		}
		if (count > 0) {
			List<String> images = infoImages.subList(0, count);
			images.add(0, item.getSellerPhoto());
			shareBean.images = images;
		}
		shareBean.url = item.getInfoUrl();
	}

	@Override
	public void setRefreshable(Refreshable refreshable) {
		if (SystemUtil.isNetworkAvailable()) {
			this.refreshable = refreshable;
			if (emptyView != null) {
				emptyView.setVisibility(View.GONE);
			}

			requestRecommendList(1);
		} else {
			if (emptyView != null) {
				emptyView.setVisibility(View.VISIBLE);
			}
			Crouton.makeText("网络加载失败", Style.NET_FAIL).show();
			rootView.postDelayed(new CallbackRunnable2(this, refreshable), 200);
		}
	}

	@Override
	public void eventCallBack(RequestEvent event) {
	}

	@Override
	public void eventCallBackMainThread(RequestEvent event) {
		// Replies that arrive after the fragment has been detached are dropped, so the adapter and
		// views are never touched without a host activity.
		if (getActivity() == null || !isAdded()) {
			return;
		}

		// 获取推荐页信息
		if (event instanceof PageLocationEvent) {
			// getPageCount carries the type sent by requestRecommendList. Types 0 and 1 replace
			// the list, 0 also changes the list background, and 2 appends to the adapter. An empty
			// reply on page 1 shows the empty view, while an empty later page changes nothing.
			ArrayList<RecommendInfoVo> rList = filterRecommend((ArrayList<RecommendInfoVo>) event
					.getData());
			if (rList != null && rList.size() > 0) {
				Logger.info("asdf", "获取推荐商品数据" + rList.size() + "条");
				switch (((PageLocationEvent) event).getPageCount()) {
				case 0:
					adapter.setData(rList);
					recommendList = rList;
					listView.setBackgroundColor(AppUtils.getColor2(R.color.kk));
					break;
				case 1:
					adapter.setData(rList);
					recommendList = rList;
					break;
				case 2:
					adapter.appendData(rList);
					break;
				}
				pageNum++;
			} else if (pageNum == 1) {
				emptyView.setVisibility(View.VISIBLE);
			}
			// These cleanup steps run for every feed reply, empty or not. They clear the loading
			// flag and the busy state so that further requests are allowed.
			if (refreshable != null) {
				refreshable.refresh();
			}
			loading = false;
			setOnBusy(false);
			if (loadMoreProxy != null) {
				loadMoreProxy.showHeader(false);
			}
		} else if (event instanceof LocationStateEvent) {
			// 接收首页玩转返回的数据

			ArrayList<GoodPlayInfoVo> gList = filterGoodPlay((ArrayList<GoodPlayInfoVo>) event
					.getData());
			if (gList != null && gList.size() > 0) {

				Logger.debug("asdf", "提前获取玩转商品数据" + gList.size() + "条");

				goodPlayList = gList;

				if (((LocationStateEvent) event).isAvailable()) {
					// 需要打开玩转页面
					Logger.debug("asdf", "请求好玩转数据后进入玩转页面");

					openGoodPlay();
				}
			} else {
				Logger.debug("asdf", "没有提前获取到玩转商品数据！");

				// When the fetch returned nothing but the screen was requested, the current
				// recommendation items are converted into good-play items so that the screen still
				// opens.
				if (((LocationStateEvent) event).isAvailable()) {
					// 需要打开玩转页面
					goodPlayList = RecommendInfoVo
							.formatToGoodPlayInfoVos(recommendList);
					Logger.debug("asdf", "未请求到玩转数据，用推荐商品数据作为玩转数据进入玩转页面");

					openGoodPlay();
				}

			}
		} else if (event instanceof ToggleEvent) {
			if (event.getData() != null) {
				Logger.debug("asdf", "收藏/取消返回成功！");
			} else {
				Logger.debug("asdf", "收藏/取消返回失败！");
			}

		} else if (event instanceof ConfigEvent) {
		}
	}

	@Override
	public void showFragment() {
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			showFragment();
		}
	}

	/**
	 * The method name picks which replay event is stored. params must match what that branch
	 * reads, for example [item, visible] for enterInfoDetail and [title, position] for
	 * attentionVillage. enterInfoDetail is stored only when params[1] is true. When signed in, the
	 * name is looked up among this class's declared methods and invoked with params. Reflection
	 * errors are logged and swallowed.
	 */
	void dispatchAction(String method, Object[] params) {
		if (method.equals("enterInfoDetail")
				&& Boolean.valueOf(params[1].toString())) {
			RecommendVisibleEvent rve = new RecommendVisibleEvent();
			rve.setInfo((RecommendInfoVo) params[0]);
			rve.setVisible(Boolean.valueOf(params[1].toString()));
			TagRegistry.eventListener = rve;
		} else if (method.equals("attentionVillage")) {
			RecommendQueryEvent rqe = new RecommendQueryEvent();
			rqe.setTitle(params[0].toString());
			rqe.setPosition(Integer.valueOf(params[1].toString()));
			TagRegistry.eventListener = rqe;
		} else if (method.equals("favoriteInfo")) {
			RecommendInfoEvent rie = new RecommendInfoEvent();
			rie.setInfo((RecommendInfoVo) params[0]);
			TagRegistry.eventListener = rie;
		} else if (method.equals("showPreferenceSetting")) {
			RecommendReportEvent rre = new RecommendReportEvent();
			TagRegistry.eventListener = rre;
		} else if (method.equals("refreshListAfterLogin")) {
			EnableEvent ae = new EnableEvent();
			ae.setEnabled(Boolean.valueOf(params[0].toString()));
			TagRegistry.eventListener = ae;
		}
		// The replay event is stored before the login check, even when the user is already signed
		// in.
		if (!LoginInfo.getInstance().isLoginAvailable()) {
			if (getActivity() != null) {
				LoginActivity.start(getActivity(), 6);
				((BaseActivity) getActivity()).setPageID(6);
			}
		} else {
			try {
				Class<?>[] classType = ReflectUtils.getParameterTypesByName(
						getClass(), method);
				Method met = getClass().getDeclaredMethod(method, classType);
				met.setAccessible(true);
				met.invoke(this, params);
			} catch (Exception e) {
				Logger.error("asdf", e);
			}
		}
	}

	/**
	 * Dispatches a village follow request marked as selected, with this fragment as the callback.
	 */
	private void attentionVillage(String title, int position) {
		SelectionEvent2 event = new SelectionEvent2();
		event.setRequestQueue(getRequestQueue());
		event.setText(title);
		event.setIndex(position);
		event.setSelected(true);
		Logger.debug("RecommendFragment",
				"post AttentionVillageEvent To AttentionVillageModule");
		event.setCallBack(this);
		EventManager.dispatchEvent(event);
	}

	/**
	 * Favoriting one's own item only shows an alert. Otherwise the toggle request is sent and the
	 * count and flag are changed at once without waiting for the reply. For example, a favorited
	 * item with count 5 requests an unfavorite and shows count 4 with flag 0.
	 */
	private void favoriteInfo(RecommendInfoVo item) {
		if (item != null) {
			//为自己的信息
			if (item.getSellerUid().equals(LoginInfo.getInstance().getUid())) {
				Crouton.makeText(AppUtils.getString3(R.string.dg), Style.ALERT)
						.show();
			} else {
				ToggleEvent event = new ToggleEvent();
				event.setLabel(item.getInfoId());
				event.setChecked(!item.isFavorite());
				event.setRequestQueue(getRequestQueue());
				Logger.debug("RecommendFragment",
						"post RecommendInfoFavoriteEvent To RecommendInfoFavoriteModule");
				event.setCallBack(this);
				EventManager.dispatchEvent(event);

				int favoriteNum = item.getFavoriteNum();
				if (item.isFavorite()) {
					favoriteNum--;
				} else {
					favoriteNum++;
				}
				item.setFavoriteNum(favoriteNum);
				item.setIsFavorite(!item.isFavorite() ? 1 : 0);
				adapter.notifyDataSetChanged();
			}

		}
	}

	/**
	 * The "FROM" value is chosen with currentPage checked first, then message. So (false, true)
	 * from the image preview gives "10", a replayed login with message true gives "2", and a plain
	 * tap gives "1". LOCATION_MESSAGE is added only when message is true.
	 */
	final void enterInfoDetail(RecommendInfoVo item, boolean message,
			boolean currentPage) {
		Logger.debug("asdf", "反射调用我了：enterInfoDetail" + message + currentPage);

		if (getActivity() != null && isAdded()) {
			Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
			Bundle bundle = new Bundle();
			if (currentPage) {
				bundle.putString("FROM", "10");
			} else if (message) {
				bundle.putString("FROM", "2");
			} else {
				bundle.putString("FROM", "1");
			}
			bundle.putString("INFO_ID", item.getInfoId());
			if (message) {
				bundle.putBoolean("LOCATION_MESSAGE", true);
			}
			if (item.getMetric() != null) {
				bundle.putString("METRIC", item.getMetric());
			}
			intent.putExtras(bundle);
			getActivity().startActivity(intent);
		}
	}

	/**
	 * Invoked only through dispatchAction's reflection or the RecommendReportEvent replay, so a
	 * signed-in user is expected.
	 */
	private void showPreferenceSetting() {
		preferenceSettingRef = new WeakReference<PreferenceSettingView>(
				new PreferenceSettingView());
		preferenceSettingRef.get().show(getActivity().getSupportFragmentManager());
	}

	/**
	 * Request type 0 resets to page one and, in the reply, replaces the list and changes its
	 * background.
	 */
	private void refreshListAfterLogin(boolean updateLocation) {
		requestRecommendList(0);
		if (updateLocation) {
			listView.setSelection(0);
		}
	}

	/**
	 * Loads page one of the feed and prefetches good-play data without opening its screen.
	 */
	private void initData() {
		emptyView.setVisibility(View.GONE);
		requestRecommendList(0);
		requestGoodPlay(false);
	}

	/**
	 * Removes, in place, info cards whose id is "0" and all cards of unknown type, then returns
	 * the same list. A null or empty list is returned unchanged.
	 */
	private ArrayList<RecommendInfoVo> filterRecommend(
			ArrayList<RecommendInfoVo> data) {
		if (data != null && data.size() != 0) {
			Iterator<RecommendInfoVo> iterator = data.iterator();
			while (iterator.hasNext()) {
				RecommendInfoVo info = iterator.next();
				if ("TYPE_INFO".equals(info.getType())
						&& "0".equals(info.getInfoId())) {
					iterator.remove();
				} else if ("TYPE_UNKNOWN".equals(info.getType())) {
					iterator.remove();
				}
			}
		}
		return data;
	}

	private ArrayList<GoodPlayInfoVo> filterGoodPlay(
			ArrayList<GoodPlayInfoVo> data) {
		if (data != null && data.size() != 0) {
			Iterator<GoodPlayInfoVo> iterator = data.iterator();
			while (iterator.hasNext()) {
				GoodPlayInfoVo info = iterator.next();
				if ("0".equals(info.getInfoId())) {
					iterator.remove();
				}
			}
		}
		return data;
	}

	/**
	 * Type 0 or 1 restarts at page 1; any other type, such as 2 for append, keeps the current
	 * pageNum. A call made while another request is pending is ignored, not queued.
	 */
	void requestRecommendList(int type) {
		if (!loading) {
			loading = true;
			if (type == 1 || type == 0) {
				pageNum = 1;
			}
			PageLocationEvent event = new PageLocationEvent();
			event.setPageCount(type);
			event.setCurrentPage(pageNum);
			event.setLocation(location);
			Logger.debug("RecommendFragment",
					"post RecommendInfoEvent To RecommendInfoModule");
			event.setRequestQueue(getRequestQueue());
			event.setCallBack(this);
			EventManager.dispatchEvent(event);

			// The header appears only for pages after the first, which means an append request
			// after at least one page has loaded.
			if (loadMoreProxy != null && pageNum > 1) {
				loadMoreProxy.showHeader(true);
			}
		}
	}

	private void requestGoodPlay(boolean enterGoodPlay) {
		LocationStateEvent lse = new LocationStateEvent();
		lse.setLocation(location);
		lse.setAvailable(enterGoodPlay);
		lse.setRequestQueue(getRequestQueue());
		Logger.debug("RecommendFragment", "post GoodPlayEvent To GoodPlayModule");
		lse.setCallBack(this);
		EventManager.dispatchEvent(lse);
	}

	/**
	 * The seller uid must be a number: Long.parseLong throws on any non-empty, non-numeric value.
	 */
	void openSellerHome(RecommendInfoVo item) {
		if (!StringUtils.isEmpty(item.getSellerUid())) {
			UserBaseVo userBaseVo = new UserBaseVo();
			userBaseVo.setUserId(Long.parseLong(item.getSellerUid()));
			userBaseVo.setUserName(item.getSellerNickname());
			userBaseVo.setUserIconUrl(item.getSellerPhoto());
			HomePageActivityRestructure.start(getZZActivity(),
					userBaseVo);
		}
	}

	/**
	 * With an empty cache this requests data with enterGoodPlay true, and the LocationStateEvent
	 * reply calls back into this method once the list is filled.
	 */
	private void openGoodPlay() {

		if (goodPlayList.size() == 0) {
			Logger.debug("asfd", "没有玩转数据，需先请求数据");
			requestGoodPlay(true);
		} else {
			Intent intent = new Intent(getZZActivity(), GoodPlayActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("good_play_info_datas", goodPlayList);
			bundle.putSerializable("location_data", location);
			intent.putExtras(bundle);

			getZZActivity().startActivity(intent);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventManager.unregister2(this);
	}

	/**
	 * -1 means "leave unchanged" for each count or flag. Only the first item with a matching id is
	 * updated, and an unknown id changes nothing.
	 */
	private void updateRecommendItem(String infoId, int commentNum,
			int favoriteNum, int isFavorite) {
		RecommendInfoVo info = null;
		for (int i = 0; i < recommendList.size(); i++) {
			if (!StringUtils.isEmpty(recommendList.get(i).getInfoId())
					&& recommendList.get(i).getInfoId().equals(infoId)) {
				info = recommendList.get(i);
				break;
			}
		}
		if (info != null) {
			if (commentNum != -1) {
				info.setMessageNum(commentNum);
			}
			if (favoriteNum != -1) {
				info.setFavoriteNum(favoriteNum);
			}
			if (isFavorite != -1) {
				info.setIsFavorite(isFavorite);
			}
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Removes only the first login-type card, then refreshes the adapter.
	 */
	private void removeLoginCard() {
		for (int i = 0; i < recommendList.size(); i++) {
			if ("TYPE_LOGIN".equals(recommendList.get(i).getType())) {
				recommendList.remove(i);
				adapter.notifyDataSetChanged();
				break;
			}
		}
	}

	/**
	 * A finished preference setup reloads page one as type 1 and jumps to the top of the list.
	 */
	public void onEvent(SelectionEvent event) {
		Logger.debug("asdf", "偏好设置完成：" + event.isSelected());
		if (event.isSelected()) {
			requestRecommendList(1);
			listView.setSelection(0);
		}
	}

	public void onEvent(NameEvent event) {
		Logger.debug("asdf", "从大图预览组件点击查看详情");
		// Only previews tagged with this fragment's name are handled. The preview is dismissed
		// after the detail page starts.
		if ("RecommendFragment".equals(event.getName()) && selectedInfo != null) {
			enterInfoDetail(selectedInfo, false, true);
			if (localImageRef != null && localImageRef.get() != null) {
				localImageRef.get().dismiss();
			}
		}
	}

	public void onEvent(GoodsIdPageEvent event) {
		Logger.debug("asdf", "商品详情页留言事件监听");
		// The goods id is turned into a string before the emptiness check, and the event's page
		// value is stored as the item's message count.
		if (!StringUtils.isEmpty(String.valueOf(event.getGoodsId()))) {
			updateRecommendItem(String.valueOf(event.getGoodsId()),
					event.getPage(), -1, -1);
		}
	}

	public void onEvent(CommentActionEvent event) {
		Logger.debug("asdf", "商品详情页收藏事件监听");
		// The comment id is matched against info ids, and its position value becomes the favorite
		// count, with the liked flag mapped to 1 or 0.
		if (!StringUtils.isEmpty(String.valueOf(event.getCommentId()))) {
			updateRecommendItem(String.valueOf(event.getCommentId()), -1,
					event.getPosition(), event.isLiked() ? 1 : 0);
		}
	}

	public void onEvent(IdEvent event) {
		// Scrolls to top only while this fragment is the visible page and only for code 0. The
		// header is reset first and then the list scrolls smoothly.
		if (getUserVisibleHint() && listView != null && event != null
				&& event.getCode() == 0) {
			listView.setSelection(0);
			if (headerLayout != null) headerLayout.scrollToHeaderTop();
			listView.smoothScrollToPosition(0);
		}
	}

	/**
	 * The replayed login actions below run only when count (the sign-in outcome) is 1, and each then removes the login
	 * card from the list.
	 */
	public void onEventMainThread(RecommendVisibleEvent event) {
		Logger.debug("asdf", "从登录后回来进入商品详情页并定位到留言区域");
		if (event.getCount() == 1) {
			Logger.debug("asdf", "商品id：" + event.getInfo().getInfoId() + " 是否定位到message："
					+ event.getVisible());
			enterInfoDetail(event.getInfo(), event.getVisible(), false);
			removeLoginCard();
		}
	}

	public void onEventMainThread(RecommendInfoEvent event) {
		Logger.debug("asdf", "从登录后回来收藏商品");
		if (event.getCount() == 1) {
			Logger.debug("asdf", "商品id:" + event.getInfo().getInfoId() + " 是否要收藏："
					+ event.getInfo().isFavorite());
			favoriteInfo(event.getInfo());
			removeLoginCard();
		}
	}

	public void onEventMainThread(RecommendReportEvent event) {
		Logger.debug("asdf", "从登录后回来显示偏好设置");
		if (event.getCount() == 1) {
			showPreferenceSetting();
			removeLoginCard();
		}
	}

	public void onEventMainThread(EnableEvent event) {
		Logger.debug("asdf", "从登录后回来刷新推荐列表");
		if (event.getCount() == 1) {
			refreshListAfterLogin(event.isEnabled());
		}
	}

	public void onEventMainThread(RecommendQueryEvent event) {
		Logger.debug("asdf", "从登录后回来关注小区");
		if (event.getCount() == 1) {
			Logger.debug("asdf", "小区id:" + event.getTitle() + " position:"
					+ event.getPosition());
			attentionVillage(event.getTitle(), event.getPosition());
			removeLoginCard();
		}
	}

	/**
	 * Unlike the other replays, this handler does not check the count, so the banner opens
	 * whenever the event arrives.
	 */
	public void onEventMainThread(RecommendDataEvent event) {
		Logger.debug("asdf", "从登录后回来跳转到M端");
		openCarouselBanner(event.getItem(), event.getIndex());
	}

	void openSearchOrVillage(RecommendInfoVo item) {
		Intent intent;
		Bundle bundle = new Bundle();
		// A non-empty distance sends the user to search type 3 with extras put on the intent
		// itself. Otherwise a real village id, not empty and not "0", opens the village page, and
		// all other items search by city, area and business. The bundle is merged into the intent
		// in every case, even when it is empty.
		if(!StringUtils.isEmptyOrNull(item.getDistance())){
			intent = new Intent(getActivity(),
					NativeSearchResultActivity.class);
			intent.putExtra("SEARCH_TYPE", 3);
			intent.putExtra(NetworkConfig.sourceKey, "5");
			LegoUtils.trackEvent("PAGERECOMMEND", "RECOMMENDCLICKCITYAREA");
		}else{
			if (!StringUtils.isEmpty(item.getInfoVillageId())
					&& !item.getInfoVillageId().equals("0")) {// 小区
				intent = new Intent(getZZActivity(),
						VillageActivity.class);
				bundle.putString("SEARCH_VILLAGE_ID",
						item.getInfoVillageId());
				bundle.putString("VILLAGE_NAME", item.getName());
				bundle.putString(NetworkConfig.sourceKey, "2");
				bundle.putBoolean("IS_ADD", false);
				LegoUtils.trackEvent("PAGERECOMMEND",
						"RECOMMENDCLICKVILLAGEAREA");
			} else {

				intent = new Intent(getZZActivity(),
						NativeSearchResultActivity.class);
				bundle.putInt("SEARCH_TYPE", 1);
				bundle.putString("SEARCH_CITY_ID", item.getInfoCityId());
				bundle.putString("SEARCH_AREA_ID", item.getAreaId());
				bundle.putString("SEARCH_BUSINESS_ID",
						item.getInfoBusinessId());
				bundle.putString(NetworkConfig.sourceKey, "5");
				LegoUtils.trackEvent("PAGERECOMMEND",
						"RECOMMENDCLICKCITYAREA");
			}
		}
		intent.putExtras(bundle);
		getZZActivity().startActivity(intent);
	}
}
