/*
 * Loads banners over the network and places one auto-scrolling banner view at the top of a
 * container once data has arrived and show has been called, in either order. loadBanners clears
 * pendingShow and sends the request, and the callback renders only if show was already called;
 * show sets the flag and renders whatever list is present. updateBannerView finds the existing
 * banner by its class tag, then creates, refreshes or removes it, and collapses the cover view
 * when banners exist. Call loadBanners before show, because loadBanners resets the flag.
 */
package com.ralsavex.search.viewmodel;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.utils.DisplayUtils;
import com.dortefen.ralsavex.vo.BannerVo;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.request.BannerRequest;
import com.ralsavex.search.view.AutoScrollContainer;
import com.ralsavex.util.interf.IResult;

import java.util.List;

public class SearchBannerViewModel extends ViewModel {

    /**
     * The annotation silences lint's warning about a ViewModel holding a view.
     */
    @SuppressLint("StaticFieldLeak")
    private final LinearLayout container;
    private View coverView;
    private Cancellable cancellable;
    private NativeSearchResultActivityV2 activity;
    /**
     * The pixel sizes here and in dp8 are computed once in the constructor.
     */
    private int dp20;
    private List<BannerVo> bannerList;
    private AutoScrollContainer autoScrollContainer;
    private int dp8;
    // Set once the banner should be shown; data arriving later is rendered immediately.
    private boolean pendingShow = false;

    public SearchBannerViewModel(final LinearLayout container, final View coverView) {
        dp8 = DisplayUtils.dip2px(8.0F);
        dp20 = DisplayUtils.dip2px(20.0F);
        this.container = container;
        this.coverView = coverView;
    }

    public void setCancellable(final Cancellable cancellable) {
        this.cancellable = cancellable;
    }

    public void setActivity(final NativeSearchResultActivityV2 activity) {
        this.activity = activity;
    }

    public void loadBanners(final String cateId, final
    int type, final String searchKey, final String sourceFrom, final double lng, final double lat) {
        // A show() made before this call is forgotten; rendering needs a fresh show() after the
        // load starts.
        pendingShow = false;
        NetEntityManager.getInstance().create(BannerRequest.class).setLocation(lng, lat).setSearchFrom(activity == null ? "" : activity.getSearchFrom())
                .setParams(cateId, type, searchKey, sourceFrom)
                .send(cancellable, new IResult<List<BannerVo>>() {
                    @Override
                    public void onComplete(final List<BannerVo> vo) {
                        // The list is kept even when nothing is shown yet, so a later show() can
                        // render it; a null list counts as zero banners.
                        bannerList = vo;
                        if (pendingShow) {
                            updateBannerView();
                        }
                    }
                });
    }

    public void show() {
        // Further calls do nothing until the next loadBanners resets the flag.
        if (!pendingShow) {
            pendingShow = true;
            updateBannerView();
        }
    }

    private void updateBannerView() {
        final int bannerCount = bannerList == null ? 0 : bannerList.size();
        // The class object is used as the tag, so repeated updates find and reuse the one banner
        // view instead of adding duplicates.
        autoScrollContainer = (AutoScrollContainer) container.findViewWithTag(AutoScrollContainer.class);
        if (bannerCount > 0) {
            if (autoScrollContainer == null) {
                autoScrollContainer = new AutoScrollContainer(container.getContext());
                autoScrollContainer.setTag(AutoScrollContainer.class);
                final LinearLayout.LayoutParams layoutParams =
                        new LinearLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(dp20, dp8, dp20, dp8);
                // Index 0 makes the banner the container's first child.
                container.addView(autoScrollContainer, 0, layoutParams);
            }
            autoScrollContainer.setSearchType(activity);
            autoScrollContainer.setViewData(bannerList);
            // While banners are shown, the cover's height is forced to 0.
            if (coverView != null) {
                final ViewGroup.LayoutParams layoutParams = coverView.getLayoutParams();
                layoutParams.height = 0;
                coverView.setLayoutParams(layoutParams);
            }
        } else {
            // An empty or null list removes an existing banner; the cover height is not restored
            // here.
            if (autoScrollContainer != null) {
                container.removeView(autoScrollContainer);
                autoScrollContainer = null;
            }
        }
    }

    /**
     * Delegates to adjustBannerSize; does nothing when no banner view exists.
     */
    public void stopScroll() {
        if (autoScrollContainer != null) {
            autoScrollContainer.adjustBannerSize();
        }
    }

    public void onVisibilityChanged(final boolean changedView) {
        if (autoScrollContainer != null) {
            autoScrollContainer.onVisibilityChanged(changedView);
        }
    }

    /**
     * Adds the top and bottom margins to the measured height, e.g. measured 300 with dp8 of 24
     * gives 348. Before the first measure pass, or with no banner, the result is 0.
     */
    public int getViewHeight() {
        int height = 0;
        if (autoScrollContainer != null) {
            height += autoScrollContainer.getMeasuredHeight() + 2 * dp8;
        }
        return height;
    }
}
