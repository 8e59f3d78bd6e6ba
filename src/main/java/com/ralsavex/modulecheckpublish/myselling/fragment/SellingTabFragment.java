/*
 * Shows a pager with two tabs inside a RecyclerAndPagerView, with one SellingContentChildFragment
 * per tab. onCreateContentView inflates the page, sizes it to the container and calls initData,
 * which builds the tabs, creates any missing children and restores the saved position. selectPage
 * keeps currentPosition and currentFragment in step and tells the container which child list now
 * scrolls, while scroll events from every child are forwarded to the container's callback. The
 * filter key, onResume and bus events reach the children through childFragments or
 * currentFragment.
 */
package com.ralsavex.modulecheckpublish.myselling.fragment;

import android.content.Context;
import android.graphics.Typeface;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.check.base.source.SourceHolder;
import com.ralsavex.check.base.event.EventBusUtil;
import com.ralsavex.check.base.listener.DefaultOnPageChangeListener;
import com.ralsavex.check.base.neko.fragment.NekoFragment;
import com.ralsavex.check.base.util.ViewUtils;
import com.ralsavex.check.base.view.irecycler.RecyclerAndPagerView;
import com.ralsavex.check.base.view.magicindicator.MagicIndicator;
import com.ralsavex.check.base.view.magicindicator.MagicIndicatorHelper;
import com.ralsavex.check.base.view.magicindicator.buildins.commonnavigator.abs.PagerTitleView;
import com.ralsavex.check.base.view.magicindicator.check.ViewPagerTabAdapter;
import com.ralsavex.modulecheckpublish.ModuleCheckPublishResource;
import com.ralsavex.modulecheckpublish.myselling.adapter.SellingPageAdapter;
import com.ralsavex.modulecheckpublish.myselling.model.PageTab;
import com.ralsavex.util.impl.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的在售标签页
 */
public class SellingTabFragment extends NekoFragment {

  /**
   * The parent passed to onCreateContentView, cast; the interceptor, layout listener and
   * page-change logic all query it.
   */
  private RecyclerAndPagerView scrollContainer;

  private View mView;
  private ViewPager viewPager;
  private SellingPageAdapter pageAdapter;
  private List<PageTab> tabs;

  private int currentPosition;
  private String filterKey;

  /**
   * Lives as long as the fragment, not its view, so a recreated content view reuses these children
   * by index.
   */
  private List<SellingContentChildFragment> childFragments = new ArrayList<>();
  private SellingContentChildFragment currentFragment = null;/* 当前选中的子页面 */
  private RecyclerAndPagerView.ScrollableChildCallback scrollableChildCallback;
  /**
   * Set when onParamsChanged brings a new position; onContentViewCreated clears it and applies the
   * position.
   */
  private boolean needsRestore;
  /**
   * Held so a later onCreateContentView can remove it before adding a new one to the same
   * container.
   */
  private View.OnLayoutChangeListener layoutChangeListener;


  @Override
  public void onParamsChanged(Object... params) {
    super.onParamsChanged(params);
    /* 获取 位置 */
    if (params != null && params.length >= 2) {
      int position = ServiceRegistry.getNumberParser().parseInt(String.valueOf(params[1]));
      if (currentPosition != position) {
        needsRestore = true;
        currentPosition = position;
      }
    }
  }

  /**
   * Stores the key so children made later in initData start with it, then pushes it to each
   * existing child, passing true only for the one currently shown.
   */
  public void updateFilterKey(String key) {
    this.filterKey = key;
    int size = ServiceRegistry.getCollectionUtils().size(childFragments);
    for (int i = 0; i < size; i++) {
      SellingContentChildFragment fragment = ServiceRegistry.getCollectionUtils().getAt(childFragments, i);
      if (fragment != null) {
        fragment.updateKeyword(currentFragment == fragment, this.filterKey);
      }
    }
  }

  @Override
  public void onLazyLoad() {
    super.onLazyLoad();
    // Bus registration starts here and is undone in onDestroyView, so onEventMainThread only fires
    // between the two.
    EventBusUtil.register(this);
    setItemCount(1);
  }

  /**
   * 页面 view 创建
   */
  @Override
  public View onCreateContentView(ViewGroup parent) {
    scrollContainer = (RecyclerAndPagerView) parent;
    scrollableChildCallback = scrollContainer.getOnScrollableChildCallback();
    scrollContainer.setScrollInterceptor(new RecyclerAndPagerView.ScrollInterceptor() {
      @Override
      public boolean onIntercepteFling(View view,
                                       float velocityX, float velocityY) {
        return false;
      }

      @Override
      public boolean onIntercepteScroll(View view, int dx, int dy, int[] consumed) {
        return false;
      }

      @Override
      public void onTouchUp() {

      }

      @Override
      public boolean onInterceptTouchEvent(MotionEvent event) {
        // Reports interception only for a move event while both the container and the current
        // child's list are on screen; every other event, and all scroll and fling hooks, return
        // false.
        return event.getAction() == MotionEvent.ACTION_MOVE
          && currentFragment != null
          && ViewUtils.isViewShown(scrollContainer)
          && currentFragment.getScrollableView() != null
          && ViewUtils.isViewShown(currentFragment.getScrollableView());
      }
    });

    mView = LayoutInflater.from(parent.getContext()).inflate(ModuleCheckPublishResource.layout.check_publish_fragment_my_selling_content_list,
      parent, false);

    // The page is as tall as the container; the layout listener below keeps it so when the
    // container's height changes.
    mView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scrollContainer.getMeasuredHeight()));
    if (layoutChangeListener != null) {
      scrollContainer.removeOnLayoutChangeListener(layoutChangeListener);
    }
    layoutChangeListener = new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        if (view != scrollContainer) {
          return;
        }
        // i3 is the new bottom and i7 the old one, so the page is resized only when the bottom
        // edge moved. Example: container bottom 1800 becomes 1600, and the page height becomes the
        // container's new measured height.
        if (i3 != i7 && mView != null) {
          RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mView.getLayoutParams();
          int height = scrollContainer.getMeasuredHeight();

          if (params == null) {
            mView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
          } else {
            params.height = height;
            mView.setLayoutParams(params);
          }
        }
      }
    };
    scrollContainer.addOnLayoutChangeListener(layoutChangeListener);
    pageAdapter = new SellingPageAdapter(getHostFragment().getChildFragmentManager());
    viewPager = (ViewPager) mView.findViewById(ModuleCheckPublishResource.id.my_selling_viewpager);
    // Removing first keeps the listener from being added twice to the same pager.
    viewPager.removeOnPageChangeListener(mOnPageChangeListener);
    viewPager.addOnPageChangeListener(mOnPageChangeListener);
    viewPager.setAdapter(pageAdapter);
    initData();
    return mView;
  }

  private void setupTabIndicator() {
    MagicIndicator magicIndicator = (MagicIndicator) mView.findViewById(
      ModuleCheckPublishResource.id.my_selling_tab_layout);
    // Each title gets a twelfth of the screen width on both sides, e.g. 90 px on a 1080 px wide
    // screen.
    final int padding = ServiceRegistry.getDeviceInfo().getScreenWidth() / 12;
    ViewPagerTabAdapter<PageTab> adapter = new ViewPagerTabAdapter<PageTab>(viewPager) {
      @Override
      public PagerTitleView getTitleView(Context context, int index) {
        PagerTitleView titleView = super.getTitleView(context, index);
        if (titleView instanceof View) {
          ((View) titleView).setPadding(padding, 0, padding, 0);
        }
        return titleView;
      }
    };
    adapter.setTypeface(Typeface.DEFAULT_BOLD);
    adapter.setData(tabs);
    MagicIndicatorHelper.bind(magicIndicator, viewPager, adapter);
  }

  @Override
  public void onContentViewCreated(View contentView) {
    super.onContentViewCreated(contentView);
    if (needsRestore) {
      needsRestore = false;
      restoreSelection();
    }
  }

  private void initData() {
    tabs = new ArrayList<>();
    // The two apiType values, 0 and 1, become each child's tab id below and equal ON_SHELVES and
    // OFF_SHELVES in SellingStatus.
    tabs.add(new PageTab(ServiceRegistry.getAppInfo().getString(ModuleCheckPublishResource.string.check_publish_my_selling_tab_selling),
      0, 0));
    tabs.add(new PageTab(ServiceRegistry.getAppInfo().getString(ModuleCheckPublishResource.string.check_publish_my_selling_tab_offshelves),
      1, 0));
    SellingContentChildFragment fragment;
    int size = tabs.size();
    for (int i = 0; i < size; i++) {
      // A content view made again keeps the children: the fragment manager still holds them and
      // the new pager takes them back by position, so only the missing ones are made.
      if (i < childFragments.size()) {
        childFragments.get(i).setParentRecyclerView(scrollContainer);
        continue;
      }
      fragment = new SellingContentChildFragment();
      fragment.setScrollableChildListener(scrollListener);
      fragment.setTabId(tabs.get(i).getApiType());
      fragment.setParentRecyclerView(scrollContainer);
      // A new child is never the shown one here, so it gets the current key with false.
      fragment.updateKeyword(false, filterKey);
      childFragments.add(fragment);
    }
    setupTabIndicator();
    /* 滑动监听*/
    viewPager.addOnPageChangeListener(new DefaultOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        SellingContentChildFragment fragment = ServiceRegistry.getCollectionUtils().getAt(childFragments, position);
        if (fragment != null) {
          fragment.refresh(false);
        }
      }
    });
    /* 默认缓冲个数 */
    viewPager.setOffscreenPageLimit(size);
    pageAdapter.setData(tabs, childFragments);
    restoreSelection();
  }

  private void restoreSelection() {
    // An index out of range, e.g. 5 with two tabs, or any negative one, falls back to the first
    // tab.
    if (currentPosition < 0 || currentPosition >= ServiceRegistry.getCollectionUtils().size(tabs)) {
      currentPosition = 0;
    }
    // selectPage is called directly so currentFragment is set without depending on the pager's
    // listener firing.
    selectPage(currentPosition);
    viewPager.setCurrentItem(currentPosition);
  }


  /**
   * Hands each child list's scroll events to the container's callback; with no callback they are
   * dropped.
   */
  private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      if (scrollableChildCallback != null) {
        scrollableChildCallback.onScrollStateChanged(recyclerView, newState);
      }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);
      if (scrollableChildCallback != null) {
        scrollableChildCallback.onScrolled(recyclerView, dx, dy);
      }
    }
  };

  private ViewPager.OnPageChangeListener mOnPageChangeListener = new DefaultOnPageChangeListener() {
    @Override
    public void onPageSelected(final int position) {
      selectPage(position);

      // When the container shows the child list, that list is not at its top and the container is
      // not at its bottom, the newly selected list is moved back to its first item.
      if (scrollContainer.isScrollableViewShown() && !scrollContainer.isScrollableChildReachTop()
        && !scrollContainer.isReachBottom()) {
        childFragments.get(position).getScrollableView().scrollToPosition(0);
      }
    }
  };

  /**
   * If no child exists at the position, only currentPosition changes and currentFragment keeps its
   * old value.
   */
  private void selectPage(int position) {
    currentPosition = position;
    SellingContentChildFragment fragment = ServiceRegistry.getCollectionUtils().getAt(childFragments, position);
    if (fragment != null) {
      if (scrollableChildCallback != null) {
        scrollableChildCallback.onScrollableChildChanged(fragment);
      }
      currentFragment = fragment;
      currentFragment.setInitialLoad(true);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (this.currentFragment != null) {
      this.currentFragment.refresh(false);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBusUtil.unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(SourceHolder holder) {
    // Any SourceHolder posted on the bus refreshes only the child currently shown, on the main
    // thread.
    if (this.currentFragment != null) {
      this.currentFragment.refresh(false);
    }
  }
}
