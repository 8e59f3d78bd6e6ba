/*
 * Renders a home-feed section of activity tiles from the new-user activity object in HomeData.
 * onArgumentsChanged records whether there is content and whether the object changed, and calls
 * notifyDataChanged only when either differs. createItemView inflates the root and stores the
 * title, background image and flexbox views. prepareItemView, which depends on those stored views,
 * then shows or hides the content and calls bindData. bindData fills the title and background and
 * grows the flexbox with rounded image views, handing each used child to bindActivityItem to size
 * it, load its image, attach a click handler and report a show event.
 */
package com.ralsavex.home.fragment;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.AbTestConfig;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.home.bean.HomeData;
import com.ralsavex.home.bean.HomeNewUserActivityItemVo;
import com.ralsavex.home.bean.HomeNewUserActivityVo;
import com.ralsavex.home.util.DisplayUtils;
import com.ralsavex.home.util.HomeStatUtils;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

@Deprecated
public class NewUserActivityFragment extends HomeBaseFragment {

    /**
     * Margin unit for every tile, converted from 3 dp once per instance; tiles get it on the left
     * and right and twice it on top.
     */
    private final int DP_3 = ServiceRegistry.getMathUtils().dp2px(3.0f);

    private View mRootView;
    private TextView mTitleTv;
    private ZZSimpleDraweeView backImageView;
    private FlexboxLayout activityItemsLayout;

    private HomeNewUserActivityVo activityVo;
    /**
     * Set when a different activity object arrives and cleared once prepareItemView has bound it.
     */
    private boolean dataChanged = false;
    /**
     * Copied from each HomeData; when true, the section and per-tile show reports are skipped.
     */
    private boolean isCache = false;

    /**
     * Tile widths in pixels, derived from currentScreenWidth in onInit and again in
     * onConfigurationChanged using the same formulas.
     */
    private int fullItemWidth;
    private int halfItemWidth;
    private int currentScreenWidth;

    @Override
    public void onInit() {
        super.onInit();
        currentScreenWidth = DisplayUtils.getScreenWidthPixels();
        // Full width is the screen less 16 dp per side; half width splits what remains after a
        // further 6 dp plus 0.5 dp gap. If those come out as 32, 12 and 1 px on a 1080 px screen,
        // full is 1016 and half is (1016 - 12 - 1) * 0.5 = 501.5, truncated to 501.
        fullItemWidth = currentScreenWidth - DensityUtils.dip2px(16f) * 2;
        halfItemWidth = (int) ((currentScreenWidth - DensityUtils.dip2px(16f) * 2 -
                DensityUtils.dip2px(6f) - DensityUtils.dip2px(0.5f)) * .5);
        setStateAndNotify(1);
    }

    @Override
    public void onArgumentsChanged(Object... newArguments) {
        if (newArguments != null && newArguments.length > 0) {
            if (newArguments[0] != null) {
                if (newArguments[0] instanceof HomeData) {
                    isCache = ((HomeData) newArguments[0]).isCache();
                    HomeNewUserActivityVo newActivityVo = ((HomeData) newArguments[0]).getNewuseractivity();
                    // Compared by reference, so a new object with equal contents still counts as
                    // changed.
                    if (newActivityVo != activityVo) {
                        dataChanged = true;
                        activityVo = newActivityVo;
                    }
                    boolean oldHasContent = hasContent;
                    // Content needs a non-null object with at least one activity; hasContent is
                    // inherited and read again in prepareItemView.
                    hasContent = activityVo != null && !ListUtils.isEmpty(activityVo.getActivities());
                    Logger.debugFormat("refreshArguments child=%s visibleChange=%s dataChange=%s",
                            this.getClass().getSimpleName(),
                            oldHasContent != hasContent,
                            dataChanged);
                    // Repeated arguments carrying the same object and the same visibility do not
                    // notify.
                    if (oldHasContent != hasContent || dataChanged) {
                        notifyDataChanged();
                    }
                }
            }
        }
    }

    @Override
    public View createItemView(ViewGroup parent) {
        Logger.debugFormat("HakeHomeNeko onCreateViewHolder %s", this.getClass().getSimpleName());
        // The layout depends on the local-cache flag; either one must supply the three ids below
        // with these view types, because bindData uses the fields without null checks.
        if (AbTestConfig.isLocalCacheEnabled()) {
            mRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a2d, null);
        } else {
            mRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.a2q, null);
        }
        mTitleTv = (TextView) mRootView.findViewById(R.id.ck_);
        backImageView = (ZZSimpleDraweeView) mRootView.findViewById(R.id.g1);
        activityItemsLayout = (FlexboxLayout) mRootView.findViewById(R.id.a42);
        return mRootView;
    }

    @Override
    public void prepareItemView(View itemView) {
        // The flags are cleared only after a bind; while there is no content they stay set, so the
        // next content bind still runs.
        if (hasContent) {
            setContentVisible(itemView, true);
            bindData();
            needsRefresh = false;
            dataChanged = false;
        } else {
            setContentVisible(itemView, false);
        }
    }

    private void bindData() {
        // hasContent already implies a non-null object, so this only matters if bindData is
        // reached by another route.
        if (activityVo == null) {
            return;
        }
        mTitleTv.setText(activityVo.getTitle());
        // A null or empty background URL hides the image view rather than leaving an earlier image
        // on screen.
        if (TextUtils.isEmpty(activityVo.getBackImgUrl())) {
            backImageView.setVisibility(View.GONE);
        } else {
            backImageView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageByUrl(backImageView, ImageLoader.processUrl(activityVo.getBackImgUrl(), screenWidth));
        }

        List<HomeNewUserActivityItemVo> activityVos = activityVo.getActivities();
        if (ServiceRegistry.getCollectionUtils().isEmpty(activityVos)) {
            activityItemsLayout.setVisibility(View.GONE);
        } else {
            activityItemsLayout.setVisibility(View.VISIBLE);
            int activitySize = ServiceRegistry.getCollectionUtils().getSize(activityVos);
            // Children are reused across binds and only ever added here; views beyond the current
            // count are hidden by the loop below. Each new tile crops to fill, rounds its corners
            // by 5 dp, and its WRAP_CONTENT size is replaced in bindActivityItem.
            while (activityItemsLayout.getChildCount() < activitySize) {
                // 如果view数量不够，就初始化
                ZZSimpleDraweeView simpleDraweeView = new ZZSimpleDraweeView(activityItemsLayout.getContext());
                simpleDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setCornersRadius(DensityUtils.dip2px(5f));
                simpleDraweeView.getHierarchy().setRoundingParams(roundingParams);
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(DP_3, DP_3 * 2, DP_3, 0);
                activityItemsLayout.addView(simpleDraweeView, lp);
            }

            // Walks every child rather than just the activity count, so that leftover children
            // from a longer earlier list get hidden.
            for (int i = 0; i < activityItemsLayout.getChildCount(); i++) {
                ZZSimpleDraweeView simpleDraweeView = (ZZSimpleDraweeView) activityItemsLayout.getChildAt(i);
                if (i < activitySize) {
                    final HomeNewUserActivityItemVo item =
                            ServiceRegistry.getCollectionUtils().getItem(activityVos, i);
                    // A null item leaves the reused view with its previous image, listener and
                    // visibility.
                    if (item != null) {
                        final int position = i;
                        bindActivityItem(simpleDraweeView, position, item, activitySize);
                        simpleDraweeView.setVisibility(View.VISIBLE);
                    }
                } else {
                    simpleDraweeView.setVisibility(View.GONE);
                }
            }
        }
        // Sent once per bind, after the tiles are filled.
        if (!isCache) {
            HomeStatUtils.reportHomeEvent("homeTab", "newUserActivityShow");
        }
    }

    /**
     * With an odd count the first tile spans the full width and uses imageUrl2, leaving the rest
     * to pair into half-width rows; every other tile is half width and uses imageUrl1. For 3 items
     * with widths 1016 and 501, item 0 becomes 1016 x 254 (1016 / 3.99 truncated) and items 1 and
     * 2 become 501 x 207 (501 / 2.41 truncated).
     */
    public void bindActivityItem(final SimpleDraweeView simpleDraweeView, final int position,
                                 final HomeNewUserActivityItemVo item, final int sum) {
        if (simpleDraweeView == null || item == null) {
            return;
        }
        // The params are mutated in place, which relies on bindData having attached FlexboxLayout
        // params when it added the child.
        ViewGroup.LayoutParams lp = simpleDraweeView.getLayoutParams();
        if (position == 0 && sum % 2 == 1) {
            lp.width = fullItemWidth;
            lp.height = (int) (fullItemWidth * 1f / 3.99);
            ImageLoader.loadImageByUrl(simpleDraweeView,
                    ImageLoader.processUrl(item.getImageUrl2(), fullItemWidth));
        } else {
            lp.width = halfItemWidth;
            lp.height = (int) (halfItemWidth * 1f / 2.41);
            ImageLoader.loadImageByUrl(simpleDraweeView,
                    ImageLoader.processUrl(item.getImageUrl1(), fullItemWidth));
        }
        simpleDraweeView.setLayoutParams(lp);
        // Each bind sets a new listener, replacing the one left from the previous item on this
        // reused view; the position is reported 1-based.
        simpleDraweeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterBuilder.parse(item.getJumpUrl()).navigate(getActivity());
                // 点击统计
                HomeStatUtils.reportHomeEventWithAbtest("homeTab", "newUserActivityItemClick",
                        "postId", item.getPostId(),
                        "imageUrl", item.getImageUrl(),
                        "jumpUrl", item.getJumpUrl(),
                        "curNum", (position + 1) + "");
            }
        });
        // One show report per tile per bind, skipped for cached data.
        if (!isCache) {
            // show统计
            HomeStatUtils.reportHomeEventWithAbtest("homeTab", "newUserActivityItemShow",
                    "postId", item.getPostId(),
                    "imageUrl", item.getImageUrl(),
                    "jumpUrl", item.getJumpUrl(),
                    "curNum", (position + 1) + "");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        //对于竖屏和横屏而言，宽度会发生变更
        super.onConfigurationChanged(configuration);
        // Widths are recomputed only while this page is current and has both a view and data;
        // needsRefresh marks it for a rebind, while dataChanged is left unchanged.
        if (isCurrentPage() && mRootView != null && activityVo != null) {
            currentScreenWidth = DisplayUtils.getScreenWidthPixels();
            fullItemWidth = currentScreenWidth - DensityUtils.dip2px(16f) * 2;
            halfItemWidth = (int) ((currentScreenWidth - DensityUtils.dip2px(16f) * 2 -
                    DensityUtils.dip2px(6f) - DensityUtils.dip2px(0.5f)) * .5);
            needsRefresh = true;
        }
    }
}
