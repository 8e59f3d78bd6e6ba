/*
 * Hosts the four main tabs (home, category or short video, messages, mine) as child fragments in
 * one container and switches among them by hiding and showing, so each page is created once and
 * then kept. Event-bus handlers drive the switching: HomeTabClickEvent picks a tab by index,
 * ResultEvent acts on the outcome of login flows, and other events cache the short-video config,
 * tint the status bar or answer a request-queue lookup. Every switch runs through showPage, which
 * tracks the visible page in currentPage, logs its page code and broadcasts leave and enter
 * events. The chosen index goes into the shared static TabState.currentTab, and bus registration
 * lasts from onAttach to onDetach.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.graphics.Palette;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortefen.lego.clientlog.ClientLog;
import com.dortefen.ralsavex.FeatureSwitch;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.MainActivity;
import com.dortefen.ralsavex.event.BitmapColorEvent;
import com.dortefen.ralsavex.event.HomeTabSwitchEvent;
import com.dortefen.ralsavex.event.HomeTabClickEvent;
import com.dortefen.ralsavex.event.shortvideo.ShortVideoConfigEvent;
import com.dortefen.ralsavex.event.RequestQueueEvent;
import com.dortefen.ralsavex.event.requestqueue.RequestQueueFetchEvent;
import com.dortefen.ralsavex.event.login.result.ResultEvent;
import com.dortefen.ralsavex.event.login.result.TabRedirectEvent;
import com.dortefen.ralsavex.event.login.result.LoginRequiredEvent;
import com.dortefen.ralsavex.event.login.result.MineRequiredEvent;
import com.dortefen.ralsavex.event.login.result.PublishRequiredEvent;
import com.dortefen.ralsavex.event.login.result.RedirectEvent;
import com.dortefen.ralsavex.event.tab.MessageTabClickEvent;
import com.dortefen.ralsavex.fragment.homepage.config.HomePageConfig;
import com.dortefen.ralsavex.fragment.myself.MyselfFragmentV2;
import com.dortefen.ralsavex.framework.eventbus.EventBusHelper;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.maincate.fragment.MainCategoryFragment;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.utils.TabState;
import com.dortefen.ralsavex.utils.TopBarManager;
import com.dortefen.ralsavex.utils.ScreenUtil;
import com.dortefen.ralsavex.utils.AppUtil;
import com.ralsavex.home.HomeFragmentFactory;
import com.ralsavex.home.HomeFragmentV3;
import com.ralsavex.homoshortvideo.MainShortVideoFragment;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.module.im.business.contacts.bravo.MessageCenterFragmentBravo;
import com.ralsavex.publish.util.PayKeyUtil;
import com.ralsavex.shortvideo.home.bean.ShortVideoHomeConfig;
import com.ralsavex.wormhole.WormholeHook;

import java.util.List;

public class MainInterfaceFragment extends BaseFragment {

    /**
     * Root view inflated in onCreateView and returned as this fragment's view.
     */
    private View mView;
    private Activity mActivity;
    /**
     * Tab pages are created lazily on first use and then reused. The concrete type of
     * categoryFragment is fixed by FeatureSwitch when it is first built, so a later change of the
     * switch does not replace it.
     */
    private BaseFragment homeFragment, categoryFragment;
    private MessageCenterFragmentBravo messageCenterFragment;
    private MyselfFragmentV2 myselfFragment;
    /**
     * Coloured view laid over the top of the decor view to tint a translucent status bar;
     * setStatusBarColor creates it on first use and only recolours it afterwards.
     */
    private View statusBarView;
    /**
     * Read in onCreateView; the status bar view takes this height when it is created, so a first
     * setStatusBarColor call before onCreateView would give it height 0.
     */
    private int statusBarHeight;
    private Bitmap tabBitmap = null;
    /**
     * Page currently shown, null until the first showPage. Redirect handling compares it by
     * identity with the tab fields to decide which tab to show again.
     */
    private com.ralsavex.base.page.BaseFragment currentPage;
    /**
     * Latest config from ShortVideoConfigEvent, handed to TopBarManager while the short-video tab
     * is active; null until that event arrives.
     */
    private ShortVideoHomeConfig shortVideoHomeConfig;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each method here first asks WormholeHook whether a hook is registered for it and, if so,
        // calls it, then runs its own body as usual.
        if (WormholeHook.isHooked(-1281288978)) {
            WormholeHook.invoke("93132c186cf2d847a577a74cc3007ef9", inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mView = inflater.inflate(R.layout.od, container, false);
        statusBarHeight = ScreenUtil.getStatusBarHeight();
        // Remove the first HomeFragmentV3 restored from saved state
        if (savedInstanceState != null && !ListUtils2.isEmpty(getChildFragmentManager().getFragments())) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragmentV3) {
                    getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
                    break;
                }
            }
        }
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (WormholeHook.isHooked(-1822178669)) {
            WormholeHook.invoke("a7a2c1c8be232c60532d4b5681940b0e", savedInstanceState);
        }
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Activity activity) {
        if (WormholeHook.isHooked(-834719445)) {
            WormholeHook.invoke("49b93f3e825ffff876213b2f23d61d28", activity);
        }
        super.onAttach(activity);
        mActivity = activity;
        // Registers the onEventMainThread handlers; the matching unregister is in onDetach, so
        // events are received for as long as the fragment is attached.
        EventBusHelper.register(this);
    }

    @Override
    public void onDetach() {
        if (WormholeHook.isHooked(-419589219)) {
            WormholeHook.invoke("a13d982c649be452e0ed1e7946d51227");
        }
        super.onDetach();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onDestroy() {
        if (WormholeHook.isHooked(794045578)) {
            WormholeHook.invoke("3149279155fb5444f5a0d1c08a0142a0");
        }
        super.onDestroy();
    }

    /**
     * 替换当前Fragment页面
     *
     * @param nextTabFragment BaseFragment
     */
    private void showPage(com.ralsavex.base.page.BaseFragment nextTabFragment) {
        if (WormholeHook.isHooked(-1039676405)) {
            WormholeHook.invoke("1a34aad878291d9a4ba7446a2dc90ea8", nextTabFragment);
        }
        // isCommitingAddEvent covers the gap while an add commit is still pending and isAdded is
        // false, which would otherwise let a second add of the same fragment be queued.
        // Reselecting the visible page returns early, so no duplicate leave or enter broadcasts
        // are sent.
        if (nextTabFragment.isCommitingAddEvent() || currentPage == nextTabFragment) {
            return;
        }
        if (currentPage != null) {
            Pair lastPagePair = currentPage.getPageNameCode();
            // Sends the leave event (2) for the outgoing page before the incoming page's enter
            // event. Concatenating with "" turns a null pair part into the string "null".
            sendPageMockBroadcast(lastPagePair.first + "", lastPagePair.second + "", 2);
        }
        Pair nowPagePair = nextTabFragment.getPageNameCode();
        // The page code joins both pair parts with an underscore, for example a pair ("home", 1)
        // is logged as "home_1".
        ClientLog.getInstance().putParam(AppUtil.getContext(), "pageCode", nowPagePair.first + "_" + nowPagePair.second);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Three cases: the very first page is simply added; a page not yet added is added while
        // the old one is hidden; an already added page is shown again while the old one is hidden.
        // Hidden pages keep their views and state.
        if (currentPage == null) {
            if (!nextTabFragment.isAdded()) {
                nextTabFragment.commitingAddEvent();
                ft.add(R.id.b2y, nextTabFragment).commitAllowingStateLoss();
            }
        } else {
            if (!nextTabFragment.isAdded()) {
                nextTabFragment.commitingAddEvent();
                ft.hide(currentPage).add(R.id.b2y, nextTabFragment).commitAllowingStateLoss();
            } else {
                ft.hide(currentPage).show(nextTabFragment).commitAllowingStateLoss();
            }
        }
        // The enter event (1) is sent right away, although the commit runs later. currentPage is
        // updated only at the end, so the guard above still compares against the previous page.
        sendPageMockBroadcast(nowPagePair.first + "", nowPagePair.second + "", 1);
        currentPage = nextTabFragment;
    }

    @Override
    public void onStart() {
        if (WormholeHook.isHooked(917598787)) {
            WormholeHook.invoke("5207919059d637474dc0ca5db2dbe67a");
        }
        super.onStart();

        // Re-sends the enter event for the visible tab when the host becomes visible again. It
        // pairs with the leave event sent from onStop.
        if (currentPage != null) {
            Pair firstPair = currentPage.getPageNameCode();
            sendPageMockBroadcast(firstPair.first + "", firstPair.second + "", 1);
        }
    }

    @Override
    public void onStop() {
        if (WormholeHook.isHooked(-977397701)) {
            WormholeHook.invoke("406ea5fc73db6d2b8a27d4bf95253339");
        }
        super.onStop();
        // Sends the leave event for the visible page, mirroring the enter event sent again from
        // onStart.
        if (currentPage != null) {
            Pair lastPair = currentPage.getPageNameCode();
            sendPageMockBroadcast(lastPair.first + "", lastPair.second + "", 2);
        }
    }

    @Override
    public Pair getPageNameCode() {
        if (WormholeHook.isHooked(-1318936930)) {
            WormholeHook.invoke("c049c8d58b12b22ca4375eb0b9f32201");
        }
        // Reports the visible tab's page code rather than this host's own, falling back to the
        // base implementation before any page is shown.
        if (currentPage != null) {
            return currentPage.getPageNameCode();
        } else {
            return super.getPageNameCode();
        }
    }

    /**
     * Posts an in-process local broadcast. Callers pass index 1 when a page is entered and 2 when
     * it is left, with the two parts of its page-name pair as strings.
     */
    private void sendPageMockBroadcast(String first, String second, int index) {
        if (WormholeHook.isHooked(129419350)) {
            WormholeHook.invoke("9c9d691b29b18309b2d6fc83e2073ca6", first, second, index);
        }
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AppUtil.getContext());
        Intent intent = new Intent();
        intent.setAction("com.ralsavex.broadcast.page_mock");
        intent.putExtra("PagePathsEvent", index);
        intent.putExtra("PagePathsEventCode", first);
        intent.putExtra("PagePathsEventMagic", second);
        localBroadcastManager.sendBroadcast(intent);
    }

    private void showMyselfTab() {
        if (WormholeHook.isHooked(1733349536)) {
            WormholeHook.invoke("867abf8f4679ccc0991245931017a2cf");
        }
        if (myselfFragment == null) {
            myselfFragment = new MyselfFragmentV2();
        }
        // Announces the switch to mine (index 3) on the bus before the page changes; the tab index
        // is saved last.
        EventBusHelper.post(new HomeTabSwitchEvent(3));
        showPage(myselfFragment);
        setStatusBarColor(Color.TRANSPARENT, mActivity);
        saveTabIndex(3);
    }

    private void showMessageTab() {
        if (WormholeHook.isHooked(-700230684)) {
            WormholeHook.invoke("487686bfef5e605bfca6816884a9ae46");
        }
        // Unlike the other tab switches, no HomeTabSwitchEvent is posted here. The non-immersive
        // branch gives a black status bar, while 0 equals Color.TRANSPARENT.
        if (messageCenterFragment == null) {
            messageCenterFragment = new MessageCenterFragmentBravo();
        }
        showPage(messageCenterFragment);
        if (HomePageConfig.isImmersiveMessageTab()) {
            setStatusBarColor(0, mActivity);
        } else {
            setStatusBarColor(Color.BLACK, mActivity);
        }
        saveTabIndex(2);
    }

    /**
     * 切换到首页
     */
    public void showHomeTab() {
        if (WormholeHook.isHooked(1995126277)) {
            WormholeHook.invoke("9b3d8dde20f50579bf85c52d5177f9b8");
        }
        // HomeFragmentFactory chooses the concrete home page type on first creation.
        if (homeFragment == null) {
            homeFragment = HomeFragmentFactory.createHomeFragment();
        }
        EventBusHelper.post(new HomeTabSwitchEvent(0));
        showPage(homeFragment);
        setStatusBarColor(0, mActivity);
        saveTabIndex(0);
    }

    private void showCategoryTab() {
        if (WormholeHook.isHooked(1024552497)) {
            WormholeHook.invoke("90d714184d2b016cf9f6ee62b34ddd2a");
        }
        if (categoryFragment == null) {
            if (FeatureSwitch.isShortVideoEnabled()) {
                categoryFragment = new MainShortVideoFragment();
            } else {
                categoryFragment = new MainCategoryFragment();
            }
        }
        EventBusHelper.post(new HomeTabSwitchEvent(1));
        // The status bar colour is set before the page switch here, whereas the other tab methods
        // set it afterwards.
        setStatusBarColor(Color.TRANSPARENT, mActivity);
        showPage(categoryFragment);
        saveTabIndex(1);
    }

    private void notifyTabStateChanged(boolean isLoginState, String clickTabName) {
        if (WormholeHook.isHooked(-771982370)) {
            WormholeHook.invoke("09a9ce8e9813251b18aeeb908156b3b1", isLoginState, clickTabName);
        }
        // Reads TabState.currentTab, so the outcome depends on the last saveTabIndex. The
        // short-video top bar path, carrying the cached config, is taken only when tab 1 is
        // current and short video is enabled.
        if (TabState.currentTab == 1 && FeatureSwitch.isShortVideoEnabled()) {
            TopBarManager.with(getActivity()).onShortVideoTabClick(shortVideoHomeConfig, isLoginState, clickTabName);
        } else {
            TopBarManager.with(getActivity()).onTabClick(isLoginState, clickTabName);
        }
    }

    private void saveTabIndex(int tabIndex) {
        if (WormholeHook.isHooked(2091011587)) {
            WormholeHook.invoke("62cdf39e92fa70008fe0e9b368487014", tabIndex);
        }
        // Static shared state with indexes 0 home, 1 category, 2 messages and 3 mine, read
        // elsewhere through TabState.
        TabState.currentTab = tabIndex;
    }

    public void onEventMainThread(ShortVideoConfigEvent event) {
        if (WormholeHook.isHooked(927074008)) {
            WormholeHook.invoke("c790eb13bac90aa41cfd42799ea51ee6", event);
        }
        // A null event is ignored, so the earlier config stays.
        if (event != null) {
            shortVideoHomeConfig = event.getConfig();
        }
    }

    public void onEventMainThread(MessageTabClickEvent event) {
        if (WormholeHook.isHooked(1383093665)) {
            WormholeHook.invoke("e168aa639fcc9e102c7619c0ba0a1989", event);
        }
        // Only index 2 is handled, and the double-click is forwarded only once the message page
        // exists.
        switch (event.getTabIndex()) {
            case 2:
                if (messageCenterFragment != null) {
                    messageCenterFragment.onTabDoubleClick();
                    ActionLogUtils.trace("PAGEPRIVATEMESSAGELIST", "messageCenterTabDoubleClick");
                }
                break;
        }
    }

    public void onEventMainThread(HomeTabClickEvent event) {
        if (WormholeHook.isHooked(1878420046)) {
            WormholeHook.invoke("413643c606b57d740a331b0e628d8002", event);
        }
        // Indexes 0, 1 and 3 switch pages directly; index 2 needs a login; any other index
        // switches no page and goes to dispatchTabEvent with the tab name.
        switch (event.index) {
            case 0:
                ActionLogUtils.trace("homePage", "homeTabHomePageClicked");
                if (homeFragment == null) {
                    homeFragment = HomeFragmentFactory.createHomeFragment();
                }
                setStatusBarColor(Color.TRANSPARENT, mActivity);
                showPage(homeFragment);
                saveTabIndex(0);
                break;
            case 1:
                ActionLogUtils.trace("homePage", "homeTabCategoryClicked");
                if (categoryFragment == null) {
                    if (FeatureSwitch.isShortVideoEnabled()) {
                        categoryFragment = new MainShortVideoFragment();
                    } else {
                        categoryFragment = new MainCategoryFragment();
                    }
                }
                showPage(categoryFragment);
                setStatusBarColor(Color.TRANSPARENT, mActivity);
                ActionLogUtils.trace("PAGECATE", "CATEENTER");
                saveTabIndex(1);
                break;
            case 2:
                ActionLogUtils.trace("homePage", "homeTabMessageClicked");
                if (UserUtil.getInstance().haveLogged()) {
                    showMessageTab();
                    saveTabIndex(2);
                } else {
                    // With no login the tab does not change. A pending LoginRequiredEvent and
                    // pending tab 2 are stored and the login screen is opened; a
                    // LoginRequiredEvent with result 1 arriving at the ResultEvent handler then
                    // shows the message tab.
                    TabState.pendingLoginEvent = new LoginRequiredEvent();
                    if (getActivity() != null) {
                        LoginActivity.JumpToLoginActivity(getActivity(), 3, 2);
                        ((TempBaseActivity) getActivity()).setLoginRequestCode(3);
                    }
                    TabState.pendingTab = 2;
                }
                break;
            case 3:
                if (myselfFragment == null) {
                    myselfFragment = new MyselfFragmentV2();
                }
                showPage(myselfFragment);
                setStatusBarColor(Color.TRANSPARENT, mActivity);

                // Defaults to "0" so the trace parameter below is never null.
                if (event.getShoppingCartGuide() == null) {
                    event.setShoppingCartGuide("0");
                }
                if (UserUtil.getInstance().haveLogged()) {
                    ActionLogUtils.traceWithParams("homePage", "homeTabMineClicked", "isLogined", "true", "shoppingCartGuide", event.getShoppingCartGuide());
                } else {
                    ActionLogUtils.traceWithParams("homePage", "homeTabMineClicked", "isLogined", "false", "shoppingCartGuide", event.getShoppingCartGuide());
                }
                saveTabIndex(3);
                break;
            default:
                dispatchTabEvent(event.getTabName());
                break;
        }
    }

    private void dispatchTabEvent(String name) {
        if (WormholeHook.isHooked(-680509789)) {
            WormholeHook.invoke("a6544872bf31e741f41800bd50f7a706", name);
        }
        boolean isLoginState = false;
        // The state counts as logged in only when the user is logged in and also holds a pay key;
        // it is stored through PayKeyUtil before the top bar is notified.
        if (UserUtil.getInstance().haveLogged() && UserUtil.getInstance().hasPayKey()) {
            isLoginState = true;
        }
        PayKeyUtil.setHasPayKey(isLoginState);
        notifyTabStateChanged(isLoginState, name);
    }

    public void onEventMainThread(ResultEvent event) {
        if (WormholeHook.isHooked(349223334)) {
            WormholeHook.invoke("b10e5672141367bc6329b7749be8b054", event);
        }
        // Result 1 is the only result acted on here, and each event type maps to a tab or action.
        if (event.getResult() == 1) {
            if (event instanceof LoginRequiredEvent) {
                showMessageTab();
            } else if (event instanceof MineRequiredEvent) {
                showMyselfTab();
            } else if (event instanceof PublishRequiredEvent) {
                notifyTabStateChanged(false, "publish");
            } else if (event instanceof TabRedirectEvent) {
                // fromType 2 restarts MainActivity in a cleared new task instead of switching tabs
                // in this instance.
                if (((TabRedirectEvent) event).getFromType() == 2) {
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    showHomeTab();
                }
            }
        }

        // Runs for a RedirectEvent whatever its result. Unless fromType is 2, the current tab kind
        // is re-shown: category stays category and mine stays mine, while home or messages become
        // home; with no page shown yet nothing happens.
        if (event instanceof RedirectEvent) {
            if (((RedirectEvent) event).getFromType() == 2) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                if (currentPage == categoryFragment) {
                    showCategoryTab();
                } else if (currentPage == myselfFragment) {
                    showMyselfTab();
                } else if (currentPage != null) {
                    showHomeTab();
                }
            }
        }
    }

    public void onEventMainThread(BitmapColorEvent event) {
        if (WormholeHook.isHooked(1015785512)) {
            WormholeHook.invoke("1343f508be02d7b242a6ee95f84fc5cf", event);
        }
        // A bitmap takes priority and is coloured asynchronously from its palette; without one the
        // event's colour is applied at once.
        Bitmap mBitmap = event.getBitmap();
        if (mBitmap != null) {
            tabBitmap = mBitmap;
            applyPaletteColor(tabBitmap);
        } else {
            setStatusBarColor(event.getColor(), mActivity);
        }
    }

    public void applyPaletteColor(Bitmap bitmap) {
        if (WormholeHook.isHooked(-475466730)) {
            WormholeHook.invoke("42c3e056d901e153252006cb7b5a8623", bitmap);
        }
        // Palette generation runs in the background and onGenerated is delivered on the main
        // thread.
        new Palette.Builder(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(Palette palette) {
                if (WormholeHook.isHooked(-458771113)) {
                    WormholeHook.invoke("024582219f9251d2c430492d28eeb4b0", palette);
                }
                List<Palette.Swatch> paletteColors = palette.getSwatches();
                if (paletteColors != null && paletteColors.size() > 0) {
                    Palette.Swatch color = null;
                    // Takes the first non-null swatch in getSwatches order, not a specific vibrant
                    // or dominant one; an empty or null list leaves the colour unchanged.
                    for (Palette.Swatch swatch : paletteColors) {
                        if (swatch != null) {
                            color = swatch;
                            break;
                        }
                    }
                    if (color != null) {
                        setStatusBarColor(color.getRgb(), mActivity);
                    }
                }
            }
        });

    }

    public void setStatusBarColor(int color, Activity activity) {
        if (WormholeHook.isHooked(-1928387048)) {
            WormholeHook.invoke("32337778a825e51adada8336c5d80c5b", color, activity);
        }
        // Does nothing unless the status bar is translucent. The activity must be non-null in that
        // case; callers pass mActivity, which onAttach sets.
        if (ScreenUtil.translucentStatusBar) {
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            if (statusBarView != null) {
                statusBarView.setBackgroundColor(color);
            } else {
                statusBarView = new View(activity);
                // Matches the status bar height at the top of the decor view, so the view sits
                // behind the translucent bar.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                params.gravity = Gravity.TOP;
                statusBarView.setBackgroundColor(color);
                decorView.addView(statusBarView, params);
            }
        }
    }


    @Override
    public boolean onBackPressedDispatch() {
        if (WormholeHook.isHooked(-110378747)) {
            WormholeHook.invoke("88495c7cab35695475c4d86d4ad532f9");
        }
        // Returns true only when the visible page consumed the back press; false lets the host
        // activity handle it.
        if (currentPage != null) {
            boolean inner = currentPage.onBackPressedDispatch();
            if (inner) {
                return true;
            }
        }
        return false;
    }

    public void onEventMainThread(RequestQueueEvent event) {
        if (WormholeHook.isHooked(1546442144)) {
            WormholeHook.invoke("bd3e8ab713f945298a702b243d94edd6", event);
        }
        // Answers with this fragment's request queue by sending it back through the bus as a fetch
        // event.
        RequestQueueFetchEvent rqfEvent = RequestQueueFetchEvent.create();
        rqfEvent.setRequestQueue(getRequestQueue());
        EventBusHelper.sendRequest(rqfEvent);
    }
}
