/*
 * Shows a tab bar above a ViewPager of short-video child pages. The tab list comes from a server
 * request, and a fixed four-tab list is used when the request fails or returns no tabs.
 * onCreateView wires the views and sends the request. setShortVideoConfig rebuilds the tab and
 * page lists, refreshes the adapter and picks the first tab. handlePageSelected then restyles the
 * title bar, sends logged-out users to login for the follow tab, and toggles the red-package
 * layout. Event-bus handlers, registered in onCreate and unregistered in onDestroy, switch tabs by
 * name, refresh or scroll the current page, and finish the login round trip.
 */
package com.ralsavex.homoshortvideo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.detail.fragment.ShortVideoDetailFragment;
import com.ralsavex.shortvideo.home.bean.ShortVideoHomeConfig;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;
import com.ralsavex.shortvideo.home.fragment.SVViewPagerFellowFragment;
import com.ralsavex.shortvideo.home.fragment.ShortVideoHomePageFragment;
import com.ralsavex.shortvideo.home.fragment.ShortVideoPiazzaFragment;
import com.ralsavex.shortvideo.home.fragment.ShortVideoStaggeredGridFragment;
import com.ralsavex.shortvideo.home.view.HomeTabItemView;
import com.ralsavex.shortvideo.home.view.ShortVideoHomePagerTab;
import com.ralsavex.shortvideo.redpackage64.RedPackage64Layout;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.TagRegistry;
import app.util.impl.UtilRegistry;
import app.home.util.LogUtils;
import app.home.util.ScreenUtils;
import homepage.actions.BarStyleHelper;
import app.search.tabs.data.SearchTabData;
import app.shortvideo.request.ShortVideoTabsRequest;
import app.redpacket.control.RedPacketManager;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.dialog.event.DialogResult;
import app.dialog.builder.DialogCallback;
import app.dialog.builder.DialogLauncher;
import app.event.request.NameVo;
import app.event.request.PlainVo;
import app.state.model.StateCodeHolder;
import app.event.search.filter.TokenBuilder;
import app.event2.EventProxy;
import app.log.ZLog;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Position lookups in this class treat mTabItems and mFragments as lists whose index i refers to
 * the same tab, and several methods read the pager's current item rather than a passed position.
 */
@NBSInstrumented
@RouteParam
public class MainShortVideoFragment extends BaseFragment implements View.OnClickListener {

    private View mView;
    private View mHomeVideoTabLayout;
    private ImageView mMoreTabIv;
    private ImageView ivBack;
    private Drawable titleBottomDrawable;
    private Drawable titleUnSelBottomDrawable;

    private ShortVideoHomePagerTab mPagerTab;//tab
    private ViewPager viewPager;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Shared state for the "more" dialog: its title holds the selected tab id, and it also carries
     * the tab list and hot topics given to the dialog as its data.
     */
    private SearchTabData tabTitleConfig;

    /**
     * Tab descriptions shown in the tab bar, rebuilt in place on every config result; index i is
     * the tab whose page is mFragments at i.
     */
    private List<ShortVideoTabItem> mTabItems;
    /**
     * Page instances returned by ViewPagerAdapter; they are built once per config and handed out
     * as stored, not created on demand.
     */
    private List<com.ralsavex.base.page.BaseFragment> mFragments;

    /**
     * Resolved when the fragment is constructed; used only in non-full-screen mode, for the
     * selected and unselected tab text.
     */
    private int tabSelTextColor = AppHelper.getColor2(R.color.f9);
    private int tabUnSelTextColor = AppHelper.getColor2(R.color.fd);
    /**
     * 设置页面选中
     */
    private int lastSelTab;

    /**
     * The server's abTest value. It serves as the preferred starting tab id and is passed as
     * extraParam into every child page; it stays null until a config with tabs arrives.
     */
    private String selTabId;


    /**
     * True only from a login redirect raised by the follow tab until the matching TokenBuilder
     * event is handled.
     */
    private boolean needLoginByGZ = false;
    /**
     * Reset each time the fragment is hidden; its low digits form part of the page code.
     */
    private long createTimestamp = System.currentTimeMillis();
    /**
     * Index of the follow tab in mTabItems, or -1 when the current config has no follow tab;
     * recomputed on every config rebuild.
     */
    private int gzPageIndex = -1;
    /**
     * Tab to return to if the follow-tab login does not complete; -1 means there is no pending
     * return.
     */
    private int prePagePositionWhenLoginFail = -1;

    /**
     * The W drawable is used over the full-screen recommend page and the B drawable over the other
     * pages.
     */
    private Drawable moreBtnDrawableW = null;
    private Drawable moreBtnDrawableB = null;
    private Drawable bgTab = null;
    private RedPackage64Layout mLayoutRedPackage;
    /**
     * Holds the last result of the show report, so a failed report is tried again on the next
     * visible call; cleared when the fragment is hidden.
     */
    private boolean redPackage64HasTraced = false;

    /**
     * Registration here must pair with the unregister in onDestroy so the onEventMainThread
     * handlers stop receiving after destruction.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventProxy.register2(this);
        titleBottomDrawable = AppHelper.getDrawable2(R.drawable.wc);
        // Both indicator drawables get fixed 15x3 dp bounds so they can be drawn without a layout
        // pass.
        titleBottomDrawable.setBounds(0, 0, DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(3));

        titleUnSelBottomDrawable = new ColorDrawable(Color.TRANSPARENT);
        titleUnSelBottomDrawable.setBounds(0, 0, DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(3));

        bgTab = AppHelper.getDrawable2(R.drawable.aq5);
        tabTitleConfig = new SearchTabData();
        BarStyleHelper.isImmersive(getActivity(), true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.a8w, container, false);
        mHomeVideoTabLayout = mView.findViewById(R.id.b72);
        mMoreTabIv = mView.findViewById(R.id.fsp);
        ivBack = mView.findViewById(R.id.bkx);
        mMoreTabIv.setOnClickListener(this);
        ivBack.setOnClickListener(this);

        mPagerTab = mView.findViewById(R.id.b71);
        mLayoutRedPackage = mView.findViewById(R.id.d9o);
        // The red-package layout is refreshed on every view creation, before any tab is selected.
        mLayoutRedPackage.refresh();
        mTabItems = new ArrayList<>();
        moreBtnDrawableW = AppHelper.getDrawable2(R.drawable.b5d);
        // Explicit 20x20 dp bounds, applied to both more-button drawables so they do not change
        // size between modes.
        moreBtnDrawableW.setBounds(0, 0, ScreenUtils.dipToPx(20), ScreenUtils.dipToPx(20));
        moreBtnDrawableB = AppHelper.getDrawable2(R.drawable.b5e);
        moreBtnDrawableB.setBounds(0, 0, ScreenUtils.dipToPx(20), ScreenUtils.dipToPx(20));

        //给顶部留出状态栏位置
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mHomeVideoTabLayout.getLayoutParams();
        // newDetailFragment later reads this height to place the mute icon, so it must be set
        // before the tab config arrives.
        lp.height = (int) (AppHelper.getDimension(R.dimen.a99) + UtilRegistry.getDeviceUtil().getStatusBarHeight());
        mHomeVideoTabLayout.requestLayout();

        mFragments = new ArrayList<>();
        viewPager = mView.findViewById(R.id.b4w);
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
        // A tab click only moves the pager. Styling, login gating and the back icon are applied in
        // the select callback, which also unselects the previous tab view.
        mPagerTab.setTabSelectListener(new ShortVideoHomePagerTab.TabSelectListener() {
            @Override
            public void tabSelectListener(HomeTabItemView lastView, HomeTabItemView newView, int position,ShortVideoTabItem tabItem) {
                handlePageSelected(position);
                if (lastView != null) {
                    mPagerTab.setTabUnSelect(lastView);
                }
                mPagerTab.setTabSelect(newView);
                handleBackImage(tabItem);
            }

            @Override
            public void tabClickListener(HomeTabItemView lastView, HomeTabItemView currentView, int position, ShortVideoTabItem tabItem) {
                viewPager.setCurrentItem(position);
            }
        });

        // The tab request is sent on every view creation, and its callback replaces whatever tabs
        // the pager currently holds.
        postVideoTabConfig();
        return mView;
    }

    /**
     * The recommend tab gets its own back icon and every other tab shares one; tabItem must be
     * non-null here.
     */
    private void handleBackImage(ShortVideoTabItem tabItem) {
        if(ShortVideoStaggeredGridFragment.recommendTabId.equals(tabItem.tabId)){
            ivBack.setImageResource(R.drawable.ath);
        }else{
            ivBack.setImageResource(R.drawable.atg);
        }
    }

    /**
     * 选中逻辑
     *
     * @param position
     */
    private void handlePageSelected(int position) {
        // The item may be null. In that case the dialog title is cleared and no tab-specific
        // reporting or red-package hiding takes place.
        ShortVideoTabItem tabItem = ListUtils.getItem(mTabItems, position);
        //记录选中的标签
        if (tabItem != null) {
            tabTitleConfig.title = tabItem.tabId;
        } else {
            tabTitleConfig.title = null;
        }

        // This checks the page at the pager's current item, not at position, so callers must move
        // the pager before calling this method.
        if (isFullScreenRecommendFragment()) {
            //设置title 为全屏模式
            setDetailModel();
        } else {
            //设置title 为非全屏模式
            setUnDetailModel();
        }


        needLoginByGZ = false;
        // Opening the follow tab while logged out starts login. lastSelTab is left unchanged so
        // the user can return to it: on tab 0 and swiping to the follow tab at 2 records 0 as the
        // return position.
        if (position == gzPageIndex && getActivity() != null && !LoginInfo.getInstance().isLoggedIn()) {
            prePagePositionWhenLoginFail = lastSelTab;
            needLoginByGZ = true;
            // The tag lets onEventMainThread(TokenBuilder) recognise the event that answers this
            // redirect, using a contains check on the token.
            TagRegistry.addTag(TAG);
            LoginActivity.JumpToLoginActivity(getActivity(), 10);
        } else {
            prePagePositionWhenLoginFail = -1;
            lastSelTab = position;
        }

        // 优选 tab 被选中时上报统计
        if (tabItem != null && GoatGoodsVideoFragment.tabId.equals(tabItem.tabId)) {
            LogUtils.logEventArray("shortGoodsVideo", "goodsVideoTabClick");
        }

        // The red-package layout is hidden over the recommend tab and shown for every other tab,
        // including when the item is null.
        if (mLayoutRedPackage != null) {
            if (tabItem != null && ShortVideoStaggeredGridFragment.recommendTabId.equals(tabItem.tabId)) {
                mLayoutRedPackage.setVisibility(View.GONE);
            } else {
                mLayoutRedPackage.setVisibility(View.VISIBLE);
            }
        }
    }

    private boolean isFullScreenRecommendFragment() {
        com.ralsavex.base.page.BaseFragment baseFragment = ListUtils.getItem(mFragments, viewPager.getCurrentItem());
        return baseFragment instanceof ShortVideoDetailFragment;
    }

    /**
     * Builds the full-screen recommend page. muteIconTop places its mute icon just below the tab
     * bar: a 200 px bar plus dipToPx(9), which is 27 px at 3x density, gives 227.
     */
    private ShortVideoDetailFragment newDetailFragment() {
        ShortVideoDetailFragment detailFragment = new ShortVideoDetailFragment();
        Bundle args = new Bundle();
        args.putString("requestUrl", "getshortvideorecommendlist");
        args.putString("offset", "0");
        args.putString("tabType", "1");
        args.putString("fullScreen", "1");
        args.putString("from", "home_tab_1");//首页
        args.putString("reportFrom", "videoTab");
        args.putBoolean("showInViewPager",true);
        int tabHeight = mHomeVideoTabLayout.getLayoutParams().height;
        args.putInt("muteIconTop", tabHeight + ScreenUtils.dipToPx(9));
        args.putString("extraParam", selTabId);

        detailFragment.setArguments(args);
        return detailFragment;
    }

    private GoatGoodsVideoFragment newGoodsVideoFragment() {
        return GoatGoodsVideoFragment.newInstance(true, selTabId);
    }

    /**
     * The tab item returned by the static getter has its report fields overwritten before the page
     * is created.
     */
    private ShortVideoPiazzaFragment newPiazzaFragment() {
        ShortVideoTabItem piazzaTabItem = ShortVideoPiazzaFragment.getPiazzaFragmentTabItem();
        piazzaTabItem.reportFrom = "videoTabList";
        piazzaTabItem.extraParam = selTabId;
        return ShortVideoPiazzaFragment.newInstance(piazzaTabItem, true);
    }

    /**
     * 创建关注模块
     *
     * @return
     */
    public SVViewPagerFellowFragment newFollowFragment() {
        ShortVideoTabItem followTabItem = SVViewPagerFellowFragment.getFollowTabItem();
        followTabItem.reportFrom = "videoTabList";
        followTabItem.extraParam = selTabId;
        SVViewPagerFellowFragment svViewPagerFellowFragment = SVViewPagerFellowFragment.newInstance(followTabItem, true);
        return svViewPagerFellowFragment;
    }

    /**
     * 请求下发tab的接口
     */
    private void postVideoTabConfig() {
        // A GET with type=2. Success, error and failure all end in setShortVideoConfig, and the
        // two failure paths pass null so the fixed tab list is used.
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        ShortVideoTabsRequest request = builder.createDefiner(ShortVideoTabsRequest.class);
        HttpRequestBuilder entity = request.entity;
        if (entity != null) {
            entity.addParam("type", "2");
        }
        request.send(getCancellable(), new IReqWithEntityCaller<ShortVideoHomeConfig>() {
            @Override
            public void onSuccess(ShortVideoHomeConfig homeConfig, RequestTask task) {
                setShortVideoConfig(homeConfig);
            }

            @Override
            public void onError(ReqError reqError, RequestTask task) {
                setShortVideoConfig(null);
            }

            @Override
            public void onFail(HttpResponse2 response, RequestTask task) {
                setShortVideoConfig(null);
            }
        });
    }

    /**
     * 设置配置项
     *
     * @param result
     */
    private void setShortVideoConfig(ShortVideoHomeConfig result) {
        // Both lists are cleared first, so repeated calls replace the tabs rather than append to
        // them.
        mTabItems.clear();
        mFragments.clear();
        int selPos = 0;
        // Only a non-empty server tab list is used; a null result, a null list or an empty list
        // all take the fallback branch.
        if (result != null && result.videoTabList != null && result.videoTabList.size() != 0) {
            tabTitleConfig.tabItems = result.videoTabList;
            tabTitleConfig.hotTopics = result.hotTopicList;

            mTabItems.addAll(result.videoTabList);
            // selTabId is taken even if no tab matches it, in which case selPos stays 0.
            selTabId = result.abTest;
            if (!ListUtils.isEmpty(mTabItems) && !TextUtils.isEmpty(result.abTest)) {
                // Linear search for the abTest id. With tabs [A, B, C] and abTest "B", selPos
                // becomes 1, and the first match wins.
                for (int i = 0; i < mTabItems.size(); i++) {
                    if (mTabItems.get(i) != null && (result.abTest).equals(mTabItems.get(i).tabId)) {
                        selPos = i;
                        break;
                    }
                }
            }
        } else {
            // Fallback order is recommend, goods, piazza, follow. Here tabTitleConfig.tabItems is
            // the mTabItems list object itself, not a copy.
            mTabItems.add(ShortVideoStaggeredGridFragment.getRecommendTabItem());
            mTabItems.add(GoatGoodsVideoFragment.getGoodsVideoFragmentTabItem());
            mTabItems.add(ShortVideoPiazzaFragment.getPiazzaFragmentTabItem());
            mTabItems.add(SVViewPagerFellowFragment.getFollowTabItem());
            tabTitleConfig.tabItems = mTabItems;
            tabTitleConfig.hotTopics = null;
        }

        // Reset before the scan so a config without a follow tab leaves no stale index.
        gzPageIndex = -1;
        for (int i = 0; i < ListUtils.size(mTabItems); i++) {
            ShortVideoTabItem tabItem = ListUtils.getItem(mTabItems, i);
            if (tabItem == null) {
                continue;
            }
            com.ralsavex.base.page.BaseFragment childFragment = null;
            // Every tab item's reportFrom and extraParam are overwritten, whatever the server
            // sent.
            tabItem.reportFrom = "videoTabList";
            tabItem.extraParam = selTabId;

            // Pages are chosen by tabId. Any unrecognised id gets a staggered-grid page with
            // default empty-state and end-of-list tips when the server gave none.
            if (SVViewPagerFellowFragment.tabId.equals(tabItem.tabId)) {//关注
                gzPageIndex = i;
                childFragment = newFollowFragment();
            } else if (ShortVideoStaggeredGridFragment.recommendTabId.equals(tabItem.tabId)) {//为你推荐
                childFragment = newDetailFragment();
            } else if (ShortVideoPiazzaFragment.tabId.equals(tabItem.tabId)) {//广场
                childFragment = newPiazzaFragment();
            } else if (GoatGoodsVideoFragment.tabId.equals(tabItem.tabId)) {//优选
                childFragment = newGoodsVideoFragment();
            } else {
                if (TextUtils.isEmpty(tabItem.noDataTip)) {
                    tabItem.noDataTip = "暂无数据，请稍后重试~";
                }
                if (TextUtils.isEmpty(tabItem.noMoreDataTip)) {
                    tabItem.noMoreDataTip = "看了这么多视频，你也发一个呗~";
                }

                childFragment = ShortVideoStaggeredGridFragment.newInstance(tabItem, true);

            }

            // Null tab items were skipped above, so only created pages are added.
            if (childFragment != null) {
                mFragments.add(childFragment);
            }

        }
        EventProxy.postEvent(new PlainVo());

        // The adapter is refreshed before the tab bar is bound, so the tab bar sees the new page
        // count.
        viewPagerAdapter.notifyDataSetChanged();
        mPagerTab.setViewPager(viewPager, mTabItems);
        //主页设置缓存的fragment的个数为tab的个数
        viewPager.setOffscreenPageLimit(mTabItems.size());
        // 优先响应指定选中的tab
        int pointPos = getPointCategoryPosition("setShortVideoConfig");
        // A tab requested through the intent overrides the abTest choice.
        if (pointPos >= 0) {
            selPos = pointPos;
        }
        // The tab view and handlePageSelected are applied directly because ViewPager reports no
        // page change when it is already at selPos, as on a rebuild that keeps position 0.
        viewPager.setCurrentItem(selPos);
        HomeTabItemView itemView = mPagerTab.getTabView(selPos);
        if (itemView != null) {
            mPagerTab.setTabSelect(itemView);
        }
        handlePageSelected(selPos);
    }

    @Override
    public void onClick(View view) {
        // The more button opens a dialog built on tabTitleConfig. The back button releases the
        // current page's player before finishing the activity.
        switch (view.getId()) {
            case R.id.fsp:
                //点击更多的按钮
                LogUtils.logEventArray("videoTab", "filterBtnClick");
                DialogLauncher launcher = DialogLauncher.create();
                launcher.token = "videoTabMoreDialog";
                ArgsBuilder<SearchTabData> argsBuilder = new ArgsBuilder();
                argsBuilder.data = tabTitleConfig;
                launcher.params = argsBuilder;
                DialogConfig config = new DialogConfig();
                // Taps outside do not cancel the dialog, while touchOutside, showMask and
                // focusable are passed to the dialog launcher as set here.
                config.canceledOnTouch = false;
                config.touchOutside = true;
                config.showMask = true;
                config.type = 5;
                config.focusable = false;
                launcher.config = config;
                launcher.callback = new DialogCallback() {
                    @Override
                    public void callback(DialogResult simpleDialogResult) {
                        super.callback(simpleDialogResult);
                    }
                };
                launcher.show(getActivity().getSupportFragmentManager());
                break;
            case R.id.bkx:
                if(getActivity() != null){
                    releasePlayer();
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the index of the tab whose id equals the "videoCateId" intent extra, or -1. On a
     * match the extra is removed, so a later onResume or unhide does not force the same tab again.
     * For example, an extra matching tab 2 returns 2 once, and every later call returns -1.
     */
    private int getPointCategoryPosition(String from) {
        int pos = -1;
        String videoCateId = null;
        Intent intent = null;
        if (getActivity() != null && getActivity().getIntent() != null) {
            intent = getActivity().getIntent();
            videoCateId = intent.getStringExtra("videoCateId");
        }

        if (!TextUtils.isEmpty(videoCateId)) {
            int tabcount = UtilRegistry.getCollectionUtil().getSize(mTabItems);
            for (int i = 0; i < tabcount; i++) {
                ShortVideoTabItem tabItem = mTabItems.get(i);
                if (tabItem != null && UtilRegistry.getStringUtil().isEqual(videoCateId, tabItem.tabId)) {
                    // 消费意图数据
                    if (intent != null) {
                        intent.removeExtra("videoCateId");
                    }
                    return i;
                }
            }
        }
        // The from value is used only in this debug line, which is logged only when no tab
        // matched.
        ZLog.debugFormat("method = %s , getPointCategoryPosition = %s", from, pos);
        return pos;
    }

    private String getTabId(int position) {
        com.ralsavex.base.page.BaseFragment baseFragment = UtilRegistry.getCollectionUtil().getItem(mFragments, position);
        String tabId = "";
        if (baseFragment instanceof ShortVideoStaggeredGridFragment) {
            tabId = ((ShortVideoStaggeredGridFragment) baseFragment).getTabId();
        } else if (baseFragment instanceof ShortVideoPiazzaFragment) {
            tabId = ((ShortVideoPiazzaFragment) baseFragment).getTabId();
        } else if (baseFragment instanceof SVViewPagerFellowFragment) {
            tabId = ((SVViewPagerFellowFragment) baseFragment).getTabId();
        } else if (baseFragment instanceof GoatGoodsVideoFragment) {
            tabId = "goodVideo";
        }
        return tabId;
    }


    /**
     * Backed directly by mFragments, so the page count and the page instances follow that list.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * 如果当前选中的是 全屏的 推荐, 使用深色调, 一行两列的使用生成色调
     */
    private void setDetailModel() {
        updateDetailModelView();
    }

    private void setUnDetailModel() {
        updateUnDetailModelView();
    }

    /**
     * Full-screen style: the tab background drawable, the W more icon and white text for every
     * tab, counted by adapter pages.
     */
    private void updateDetailModelView() {
        mHomeVideoTabLayout.setBackground(bgTab);
        mMoreTabIv.setImageDrawable(moreBtnDrawableW);
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            TextView textView = mPagerTab.getTabTextView(i);
            if (textView != null) {
               textView.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * Normal style: no background, the B more icon, and text colours that mark the pager's current
     * item as selected.
     */
    private void updateUnDetailModelView() {
        mHomeVideoTabLayout.setBackground(null);
        mMoreTabIv.setImageDrawable(moreBtnDrawableB);
        updateUnDetailTextView();
    }

    private void updateUnDetailTextView() {
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            TextView textView = mPagerTab.getTabTextView(i);
            if (textView != null) {
                if (i == viewPager.getCurrentItem()) {
                    textView.setTextColor(tabSelTextColor);
                } else {
                    textView.setTextColor(tabUnSelTextColor);
                }
            }
        }
    }

    @NonNull
    @Override
    public Pair getPageNameCode() {
        // The second value keeps the last nine digits of the timestamp: 12345678901234 %
        // 1000000000 gives 678901234.
        return new Pair<>("6", Long.toString(createTimestamp % 1000000000L));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventProxy.unregister2(this);
    }

    /**
     * Switches to the tab whose tabId equals the event's name; an empty name or an id with no
     * matching tab changes nothing.
     */
    public void onEventMainThread(NameVo nameVo) {
        if (nameVo == null || TextUtils.isEmpty(nameVo.name)) {
            return;
        }

        String cateId = nameVo.name;
        int position = -1;
        for (int i = 0; i < ListUtils.size(mTabItems); i++) {
            if (cateId.equals(ListUtils.getItem(mTabItems, i).tabId)) {
                position = i;
                break;
            }
        }
        if (position >= 0 && position < ListUtils.size(mTabItems)) {
            viewPager.setCurrentItem(position);
        }
    }

    /**
     * When the fragment is shown, an intent-requested tab is applied first. The current page is
     * then hidden or shown through a child transaction for the full-screen recommend page, or is
     * told of the change otherwise. Immersive mode and the red-package report follow the new
     * state.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            int pointPos = getPointCategoryPosition("onHiddenChanged");
            if (pointPos >= 0) {
                viewPager.setCurrentItem(pointPos);
                HomeTabItemView view = mPagerTab.getTabView(pointPos);
                if (view != null) {
                    mPagerTab.setTabSelect(view);
                }
                handlePageSelected(pointPos);
            }
        }

        if(hidden){
            createTimestamp = System.currentTimeMillis();
        }

        if (isFullScreenRecommendFragment()) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            com.ralsavex.base.page.BaseFragment baseFragment = ListUtils.getItem(mFragments, viewPager.getCurrentItem());
            if (hidden) {
                if (baseFragment != null && baseFragment.isAdded()) {
                    // commitAllowingStateLoss lets the commit go through even after the host has
                    // saved its state.
                    transaction.hide(baseFragment).commitAllowingStateLoss();
                }
            } else {
                if (baseFragment != null && baseFragment.isHidden()) {
                    transaction.show(baseFragment).commitAllowingStateLoss();
                }
            }
        } else {
            com.ralsavex.base.page.BaseFragment baseFragment = UtilRegistry.getCollectionUtil().getItem(mFragments, viewPager.getCurrentItem());
            if (baseFragment != null) {
                baseFragment.onHiddenChanged(hidden);
            }
        }
        if (hidden) {
            BarStyleHelper.isImmersive(getActivity(), false);
        } else {
            BarStyleHelper.isImmersive(getActivity(), true);
        }

        if (hidden) {
            // Passing true reports nothing. The flag is cleared afterwards, so the next visible
            // call reports again.
            redPackage64TraceShowPv(true);
            redPackage64HasTraced = false;
        } else {
            redPackage64TraceShowPv(false);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports only when the fragment is visible and has not yet reported.
        redPackage64TraceShowPv(isHidden());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same intent-driven tab switch as on unhide, so a tab requested while the activity was in
        // the background is applied on return.
        int pointPos = getPointCategoryPosition("onResume");
        if (pointPos >= 0) {
            viewPager.setCurrentItem(pointPos);
            HomeTabItemView view = mPagerTab.getTabView(pointPos);
            if (view != null) {
                mPagerTab.setTabSelect(view);
            }
            handlePageSelected(pointPos);
        }
        BarStyleHelper.isImmersive(getActivity(), true);
        redPackage64TraceShowPv(isHidden());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * The elapsedRealtime of the last code-1 event that was acted on, used to throttle the handler
     * below.
     */
    private long lastScrollTop;

    public void onEventMainThread(final StateCodeHolder holder) {
        if (isFragmentVisible()&&holder != null && holder.code == 1) {
            // Events within 400 ms of the last handled one are dropped: after handling one at
            // 10000 ms, an event at 10300 is ignored and one at 10450 is handled.
            if (SystemClock.elapsedRealtime() - lastScrollTop > 400) {
                lastScrollTop = SystemClock.elapsedRealtime();
                try {
                    final com.ralsavex.base.page.BaseFragment baseFragment = ListUtils.getItem(mFragments, viewPager.getCurrentItem());
                    // A visible full-screen recommend page is refreshed. Otherwise a home-page
                    // fragment is refreshed and a goods page is scrolled to the top, and any
                    // exception is printed and swallowed.
                    if (isFullScreenRecommendFragment() && baseFragment != null && baseFragment.isFragmentVisible()) {
                        ((ShortVideoDetailFragment) baseFragment).refreshData();
                    } else {
                        final com.ralsavex.base.page.BaseFragment baseFragment1 = ListUtils.getItem(mFragments, viewPager.getCurrentItem());
                        if (baseFragment1 instanceof ShortVideoHomePageFragment) {
                            ((ShortVideoHomePageFragment) baseFragment1).refreshData();
                        } else if (baseFragment1 instanceof GoatGoodsVideoFragment) {
                            ((GoatGoodsVideoFragment) baseFragment1).scrollToTop();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void onEventMainThread(TokenBuilder event) {
        if (event == null) {
            return;
        }

        // Only events whose token contains this class's tag, added during the follow-tab login
        // redirect, are handled.
        if (event.getToken().contains(TAG)) {
            // With a count of 1, a pending redirect moves to the follow tab, marks it user-visible
            // and removes the tag. Any other count returns to the recorded previous tab. Both
            // paths clear needLoginByGZ.
            if (event.tokenCount == 1) {
                if (needLoginByGZ) {
                    viewPager.setCurrentItem(gzPageIndex);
                    com.ralsavex.base.page.BaseFragment baseFragment = mFragments.get(gzPageIndex);
                    if (baseFragment instanceof SVViewPagerFellowFragment) {
                        baseFragment.setUserVisibleHint(true);
                    }

                }
                TagRegistry.removeTag(TAG);
            } else {
                if (prePagePositionWhenLoginFail != -1) {
                    viewPager.setCurrentItem(prePagePositionWhenLoginFail);
                }
            }
            needLoginByGZ = false;
        }
    }

    @Override
    public void onStart() {
        // super.onStart runs between the session's begin and end calls so the measured span covers
        // it.
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    /**
     * 暂停并销毁播放器对象
     */
    private void releasePlayer(){
        // Only the full-screen recommend page holds a player to release; other pages are left
        // untouched.
        com.ralsavex.base.page.BaseFragment hostFragment = ListUtils.getItem(mFragments, viewPager.getCurrentItem());
        if(hostFragment instanceof ShortVideoDetailFragment){
            ((ShortVideoDetailFragment)hostFragment).releasePlayer();
        }
    }

    /**
     * 给红包流组件上报展现
     * @param hide 是否隐藏
     */
    private void redPackage64TraceShowPv(boolean hide){
        boolean show = !hide;
        // A report is made only while visible and not yet reported. The flag takes the report's
        // result, so a false result leaves the next call free to try again.
        if(show && !redPackage64HasTraced){
            redPackage64HasTraced = RedPacketManager.reportShowStat(false);
        }
    }
}
