/*
 * Renders a horizontal strip of category tabs for a nearby-goods section and keeps the selection
 * in step with CateSelectEvent over the event bus. bindData rebuilds one TextView per category and
 * posts an event for the first tab. Tab clicks post events with updateTab false. onRefresh posts
 * one with updateTab true, which onEventMainThread uses to move the selection and scroll the
 * strip. showStickyHeader and restoreStickyHeader move the header content between sourceContainer
 * and stickyContainer, and stickyShown records which one holds it. Location data from
 * LocationCache and LocationStatusEvent drives the inherited visible flag, and the two event
 * handlers only run between onFragmentCreate and onFragmentDestroy.
 */
package com.dortefen.ralsavex.maincate.fragment;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.maincate.vo.MainCategoryRecommendCateItemVo;
import com.dortefen.ralsavex.maincate.vo.MainCategoryRecommendCateVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.baselib.module.base.LocationVo;

import app.helper.common.util.CommonHelper;
import app.core.main.home.cate.MainCateBaseFragment;
import app.core.main.home.cate.UserNearGoodsPresenter;
import app.task.network.LocationCache;
import app.log.ZLog;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import app.core.main.event.cate.CateSelectEvent;
import app.core.main.event.cate.LocationStatusEvent;
import com.dortefen.ralsavex.framework.event.EventBusUtils;

import java.util.List;

@Deprecated
public class UserNearGoodsCateFragment extends MainCateBaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ImageView toggleButton;
    public View rootView;
    public List<MainCategoryRecommendCateItemVo> cateList;
    public LinearLayout cateContainer;
    public View selectedView;
    /**
     * Gets open requests from the toggle button with apply false and close requests from tab
     * clicks with apply true, each time with the current cateList and selectedIndex.
     */
    public CateExtClickListener cateClickListener;
    public int selectedIndex = 0;
    /**
     * Shared by tab clicks and the toggle button, so an accepted click on either blocks the other
     * for 600 ms.
     */
    public long lastClickTime;
    public int itemHeight;
    public int itemMargin;
    public HorizontalScrollView scrollView;
    /**
     * True while the extension panel is closed; the toggle opens it, and a tab click or an
     * updateTab event marks it closed.
     */
    public boolean collapsed = true;
    /**
     * Recomputed on each toggle click from UserNearGoodsPresenter; while it is false the header
     * stays pinned until a tab click or tab update unpins it.
     */
    public boolean loadEnabled = true;
    /**
     * True while the header content sits in stickyContainer rather than in sourceContainer.
     */
    public boolean stickyShown;
    public FrameLayout stickyContainer;
    public FrameLayout sourceContainer;
    public RecyclerView recyclerView;
    /**
     * Set only from the first tab in bindData, so onRefresh always reselects that first category.
     */
    public String currentCateId;

    @Override
    public void onFragmentCreate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15502, new Class[0], Void.TYPE).isSupported) return;
        super.onFragmentCreate();
        // This registration pairs with the unregister in onFragmentDestroy.
        EventBusUtils.register(this);
        stickyShown = false;
        LocationVo locationVo = LocationCache.getLocation();
        // A missing location, or one at exactly 0,0, counts as no location and hides the section.
        if (locationVo == null || locationVo.getLatitude() == 0 && locationVo.getLongitude() == 0) {
            visible = false;
        }
    }

    @Override
    public void onFragmentDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15503, new Class[0], Void.TYPE).isSupported) return;
        super.onFragmentDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15504, new Class[0], Void.TYPE).isSupported) return;
        // Nothing is posted until bindData has run with at least one category.
        if (!TextUtils.isEmpty(currentCateId)) {
            CateSelectEvent cateSelectEvent = new CateSelectEvent();
            cateSelectEvent.cateId = currentCateId;
            cateSelectEvent.updateTab = true;
            cateSelectEvent.refresh = true;
            cateSelectEvent.needScroll = false;
            // Position 0 with updateTab true makes onEventMainThread reselect the first tab and
            // scroll to it, while needScroll false keeps the list itself still.
            cateSelectEvent.position = 0;
            EventBusUtils.post(cateSelectEvent);
        }
    }

    public void onEventMainThread(CateSelectEvent cateSelectEvent) {
        if (PatchProxy.proxy(new Object[]{cateSelectEvent}, this, changeQuickRedirect, false, 15506, new Class[]{CateSelectEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Events from tab clicks and from bindData carry updateTab false, so this handler does
        // nothing for them.
        if (cateSelectEvent.updateTab) {
            int childCount = cateContainer.getChildCount();
            // An out-of-range position skips reselection but still collapses the panel below; for
            // example, with 3 tabs a position of 3 changes no selection.
            if (cateSelectEvent.position >= 0 && cateSelectEvent.position < childCount) {
                View childAt = cateContainer.getChildAt(cateSelectEvent.position);
                if (selectedView != null && selectedView != childAt) {
                    selectedView.setSelected(false);
                }
                selectedIndex = cateSelectEvent.position;
                selectedView = childAt;
                childAt.setSelected(true);
                float sx = childAt.getX();
                // Scrolling to the tab's X brings its left edge to the left edge of the strip.
                scrollView.smoothScrollTo((int) sx, 0);
                if (loadEnabled && cateSelectEvent.needScroll) scrollTo(0, false);
            }
            if (toggleButton != null) {
                collapsed = true;
                toggleButton.setImageResource(R.drawable.bft);
            }
            // When the toggle has pinned the header, a tab update returns it to its own layout.
            if (!loadEnabled) restoreStickyHeader();
        }
    }

    @Override
    public void bindData(Object... objects) {
        if (PatchProxy.proxy(new Object[]{objects}, this, changeQuickRedirect, false, 15505, new Class[]{Object[].class}, Void.TYPE).isSupported)
            return;
        // Unlike onFragmentCreate, only a null location hides the section here.
        visible = LocationCache.getLocation() != null;
        // With no data, or before onCreateViewHolder has set cateContainer, the strip is left as
        // it is, but the item count is still set below.
        if (objects != null && objects.length > 0 && objects[0] != null && cateContainer != null) {
            cateContainer.removeAllViews();
            selectedView = null;
            // Stays -1, with selectedView null, if the category list turns out to be empty.
            selectedIndex = -1;
            // A first argument of any other type throws ClassCastException.
            MainCategoryRecommendCateVo categoryRecommendCateVo = (MainCategoryRecommendCateVo) objects[0];
            if (categoryRecommendCateVo != null) {
                this.cateList = categoryRecommendCateVo.getCateList();
            }
            int size = cateList == null ? 0 : cateList.size();
            for (int i = 0; i < size; i++) {
                MainCategoryRecommendCateItemVo cateItemVo = cateList.get(i);
                TextView textView = new TextView(cateContainer.getContext());
                textView.setGravity(Gravity.CENTER);
                // Tabs are as wide as their text but all share one fixed height.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, itemHeight);
                layoutParams.setMargins(itemMargin, 0, itemMargin, 0);
                textView.setLayoutParams(layoutParams);
                textView.setBackgroundResource(R.drawable.a4d);
                textView.setTextColor(ResourceUtils.getColor(R.drawable.a4e));
                textView.setText(cateItemVo.getDesc());
                cateContainer.addView(textView);
                // Final copies let the click listener capture this tab's index and id.
                final int index = i;
                final String cateId = cateItemVo.getCateId();
                textView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15514, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        AutoTrackClick.INSTANCE.autoTrackOnClick(view);

                        ZLog.log("click cate = " + cateId);
                        // Clicks within 600 ms of the last accepted one, or on a tab without an
                        // id, are ignored; for example, a click at 1,400 ms after one accepted at
                        // 1,000 ms does nothing.
                        if (SystemClock.elapsedRealtime() - lastClickTime > 600 && !TextUtils.isEmpty(cateId)) {
                            if (selectedView != null && selectedView != textView) {
                                selectedView.setSelected(false);
                            }
                            selectedView = textView;
                            selectedIndex = index;
                            textView.setSelected(true);
                            CateSelectEvent cateSelectEvent = new CateSelectEvent();
                            cateSelectEvent.cateId = cateId;
                            cateSelectEvent.updateTab = false;
                            // updateTab false keeps the CateSelectEvent handler from reselecting
                            // the tab that was just selected here.
                            EventBusUtils.post(cateSelectEvent);
                            if (!loadEnabled) hideStickyHeader(UserNearGoodsCateFragment.this);
                            if (recyclerView != null) scrollTo(0, false);
                            // A tab click while the panel is open closes it and tells the listener
                            // to apply the choice.
                            if (cateClickListener != null && !collapsed) {
                                collapsed = true;
                                cateClickListener.onClick(cateList, selectedIndex, true);
                            }
                            // Only accepted clicks restart the 600 ms window.
                            lastClickTime = SystemClock.elapsedRealtime();
                        }
                    }
                });
                // The first tab is preselected, and its id is posted and stored as currentCateId,
                // with no click needed.
                if (i == 0) {
                    textView.setSelected(true);
                    selectedView = textView;
                    selectedIndex = 0;
                    CateSelectEvent cateSelectEvent = new CateSelectEvent();
                    cateSelectEvent.cateId = cateItemVo.getCateId();
                    currentCateId = cateItemVo.getCateId();
                    cateSelectEvent.updateTab = false;
                    EventBusUtils.post(cateSelectEvent);
                }
            }
        }
        // Runs on every call, including when the strip was not rebuilt.
        setItemCount(1);
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        // When a Robust patch handles the call, its result is returned as the view.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 15501, new Class[]{ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        rootView = CommonHelper.inflate(parent, R.layout.ajk, parent, false);
        sourceContainer = rootView.findViewById(R.id.bcl);
        cateContainer = rootView.findViewById(R.id.c1c);
        scrollView = rootView.findViewById(R.id.beo);
        toggleButton = rootView.findViewById(R.id.c1d);
        toggleButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15513, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // Shares the 600 ms window with tab clicks.
                if (SystemClock.elapsedRealtime() - lastClickTime < 600) return;
                lastClickTime = SystemClock.elapsedRealtime();
                // Example: with positionCount 5, a selectedPosition of -1 or 5 enables loading,
                // while 2 disables it and pins the header instead.
                loadEnabled = UserNearGoodsPresenter.selectedPosition < 0
                        || UserNearGoodsPresenter.selectedPosition >= UserNearGoodsPresenter.positionCount;
                if (loadEnabled) {
                    loadEnabled = true;
                    // Scrolls back to the top only when the header is not already pinned.
                    if (!stickyShown) scrollTo(0, false);
                } else {
                    loadEnabled = false;
                    UserNearGoodsCateFragment.showStickyHeader(UserNearGoodsCateFragment.this);
                }
                // Without a listener the toggle still sets loadEnabled and moves the header, but
                // the panel state and the icon stay as they were.
                if (cateClickListener != null) {
                    collapsed = false;
                    toggleButton.setImageResource(R.drawable.bfu);
                    cateClickListener.onClick(cateList, selectedIndex, false);
                }
            }
        });
        // Sizes are fixed here and bindData reads them, so tabs built before this runs get a
        // height of 0.
        itemHeight = DensityUtils.dp2px(44.0f);
        itemMargin = DensityUtils.dp2px(7.5f);
        return rootView;
    }

    /**
     * Undoes showStickyHeader by moving the pinned content back into sourceContainer and hiding
     * stickyContainer; it does nothing unless the sticky container is visible and holds a child.
     */
    public final void restoreStickyHeader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15509, new Class[0], Void.TYPE).isSupported)
            return;
        if (stickyContainer.getVisibility() == View.VISIBLE && stickyContainer.getChildCount() > 0) {
            stickyShown = false;
            View content = stickyContainer.getChildAt(0);
            // The view is removed before it is added, because a view that has a parent cannot be
            // added to another one.
            stickyContainer.removeView(content);
            sourceContainer.addView(content);
            stickyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Static entry used by the scroll listener and by tab clicks; it only forwards to
     * restoreStickyHeader.
     */
    public static void hideStickyHeader(UserNearGoodsCateFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 15512, new Class[]{UserNearGoodsCateFragment.class}, Void.TYPE).isSupported)
            return;
        fragment.restoreStickyHeader();
    }

    /**
     * Moves the first child of sourceContainer into stickyContainer and shows it, but only when
     * the sticky container is gone and there is content to move.
     */
    public static void showStickyHeader(UserNearGoodsCateFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 15511, new Class[]{UserNearGoodsCateFragment.class}, Void.TYPE).isSupported)
            return;
        // The second proxy call checks for a patch of the instance-level variant before the inline
        // body runs.
        if (!PatchProxy.proxy(new Object[0], fragment, changeQuickRedirect, false, 15510, new Class[0], Void.TYPE).isSupported
                && fragment.stickyContainer.getVisibility() == View.GONE
                && fragment.sourceContainer.getChildCount() > 0) {
            fragment.stickyShown = true;
            View content = fragment.sourceContainer.getChildAt(0);
            fragment.sourceContainer.removeView(content);
            fragment.stickyContainer.addView(content);
            fragment.stickyContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Calls onVisibleChanged only on a real change of visibility, so repeated statuses do nothing.
     */
    public void onEventMainThread(LocationStatusEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 15507, new Class[]{LocationStatusEvent.class}, Void.TYPE).isSupported)
            return;
        // A status of 0 or below hides the section; a positive status, or a null event, shows it.
        if (event != null && event.status <= 0) {
            if (visible) {
                visible = false;
                onVisibleChanged();
            }
        } else if (!visible) {
            visible = true;
            onVisibleChanged();
        }
    }

    /**
     * apply is false when the toggle opens the panel and true when a tab click closes it.
     */
    public interface CateExtClickListener {
        void onClick(List<MainCategoryRecommendCateItemVo> cateList, int position, boolean apply);
    }
}
