/*
 * Builds one item of the home RecyclerView that holds a tab strip, a divider and a two-page
 * ViewPager of recommend and nearby lists, and keeps the tabs either fully tucked under the top
 * bar or fully out of it. onCreateViewHolder takes the outer list and host fragment, initData
 * measures heights, then initView sizes the item, builds the pager and tabs, and adds an outer
 * scroll listener. When the outer list or either inner page list goes idle, stickyIfNeed snaps the
 * position, while onScrolled switches the host's own top tab copy on or off. Refresh, address,
 * bind and layout-change events are passed to the two pages or resize this item.
 */
package com.dortefen.ralsavex.fragment.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.LayoutChangeEvent;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StatusBarUtils;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.dortefen.ralsavex.view.home.HomeListTapView;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.dortefen.ralsavex.vo.home.PageData;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 首页列表tab根容器
 */
public class HomeViewPagerFragment extends ChildSingleFragment implements LocationModule {

    private static final String TAG = "HomeViewPagerFragment";
    /**
     * 置顶时滑动距离经过Tab高度的比例
     */
    private static final float STICKIE_FRACTION = 0.98f;

    /**
     * 容器View
     */
    private View mView;

    /**
     * 首页Fragment
     */
    private HomeFragmentV2 mHomeFragment;

    /**
     * 可滚动子元素回调接口
     */
    private HomeRecyclerView.OnScrollableChildCallback mCallback;

    /**
     * 首页RecyclerView
     */
    private HomeRecyclerView mHomeRecyclerView;

    /**
     * Divider above the tabs. updateMarginTop sets its height, and onBindViewHolder hides it when
     * this is the list's only item.
     */
    private View mTopDivider;

    /**
     * Tab高度
     */
    private int mTabHeight;

    /**
     * 容器高度
     */
    private int mViewHeight = 0;

    /**
     * Last divider height requested through updateMarginTop, kept so initTab can apply it if the
     * request came before the divider view existed; 0 means none was requested.
     */
    private int lineHeight;

    /**
     * 上边栏高度
     */
    private int mTopBarHeight = 0;

    /**
     * TabView
     */
    private HomeListTapView tabView;

    /**
     * ViewPager
     */
    private HomeInnerViewPager mViewPager;

    /**
     * Kept so the nearby page built later in initViewPager still gets an address that was set
     * before it existed.
     */
    private String mAddress;

    /**
     * 推荐Fragment
     */
    private RecommendFragment mRecommendFragment;

    /**
     * 附近Fragment
     */
    private RecommendFragment mNearbyFragment;

    /**
     * Fragment列表
     */
    private List<Fragment> mFragments;

    /**
     * Divider height in pixels, taken from 10dp in initData and subtracted wherever the tab's
     * offset under the top bar is measured.
     */
    private int mTopDividerHeight = 0;

    /**
     * 可滚动子元素滚动监听
     */
    private RecyclerView.OnScrollListener mScrollableChildListener = new RecyclerView.OnScrollListener() {
        // Both page fragments share this listener, so an inner list going idle triggers the same
        // snap as the outer list and is then forwarded to the outer list's callback.
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if(Wormhole.check(277802185)){Wormhole.hook("1095fb98b33a6df6c58cbf230559853a");}
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                stickyIfNeed();
                if (mCallback != null) {
                    mCallback.onScrollStateChanged(recyclerView, newState);
                }

            }
        }
    };
    /**
     * Set true by onRefresh and setData and read through isLoadData(); nothing shown sets it back
     * to false.
     */
    private boolean isLoadData = false;

    /**
     * 初始化数据
     */
    private void initData() {
        if(Wormhole.check(1916186096)){Wormhole.hook("964b511b3e1af0c094a1431f076062be");}
        // Reads the view's resources, so mView must already be inflated.
        mTabHeight = (int) mView.getResources().getDimension(R.dimen.home_tab_height);
        mTopDividerHeight = DimensUtil.dip2px(10.0F);
        mTopBarHeight = mHomeFragment.getTopBarHeight();

        // Makes the item taller than the area below the top bar by the tab plus divider, so once
        // both slide under the bar the pager fills exactly that area. Example: list 1800, top bar
        // 200, tab 120, divider 30 gives 1800-200+120+30 = 1750. getHeight is 0 before the outer
        // list is laid out.
        mViewHeight = mHomeRecyclerView.getHeight() - mTopBarHeight + mTabHeight + mTopDividerHeight;

    }

    /**
     * 初始化TAB分类
     */
    private void initTab() {
        if(Wormhole.check(2018669672)){Wormhole.hook("34e5f9b1fae6d570649c6b14be7d9056");}
        tabView = mView.findViewById(R.id.home_tab);
        tabView.initView(androidx.core.content.ContextCompat.getColor(mView.getContext(), R.color.qg),
                androidx.core.content.ContextCompat.getColor(mView.getContext(), R.color.ph), DimensUtil.dip2px(3));
        // Links the tab strip to the pager, which is why initView calls initViewPager before
        // initTab.
        tabView.setViewPage(mViewPager);
        tabView.setTabClickListener(new HomeListTapView.TabClickListener() {
            @Override
            public void onRecommendClick(View recommendTv, View indictor) {
                if(Wormhole.check(1760634195)){Wormhole.hook("71c481ebb0a1571150a914a87046438c");}
                // Index 0 is the recommend page, matching the order of mFragments; the page only
                // changes when another one is showing.
                if (mViewPager.getCurrentItem() != 0) {
                    mViewPager.setCurrentItem(0, true);
                }

            }

            @Override
            public void onNearByClick(View nearByTv, View indictor) {
                if(Wormhole.check(2115107392)){Wormhole.hook("bdc1275e42f9bbe9322a951dfede096f");}
                // Index 1 is the nearby page in mFragments.
                if (mViewPager.getCurrentItem() != 1) {
                    mViewPager.setCurrentItem(1, true);
                }

            }

        });
        mTopDivider = mView.findViewById(R.id.page_content_top_divider);
        // Applies a divider height that was requested before mTopDivider was found.
        if(lineHeight !=0) {
            updateMarginTop(lineHeight);
        }
    }

    /**
     * 初始化控件&数据
     */
    private void initView() {
        if(Wormhole.check(-1574945652)){Wormhole.hook("7e646becf4d6dce3a4b6057caadc377e");}
        // RecyclerView.LayoutParams are used because this view is a direct child of the home
        // RecyclerView; the height comes from initData.
        mView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, mViewHeight));

        initViewPager();

        initTab();

        // Watches the outer list: on idle it snaps the tabs, and while scrolling it decides
        // whether the host shows its own copy of the tabs.
        mHomeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(Wormhole.check(150002680)){Wormhole.hook("45b84ba47e5d7dea07c76bb73d8c0420");}
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    stickyIfNeed();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if(Wormhole.check(-1872419270)){Wormhole.hook("6e4a27c2e3e90e20c7a8ab4c86ea1991");}

                //判断Tab view 是否在下边
                float tabHeightRatio = mTopBarHeight - mView.getY() - mTopDividerHeight;
                // With a 100px tab the threshold is 98. At 98.5 the host tabs are shown, at 97
                // they are hidden, and at exactly 98 neither branch runs, so the current state
                // stays. Hiding also happens whenever this view is not shown.
                if (!mHomeFragment.isTopTabVisible()
                        && tabHeightRatio > (mTabHeight * STICKIE_FRACTION)
                        && mView.isShown()) {//在显示状态，并且Tab View滑动距离超过标准高度
                    mHomeFragment.setTopTabViewVisibility(true);
                } else if (mHomeFragment.isTopTabVisible() && (!mView.isShown()
                        || tabHeightRatio < (mTabHeight * STICKIE_FRACTION))) {//Tab View显示，ViewPager未显示或者滑动未达到标准
                    mHomeFragment.setTopTabViewVisibility(false);
                }
            }
        });

    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        if(Wormhole.check(1371610833)){Wormhole.hook("0c4822a5f09b9c2558d6a33ea38be6ff");}
        // Height of each page: item height minus tab, divider and the main interface tab bar.
        // Example: 1750-120-30-150 = 1450 when that bar is 150.
        int viewHeight = (int) (mViewHeight - mTabHeight - mTopDividerHeight
                - DimensUtil.getDimension(R.dimen.main_interface_tab_height));

        // Both pages are RecommendFragment instances and differ only by page type, and the nearby
        // page also gets the address. Each gets the shared scroll listener and the outer list so
        // it can coordinate nested scrolling.
        mRecommendFragment = new RecommendFragment();
        mRecommendFragment.setPageType(RecommendFragment.TAB_RECOMMEND);
        mRecommendFragment.setScrollableChildListener(mScrollableChildListener);
        mRecommendFragment.setViewHeight(viewHeight);
        mRecommendFragment.setParentFragment(this);
        mRecommendFragment.setParentRecyclerView(mHomeRecyclerView);

        mNearbyFragment = new RecommendFragment();
        mNearbyFragment.setPageType(RecommendFragment.TAB_NEARBY);
        mNearbyFragment.setScrollableChildListener(mScrollableChildListener);
        mNearbyFragment.setViewHeight(viewHeight);
        mNearbyFragment.setParentFragment(this);
        mNearbyFragment.setAddress(mAddress);
        mNearbyFragment.setParentRecyclerView(mHomeRecyclerView);

        // The order here fixes the page indexes used by the tab clicks, onTabSelected and the
        // adapter.
        mFragments = new ArrayList<>();
        mFragments.add(mRecommendFragment);
        mFragments.add(mNearbyFragment);

        mViewPager = mView.findViewById(R.id.page_content_viewpager);
        // Pages are managed by the host fragment's FragmentManager, so mFragment must be set
        // before this runs.
        mViewPager.setAdapter(new HomeViewPagerAdapter(mFragment.getFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if(Wormhole.check(-840485844)){Wormhole.hook("a5f4b0c85db8d6b9a99630509cbc2f7d");}

            }

            @Override
            public void onPageSelected(int position) {
                if(Wormhole.check(1894429619)){Wormhole.hook("f519227f5d9841fb07980bc7e38ea16e");}
                // Points the scroll callbacks at the newly selected page's list.
                onTabSelected(position);

                // If the pager area is on screen, the inner list is not at its top and the outer
                // list is not at its bottom, the newly selected page's list is reset to position
                // 0.
                if (mHomeRecyclerView.isScrollableViewShown()
                        && !mHomeRecyclerView.isScrollableChildReachTop()
                        && !mHomeRecyclerView.isReachBottom()) {
                    ((ScrollableChild) mFragments.get(position)).getScrollableView().scrollToPosition(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if(Wormhole.check(1129728624)){Wormhole.hook("0db2640499a7405eefdf6cf3f5cccbeb");}

            }
        });

        // Gives the host fragment the pager, so it can drive the pager as well.
        mHomeFragment.setViewPager(mViewPager);

        // Posted so the first page is registered once the current layout pass is done, because the
        // listener does not get onPageSelected for the initial page 0.
        mView.post(new Runnable() {
            @Override
            public void run() {
                if(Wormhole.check(-1430825068)){Wormhole.hook("c542aaadbc5028cd566304b9da6a50ac");}
                onTabSelected(0);
            }
        });

    }


    /**
     * Tab被选中事件回调
     *
     * @param position 当前ViewPager位置
     */
    private void onTabSelected(int position) {
        if(Wormhole.check(-1789320539)){Wormhole.hook("66ed65f4f863d68af22c579fc6cfffe2");}
        // The cast requires every page fragment to implement ScrollableChild.
        ScrollableChild item = (ScrollableChild) mFragments.get(position);

        //设置可滚动回调(带Header的RecylcerView)
        if (mCallback != null) {
            // Tells the outer list which inner list it now coordinates with.
            mCallback.onScrollableChildSelected(item);
        }
        //设置可滚动子View回调(ViewPage内嵌的RecyclerView)
        mViewPager.setCurrentItemView(item.getScrollableView());

    }

    /**
     * 处理Tab View是否需要置顶
     */
    private void stickyIfNeed() {
        if(Wormhole.check(976852312)){Wormhole.hook("10bf169c7b6ee8a4ed51eb6fc59fce41");}
        // Only snaps while the pager area is on screen.
        if (!mHomeRecyclerView.isScrollableViewShown()) {
            return;
        }
        float tabHeightRatio = mTopBarHeight - mView.getY() - mTopDividerHeight;

        // With a 100px tab: an offset of 99 scrolls down by 1 so the tab fully tucks under the
        // bar, and an offset of 50 scrolls back by 50 to bring it out. Offsets of 0 or below, or
        // of 100 and above, are left as they are.
        if (tabHeightRatio < mTabHeight && tabHeightRatio >= (mTabHeight * STICKIE_FRACTION)) {
            //tab现在的高度小于标准高度，并且不小于标准高度的0.98，自动弹开
            mHomeRecyclerView.smoothScrollBy(0, (int) (mTabHeight - tabHeightRatio));
        } else if (tabHeightRatio < (mTabHeight * STICKIE_FRACTION) && tabHeightRatio > 0) {
            //tab现在的高度小于标准高度0.98倍自动收起
            mHomeRecyclerView.smoothScrollBy(0, (int) -tabHeightRatio);
        }

    }


    public boolean isLoadData() {
        if(Wormhole.check(-705723299)){Wormhole.hook("0c99da94e706e6d7daca236f359231b3");}
        return isLoadData;
    }

    @Override
    public void onBindViewHolder(View itemView) {
        if(Wormhole.check(2025021928)){Wormhole.hook("536ca40ffb87a7855acb153ccb58af66");}
        super.onBindViewHolder(itemView);
        // Pages are null-checked because they only exist after onCreateViewHolder has run.
        if (mRecommendFragment != null) {
            mRecommendFragment.onBindViewHolder(itemView);
        }
        if (mNearbyFragment != null) {
            mNearbyFragment.onBindViewHolder(itemView);
        }
        // 列表只剩当前一项时，上移并隐藏分隔条
        if ((mHomeRecyclerView.getAdapter()).getItemCount() == 1) {
            int topMargin = -mTopDividerHeight;
            if (StatusBarUtils.isStatusBarCanChange) {
                topMargin += StatusBarUtils.getStatusBarHeight();
            }
            ((RecyclerView.LayoutParams) mView.getLayoutParams()).topMargin = topMargin;
            // Visibility is only set when it differs from the current value.
            if (mTopDivider.getVisibility() != View.INVISIBLE) {
                mTopDivider.setVisibility(View.INVISIBLE);
            }
        } else {
            ((RecyclerView.LayoutParams) mView.getLayoutParams()).topMargin = 0;
            if (mTopDivider.getVisibility() != View.VISIBLE) {
                mTopDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreateView() {
        if(Wormhole.check(953566826)){Wormhole.hook("61d0227a8e78bdbe9917416457245ab7");}
        super.onCreateView();
        onInitFinish(1);
        // Registers for LayoutChangeEvent delivery; onDestroy unregisters.
        EventProxy.register(this);
    }

    @Override
    public View onCreateViewHolder(ViewGroup viewGroup) {
        if(Wormhole.check(-116935712)){Wormhole.hook("18a2b25f6925c8110f71f7d3d62f9043");}
        // The parent must be a HomeRecyclerView, or this cast throws.
        mHomeRecyclerView = (HomeRecyclerView) viewGroup;
        // Inflated without a parent, so initView has to set the layout params itself.
        mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_parent_home_content, null);
        mHomeFragment = (HomeFragmentV2) mFragment;
        // Read before initView, because the listeners and onTabSelected use it.
        mCallback = mHomeRecyclerView.getOnScrollableChildCallback();

        // initData needs mView and the host fragment, and initView needs the mViewHeight that
        // initData computes, so the order matters.
        initData();

        initView();

        return mView;
    }

    @Override
    public void onDestroy() {
        if(Wormhole.check(-1859198009)){Wormhole.hook("a5347a9db78783d2e7c36b8363c05f40");}
        super.onDestroy();
        EventProxy.unregister(this);
    }

    public void onEventMainThread(LayoutChangeEvent layoutChangeEvent) {
        if(Wormhole.check(244801563)){Wormhole.hook("00cc88ea26370eaa1bc238375aa23142");}
        // Events can arrive before the view and pager are built, and are ignored until then.
        if (mView == null || mHomeRecyclerView == null
                || mView.getLayoutParams() == null
                || mViewPager == null || mFragments == null) {
            return;
        }
        // The change is added to the current height: 1750 with dy -60 becomes 1690. The pages' own
        // viewHeight is not changed here.
        mViewHeight += layoutChangeEvent.getDy();
        mView.getLayoutParams().height = mViewHeight;

        int current = mViewPager.getCurrentItem();

        // The page lookup is null-checked before its list is reset to the top.
        Fragment fragment = ListUtils.getItem(mFragments, current);
        if (fragment != null) {
            ScrollableChild child = (ScrollableChild) fragment;
            if (child.getScrollableView() != null) {
                child.getScrollableView().scrollToPosition(0);
            }
        }
        // The outer list also goes back to the top, so the resized item is laid out from the
        // start.
        mHomeRecyclerView.scrollToPosition(0);
    }

    /**
     * 处理下拉刷新
     */
    @Override
    public void onRefresh() {
        if(Wormhole.check(-1380399983)){Wormhole.hook("2b53e90cd009c57e010ea3921cb01dd7");}
        // Marks data as loaded and refreshes both pages, skipping any that have not been built
        // yet.
        isLoadData = true;
        if (mRecommendFragment != null) {
            mRecommendFragment.onRefresh();
        }
        if (mNearbyFragment != null) {
            mNearbyFragment.onRefresh();
        }
    }

    /**
     * 设置地址
     *
     * @param address 地址
     */
    public void setAddress(String address) {
        if(Wormhole.check(317672814)){Wormhole.hook("ed17ef8f4ccbd90ba206ec2ddd1a60a5");}
        // Stored for a nearby page created later, and passed on at once if it already exists.
        mAddress = address;
        if (mNearbyFragment != null) {
            mNearbyFragment.setAddress(address);
        }
    }

    /**
     * 更新分隔条高度
     *
     * @param lineHeight 分隔线高度
     */
    public void updateMarginTop(int lineHeight) {
        if(Wormhole.check(728551672)){Wormhole.hook("7781742b35c880ceffb9321ca504d87d");}
        // Always stored, so initTab can apply it once the divider is found.
        this.lineHeight = lineHeight;
        if (mTopDivider != null
                && mTopDivider.getLayoutParams() != null
                && mTopDivider.getLayoutParams().height != lineHeight) {
            mTopDivider.getLayoutParams().height = lineHeight;
            // Changing the params field alone does not lay the view out again, so a layout is
            // requested. It is skipped when the height is unchanged.
            mTopDivider.requestLayout();
        }
    }

    /**
     * The module's top space is the divider above the tabs.
     */
    @Override
    public void setTopSpace(int topSpace) {
        updateMarginTop(topSpace);
    }

    /**
     * The recommend and nearby lists load their own pages, so page data only marks the pager as loaded.
     */
    @Override
    public void setData(PageData pageData, boolean isRefreshOnly) {
        isLoadData = true;
    }

    /**
     * ViewPager适配器
     */
    public class HomeViewPagerAdapter extends FragmentPagerAdapter {

        public HomeViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if(Wormhole.check(1395937314)){Wormhole.hook("d87d490e86389933a89d710f86b83e8d");}
            // Returns the prebuilt page instances instead of creating new ones.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // This is 2 once initViewPager has filled the list.
            return mFragments.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids follow the current instances, so pages from an earlier holder are not reused.
            return System.identityHashCode(mFragments.get(position));
        }
    }
}
