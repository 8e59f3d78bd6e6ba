/*
 * Builds and drives the home page's top bar: a background image, a search hint flipper, a
 * right-side entry image and a mini banner, all positioned from the status bar height plus
 * dimension resources. The view must be created from a TempBaseActivity, and bindFragment must run
 * before onScroll, because it sets topBarLayoutParams and subscribes the bar to the fragment's
 * view model. Each config delivered through onChanged updates the header style and the two
 * operation slots, and a cached config suppresses tracking. Scrolling shrinks the bar, raises the
 * search box, widens its right margin and fades the mini banner. Search hints come from
 * SearchHintUtils whenever a header request ends, whatever its outcome.
 */
package com.ralsavex.jethome.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.request.HeaderDataRequest;
import com.dortefen.ralsavex.utils.SearchHintUtils;
import com.dortefen.ralsavex.vo.search.SearchHintVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo2;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.JetHomeFragment;
import com.ralsavex.jethome.viewmodel.JetHomeIndexPageViewModel;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
import com.ralsavex.jethome.vo.JetOperaLeftVo;
import com.ralsavex.jethome.vo.JetOperaRightVo;
import com.ralsavex.jethome.vo.JetTopOperaVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.uilib.common2.StatusBarUtils;
import com.ralsavex.util.util.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.vo.RouteBus;
import com.ralsavex.zzrouter.vo.RouteCallback;

import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

/**
 * Implements the raw Observer so the bar itself can be registered on the view model's LiveData;
 * onChanged casts each value to JetHomeIndexPageInfoVo.
 */
@NBSInstrumented
public class JetHomeTopBar extends ZZFrameLayout implements View.OnClickListener, Observer {
	/**
	 * Read by PatchProxy.proxy at the top of each method; when the returned result reports
	 * isSupported, the method returns at once, with the proxy's result where it has one, and skips
	 * its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Held for a later search-word request and assigned outside this class; applyPendingRequest
	 * reads and clears both fields together.
	 */
	public static String pendingPrimaryParam;
	public static String pendingSecondaryParam;

	private ZZSimpleDraweeView backgroundImage;
	// 搜索跑马灯容器
	private ZZFrameLayout searchContainer;
	/**
	 * Shows one or two search hints per page, filled by flipperAdapter.
	 */
	private AdapterViewFlipper searchFlipper;
	/**
	 * Created on the first refreshSearchFlipper call that has hints, then reused.
	 */
	private SearchFlipperAdapter flipperAdapter;
	// 更多分类入口
	private ZZSimpleDraweeView rightOperaImage;
	// 迷你banner
	private ZZSimpleDraweeView miniBanner;

	/**
	 * Cast from the constructor's context, so inflating this view from any other context type
	 * throws in init.
	 */
	private TempBaseActivity mActivity;

	private String searchBarColor;

	private int statusBarHeight;
	/**
	 * Defaults to true, so init must pass force to get the first mode applied.
	 */
	private boolean lightStatusBar = true;
	/**
	 * Set from each config; when true, tracking calls are skipped and applyHeaderStyle keeps the
	 * earlier headPicUrl.
	 */
	private boolean isCached = false;
	/**
	 * Running total of dy from onScroll, never below zero.
	 */
	private int scrollOffset;
	/**
	 * Distance the search container's top margin travels: initial margin minus minTopMargin.
	 */
	private int scrollRange;
	private int minTopMargin;
	private int maxRightMargin;
	private int minRightMargin;
	/**
	 * Span that rightFraction scales, from minRightMargin up to maxRightMargin.
	 */
	private int rightMarginRange;
	/**
	 * Reads lightStatusBar when it runs rather than when it is posted, so if several posts are
	 * pending, each applies the latest requested mode.
	 */
	private final Runnable statusBarRunnable = new Runnable() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void run() {
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33553, new Class[0], void.class).isSupported) {
				return;
			}

			StatusBarUtils.setStatusBarMode(mActivity, lightStatusBar);
		}
	};
	// 滚动过程中跑马灯的LayoutParams
	private FrameLayout.LayoutParams flipperLayoutParams;
	/**
	 * Mutated in place by updateLayoutParams and onScroll; the changes show after the next layout
	 * pass.
	 */
	private FrameLayout.LayoutParams backgroundLayoutParams;
	private JetHomeFragment fragment;
	private JetHomeIndexPageViewModel viewModel;
	/**
	 * Stays unchanged while configs are cached, so a cached config can reuse the last live
	 * picture.
	 */
	private String headPicUrl;
	private List<JetOperaLeftVo> leftOperaList;
	private JetOperaRightVo rightOpera;
	/**
	 * Null until bindFragment runs; onScroll writes its height.
	 */
	private ViewGroup.LayoutParams topBarLayoutParams;

	/**
	 * Toggled through setSwitcherClick; when false, the mini banner's click does nothing beyond
	 * tracking.
	 */
	private boolean switcherClickable = true;

	/**
	 * Height that is added to the status bar height for both the background and the bar's starting
	 * height.
	 */
	public final float topBarBaseHeight = AppUtils.getResUtil().getDimension(R.dimen.mq);

	public JetHomeTopBar(@NonNull Context context) {
		this(context, null);
	}

	public JetHomeTopBar(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The two shorter constructors chain here, so init runs once whichever one the inflater uses.
	 */
	public JetHomeTopBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 33525, new Class[]{Context.class}, void.class).isSupported) {
			return;
		}
		this.mActivity = (TempBaseActivity) context;

		statusBarHeight = StatusBarUtils.getStatusBarHeight();

		// Attaches the inflated layout to this view, so the findViewById calls below look inside
		// it.
		LayoutInflater.from(context).inflate(R.layout.a7b, this, true);

		backgroundImage = findViewById(R.id.b3q);
		searchContainer = findViewById(R.id.a_a);
		searchFlipper = findViewById(R.id.dz_);

		rightOperaImage = findViewById(R.id.clb);
		miniBanner = findViewById(R.id.ck3);
		// 曝光埋点
		ExposureTracker.INSTANCE.setSectionId(miniBanner, "1");
		ExposureTracker.INSTANCE.setSortPosition(miniBanner, Integer.valueOf(0), null);
		ExposureTracker.INSTANCE.setSectionId(rightOperaImage, "2");
		ExposureTracker.INSTANCE.setSortPosition(rightOperaImage, Integer.valueOf(0), null);
		ExposureTracker.INSTANCE.setSectionId(searchContainer, "3");
		ExposureTracker.INSTANCE.setSortPosition(searchContainer, Integer.valueOf(0), null);

		// Must follow the lookups above, since it reads and changes the found views' layout
		// params.
		updateLayoutParams();

		searchContainer.setOnClickListener(this);
		rightOperaImage.setOnClickListener(this);

		// Forced because lightStatusBar already starts true, and an unforced call with the same
		// value would post nothing.
		updateStatusBar(true, true);
	}

	/**
	 * Shows the picture URL stored under top_bg, sized to the screen width; with nothing stored,
	 * it shows the bundled resource image instead.
	 */
	public void loadTopBackground() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33526, new Class[0], void.class).isSupported) {
			return;
		}
		String s = AppUtils.getSpUtil().getString("top_bg", "");
		if (!TextUtils.isEmpty(s)) {
			ImageUtils.setImageUrl(backgroundImage, ImageUtils.convertImageUrl(s, DimenUtils.getScreenWidth()));
		} else {
			ImageUtils.setImageUri(backgroundImage, Uri.parse("res://app.example/2131232667"));
		}
	}

	private void updateLayoutParams() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33527, new Class[0], void.class).isSupported) {
			return;
		}
		backgroundLayoutParams = (FrameLayout.LayoutParams) backgroundImage.getLayoutParams();
		// 设置背景高度
		backgroundLayoutParams.height = (int) (statusBarHeight + topBarBaseHeight);

		// 设置跑马灯容器的默认位置
		int initialTopMargin = (int) (statusBarHeight + AppUtils.getResUtil().getDimension(R.dimen.lj));
		this.minTopMargin = (int) (statusBarHeight + AppUtils.getResUtil().getDimension(R.dimen.mp));
		this.minRightMargin = (int) AppUtils.getResUtil().getDimension(R.dimen.jh);
		this.maxRightMargin = (int) AppUtils.getResUtil().getDimension(R.dimen.lx);
		// Example: with an initial margin of 120 and a minimum of 80, scrollRange is 40, and
		// onScroll moves the container through those 40 pixels.
		scrollRange = initialTopMargin - minTopMargin;
		rightMarginRange = this.maxRightMargin - this.minRightMargin;

		// Kept as a field so onScroll can change this same params object without fetching it
		// again.
		flipperLayoutParams = (FrameLayout.LayoutParams) searchContainer.getLayoutParams();
		flipperLayoutParams.topMargin = initialTopMargin;

		((FrameLayout.LayoutParams) rightOperaImage.getLayoutParams()).topMargin = (int) (statusBarHeight + AppUtils.getResUtil().getDimension(R.dimen.mp));

		((FrameLayout.LayoutParams) miniBanner.getLayoutParams()).topMargin = (int) (statusBarHeight + AppUtils.getResUtil().getDimension(R.dimen.mp));

		((FrameLayout.LayoutParams) miniBanner.getLayoutParams()).width = DimenUtils.dp2px(360);
		((FrameLayout.LayoutParams) miniBanner.getLayoutParams()).height = DimenUtils.dp2px(60);

		// Fills the flipper from any hints that are already stored, before any request has
		// returned.
		refreshSearchFlipper();
	}

	/**
	 * Sets the bar's starting height, registers the bar as observer of the fragment-scoped view
	 * model with the fragment as lifecycle owner, and asks for search words with primary parameter
	 * "1".
	 */
	public void bindFragment(JetHomeFragment fragment) {
		if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 33528, new Class[]{JetHomeFragment.class}, void.class).isSupported) {
			return;
		}
		this.fragment = fragment;
		topBarLayoutParams = getLayoutParams();
		topBarLayoutParams.height = (int) (statusBarHeight + topBarBaseHeight);

		viewModel = new ViewModelProvider(fragment).get(JetHomeIndexPageViewModel.class);
		viewModel.getInfoLiveData().observe(fragment, this);
		requestSearchWords("1", null);
	}

	/**
	 * One-shot: both static fields are cleared before the request is sent, so a second call with
	 * nothing new set sends nothing. Only a non-null primary parameter triggers a request.
	 */
	public void applyPendingRequest() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33529, new Class[0], void.class).isSupported) {
			return;
		}

		String sp = pendingSecondaryParam;
		pendingSecondaryParam = null;
		String p = pendingPrimaryParam;
		pendingPrimaryParam = null;
		if (p != null) {
			requestSearchWords(p, sp);
		}
	}

	/**
	 * Sends HeaderDataRequest, cancellable through the activity when there is one. Success,
	 * failure and error all end in refreshSearchFlipper, so the flipper is rebuilt from
	 * SearchHintUtils in every case.
	 */
	private void requestSearchWords(String primaryParam, String secondaryParam) {
		if (PatchProxy.proxy(new Object[]{primaryParam, secondaryParam}, this, changeQuickRedirect, false, 33530, new Class[]{String.class, String.class}, void.class).isSupported) {
			return;
		}
		RequestBuilder.newInstance().create(HeaderDataRequest.class)
				.setPrimaryParam(primaryParam)
				.setSecondaryParam(secondaryParam)
				.sendWithType(mActivity == null ? null : mActivity.getCancellable(), new IReqWithEntityCaller<SearchResultVo2>() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onSuccess(@Nullable SearchResultVo2 o, RequestTask requestInfo) {
						if (PatchProxy.proxy(new Object[]{o, requestInfo}, this, changeQuickRedirect, false, 33552, new Class[]{Object.class, RequestInfo.class}, void.class).isSupported) {
							return;
						}
						// The response object is passed on, but the refresh reads its hints from
						// SearchHintUtils, not from this argument.
						handleSearchWords(o, requestInfo);
					}

					public void handleSearchWords(@Nullable SearchResultVo2 searchResultVo2, RequestTask requestInfo) {
						if (PatchProxy.proxy(new Object[]{searchResultVo2, requestInfo}, this, changeQuickRedirect, false, 33549, new Class[]{SearchResultVo2.class, RequestInfo.class}, void.class).isSupported) {
							return;
						}
						refreshSearchFlipper();
					}

					@Override
					public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
						if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo}, this, changeQuickRedirect, false, 33550, new Class[]{ReqFailure.class, RequestInfo.class}, void.class).isSupported) {
							return;
						}
						refreshSearchFlipper();
					}

					@Override
					public void onError(ReqError reqError, RequestTask requestInfo) {
						if (PatchProxy.proxy(new Object[]{reqError, requestInfo}, this, changeQuickRedirect, false, 33551, new Class[]{ReqError.class, RequestInfo.class}, void.class).isSupported) {
							return;
						}
						refreshSearchFlipper();
					}
				});
	}

	/**
	 * Hides the flipper when the stored result is missing or has no goods. Otherwise it picks the
	 * display type and hands the same list to the adapter.
	 */
	public void refreshSearchFlipper() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33531, new Class[0], void.class).isSupported) {
			return;
		}
		final SearchResultVo2 vo = SearchHintUtils.getSearchHintResult();
		if (vo == null || AppUtils.getListUtil().isEmpty(vo.getGoods())) {
			searchFlipper.setVisibility(GONE);
		} else {
			List<SearchHintVo> hints = vo.getGoods();
			searchFlipper.setVisibility(VISIBLE);

			int type = 0;
			// Two hints per page only when there are at least two hints and the app config allows
			// it; a single hint always uses one per page.
			if (hints.size() > 1 && AppConfig.isDoubleSearchHintEnabled()) {
				type = 1;
			} else {
				type = 0;
			}

			if (flipperAdapter == null) {
				flipperAdapter = new SearchFlipperAdapter();
				searchFlipper.setAdapter(flipperAdapter);
			}
			// Type is set before setData, because setData triggers notifyDataSetChanged and
			// getCount and getView must see the new type.
			flipperAdapter.setType(type);
			flipperAdapter.setData(hints);
		}
	}

	/**
	 * Posts the status bar runnable only when the mode changes or force is true, so repeated calls
	 * with the same value cost nothing.
	 */
	public void updateStatusBar(boolean lightStatusBar, boolean force) {
		if (PatchProxy.proxy(new Object[]{new Byte(lightStatusBar ? (byte) 1 : (byte) 0), new Byte(force ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33532, new Class[]{boolean.class, boolean.class}, void.class).isSupported) {
			return;
		}

		if (this.lightStatusBar != lightStatusBar || force) {
			this.lightStatusBar = lightStatusBar;
			// Posting defers the change to the view's message queue instead of applying it during
			// the caller's frame.
			post(statusBarRunnable);
		}
	}

	/**
	 * Reapplies the current mode unconditionally, for example after another screen has changed the
	 * status bar.
	 */
	public void refreshStatusBar() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33533, new Class[0], void.class).isSupported) {
			return;
		}

		post(statusBarRunnable);
	}

	@Override
	public void onClick(View v) {
		if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 33534, new Class[]{View.class}, void.class).isSupported) {
			return;
		}
		
		// The enter and exit calls bracket the handler for click instrumentation; the exit call is
		// reached on every path below.
		NBSActionInstrumentation.onClickEventEnter(v, this);
		AutoTrackClick.INSTANCE.autoTrackOnClick(v);

		// Acts only for the right entry image, and only when it has a non-empty jump URL.
		if (v.getId() == R.id.clb) {
			if (rightOpera != null && !TextUtils.isEmpty(rightOpera.getJumpUrl())) {
				// 点击埋点
				if (!isCached) {
					HomeTrackUtils.trace("homeTab", "allCateEntranceClick", "postId", rightOpera.getPostId());
				}
				RouterBuilder.parse(rightOpera.getJumpUrl())
						.navigate(getContext());
			}
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Opens the search page carrying one hint's text, jump target and source, then records the
	 * click with abTest "0". A missing activity or hint does nothing.
	 */
	private void jumpToSearchHint(SearchHintVo hint) {
		if (PatchProxy.proxy(new Object[]{hint}, this, changeQuickRedirect, false, 33535, new Class[]{SearchHintVo.class}, void.class).isSupported) {
			return;
		}

		if (mActivity == null || hint == null) {
			return;
		}
		
		RouterBuilder.build()
				.setTradeLine("core")
				.setPageType("search")
				.setAction("jump")
				.setParam("from", "14")
				.setParam("searchWordHintText", hint.getShowName() == null ? "" : hint.getShowName())
				.setParam("searchWordHintJumpUrl", hint.getJumpGoods())
				.setParam("searchWordHintFrom", hint.getSearchFrom())
				.navigate(mActivity);
		// 埋点
		HomeTrackUtils.trace("homeTab", "homeSearchClick", "configText", hint.getShowName() == null ? "" : hint.getShowName(), "jumpUrl", hint.getJumpGoods(), "abTest", "0");
	}

	/**
	 * Same as jumpToSearchHint, but also passes the second hint's text. Tracking joins the two
	 * texts and the two jump targets with "|" and reports abTest "1".
	 */
	private void jumpToSearchHints(SearchHintVo hint, SearchHintVo hint2) {
		if (PatchProxy.proxy(new Object[]{hint, hint2}, this, changeQuickRedirect, false, 33536, new Class[]{SearchHintVo.class, SearchHintVo.class}, void.class).isSupported) {
			return;
		}

		if (mActivity == null || hint == null) {
			return;
		}

		RouterBuilder.build()
				.setTradeLine("core")
				.setPageType("search")
				.setAction("jump")
				.setParam("from", "14")
				.setParam("searchWordHintText", hint.getShowName() == null ? "" : hint.getShowName())
				.setParam("searchWordHintJumpUrl", hint.getJumpGoods())
				.setParam("searchWordHintFrom", hint.getSearchFrom())
				.setParam("searchWordHintTextTwo", hint2.getShowName() == null ? "" : hint2.getShowName())
				.navigate(mActivity);

		// 数据上报
		HomeTrackUtils.trace("homeTab", "homeSearchClick", "configText",
				(hint.getShowName() == null ? "" : hint.getShowName()) + "|" + (hint2.getShowName() == null ? "" : hint2.getShowName()),
				"jumpUrl", hint.getJumpGoods() + "|" + hint2.getJumpGoods(), "abTest", "1");
	}

	/**
	 * Null configs are ignored. The header style is applied even when the config has no top
	 * operation block; in that case the stored operation entries are not replaced.
	 */
	public void setConfigInfo(JetHomeIndexPageInfoVo info) {
		if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 33537, new Class[]{JetHomeIndexPageInfoVo.class}, void.class).isSupported) {
			return;
		}
		if (info == null) {
			return;
		}
		// Set first, because applyHeaderStyle and the tracking in showMiniBanner read it.
		this.isCached = info.isCache();

		applyHeaderStyle(info);
		JetTopOperaVo operaVo = info.getTopOpera();
		if (operaVo == null) {
			return;
		}
		this.rightOpera = operaVo.getRightOpera();
		this.leftOperaList = operaVo.getLeftOpera();
		applyOperaImages();
	}

	/**
	 * Updates the background and the search box border color from a config.
	 */
	private void applyHeaderStyle(JetHomeIndexPageInfoVo info) {
		if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 33538, new Class[]{JetHomeIndexPageInfoVo.class}, void.class).isSupported) {
			return;
		}
		searchBarColor = info.getSearchBarColor();
		// 非缓存需去更新缓存的数据
		if (!isCached) {
			headPicUrl = info.getHeadPicUrl();
		}

		if (!AppUtils.getStringUtil().isEmpty(headPicUrl)) {
			String oldBg = AppUtils.getSpUtil().getString("top_bg", "");
			// 避免重复加载同一张图片
			if (!AppUtils.getStringUtil().isEqual(headPicUrl, oldBg)) {
				AppUtils.getSpUtil().setString("top_bg", headPicUrl);
				ImageUtils.setImageUrl(backgroundImage, ImageUtils.convertImageUrl(headPicUrl, DimenUtils.getScreenWidth()));
			}
		} else if (!isCached) {
			AppUtils.getSpUtil().setString("top_bg", "");
			ImageUtils.setImageUri(backgroundImage, Uri.parse("res://app.example/2131232667"));
		}

		// Restrokes the flipper's background, which must be a GradientDrawable. An unparseable
		// color falls back to color uk.
		if (!AppUtils.getStringUtil().isEmpty(searchBarColor)) {
			// 搜索框颜色动态获取
			((GradientDrawable) searchFlipper.getBackground())
					.setStroke((int) AppUtils.getResUtil().getDimension(R.dimen.j6),
							AppUtils.getStringUtil().parseColor(searchBarColor, AppUtils.getResUtil().getColor(R.color.uk)));
		}

	}

	/**
	 * Shows the mini banner only when there are left entries, and loads the right entry's image
	 * with width 0 passed to convertImageUrl.
	 */
	private void applyOperaImages() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33539, new Class[0], void.class).isSupported) {
			return;
		}

		if (!AppUtils.getListUtil().isEmpty(leftOperaList)) {
			showMiniBanner();
		}
		if (rightOpera != null) {
			ImageUtils.loadImageUrl(rightOperaImage, ImageUtils.convertImageUrl(rightOpera.getBgImage(), 0));
		}
	}

	private void showMiniBanner() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33540, new Class[0], void.class).isSupported) {
			return;
		}
		if (!AppUtils.getListUtil().isEmpty(leftOperaList)) {
			// Only the first left entry is shown; any further entries are ignored here.
			final JetOperaLeftVo leftOpera = leftOperaList.get(0);
			// 数据上报
			if (!isCached) {
				HomeTrackUtils.trace("homeTab", "minibannerShow", "postId", leftOpera.getPostId());
			}

			ImageUtils.loadImageUrl(miniBanner,
					ImageUtils.convertImageUrl(leftOpera.getPicUrl(), DimenUtils.getBannerImageWidth()));
			// Replaces any earlier listener, so a click always acts on the entry from the latest
			// config.
			miniBanner.setOnClickListener(new View.OnClickListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onClick(View v) {
					if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 33554, new Class[]{View.class}, void.class).isSupported) {
						return;
					}
					NBSActionInstrumentation.onClickEventEnter(v, this);
					AutoTrackClick.INSTANCE.autoTrackOnClick(v);

					final String jumpUrl = leftOpera == null ? null : leftOpera.getJumpUrl();
					if (!TextUtils.isEmpty(jumpUrl) && switcherClickable) {
						// 上报点击埋点
						if (!isCached) {
							HomeTrackUtils.trace("homeTab", "minibannerClick", "postId", leftOpera.getPostId());
						}

						// The route callback is invoked with "mainPage" and "homeScrollFeed". When
						// its tableType is non-null and a fragment is bound, it tells the fragment
						// which ViewPager child to show.
						RouterBuilder.parse(jumpUrl)
								.setRouteCallback(new RouteCallback("mainPage", "homeScrollFeed") {
									public static ChangeQuickRedirect changeQuickRedirect;

									@RouteParam
									String tableType;

									@Override
									public void onInvoked(@NonNull Context context, @NonNull RouteBus routeBus) {
										if (PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 33555, new Class[]{Context.class, RouteBus.class}, void.class).isSupported) {
											return;
										}
										if (tableType != null) {
											if (fragment != null) {
												fragment.notifyViewPagerChild(tableType);
											}
										}
									}
								})
								.navigateFrom(fragment);
					}
					NBSActionInstrumentation.onClickEventExit();
				}
			});
		}
	}

	/**
	 * Turns scroll distance into two progress values, clamps each by switching to its end layout
	 * once it leaves 0 to 1, and then requests a layout.
	 */
	public void onScroll(int dy) {
		if (PatchProxy.proxy(new Object[]{dy}, this, changeQuickRedirect, false, 33541, new Class[]{int.class}, void.class).isSupported) {
			return;
		}

		// dy is signed, so scrolling back decreases the total, and clamping at zero keeps
		// overscroll from pushing it negative.
		scrollOffset += dy;

		if (scrollOffset <= 0) {
			scrollOffset = 0;
		}

		// Both params are set in init, so this returns early only when the layout had none.
		if (flipperLayoutParams == null || backgroundLayoutParams == null) {
			return;
		}

		// The top animation moves at 0.15 of the scroll rate and the right one at 0.5. Example:
		// scrollRange 40, scrollOffset 40 gives fraction 0.15 and rightFraction 0.5; the top
		// completes at about 267 and the right side at 80.
		float fraction = scrollOffset * 0.15f / scrollRange;
		float rightFraction = scrollOffset * 0.5f / scrollRange;

		// 控制顶部滚动动画
		if (fraction >= 0 && fraction <= 1) {
			// Example: scrollRange 40 and fraction 0.5 give offset 20, so the top margin is
			// minTopMargin plus 20.
			float offset = scrollRange * (1 - fraction);
			flipperLayoutParams.topMargin = (int) (minTopMargin + offset);
			flipperLayoutParams.height = (int) (AppUtils.getResUtil().getDimension(R.dimen.ks) + AppUtils.getResUtil().getDimension(R.dimen.lw) * (1 - fraction));

			topBarLayoutParams.height = (int) (statusBarHeight + AppUtils.getResUtil().getDimension(R.dimen.le) + AppUtils.getResUtil().getDimension(R.dimen.lg) * (1 - fraction));
		} else {
			flipperLayoutParams.topMargin = minTopMargin;
			flipperLayoutParams.height = (int) AppUtils.getResUtil().getDimension(R.dimen.ks);

			topBarLayoutParams.height = (int) (statusBarHeight + AppUtils.getResUtil().getDimension(R.dimen.le));
		}

		// 控制搜索框右边距和迷你banner的透明度
		if (rightFraction >= 0 && rightFraction <= 1) {
			// Example: minRightMargin 10, rightMarginRange 50 and rightFraction 0.5 give a margin
			// of 35 and a banner alpha of 0.5.
			flipperLayoutParams.rightMargin = (int) (minRightMargin + rightMarginRange * rightFraction);
			miniBanner.setAlpha(1 - rightFraction);
		} else {
			flipperLayoutParams.rightMargin = maxRightMargin;
			miniBanner.setAlpha(0);

		}

		// The params were changed in place, so a new layout pass is needed for them to take
		// effect.
		requestLayout();
	}

	/**
	 * Starts auto-flipping only if it is not already running, so repeated calls do not restart it.
	 */
	public void startSearchFlipper() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33542, new Class[0], void.class).isSupported) {
			return;
		}

		if (searchFlipper != null && !searchFlipper.isFlipping()) {
			searchFlipper.startFlipping();
		}
	}

	public void stopSearchFlipper() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33543, new Class[0], void.class).isSupported) {
			return;
		}
		if (searchFlipper != null && searchFlipper.isFlipping()) {
			searchFlipper.stopFlipping();
		}
	}

	/**
	 * Returns the collapsed bar height le, plus the status bar height only in immersive mode.
	 * Without a proxy override, it never returns the expanded height.
	 */
	public int getTopBarHeight() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33544, new Class[0], int.class);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		if (StatusBarUtils.isImmersiveEnabled()) {
			return (int) (AppUtils.getResUtil().getDimension(R.dimen.le) + statusBarHeight);
		} else {
			return (int) AppUtils.getResUtil().getDimension(R.dimen.le);
		}
	}

	/**
	 * Stores the flag only once the mini banner view exists; before that, the call is ignored.
	 */
	public void setSwitcherClick(boolean clickable) {
		if (miniBanner != null) {
			switcherClickable = clickable;
		}
	}

	@Override
	public void onChanged(Object info) {
		if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 33546, new Class[]{Object.class}, void.class).isSupported) {
			return;
		}
		applyConfigInfo((JetHomeIndexPageInfoVo) info);
	}

	/**
	 * Delegates to setConfigInfo, which checks for null.
	 */
	public void applyConfigInfo(JetHomeIndexPageInfoVo info) {
		if (PatchProxy.proxy(new Object[]{info}, this, changeQuickRedirect, false, 33545, new Class[]{JetHomeIndexPageInfoVo.class}, void.class).isSupported) {
			return;
		}
		setConfigInfo(info);
	}

	/**
	 * Feeds the flipper either one hint per page (type 0) or two per page (type 1). Each bound
	 * page sets up its own click routing and show tracking.
	 */
	public class SearchFlipperAdapter extends BaseAdapter {
		public static ChangeQuickRedirect changeQuickRedirect;

		/**
		 * 展示模式:
		 * 0：单个
		 * 1:双个
		 */
		private int type;
		/**
		 * Same list object that refreshSearchFlipper got from SearchHintUtils.
		 */
		private List<SearchHintVo> hints;

		SearchFlipperAdapter() {
			this.type = 0;
		}

		public void setData(List<SearchHintVo> hints) {
			if (PatchProxy.proxy(new Object[]{hints}, this, changeQuickRedirect, false, 33556, new Class[]{List.class}, void.class).isSupported) {
				return;
			}
			this.hints = hints;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33557, new Class[0], int.class);
			if (proxyResult.isSupported) {
				return (int) proxyResult.result;
			}
			// In double mode, pages use hints in pairs, and an odd final hint is left out: 5 hints
			// give 2 pages, and the fifth never shows.
			if (type == 1) {
				return AppUtils.getListUtil().isEmpty(hints) ? 0 : hints.size() / 2;
			} else {
				return AppUtils.getListUtil().isEmpty(hints) ? 0 : hints.size();
			}
		}

		@Override
		public Object getItem(int position) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 33558, new Class[]{int.class}, Object.class);
			if (proxyResult.isSupported) {
				return proxyResult.result;
			}
			// Returns the position itself, not a hint.
			return position;
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{i, view, viewGroup}, this, changeQuickRedirect, false, 33559, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
			if (proxyResult.isSupported) {
				return (View) proxyResult.result;
			}
			// Double mode reads hints 2i and 2i+1; page 1 shows hints 2 and 3. A recycled view
			// keeps its layout and gets new text and a new listener.
			if (type == 1) {
				final SearchHintVo hint1 = hints.get(i * 2);
				final SearchHintVo hint2 = hints.get(i * 2 + 1);
				if (view == null) {
					view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a9h, viewGroup, false);
				}
				((TextView) view.findViewById(R.id.dv5)).setText(hint1.getShowName());
				((TextView) view.findViewById(R.id.dv7)).setText(hint2.getShowName());
				// A show event is recorded with abTest "1" each time a page is bound, so flipping
				// back to a page records it again.
				view.setOnClickListener(new View.OnClickListener() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onClick(View v) {
						if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 33560, new Class[]{View.class}, void.class).isSupported) {
							return;
						}
						NBSActionInstrumentation.onClickEventEnter(v, this);
						AutoTrackClick.INSTANCE.autoTrackOnClick(v);
						jumpToSearchHints(hint1, hint2);
						NBSActionInstrumentation.onClickEventExit();
					}
				});


				// 数据上报
				HomeTrackUtils.trace("homeTab", "homeSearchShow", "configText", (hint1.getShowName() == null ? "" : hint1.getShowName()) + "|" +
						(hint2.getShowName() == null ? "" : hint2.getShowName()), "sf",
						hint1.getSearchFrom() + "|" + hint2.getSearchFrom(), "abTest", String.valueOf(type));
			} else {
				// Single mode maps page i straight to hint i and records its show with abTest "0"
				// on every bind.
				final SearchHintVo hint = hints.get(i);
				if (view == null) {
					view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.a9g, viewGroup, false);
				}
				((TextView) view.findViewById(R.id.dv5)).setText(hint.getShowName());
				view.setOnClickListener(new View.OnClickListener() {
					public static ChangeQuickRedirect changeQuickRedirect;

					@Override
					public void onClick(View v) {
						if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 33561, new Class[]{View.class}, void.class).isSupported) {
							return;
						}
						NBSActionInstrumentation.onClickEventEnter(v, this);
						AutoTrackClick.INSTANCE.autoTrackOnClick(v);
						jumpToSearchHint(hint);
						NBSActionInstrumentation.onClickEventExit();
					}
				});

				// 数据上报
				HomeTrackUtils.trace("homeTab", "homeSearchShow", "configText", hint.getShowName() == null ? "" : hint.getShowName(),
						"sf", hint.getSearchFrom(), "abTest", String.valueOf(type));
			}
			return view;
		}

		/**
		 * Does not notify by itself; refreshSearchFlipper calls setData right after, which does.
		 */
		public void setType(int type) {
			this.type = type;
		}
	}
}
