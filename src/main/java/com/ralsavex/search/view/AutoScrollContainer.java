/*
 * Shows a rounded banner carousel with a page indicator. The constructor inflates the layout and
 * sizes the carousel from the screen width. setViewData then builds one image per banner, installs
 * an auto-scrolling adapter that moves the indicator and traces impressions, and installs a click
 * handler that opens the banner's jump URL. setSearchType should be called before banners show or
 * are clicked, because the trace category depends on the activity it stores. onVisibilityChanged
 * starts or stops the carousel as the host gains or loses focus.
 */
package com.ralsavex.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.view.RoundRelativeLayout;
import com.dortefen.ralsavex.vo.BannerVo;
import com.ralsavex.home.util.DisplayUtil;
import com.dortefen.ralsavex.utils.DisplayUtils;
import com.ralsavex.search.NativeSearchResultActivityV2;
import com.ralsavex.search.trace.PageEventTracker;
import com.ralsavex.uilib.autoscroll.AutoScrollCallback;
import com.ralsavex.uilib.autoscroll.IClickItemListener;
import com.ralsavex.uilib.autoscroll.ZZAutoScrollContainer;
import com.ralsavex.uilib.imageloader.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.core.CollectionUtil;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

public class AutoScrollContainer extends RoundRelativeLayout {
    private ZZAutoScrollContainer scrollContainer;
    private SimplePositionView positionView;
    private List<BannerVo> banners;
    /**
     * Width-to-height ratio used both for the carousel size and for each image, so the images fill
     * the carousel exactly.
     */
    private float mAspectRatio = 3.43f;
    /**
     * May stay null; the callbacks then treat the search type as 0.
     */
    private NativeSearchResultActivityV2 searchActivity;

    public AutoScrollContainer(Context context) {
        super(context);
        init(context, null);
    }

    public AutoScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoScrollContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attr) {
        LayoutInflater.from(context).inflate(R.layout.ax, this);

        scrollContainer = (ZZAutoScrollContainer) findViewById(R.id.ml);
        positionView = (SimplePositionView) findViewById(R.id.mk);
        // The indicator follows touch drags as well as auto-scroll.
        positionView.setIsFollowTouch(true);
        positionView.setItemGap(CollectionUtil.dimension().dp2px(4));
        adjustBannerSize();
    }

    /**
     * Leaves a 20dp margin on each side. For example, a 1080px screen at density 3 gives 1080 -
     * 120 = 960px wide and 960 / 3.43 ≈ 279.9, truncated to 279px high.
     */
    public void adjustBannerSize() {
        float screenWidth = DisplayUtil.getScreenWidth();
        float bannerWidth = screenWidth - DisplayUtils.dp2px(20) * 2;
        float bannerHeight = bannerWidth / mAspectRatio;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) scrollContainer.getLayoutParams();
        // Creates new parameters only if the carousel has none yet; otherwise the existing ones
        // are resized in place so other layout rules stay.
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams((int) bannerWidth, (int) bannerHeight);
        } else {
            lp.width = (int)bannerWidth;
            lp.height = (int)bannerHeight;
        }

        scrollContainer.setLayoutParams(lp);
    }

    public void setViewData(List<BannerVo> banners) {
        this.banners = banners;

        int size = ListUtils.getSize(banners);

        // One banner or none needs no position indicator.
        if (size <= 1) {
            positionView.setVisibility(View.GONE);
        } else {
            positionView.setVisibility(View.VISIBLE);
            positionView.setCount(size);
            positionView.invalidate();
        }

        setRoundLayoutRadius(DisplayUtils.dp2px(5));

        ArrayList<View> views = new ArrayList<>();

        // Builds one image view per banner, in list order, so carousel positions match list
        // indices.
        for (BannerVo item : banners) {
            final ZZSimpleDraweeView imageview = new ZZSimpleDraweeView(positionView.getContext());
            imageview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            GenericDraweeHierarchy hierarchy = imageview.getHierarchy();

            if (hierarchy != null) {
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                // The placeholder shows until ImageLoader finishes loading the image.
                hierarchy.setPlaceholderImage(R.color.z8);
            }
            imageview.setAspectRatio(mAspectRatio);
            ImageLoader.load(imageview, item.bannerImage);
            views.add(imageview);
        }

        // Inside these callbacks, banners is this call's parameter, so positions index the list
        // that built the views.
        scrollContainer.setItems(views, new BannerScrollAdapter(scrollContainer) {

            @Override
            public boolean isAutoScroll() {
                return true;
            }

            @Override
            public void onItemShow(int item) {
                super.onItemShow(item);
                BannerVo banner = ListUtils.getItem(banners, item);
                String jumpUrl = null;
                if (banner != null) {
                    jumpUrl = banner.getJumpUrl();
                }
                // A type of 0, or no activity at all, is traced as a search result page; any other
                // type is traced as a category list.
                int mVisitFrom = searchActivity == null ? 0 : searchActivity.getSearchType();
                if (mVisitFrom == 0) {
                    // jumpUrl is passed to the tracker even when it is null.
                    PageEventTracker.trace(searchActivity, "SEARCHRESULT", "CATELISTBANNERSHOW", new String[]{"v0", jumpUrl});
                } else {
                    PageEventTracker.trace(searchActivity, "CATELIST", "CATELISTBANNERSHOW", new String[]{"v0", jumpUrl});
                }
            }

            @Override
            public void onScrolled(float value, float currentPercent) {
                super.onScrolled(value, currentPercent);
                // Keeps the indicator in step with partial scrolls, not only whole pages.
                positionView.setCurrentPercent(currentPercent);
            }

        });
        scrollContainer.setOnClickItemListener(new IClickItemListener() {
            @Override
            public void onClickItem(int item) {
                BannerVo banner = ListUtils.getItem(banners, item);
                String jumpUrl = null;
                if (banner != null) {
                    jumpUrl = banner.getJumpUrl();
                }

                // Only opens a route when the banner has a non-empty URL; the click is traced
                // either way.
                if (!TextUtils.isEmpty(jumpUrl)) {
                    RouterBuilder.fromUrl(jumpUrl).open(getContext());
                }
                int mVisitFrom = searchActivity == null ? 0 : searchActivity.getSearchType();
                if (mVisitFrom == 0) {
                    PageEventTracker.trace(searchActivity, "SEARCHRESULT", "BANNERCLICKED", new String[]{"v0", jumpUrl});
                } else {
                    PageEventTracker.trace(searchActivity, "CATELIST", "BANNERCLICKED", new String[]{"v0", jumpUrl});
                }
            }
        });
    }

    public void setSearchType(NativeSearchResultActivityV2 activity) {
        searchActivity = activity;
    }

    public void onVisibilityChanged(boolean hasFocus) {
        // Starts scrolling when focus is gained and stops it when focus is lost.
        if (hasFocus) {
            scrollContainer.enterScreen();
        } else {
            scrollContainer.exitScreen();
        }
    }

}
