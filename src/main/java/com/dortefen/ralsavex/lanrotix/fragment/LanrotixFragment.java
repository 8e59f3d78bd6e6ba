/*
 * Shows two LanrotixListFragment pages in a CustomViewPager under a two-tab header with a back
 * button. Taps and bus events both move the pager, and the page-change listener restyles the tabs.
 * The second tab needs a logged-in user: otherwise a LoginResultEvent is parked in AppState and
 * the login screen opens, and onEventMainThread(LoginResultEvent) finishes the switch. The shared
 * fragments list must be built in onCreateView before initViewPager runs, because the adapter, the
 * listener and refreshLists all index into it. EventBusUtils registration begins in onCreateView
 * and ends in onDestroy.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CustomViewPager;
import com.ralsavex.uilib.common.LimitViewPager;
import com.dortefen.ralsavex.lanrotix.event.LoginResultEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixCatePositionEvent;
import com.dortefen.ralsavex.framework.event.EventBusUtils;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.utils.AppState;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.ArrayList;

/**
 * 圈子首页逻辑
 *
 */
@Deprecated
public class LanrotixFragment extends BaseFragment implements View.OnClickListener {
    /**
     * 关闭按钮
     */
    private ZZImageView mBackBtn;
    /**
     * Each tab has a text and an indicator view, and setTabSelect switches both as a pair.
     */
    private ZZTextView firstTabText;
    private ZZView firstTabIndicator;
    private ZZTextView secondTabText;
    private ZZView secondTabIndicator;
    private CustomViewPager viewPager;
    /**
     * Page currently in view, set in initViewPager and again on each page change.
     */
    private LanrotixListFragment currentFragment;

    /**
     * Index equals pager position, and the adapter hands out these instances rather than creating
     * pages.
     */
    private ArrayList<LanrotixListFragment> fragments;
    /**
     * Taken from the "key_from" argument and passed to both pages as their source.
     */
    private String fromKey = "";
    /**
     * Opening page, which stays 1 unless the "tab_position" argument says otherwise, so 0 and 1
     * are the only valid values.
     */
    private int tabPosition = 1;

    private void selectFirstTab() {
        if (WormholeHelper.isHooked(1217896267)) {
            WormholeHelper.hook("905a55932597bc068cc11c3b33a06a1c");
        }
        // No restyling here, because the page-change listener registered in initViewPager calls
        // setTabSelect.
        viewPager.setCurrentItem(0);
    }

    private void selectSecondTab() {
        if (WormholeHelper.isHooked(1051591247)) {
            WormholeHelper.hook("c8aeed1a0404a115ae52ea04ad853e91");
        }
        // When logged out the page stays put, and page 1 is selected later by onEventMainThread
        // once a LoginResultEvent with result 1 is delivered.
        if (UserManager.getInstance().haveLogged()) {
            viewPager.setCurrentItem(1);
        } else {
            AppState.pendingLoginEvent = new LoginResultEvent();
            // When detached, the pending event is still stored but no login screen opens.
            if(getActivity()!=null) {
                LoginActivity.JumpToLoginActivity(getActivity(), 34);
            }
        }
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager(View v){
        if (WormholeHelper.isHooked(223807813)) {
            WormholeHelper.hook("d8284129fba895bd13196a36333079ed");
        }
        viewPager = (CustomViewPager) v.findViewById(R.id.amh);
        viewPager.setAdapter(new LanrotixTabAdapter(getChildFragmentManager()));
        // tabPosition indexes the two-entry list, so anything other than 0 or 1 throws here.
        currentFragment = fragments.get(tabPosition);
        viewPager.setCurrentItem(tabPosition);
        viewPager.addOnPageChangeListener(new LimitViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (WormholeHelper.isHooked(-1736007060)) {
                    WormholeHelper.hook("dccb5d403226e90e6e8ca1a266a93733");
                }
            }

            @Override
            public void onPageSelected(int i) {
                if (WormholeHelper.isHooked(-1286725023)) {
                    WormholeHelper.hook("fe2b07af38cdeb310c1f9818f499768b");
                }
                // i maps straight into fragments, because getItem returns fragments.get(position).
                currentFragment = fragments.get(i);
                setTabSelect(i);
                // Fires on every page change with the same fixed names, whichever page was chosen.
                TraceUtils.trace("pageGroupChoiceness", "groupChoicenessMyTabChange");

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (WormholeHelper.isHooked(2019443456)) {
                    WormholeHelper.hook("e7188ddc7fa5f759bc84c86091adbf70");
                }
            }
        });
    }

    private void setTabSelect(int i){
        if (WormholeHelper.isHooked(-578765956)) {
            WormholeHelper.hook("46cb96a2a6e541da7500203a5d03ce5e");
        }
        // setTextAppearance needs a Context, so a detached fragment keeps its current styling.
        if(getActivity()!=null){
            if(i==0){
                // Style ll always goes with a visible indicator and lm with a hidden one.
                firstTabText.setTextAppearance(getActivity(), R.style.ll);
                firstTabIndicator.setVisibility(View.VISIBLE);
                secondTabText.setTextAppearance(getActivity(), R.style.lm);
                secondTabIndicator.setVisibility(View.GONE);
            }else{
                firstTabText.setTextAppearance(getActivity(), R.style.lm);
                firstTabIndicator.setVisibility(View.GONE);
                secondTabText.setTextAppearance(getActivity(), R.style.ll);
                secondTabIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reloads the first page of every list and does nothing before onCreateView has built the
     * list.
     */
    public void refreshLists(){
        if (WormholeHelper.isHooked(-166430088)) {
            WormholeHelper.hook("ee6ec46ba189fed09680466c98ac42f3");
        }
        if(fragments != null) {
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).requestFirstPage();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isHooked(1091780212)) {
            WormholeHelper.hook("62746bf17f441fc8a8cdf75c143dae40");
        }
        switch (v.getId()) {
            case R.id.amd:
                selectFirstTab();
                break;
            case R.id.amf:
                selectSecondTab();
                break;
            case R.id.h_:
                // The activity is asked to finish first, and both lists are then still told to
                // reload.
                getActivity().finish();
                refreshLists();
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-1333486710)) {
            WormholeHelper.hook("cab3180d772fe3b8aa74e9f7c578992e");
        }
        // Paired with the unregister in onDestroy, so events can arrive after the view is gone,
        // which is why the handlers null-check.
        EventBusUtils.register(this);
        View v = inflater.inflate(R.layout.kw, container, false);
        mBackBtn = (ZZImageView) v.findViewById(R.id.h_);
        firstTabText = (ZZTextView) v.findViewById(R.id.amd);
        firstTabIndicator = (ZZView) v.findViewById(R.id.ame);
        secondTabText = (ZZTextView) v.findViewById(R.id.amf);
        secondTabIndicator = (ZZView) v.findViewById(R.id.amg);
        mBackBtn.setOnClickListener(this);
        firstTabText.setOnClickListener(this);
        secondTabText.setOnClickListener(this);
        // Arguments are read without a null check, so this fragment expects a Bundle to be
        // supplied.
        Bundle bundle = getArguments();

        if(bundle.containsKey("tab_position")){
            tabPosition = bundle.getInt("tab_position",1);
        }
        if(bundle.containsKey("key_from")){
            fromKey = bundle.getString("key_from");
        }
        fragments = new ArrayList<>();
        // Reuse list fragments the child manager already holds after recreation or restore.
        for (int i = 0; i < 2; i++) {
            // Matches the tag FragmentPagerAdapter gives a page it has added, "android:switcher:"
            // + pager id + ":" + position. For position 1 that is "android:switcher:<amh id>:1".
            Fragment existing = getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.amh + ":" + i);
            fragments.add(existing instanceof LanrotixListFragment ? (LanrotixListFragment) existing : LanrotixListFragment.newInstance(i));
        }
        fragments.get(0).setFromSource(fromKey);
        fragments.get(1).setFromSource(fromKey);
        // Must run after the fragments list is filled, since initViewPager reads
        // fragments.get(tabPosition) at once.
        initViewPager(v);
        // Styles the header for the starting tab directly, because setting the initial item is not
        // relied on to call onPageSelected.
        setTabSelect(tabPosition);
        return v;
    }

    @Override
    public void onDestroy() {
        if (WormholeHelper.isHooked(465625508)) {
            WormholeHelper.hook("0f74a41da1503535f4ec8d3891b7eac9");
        }
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    public void onEventMainThread(LoginResultEvent event) {
        if (WormholeHelper.isHooked(231152234)) {
            WormholeHelper.hook("80d77017ec6ca47ac57178164337b67f");
        }
        // Result 1 is treated as a successful login, and any other value shows the failure toast.
        if (event.getResult() == 1) {
            if(viewPager != null) {
                viewPager.setCurrentItem(1);
            }
            // Guards against an event that arrives before onCreateView has built the list.
            if(fragments != null && fragments.size() > 1) {
                fragments.get(1).requestFirstPage();
            }
        } else {
            ZZToast.makeText("登录失败，请重试", ToastStyle.FAIL).show();
        }
    }

    public void onEventMainThread(LanrotixCatePositionEvent event){
        if (WormholeHelper.isHooked(930184175)) {
            WormholeHelper.hook("9aa3761686ec7cbaa358e673a9be953d");
        }
        if(viewPager != null){
            // The event's position is passed to the pager unchecked.
            viewPager.setCurrentItem(event.getPosition());
        }
    }

    /**
     * Count follows the fragments list, which holds two pages, and getItem only looks pages up.
     */
    private class LanrotixTabAdapter extends FragmentPagerAdapter{

        public LanrotixTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            if (WormholeHelper.isHooked(-1305239428)) {
                WormholeHelper.hook("76d26af8c2a38f8029985269ae841fd4");
            }
            return fragments.get(position);
        }
    }
}
