/*
 * Shows the home feed as horizontal pages inside one item of the outer HomeRecyclerView, with a
 * HomePagerTab strip above the pages. bindData stores the latest tab data and marks a rebuild.
 * onShow then runs rebuildTabs, which creates a recommend page plus one feed fragment per server
 * tab and keeps feedFragments and tabVoList aligned by index. It then refreshes the adapter, the
 * tab layout and the pop badge images. setupFragment links every feed fragment to the outer list,
 * so inner scrolling reaches the outer list's scroll callback. Page changes go through selectPage,
 * which notifies the new and previous fragments; the item height follows the outer list's bottom
 * minus the top bar height.
 */
package com.ralsavex.home.fragment;

import android.content.res.Configuration;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.TabSwitchUtils;
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.dortefen.ralsavex.view.home.HomeRecyclerView;
import com.ralsavex.home.HomeFragmentV3;
import com.ralsavex.home.bean.HakeHomeTabVo;
import com.ralsavex.home.bean.HomeData;
import com.ralsavex.home.bean.HomeRecommendMoreTabVo;
import com.ralsavex.home.bean.HomeRecommendTabVo;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.tablayout.HomePagerTab;
import com.ralsavex.uilib.tablayout.HomeTabVo;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 采用ViewPager的Feed流实现
 */
@Deprecated
public class HomeViewPagerFragment extends BaseHomeFragment {
    /**
     * Static hook checked at the start of most methods: when it is set and PatchProxy reports the
     * call as supported, the method returns the proxied result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    // 当前是否在拖动
    private boolean mIsDragging = false;
    /**
     * Kept so initViewPager can remove the old listener before adding a new one, because
     * rebuildTabs may call initViewPager many times on the same pager.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    /**
     * Index 0 always holds the recommend page and later indexes hold server tabs in order, so this
     * list and tabVoList must grow and clear together.
     */
    private List<AbsFeedFragment> feedFragments;
    /**
     * Titles and badge data read by the adapter and the tracking flags, using the same index as
     * feedFragments.
     */
    private List<HomeRecommendMoreTabVo> tabVoList;

    /**
     * Index of the page last passed to selectPage; onShow reselects it, and a change sends
     * onUnselected to the fragment at the old index.
     */
    private int currentPosition = 0;
    /**
     * Subtracted from the outer list's bottom to size this item, and passed to every feed fragment
     * as its top offset.
     */
    private int topBarHeight = 0;
    private int contentOffset = 0;
    private View mView;
    private HomePagerTab tabLayout;
    private HomeInnerViewPager innerViewPager;
    private HomeViewPagerAdapter pagerAdapter;
    private HomeRecyclerView.OnScrollableChildCallback scrollCallback;
    private HomeRecyclerView recyclerView;
    private HomeFragmentV3 homeFragment;
    private RecommendFragment recommendFragment;
    private ZZRelativeLayout popImgContainer;

    /**
     * 当前是否来自缓存
     */
    private boolean fromCache;

    /**
     * 最近一次的首页TAB数据源
     */
    private HomeRecommendTabVo recommendTabVo;
    /**
     * Set from the tab data's cate level, or "0" when the tab list is empty; it is passed to every
     * fragment as its source tab and added to tracking events.
     */
    private String abTestGroup = "0";
    /**
     * Set by bindData for data not from cache; onShow rebuilds the tabs and then clears it.
     */
    private boolean needRefresh = false;

    /**
     * Once true, rebuildTabs returns at once and bindData stops replacing recommendTabVo.
     */
    boolean tabsBuilt = false;

    /**
     * Default pop badge size in pixels, used for the badge's first layout and whenever the loaded
     * image reports a zero dimension.
     */
    private int popImgWidth = AppUtils.dimens().dp2px(24);
    private int popImgHeight = AppUtils.dimens().dp2px(12);
    private int popImgMarginTop = AppUtils.dimens().dp2px(2);

    @Override
    public void onLazyInit() {
        // When the hook handles the call, the base lazy init and the view type are both skipped.
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,28880,new Class[0],Void.TYPE).isSupported){
            return;
        }
        super.onLazyInit();
        setItemViewType(1);
    }

    /**
     * Expects the parent to be the HomeRecyclerView and the parent home to be a HomeFragmentV3;
     * the casts throw otherwise. It registers scroll and layout listeners on the list, then
     * inflates and sizes the pager view.
     */
    @Override
    public View onCreateContentView(ViewGroup parent) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 28881, new Class[]{ViewGroup.class}, View.class);
        if (patchProxyResult.isSupported) {
            return (View) patchProxyResult.result;
        }
        AppLogger.d("HakeHomeNeko onCreateViewHolder %s", getClass().getSimpleName());

        HomeFragmentV3 fragment = (HomeFragmentV3) getParentHome();
        this.homeFragment = fragment;
        HomeRecyclerView homeRecyclerView = (HomeRecyclerView) parent;
        this.recyclerView = homeRecyclerView;

        // May be null; every forward to it below checks for null first.
        scrollCallback = recyclerView.getOnScrollableChildCallback();
        contentOffset = (int) DimenUtils.getDimension(R.dimen.r2);
        topBarHeight = homeFragment.getTopBarHeight();

        // 滚动到底部时切换Tab背景色
        homeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 28908, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 28909, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The outer list reports 1 at the bottom and 0 otherwise; the background changes
                // only on a transition, and lastBottomState starting at -1 makes the first scroll
                // always apply a color.
                bottomState = HomeViewPagerFragment.this.recyclerView.isReachBottom() ? 1 : 0;
                if (lastBottomState != bottomState && tabLayout != null) {
                    // The strip gets the color value -1 while the list is at the bottom and
                    // resource color z0 otherwise.
                    tabLayout.setBackgroundColor(bottomState == 1 ? -1 : AppUtils.app().getColor(R.color.z0));
                    lastBottomState = bottomState;
                }
            }
        });

        homeRecyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom), new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)}, this, changeQuickRedirect, false, 28910, new Class[]{View.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Resizes only when the outer list's bottom edge moved. For example, a bottom of
                // 2000 and a top bar of 200 give an item height of 1800.
                if (v == recyclerView && bottom != oldBottom && mView != null) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mView.getLayoutParams();
                    int height = bottom - topBarHeight;
                    if (null == layoutParams) {
                        layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height);
                        mView.setLayoutParams(layoutParams);
                    } else {
                        layoutParams.height = height;
                        mView.setLayoutParams(layoutParams);
                    }
                }
            }
        });

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated without a root, so it has no layout params until the next lines set them.
        mView = layoutInflater.inflate(R.layout.a22, null);
        // The list may not be laid out yet; the layout listener above recomputes this height
        // whenever the list's bottom changes.
        int height = recyclerView.getBottom() - topBarHeight;
        mView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height));

        // Must run before rebuildTabs, because it finds the tab strip, pager and badge container
        // and creates both lists.
        initViews();
        return mView;
    }

    private void initViewPager() {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28882, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A new adapter is made on each call, on the parent home's child fragment manager. It
        // reads the lists when asked, so pages added after this call appear after
        // notifyDataSetChanged.
        pagerAdapter = new HomeViewPagerAdapter(getParentHome().getChildFragmentManager());
        innerViewPager.setAdapter(pagerAdapter);
        innerViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int positon, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 28911, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                selectPage(position, false);
                // If the pager is on screen, its current child list is not at the top and the
                // outer list is not at the bottom, the newly selected page's list is scrolled back
                // to its first item.
                if ((recyclerView.isScrollableViewShown() && !recyclerView.isScrollableChildReachTop()) && !recyclerView.isReachBottom()) {
                    feedFragments.get(position).getScrollableView().scrollToPosition(0);
                }

                // Only swipes that reached the dragging state send a slide event; the flag is
                // cleared here and again when the pager goes idle.
                if (mIsDragging) {
                    HomeTrackUtils.track("homeTab", "tabSlide", "tab", position == 0 ? "recommend" : "near");
                    mIsDragging = false;
                }

                TabSwitchUtils.onTabSwitched();
                AbsFeedFragment targetFragment = ListUtils.getItem(feedFragments, position);
                // Positions 0 and 1 are tracked by index alone. From index 2 the event depends on
                // the fragment's class, and fragments of any other class send no event.
                if (position == 0) {
                    //点击滑动到推荐类目
                    HomeTrackUtils.track("homeTab", "recommendTabClick", "abtest",
                            abTestGroup, "tabImg", getTabImgFlag(position),
                            "tabPop", getTabPopFlag(position));
                } else if (position == 1) {
                    //点击滑动到附近
                    HomeTrackUtils.track("homeTab", "nearbyTabClick", "abtest",
                            abTestGroup, "tabImg", getTabImgFlag(position),
                            "tabPop", getTabPopFlag(position));
                } else if (targetFragment instanceof CategoryFragment) {
                    //cateId
                    String cateId = ((CategoryFragment) targetFragment).getCateId();
                    HomeTrackUtils.track("homeTab", "categoryTabClick", "abtest", abTestGroup,
                            "cateId", cateId, "tabImg", getTabImgFlag(position),
                            "tabPop", getTabPopFlag(position));
                } else if (targetFragment instanceof HomeLiveFragment) {
                    HomeTrackUtils.track("homeTab", "liveTabClick",
                            "tabImg", getTabImgFlag(position), "tabPop", getTabPopFlag(position));
                } else if (targetFragment instanceof HomeBenefitInfoFragment) {
                    HomeTrackUtils.track("homeTab", "benefitTabClick",
                            "tabImg", getTabImgFlag(position), "tabPop", getTabPopFlag(position));
                } else if (targetFragment instanceof HomeShortVideoFragment) {
                    HomeTrackUtils.track("homeTab", "vlogTabClick",
                            "tabImg", getTabImgFlag(position), "tabPop", getTabPopFlag(position));
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{state}, this, changeQuickRedirect, false, 28912, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Tracks whether the current page change began with a user drag; the settling
                // state leaves the flag unchanged.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        mIsDragging = false;
                        break;

                    case ViewPager.SCROLL_STATE_DRAGGING:
                        mIsDragging = true;
                        break;

                    default:
                        break;
                }
            }
        };
        innerViewPager.addOnPageChangeListener(mOnPageChangeListener);
        tabLayout.setViewPager(innerViewPager);
    }

    @NonNull
    private String getTabPopFlag(int position) {
        if (changeQuickRedirect != null) {
            PatchProxyResult changeQuickRedirectResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 28883, new Class[]{Integer.TYPE}, String.class);
            if (changeQuickRedirectResult.isSupported) {
                return (String) changeQuickRedirectResult.result;
            }
        }
        HomeRecommendMoreTabVo homeRecommendMoreTabVo = AppUtils.lists().getItem(tabVoList, position);
        return (hasManyTabs() || null == homeRecommendMoreTabVo || AppUtils.strings().isBlank(homeRecommendMoreTabVo.getPopImg(), true)) ? "0" : "1";
    }

    @NonNull
    private String getTabImgFlag(int position) {
        if (changeQuickRedirect != null) {
            PatchProxyResult changeQuickRedirectResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 28884, new Class[]{Integer.TYPE}, String.class);
            if (changeQuickRedirectResult.isSupported) {
                return (String) changeQuickRedirectResult.result;
            }
        }
        HomeRecommendMoreTabVo homeRecommendMoreTabVo = AppUtils.lists().getItem(tabVoList, position);
        return (hasManyTabs() || null == homeRecommendMoreTabVo || !homeRecommendMoreTabVo.isImgTabType()) ? "0" : "1";
    }

    private void onScrollIdle() {
    }

    /**
     * Rebuilds every page and tab from recommendTabVo. When recommendTabVo is null, only the
     * recommend page is built and tabsBuilt stays false, so a later call can rebuild with server
     * tabs.
     */
    private void rebuildTabs() {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28885, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (tabsBuilt) {
            return;
        }
        // Both lists are emptied and every fragment is created again, so indexes restart at 0.
        if (feedFragments != null) {
            feedFragments.clear();
        }
        if (tabVoList != null) {
            tabVoList.clear();
        }
        // 推荐
        initViewPager();
        recommendFragment = new RecommendFragment();
        // setupFragment reads recyclerView, homeFragment and mView, so onCreateContentView must
        // have run before this.
        setupFragment(recommendFragment, abTestGroup);
        feedFragments.add(recommendFragment);
        tabVoList.add(new HomeRecommendMoreTabVo(ResourceUtils.getString(R.string.a1n)));
        if (null != recommendTabVo) {
            // Null entries are skipped, so a tab's position can be lower than its server index;
            // the two lists still grow together.
            for (int i = 0; i < ListUtils.getSize(recommendTabVo.getTablist()); i++) {
                HomeRecommendMoreTabVo homeRecommendMoreTabVo = ListUtils.getItem(recommendTabVo.getTablist(), i);
                if (null == homeRecommendMoreTabVo) {
                    continue;
                }

                prefetchTabImage(homeRecommendMoreTabVo);

                // Set only when a non-null server tab exists, so a build with only the recommend
                // page leaves later rebuilds possible.
                tabsBuilt = true;

                String tabId = homeRecommendMoreTabVo.getTabId();
                tabVoList.add(homeRecommendMoreTabVo);
                // Known tab ids map to their own fragment types; any other id becomes a
                // CategoryFragment that uses the tab id as its category id.
                if ("nearby".equals(tabId)) {
                    NearbyFragment nearbyFragment = new NearbyFragment();
                    setupFragment(nearbyFragment, abTestGroup);
                    feedFragments.add(nearbyFragment);
                } else if ("live".equals(tabId)) {
                    HomeLiveFragment liveFragment = new HomeLiveFragment();
                    setupFragment(liveFragment, abTestGroup);
                    feedFragments.add(liveFragment);
                } else if ("benefit".equals(tabId)) {
                    HomeBenefitInfoFragment benefitInfoFragment = new HomeBenefitInfoFragment();
                    setupFragment(benefitInfoFragment, abTestGroup);
                    feedFragments.add(benefitInfoFragment);
                } else if ("vlog".equals(tabId)) {
                    HomeShortVideoFragment shortVideoFragment = new HomeShortVideoFragment();
                    setupFragment(shortVideoFragment, abTestGroup);
                    shortVideoFragment.setTabId("vlog");
                    feedFragments.add(shortVideoFragment);
                } else {
                    CategoryFragment categoryFragment = new CategoryFragment();
                    setupFragment(categoryFragment, abTestGroup);
                    categoryFragment.setCateId(homeRecommendMoreTabVo.getTabId());
                    feedFragments.add(categoryFragment);
                }
            }
        }

        HomeTrackUtils.track("homeTab", "recommendTabClick", "abtest",
                abTestGroup);

        // Failures while refreshing the views are reported and not thrown. updateTabLayout runs
        // before refreshTabs so the new item params apply, and badges come last because they read
        // the rebuilt tab views.
        try {
            updateTabLayout();
            pagerAdapter.notifyDataSetChanged();
            tabLayout.refreshTabs();
            showPopImages();
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report("homeViewPager", e);
        }
    }

    private void prefetchTabImage(HomeRecommendMoreTabVo homeRecommendMoreTabVo) {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{homeRecommendMoreTabVo}, this, changeQuickRedirect, false, 28886, new Class[]{HomeRecommendMoreTabVo.class}, Void.TYPE).isSupported) {
            return;
        }
        //预加载拉下图片
        if (!hasManyTabs() &&
                homeRecommendMoreTabVo != null &&
                homeRecommendMoreTabVo.isImgTabType()) {
            //有图片 预加载图片
            String url = homeRecommendMoreTabVo.getUnSelectImgUrl();
            url = ImageUtils.getResizedUrl(url, 0);
            String cacheKey = ImageUtils.getCacheKey(url);
            if (AppUtils.strings().isBlank(cacheKey, true)) {
                Uri uri = AppUtils.strings().isBlank(url, true)
                        ? null : Uri.parse(url);
                if (null != uri) {
                    ImageRequest imageRequest = ImageRequest.fromUri(uri);
                    // Fresco stores the unselected image in its disk cache, and nothing is shown
                    // here; a blank URL gives a null Uri and is skipped.
                    Fresco.getImagePipeline().prefetchToDiskCache(imageRequest, AppUtils.app().getApplicationContext());
                }
            }
        }
    }

    private void showPopImages() {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28887, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With more than 5 tabs, no tabs or missing views, existing badges are removed and no new
        // badges are added.
        if (hasManyTabs() ||
                AppUtils.lists().isEmpty(tabVoList) ||
                mView == null ||
                popImgContainer == null) {
            clearPopImages();
            return;
        }
        // Posted to the tab strip so the rebuilt tab views are laid out before their positions are
        // read.
        tabLayout.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28913, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (hasCancelCallback()) {
                    return;
                }
                // Clears existing badges first so repeated calls do not stack them.
                clearPopImages();
                for (int i = 0; i < tabVoList.size(); i++) {
                    HomeRecommendMoreTabVo homeRecommendMoreTabVo = AppUtils.lists().getItem(tabVoList, i);
                    // Badges are added only to text tabs with a non-blank popImg; image tabs never
                    // get one.
                    if (null != homeRecommendMoreTabVo &&
                            !homeRecommendMoreTabVo.isImgTabType() &&
                            !AppUtils.strings().isBlank(homeRecommendMoreTabVo.getPopImg(), true)) {
                        //有角标
                        addPopImage(homeRecommendMoreTabVo, i);
                    }
                }
            }
        });
    }

    private void clearPopImages() {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28888, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (popImgContainer == null) {
            return;
        }
        // Matching children are collected first and removed afterwards, because removing while
        // walking the children by index would shift them and skip some.
        List<View> viewList = new ArrayList<>();
        int count = popImgContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = popImgContainer.getChildAt(i);
            if (childView instanceof ZZSimpleDraweeView) {
                viewList.add(childView);
            }
        }
        if (!AppUtils.lists().isEmpty(viewList)) {
            for (View view : viewList) {
                popImgContainer.removeView(view);
            }
        }
    }

    private void addPopImage(HomeRecommendMoreTabVo homeRecommendMoreTabVo,
                             int index) {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{homeRecommendMoreTabVo, new Integer(index)}, this, changeQuickRedirect, false, 28889, new Class[]{HomeRecommendMoreTabVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (tabLayout == null ||
                popImgContainer == null ||
                homeRecommendMoreTabVo == null) {
            return;
        }

        // The strip's first child is expected to be the LinearLayout holding the tab views, whose
        // child at index matches the tab index.
        View emptyChildView = tabLayout.getChildAt(0);
        if (!(emptyChildView instanceof LinearLayout)) {
            return;
        }

        LinearLayout emptyLayout = (LinearLayout) emptyChildView;
        View tabView = emptyLayout.getChildAt(index);
        if (tabView == null) {
            return;
        }

        // Posted again to the tab view so its own left edge and its text view's bounds are final.
        tabView.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28914, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (hasCancelCallback()) {
                    return;
                }
                ZZTextView textView = tabView.findViewById(R.id.dsp);
                if (textView == null) {
                    return;
                }
                ZZSimpleDraweeView simpleDraweeView = new ZZSimpleDraweeView(popImgContainer.getContext());
                // Callers pass only tabs with a non-blank popImg, so the empty-string branch does
                // not occur through showPopImages.
                com.ralsavex.uilib.util.ImageUtil.setImageUri(simpleDraweeView, Uri.parse(AppUtils.strings().isBlank(homeRecommendMoreTabVo.getPopImg(), true) ? "" : homeRecommendMoreTabVo.getPopImg()), new BaseControllerListener<ImageInfo>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 28915, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onFinalImageSet(id, imageInfo, anim);
                        // Shows the image at a third of its pixel size, in dp. For example, a
                        // 72x36 image becomes dp2px(24) by dp2px(12); integer division turns a
                        // width of 70 into 23.
                        if (imageInfo != null) {
                            ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
                            layoutParams.width = imageInfo.getWidth() > 0
                                    ? AppUtils.dimens().dp2px(imageInfo.getWidth() / 3) : popImgWidth;
                            layoutParams.height = imageInfo.getHeight() > 0
                                    ? AppUtils.dimens().dp2px(imageInfo.getHeight() / 3) : popImgHeight;
                            simpleDraweeView.requestLayout();
                        }
                    }
                });

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout
                        .LayoutParams(popImgWidth, popImgHeight);

                // Puts the badge at the right edge of the tab's text content. For example, a tab
                // left of 300, a text right of 150 and a right padding of 10 give an x of 440.
                layoutParams.setMargins(tabView.getLeft() +
                                textView.getRight() - textView.getPaddingRight(), popImgMarginTop,
                        0, 0);

                popImgContainer.addView(simpleDraweeView, layoutParams);
            }
        });
    }

    private void updateTabLayout() {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28890, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing before initViews has run or while there are no tabs.
        if (tabLayout == null || AppUtils.lists().isEmpty(tabVoList)) {
            return;
        }

        int size = AppUtils.lists().getSize(tabVoList);
        // With more than 5 tabs, each tab wraps its content and gets 12dp padding. With fewer,
        // tabs share the screen width equally, e.g. 1080 / 4 = 270 px each.
        if (hasManyTabs()) {
            tabLayout.setTabItemLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            tabLayout.setTabTextColors(ResourceUtils.getColor(R.color.l5), ResourceUtils.getColor(R.color.l5));
            tabLayout.setTabTextSizes(16, 14);
            tabLayout.setTabPadding(AppUtils.dimens().dp2px(12));
        } else {
            tabLayout.setTabItemLayoutParams(new LinearLayout.LayoutParams(AppUtils.screen().getScreenWidth() / size,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            tabLayout.setTabTextColors(ResourceUtils.getColor(R.color.um), ResourceUtils.getColor(R.color.l5));
            tabLayout.setTabTextSizes(16, 16);
            tabLayout.setTabPadding(0);
        }
    }

    /**
     * Counts the recommend entry too, so a recommend tab plus 5 server tabs gives 6 entries and
     * returns true.
     */
    private boolean hasManyTabs() {
        if (changeQuickRedirect != null) {
            PatchProxyResult changeQuickRedirectResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28891, new Class[0], Boolean.TYPE);
            if (changeQuickRedirectResult.isSupported) {
                return ((Boolean) changeQuickRedirectResult.result).booleanValue();
            }
        }
        //左右排列 无图时
        return AppUtils.lists().getSize(tabVoList) > 5;
    }

    /**
     * Links a new fragment to the outer list before it is added to the pager; recLevelType is
     * always abTestGroup in this class.
     */
    private void setupFragment(AbsFeedFragment feedFragment, String recLevelType) {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{feedFragment, recLevelType}, this, changeQuickRedirect, false, 28892, new Class[]{AbsFeedFragment.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // 监听内层滚动
        feedFragment.setScrollableChildListener(innerScrollListener);
        feedFragment.setParentRecyclerView(recyclerView);
        feedFragment.setParentFragment(homeFragment);
        feedFragment.setTopOffset(topBarHeight);
        feedFragment.setTopView(mView);
        feedFragment.setSourceTab(recLevelType);
    }

    /**
     * When the tab style flag is on, the strip gets the same text colors for both states and a
     * fixed background before any data arrives.
     */
    private void initViews() {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28893, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tabLayout = mView.findViewById(R.id.aoc);
        popImgContainer = mView.findViewById(R.id.ce2);
        if (AppConfig.isTabStyleEnabled()) {
            tabLayout.setTabTextColors(ResourceUtils.getColor(R.color.l5), ResourceUtils.getColor(R.color.l5));
            tabLayout.setTabTextSizes(16, 14);
            tabLayout.setBackgroundColor(AppUtils.app().getColor(R.color.z0));
        }

        innerViewPager = mView.findViewById(R.id.byk);
        feedFragments = new ArrayList<>();
        tabVoList = new ArrayList<>();
    }

    /**
     * Informs the scroll callback and the fragment even when the position has not changed.
     * setPageItem is false from the page listener, because the pager is already on that page, and
     * true from onShow.
     */
    private void selectPage(int position, boolean setPageItem) {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{new Integer(position), new Byte(setPageItem ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28894, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AbsFeedFragment fragment = ListUtils.getItem(feedFragments, position);
        if (null == fragment) {
            return;
        }
        if (null != scrollCallback) {
            scrollCallback.onScrollableChildSelected(fragment);
        }
        fragment.onSelected();
        if (setPageItem) {
            innerViewPager.setCurrentItem(position, false);
        }
        // onUnselected goes only to a different previous page, and currentPosition changes only
        // after that page has been notified.
        if (currentPosition != position) {
            AbsFeedFragment lastFragment = ListUtils.getItem(feedFragments, currentPosition);
            if (null != lastFragment) {
                lastFragment.onUnselected();
            }
            currentPosition = position;
        }
    }

    @Override
    public void bindData(Object... datas) {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{datas}, this, changeQuickRedirect, false, 28895, new Class[]{Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Set before the argument checks, so even an invalid bind makes getItemCount report one
        // item.
        if (!hasData) {
            hasData = true;
        }

        if (!checkArgs(datas)) {
            return;
        }

        if (!(datas[0] instanceof HomeData) && !(datas[0] instanceof HakeHomeTabVo)) {
            return;
        }
        HomeRecommendTabVo tabVo = null;
        if (datas[0] instanceof HomeData) {
            HomeData homeData = (HomeData) datas[0];
            fromCache = homeData.isCache();
            tabVo = homeData.getRecommendtab();
        } else {
            HakeHomeTabVo tabData = (HakeHomeTabVo) datas[0];
            fromCache = tabData.isCache();
            tabVo = tabData.recommendtab;
        }

        // Every existing page is reset and reloaded on each bind, whether the data came from cache
        // or not.
        if (feedFragments != null) {
            for (AbsFeedFragment feedFragment : feedFragments) {
                feedFragment.resetAndRefresh();
            }
        }

        if (!fromCache) {
            // 非缓存数据，需要重建
            needRefresh = true;
        }

        // The tab source is replaced only for data not from cache, only when it is a different
        // object, and only before server tabs have been built.
        if (!fromCache && recommendTabVo != tabVo && !tabsBuilt) {
            recommendTabVo = tabVo;
            if (null != recommendTabVo) {
                abTestGroup = recommendTabVo.getCateLevel();
                if (ListUtils.isEmpty(recommendTabVo.getTablist())) {
                    abTestGroup = "0";
                }
            }
        }

        refreshContent();
    }

    @Override
    public int getItemCount() {
        // This section shows one item once bindData has been called, and none before.
        return hasData ? 1 : 0;
    }

    @Override
    public void onShow(View contentView) {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{contentView}, this, changeQuickRedirect, false, 28896, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The two branches differ only in the tracking event. Cached data clears recommendTabVo,
        // so only the recommend page is built and needRefresh stays set.
        if (!AppConfig.isTabStyleEnabled()) {
            if (fromCache) {
                recommendTabVo = null;
                rebuildTabs();
            } else if (needRefresh) {
                rebuildTabs();
                needRefresh = false;
                HomeTrackUtils.track("homeTab", "homeTabShow", "abtest", abTestGroup);
            }
        } else {
            if (fromCache) {
                // 重建
                recommendTabVo = null;
                rebuildTabs();
            } else if (needRefresh) {
                rebuildTabs();
                needRefresh = false;
                HomeTrackUtils.track("homeTab", "homeTabShow");
            }
        }

        // Reselects the remembered page, moving the pager there without animation and calling
        // onSelected again.
        selectPage(currentPosition, true);

        needsLayout = false;
        needsLoad = false;
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{newConfig}, this, changeQuickRedirect, false, 28897, new Class[]{Configuration.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onConfigChanged(newConfig);
        // Every page gets the new configuration, not only the visible one.
        if (feedFragments != null) {
            for (AbsFeedFragment feedFragment : feedFragments) {
                feedFragment.onConfigChanged(newConfig);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 28898, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onHiddenChanged(hidden);
        // Only the pager's current page learns of the hidden change.
        if (innerViewPager != null) {
            int currentPosition = innerViewPager.getCurrentItem();
            AbsFeedFragment fragment = ListUtils.getItem(feedFragments, currentPosition);
            if (fragment != null) {
                fragment.onHiddenChanged(hidden);
            }
        }
    }

    /**
     * Starts at -1 so the first onScrolled call always applies a background color.
     */
    private int lastBottomState = -1;
    private int bottomState = -1;

    /**
     * Installed on every feed fragment by setupFragment; it forwards the inner list's scroll state
     * and offsets to the outer list's callback.
     */
    private RecyclerView.OnScrollListener innerScrollListener = new RecyclerView.OnScrollListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 28906, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }

            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                onScrollIdle();
            }

            if (null != scrollCallback) {
                scrollCallback.onScrollStateChanged(recyclerView, newState);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 28907, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrolled(recyclerView, dx, dy);
            if (null != scrollCallback) {
                scrollCallback.onScrolled(recyclerView, dx, dy);
            }
        }
    };

    /**
     * Serves the existing fragment instances from feedFragments and reads titles and image URLs
     * from tabVoList, so both lists must have the same length.
     */
    public class HomeViewPagerAdapter extends FragmentStatePagerAdapter
            implements HomePagerTab.IPageTab {
        public static ChangeQuickRedirect changeQuickRedirect;

        public HomeViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (changeQuickRedirect != null) {
                PatchProxyResult changeQuickRedirectResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28917, new Class[]{Integer.TYPE}, Fragment.class);
                if (changeQuickRedirectResult.isSupported) {
                    return (Fragment) changeQuickRedirectResult.result;
                }
            }
            return AppUtils.lists().getItem(feedFragments, position);
        }

        @Override
        public int getCount() {
            if (changeQuickRedirect != null) {
                PatchProxyResult changeQuickRedirectResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28918, new Class[0], Integer.TYPE);
                if (changeQuickRedirectResult.isSupported) {
                    return ((Integer) changeQuickRedirectResult.result).intValue();
                }
            }
            return AppUtils.lists().getSize(feedFragments);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (changeQuickRedirect != null) {
                PatchProxyResult changeQuickRedirectResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 28919, new Class[]{Integer.TYPE}, CharSequence.class);
                if (changeQuickRedirectResult.isSupported) {
                    return (CharSequence) changeQuickRedirectResult.result;
                }
            }
            HomeRecommendMoreTabVo homeRecommendMoreTabVo = AppUtils.lists().getItem(tabVoList, position);
            return homeRecommendMoreTabVo != null ? homeRecommendMoreTabVo.getTabName() : "";
        }

        @Override
        public HomeTabVo getHomeTabVo(int pos) {
            if (changeQuickRedirect != null) {
                PatchProxyResult changeQuickRedirectResult = PatchProxy.proxy(new Object[]{new Integer(pos)}, this, changeQuickRedirect, false, 28920, new Class[]{Integer.TYPE}, HomeTabVo.class);
                if (changeQuickRedirectResult.isSupported) {
                    return (HomeTabVo) changeQuickRedirectResult.result;
                }
            }
            HomeRecommendMoreTabVo homeRecommendMoreTabVo = AppUtils.lists().getItem(tabVoList, pos);
            // A null result means a text tab. Image URLs are returned only for image tabs when
            // there are at most 5 tabs, matching getTabImgFlag.
            if (!hasManyTabs() &&
                    homeRecommendMoreTabVo.isImgTabType()) {
                HomeTabVo tabItem = new HomeTabVo();
                tabItem.setUnSelectImgUrl(homeRecommendMoreTabVo.getUnSelectImgUrl());
                tabItem.setSelectedImgUrl(homeRecommendMoreTabVo.getSelectedImgUrl());
                return tabItem;
            }

            return null;
        }

        @Override
        public Spanned getPageTitleSpan(int pos) {
            return null;
        }
    }
}
