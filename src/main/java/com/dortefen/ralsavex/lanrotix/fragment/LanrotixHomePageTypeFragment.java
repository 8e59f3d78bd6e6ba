/*
 * Shows the sections of one LanrotixTypeVo as a TabLayout over a nested ViewPager, built lazily
 * the first time its page is visible. readArguments fills typeVo, lanrotixId and infoId, then
 * initView is called from both onCreateView and setUserVisibleHint. The build only happens once a
 * view exists and the user-visible hint is true. Selecting a tab updates currentPosition, notifies
 * the optional TabSelectListener and sends a trace. getScrollableView passes ScrollHelper the
 * scrollable view of the section currently shown.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixHomePageSectionAdapter;
import com.dortefen.ralsavex.view.scroll.ScrollHelper;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixTypeVo;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.TraceUtils;

public class LanrotixHomePageTypeFragment extends BaseFragment implements ScrollHelper.ScrollableContainer{
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Read from the "lanrotixGoodsTypeVo" argument, and it must be non-null by the time initView
     * runs with userVisible true.
     */
    private LanrotixTypeVo typeVo;
    private LanrotixHomePageSectionAdapter sectionAdapter;

    private String infoId;
    private String lanrotixId;
    /**
     * Stays false until setUserVisibleHint(true), so onCreateView alone builds nothing unless that
     * hint came first.
     */
    private boolean userVisible=false;
    private TabSelectListener tabSelectListener;
    private View rootView;
    /**
     * Index of the selected section tab, reset to 0 whenever the view is created.
     */
    private int currentPosition=0;

    private void initView(View view) {
        if (WormholeHelper.isHooked(421915661)) {
            WormholeHelper.hook("6b0025ed71fa92e431c3dce0b51fd10e");
        }
        // The null check on viewPager makes this run at most once per view. A type with no sections builds
        // nothing, and getScrollableView then returns null.
        if (userVisible&&viewPager == null&&typeVo.getLanrotixSectionVos().size()>0){
            viewPager = (ViewPager) view.findViewById(R.id.ap6);
            sectionAdapter = new LanrotixHomePageSectionAdapter(getContext(),getChildFragmentManager(), typeVo.getLanrotixSectionVos(),lanrotixId,typeVo.getTypeId(),infoId);
            viewPager.setAdapter(sectionAdapter);

            tabLayout = (TabLayout) view.findViewById(R.id.ap5);
            tabLayout.setupWithViewPager(viewPager);
            // Replaces each tab's default view with the one the adapter builds for that index.
            for (int i=0;i<tabLayout.getTabCount();i++){
                TabLayout.Tab tab=tabLayout.getTabAt(i);
                if (tab!=null){
                    tab.setCustomView(sectionAdapter.getTabView(i));
                }
            }

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab e) {
                    if (WormholeHelper.isHooked(-756988107)) {
                        WormholeHelper.hook("b297fdf19af20bcd23d33261641a9503");
                    }
                    Log.d(TAG,e.getPosition()+"");
                    // Only the child with id ie inside each custom tab view changes its selected
                    // state, on for the chosen tab and off for all others.
                    for (int i=0;i<tabLayout.getTabCount();i++){
                        if (e==tabLayout.getTabAt(i)){
                            if (tabLayout.getTabAt(i).getCustomView()!=null&&tabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie)!=null){
                                tabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie).setSelected(true);
                            }
                        }else{
                            if (tabLayout.getTabAt(i).getCustomView()!=null&&tabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie)!=null){
                                tabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie).setSelected(false);
                            }
                        }
                    }
                    // currentPosition follows the tab whether or not a listener is set. The trace
                    // below reads currentPosition either way.
                    currentPosition=e.getPosition();
                    if (tabSelectListener != null) {
                        tabSelectListener.selectTab(currentPosition);
                    }
                    // Reads the section at the tab's index, so tab count must match section count.
                    // Picking tab 2 traces lanrotixId and the section id of list entry 2.
                    TraceUtils.traceWithParams("pageLanrotix","lanrotixHomepageTabClick","v0",lanrotixId,"v1",typeVo.getLanrotixSectionVos().get(currentPosition).getSectionId());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab e) {
                    if (WormholeHelper.isHooked(-759730449)) {
                        WormholeHelper.hook("0721af53deb26418ba3979fe782f0c13");
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab e) {
                    if (WormholeHelper.isHooked(870878872)) {
                        WormholeHelper.hook("e3347c11e5adbcc0cb698aee394e0d17");
                    }
                }
            });
            // Opens on the first section flagged isSelect == 1, or on 0 when none is flagged.
            // Flags [0,1,1] give 1.
            int selectedIndex=0;
            for (int i=0;i<typeVo.getLanrotixSectionVos().size();i++){
                if (typeVo.getLanrotixSectionVos().get(i).getIsSelect()==1){
                    selectedIndex=i;
                    break;
                }
            }
            // With index 0 the fresh pager does not change page, so the listener never fires and
            // the opening trace is sent by hand. A non-zero index is traced through onTabSelected.
            if (selectedIndex==0){
                TraceUtils.traceWithParams("pageLanrotix","lanrotixHomepageTabClick","v0",lanrotixId,"v1",typeVo.getLanrotixSectionVos().get(0).getSectionId());
            }
            // Comes after the listener is added, so a non-zero start goes through onTabSelected,
            // which updates currentPosition, calls the listener and sends the trace.
            viewPager.setCurrentItem(selectedIndex);
        }
    }

    private void readArguments() {
        if (WormholeHelper.isHooked(-308351942)) {
            WormholeHelper.hook("d6eb39a1f57deee8c3e15e8657514992");
        }
        // A missing Bundle or key leaves the earlier field values in place.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("lanrotixGoodsTypeVo")) {
                typeVo = (LanrotixTypeVo) bundle.getSerializable("lanrotixGoodsTypeVo");
            }
            if (bundle.containsKey("lanrotixId")) {
                lanrotixId = bundle.getString("lanrotixId");
            }
            if (bundle.containsKey("infoId")){
                infoId = bundle.getString("infoId");
            }
        }
    }

    /**
     * Can be set or replaced at any time, and is only consulted when a tab is selected.
     */
    public void setTabSelectListener(TabSelectListener tabSelectListener) {
        if (WormholeHelper.isHooked(325028983)) {
            WormholeHelper.hook("9ca071e043dc4d6d8ae8945207ca0653");
        }
        this.tabSelectListener = tabSelectListener;
    }

    @Override
    public View getScrollableView() {
        if (WormholeHelper.isHooked(438779900)) {
            WormholeHelper.hook("6b33ed6ad2d02f9f55694f15cb79c2ce");
        }
        // Null until initView has built the adapter. Every adapter item is expected to be a
        // LanrotixHomePageSectionFragment.
        return sectionAdapter == null?null:((LanrotixHomePageSectionFragment)sectionAdapter.getItem(currentPosition)).getScrollableView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isHooked(-1615281832)) {
            WormholeHelper.hook("5f7e8c120cc4646e968280c6a098e430");
        }
        // Instance fields outlive a destroyed view, so clearing viewPager and currentPosition lets
        // initView build again on the new view.
        rootView = inflater.inflate(R.layout.ld, container, false);
        viewPager = null;
        currentPosition = 0;
        readArguments();
        initView(rootView);
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (WormholeHelper.isHooked(2022814942)) {
            WormholeHelper.hook("7985c61ea8f13421af723f26166bf752");
        }
        // Each change of the hint retries the build. Before onCreateView, rootView is null and the
        // build waits for it, and turning invisible never tears anything down.
        super.setUserVisibleHint(isVisibleToUser);
        userVisible=isVisibleToUser;
        if (rootView!=null){
            initView(rootView);
        }
    }

    /**
     * Told the index of each tab the user selects.
     */
    public interface TabSelectListener{
        void selectTab(int position);
    }

}
