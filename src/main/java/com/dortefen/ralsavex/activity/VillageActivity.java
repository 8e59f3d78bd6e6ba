/*
 * Shows one village's detail screen. readIntent, bindViews, initListeners and initData run in that
 * order in onCreate, and initData then sends four requests through EventManager with this activity
 * as callback: village detail, the first page of goods, the category list and the location.
 * Results arrive in eventCallBackMainThread, which hands each event type to its handler and then
 * clears the busy indicator. The fields pageIndex and loadedPage link atBottom, requestGoods and
 * onGoodsResult, and every goods request reads the current cateId, sortType and coordinates. On
 * finish the village id and whether the follow view is at status 2 go back to the caller with
 * result code 101.
 */
package com.dortefen.ralsavex.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.SearchResultAdapter2;
import com.dortefen.ralsavex.components.MyScrollView;
import com.dortefen.ralsavex.components.ZZGridView;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshSectionScrollView;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.ResultHolderEvent;
import com.dortefen.ralsavex.event.SelectionEvent2;
import com.dortefen.ralsavex.event.search.CateListEvent;
import com.dortefen.ralsavex.event.search.SearchResultEvent;
import com.dortefen.ralsavex.event.search.VillageInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventCallback;
import com.dortefen.ralsavex.framework.bus.EventManager;
import com.dortefen.ralsavex.framework.bus.RequestEvent;
import com.dortefen.ralsavex.framework.swipeback.BaseActivity;
import com.dortefen.ralsavex.share.content.ShareContentFactory;
import com.dortefen.ralsavex.share.content.ShareInfo;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.CityAreaManager;
import com.dortefen.ralsavex.utils.DebugLog;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.FileUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.view.AttentionView;
import com.dortefen.ralsavex.view.ConditionIndicator;
import com.dortefen.ralsavex.view.ConditionVillageTabView;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.SingleVillageInfoVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 小区详情，对应Village视图
 *
 */

public class VillageActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, MyScrollView.IAbsListViewListener, EventCallback {

	/**
	 * 关注或取消结果代码
	 */
	private final int resultCode = 101;
	/**
	 * Labels that always go with follow statuses 2 (followed) and 0 (not followed) in every
	 * setStatus call here.
	 */
	private final String unfollowText = "取消关注";
	private final String followText = "+ 关注";

	private String villageName;
	String villageId;
	private String fromSource;
	SingleVillageInfoVo villageInfo;
	private TextView titleView;
	private TextView titleTextView;
	private SimpleDraweeView headerImage;
	ConditionVillageTabView villageTabView;

	/**
	 * Stays true until the first page-one goods result scrolls the page back to the top, so only
	 * that first result does the reset.
	 */
	private boolean firstLoad = true;

	private PullToRefreshSectionScrollView refreshLayout;
	/**
	 * Scrollview
	 */
	MyScrollView scrollView;
	/**
	 * 商品列表
	 */
	ZZGridView goodsGrid;

	private SearchResultAdapter2 goodsAdapter;

	/**
	 * 关注按钮
	 */
	 AttentionView followView;

	private View emptyView;

	/**
	 * pageIndex is the next page to fetch and loadedPage the last page atBottom asked for;
	 * atBottom does nothing while they are equal. Both start at 1, so paging is blocked until page
	 * 1 returns and sets pageIndex to 2. Then atBottom sets loadedPage to 2 and requests page 2,
	 * and later bottom hits are ignored until page 2 returns items and pageIndex becomes 3.
	 */
	int pageIndex = 1;     //下一页
	int loadedPage = 1;  //最后加载成功的页
	/**
	 * sortType is sent as villageSort on every goods request; cateId is left out of the request
	 * while it is empty.
	 */
	String cateId, sortType;
	/**
	 * Both stay null until onLocationResult stores a fix, and until then requestGoods leaves out
	 * lat and lng.
	 */
	private String latitude, longitude;

	/**
	 * 分享图标
	 */
	private final String shareLogoUrl = FileUtil.getPicServerURL() + "n_v1bkujjd54lm6fnrwa5vwa.jpg";

	/**
	 * 筛选指示栏
	 */
	ConditionIndicator sortIndicator;

	View bottomBar;
	/**
	 * Starts false and records the last requested state, so animateBottomBar ignores a call that
	 * asks for the state already set.
	 */
	private boolean bottomBarShown;

	/**
	 * Scroll target used when the 202/203 result comes back; bindVillageInfo adds 50dp to it each
	 * time it binds a non-empty banner list.
	 */
	int headerOffset = DensityUtils.dipToPx(160.0F);

	/**
	 * Default sort value sent as villageSort until something assigns sortType.
	 */
	public VillageActivity() {
		sortType = "0";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order matters: bindViews reads villageName set by readIntent, and initData uses
		// followView and villageTabView, which initListeners looks up.
		setContentView(R.layout.an);
		readIntent();
		bindViews();
		initListeners();
		initData();

	}

	/**
	 * 获取传入参数
	 */
	private void readIntent() {
		Intent intent = getIntent();
		if (intent != null) {
			// Only the name and source come from here; villageId and the follow flag are read from
			// the extras in initData.
			villageName = intent.getStringExtra("VILLAGE_NAME");
			fromSource = intent.getStringExtra(NetworkConfig.sourceKey);
		}
	}

	private void bindViews() {
		findViewById(R.id.f6).setOnClickListener(this);  //返回按钮
		refreshLayout = (PullToRefreshSectionScrollView) findViewById(R.id.i2);
		scrollView = refreshLayout.getRefreshableView();
		goodsGrid = (ZZGridView) findViewById(R.id.ic);
		titleView = (TextView) findViewById(R.id.ef); //标题
		if (!TextUtils.isEmpty(villageName)) {
			titleView.setText(villageName);
		}
	}

	private void initListeners() {
		bottomBar = findViewById(R.id.h1);
		followView = (AttentionView) findViewById(R.id.i7);
		emptyView = findViewById(R.id.ia); //空值展示
		headerImage = (SimpleDraweeView) findViewById(R.id.i4); //小区图片
		refreshLayout.setPullToRefreshOverScrollEnabled(false);
		refreshLayout.setOnRefreshListener(new VillageRefreshListener(this));

		// The adapter starts with no items; onGoodsResult replaces them on page 1 and appends on
		// later pages.
		goodsAdapter = new SearchResultAdapter2(getApplicationContext(), null);  //创建适配器
		goodsGrid.setAdapter(goodsAdapter);
		goodsGrid.setOnItemClickListener(this);

		findViewById(R.id.i1).setOnClickListener(this);  //分享按钮

		// Registers this activity as the grid's list listener, which makes atBottom the entry
		// point for loading further pages.
		scrollView.setAbsListView(goodsGrid, DensityUtils.dipToPx(85.0F) + 2, 0, this);
		scrollView.setOnScrollListener(new VillageScrollListener(this));
		bottomBar.setOnClickListener(new VillageScrollToTopListener(this));

		villageTabView = (ConditionVillageTabView) findViewById(R.id.id);
		sortIndicator = (ConditionIndicator) findViewById(R.id.i9);
		ConditionIndicator tabIndicator = (ConditionIndicator) findViewById(R.id.i_);

		villageTabView.setIndicator(sortIndicator, tabIndicator);

		sortIndicator.setOnClickListener(new VillageTopClickListener(this));
		tabIndicator.setOnClickListener(new VillageTabClickListener(this));

		villageTabView.setConditionDismissListener(new VillageConditionDismissListener(this));
	}

	@Override
	public void atBottom() {
		DebugLog.log("atBottom" + pageIndex);
		// Equal values mean the request for pageIndex is already out or page 1 has not returned
		// yet, so no duplicate request is sent.
		if (pageIndex != loadedPage) {
			DebugLog.log("加载了一批" + pageIndex);
			loadedPage = pageIndex;
			requestGoods(pageIndex, NetworkConfig.defaultPageSize);
		}
	}


	@Override
	public void onScrollChanged(int x, int y, int oldX, int oldY) {
	}

	/**
	 * 1.显示ProgressBar
	 */

	private void initData() {
		// The busy indicator is cleared by whichever of the four requests returns first, since
		// every callback calls setOnBusy(false).
		setOnBusyWithString(true, AppUtils.getString3(R.string.a15));

		titleTextView = (TextView) findViewById(R.id.i5); //前一页传过来的VillageName
		if (!TextUtils.isEmpty(villageName)) {
			titleTextView.setText(villageName);
		}

		boolean isAdd = false;
		Bundle b = getIntent().getExtras();
		if (b != null) {
			villageId = b.getString("SEARCH_VILLAGE_ID");
			isAdd = b.getBoolean("IS_ADD", false);
		}
		// The caller's IS_ADD flag is only the initial state; a valid village detail result later
		// overrides it from isFavorite.
		if (isAdd) {
			followView.setStatus(2, unfollowText);
		} else {
			followView.setStatus(0, followText);
		}

		pageIndex = 1;
		loadedPage = 1;
		// The goods request is built before the location request is sent and before any fix is
		// stored, so page 1 from here never carries lat and lng.
		loadVillageDetail();   // 2.请求服务器端，加载小区详细信息
		requestGoods(pageIndex, NetworkConfig.defaultPageSize);
		requestCategories();
		requestLocation();

		// A missing source is tracked as "0".
		if (TextUtils.isEmpty(fromSource)) {
			fromSource = "0";
		}
		LegoUtils.trackEventWithParam("PAGEVILLAGE", "VILLAGESOURCE", "v", fromSource);

		// The sort labels and their int values come from paired resource arrays; the labels also
		// fill the tab view's sort list.
		int[] sortInts = this.getResources().getIntArray(R.array.b);
		ArrayList<String> sorts = new ArrayList<>(Arrays.asList(AppUtils.appContext.getResources().getStringArray(R.array.a)));

		villageTabView.setOnSelectListener(new VillageConditionSelectListener(this, sorts, sortInts));
		villageTabView.setSortList(sorts);
	}

	/**
	 * 请求小区信息
	 */
	final void loadVillageDetail() {
		Map<String, String> params = new HashMap<String, String>();
		// villageId can be null here if the intent had no extras; it goes into the map unchanged.
		params.put("villageId", villageId);
		VillageInfoEvent event = new VillageInfoEvent();
		event.setExtras(params);
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		EventManager.dispatchEvent(event);
	}

	/**
	 * Hiding moves the bar down by its height plus bottom margin while rotating it to 180 degrees,
	 * both over 200 ms; showing resets rotation to 0 at once and animates translation back to 0.
	 * Example: height 48px and margin 16px give tarY 64 when hiding.
	 */
	void animateBottomBar(boolean show, boolean immediately) {
		if (bottomBarShown != show) {
			bottomBar.clearAnimation();

			int tarY = show ? 0 : bottomBar.getHeight() + getBottomBarMargin();
			int fromRoateY = show ? 180 : 0;
			int tarRotateY = show ? fromRoateY : 180;

			bottomBarShown = show;

			ObjectAnimator alphaAni = ObjectAnimator.ofFloat(bottomBar, "translationY", tarY);
			alphaAni.setInterpolator(new AccelerateDecelerateInterpolator());
			alphaAni.setDuration(200L);

			AnimatorSet aniSet = new AnimatorSet();

			if (show) {
				ViewHelper.setRotation(bottomBar, 0.0F);
				aniSet.play(alphaAni);
			} else {
				ObjectAnimator rotateAni = ObjectAnimator.ofFloat(bottomBar, "rotation", tarRotateY);
				rotateAni.setInterpolator(new LinearInterpolator());
				rotateAni.setDuration(200L);
				aniSet.play(alphaAni).with(rotateAni);
			}

			aniSet.start();

		}
	}


	/**
	 * Returns 0 when the bar's layout params carry no margins.
	 */
	private int getBottomBarMargin() {
		ViewGroup.LayoutParams lp = bottomBar.getLayoutParams();
		if (lp instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
			return mlp.bottomMargin;
		}
		return 0;
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open condition tab; only a second press leaves the screen.
		if (villageTabView != null && villageTabView.isTabViewVisible()) {
			villageTabView.hideAnimation();
		} else {
			// Any exception from the default back handling is printed and dropped, so the screen
			// stays open.
			try {
				super.onBackPressed();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.f6: {
				finish();
				break;
			}
			case R.id.i1: {
				share();
				break;
			}
		}
	}

	/**
	 * 分享
	 */
	private void share() {
		LegoUtils.trackEvent("PAGEVILLAGE", "VILLAGESHARE");
		// The share event is tracked on every tap, but no menu opens until a valid village detail
		// has been stored.
		if (villageInfo != null) {
			//防止分享为null
			String shareUrl = villageInfo.getVillageMShareUrl();
			// The literal text "null" is treated like an empty value and replaced with the
			// fallback transfer URL; the title gets the same treatment below.
			if (TextUtils.isEmpty(shareUrl) || "null".equalsIgnoreCase(shareUrl)) {
				shareUrl = NetworkConfig.transferUrl;
			}

			String title = villageInfo.getVillageName();
			if (TextUtils.isEmpty(title) || "null".equalsIgnoreCase(title)) {
				title = getString(R.string.xs);
			}
			ShareInfo shareInfo = ShareContentFactory.createPeopleShare(VillageActivity.this, title, shareLogoUrl, shareUrl);
			VillageShareListener listener = new VillageShareListener(this);

			MenuFactory.showMiddleSharewindow(getSupportFragmentManager(), listener, shareInfo, shareUrl);
		}
	}

	/**
	 * 显示小区信息
	 *
	 * @param villageInfo
	 */
	private void bindVillageInfo(SingleVillageInfoVo villageInfo) {
		// A null result or one without a usable id shows a failure toast and hides the share
		// button; villageInfo keeps its old value, so share stays inert.
		if (villageInfo == null) {
			// 取消所有crouton提示
			Crouton.cancelAllCroutons();

			Crouton.makeText("获取小区信息失败", Style.FAIL).show();  // 空值处理
			findViewById(R.id.i1).setVisibility(View.INVISIBLE);//隐藏分享入口
			return;
		}

		String villageId = villageInfo.getVillageId();
		if (TextUtils.isEmpty(villageId) || "null".equalsIgnoreCase(villageId)) {
			// 取消所有crouton提示
			Crouton.cancelAllCroutons();

			Crouton.makeText("获取小区信息失败", Style.FAIL).show();
			findViewById(R.id.i1).setVisibility(View.INVISIBLE);//隐藏分享入口
			return;
		}

		// Stored only after the id check, so share always sees a validated record.
		this.villageInfo = villageInfo;

		// Banner处理
		List<SingleVillageInfoVo.BannerEntity> bannerList = this.villageInfo.getBanner();

		if (bannerList != null && bannerList.size() > 0) {
			// The extra 50dp lets the 202/203 scroll land below the banner strip that is inflated
			// next.
			headerOffset += DensityUtils.dipToPx(50.0F);

			ViewStub bannerStub = (ViewStub) findViewById(R.id.i8);
			bannerStub.inflate();
			bannerStub.setVisibility(View.VISIBLE);

			String bannerLogoUrl = villageInfo.bannerLogoUrl;
			if (!TextUtils.isEmpty(bannerLogoUrl)) { // 小区logo处理
				SimpleDraweeView logoView = (SimpleDraweeView) findViewById(R.id.ajz);
				logoView.setImageURI(Uri.parse(bannerLogoUrl));
				logoView.setVisibility(View.VISIBLE);
			}

			ViewFlipper flipper = (ViewFlipper) findViewById(R.id.ak0);
			// One inflated item per banner, each bound and added to the flipper in list order.
			for (int index = 0; index < bannerList.size(); index++) {
				View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.k_, flipper, false);

				bindBanner(view, bannerList.get(index));
				flipper.addView(view);
			}
			// Auto-flipping and its animations are set up only when there are at least two
			// banners.
			if (bannerList.size() > 1) {
				flipper.setInAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.a3));
				flipper.setOutAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.a4));

				flipper.startFlipping();
			}
		}

		TextView infoText = (TextView) findViewById(R.id.i6);//宝贝说明文字

		// Only the exact string "1" counts as followed; any other value, null included, shows the
		// follow state.
		if ("1".equals(villageInfo.getIsFavorite())) { //加载头部是否收藏
			followView.setStatus(2, unfollowText);
		} else {
			followView.setStatus(0, followText);
		}

		String image = villageInfo.getVillageDetailImage(); //加载头部
		if (!TextUtils.isEmpty(image)) {
			// A path without an http or https scheme is treated as relative to the picture server.
			if (!image.startsWith("http://") && !image.startsWith("https://")) {
				image = FileUtil.getPicServerURL() + image;
			}
			headerImage.setImageURI(Uri.parse(image));
		}


		followView.setVisibility(View.VISIBLE);
		String name = villageInfo.getVillageName();
		if (!TextUtils.isEmpty(name)) {
			titleView.setText(name);
			titleTextView.setText(name);
		}

		String num = villageInfo.getInfoNum();//加载头部文字
		// A missing or "null" count is shown as 0, with the number coloured through Html.fromHtml.
		if (TextUtils.isEmpty(num) || "null".equalsIgnoreCase(num)) {
			num = "0";
		}
		infoText.setText(Html.fromHtml("<font color='#ffcd00'>" + num + "</font>件宝贝"));

		// The follow click listener is attached only here, after a valid detail result.
		followView.setOnClickListener(new VillageStatClickListener(this));  //关注事件监听
	}

	/**
	 * 绑定Banner
	 * @param view
	 * @param banner
	 */
	private void bindBanner(View view, SingleVillageInfoVo.BannerEntity banner) {
		TextView tagText = (TextView) view.findViewById(R.id.ajx);

		TextView infoText = (TextView) view.findViewById(R.id.ajy);

		String content = banner.getTitle();
		String tag = banner.getTag();
		String goUrl = banner.getGoUrl();


		// The tag view is set and shown only for a non-empty tag; otherwise it keeps its layout
		// visibility.
		if (!TextUtils.isEmpty(tag)) {
			tagText.setText(tag);
			tagText.setVisibility(View.VISIBLE);
		}

		infoText.setText(content);
		// A banner becomes clickable only when CityAreaManager accepts its goUrl.
		if (CityAreaManager.getInstance().isCityAvailable(goUrl)) {
			view.setOnClickListener(new VillageJumpClickListener(this, goUrl));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 202 returning with result 203 scrolls the page to headerOffset.
		if (requestCode == 202 && resultCode == 203) {
			scrollView.smoothScrollTo(0, headerOffset);
		}
	}

	/**
	 * 重设Query数据
	 */
	final void reload() {
		// Restarts paging from page 1 with the current category and sort; the page-1 result
		// replaces the grid contents.
		setOnBusy(true);
		pageIndex = 1;
		loadedPage = 1;
		requestGoods(pageIndex, NetworkConfig.defaultPageSize);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {  //点击商品列表的条目监听
		DebugLog.log("点击了条目" + id);
		Intent intent = new Intent(VillageActivity.this, GoodsDetailActivity.class);
		SearchResultVo vo = (SearchResultVo) goodsAdapter.getItem(position);
		intent.putExtra("FROM", "8");
		// Grid positions map straight to adapter items; the metric extra is added only when
		// present.
		intent.putExtra("INFO_ID",String.valueOf(vo.getInfoId()));
		if(vo.metric != null){
			intent.putExtra("METRIC",vo.metric);
		}
		VillageActivity.this.startActivity(intent);

		LegoUtils.trackEvent("PAGEVILLAGE", "VILLAGECLICK");
	}


	@Override
	public void finish() {
		Intent intent = new Intent();
		Bundle b = new Bundle();
		b.putString("SEARCH_VILLAGE_ID", villageId);
		// IS_ADD is true only when the follow view exists and is at status 2.
		b.putBoolean("IS_ADD", followView != null && followView.getStat() == 2);
		intent.putExtras(b);
		setResult(resultCode, intent);
		super.finish();
	}

	@Override
	public void eventCallBack(RequestEvent event) {

	}

	@Override
	public void eventCallBackMainThread(RequestEvent event) {
		// Each event type goes to its handler; the busy indicator is cleared after any event,
		// matched or not.
		if (event instanceof SearchResultEvent) {
			onGoodsResult((SearchResultEvent) event);
		} else if (event instanceof VillageInfoEvent) {
			bindVillageInfo(((VillageInfoEvent) event).getVillage());
		} else if (event instanceof SelectionEvent2) {
			onFollowResult((SelectionEvent2) event);
		} else if (event instanceof CateListEvent) {
			onCategoriesResult((CateListEvent) event);
		} else if (event instanceof ResultHolderEvent) {
			onLocationResult((ResultHolderEvent) event);
		}
		setOnBusy(false);
	}

	/**
	 * 请求搜索数据
	 *
	 */
	void requestGoods(int page, int size) {
		Map<String, String> params = new HashMap<String, String>();

		params.put("villageId", villageId);

		UserManager um = UserManager.getInstance();
		// The user id is sent only when a login key is present.
		if (!TextUtils.isEmpty(um.getLoginKey())) {
			params.put("reqUid", um.getUid());
		}

		// The gender parameter is sent only with the first page.
		if (page == 1) {
			String gender = String.valueOf(um.getUser().getGender());
			if (!TextUtils.isEmpty(gender)) {
				params.put("sex", gender);
			}
		}

		if (!TextUtils.isEmpty(cateId)) {
			params.put("cateId", cateId);
		}

		params.put("pageNum", String.valueOf(page));
		params.put("pageSize", String.valueOf(size));
		params.put("villageSort", sortType);

		if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
			params.put("lat", latitude);
			params.put("lng", longitude);
		}

		SearchResultEvent event = new SearchResultEvent();
		event.setExtras(params);
		event.setPage(page);
		event.setRequestQueue(getRequestQueue());
		event.setStatus(2);
		event.setCallBack(this);
		EventManager.dispatchEvent(event);
	}

	/**
	 * 服务器端请求返回的商品数据
	 *
	 * @param event
	 */
	private void onGoodsResult(SearchResultEvent event) {
		int p = event.getPage();
		List<SearchResultVo> results = event.getResults();
		// A page-1 result always ends the pull-to-refresh, replaces the items, scrolls the grid to
		// the top and toggles the empty view.
		if (p == 1) {
			refreshLayout.onRefreshComplete();
			pageIndex = p + 1;
			goodsAdapter.setItems(results);
			goodsGrid.smoothScrollToPosition(0);
			if (results == null || results.isEmpty()) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}

			if (firstLoad) {
				scrollView.smoothScrollTo(0, 0);
				firstLoad = false;
			}
		} else {  //加载更多
			// A later-page result is used only if it is the page expected next; a result for any
			// other page number is dropped.
			if (p == pageIndex) {
				if (results != null && results.size() != 0) {
					pageIndex = p + 1;
					goodsAdapter.addItems(results);
				} else {
					loadedPage = pageIndex - 1; //没有商品，不再上拉加载
					DebugLog.log("没有更多数据");
				}
			}
		}
	}

	void requestFollow(String villageId, boolean isFollow) {
		DebugLog.log("关注或者取消事件：" + villageId + "-" + isFollow);
		SelectionEvent2 event = new SelectionEvent2();
		// The follow request carries only the village id as its text and the requested state as
		// its selected flag.
		event.setText(villageId);  //关注事件中只传输VillageID
		event.setSelected(isFollow);
		event.setCallBack(this);
		event.setRequestQueue(getRequestQueue());
		EventManager.dispatchEvent(event);
	}

	private void onFollowResult(SelectionEvent2 event) {

		// Data "1" means success and sets the view to the requested state. On failure the view
		// goes back to the opposite state, and the failure toast is left out when total is -8.
		if ("1".equals(event.getData())) {
			if (event.isSelected()) {
				Crouton.makeText("关注成功", Style.SUCCESS).show();
				followView.setStatus(2, unfollowText);
			} else {
				Crouton.makeText("取消关注成功", Style.SUCCESS).show();
				followView.setStatus(0, followText);
			}
		} else {
			if (-8 != event.getTotal()) {
				Crouton.makeText("操作失败", Style.FAIL).show();
			}
			if (event.isSelected()) {
				followView.setStatus(0, followText);
			} else {
				followView.setStatus(2, unfollowText);
			}
		}

	}

	/**
	 * 请求地理位置
	 */
	private void requestLocation() {
		ResultHolderEvent locationEvent = new ResultHolderEvent(getApplicationContext());
		locationEvent.setCallBack(this);
		EventManager.dispatchEvent(locationEvent);
	}

	private void onLocationResult(ResultHolderEvent event) {
		LocationVo location = (LocationVo) event.getData();
		// No location (none held and no fix within the module's wait): requests keep going
		// without lat and lng.
		if (location == null) {
			return;
		}
		// The stored values are used by the next goods request only; no new request is sent from
		// here.
		latitude = String.valueOf(location.getLatitude());
		longitude = String.valueOf(location.getLongitude());
	}



	/**
	 * 获取分类列表
	 */
	private void requestCategories(){
		CateListEvent event = new CateListEvent();
		event.setRequestQueue(getRequestQueue());
		event.setCallBack(this);
		EventManager.dispatchEvent(event);
	}

	private void onCategoriesResult(CateListEvent event){
		// A null or empty list leaves the tab view's categories unchanged.
		if(event.cates == null || event.cates.isEmpty()){
			DebugLog.log("小区获取分类为空或失败");
			return;
		}

		// An "all" entry with only a name set is put at index 0, ahead of the server categories.
		CateInfo cate = new CateInfo();
		cate.setCateName("全部");

		if(event.cates == null){
			event.cates = new ArrayList<>();
		}
		event.cates.add(0,cate);
		villageTabView.setCategoryList(event.cates);
	}
}
