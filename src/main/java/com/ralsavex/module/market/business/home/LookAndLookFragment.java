/*
 * Shows a market home page whose header images, search entry and tab pages come from a top-config
 * object, with a loading, error or empty placeholder over the pager. onCreateView binds the views
 * and calls initPageData, which first reads a cached config and then requests a fresh one over the
 * network. Each config that passes checkMarketTopConfigValid goes to handleReqHomeDataSuccess,
 * which loads images, builds the child fragments once and publishes the config to a ViewModel
 * scoped to the activity. mMarketTopConfigVo holds the last config received, so a failed or empty
 * refresh shows an error only when no valid config is on screen. Every method first asks
 * PatchProxy whether the call is handled elsewhere and returns early if so.
 */
package com.ralsavex.module.market.business.home;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.modulebasepageapi.ILocationHelperService;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.market.business.home.vo.MarketHomeViewModel;
import com.ralsavex.module.market.business.home.vo.MarketTopConfigVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderCallback;
import com.ralsavex.util.interf.IResult;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.util.text.StringUtils2;
import app.storage.callback.FileCache2;
import app.ui.text.StatusBarHelper;
import ui.placeholder.PlaceHolderAttacher;
import app.util.impl.UtilRegistry;
import market.home.data.TopConfigRequest;
import market.home.data.TopConfigReadCallback;
import app.ui.ids2.ViewIds;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ResourceIds;
import app.core.market.res.ColorIds;
import app.patch.PatchDispatcher;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.track2.PageTrack;
import alrator.AlraTor;
import tracking.ErrorMessageUtils;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Page-tracked fragment hosting a tab strip and a ViewPager of child fragments built from the
 * market top config.
 */
@NBSInstrumented
@PageTrack(id = "X1004", level = 1)
public class LookAndLookFragment extends BaseFragment {

	/**
	 * Passed to every PatchProxy.proxy call in this class; the proxy decides from it whether a
	 * method body is replaced.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Child pages shown by the pager, in tab order; filled only once, while it is still empty.
	 */
	private final List<BaseFragment> mFragments = new ArrayList<>();
	/**
	 * Tab data read by position for page titles and click tracking; cleared and refilled together
	 * with mFragments.
	 */
	private final List<MarketTopConfigVo.TabVo> mFragmentTabs = new ArrayList<>();

	private View mRootView;
	private ZZSimpleDraweeView mMarketHomeBgView;
	private ZZSimpleDraweeView mMarketTitleIcon;
	private ZZSimpleDraweeView mMarketSearchIcon;
	private HackyViewPager mViewPager;
	private LottiePlaceHolderLayout mLottiePlaceHolderLayout;
	private HomePagerTab mTabLayout;
	private FragmentStatePagerAdapter mViewPagerAdapter;

	private MarketHomeViewModel mMarketHomeViewModel;
	/**
	 * Last config handed to the cache callback or accepted from the network; it may be null or
	 * invalid after a cache read, and the fail and empty paths check it before replacing the
	 * content.
	 */
	private MarketTopConfigVo mMarketTopConfigVo;
	/**
	 * Kept so that a margin set before the root view exists is applied once onCreateView runs.
	 */
	private int mMarginBottom = 0;
	/**
	 * False until the tab strip reports its first change, which is skipped by tracking.
	 */
	private boolean isTraceTabClick = false;

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// When PatchProxy reports the call as supported, its result is returned in place of the
		// normal body; the same pattern opens each method below.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 65346, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
		// The ViewModel is scoped to the activity, so the config set on it is shared with other
		// fragments of that activity.
		mMarketHomeViewModel = new ViewModelProvider(getActivity()).get(MarketHomeViewModel.class);
		mRootView = inflater.inflate(PublishLayouts.fragment_look_and_look, container, false);
		// The return value is ignored; the call fills the locationHelperService field, which the
		// tab show and tab click tracking read directly.
		getLocationHelperService();
		initStatusBarView(mRootView);
		initView(mRootView);
		// Reapplies any bottom margin set before the view existed, now that mRootView is non-null.
		setMarginBottom(mMarginBottom);
		// Must run after initView, because it uses mLottiePlaceHolderLayout, which initView
		// creates.
		initPageData();

		NBSFragmentSession.fragmentOnCreateViewEnd(this);
		return mRootView;
	}

	/**
	 * A config counts as valid only when it is non-null and its recommend category list is
	 * non-empty; the tab list is not checked here.
	 */
	private boolean checkMarketTopConfigValid(MarketTopConfigVo marketTopConfigVo) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{marketTopConfigVo}, this, changeQuickRedirect, false, 65352, new Class[]{MarketTopConfigVo.class}, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (boolean) proxyResult.result;
		}
		boolean isValid = true;
		if (marketTopConfigVo == null
				|| UtilRegistry.getCollectionUtil().isEmpty(marketTopConfigVo.getRecommendCates())) {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * Created lazily by getLocationHelperService and reused afterwards.
	 */
	private ILocationHelperService locationHelperService;

	private ILocationHelperService getLocationHelperService() {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 65359, new Class[]{}, ILocationHelperService.class);
		if (proxy.isSupported) {
			return (ILocationHelperService) proxy.result;
		}
		if (locationHelperService == null) {
			locationHelperService = AlraTor.getInstance().createCaller(ILocationHelperService.class);
		}
		return locationHelperService;
	}

	/**
	 * -1 means not yet measured; the value stays -1 when the status bar cannot be translucent.
	 */
	private int mStatusBarHeight = -1;

	private int getStatusBarHeight() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 65350, new Class[]{}, Integer.TYPE);
		if (proxyResult.isSupported) {
			return (int) proxyResult.result;
		}
		// Any value of zero or below triggers another lookup, so a failed measurement is retried
		// on each call.
		if (mStatusBarHeight <= 0) {
			if (StatusBarHelper.isStatusBarSupportTranslucent()) {
				mStatusBarHeight = StatusBarHelper.getStatusBarHeight();
			}
		}
		return mStatusBarHeight;
	}

	/**
	 * Shows errorMsg only when no valid config is displayed; if a cached or earlier config is
	 * showing, the failure is silent.
	 */
	private void handleReqFailState(String errorMsg) {
		if (PatchProxy.proxy(new Object[]{errorMsg}, this, changeQuickRedirect, false, 65353, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		if (checkMarketTopConfigValid(mMarketTopConfigVo)) {
			return;
		}
		mLottiePlaceHolderLayout.showErrorMessage(errorMsg);
	}

	/**
	 * Called for both cached and network configs, so each step except fragment building runs again
	 * on every accepted config.
	 */
	private void handleReqHomeDataSuccess(@NonNull MarketTopConfigVo marketTopConfigVo) {
		if (PatchProxy.proxy(new Object[]{marketTopConfigVo}, this, changeQuickRedirect, false, 65354, new Class[]{MarketTopConfigVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Hides the loading or error placeholder before the content is filled in.
		mLottiePlaceHolderLayout.showSuccess();
		// Stretches the background image to the full display width before its image is loaded.
		mMarketHomeBgView.getLayoutParams().width = UtilRegistry.getDeviceUtil().getDisplayWidth();
		UIImageUtils.loadImageWithDefaults(mMarketHomeBgView, UIImageUtils.getImageUrl(marketTopConfigVo.getBgPicture(), 0));
		UIImageUtils.loadImageWithFrescoListener(mMarketTitleIcon, UIImageUtils.getImageUrl(marketTopConfigVo.getTitlePic(), 0));
		UIImageUtils.loadImageNoAutoPlay(mMarketSearchIcon, UIImageUtils.getImageUrl(marketTopConfigVo.getSearchIcon(), 0));
		// enlarge the touch area of the search icon by 10dp on each side
		if (mMarketSearchIcon.getParent() instanceof ViewGroup) {
			// getHitRect gives the icon bounds in its parent's coordinates, which is the space
			// TouchDelegate expects.
			Rect delegateArea = new Rect();
			mMarketSearchIcon.getHitRect(delegateArea);
			// If dp2px returns 30, a hit rect of (100,20,172,92) grows to (70,-10,202,122).
			int span = UtilRegistry.getMathUtil().dp2px(10.0F);
			delegateArea.left -= span;
			delegateArea.top -= span;
			delegateArea.right += span;
			delegateArea.bottom += span;
			((ViewGroup)mMarketSearchIcon.getParent()).setTouchDelegate(new TouchDelegate(delegateArea, mMarketSearchIcon));
		}
		// The click listener is replaced on every accepted config, so only one listener is active.
		mMarketSearchIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 65376, new Class[]{View.class}, Void.TYPE).isSupported) {
					return;
				}
				// The enter and exit instrumentation calls bracket the click work and must stay
				// paired.
				NBSActionInstrumentation.onClickEventEnter(v);
				((RouteBus) StringUtils2.autoTrackSetTradeLine(com.ralsavex.autotrack.sdk.AutoTrackClick.INSTANCE, v, "core"))
						.setPageType("search")
						.setAction("jump")
						.putString("from", "17").jump3(mActivity);
				// Reports the search click after the jump to the search page has been started.
				PatchDispatcher.dispatch("marketHome", "searchBtnClick");
				NBSActionInstrumentation.onClickEventExit();
			}
		});

		// Fragments are built only on the first accepted config; later configs, such as the
		// network refresh after a cached one, do not rebuild the tabs.
		if (mFragments.isEmpty()) {
			this.mFragmentTabs.clear();
			List<MarketTopConfigVo.TabVo> tabList = marketTopConfigVo.getTabList();
			// With a non-empty tab list the tab strip replaces the title icon; otherwise a single
			// MarketHomeFragment is shown under the title icon.
			if (!UtilExport.ARRAY.isEmpty(tabList)) {
				mTabLayout.setVisibility(View.VISIBLE);
				mMarketTitleIcon.setVisibility(View.GONE);
				mFragmentTabs.addAll(tabList);
				for (MarketTopConfigVo.TabVo tabVo : tabList) {
					if (tabVo == null) {
						continue;
					}
					// A tab that is neither free market nor wx chat gets no fragment, and null
					// tabs are skipped.
					if (tabVo.isFreeMarket()) {
						mFragments.add(new MarketHomeFragment());
						continue;
					}
					if (tabVo.isWxChat()) {
						mFragments.add(MarketWebWrapperFragment.newInstance(tabVo.getSlotUrl()));
					}
				}
				// Coordinates default to empty strings when the location service or either
				// coordinate is null.
				String lat = "";
				String lon = "";
				if (locationHelperService != null && locationHelperService.getLatitude() != null && locationHelperService.getLongitude() != null) {
					lat = locationHelperService.getLatitude().toString();
					lon = locationHelperService.getLongitude().toString();
				}
				// Reported once, when the tabs are first built.
				PatchDispatcher.dispatch("guangguang", "tabShow", "lat", lat, "lon", lon);
			} else {
				mTabLayout.setVisibility(View.GONE);
				mMarketTitleIcon.setVisibility(View.VISIBLE);
				mFragments.add(new MarketHomeFragment());
			}
			// The adapter reads mFragments directly, so it must be notified before the tab strip
			// repopulates from it.
			mViewPagerAdapter.notifyDataSetChanged();
			mTabLayout.populateTabs(false);
		}

		// Publishes every accepted config, cached ones included, to observers of the shared
		// ViewModel.
		mMarketHomeViewModel.getMarketTopConfigData().setValue(marketTopConfigVo);
	}

	/**
	 * Also called from the placeholder's retry callback, so it restarts the cache-then-network
	 * sequence.
	 */
	private void initPageData() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 65348, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// The loading state stays until a valid config or a failure updates the placeholder.
		mLottiePlaceHolderLayout.showLoading();
		IResult<MarketTopConfigVo> cacheResult = new IResult<MarketTopConfigVo>() {
			@Override
			public void onComplete(MarketTopConfigVo result) {
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 65371, new Class[]{Object.class}, Void.TYPE).isSupported) {
					return;
				}
				if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 65370, new Class[]{MarketTopConfigVo.class}, Void.TYPE).isSupported) {
					return;
				}
				// Stored even when null or invalid, so later checks see what the cache actually
				// gave.
				mMarketTopConfigVo = result;
				// Cached data is marked as such before display, so consumers of the config can
				// tell it apart from network data.
				if (checkMarketTopConfigValid(result)) {
					result.setCacheData(true);
					handleReqHomeDataSuccess(result);
				}
				// The network request is sent whether or not the cache held a valid config.
				sendMarketTopConfigRequest();
			}
		};
		// show the cached config first, then refresh it from the network
		if (!PatchProxy.proxy(new Object[]{cacheResult}, null, TopConfigRequest.changeQuickRedirect, true, 65523, new Class[]{IResult.class}, Void.TYPE).isSupported) {
			// The read result reaches cacheResult through TopConfigReadCallback; the same key is
			// used when a fresh config is written back.
			FileCache2.obtain(UtilRegistry.getAppUtil().getApplicationContext()).read("getmarkettopconfig", new TopConfigReadCallback(cacheResult));
		}
	}

	/**
	 * Applies translucent status bar styling only while the fragment is visible.
	 */
	private void initStatusBarTranslated() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 65357, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		if (isFragmentVisible()) {
			StatusBarHelper.initStatusBarTranslated(getActivity(), false);
		}
	}

	/**
	 * Sizes the placeholder view to the status bar height so the content starts below the bar.
	 */
	private void initStatusBarView(View rootView) {
		if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 65349, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		View statusBarPlaceHolderView = rootView.findViewById(ViewIds.status_bar_place_holder_view);
		// When the height is not positive, the placeholder keeps its layout defaults.
		if (getStatusBarHeight() > 0) {
			statusBarPlaceHolderView.setVisibility(View.VISIBLE);
			ConstraintLayout.LayoutParams statusBarHolderLayoutParams = (ConstraintLayout.LayoutParams) statusBarPlaceHolderView.getLayoutParams();
			statusBarHolderLayoutParams.height = getStatusBarHeight();
		}
	}

	private void initView(View rootView) {
		if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 65347, new Class[]{View.class}, Void.TYPE).isSupported) {
			return;
		}
		mMarketHomeBgView = rootView.findViewById(ViewIds.market_home_bg);
		mMarketTitleIcon = rootView.findViewById(ViewIds.market_title_icon);
		mMarketSearchIcon = rootView.findViewById(ViewIds.market_search_icon);
		mTabLayout = rootView.findViewById(ViewIds.home_pager_tab);
		mViewPager = rootView.findViewById(ViewIds.view_pager);

		// The adapter is backed by the live lists, so their changes show only after
		// notifyDataSetChanged.
		mViewPagerAdapter = new FragmentStatePagerAdapter(this.getChildFragmentManager()) {
			@Override
			public int getCount() {
				PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 65365, new Class[]{}, Integer.TYPE);
				if (proxyResult.isSupported) {
					return (int) proxyResult.result;
				}
				// Size comes from mFragments, not mFragmentTabs, so the page count follows the
				// fragments actually created.
				return UtilRegistry.getCollectionUtil().getSize(mFragments);
			}

			@NonNull
			@Override
			public Fragment getItem(int position) {
				PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 65366, new Class[]{Integer.TYPE}, Fragment.class);
				if (proxy.isSupported) {
					return (Fragment) proxy.result;
				}
				// Returns the fragment at that position of mFragments.
				return UtilExport.ARRAY.getItem(mFragments, position);
			}

			@Nullable
			@Override
			public CharSequence getPageTitle(int position) {
				PatchProxyResult magicResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 65367, new Class[]{Integer.TYPE}, CharSequence.class);
				if (magicResult.isSupported) {
					return (CharSequence) magicResult.result;
				}
				// With the single fallback page, mFragmentTabs is empty, so the title becomes "".
				MarketTopConfigVo.TabVo item = UtilExport.ARRAY.getItem(mFragmentTabs, position);
				if (item == null) {
					return "";
				}
				return item.getTabTitle();
			}
		};

		mViewPager.setAdapter(mViewPagerAdapter);
		mTabLayout.selTextColor = UtilRegistry.getAppUtil().getColorById(ColorIds.white);
		mTabLayout.unSelTextColor = UtilRegistry.getAppUtil().getColorById(ColorIds.white_alpha_70);
		mTabLayout.selTextSize = 18;
		mTabLayout.unSelTextSize = 18;
		mTabLayout.setBackgroundColor(UtilRegistry.getAppUtil().getColorById(ColorIds.transparent));
		// Binds the tab strip to the pager after the adapter is set, so it can read the page
		// titles.
		mTabLayout.setViewPager(mViewPager);
		mTabLayout.setTabPadding((int) UtilRegistry.getAppUtil().getDimension(ResourceIds.dp8));
		// The pager index is used to look up the tab data for tracking.
		mTabLayout.setHomePageTabChangeV2Listener(new HomePagerTab.HomePageTabChangedV2Listener() {
			@Override
			public void onTabChanged(View tabView, int pagerIndex, int index) {
				if (PatchProxy.proxy(new Object[]{tabView, pagerIndex, index}, this, changeQuickRedirect, false, 65368, new Class[]{View.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
					return;
				}
				// the first tab change is not a user click and is not traced
				if (isTraceTabClick) {
					MarketTopConfigVo.TabVo item = UtilExport.ARRAY.getItem(mFragmentTabs, pagerIndex);
					if (item != null) {
						String lat = "";
						String lon = "";
						if (locationHelperService != null && locationHelperService.getLatitude() != null && locationHelperService.getLongitude() != null) {
							lat = locationHelperService.getLatitude().toString();
							lon = locationHelperService.getLongitude().toString();
						}
						PatchDispatcher.dispatch("guangguang", "tabClick", "tabId", item.getTabType(), "lat", lat, "lon", lon);
					}
				} else {
					isTraceTabClick = true;
				}
			}
		});

		// The placeholder is created here and attached over the pager, so later state changes
		// cover only the pager area.
		mLottiePlaceHolderLayout = new LottiePlaceHolderLayout(rootView.getContext());
		mLottiePlaceHolderLayout.setPlaceHolderBackgroundColor(Color.TRANSPARENT);
		PlaceHolderAttacher.attachToView(mViewPager, mLottiePlaceHolderLayout, new PlaceHolderCallback() {
			@Override
			public void onRetry(IPlaceHolderLayout.State state) {
				if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 65369, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
					return;
				}
				// Retrying reloads from the cache first, then the network.
				initPageData();
			}
		});
	}

	/**
	 * Tied to getCancellable(), so the request follows that cancellation handle.
	 */
	private void sendMarketTopConfigRequest() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 65351, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		HttpRequestBuilder.getInstance().createEntity(TopConfigRequest.class)
				.dispatch(getCancellable(), new IReqWithEntityCaller<MarketTopConfigVo>() {
					@Override
					public void onSuccess(@Nullable MarketTopConfigVo marketTopConfigVo, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{marketTopConfigVo, requestTask}, this, changeQuickRedirect, false, 65375, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						if (PatchProxy.proxy(new Object[]{marketTopConfigVo, requestTask}, this, changeQuickRedirect, false, 65372, new Class[]{MarketTopConfigVo.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						// Logs every response before it is validated.
						ZLog.infoFormat("marketTopConfigVo = %s", marketTopConfigVo);
						// Only a valid response replaces mMarketTopConfigVo, refreshes the page
						// and is written to the cache.
						if (checkMarketTopConfigValid(marketTopConfigVo)) {
							mMarketTopConfigVo = marketTopConfigVo;
							handleReqHomeDataSuccess(marketTopConfigVo);
							// Stores the fresh config under the same key that initPageData reads,
							// so the next start shows it right away.
							if (!PatchProxy.proxy(new Object[]{marketTopConfigVo}, null, TopConfigRequest.changeQuickRedirect, true, 65524, new Class[]{MarketTopConfigVo.class}, Void.TYPE).isSupported && marketTopConfigVo != null) {
								FileCache2.obtain(UtilRegistry.getAppUtil().getApplicationContext()).write("getmarkettopconfig", marketTopConfigVo);
							}
						} else {
							// An invalid response shows the empty state only when nothing valid is
							// on screen.
							if (!checkMarketTopConfigValid(mMarketTopConfigVo)) {
								mLottiePlaceHolderLayout.showEmpty();
							}
						}
					}

					@Override
					public void onError(ReqError error, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 65374, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						// Transport errors show a fixed message; server failures below use the
						// message taken from the response.
						ZLog.infoFormat("marketTopConfigVo = %s", "onError");
						handleReqFailState("网络错误，请稍后重试");
					}

					@Override
					public void onFail(HttpResponse2 response, RequestTask requestTask) {
						if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 65373, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
							return;
						}
						ZLog.infoFormat("marketTopConfigVo = %s", "onFail");
						handleReqFailState(ErrorMessageUtils.getErrorMessage(response));
					}
				});
	}

	@Override
	public void onStart() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 65345, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentStartBegin(this);
		super.onStart();


		NBSFragmentSession.fragmentStartEnd(this);
	}

	/**
	 * Reapplies status bar styling when the fragment is shown or hidden.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 65356, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		super.onHiddenChanged(hidden);
		// Runs after the superclass call, so the check sees the updated hidden state.
		initStatusBarTranslated();
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 65355, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		NBSFragmentSession.fragmentResumeBegin(this);
		super.onResume();
		// Reapplies status bar styling on resume, since another page may have changed it.
		initStatusBarTranslated();

		NBSFragmentSession.fragmentResumeEnd(this);
	}

	/**
	 * Can be called before the view exists; the value is then kept and applied from onCreateView.
	 */
	public void setMarginBottom(int marginBottom) {
		if (PatchProxy.proxy(new Object[]{marginBottom}, this, changeQuickRedirect, false, 65358, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		mMarginBottom = marginBottom;
		if (mRootView != null) {
			// The padding is posted through a Handler on the calling thread's looper, so it takes
			// effect on a later pass of that loop, not at once.
			new Handler().post(new Runnable() {
				public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

				@Override
				public void run() {
					if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 65377, new Class[]{}, Void.TYPE).isSupported) {
						return;
					}
					NBSRunnableInstrumentation.preRunMethod(this);
					// Applies the margin as bottom padding of the root view, leaving the other
					// sides at zero.
					mRootView.setPadding(0, 0, 0, marginBottom);
					NBSRunnableInstrumentation.sufRunMethod(this);
				}
			});
		}
	}
}
