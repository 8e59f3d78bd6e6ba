/*
 * Shows a screen of live-stream category tabs: it requests the category list, builds one
 * LiveMainItemFragment per category, and pages them in a ViewPager bound to a HomePagerTab. The
 * request runs when the view is created, again whenever the fragment becomes visible, and from the
 * placeholder's retry action, but only until a non-empty list has arrived. Every success, failure
 * or error goes through updateTabs, which rebuilds the child fragments and either shows the tabs
 * or shows the placeholder's error message. Visibility changes are passed on to the visible child
 * page, and tab selections are reported through the hosting LiveMainActivity.
 */
package com.ralsavex.liveroom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.liveroom.request.LiveCategoryTabRequest;
import com.ralsavex.liveroom.vo.LiveCategoryTabInfo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.common.HackyViewPager;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.zzplaceholder.IPlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.LottiePlaceHolderLayout;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderRetryListener;
import com.ralsavex.uilib.zzplaceholder.PlaceHolderHelper;
import com.ralsavex.util.core.AppUtils;

import java.util.ArrayList;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

/**
 * 直播分类tab列表页面
 */
@NBSInstrumented
public class LiveMainListFragment extends BaseFragment {

    private HackyViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private HomePagerTab tabLayout;
    private LottiePlaceHolderLayout placeHolderLayout;
    /**
     * Null until a load returns a non-empty list; loadCategories uses this to skip further
     * requests.
     */
    private List<LiveCategoryTabInfo.TabItem> tabItems;
    /**
     * Holds one child page per entry in tabItems, at the same index, and is what the pager adapter
     * serves.
     */
    private List<LiveMainItemFragment> itemFragments = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.liveroom.LiveMainListFragment", container);
        View view = inflater.inflate(R.layout.v0, container, false);
        initView(view);
        // The view must be built first, because updateTabs uses the tab layout, adapter and
        // placeholder that initView creates.
        loadCategories();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainListFragment");
        return view;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser , getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadCategories();
        }
        // Runs whether the fragment is being shown or hidden, so the visible child hears about
        // both changes.
        dispatchUserVisibleHint(isVisibleToUser);
    }

    /**
     * Forwards visibility only to child item pages that are not hidden and whose own user-visible
     * hint is set. The state pager adapter sets that hint on the current page, so normally only
     * the selected tab is told.
     */
    private void dispatchUserVisibleHint(boolean isVisibleToUser) {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments == null || fragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (!(fragment instanceof LiveMainItemFragment) || fragment.isHidden() || !fragment.getUserVisibleHint()) {
                continue;
            }
            LiveMainItemFragment itemFragment = (LiveMainItemFragment) fragment;
            LiveCategoryTabInfo.TabItem tabItem = itemFragment.getTabItem();
            itemFragment.setUserVisible(isVisibleToUser);
            AppLogger.w("dispatchUserVisibleHint -- tabItemName = %s , isVisibleToUser = %s", tabItem == null ? null : tabItem.name, isVisibleToUser);
        }
    }

    /**
     * Called from view creation, from visibility changes and from the retry action; a failed or
     * empty load leaves tabItems null, so any of these can request again.
     */
    private void loadCategories() {
        if (!AppUtils.listUtil().isEmpty(tabItems)) {
            //已加载过
            return;
        }
        // The request is tied to the fragment's cancellable, and every callback ends in updateTabs
        // so the screen always leaves its loading state.
        RequestBuilder.create().newRequest(LiveCategoryTabRequest.class).prepare().send(getCancellable(), new IReqWithEntityCaller<List<LiveCategoryTabInfo.TabItem>>() {
            @Override
            public void onSuccess(@Nullable List<LiveCategoryTabInfo.TabItem> data, RequestTask requestInfo) {
                LiveCategoryTabInfo tabInfo = new LiveCategoryTabInfo();
                tabInfo.data = data;
                updateTabs(tabInfo, null);
            }

            @Override
            public void onFail(HttpResponse2 reqFailure, RequestTask requestInfo) {
                String errMsg = reqFailure.respMsg;
                // An empty server message falls back to a generic retry prompt.
                errMsg = TextUtils.isEmpty(errMsg) ? "服务异常，请重试！" : errMsg;
                updateTabs(null, errMsg);
            }

            @Override
            public void onError(ReqError reqError, RequestTask requestInfo) {
                updateTabs(null, "网络异常，请重试");
            }
        });
    }

    /**
     * On failure or empty data the tabs are cleared; on success a new fragment list replaces the
     * old one rather than adding to it.
     */
    private void updateTabs(LiveCategoryTabInfo result, String errorMsg) {
        if (result == null || AppUtils.listUtil().isEmpty(result.data)) {
            tabItems = null;
            itemFragments.clear();
        } else {
            tabItems = result.data;
            itemFragments = new ArrayList<>();
        }
        // For example, three categories give three new item fragments, visible tabs and a tracked
        // click on tab 0. Zero categories hide the tabs and show errorMsg, which is null when the
        // request succeeded with an empty list.
        final int size = AppUtils.listUtil().getSize(tabItems);
        for (int i = 0; i < size; i++) {
            LiveMainItemFragment itemFragment = new LiveMainItemFragment();
            itemFragment.setTabItem(tabItems.get(i));
            itemFragments.add(itemFragment);
        }
        // The tab strip and the adapter are both refreshed so titles and pages match the new
        // lists.
        tabLayout.refreshTabs();
        pagerAdapter.notifyDataSetChanged();
        if (size > 0) {
            tabLayout.setVisibility(View.VISIBLE);
            placeHolderLayout.showContent();
            // The first page is reported here because selecting the initial page does not fire
            // onPageSelected.
            trackTabClick(0);
        } else {
            tabLayout.setVisibility(View.GONE);
            placeHolderLayout.showErrorMessage(errorMsg);
        }
    }

    private void trackTabClick(int position) {
        // When there is no item at the position, the event is still sent with a null category id.
        LiveCategoryTabInfo.TabItem tabItem = AppUtils.listUtil().getItem(tabItems, position);
        trackEvent("ZZLIVEVIEWER", "liveCategoryTabClick",
                "cateId", tabItem == null ? null : tabItem.id);
    }

    /**
     * Events are sent only when the host activity is a LiveMainActivity; in any other host they
     * are dropped.
     */
    public void trackEvent(String eventName, String eventPos, String... params) {
        FragmentActivity activity = getActivity();
        if (activity instanceof LiveMainActivity) {
            ((LiveMainActivity) activity).trackEvent(eventName, eventPos, params);
        }
    }

    /** 返回按钮 **/
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSActionInstrumentation.onClickEventEnter(v, this);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            // Only a click on the back view triggers back navigation, and only while the fragment
            // is attached to an activity.
            if (v.getId() == R.id.aqz && getActivity() != null) {
                getActivity().onBackPressed();
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    };

    private void initView(View parent) {
        parent.findViewById(R.id.aqz).setOnClickListener(backClickListener);

        viewPager = parent.findViewById(R.id.bau);
        // Child fragments are managed by the child fragment manager, which is what
        // dispatchUserVisibleHint later reads.
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // Every page change, by swipe or tab tap, is reported as a category tab click.
                trackTabClick(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout = (HomePagerTab) parent.findViewById(R.id.bed);
        // The adapter is set before the tab strip is bound, so the strip can read its page titles.
        tabLayout.setViewPager(viewPager);
        // Kept hidden until updateTabs receives at least one category.
        tabLayout.setVisibility(View.GONE);
        placeHolderLayout = new LottiePlaceHolderLayout(getActivity());
        // The placeholder covers the pager during loading and errors; its retry action calls
        // loadCategories again.
        PlaceHolderHelper.attach(viewPager, placeHolderLayout, new PlaceHolderRetryListener() {
            @Override
            public void onRetry(IPlaceHolderLayout.State newState) {
                loadCategories();
            }
        });
    }

    @Override
    public void onStart() {
        // Instrumentation begin and end calls wrap each lifecycle super call.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.liveroom.LiveMainListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainListFragment");
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.liveroom.LiveMainListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.liveroom.LiveMainListFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    /**
     * The single-argument constructor keeps the user-visible-hint behaviour that
     * dispatchUserVisibleHint relies on.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Serves the page from itemFragments at the same index as its tab item.
            return AppUtils.listUtil().getItem(itemFragments, position);
        }

        @Override
        public int getCount() {
            return AppUtils.listUtil().getSize(itemFragments);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            LiveCategoryTabInfo.TabItem tabItem = AppUtils.listUtil().getItem(tabItems, position);
            // A missing tab item gives an empty title instead of null.
            return tabItem == null ? "" : tabItem.name;
        }
    }
}
