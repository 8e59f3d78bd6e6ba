/*
 * Builds a page whose scrolling header holds up to four sections (a carousel, hot topics shown two
 * at a time, a horizontal list of interest groups and a horizontal list of goods) above a pager of
 * list pages, all inside a pull-to-refresh layout. onCreateView binds the views, shows a loading
 * container and posts a LanrotixDynamicEvent. The response arrives in eventCallBackMainThread,
 * which stores the data and rebinds the sections. A response to a "change" request rebinds only
 * the hot topics. A full load also rebinds the other sections, shows a tip at most once a day and
 * swaps the loading view for the content. Pull-to-refresh sends a full request again and refreshes
 * the current page fragment, which closes the refresh indicator when it reports completion. Scroll
 * listeners and the topic binder count how far each list was seen, and onDestroy reports these
 * counts through TraceUtils.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.carousel.CarouselView;
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshHeaderViewPager;
import com.ralsavex.uilib.common.CustomViewPager;
import com.ralsavex.uilib.common.LimitViewPager;
import com.dortefen.ralsavex.lanrotix.event.LanrotixDynamicEvent;
import com.dortefen.ralsavex.lanrotix.event.LanrotixRefreshEvent4;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixGoodInfoAdapter;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixInterestAdapter;
import com.dortefen.ralsavex.lanrotix.view.LanrotixHotTopicView;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixDynamicVoOld;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixInterestVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixGoodInfoVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixHotTopicVo;
import com.dortefen.ralsavex.log.DebugLog;
import com.dortefen.ralsavex.fragment.HeaderViewPagerFragment;
import com.dortefen.ralsavex.fragment.RetryFragment4Home;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.PreferenceUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.view.HeaderViewPagerLayout;
import com.dortefen.ralsavex.vo.CarouselVo;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBaseFix;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Lanrotix dynamic page. Pull-to-refresh scrolls a header (carousel, hot topics in pairs, interest
 * groups, goods) above a pager of list pages. Data comes back from LanrotixDynamicEvent on the
 * main thread, and view counts are traced when the fragment is destroyed.
 */
@Deprecated
public class LanrotixDynamicFragment extends BaseFragment implements View.OnClickListener, EventCallback, IMpwItemListener,
        com.ralsavex.base.page.interfaces.IMpwItemListener {

    //view
    private View loadingContainer;
    /**
     * Child fragment shown inside the loading container until the first successful response. It is
     * set back to null once the content is shown, so a later startLoading creates and adds a new
     * one.
     */
    private RetryFragment4Home retryFragment;

    /**
     * Hidden while the loading container is visible. Its refreshable view becomes headerLayout in
     * initRefreshAndPager.
     */
    private PullToRefreshHeaderViewPager refreshLayout;
    private HeaderViewPagerLayout headerLayout;
    private ZZTextView topTipView;

    private CarouselView carouselView;
    private ZZView carouselDivider;

    private ZZLinearLayout hotTopicLayout;
    private ZZTextView hotTopicTitle;
    private ZZTextView hotTopicChangeView;
    private ZZLinearLayout hotTopicContainer;
    private ZZView hotTopicDivider;

    private ZZLinearLayout interestLayout;
    private ZZTextView interestTitle;
    private ZZTextView interestMoreView;
    private ZZRecyclerView interestRecyclerView;
    private ZZView interestDivider;

    private ZZLinearLayout goodsLayout;
    private ZZTextView goodsTitle;
    private ZZRecyclerView goodsRecyclerView;
    private ZZView goodsDivider;

    /**
     * Pages the fragments in pageFragments. onCreate fills that list with a single list fragment.
     */
    private CustomViewPager contentViewPager;
    //pager
    private List<HeaderViewPagerFragment> pageFragments;
    /**
     * Page fragment last selected in the pager. refreshCurrentPage targets it, and headerLayout
     * uses it as the scrollable container that scrolls together with the header.
     */
    private HeaderViewPagerFragment currentFragment;

    // data
    private String lanrotixId;
    /**
     * Last non-null response. It stays null until the first one arrives. stopLoading relies on
     * that null to switch the retry fragment to its failure state, and the hot topic, interest and
     * goods binders do nothing while it is null.
     */
    private LanrotixDynamicVoOld dynamicData;
    /**
     * These four lists start empty, but each response replaces them with the lists it carries,
     * which may be null. For that reason every binder checks for null as well as for size.
     */
    private ArrayList<CarouselVo> carouselVos = new ArrayList<>();
    private ArrayList<LanrotixHotTopicVo> hotTopicList = new ArrayList<>();
    private ArrayList<LanrotixInterestVo> interestGroupList = new ArrayList<>();
    private ArrayList<LanrotixGoodInfoVo> goodsList = new ArrayList<>();

    /**
     * Start index of the next pair of hot topics to show. nextHotTopicPage adds 2 to it on each
     * call, whether or not a full pair was available, and each new topic list resets it to 0.
     */
    private int hotTopicIndex = 0;


    //adapter
    private LanrotixInterestAdapter interestAdapter;
    private LanrotixGoodInfoAdapter goodsAdapter;

    // 智能滚动时头部滚动的距离
    private float autoScrollTopDelta;

    // 头部偏差高度
    private float fixHeight;


    //上报
    private int interestViewedMax = 0;
    /**
     * Like interestViewedMax above, this holds the highest last-visible adapter position reached
     * in the goods list. It is clamped to size - 1 and reported in onDestroy only when above 0.
     */
    private int goodsViewedMax = 0;
    /**
     * Grows by 2 each time a full pair of topics is bound. Showing the same pair again after new
     * data counts again, and the ids are appended again to hotTopicIds.
     */
    private int hotTopicShownCount = 0;

    /**
     * Values joined with "|" for the trace calls in onDestroy. The interest and goods strings are
     * rebuilt from scratch by their collect methods, while hotTopicIds only ever grows.
     */
    private String hotTopicIds = "";
    private String interestGroupIds = "";
    private String goodsUrls = "";

    /**
     * Armed flags. While interestListReported is true, the next scroll past the top sections fires
     * one "groupDynamicListShow" trace, and a scroll back to 0 arms it again. While
     * interestMoreReported is true, the last interest item coming into view fires one "more show"
     * trace, and scrolling that item back out arms it again.
     */
    private boolean interestListReported = true;
    private boolean interestMoreReported = true;

    /**
     * Pending fade of the top tip. Both fields are non-null only between showTopTipIfNeeded
     * posting the runnable and the runnable running or being removed.
     */
    private Handler handler;
    private Runnable runnable;

    /**
     * Sets the id carried by the first data request only, as initData shows.
     */
    public static LanrotixDynamicFragment newInstance(String lanrotixId){
        if (WormholeHelper.isEnabled(-796281039)) {
            WormholeHelper.record("fe2f4d3d99745946b69a03ec6bb7d0d4");
        }
        LanrotixDynamicFragment fragment = new LanrotixDynamicFragment();
        fragment.lanrotixId = lanrotixId;
        return fragment;
    }


    /**
     * Sums the heights of the visible header sections and adds 10 dp for each one. Example at
     * density 3: carousel 216 px visible, hot topics gone, interests 300 px visible and goods gone
     * gives (216 + 30) + (300 + 30) = 576. Callers use the result as the scroll offset where the
     * pager content begins.
     */
    private int computeTopSectionsHeight() {
        if (WormholeHelper.isEnabled(-779137274)) {
            WormholeHelper.record("d91fd58d80958e8aa87f8d413e09844c");
        }
        int carouselHeight = carouselView.getVisibility() == View.VISIBLE ? carouselView.getHeight() + DensityUtils.dip2px(10) : 0;
        int hotTopicHeight = hotTopicLayout.getVisibility() == View.VISIBLE ? hotTopicLayout.getHeight() + DensityUtils.dip2px(10) : 0;
        int interestHeight = interestLayout.getVisibility() == View.VISIBLE ? interestLayout.getHeight() + DensityUtils.dip2px(10) : 0;
        int goodsHeight = goodsLayout.getVisibility() == View.VISIBLE ? goodsLayout.getHeight() + DensityUtils.dip2px(10) : 0;
        return carouselHeight + hotTopicHeight + interestHeight + goodsHeight;
    }


    private void showTopTipIfNeeded() {
        if (WormholeHelper.isEnabled(1074819666)) {
            WormholeHelper.record("a58e5314aac132d506be40f4219ef208");
        }
        // Shows the tip when the key is absent or when more than 86,400,000 ms (24 hours) have
        // passed since the stored time. The current time is stored before showing, so the tip
        // appears at most once per such window.
        if (!PreferenceUtils.getInstance().contains("LANROTIX_DINAMIC_TOP_TIP_SECOND") || Long.valueOf(PreferenceUtils.getInstance().getLong("LANROTIX_DINAMIC_TOP_TIP_SECOND", 0)) + 86400000
                < System.currentTimeMillis()) {
            PreferenceUtils.getInstance().putLong("LANROTIX_DINAMIC_TOP_TIP_SECOND",System.currentTimeMillis());

            topTipView.setVisibility(View.VISIBLE);

            // The Handler binds to the calling thread, which here is the main thread because the
            // call comes from eventCallBackMainThread. After a 3000 ms delay the runnable plays a
            // 3000 ms animation, and fill-after keeps the view in the animation's final state.
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (WormholeHelper.isEnabled(-1725261168)) {
                        WormholeHelper.record("6babd6787f3d6d95cfcc7ae3f3fdccdd");
                    }
                    Animation animation = AnimationUtils.loadAnimation(ResourceUtils.getAppContext(), R.anim.al);
                    animation.setDuration(3000);
                    if (topTipView != null) {
                        topTipView.startAnimation(animation);
                    }

                    animation.setFillAfter(true);
                    // Clears handler and runnable once the tip has animated, so the later call
                    // from onDestroy finds nothing left to remove.
                    removeTopTipCallbacks();
                }
            };

            handler.postDelayed(runnable, 3000);
        }
    }

    /**
     * Removes the pending tip runnable and drops both references. When nothing is pending it does
     * nothing, so calling it more than once has no further effect.
     */
    private void removeTopTipCallbacks() {
        if (WormholeHelper.isEnabled(1245514255)) {
            WormholeHelper.record("d9c11f333ce9ab749a17419fd33576f3");
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler = null;
            runnable = null;
        }
    }


    /**
     * Makes the carousel as wide as the screen and one fifth as tall, using integer division. For
     * example, 1080 px wide gives 216 px tall. setWH hands the same size to the carousel itself.
     */
    private void initCarouselSize() {
        if (WormholeHelper.isEnabled(-652888471)) {
            WormholeHelper.record("01be40156ca67ab546e45e56fdd24095");
        }
        ViewGroup.LayoutParams lp = carouselView.getLayoutParams();
        lp.width = DensityUtils.getScreenWidth(getActivity());
        lp.height = lp.width / 5;
        carouselView.setLayoutParams(lp);
        carouselView.setWH(lp.width, lp.height);
    }

    private void initPlaceholder() {
        if (WormholeHelper.isEnabled(-1066469411)) {
            WormholeHelper.record("cc3547898d1b829909413c7a900f0f96");
        }
    }


    /**
     * Sets up the horizontal interest list. Spacing and the "more" trace read the
     * interestGroupList field at the time each callback runs, so they follow whichever list the
     * latest response installed.
     */
    private void initInterestList(){
        if (WormholeHelper.isEnabled(1824122963)) {
            WormholeHelper.record("7d4f6b227485744a77bfc18b9499f6fc");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        interestRecyclerView.setLayoutManager(layoutManager);

        interestRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (WormholeHelper.isEnabled(158914295)) {
                    WormholeHelper.record("005bb5fe89bd0f3d5bba02e3cd3e3981");
                }
                // Adds 15 dp on the left of the first item, 15 dp on the right of the last item
                // and 8 dp on the right of every other item. With 5 items, position 0 gets (15, 8)
                // and position 4 gets (0, 15). A single item gets 15 dp on both sides.
                int position = parent.getChildAdapterPosition(view); //获取View的position
                int itemCount = interestGroupList.size(); //获取item总数量
                outRect.set(position == 0 ? DensityUtils.dip2px(15) : 0, 0, position == (itemCount - 1) ? DensityUtils.dip2px(15) :
                        DensityUtils.dip2px(8), 0);
            }
        });

        interestRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (WormholeHelper.isEnabled(609857698)) {
                    WormholeHelper.record("c6fe56fec1f14fb18fa28a56c31172bd");
                }
                //获取最后一个可见的ItemPosition
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    // findLastVisibleItemPosition returns -1 when nothing is visible, and Math.max
                    // then keeps the earlier maximum.
                    int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                    interestViewedMax = Math.max(interestViewedMax, lastVisibleItem);
                    // Clamps the maximum to size - 1 because a newer response may have replaced
                    // the list with a shorter one.
                    if(!ListUtils2.isEmpty(interestGroupList) && interestViewedMax >= interestGroupList.size()){
                        interestViewedMax = interestGroupList.size() - 1;
                    }

                    // Arms the "more" trace again as soon as the last item is out of view.
                    if (!ListUtils2.isEmpty(interestGroupList) && lastVisibleItem < interestGroupList.size() - 1) {
                        interestMoreReported = true;
                    }

                    // Fires once each time the last item comes into view after being out of it.
                    if (interestMoreReported && !ListUtils2.isEmpty(interestGroupList) && lastVisibleItem == interestGroupList.size() - 1) {
                        TraceUtils.trace("pageGroupDynamic","groupDynamicInterestMoreShow");
                        interestMoreReported = false;
                    }
                }
            }
        });

        // The adapter starts with the list instance present now. Later responses reach it through
        // setData in bindInterestGroups, because each response replaces the field with a new list.
        interestAdapter = new LanrotixInterestAdapter(getActivity(),interestGroupList);
        interestRecyclerView.setAdapter(interestAdapter);
        interestAdapter.setItemListener(this);
    }



    /**
     * Same layout and spacing as the interest list, but it only tracks how far the goods list was
     * scrolled and sends no "more" trace.
     */
    private void initGoodsList(){
        if (WormholeHelper.isEnabled(724493519)) {
            WormholeHelper.record("84e5aa6a1f77833af0e950db3ff636fc");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsRecyclerView.setLayoutManager(layoutManager);

        goodsRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (WormholeHelper.isEnabled(-177244152)) {
                    WormholeHelper.record("07891820f994c23d358e2d16bf3d53b6");
                }
                int position = parent.getChildAdapterPosition(view); //获取View的position
                int itemCount = goodsList.size(); //获取item总数量
                outRect.set(position == 0 ? DensityUtils.dip2px(15) : 0, 0, position == (itemCount - 1) ? DensityUtils.dip2px(15) :
                        DensityUtils.dip2px(8), 0);
            }
        });

        goodsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (WormholeHelper.isEnabled(174671582)) {
                    WormholeHelper.record("d24c9f008607b5f758794146baf8110f");
                }
                //获取最后一个可见的ItemPosition
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager) {
                    int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                    // -1 from an empty layout leaves the maximum unchanged. The clamp keeps the
                    // value inside a list that a response may have shortened.
                    goodsViewedMax = Math.max(goodsViewedMax, lastVisibleItem);
                    if(!ListUtils2.isEmpty(goodsList) && goodsViewedMax >= goodsList.size()){
                        goodsViewedMax = goodsList.size() - 1;
                    }
                }
            }
        });

        goodsAdapter = new LanrotixGoodInfoAdapter(getActivity(),goodsList);
        goodsRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setItemListener(this);
    }


    /**
     * Reads fixHeight, autoScrollTopDelta and pageFragments, so it must run after onCreate. It
     * also needs refreshLayout and contentViewPager, which bindViews looks up before calling it.
     */
    private void initRefreshAndPager(){
        if (WormholeHelper.isEnabled(1162746711)) {
            WormholeHelper.record("88a2220d5900bbcfee1af5be123bea96");
        }
        // Lets the user keep scrolling the header and pages while a refresh is in progress.
        refreshLayout.setScrollingWhileRefreshingEnabled(true);
        refreshLayout.setOnPullListener(new PullToRefreshBaseFix.IOnPullListener() {
            @Override
            public void onPullHeader(float parentScrolledFraction) {
                if (WormholeHelper.isEnabled(723621467)) {
                    WormholeHelper.record("5e6e7217ecd2ed649499ff992bf11492");
                }
            }

            @Override
            public void onPullFooter(float parentScrolledFraction) {
                if (WormholeHelper.isEnabled(481453634)) {
                    WormholeHelper.record("98d032bab2f8eea00c021aae686c02e3");
                }
            }

            @Override
            public void onReset() {
                if (WormholeHelper.isEnabled(-1950946957)) {
                    WormholeHelper.record("0cc97bcc7d3123307d96607852a4eeef");
                }
            }
        });

        refreshLayout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<HeaderViewPagerLayout>() {

            @Override
            public void onRefresh(PullToRefreshBase<HeaderViewPagerLayout> refreshView) {
                if (WormholeHelper.isEnabled(1137174852)) {
                    WormholeHelper.record("9a0f264e1a3b1dc765527722fee6f7c1");
                }
                // Starts the reload 200 ms after the refresh gesture, on the refresh view's
                // message queue rather than inline in the callback.
                refreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (WormholeHelper.isEnabled(-969038960)) {
                            WormholeHelper.record("44afe73ddc61824bbcd38e6631476cfa");
                        }
                        reloadDynamic();
                    }
                }, 200 );
            }
        });

        // The header layout is the refreshable content of the pull-to-refresh view. It receives
        // the -50 dp fix height and the 0 auto-scroll delta set in onCreate.
        headerLayout = refreshLayout.getRefreshableView();
        headerLayout.setFixHeight((int) fixHeight);
        headerLayout.setAutoScrollTopDelta((int) autoScrollTopDelta);

        headerLayout.setOnScrollListener(new HeaderViewPagerLayout.OnScrollListener() {
            @Override
            public void onScroll(int scrollY, int maxY) {
                if (WormholeHelper.isEnabled(1245933039)) {
                    WormholeHelper.record("3809840cc315b9a1207edea4d889b55d");
                }
                // Returning to the very top arms the list-show trace again.
                if(scrollY == 0){
                    interestListReported = true;
                }
                // Example: with top sections measuring 576 px, scrollY 600 fires the trace once,
                // and no further trace fires until scrollY returns to 0.
                if (interestListReported && scrollY >= computeTopSectionsHeight()) {
                    interestListReported = false;
                    TraceUtils.trace("pageGroupDynamic", "groupDynamicListShow");
                }
            }
        });

        // Each page gets the header layout as its parent view before the pager creates it.
        for (HeaderViewPagerFragment fragment : pageFragments) {
            fragment.setParentView(headerLayout);
        }

        // Uses the child fragment manager because the pages are nested inside this fragment.
        contentViewPager.setAdapter(new HeaderPagerAdapter(getChildFragmentManager()));
        // Sets the first page as current directly, because the page listener added below is not
        // called for the initial item.
        currentFragment = pageFragments.get(0);
        headerLayout.setCurrentScrollableContainer(pageFragments.get(0));
        contentViewPager.setCurrentItem(0);
        contentViewPager.addOnPageChangeListener(new LimitViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (WormholeHelper.isEnabled(22299606)) {
                    WormholeHelper.record("9b498e3ba55cbaddd8d368064ae0e8b7");
                }
                // Makes the newly selected page the refresh target and the container that
                // headerLayout scrolls with.
                currentFragment = pageFragments.get(position);
                if(currentFragment != null){
                    currentFragment.onPageSelected();
                }
                headerLayout.setCurrentScrollableContainer(currentFragment);
                setTabSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (WormholeHelper.isEnabled(338607631)) {
                    WormholeHelper.record("66b050367428ac03325dcbec4a460991");
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (WormholeHelper.isEnabled(-1382340959)) {
                    WormholeHelper.record("0efdf3d4be00167e6c5e4f823e9c6f39");
                }
            }
        });
    }

    /**
     * Asks the current page to reload. The pull-to-refresh indicator closes only when that page
     * calls complete.
     */
    private void refreshCurrentPage() {
        if (WormholeHelper.isEnabled(-2089844302)) {
            WormholeHelper.record("6e2d4d9a03d2c1807ce020a9d75e64b6");
        }
        if(currentFragment != null){
            currentFragment.onRefresh(new HeaderViewPagerFragment.OnRefreshListener() {
                @Override
                public void complete() {
                    if (WormholeHelper.isEnabled(509994707)) {
                        WormholeHelper.record("32f033140f5f7620677970de09d52ada");
                    }
                    refreshLayout.onRefreshComplete();
                }
            });
        }

    }

    /**
     * Sends a full request, not a "change" one, so every section rebinds when the response
     * arrives. The current page refreshes at the same time.
     */
    private void reloadDynamic() {
        if (WormholeHelper.isEnabled(-1530961774)) {
            WormholeHelper.record("c137cd3e2260c31785050806605d1863");
        }
        requestData(false);
        refreshCurrentPage();
    }

    /**
     * Unlike the other binders, this does not check dynamicData. It shows the carousel whenever
     * the list is non-empty and shows the page flip indicator only when there is more than one
     * item.
     */
    private void bindCarousel() {
        if (WormholeHelper.isEnabled(-116161667)) {
            WormholeHelper.record("45465d1d611abd98688b2c2d09c6c00d");
        }
        if (carouselVos != null && carouselVos.size() > 0) {
            carouselView.setCarouselDatas(carouselVos);

            if (carouselVos.size() > 1) {
                carouselView.showFlipHorizontalPageView();
            } else {
                carouselView.hideFlipHorizontalPageView();
            }

            carouselView.setVisibility(View.VISIBLE);
            carouselDivider.setVisibility(View.VISIBLE);
        } else {
            carouselView.setVisibility(View.GONE);
            carouselDivider.setVisibility(View.GONE);
        }
    }


    /**
     * Called on every response and on each tap of the change button. Each call moves on to the
     * next pair in hotTopicList.
     */
    private void bindHotTopics(){
        if (WormholeHelper.isEnabled(683960514)) {
            WormholeHelper.record("4c1f783cc70434b38606ee341e51a142");
        }
        if(dynamicData != null) {
            if (hotTopicList != null && hotTopicList.size() > 0) {
                // Example with 5 topics: the first call shows items 0 and 1, the next shows 2 and
                // 3, and the third gets an empty page with the index now 6. Since 6 > 2, it posts
                // a change request. With a single topic, the first call gets an empty page and
                // index 2, which is not > 2, so no request is sent.
                List<LanrotixHotTopicVo> list = nextHotTopicPage();
                // Topics are shown only in pages of exactly two. A short or empty page after the
                // first one instead asks for refresh data, which replaces hotTopicList, resets the
                // index and rebinds only this section.
                if(list.size() == 2) {
                    // Clears the previous pair only when a full new pair is ready. A short page
                    // therefore leaves the old topics on screen.
                    hotTopicContainer.removeAllViews();
                    for (int i = 0; i < list.size(); i++) {
                        LanrotixHotTopicView topicView = new LanrotixHotTopicView(getActivity());
                        LanrotixHotTopicVo vo = list.get(i);
                        // Records each topic's slot within the pair as "0" or "1".
                        vo.setPosition(String.valueOf(i));
                        topicView.setHotTopicVo(vo);
                        topicView.setMetric(dynamicData.getMetric());
                        hotTopicContainer.addView(topicView);

                        // Drops the top padding of the first view and the bottom line of the last
                        // view, so the pair sits flush inside the section.
                        if(i == 0){
                            topicView.hideTopPadding();
                        }
                        if(i == list.size() - 1){
                            topicView.hideBottomLine();
                        }
                        // Appends each shown topic id to the "|"-joined string reported in
                        // onDestroy.
                        if(StringUtils.isNullOrEmpty(hotTopicIds)){
                            hotTopicIds = vo.getInfoId();
                        }else{
                            hotTopicIds += "|";
                            hotTopicIds += vo.getInfoId();
                        }
                    }
                    hotTopicShownCount += 2;
                }else if(hotTopicIndex > 2){
                    // 没获取下来 重新拉取
                    requestData(true);
                }

                // The title and visibility are set even when the page was short, so the section
                // stays visible while a change request is pending.
                hotTopicTitle.setText(dynamicData.getPartOneDesc());
                hotTopicLayout.setVisibility(View.VISIBLE);
                hotTopicDivider.setVisibility(View.VISIBLE);
            } else {
                hotTopicLayout.setVisibility(View.GONE);
                hotTopicDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns a subList view of hotTopicList from hotTopicIndex to hotTopicIndex + 2 when at least
     * two items remain there. Otherwise it returns an empty list. It always advances the index by
     * 2.
     */
    private List<LanrotixHotTopicVo> nextHotTopicPage(){
        if (WormholeHelper.isEnabled(-1770557157)) {
            WormholeHelper.record("8acfd639ee50771f2f0afce2064c4953");
        }
        List<LanrotixHotTopicVo> list = new ArrayList<>();
        // Example with size 5: index 2 passes because 2 <= 3, while index 4 fails because 4 > 3,
        // so the call returns an empty list instead of letting subList throw.
        if(hotTopicIndex >= 0 && hotTopicIndex <= hotTopicList.size() - 2){
            try{
                list = hotTopicList.subList(hotTopicIndex,hotTopicIndex+2);
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        hotTopicIndex+=2;
        return list;
    }




    /**
     * Pushes the current list into the adapter and shows the section with its title only when the
     * list is non-empty. Otherwise it hides the section and its divider.
     */
    private void bindInterestGroups(){
        if (WormholeHelper.isEnabled(2015462468)) {
            WormholeHelper.record("0e2d556ccf8c99bcf1546664c8393342");
        }
        if(dynamicData != null) {
            if (interestGroupList != null && interestGroupList.size() > 0) {
                interestAdapter.setData(interestGroupList);
                interestTitle.setText(dynamicData.getPartTwoDesc());
                interestLayout.setVisibility(View.VISIBLE);
                interestDivider.setVisibility(View.VISIBLE);
            } else {
                interestLayout.setVisibility(View.GONE);
                interestDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same behaviour as bindInterestGroups, applied to the goods section and its third part title.
     */
    private void bindGoodsList(){
        if (WormholeHelper.isEnabled(-199121824)) {
            WormholeHelper.record("877b4b094ea0322c36f01d2827147932");
        }
        if(dynamicData != null) {
            if (goodsList != null && goodsList.size() > 0) {
                goodsAdapter.setData(goodsList);
                goodsTitle.setText(dynamicData.getPartThreeDesc());
                goodsLayout.setVisibility(View.VISIBLE);
                goodsDivider.setVisibility(View.VISIBLE);
            } else {
                goodsLayout.setVisibility(View.GONE);
                goodsDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the string from positions 0 through interestViewedMax - 1, joined with "|". For
     * example, interestViewedMax 3 with group ids a, b, c, d gives "a|b|c".
     */
    private String collectInterestGroupIds(){
        if (WormholeHelper.isEnabled(1599020769)) {
            WormholeHelper.record("47978f47eae8aef9d7cd95e236cc5c61");
        }
        // 组装猜你喜欢上报
        interestGroupIds = "";
        if (!ListUtils2.isEmpty(interestGroupList) && interestViewedMax < interestGroupList.size()) {
            for (int i = 0; i < interestViewedMax; i++) {
                if (StringUtils.isNullOrEmpty(interestGroupIds)) {
                    interestGroupIds = interestGroupList.get(i).getGroupId();
                } else {
                    interestGroupIds += "|";
                    interestGroupIds += interestGroupList.get(i).getGroupId();
                }
            }
        }
       return interestGroupIds;
    }

    /**
     * Joins the subject content of positions 0 through goodsViewedMax - 1 with "|". The string is
     * rebuilt on every call, and it stays empty when the list is empty or the maximum is not below
     * its size.
     */
    private String collectGoodsUrls(){
        if (WormholeHelper.isEnabled(758803670)) {
            WormholeHelper.record("527059a9ee48d27b9de266f4ee3ef720");
        }
        // 好物链接上报
        goodsUrls = "";
        if (!ListUtils2.isEmpty(goodsList) && goodsViewedMax < goodsList.size()) {
            for (int i = 0; i < goodsViewedMax; i++) {
                if (StringUtils.isNullOrEmpty(goodsUrls)) {
                    goodsUrls = goodsList.get(i).getSubjectContent();
                } else {
                    goodsUrls += "|";
                    goodsUrls += goodsList.get(i).getSubjectContent();
                }
            }
        }
        return goodsUrls;
    }


    /**
     * The init calls come after all lookups because each of them reads views found here.
     * initRefreshAndPager in particular uses refreshLayout and contentViewPager.
     */
    private void bindViews(View view){
        if (WormholeHelper.isEnabled(-306819565)) {
            WormholeHelper.record("b73ae4bfd3fcd68fd9b0552ddc9edca3");
        }
        topTipView = view.findViewById(R.id.anj);
        refreshLayout = view.findViewById(R.id.amz);
        carouselView = view.findViewById(R.id.an1);
        carouselDivider = view.findViewById(R.id.an0);
        hotTopicLayout = view.findViewById(R.id.an2);
        hotTopicTitle = view.findViewById(R.id.an4);
        hotTopicChangeView = view.findViewById(R.id.an5);
        hotTopicContainer = view.findViewById(R.id.an6);
        hotTopicDivider = view.findViewById(R.id.an7);
        interestLayout = view.findViewById(R.id.an8);
        interestTitle = view.findViewById(R.id.an_);
        interestMoreView = view.findViewById(R.id.ana);
        interestRecyclerView = view.findViewById(R.id.anb);
        interestDivider = view.findViewById(R.id.anc);
        goodsLayout = view.findViewById(R.id.and);
        goodsTitle = view.findViewById(R.id.anf);
        goodsRecyclerView = view.findViewById(R.id.ang);
        goodsDivider = view.findViewById(R.id.anh);
        contentViewPager = view.findViewById(R.id.ani);

        initCarouselSize();
        initPlaceholder();

        initInterestList();
        initGoodsList();
        initRefreshAndPager();

        hotTopicChangeView.setOnClickListener(this);
        interestMoreView.setOnClickListener(this);
    }



    /**
     * The isRefresh flag is sent as fromClickChange and comes back on the response, where it
     * decides between a full rebind and a hot-topics-only rebind. The response is delivered to
     * eventCallBackMainThread through this callback.
     */
    private void requestData(boolean isRefresh) {
        if (WormholeHelper.isEnabled(386698786)) {
            WormholeHelper.record("f658ec184c218f741cb2cd7663d499ac");
        }
        LanrotixDynamicEvent request = new LanrotixDynamicEvent();
        request.setFromClickChange(isRefresh);
        request.setInfoIds(lanrotixId);
        request.setRequestQueue(getRequestQueue());
        request.setCallBack(this);
        EventBus.post(request);
    }


    /**
     * A "change" response rebinds only the hot topics. Any other response rebinds all four
     * sections.
     */
    private void refreshViews(boolean isRefresh) {
        if (WormholeHelper.isEnabled(1443658883)) {
            WormholeHelper.record("f4befd3bc8a720a56369809f0c5f0e7a");
        }
        if(!isRefresh){
            bindCarousel();
            bindInterestGroups();
            bindGoodsList();
        }
        bindHotTopics();
    }

    /**
     * Shows the loading container before posting the request, so the response's stopLoading always
     * finds it in place.
     */
    private void initData() {
        if (WormholeHelper.isEnabled(-1385835264)) {
            WormholeHelper.record("b148d4189ba3c3ca6613dd0420ce8afd");
        }
        startLoading();
        requestData(false);
        // Only this first request carries the lanrotix id. Later requests from retry,
        // pull-to-refresh or the hot-topic reload are built after the field is set to null.
        lanrotixId = null;
    }

    /**
     * loadingContainer must be found before initData calls startLoading. Carousel taps reach
     * onItemClick with module index 0.
     */
    private void initView(View view){
        if (WormholeHelper.isEnabled(342327337)) {
            WormholeHelper.record("23b02a0b35a75395f1262b4731ba71c1");
        }
        loadingContainer = view.findViewById(R.id.mb);

        bindViews(view);

        carouselView.setItemClickListener(this, 0);

    }

    /**
     * Registers on the EventBus here and unregisters in onDestroy, so an event can arrive before
     * the view exists or after it is gone. eventCallBackMainThread guards against that with its
     * isAdded check. The page list and the header offsets are prepared here for
     * initRefreshAndPager.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(-1085426010)) {
            WormholeHelper.record("daf26e2b4cf714c544ff2c0d27226522");
        }
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        pageFragments = new ArrayList<>();
        pageFragments.add(new LanrotixDynamicListFragment());
        fixHeight = DensityUtils.dip2px(-50f);
        autoScrollTopDelta = 0;
    }

    /**
     * initView must run before initData, because startLoading uses loadingContainer and
     * refreshLayout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (WormholeHelper.isEnabled(488641013)) {
            WormholeHelper.record("5e684e27d2f33320bc29743178678dcf");
        }
        View view = inflater.inflate(R.layout.l1, container, false);
        initView(view);
        initData();

        return view;
    }

    /**
     * Unregisters and cancels the tip, then sends one trace per list that is non-empty and has a
     * positive count. With interestViewedMax 3, the trace sends num "3" and the ids of items 0 to
     * 2.
     */
    @Override
    public void onDestroy() {
        if (WormholeHelper.isEnabled(-1172197700)) {
            WormholeHelper.record("de95e9ea65cd96c166c4ed90b5bfbdae");
        }
        super.onDestroy();
        EventBus.unregister(this);
        removeTopTipCallbacks();

        if(!ListUtils2.isEmpty(interestGroupList) && interestViewedMax > 0){
            TraceUtils.traceWithArgs("pageGroupDynamic","groupDynamicInterestNum", "num", String.valueOf(interestViewedMax), "ids", collectInterestGroupIds());
        }
        if(!ListUtils2.isEmpty(goodsList) && goodsViewedMax > 0){
            TraceUtils.traceWithArgs("pageGroupDynamic","groupDynamicGoodInfoNum", "num", String.valueOf(goodsViewedMax), "urls", collectGoodsUrls());
        }
        if(!ListUtils2.isEmpty(hotTopicList) && hotTopicShownCount > 0){
            TraceUtils.traceWithArgs("pageGroupDynamic","groupDynamicHotTopicNum", "num", String.valueOf(hotTopicShownCount), "ids", hotTopicIds);
        }
    }

    /**
     * Shows the loading container and hides the content. It adds a retry fragment into that
     * container only when none exists, and its retry button sends a new full request.
     * commitAllowingStateLoss lets the commit go through even after state has been saved.
     */
    private void startLoading() {
        if (WormholeHelper.isEnabled(-1565089188)) {
            WormholeHelper.record("5366d66df3cb505df629725905bc635d");
        }
        if (isDetached()) {
            return;
        }
        loadingContainer.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
        if (retryFragment == null) {
            retryFragment = new RetryFragment4Home();
            if (!retryFragment.isAdded()) {
                getChildFragmentManager().beginTransaction().add(R.id.mb, retryFragment, "lanrotix").commitAllowingStateLoss();
            }
            retryFragment.setRetryListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(-1460170809)) {
                        WormholeHelper.record("f60a637e239f9510c211d54fd1aefe6f");
                    }
                    requestData(false);
                }
            });
        }
    }

    /**
     * With no data yet, it switches the retry fragment to its failure state and leaves the loading
     * container up. Otherwise it shows the content, removes the retry fragment and clears the
     * field.
     */
    private void stopLoading() {
        if (WormholeHelper.isEnabled(-1695894011)) {
            WormholeHelper.record("20651480ff35517d574fbce8340103c8");
        }
        if (dynamicData == null && retryFragment != null) {
            retryFragment.setFail();
        } else {
            loadingContainer.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            // Skips the child fragment transaction once detached, but the visibility changes above
            // still run.
            if (isDetached()) {
                return;
            }
            if (retryFragment != null && retryFragment.isAdded()) {
                getChildFragmentManager().beginTransaction().remove(retryFragment).commitAllowingStateLoss();
            }
            retryFragment = null;
        }
    }


    @Override
    public void eventCallBack(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(233289102)) {
            WormholeHelper.record("d334197518f634921f11f400911bb739");
        }
    }

    /**
     * Drops events once the fragment is no longer attached to an activity. A null payload leaves
     * dynamicData unchanged, yet stopLoading still runs. On the first load that shows the failure
     * state, and later it keeps the content already on screen.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent baseEvent) {
        if (WormholeHelper.isEnabled(1920653259)) {
            WormholeHelper.record("18c52c94969c470e51330c50814f85b7");
        }
        if(getActivity() == null || !isAdded()){
            return;
        }

        if(baseEvent instanceof  LanrotixDynamicEvent){
            LanrotixDynamicVoOld vo = ((LanrotixDynamicEvent) baseEvent).getDynamicVo();
            if(vo != null){
                dynamicData = vo;

                // A "change" response keeps the current carousel, interest and goods lists and
                // replaces only the topics.
                if(!((LanrotixDynamicEvent) baseEvent).isFromClickChange()){
                    carouselVos = dynamicData.getBannerList();
                    interestGroupList = dynamicData.getFavourGroupList();
                    goodsList = dynamicData.getSubjectList();
                }
                hotTopicList = dynamicData.getPricelessInfoList();
                // New topics always start from their first pair.
                hotTopicIndex = 0;

                refreshViews(((LanrotixDynamicEvent) baseEvent).isFromClickChange());
                showTopTipIfNeeded();
            }


            stopLoading();
        }
    }

    @Override
    public void onClick(View v) {
        if (WormholeHelper.isEnabled(-1169978201)) {
            WormholeHelper.record("fdce8afbf27da3b4bae37b9debe86e69");
        }
        switch(v.getId()){
            case R.id.an5:
                // Shows the next pair from the topics already loaded. Once they run out,
                // bindHotTopics posts a change request for more.
                bindHotTopics();
                TraceUtils.trace("pageGroupDynamic","groupDynamicChangeClick");
                break;
            case R.id.ana:
                // Opens the list screen, passing the same arguments as the "more" interest item in
                // onItemClick.
                LanrotixListFragment.startLanrotixListActivity(getActivity(), 0, "13");
                TraceUtils.trace("pageGroupDynamic","groupDynamicInterestAllClick");
                break;
            default:
                break;
        }
    }

    /**
     * Scrolls the header to the end of the top sections so the list page sits at the top, then
     * reloads that page. The scroll runs only when the view has been created.
     */
    public void onEventMainThread(LanrotixRefreshEvent4 event) {
        if (WormholeHelper.isEnabled(-2096768456)) {
            WormholeHelper.record("e4604a705b586a7d2aea8b6ea112678c");
        }
        DebugLog.d("asdf","收到刷新事件");
        if(refreshLayout != null){
            refreshLayout.getRefreshableView().scrollTo(0,computeTopSectionsHeight());
        }
        refreshCurrentPage();
    }


    /**
     * Hands back the same instances held in pageFragments instead of creating new ones, and its
     * count follows that list's size.
     */
    private class HeaderPagerAdapter extends FragmentPagerAdapter {

        public HeaderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (WormholeHelper.isEnabled(953029094)) {
                WormholeHelper.record("c9ba1326dd778630744455d640e985b6");
            }
            return pageFragments.get(i);
        }

        @Override
        public int getCount() {
            return pageFragments.size();
        }
    }

    private void setTabSelect(int position) {
        if (WormholeHelper.isEnabled(544759674)) {
            WormholeHelper.record("0adcec5da465b38bbf65e326999c8f36");
        }
    }

    /**
     * The carousel registers module index 0 in initView, and the adapters receive this fragment as
     * their item listener. The case labels mark module 1 as interests and module 2 as goods.
     */
    @Override
    public void onItemClick(View view, int moduleIndex, int itemIndex) {
        if (WormholeHelper.isEnabled(1762031751)) {
            WormholeHelper.record("e964747b2ac1a5d3eab8fd5c27aa3b72");
        }
        switch (moduleIndex) {
            case 0://轮播图
                DebugLog.d("asdf", "点击第" + itemIndex + "个轮播图");
                // Opens the carousel link only when it is non-empty. The click trace is sent
                // either way.
                String url = carouselVos.get(itemIndex).getGoUrl();
                if (!StringUtils.isNullOrEmpty(url)) {
                    CaltaNiaUtils.jump(getActivity(), url, null);
                }
                TraceUtils.trace("pageGroupDynamic","groupDynamicBannerClick");
                break;
            case 1://你可能喜欢
                DebugLog.d("asdf", "点击第" + itemIndex + "个猜你喜欢");
                // The last interest item acts as the "more" entry and opens the lanrotix list
                // instead of a group.
                if (itemIndex == interestGroupList.size() - 1) {
                    LanrotixListFragment.startLanrotixListActivity(getActivity(), 0, "13");
                    TraceUtils.trace("pageGroupDynamic","groupDynamicInterestMoreClick");
                } else {
                    LanrotixInterestVo vo = interestGroupList.get(itemIndex);
                    if (!StringUtils.isNullOrEmpty(vo.getGroupId())) {
                        RouterBuilder.create().host("group")
                                .page("home")
                                .action("jump")
                                .withParam("groupId", vo.getGroupId())
                                .withParam("from", "15")
                                .navigate(getActivity());
                        TraceUtils.traceWithArgs("pageGroupDynamic","groupDynamicInterestClick", "groupId", vo.getGroupId(), "pos", String.valueOf(itemIndex));
                    }
                }
                break;
            case 2://好物推荐
                DebugLog.d("asdf", "点击第" + itemIndex + "个好物推荐");
                LanrotixGoodInfoVo goodsVo = goodsList.get(itemIndex);
                if(goodsVo.getSubjectContent().contains("https://") || goodsVo.getSubjectContent().contains("http://")){
                    CaltaNiaUtils.jump(getActivity(),goodsVo.getSubjectContent(),null);
                    TraceUtils.traceWithArgs("pageGroupDynamic","groupDynamicGoodInfoClick", "specialId", goodsVo.getSubjectId(), "pos", String.valueOf(itemIndex));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pauses the carousel's automatic scrolling while the fragment is hidden and restarts it when
     * the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (WormholeHelper.isEnabled(1836616592)) {
            WormholeHelper.record("569e7362af64a719f3af8cb841a3d095");
        }
        super.onHiddenChanged(hidden);
        if (carouselView != null) {
            if (hidden) {
                carouselView.stopCarousel();
            } else {
                carouselView.startAutoScroll();
            }
        }
    }

    /**
     * Restarts carousel auto-scroll on every resume. The null check covers a resume before the
     * view has been bound.
     */
    @Override
    public void onResume() {
        if (WormholeHelper.isEnabled(-1172588601)) {
            WormholeHelper.record("4faa05126dedc666fc99dfe980bd5810");
        }
        super.onResume();
        if (carouselView != null) {
            carouselView.startAutoScroll();
        }
    }
}
