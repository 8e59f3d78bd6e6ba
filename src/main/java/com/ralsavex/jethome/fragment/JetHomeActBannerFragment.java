/*
 * Shows the page info's activity banners as a rounded, auto-scrolling carousel with a position
 * indicator, and sends exposure, show and click tracking for them. Page info arrives through
 * setPageInfo, either directly or from the observed LiveData via onChanged, and that sets
 * hasBanners. bindView then either collapses the row or builds one image view per banner in
 * setupBanners. onInit hooks the host RecyclerView so that auto scroll stops while the last list
 * item is the first fully visible one, and onPause and onStart stop and restart it with the
 * lifecycle. Carousel callbacks move the indicator, report image visibility and send a show event
 * once per banner, and a click opens the banner's jump URL.
 */
package com.ralsavex.jethome.fragment;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lib.log.core.AppLogger;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.home.util.HomeTrackUtils;
import com.ralsavex.jethome.view.JetActBannerPositionView;
import com.ralsavex.jethome.vo.JetActBannerVo;
import com.ralsavex.jethome.vo.JetHomeIndexPageInfoVo;
import app.autoscroll.AutoScrollAdapter;
import com.ralsavex.uilib.autoscroll.IClickItemListener;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.util.core.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class JetHomeActBannerFragment extends JetHomeBaseChildSingleFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ZZAutoScrollContainer autoScrollContainer;

    private JetActBannerPositionView bannerPositionView;

    private List<JetActBannerVo> banners;

    private float scrollPercent = -1F;

    /**
     * Both are set in onInit, in pixels: bannerWidth is the screen width minus 24dp and
     * cornerRadius is 5dp. setupBanners reads them, so onInit must run before banners are built.
     */
    private int bannerWidth;
    private int cornerRadius;

    /**
     * Mirrors the last state passed to setAutoScrollEnabled, so scroll events that repeat the same
     * result do nothing. onPause and onStart switch the container directly and leave this flag
     * unchanged.
     */
    private boolean autoScrollRunning = false;

    @Override
    public void onChanged(Object o) {
        // Every method here starts with this PatchProxy check. When the result reports
        // isSupported, the body is skipped, and methods that return a value return result.result
        // instead.
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 33211, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // LiveData values are cast to JetHomeIndexPageInfoVo. A null value passes the cast, and
        // setPageInfo then returns early.
        setPageInfo((JetHomeIndexPageInfoVo) o);
    }

    @Override
    public void onInit() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33203, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onInit();
        cornerRadius = AppUtils.dimen().dp2px(5.0F);
        bannerWidth = AppUtils.screen().getScreenWidth() - AppUtils.dimen().dp2px(24.0F);
        setItemCount(1);

        // Without a host RecyclerView no scroll listener is added, so only onStart and onPause
        // control auto scroll.
        if (getHostFragment() == null || getHostFragment().getRecyclerView() == null) {
            return;
        }
        getHostFragment().getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 33213, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                if (lm instanceof LinearLayoutManager) {
                    int fcvp = ((LinearLayoutManager) lm).findFirstCompletelyVisibleItemPosition();
                    // Auto scroll is off only while the last adapter item is the first fully
                    // visible one. For example, with 10 items an fcvp of 9 gives false; any other
                    // value, including -1 when nothing is fully visible, gives true.
                    setAutoScrollEnabled(fcvp != recyclerView.getAdapter().getItemCount() - 1);
                    AppLogger.d("fcvp = " + fcvp + " itemCount =" + recyclerView.getAdapter().getItemCount());
                }
            }
        });
    }

    private void setAutoScrollEnabled(boolean b) {
        if (PatchProxy.proxy(new Object[]{new Byte(b ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33204, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Skips when the view is not created yet or the state is unchanged, so scheduleAutoScroll
        // runs once per off-to-on transition and not on every scroll event.
        if (autoScrollContainer == null || autoScrollRunning == b) {
            return;
        }
        autoScrollRunning = b;
        if (b) {
            // Turning on also schedules the next auto scroll, while turning off only clears the
            // container's flag.
            autoScrollContainer.setCanAutoScroll(true); autoScrollContainer.scheduleAutoScroll();
        } else {
            autoScrollContainer.setCanAutoScroll(false);
        }
    }


    @Override
    public void setPageInfo(JetHomeIndexPageInfoVo pageInfo) {
        if (PatchProxy.proxy(new Object[]{pageInfo}, this, changeQuickRedirect, false, 33205, new Class[]{JetHomeIndexPageInfoVo.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setPageInfo(pageInfo);
        // A null page info leaves hasBanners and banners as they were.
        if (getPageInfo() == null) {
            return;
        }
        // hasBanners ends true only for a non-null, non-empty getActBanner list, and bindView
        // reads it to decide whether to show the row.
        hasBanners = true;
        banners = getPageInfo().getActBanner();
        if (AppUtils.list().isEmpty(banners)) {
            hasBanners = false;
            return;
        }
    }

    @Override
    public View createContentView(ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 33206, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.a1i, parent, false);
        // Both views are later used without null checks in setupBanners, so the inflated layout
        // must contain them.
        autoScrollContainer = view.findViewById(R.id.gc);
        bannerPositionView = view.findViewById(R.id.hv);
        // The indicator follows touch drags and has a 4dp gap between its items.
        bannerPositionView.setIsFollowTouch(true);
        bannerPositionView.setItemGap(AppUtils.dimen().dp2px(4.0F));

        // Registers the container as an exposure section, and setupBanners binds each banner view
        // as an item of it.
        ExposureTracker.instance.bindSection(autoScrollContainer, "9");
        return view;
    }

    @Override
    public void bindView(View realView) {
        if (PatchProxy.proxy(new Object[]{realView}, this, changeQuickRedirect, false, 33207, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no banners the row is collapsed through setViewVisibility rather than removed.
        if (!hasBanners) {
            setViewVisibility(realView, false);
            return;
        }
        setViewVisibility(realView, true);
        // The views are rebuilt on every bind that has banners. Unlike the base bindView, this
        // never calls onPendingShow and only clears the pending flags.
        setupBanners();

        pendingShow = false;
        loadPending = false;
    }

    private void setupBanners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33208, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The indicator count and the image views are both taken from banners, which keeps
        // indicator positions and carousel indices aligned.
        bannerPositionView.setCount(banners.size());

        ArrayList<View> bannerViews = new ArrayList<>();



        for (int i = 0; i < banners.size(); i++) {
            JetActBannerVo bannerVo = AppUtils.list().getItem(banners, i);
            ZZSimpleDraweeView bannerIv = new ZZSimpleDraweeView(autoScrollContainer.getContext());

            // For example, a width of 1008 px gives a height of (int)(1008 / 4.68) = 215 px.
            int width = bannerWidth;
            // banner height follows a 4.68:1 width-to-height ratio
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(width, (int) (width /4.68F));
            RoundingParams roundingParams = new RoundingParams();
            roundingParams.setCornersRadius(cornerRadius);
            bannerIv.setLayoutParams(lp);
            bannerIv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            bannerIv.getHierarchy().setRoundingParams(roundingParams);
            // Requests an image URL sized to the banner width, reuses the view's previous
            // controller and auto-plays animated images.
            bannerIv.setController(
                    Fresco.newDraweeControllerBuilder()
                            .setUri(ImageUtils.getSizedImageUrl(bannerVo.getPicUrl(), width))
                            .setOldController(bannerIv.getController())
                            .setAutoPlayAnimations(true)
                            .build());
            bannerViews.add(bannerIv);
            // Ties each view to its list index and post id for exposure reporting.
            ExposureTracker.instance.bindItem(bannerIv, i,bannerVo.getPostId());
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) autoScrollContainer.getLayoutParams();
        // The top margin comes from a dimension resource and is applied before the items are
        // handed to the container.
        params.topMargin = (int) AppUtils.app().getDimension(R.dimen.j7);
        autoScrollContainer.setLayoutParams(params);
        // The items and the adapter are replaced on every setupBanners call, so each new adapter
        // starts with an empty reportedPositions set.
        autoScrollContainer.setItems(bannerViews, new AutoScrollAdapter() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Holds the keys already passed to onImageVisible since the last scroll end;
            // onScrollEnd clears it.
            private final HashSet<Integer> reportedPositions = new HashSet<>();

            // Returns true so the carousel loops. onScrollEnd folds any position at or past
            // banners.size() back into range.
            public boolean isLoopEnabled() {
                return true;
            }

            @Override
            public void onScroll(float percentLeft, float percentRight) {
                if (PatchProxy.proxy(new Object[]{new Float(percentLeft), new Float(percentRight)}, this, changeQuickRedirect, false, 33214, new Class[]{Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScroll(percentLeft, percentRight);
                // The indicator tracks the right-hand percent of the scroll.
                bannerPositionView.setCurrentPercent(percentRight);
            }



            @Override
            public void beforeDrawView(Canvas canvas, View child, int childIndex, float childCenterX, int childWidth, int childHeight, boolean isMiddle) {
                if (PatchProxy.proxy(new Object[]{canvas, child, new Integer(childIndex), new Float(childCenterX), new Integer(childWidth), new Integer(childHeight), new Byte(isMiddle ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 33215, new Class[]{Canvas.class, View.class, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                if (!reportedPositions.contains(childWidth)) {
                    ImageUtils.onImageVisible(AppUtils.list().getItem(bannerViews,childWidth));
                    reportedPositions.add(childWidth);
                }
                super.beforeDrawView(canvas, child, childIndex, childCenterX, childWidth, childHeight, isMiddle);
            }

            @Override
            public void onScrollEnd(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 33216, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onScrollEnd(position);
                // Every recorded key other than the settled position gets onImageInvisible. The
                // set is then cleared, so the next scroll reports visibility again.
                for (Integer p : reportedPositions) {
                    if (position != p)
                        ImageUtils.onImageInvisible(AppUtils.list().getItem(bannerViews, p));
                }
                reportedPositions.clear();
                if (AppUtils.list().isEmpty(banners)) {
                    return;
                }
                if (position >= banners.size()) {
                    // For example, with 3 banners a position of 4 becomes 4 % 3 = 1.
                    position = position % banners.size();
                }

                JetActBannerVo actBannerVo = banners.get(position);
                if (actBannerVo == null) {
                    return;
                }
                // The flag is stored on the JetActBannerVo itself, so a banner already marked as
                // shown is skipped on later scroll ends.
                if (!actBannerVo.isLegoShowReport()) {
                    HomeTrackUtils.trace("homeTab", "mainBannerShow", "postId", actBannerVo.getPostId());
                    actBannerVo.setLegoShowReport(true);
                }
            }
        });
        autoScrollContainer.setOnClickItemListener(new IClickItemListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClickItem(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 33217, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Click auto-tracking uses the image view at the tapped index.
                AutoTrackClick.INSTANCE.autoTrackOnClick(AppUtils.list().getItem(bannerViews,position));

                JetActBannerVo actBannerVo = AppUtils.list().getItem(banners, position);
                // A null entry ends the handler before any banner tracking or navigation happens.
                if (actBannerVo == null) {
                    return;
                }
                // curNum is one-based; for example, position 0 is sent as "1".
                HomeTrackUtils.trace("homeTab", "mainBannerClick", "curNum", "" + (position + 1), "postId", actBannerVo.getPostId());
                // Navigates to the banner's jump URL through the router, using the container's
                // context.
                RouterBuilder.fromUrl(actBannerVo.getJumpUrl()).navigate(autoScrollContainer.getContext());
            }
        });


    }


    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33209, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // super.onPause also clears isResume and re-evaluates visibility before auto scroll is
        // stopped.
        super.onPause();
        if (autoScrollContainer != null) {
            autoScrollContainer.setCanAutoScroll(false);
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33210, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        if (autoScrollContainer != null) {
            // Restarts auto scroll without checking the RecyclerView position that the onInit
            // listener uses.
            autoScrollContainer.setCanAutoScroll(true); autoScrollContainer.scheduleAutoScroll();
        }
    }
}
