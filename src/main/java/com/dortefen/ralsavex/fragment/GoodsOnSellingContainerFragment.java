/*
 * Hosts a pager of child pages behind a row of text tabs, deciding which pages exist from the
 * entry value and a server tab-status response. onCreateView inflates the layout and calls
 * requestTabShowStatus unless a status is already held; success, failure and error all end in
 * initViewPager, which fills fragmentMap, attaches OnSellPagerAdapter and calls buildTabs.
 * fragmentMap is the shared state: its key order is the page order, so the adapter, the tab views,
 * the page listener and getCurrentTabIndex all convert between a key such as "2" and a page index
 * through it. A tab click moves the pager, and the page listener then updates tabPosition, the tab
 * styling and the click log.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.collection.OrderedMap;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import app.log.ZLog;
import app.myself.gift.TabShowStatusRequest;
import com.dortefen.ralsavex.utils.config.ConfigHolder;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ZZConfigManager;
import com.dortefen.ralsavex.vo.myself.ResponseGetTabShowStatus;
import com.dortefen.ralsavex.webview.WebviewFragment;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.common.utils.WxPopupManager;
import com.ralsavex.module.im.vo.WxOfficialAccountPopupVo;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.CustomViewPager;
import com.ralsavex.uilib.common.LimitViewPager;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.util.interf.CompleteCallback;
import com.ralsavex.zzrouter.core.RouterBuilder;
import com.ralsavex.zzrouter.annotation.RouteParam;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

@RouteParam
@NBSInstrumented
public class GoodsOnSellingContainerFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Read by the PatchProxy.proxy check at the head of every method of this class except the
     * constructor; when that check reports isSupported, the method returns the proxied result, or
     * just returns, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The page fragment stored under tabPosition; set in initViewPager and again on each page
     * change.
     */
    private com.ralsavex.base.page.BaseFragment currentFragment;

    private CustomViewPager viewPager;
    private ZZLinearLayout tabContainer;
    private ZZTextView titleTextView;
    private LottiePlaceHolderLayout placeHolderLayout;
    /**
     * Each of these four flags is set in initViewPager: a tab is included when entry names its key
     * or the tab-status response enables it.
     */
    private boolean hasPriceTab;
    private boolean showWebTab;
    private boolean showZhuanVideoTab;
    /**
     * Null until requestTabShowStatus finishes. After a failed or errored request it holds a fresh
     * status with priceless and video tab set false, so initViewPager still runs and builds at
     * least the "0" page.
     */
    private ResponseGetTabShowStatus tabShowStatus;
    /**
     * Pixel values converted once in the constructor; DP_15 by DP_3 are the bounds of the
     * selected-tab indicator.
     */
    private int tabPadding;
    private int DP_3;
    private int DP_15;
    /**
     * Drawn under the selected tab by styleTab; the same instance is moved from tab to tab.
     */
    private Drawable titleBottomDrawable;
    private boolean showPostAndVideoTab;

    /**
     * Tab key to page fragment, with keys "0", "1", "2", "3" and "5". The adapter and the tab row
     * treat the key at index i as pager page i, so insertion order in initViewPager is the visible
     * tab order.
     */
    private OrderedMap<String, com.ralsavex.base.page.BaseFragment> fragmentMap;

    @RouteParam(name = "pushcode")
    private String pushcode;

    @RouteParam(name = "entry")
    private String tabPosition;

    /**
     * Pixel sizes are computed here, before any view exists; tabPosition defaults to "0", the one
     * key initViewPager creates in every case.
     */
    public GoodsOnSellingContainerFragment() {
        this.fragmentMap = new OrderedMap<String, com.ralsavex.base.page.BaseFragment>();
        this.DP_15 = AppUtils.dimension().dp2px(15.0f);
        this.tabPadding = AppUtils.dimension().dp2px(10.0f);
        this.DP_3 = AppUtils.dimension().dp2px(3.0f);
        this.pushcode = "";
        this.tabPosition = "0";
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6308, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.GoodsOnSellingContainerFragment", container);
        // The views found below are kept in fields because initViewPager, buildTabs and
        // updateTabSelection use them later, possibly after the async tab-status reply.
        final View contentView = inflater.inflate(R.layout.tt, container, false);
        final ZZImageView backBtn = (ZZImageView) contentView.findViewById(R.id.hi);
        this.tabContainer = contentView.findViewById(R.id.d03);
        this.titleBottomDrawable = ContextCompat.getDrawable(AppUtils.app().getApplicationContext(), R.drawable.a0c);
        this.placeHolderLayout = contentView.findViewById(R.id.c14);
        // Retrying from the placeholder repeats the tab-status request, whose callbacks then build
        // the pager.
        this.placeHolderLayout.setPlaceHolderCallback(new PlaceHolderRetryListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRetry(final IPlaceHolderLayout.State state) {
                if (PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 6328, new Class[]{IPlaceHolderLayout.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                GoodsOnSellingContainerFragment.this.requestTabShowStatus();
            }
        });
        backBtn.setOnClickListener(this);
        this.titleTextView = (ZZTextView) contentView.findViewById(R.id.d8d);
        (this.viewPager = (CustomViewPager) contentView.findViewById(R.id.afx)).setOffscreenPageLimit(2);
        // A status already held means the view is being built again for the same fragment
        // instance, so the pager is rebuilt straight away without a new request.
        if (this.tabShowStatus == null) {
            this.requestTabShowStatus();
        } else {
            this.initViewPager();
        }
        // Runs on every view creation, independently of the tab-status request.
        this.requestCheatWarn();
        // Page-view log; pushcode is "" unless a value was supplied for it.
        ActionLogUtils.trace("PAGEINFOONSELLINGLIST", "INFOONSELLINGLISTSHOWPV", "pushcode", this.pushcode);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.GoodsOnSellingContainerFragment");
        return contentView;
    }

    private void requestCheatWarn() {
        if (PatchProxy.proxy(new Object[0], this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6309, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The callback result is cast to CheatWarnVo and handed to showCheatWarn below.
        WxPopupManager.getInstance().requestCheatWarn(null, new CompleteCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onComplete(final Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 6330, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.showCheatWarn((CheatWarnVo) o);
            }

            public void showCheatWarn(final CheatWarnVo cheatWarnVo) {
                if (PatchProxy.proxy(new Object[]{cheatWarnVo}, this, changeQuickRedirect, false, 6329, new Class[]{CheatWarnVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The popup content comes from the app config held by ConfigHolder, and the
                // cheat-warn result is passed along with it.
                final WxOfficialAccountPopupVo afterPublishSuccessB = ConfigHolder.getInstance().getConfig().getWxPopupVo().getAfterPublishSuccessB();
                final FragmentActivity topActivity = BaseActivity.getTopActivity();
                // Shown only when the top activity is a BaseActivity and this fragment is resumed,
                // because the reply can arrive after the user has left the page.
                if (topActivity instanceof BaseActivity && GoodsOnSellingContainerFragment.this.isResumed()) {
                    WxPopupManager.getInstance().showWxOfficialAccountPopup((BaseActivity) topActivity, afterPublishSuccessB, cheatWarnVo, "2", null);
                }
            }
        }, 1);
    }

    private void requestTabShowStatus() {
        if (PatchProxy.proxy(new Object[0], this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6310, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ZLog.d("requestCheckHasPriceless");
        // Returns without requesting when hasCancelCallback reports true; each callback below
        // checks it again because the reply can arrive after that changes.
        if (this.hasCancelCallback()) {
            return;
        }
        // Busy state set here is cleared in each of the three result paths before the pager is
        // built.
        this.setOnBusy(true);
        // The request is sent with this fragment's cancellable, and the typed response arrives in
        // onSuccess.
        RequestBuilder.create().request(TabShowStatusRequest.class).send(this.getCancellable(), new IReqWithEntityCaller<ResponseGetTabShowStatus>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(final ResponseGetTabShowStatus o, final RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{o, requestInfo}, this, changeQuickRedirect, false, 6334, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                this.handleTabShowStatus(o, requestInfo);
            }

            public void handleTabShowStatus(final ResponseGetTabShowStatus tabShowStatus, final RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{tabShowStatus, requestInfo}, this, changeQuickRedirect, false, 6331, new Class[]{ResponseGetTabShowStatus.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (GoodsOnSellingContainerFragment.this.hasCancelCallback()) {
                    return;
                }
                GoodsOnSellingContainerFragment.this.setOnBusy(false);
                // Stored before initViewPager, which reads it to decide the optional tabs.
                GoodsOnSellingContainerFragment.this.tabShowStatus = tabShowStatus;
                GoodsOnSellingContainerFragment.this.placeHolderLayout.setState(IPlaceHolderLayout.State.SUCCESS);
                GoodsOnSellingContainerFragment.this.initViewPager();
            }

            @Override
            public void onFail(final HttpResponse2 reqFailure, final RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{reqFailure, requestInfo}, this, changeQuickRedirect, false, 6332, new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (GoodsOnSellingContainerFragment.this.hasCancelCallback()) {
                    return;
                }
                GoodsOnSellingContainerFragment.this.setOnBusy(false);
                // Failure falls back to a default status: with entry "0" this yields only the "0"
                // page and a hidden tab row.
                GoodsOnSellingContainerFragment.this.tabShowStatus = new ResponseGetTabShowStatus();
                GoodsOnSellingContainerFragment.this.tabShowStatus.setPriceless(false);
                GoodsOnSellingContainerFragment.this.tabShowStatus.setZhuanVideoTab(false);
                GoodsOnSellingContainerFragment.this.placeHolderLayout.setState(IPlaceHolderLayout.State.SUCCESS);
                GoodsOnSellingContainerFragment.this.initViewPager();
            }

            @Override
            public void onError(final ReqError reqError, final RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{reqError, requestInfo}, this, changeQuickRedirect, false, 6333, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (GoodsOnSellingContainerFragment.this.hasCancelCallback()) {
                    return;
                }
                GoodsOnSellingContainerFragment.this.setOnBusy(false);
                // Same fallback as onFail, so a network error still shows a usable page instead of
                // the placeholder.
                GoodsOnSellingContainerFragment.this.tabShowStatus = new ResponseGetTabShowStatus();
                GoodsOnSellingContainerFragment.this.tabShowStatus.setPriceless(false);
                GoodsOnSellingContainerFragment.this.tabShowStatus.setZhuanVideoTab(false);
                GoodsOnSellingContainerFragment.this.placeHolderLayout.setState(IPlaceHolderLayout.State.SUCCESS);
                GoodsOnSellingContainerFragment.this.initViewPager();
            }
        });
    }

    private void initViewPager() {
        if (!PatchProxy.proxy(new Object[0], this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6311, new Class[0], Void.TYPE).isSupported) {
            ZLog.d("initViewPager");
            if (this.hasCancelCallback()) {
                return;
            }
            // Not opened through the router: read the tab from the plain arguments.
            if (RouterBuilder.getRouteBus(this.getArguments()) == null) {
                final Bundle arguments = this.getArguments();
                if (arguments != null && arguments.containsKey("entry")) {
                    this.tabPosition = arguments.getString("entry", "0");
                }
            }
            // Any entry other than the five known keys is reset to "0"; for example entry "4"
            // shows the first tab.
            if (!"0".equals(this.tabPosition) && !"1".equals(this.tabPosition) && !"2".equals(this.tabPosition) && !"3".equals(this.tabPosition) && !"5".equals(this.tabPosition)) {
                this.tabPosition = "0";
            }
            // Example: entry "2" with a status whose isPriceless is true and other tabs off gives
            // hasPriceTab and showZhuanVideoTab true, so keys "0", "1", "2" and tabPosition "2"
            // lands on page 2. Because entry forces its own tab on, tabPosition is always a key of
            // fragmentMap.
            this.hasPriceTab = ("1".equals(this.tabPosition) || (this.tabShowStatus != null && this.tabShowStatus.isPriceless()));
            this.showZhuanVideoTab = ("2".equals(this.tabPosition) || (this.tabShowStatus != null && this.tabShowStatus.hasZhuanVideoTab()));
            this.showWebTab = ("3".equals(this.tabPosition) || (this.tabShowStatus != null && this.tabShowStatus.hasPublishGiftTab()));
            this.showPostAndVideoTab = ("5".equals(this.tabPosition) || (this.tabShowStatus != null && this.tabShowStatus.hasPostAndVideoTab()));
            // Cleared so that a rebuild does not keep pages from an earlier call.
            if (!this.fragmentMap.isEmpty()) {
                this.fragmentMap.clear();
            }
            // With the price tab, two item pages are created with the flag true; without it, only
            // page "0" with the flag false.
            if (this.hasPriceTab) {
                this.fragmentMap.put("0", GoodsOnSellingItemFragment.newInstance(0, true));
                this.fragmentMap.put("1", GoodsOnSellingItemFragment.newInstance(1, true));
            } else {
                this.fragmentMap.put("0", GoodsOnSellingItemFragment.newInstance(0, false));
            }
            if (this.showZhuanVideoTab) {
                this.fragmentMap.put("2", new ZhuanVideoFragment());
            }
            // The url from the gift config is written into the activity intent and the arguments
            // before the loop below passes the arguments to each child; when getArguments is null
            // only the intent carries it.
            if (this.showWebTab) {
                final WebviewFragment fragment = new WebviewFragment();
                fragment.setHideHeadbar();
                final String publishGift = ZZConfigManager.getInstance().getGiftConfig().getPublishGift();
                this.getActivity().getIntent().putExtra("url", publishGift);
                final Bundle arguments2 = this.getArguments();
                if (arguments2 != null) {
                    arguments2.putString("url", publishGift);
                }
                this.fragmentMap.put("3", fragment);
            }
            if (this.showPostAndVideoTab) {
                this.fragmentMap.put("5", new ZhuanPostAndVideoFragment());
            }
            // Each child receives the container's arguments, so values such as entry and url reach
            // the pages.
            for (com.ralsavex.base.page.BaseFragment fragment : this.fragmentMap.valueList()) {
                fragment.setArguments(this.getArguments());
            }
            // The tab row is shown only with more than one page, matching buildTabs' early return
            // for fewer than two.
            if (this.fragmentMap.size() > 1) {
                this.tabContainer.setVisibility(View.VISIBLE);
            } else {
                this.tabContainer.setVisibility(View.GONE);
            }
            // The adapter reads fragmentMap on each call rather than holding its own list.
            this.viewPager.setAdapter(new OnSellPagerAdapter(this.getChildFragmentManager()));
            // tabPosition was forced to an existing key above, so this lookup finds a fragment.
            this.currentFragment = this.fragmentMap.get(this.tabPosition);
            // Only the fragment selected at build time receives the title view; page changes below
            // do not pass it on.
            if (this.currentFragment instanceof GoodsOnSellingItemFragment) {
                ((GoodsOnSellingItemFragment) this.currentFragment).setActivityView(this.titleTextView);
            }
            // Converts the key to its page index, e.g. key "5" with keys "0", "2", "5" gives page
            // 2.
            this.viewPager.setCurrentItem(this.getCurrentTabIndex());
            this.viewPager.addOnPageChangeListener(new LimitViewPager.OnPageChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onPageScrolled(final int n, final float n2, final int n3) {
                }

                @Override
                public void onPageSelected(int tabPosition) {
                    if (PatchProxy.proxy(new Object[]{tabPosition}, this, changeQuickRedirect, false, 6335, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    NBSActionInstrumentation.onPageSelectedEnter(tabPosition, this);
                    // Page index back to key through keyAt: with keys "0", "1", "3", selecting
                    // page 2 sets tabPosition to "3".
                    GoodsOnSellingContainerFragment.this.tabPosition = GoodsOnSellingContainerFragment.this.fragmentMap.keyAt(tabPosition);
                    GoodsOnSellingContainerFragment.this.currentFragment = GoodsOnSellingContainerFragment.this.fragmentMap.get(GoodsOnSellingContainerFragment.this.tabPosition);
                    // Restyles the tabs by index and then logs the key of the new page.
                    GoodsOnSellingContainerFragment.this.updateTabSelection(tabPosition);
                    GoodsOnSellingContainerFragment.this.reportLego(GoodsOnSellingContainerFragment.this.tabPosition);
                    NBSActionInstrumentation.onPageSelectedExit();
                }

                @Override
                public void onPageScrollStateChanged(final int n) {
                }
            });
            // Tabs are built after the adapter and current item are set, since buildTabs styles
            // them by getCurrentTabIndex.
            this.buildTabs();
        }
    }

    /**
     * Logs a tabClick event whose type is the key itself for the five known keys ("5" passes
     * through index 4) and an empty type for any other key.
     */
    private void reportLego(final String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6312, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        String tabTitle = "";
        int b;
        switch (s) {
            case "0": {
                b = 0;
                break;
            }
            case "1": {
                b = 1;
                break;
            }
            case "2": {
                b = 2;
                break;
            }
            case "3": {
                b = 3;
                break;
            }
            case "5": {
                b = 4;
                break;
            }
            default: {
                b = -1;
                break;
            }
        }
        switch (b) {
            case 0: {
                tabTitle = "0";
                break;
            }
            case 1: {
                tabTitle = "1";
                break;
            }
            case 2: {
                tabTitle = "2";
                break;
            }
            case 3: {
                tabTitle = "3";
                break;
            }
            case 4: {
                tabTitle = "5";
                break;
            }
        }
        ActionLogUtils.trace("PAGEINFOONSELLINGLIST", "tabClick", "type", tabTitle);
    }

    /**
     * Rebuilds one text tab per page, in fragmentMap order, and then marks the current one.
     */
    public void buildTabs() {
        if (PatchProxy.proxy(new Object[0], this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6313, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With fewer than two pages the row is hidden by initViewPager, so no tabs are built.
        if (this.fragmentMap.size() < 2) {
            return;
        }
        if (this.tabContainer.getChildCount() > 0) {
            this.tabContainer.removeAllViews();
        }
        this.tabContainer.removeAllViews();
        // Tab view i is created with index i, which its click handler reads back as the pager
        // page.
        for (int i = 0; i < this.fragmentMap.size(); ++i) {
            this.tabContainer.addView(this.createTabView(this.fragmentMap.keyAt(i), i));
        }
        this.updateTabSelection(this.getCurrentTabIndex());
    }

    private int getCurrentTabIndex() {
        final PatchProxyResult result = PatchProxy.proxy(new Object[0], this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6314, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Index of tabPosition in fragmentMap's key order; initViewPager makes sure that key
        // exists.
        return this.fragmentMap.indexOfKey(this.tabPosition);
    }

    private View createTabView(final String s, final int n) {
        final PatchProxyResult result = PatchProxy.proxy(new Object[]{s, n}, this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6315, new Class[]{String.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Chooses the label by key: the "3" tab reads a string resource, the others use fixed
        // text, and an unknown key leaves the label empty.
        String tabTitle = "";
        int b;
        switch (s) {
            case "0": {
                b = 0;
                break;
            }
            case "1": {
                b = 1;
                break;
            }
            case "2": {
                b = 2;
                break;
            }
            case "3": {
                b = 3;
                break;
            }
            case "5": {
                b = 4;
                break;
            }
            default: {
                b = -1;
                break;
            }
        }
        switch (b) {
            case 0: {
                tabTitle = "有价宝贝";
                break;
            }
            case 1: {
                tabTitle = "无价宝贝";
                break;
            }
            case 2: {
                tabTitle = "转吧视频";
                break;
            }
            case 3: {
                tabTitle = AppUtils.app().getStringById(R.string.b7t);
                break;
            }
            case 4: {
                tabTitle = "转吧社区";
                break;
            }
        }
        final ZZTextView tvTitle = new ZZTextView(this.getActivity());
        tvTitle.setText(tabTitle);
        // Unit 1 is dip in TypedValue, and gravity 17 is Gravity.CENTER; 16 dip matches the
        // selected size styleTab applies.
        tvTitle.setTextSize(1, 16.0f);
        tvTitle.setHeight((int) AppUtils.app().getDimension(R.dimen.pz));
        tvTitle.setGravity(17);
        tvTitle.setSingleLine();
        tvTitle.setTextColor(AppUtils.app().getColorById(R.color.go));
        // Stores the page index as the tag so the shared click handler knows which page to open.
        tvTitle.setTag(n);
        tvTitle.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(final View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6336, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(view, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(view);
                // Smooth-scrolls to the tagged page; the pager's page listener then updates
                // tabPosition, styling and the log.
                GoodsOnSellingContainerFragment.this.viewPager.setCurrentItem((Integer) view.getTag(), true);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return tvTitle;
    }

    /**
     * Styles each child of the tab row by comparing its position to the selected index; it casts
     * every child to ZZTextView, so the row must hold only views from createTabView.
     */
    public void updateTabSelection(final int n) {
        if (PatchProxy.proxy(new Object[]{n}, this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6316, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < this.tabContainer.getChildCount(); ++i) {
            final ZZTextView zzTextView = (ZZTextView) this.tabContainer.getChildAt(i);
            this.styleTab(zzTextView, i == n, n);
        }
    }

    private void styleTab(final ZZTextView zzTextView, final boolean b, final int n) {
        if (PatchProxy.proxy(new Object[]{zzTextView, (byte) (b ? 1 : 0), n}, this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6317, new Class[]{ZZTextView.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Selected: highlight colour, 16 dip text and the indicator drawable below the text;
        // unselected: plain colour, 14 dip and no drawable. Padding is the same in both states.
        if (b) {
            zzTextView.setTextColor(AppUtils.app().getColorById(R.color.e4));
            zzTextView.setSelected(true);
            zzTextView.setTextSize(1, 16.0f);
            zzTextView.setPadding(this.tabPadding, 0, this.tabPadding, 0);
            zzTextView.getPaint().measureText(zzTextView.getText().toString());
            // setCompoundDrawables uses the drawable's existing bounds, so they are set first to
            // 15 by 3 dp.
            this.titleBottomDrawable.setBounds(0, 0, this.DP_15, this.DP_3);
            zzTextView.setCompoundDrawables(null, null, null, this.titleBottomDrawable);
        } else {
            zzTextView.setTextColor(AppUtils.app().getColorById(R.color.e9));
            zzTextView.setSelected(false);
            zzTextView.setTextSize(1, 14.0f);
            zzTextView.setPadding(this.tabPadding, 0, this.tabPadding, 0);
            zzTextView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Handles the back button registered in onCreateView; other views fall through with only the
     * tracking calls.
     */
    @Override
    public void onClick(final View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6318, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // Finishes the host activity only while the fragment is attached, since getActivity can be
        // null.
        if (view.getId() == R.id.hi && this.getActivity() != null) {
            this.getActivity().finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6319, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Drops the pager reference once the fragment is destroyed.
        this.viewPager = null;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6327, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // onCreate, onStart, onResume, onPause and setUserVisibleHint only wrap the superclass
        // call with NBS session and trace hooks.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6326, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6324, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dortefen.ralsavex.fragment.GoodsOnSellingContainerFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.GoodsOnSellingContainerFragment");
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6323, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dortefen.ralsavex.fragment.GoodsOnSellingContainerFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dortefen.ralsavex.fragment.GoodsOnSellingContainerFragment");
    }

    @Override
    public void setUserVisibleHint(final boolean b) {
        if (PatchProxy.proxy(new Object[]{(byte) (b ? 1 : 0)}, this, GoodsOnSellingContainerFragment.changeQuickRedirect, false, 6325, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(b, getClass().getName());
        super.setUserVisibleHint(b);
    }

    /**
     * Pages come straight from fragmentMap, so its contents must be final before this adapter is
     * set in initViewPager.
     */
    public class OnSellPagerAdapter extends FragmentPagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        OnSellPagerAdapter(final FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(final int n) {
            final PatchProxyResult result = PatchProxy.proxy(new Object[]{n}, this, OnSellPagerAdapter.changeQuickRedirect, false, 6337, new Class[]{Integer.TYPE}, Fragment.class);
            if (result.isSupported) {
                return (Fragment) result.result;
            }
            // Maps page n to its key and then to the fragment, e.g. n = 1 with keys "0", "2"
            // returns the "2" fragment.
            return (Fragment) GoodsOnSellingContainerFragment.this.fragmentMap.get(GoodsOnSellingContainerFragment.this.fragmentMap.keyAt(n));
        }

        @Override
        public int getCount() {
            final PatchProxyResult result = PatchProxy.proxy(new Object[0], this, OnSellPagerAdapter.changeQuickRedirect, false, 6338, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Page count equals the number of entries in fragmentMap, from one to five.
            return GoodsOnSellingContainerFragment.this.fragmentMap.size();
        }
    }
}
