/*
 * Hosts the main screen's bottom-tab pages as child fragments in the R.id.cdt container and
 * switches among the home page, a second tab, a message-or-web tab and the personal tab. Tab
 * clicks arrive as DetailVo events through EventProxy; the handler logs a click with section and
 * sort ids, then calls a goto method that builds its page on first use, passes it to
 * switchFragment and stores the tab index in TagRegistry.pendingCount. switchFragment hides the
 * visible page and adds or shows the target, broadcasting disappear and appear page-path events;
 * onStart and onStop repeat these for the visible page. When a tab needs login, a filter object is
 * stored in TagRegistry.sink before the login screen opens, and the BaseAuctionVo handler later
 * routes to the matching tab. Most methods first ask PatchProxy whether the call is redirected
 * and, if so, return its result instead of running their body.
 */
package com.ralsavex.maintab;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.palette.graphics.Palette;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.lego.clientlog.Lego;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.ConfigInfoVo;
import com.ralsavex.bestchoice.fragment.WebWrapperFragment;
import com.ralsavex.home.base.BaseHomeFragment;
import com.ralsavex.home.mango.MangoHomeFragment;
import com.ralsavex.home.noni.NoniHomeABTest;
import com.ralsavex.home.noni.NoniHomeFragment;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.SharePreferenceUtil;
import com.ralsavex.module.im.business.contacts.MessageCenterFragmentCandy;
import com.ralsavex.myself.fragment.MyselfFragmentV5;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.publish.pangu.ZZPanguGoodInfoManager;

import app.event.ColorBitmapModel;
import app.event.search.filter.BaseAuctionVo;
import app.event.search.filter.FilterConfig;
import app.event.search.filter.SortFilter;
import app.event.search.filter.ReverseFilter;
import app.event.search.filter.LimitFilter;
import app.event.IntValueVo;
import app.event.DetailVo;
import app.event2.EventProxy;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TagRegistry;
import app.util.AbTestManager;
import app.util.CachedValueHolder;
import app.util.AdTraceUtils;
import app.util.ConfigInfoCache;
import app.apirouter.ApiRouter;
import app.home.reach.TabServiceFragmentFactory;
import app.home.reach.MainTabClickLogTask;
import i.p0.patch.holder.PatchHolder;
import app.maintab.bubble.request.TabClickReportRequest;
import myself.feed.AppVersionChecker;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.publish.init.PublishLoginConfig;
import i.p0.v0.d.util.RouteUtils;
import app.publish.helper.PublishLegoStats;
import app.router.RouteHelper;
import app.support.BackgroundExecutor;
import app.track2.LegoTracker;
import app.util.text.StringUtils2;
import app.state.model.StateCodeHolder;
import app.log.ZLog;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

@NBSInstrumented
public class MainInterfaceFragment extends BaseFragment {
    /**
     * Handed to this class's PatchProxy.proxy calls; a call that reports isSupported makes the
     * method return early with the proxied result.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private View mView;
    /**
     * Set in onAttach and used for the status bar helpers and route opening, so those calls need
     * the fragment to have been attached.
     */
    private Activity mActivity;

    /**
     * Created on the first gotoHome call as a NoniHomeFragment or MangoHomeFragment, then reused
     * for every later home visit.
     */
    private com.ralsavex.base.page.BaseFragment homeFragment;
    /**
     * The page now shown, or null before the first switch; switchFragment compares it by identity
     * and sets it last, and the lifecycle, back-press and page-name methods delegate to it.
     */
    private com.ralsavex.base.page.BaseFragment currentFragment;
    /**
     * Created on the first gotoMessage call; the double-click handler acts only once this exists.
     */
    private MessageCenterFragmentCandy messageCenterFragment;
    private com.ralsavex.base.page.BaseFragment myselfFragment;
    private com.ralsavex.base.page.BaseFragment tab3MFragment;
    /**
     * Built by TabServiceFragmentFactory on the first getValue call; the idle pre-add,
     * gotoTab2MFragment and the LimitFilter check all share that one instance.
     */
    private final Lazy<com.ralsavex.base.page.BaseFragment> tab2MFragment = LazyKt.lazy(TabServiceFragmentFactory.instance);

    /**
     * Height of the overlay view made in setStatusBarColor; read once in onCreateView.
     */
    private int statusBarHeight;
    /**
     * Created by the first setStatusBarColor(int, Activity) call and only recolored afterwards.
     */
    private View statusBarView;
    private Bitmap statusBitmap = null;
    /**
     * One-shot value: gotoMyself hands it to MyselfFragmentV5 and then sets it to null, so a later
     * visit without a new action does not repeat it.
     */
    @Nullable
    public String mAction;

    /**
     * Tab index of the last counted click, sent as "pagequery" with the next click; the DetailVo
     * handler skips updating it for types 2 and -1 except when the message center opens straight
     * away.
     */
    private int lastIndex = 0;

    private void enterPublish(String from, String gridIndex) {
        if (PatchProxy.proxy(new Object[]{from, gridIndex}, this, changeQuickRedirect, false, 51018, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Login counts only when both isLogin() and isLoggedIn() are true; from and gridIndex go
        // to openPublish unchanged.
        boolean isLogin = LoginInfo.getInstance().isLogin() && LoginInfo.getInstance().isLoggedIn();
        openPublish(isLogin, from, gridIndex);
    }

    public static MainInterfaceFragment getInstance() {
        // Returns a new instance on each call unless the proxy supplies one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 50994, new Class[0], MainInterfaceFragment.class);
        if (result.isSupported) {
            return (MainInterfaceFragment) result.result;
        }
        return new MainInterfaceFragment();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50993, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Brackets super.onResume between the NBSFragmentSession begin and end markers so the
        // agent times only this step.
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51003, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        // Child tabs get no lifecycle call of their own when the whole container starts or stops,
        // so the current tab's appear (1) and disappear (2) events are sent from here.
        super.onStart();
        if (currentFragment != null) {
            Pair pageNameCode = currentFragment.getPageNameCode();
            mockPagePathEvent(StringUtils2.appendObjectAndString(new StringBuilder(), pageNameCode.first, ""), StringUtils2.appendObjectAndString(new StringBuilder(), pageNameCode.second, ""), 1);
        }
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51004, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Mirrors onStart: after super.onStop, the visible page gets a disappear event (flag 2).
        super.onStop();
        if (currentFragment != null) {
            Pair pageNameCode = currentFragment.getPageNameCode();
            mockPagePathEvent(StringUtils2.appendObjectAndString(new StringBuilder(), pageNameCode.first, ""), StringUtils2.appendObjectAndString(new StringBuilder(), pageNameCode.second, ""), 2);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 50997, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 50998, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        this.mActivity = activity;
        // Registration makes the onEventMainThread handlers receive events; onDetach unregisters,
        // so events are delivered only between attach and detach.
        EventProxy.register2(this);
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51023, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // The back press is consumed only when the visible page consumes it; with no page shown it
        // is left to the caller.
        if (currentFragment != null && currentFragment.onBackPressedDispatch()) {
            return true;
        }
        return false;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 50995, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        mView = inflater.inflate(R.layout.a0m, container, false);
        // The height comes from CachedValueHolder here, before any setStatusBarColor call can use
        // it.
        statusBarHeight = CachedValueHolder.getCachedValue();
        // 恢复状态时移除已保存的首页 fragment
        if (savedInstanceState != null) {
            FragmentManager fg = getChildFragmentManager();
            List<Fragment> fragments = fg.getFragments();
            if (!ListUtils.isEmpty(fragments)) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof MangoHomeFragment || fragment instanceof NoniHomeFragment) {
                        fg.beginTransaction().remove(fragment).commitAllowingStateLoss();
                        break;
                    }
                }
            }
        }
        // Unregistered in onDestroyView, so the registration lasts as long as the view does.
        ApiRouter.getInstance().register(this);
        // Schedules the tab2M pre-add; it runs after this method returns, once the main queue is
        // idle.
        preAddFragment();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return mView;
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51000, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50996, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        ApiRouter.getInstance().unregister(this);
    }

    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50999, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
        EventProxy.unregister2(this);
    }

    private void preAddFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51002, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 空闲时预先添加 tab2M 并隐藏
        Looper.myQueue().addIdleHandler(() -> {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51025, new Class[0], Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            com.ralsavex.base.page.BaseFragment tab2M = tab2MFragment.getValue();
            if (!tab2M.isAdded() && isAdded() && !isDetached()) {
                // Adding then hiding in one transaction lets a later switch to tab2M take the
                // hide/show path in switchFragment instead of adding it.
                getChildFragmentManager().beginTransaction().add(R.id.cdt, tab2M).hide(tab2M).commitAllowingStateLoss();
            }
            return false;
        });
    }

    private void switchFragment(com.ralsavex.base.page.BaseFragment to) {
        // Makes the target page visible. The disappear event for the old page, the Lego pageCode
        // param, the transaction and the appear event run in that order, and currentFragment is
        // updated last so the old page is still known while its event is sent. A call with the
        // page already shown does nothing.
        if (PatchProxy.proxy(new Object[]{to}, this, changeQuickRedirect, false, 51001, new Class[]{com.ralsavex.base.page.BaseFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // commitingAddEvent() is called just before each add below, so while that add is pending a
        // repeat call returns here instead of adding the page twice.
        if (to.isCommitingAddEvent()) {
            return;
        }

        if (currentFragment != to) {
            if (currentFragment != null) {
                Pair pageNameCode = currentFragment.getPageNameCode();
                mockPagePathEvent(StringUtils2.appendObjectAndString(new StringBuilder(), pageNameCode.first, ""), StringUtils2.appendObjectAndString(new StringBuilder(), pageNameCode.second, ""), 2);
            }

            Pair pageNameCode = to.getPageNameCode();
            // The common log param is "first_second" of the target's name/code pair, set before
            // the transaction so later logs carry the new page.
            Lego.getInstance().appendCommonParam("pageCode", pageNameCode.first + "_" + pageNameCode.second);
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Four cases: with no current page the target is added or shown; otherwise the current
            // page is hidden in the same transaction. Example: from home to a pre-added tab2M
            // gives hide(home).show(tab2M).
            if (currentFragment == null) {
                if (!to.isAdded()) {
                    to.commitingAddEvent();
                    transaction.add(R.id.cdt, to).commitAllowingStateLoss();
                } else {
                    transaction.show(to).commitAllowingStateLoss();
                }
            } else {
                if (!to.isAdded()) {
                    to.commitingAddEvent();
                    transaction.hide(currentFragment).add(R.id.cdt, to).commitAllowingStateLoss();
                } else {
                    transaction.hide(currentFragment).show(to).commitAllowingStateLoss();
                }
            }

            mockPagePathEvent(StringUtils2.appendObjectAndString(new StringBuilder(), pageNameCode.first, ""), StringUtils2.appendObjectAndString(new StringBuilder(), pageNameCode.second, ""), 1);
            currentFragment = to;
        }
    }

    /**
     * 首页
     */
    public void gotoHome(boolean isByTabClick) {
        if (PatchProxy.proxy(new Object[]{new Byte(isByTabClick ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 51009, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Picks the home page once: the PatchHolder proxy result if supported, else
        // NoniHomeFragment when the Noni AB flag is on, else MangoHomeFragment; "homePageABValue"
        // is set to "5" on this first creation only.
        if (homeFragment == null) {
            Lego.getInstance().appendCommonParam("homePageABValue", "5");
            PatchHolder patchHolder = PatchHolder.INSTANCE;
            PatchProxyResult result = PatchProxy.proxy(new Object[0], patchHolder, PatchHolder.changeQuickRedirect, false, 40491, new Class[0], BaseHomeFragment.class);
            homeFragment = result.isSupported ? (BaseHomeFragment) result.result
                    : NoniHomeABTest.INSTANCE.isNoniHomeEnabled() ? new NoniHomeFragment() : new MangoHomeFragment();
        }
        // The IntValueVo index matches the index stored below (0 home, 1 second tab, 3 mine); it
        // is posted only for calls marked as tab clicks.
        if (isByTabClick) {
            EventProxy.postEvent(new IntValueVo(0));
        }
        switchFragment(homeFragment);

        UtilExport.STATUS_BAR.initStatusBarTranslated(mActivity, true);
        saveCurrentTabIndex(0);
    }

    private void gotoTab2MFragment(boolean isByTabClick) {
        if (PatchProxy.proxy(new Object[]{new Byte(isByTabClick ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 51010, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (isByTabClick) {
            EventProxy.postEvent(new IntValueVo(1));
        }
        // getValue returns the pre-added instance when the idle handler already ran, so the switch
        // only shows it.
        switchFragment(tab2MFragment.getValue());
        saveCurrentTabIndex(1);
    }

    /**
     * 消息tab中转·H5
     */
    private void gotoTab3MFragment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51014, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The URL is read on every call but used only when the page is first built; later changes
        // to the cached jump URL do not reload an existing page.
        String tabUrl = ConfigInfoCache.getTabJumpUrl();
        if (tab3MFragment == null) {
            tab3MFragment = WebWrapperFragment.newInstance(tabUrl, "homeFragment");
        }
        switchFragment(tab3MFragment);
        // Index 2 is shared with gotoMessage; which page fills slot 2 depends on
        // ConfigInfoCache.hasTabJumpUrl in the DetailVo handler.
        saveCurrentTabIndex(2);
        // Each visit, including a return to the already open page, sends one tab click report.
        sendTab3MClickRequest();
    }

    private void gotoMessage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51008, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (messageCenterFragment == null) {
            messageCenterFragment = new MessageCenterFragmentCandy();
        }
        switchFragment(messageCenterFragment);
        UtilExport.STATUS_BAR.initStatusBarTranslated(mActivity, true);
        // This message-center page is the slot-2 choice when no tab jump URL is configured.
        saveCurrentTabIndex(2);
    }

    /**
     * 用户中心 tab
     */
    private void gotoMyself(boolean isByTabClick) {
        if (PatchProxy.proxy(new Object[]{new Byte(isByTabClick ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 51007, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (myselfFragment == null) {
            AppVersionChecker checker = AppVersionChecker.instance;
            // version and its "init" trace are set only when the value is still null,
            // which means once per process.
            if (!PatchProxy.proxy(new Object[0], checker, AppVersionChecker.changeQuickRedirect, false, 76845, new Class[0], Void.TYPE).isSupported) {
                boolean continentEnabled = AbTestManager.isConfigLoaded();
                if (AppVersionChecker.version == null) {
                    AppVersionChecker.version = "3";
                    LegoUtils2.sendTraceWith1Param("continentAB", "init", "dataUpdate", continentEnabled ? "1" : "0");
                }
            }
            myselfFragment = new MyselfFragmentV5();
        }

        // Posts IntValueVo(3) only for tab-click calls, such as the LimitFilter re-entry.
        if (isByTabClick) {
            EventProxy.postEvent(new IntValueVo(3));
        }

        if (myselfFragment instanceof MyselfFragmentV5) {
            ((MyselfFragmentV5) myselfFragment).setMAction(mAction);
        }
        mAction = null;

        switchFragment(myselfFragment);

        UtilExport.STATUS_BAR.initStatusBarTranslated(mActivity, true);
        saveCurrentTabIndex(3);
    }

    /**
     * Chooses one of three publish routes from the cached publish URL; gridIndex only feeds the
     * tracking call, and firstFrom only reaches the native route. Any Throwable, checked or not,
     * is rethrown without being wrapped.
     */
    private void openPublish(boolean hasLogin, String firstFrom, String gridIndex) {
        try {
            if (PatchProxy.proxy(new Object[]{new Byte(hasLogin ? (byte) 1 : 0), firstFrom, gridIndex}, this, changeQuickRedirect, false, 51011, new Class[]{Boolean.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            PublishLegoStats.trackNewPublishPage("PUBLISHTAB", "hasLogin", hasLogin ? "1" : "0", "tabType", gridIndex, "publishLoginAbValue", PublishLoginConfig.getPublishLoginType());
            MainTabResProvider provider = MainTabResProvider.INSTANCE;
            // The publish guide url that MainTabResProvider cached in shared preferences
            // ("MainTabResProvider_result_cache"); the read blocks the calling thread.
            MainTabResProvider.PanguPublishVo panguPublishVo = provider.getPanguPublishVo();
            String url = panguPublishVo != null ? panguPublishVo.getHomeTabPublishUrl() : null;

            // A network URL opens the publish web page, a non-empty non-network URL is opened as a
            // route, and an empty or missing URL falls back to the native "mainPublish" page.
            if (!UtilExport.STRING.isEmpty(url) && UtilExport.URI.isNetWorkUrl(url)) {
                // The same chain id goes into the web URL and the route params, so the opened page
                // and the route see one id.
                String id = ZZPanguGoodInfoManager.Holder.instance.startPublishChain(null);
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("publish")
                        .setPageType("publishWeb")
                        .setAction("jump")
                        .setParam("url", UtilExport.URI.addUrlParams(url, "publishChainId", id))
                        .setParam("navigationPushAnimated", "0")
                        .setParam("publishChainId", id)
                        .navigate(getActivity());
            } else if (!UtilExport.STRING.isEmpty(url)) {
                RouteUtils.openRoute(url, mActivity);
            } else {
                RouteHelper.newJumpRouteBus()
                        .setTradeLine("core")
                        .setPageType("mainPublish")
                        .setParam("firstFrom", firstFrom)
                        .setAction("jump")
                        .navigate(getActivity());
            }
        } catch (Throwable throwable) {
            // rethrow always throws; writing "throw" in front lets the compiler treat this
            // statement as the end of the catch block.
            throw rethrow(throwable);
        }
    }

    public void onEventMainThread(DetailVo vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 51013, new Class[]{DetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // vo.type is the tab index, vo.url is read as gridIndex, vo.iconUrl as postid and vo.title
        // as the publish source.
        int type = vo.type;
        String gridIndex = vo.url;
        ZLog.traceFormat("TabIndexChangeEvent index = %s, tabType = %s", type, gridIndex);

        // sortName names the tab being clicked and prevSortName the tab clicked before it, from
        // lastIndex.
        String sortName = getSortName(type);
        String prevSortName = getSortName(lastIndex);

        Map<String, String> upParams = StringUtils2.newHashMapOne("pagequery", prevSortName);
        upParams.put("postid", vo.iconUrl);

        // "ispot" is added only for the slot-2 tab when a tab jump URL exists.
        if (type == 2 && ConfigInfoCache.hasTabJumpUrl()) {
            upParams.put("ispot", vo.visible ? "1" : "0");
        }

        int sortId;
        // Sort ids leave 3 for publish: -1 to 3, 0 to 1, 1 to 2, 2 to 4, 3 to 5; for example type
        // 2 gives 2 + 2 = 4.
        if (type == -1) {
            //-1 发布
            sortId = 3;
        } else if (type > 1) {
            //跳过发布
            sortId = type + 2;
        } else {
            sortId = type + 1;
        }
        // A linked map keeps sectionId, sortId and sortName first, with the up params after them.
        Map<String, String> params = StringUtils2.newLinkedMapOne("sectionId", "500");
        params.put("sortId", String.valueOf(sortId));
        params.put("sortName", sortName);
        params.putAll(upParams);
        LegoTracker.INSTANCE.log("zpmclick", "G1001", params);

        switch (type) {
            case 0:
                LegoUtils2.sendPageTrace("homePage", "homeTabHomePageClicked");
                gotoHome(false);
                AdTraceUtils.initLego();
                break;
            case 1:
                LegoUtils2.sendPageTrace("homePage", "homeTabCategoryClicked");
                LegoUtils2.sendPageTrace("PAGECATE", "CATEENTER");
                gotoTab2MFragment(false);
                AdTraceUtils.initLego();
                break;
            case 2:
                LegoUtils2.sendPageTrace("homePage", "homeTabMessageClicked");
                // With a jump URL, slot 2 is the web page; login is needed only when the URL's
                // requireLogin query value is exactly "1", unless the proxy answers first.
                if (ConfigInfoCache.hasTabJumpUrl()) {
                    // 跳转地址带 requireLogin=1 时需要先登录
                    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, ConfigInfoCache.changeQuickRedirect, true, 28013, new Class[0], Boolean.TYPE);
                    boolean requireLogin = result.isSupported ? (Boolean) result.result
                            : !UtilExport.STRING.isEmpty(ConfigInfoCache.getTabJumpUrl())
                            && "1".equals(Uri.parse(ConfigInfoCache.getTabJumpUrl()).getQueryParameter("requireLogin"));
                    if (requireLogin) {
                        if (LoginInfo.getInstance().isLogin()) {
                            gotoTab3MFragment();
                        } else {
                            // The sink tells the login-result handler what to do: a ReverseFilter
                            // there leads to gotoTab3MFragment once login succeeds.
                            // TagRegistry.selectedIndex is set to 2 even when there is no activity
                            // to start login from.
                            TagRegistry.sink = new ReverseFilter();
                            if (getActivity() != null) {
                                LoginActivity.JumpToLoginActivity(getActivity(), 3, 2);
                                ((TempBaseActivity) getActivity()).setPageID(3);
                            }
                            TagRegistry.selectedIndex = 2;
                        }
                    } else {
                        gotoTab3MFragment();
                    }
                } else {
                    // Without a jump URL, slot 2 is the message center and always needs login; the
                    // SortFilter path later calls gotoMessage.
                    if (LoginInfo.getInstance().isLogin()) {
                        gotoMessage();
                        saveCurrentTabIndex(2);
                        // The only place lastIndex becomes 2, since the check after the switch
                        // skips type 2.
                        lastIndex = type;
                    } else {
                        TagRegistry.sink = new SortFilter();
                        if (getActivity() != null) {
                            LoginActivity.JumpToLoginActivity(getActivity(), 3, 2);
                            ((TempBaseActivity) getActivity()).setPageID(3);
                        }
                        TagRegistry.selectedIndex = 2;
                    }
                }
                break;
            case 3:
                LegoUtils2.sendTraceWith2Params("homePage", "homeTabMineClicked", "isLogined", LoginInfo.getInstance().isLogin() ? "true" : "false", "shoppingCartGuide", vo.content);
                gotoMyself(false);
                if (vo.content == null) {
                    vo.content = "0";
                }
                break;
            // Publish (-1) and any type not listed above both open publish and leave the visible
            // tab unchanged.
            case -1:
                //发布
                enterPublish(vo.title, gridIndex);
                break;
            default:
                enterPublish(vo.title, gridIndex);
                break;
        }
        // Publish and the slot-2 tab are skipped so the previous tab stays as the next click's
        // "pagequery", apart from the direct message-center case above.
        if (type != 2 && type != -1) {
            lastIndex = type;
        }
    }

    public void onEventMainThread(BaseAuctionVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 51019, new Class[]{BaseAuctionVo.class}, Void.TYPE).isSupported) {
            return;
        }

        // A result of 1 routes by subtype: SortFilter to the message center, FilterConfig to home,
        // ReverseFilter to the web tab; other subtypes and results do nothing here.
        if (event.getResult() == 1) {//登录成功
            if (event instanceof SortFilter) {//跳转消息
                gotoMessage();
            } else if (event instanceof FilterConfig) {//跳转首页
                FilterConfig filterConfig = (FilterConfig) event;
                gotoHome(true);
            } else if (event instanceof ReverseFilter) {//跳转消息
                // MainTabClickLogTask runs on BackgroundExecutor, off the main thread, before the
                // web tab opens.
                BackgroundExecutor.INSTANCE.execute(MainTabClickLogTask.instance);
                gotoTab3MFragment();
            }
        }

        // Checked whatever the result value: limit 2 restarts MainActivity in a cleared task;
        // other limits re-enter the visible tab as a tab click.
        if (event instanceof LimitFilter) {
            LimitFilter limitFilter = (LimitFilter) event;
            if (limitFilter.limit == 2) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                // Only tab2M and the personal page are re-entered as themselves; any other visible
                // page, including the slot-2 pages, leads to gotoHome, and with no page shown
                // nothing happens.
                if (currentFragment == tab2MFragment.getValue()) {
                    gotoTab2MFragment(true);
                } else if (currentFragment == myselfFragment) {
                    gotoMyself(true);
                } else if (currentFragment != null) {
                    gotoHome(true);
                }
            }
        }
    }

    private void sendTab3MClickRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51015, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String tabPostId = ConfigInfoCache.cachedConfig.getTabMsgPostId();
        // A missing post id is sent as an empty string.
        sendTabClickRequest(tabPostId == null ? "" : tabPostId);
    }

    private void sendTabClickRequest(String tabPostId) {
        if (PatchProxy.proxy(new Object[]{tabPostId}, this, changeQuickRedirect, false, 51016, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The post id is added only when the request has an entity; the proxy, when supported,
        // supplies the request instead.
        TabClickReportRequest req = HttpRequestBuilder.create().createEntity(TabClickReportRequest.class);
        Objects.requireNonNull(req);
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabPostId}, req, TabClickReportRequest.changeQuickRedirect, false, 51232, new Class[]{String.class}, TabClickReportRequest.class);
        if (result.isSupported) {
            req = (TabClickReportRequest) result.result;
        } else {
            HttpRequestBuilder entity = req.entity;
            if (entity != null) {
                entity.addParam("tabPostId", tabPostId);
            }
        }
        // All three callbacks are empty, so success, error and failure responses are all ignored
        // and the tab switch never waits for this request.
        req.send(getCancellable(), new IReqWithEntityCaller<Object>() {
            @Override
            public void onSuccess(Object responseObj, RequestTask task) {
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
            }
        });
    }

    public void onEventMainThread(StateCodeHolder stateCodeHolder) {
        if (PatchProxy.proxy(new Object[]{stateCodeHolder}, this, changeQuickRedirect, false, 51012, new Class[]{StateCodeHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        // Code 2 scrolls the message list to the next unread contact, only if the message center
        // page has been created.
        if (stateCodeHolder.code == 2) {
            if (messageCenterFragment != null) {
                messageCenterFragment.scrollToNextUnreadContact();
                LegoUtils2.sendPageTrace("PAGEPRIVATEMESSAGELIST", "messageCenterTabDoubleClick");
            }
        }
    }

    public void onEventMainThread(ColorBitmapModel vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 51020, new Class[]{ColorBitmapModel.class}, Void.TYPE).isSupported) {
            return;
        }
        Objects.requireNonNull(vo);
        // 状态栏色值
        MainInterfaceFragment.this.setStatusBarColor(0, this.mActivity);
    }

    public void setStatusBarColor(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 51021, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        Palette.Builder blurPaletteBuilder = new Palette.Builder(bitmap);
        // Palette works off the main thread and calls onGenerated when done, so the overlay color
        // changes after this method returns.
        blurPaletteBuilder.generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                if (PatchProxy.proxy(new Object[]{palette}, this, changeQuickRedirect, false, 51027, new Class[]{Palette.class}, Void.TYPE).isSupported) {
                    return;
                }
                List<Palette.Swatch> swatches = palette.getSwatches();
                // The first non-null swatch in list order supplies the color; an empty list or one
                // with only null entries leaves the overlay unchanged.
                if (swatches != null && swatches.size() > 0) {
                    Palette.Swatch colorSwatch = null;
                    Iterator<Palette.Swatch> iterator = swatches.iterator();
                    while (iterator.hasNext()) {
                        Palette.Swatch swatch = iterator.next();
                        if (swatch != null) {
                            colorSwatch = swatch;
                            break;
                        }
                    }
                    if (colorSwatch != null) {
                        setStatusBarColor(colorSwatch.getRgb(), mActivity);
                    }
                }
            }
        });
    }

    public void setStatusBarColor(int color, final Activity activity) {
        if (PatchProxy.proxy(new Object[]{new Integer(color), activity}, this, changeQuickRedirect, false, 51022, new Class[]{Integer.TYPE, Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The decor view is cast to ViewGroup and used only on the first call, which adds a
        // full-width view statusBarHeight tall at the top; later calls, even with another
        // activity, just recolor that view.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (statusBarView != null) {
            statusBarView.setBackgroundColor(color);
        } else {
            statusBarView = new View(activity);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
            layoutParams.gravity = Gravity.TOP;
            statusBarView.setBackgroundColor(color);
            decorView.addView(statusBarView, layoutParams);
        }

    }

    /*************处理四大tab切换mock的pageId***************/

    @Override
    @NonNull
    public Pair getPageNameCode() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51005, new Class[0], Pair.class);
        if (result.isSupported) {
            return (Pair) result.result;
        }
        // Reports the visible tab's name and code so page tracking sees the tab rather than this
        // container; with no tab shown it falls back to super.
        if (currentFragment != null) {
            return currentFragment.getPageNameCode();
        }
        return super.getPageNameCode();
    }

    /**
     * Mock Tab栏目切换出现和消失的PagePath埋点
     *
     * @param flag 操作标志：1[出现]、2[消失]
     */
    private void mockPagePathEvent(String pageName, String pageCode, int flag) {
        if (PatchProxy.proxy(new Object[]{pageName, pageCode, new Integer(flag)}, this, changeQuickRedirect, false, 51006, new Class[]{String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Sent through LocalBroadcastManager on the app context, so only receivers in this process
        // with the "page_mock" action get it; the extras carry the flag, the page name and the
        // page code.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(AppHelper.appContext);
        Intent intent = new Intent();
        intent.setAction("com.ralsavex.broadcast.page_mock");
        intent.putExtra("PagePathsEvent", flag);
        intent.putExtra("PagePathsEventCode", pageName);
        intent.putExtra("PagePathsEventMagic", pageCode);
        manager.sendBroadcast(intent);
    }

    /**
     * 缓存当前选择的是那个tab
     *
     * @param index 0:home/1:category/2:message/3:mine
     */
    private void saveCurrentTabIndex(int index) {
        // Stored in the static TagRegistry.pendingCount so other code can read the selected tab;
        // this method has no proxy check.
        TagRegistry.pendingCount = index;
    }

    /*******************************************************/

    @NonNull
    public static String getSortName(int type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 51017, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String sortName;
        // Unknown types, including 0, fall to "首页". For type 2 the order is: proxy result, the
        // configured tabMsgSortName, then a name chosen from the tabMsgPostId, else "消息". Example:
        // an empty sort name with post id "goodsPriceTab" gives "好价专区".
        switch (type) {
            case 1:
                sortName = "自由市场";
                break;
            case 2:
                sortName = "消息";
                PatchProxyResult configResult = PatchProxy.proxy(new Object[]{"消息"}, null, ConfigInfoCache.changeQuickRedirect, true, 28014, new Class[]{String.class}, String.class);
                if (configResult.isSupported) {
                    sortName = (String) configResult.result;
                } else {
                    ConfigInfoVo configInfoVo = ConfigInfoCache.cachedConfig;
                    if (configInfoVo != null) {
                        String tabMsgSortName = configInfoVo.getTabMsgSortName();
                        if (!TextUtils.isEmpty(tabMsgSortName)) {
                            sortName = tabMsgSortName;
                        } else {
                            String tabMsgPostId = configInfoVo.getTabMsgPostId();
                            if (!TextUtils.isEmpty(tabMsgPostId)) {
                                switch (tabMsgPostId) {
                                    case "discoverGoodsTab":
                                        sortName = "发现好物";
                                        break;
                                    case "goodsPriceTab":
                                        sortName = "好价专区";
                                        break;
                                    case "myloveinfo":
                                        sortName = "收藏";
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
                break;
            case 3:
                sortName = "我的";
                break;
            case -1:
                sortName = "主发布";
                break;
            default:
                sortName = "首页";
                break;
        }
        return sortName;
    }

    public com.ralsavex.base.page.BaseFragment getCurrentFragment() {
        // Null until the first tab switch.
        return currentFragment;
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is; the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
