/*
 * Shows a list row made of a tab strip over a ViewPager that holds one GoodsVideoGridFragment per
 * tab item, plus a filter button. bindData turns the tab data into fragments in mFragments, and
 * the inner ViewPagerAdapter, the scroll wrapper and the tab strip all read that one list, so the
 * pages and the fragments stay in the same order. The filter button fetches the filter options at
 * most once at a time and stores them on the parent fragment. After that, showFilterView asks the
 * current page to load its filter params and scrolls the pages back up. Hidden and visibility
 * changes are passed only to the page now on screen.
 */
package com.ralsavex.homoshortvideo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.homoshortvideo.GoatGoodsVideoFragment;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoTab;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoTabFilterVo;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoTabItem;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;
import com.ralsavex.shortvideo.home.fragment.GoodsVideoGridFragment;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;
import com.ralsavex.uilib.homescroll.RecyclerViewPagerWrapper;
import com.ralsavex.uilib.tablayout.HomePagerTab;

import app.home.util.LogUtils;
import app.video.entity.VideoDetailEntity;
import app.video.entity.VideoListEntity;
import app.video.request.VideoFilterInfoRequest;
import app.util.impl.UtilRegistry;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.event2.EventProxy;

import java.util.ArrayList;
import java.util.List;

public class GoatGoodsVideoMainHolder extends RecyclerView.ViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private GoatGoodsVideoFragment parentFragment;
    private HomePagerTab tabView;
    private ViewPager mainView;
    private TextView filter;
    private FragmentManager fragmentManager;
    private List<GoatGoodsVideoTabItem> tabList;
    /**
     * Shared list: bindData refills it, and ViewPagerAdapter, showFilterView and the visibility
     * methods read it by ViewPager index; bindData also hands this same list object back to its
     * caller.
     */
    private List<GoodsVideoGridFragment> mFragments = new ArrayList<>();
    private RecyclerViewPagerWrapper<GoodsVideoGridFragment> viewPagerWrapper;
    private HomeRecyclerView hRecyclerView;
    /**
     * Passed both to the scroll wrapper and into every grid fragment's arguments, so the row and
     * its pages share one height.
     */
    private int listHeight;
    /**
     * Set just before the filter request is sent and cleared in each of the three callbacks, so
     * repeated taps while a request is pending send nothing more.
     */
    private boolean isFilterLoading = false;

    public GoatGoodsVideoMainHolder(View itemView, FragmentManager fragmentManager, HomeRecyclerView recyclerView, int listHeight, GoatGoodsVideoFragment parentFragment) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        this.parentFragment = parentFragment;
        this.hRecyclerView = recyclerView;
        this.listHeight = listHeight;
        tabView = itemView.findViewById(R.id.b55);
        tabView.setHomePageTabClickListener(new HomePagerTab.HomePageTabClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void tabClickListener(View view, int pos) {
                // When PatchProxy reports the call as supported, its result stands in for the
                // method body; each method and callback below opens with the same guard, keyed by
                // its own number.
                if (PatchProxy.proxy(new Object[]{view, new Integer(pos)}, this, changeQuickRedirect, false, 46143, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // tabList is null until bindData has seen data with tabs, so clicks before then
                // log nothing; an event is logged only when an item is found at pos.
                if (tabList != null) {
                    GoatGoodsVideoTabItem item = ListUtils.getItem(tabList, pos);
                    if (item != null) {
                        LogUtils.logEventArray("shortGoodsVideo", "tabClick", "cateId", item.tabId);
                    }
                }
            }
        });
        mainView = itemView.findViewById(R.id.b4z);
        filter = itemView.findViewById(R.id.b51);
        filter.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 46144, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                LogUtils.logEventArray("shortGoodsVideo", "filterBtnClick");
                if (parentFragment != null) {
                    // Load the filter options first if they are not cached yet
                    if (parentFragment.getFilterVo() == null) {
                        getFilterParam();
                    } else {
                        showFilterView();
                    }
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The wrapper is wired to the ViewPager and the outer list once, here; the fragments it
        // scrolls are handed to it later in bindData.
        viewPagerWrapper = new RecyclerViewPagerWrapper<>();
        viewPagerWrapper.setupViewPager(mainView, hRecyclerView, listHeight);
    }

    private void getFilterParam() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46137, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The request is sent only when none is pending and the parent gives a cancellable to send
        // it with; otherwise the tap does nothing.
        if (!isFilterLoading && parentFragment != null && parentFragment.getCancellable() != null) {
            isFilterLoading = true;
            HttpRequestBuilder.create().createDefiner(VideoFilterInfoRequest.class).send(parentFragment.getCancellable(), new IReqWithEntityCaller<GoatGoodsVideoTabFilterVo>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(GoatGoodsVideoTabFilterVo entity, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 46145, new Class[]{GoatGoodsVideoTabFilterVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Clearing the flag on success, failure and error alike lets a later tap ask
                    // again.
                    isFilterLoading = false;
                    // A null entity leaves the parent's filterVo null, so the next tap on the
                    // button fetches again instead of showing the filter.
                    if (entity != null && parentFragment != null) {
                        parentFragment.setFilterVo(entity);
                        // The event is posted only after the options are stored on the parent
                        // fragment, and before the current page is asked to load them.
                        EventProxy.postEvent(new VideoDetailEntity());
                        showFilterView();
                    }
                }

                @Override
                public void onFail(HttpResponse2 response, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 46146, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    isFilterLoading = false;
                }

                @Override
                public void onError(ReqError error, RequestTask task) {
                    if (PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 46147, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    isFilterLoading = false;
                }
            });
        }
    }

    private GoodsVideoGridFragment getFragment(GoatGoodsVideoTabItem item) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 46136, new Class[]{GoatGoodsVideoTabItem.class}, GoodsVideoGridFragment.class);
        if (proxy.isSupported) {
            return (GoodsVideoGridFragment) proxy.result;
        }
        // Builds the fragment's tab description from the tab item: id, name and extraParam are
        // copied, refresh is off and a fixed empty-list tip is set.
        ShortVideoTabItem shortVideoTabItem = new ShortVideoTabItem();
        shortVideoTabItem.noDataTip = "当前类目暂无商品视频，去看看其他视频吧~";
        shortVideoTabItem.tabId = item.tabId;
        shortVideoTabItem.tabName = item.tabName;
        shortVideoTabItem.reportFrom = "videoTabList";
        shortVideoTabItem.needRefresh = false;
        shortVideoTabItem.extraParam = item.extraParam;
        GoodsVideoGridFragment fragment = GoodsVideoGridFragment.newInstance(shortVideoTabItem);
        // Adds two more arguments on top of those set by newInstance: auto jump is forbidden and
        // the row's listHeight is passed on.
        fragment.getArguments().putBoolean("forbidAutoJump", true);
        fragment.getArguments().putInt("listHeight", listHeight);
        // The tag is the tab name, and ViewPagerAdapter.getPageTitle returns it as the tab title.
        fragment.setFragmentTag(shortVideoTabItem.tabName);
        return fragment;
    }

    private void showFilterView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46138, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        VideoListEntity videoListEntity = new VideoListEntity();
        // The ViewPager index picks the fragment directly from mFragments, which is valid because
        // the adapter serves pages from that same list in the same order.
        int currentPos = mainView.getCurrentItem();
        GoodsVideoGridFragment goodsVideoGridFragment = ListUtils.getItem(mFragments, currentPos);
        if (goodsVideoGridFragment != null) {
            goodsVideoGridFragment.getFilterParam();
        }
        // The event is posted even when no fragment is found at the current index.
        EventProxy.postEvent(videoListEntity);
        if (mFragments != null) {
            for (GoodsVideoGridFragment fragment : mFragments) {
                // Called on every fragment in the list, not only on the page being shown.
                fragment.scrollVisibleFragmentToTop();
            }
        }
    }

    public List<GoodsVideoGridFragment> bindData(int position, GoatGoodsVideoTab data) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 46135, new Class[]{Integer.TYPE, GoatGoodsVideoTab.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        // With no tabs, the fragments, adapter and tab strip from the last bind are left as they
        // were, and the old list is returned.
        if (data.hasTab()) {
            // Cleared first so that binding again replaces the pages instead of adding to them; a
            // new adapter is then set so the ViewPager rereads the count.
            mFragments.clear();
            tabList = data.tabList;
            for (GoatGoodsVideoTabItem item : tabList) {
                mFragments.add(getFragment(item));
            }
            viewPagerWrapper.setScrollableChildren(mFragments);
            ViewPagerAdapter adapter = new ViewPagerAdapter(fragmentManager);
            mainView.setAdapter(adapter);
            // The limit equals the page count, so with 5 tabs all 5 fragments stay created while
            // the user swipes.
            mainView.setOffscreenPageLimit(mFragments.size());
            // Attached after the adapter is set, so the tab strip can read titles and a count that
            // are already filled in.
            tabView.setViewPager(mainView);
        }
        return mFragments;
    }

    public void onHiddenChanged(boolean hidden) {
        // The boolean is passed to PatchProxy boxed as a Byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46139, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only the page at the current ViewPager index gets the hidden change; pages kept
        // offscreen are not told.
        if (mainView != null && mFragments != null) {
            Fragment item = UtilRegistry.getCollectionUtil().getItem(mFragments, mainView.getCurrentItem());
            if (item != null) {
                item.onHiddenChanged(hidden);
            }
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 46140, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (mainView != null && mFragments != null) {
            Fragment item = UtilRegistry.getCollectionUtil().getItem(mFragments, mainView.getCurrentItem());
            if (item != null) {
                item.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    public class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The size is read live, so once bindData clears and refills mFragments the adapter
            // follows it.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46150, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 46149, new Class[]{Integer.TYPE}, Fragment.class);
            if (proxy.isSupported) {
                return (Fragment) proxy.result;
            }
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 46151, new Class[]{Integer.TYPE}, CharSequence.class);
            if (proxy.isSupported) {
                return (CharSequence) proxy.result;
            }
            // Returns the tag that getFragment set to the tab name.
            return mFragments.get(position).getFragmentTag().toString();
        }
    }
}
