/*
 * Renders the home page's recommended category icons as a wrapping grid of five cells per row,
 * with an optional background image behind them. onArgumentsChanged takes the category block from
 * a DoveHomeData, marks a change when the object reference differs, and reports an icon-show
 * statistic for non-cached, non-empty lists. prepareItemView goes through refreshCateIcons to
 * renderCateIcons, which resizes the views to the row count and then either rebinds the existing
 * cells or rebuilds them all. Row height is derived from screenWidth on a 750-unit design.
 * onScreenConfigChanged recomputes that height and sets needsRefresh, which forces a full rebuild
 * on the next prepare.
 */
package com.ralsavex.home.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.dortefen.ralsavex.utils.ListUtils;
import com.ralsavex.home.bean.DoveHomeData;
import com.ralsavex.home.bean.DoveHomeRecommendCate;
import com.ralsavex.home.bean.HomeRecommendCateItemVo;
import com.ralsavex.home.util.HomeStatUtils;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common2.ImageLoader;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

/**
 * 首页分类icon
 *
 */
@Deprecated
public class HomeCateFragment extends HomeBaseFragment {
    /**
     * 175/750 of the screen width, recomputed on configuration changes.
     */
    private int itemHeight = 0;//icon行高度
    private FlexboxLayout cateContainer;
    private DoveHomeRecommendCate cateData;
    private ZZFrameLayout rootLayout;
    private ZZSimpleDraweeView backgroundImage;
    private int viewHeight = 0;
    private boolean fromCache;
    @Override
    public void onInit() {
        super.onInit();
        // For example, a 1080 px screen gives a row height of 252 px.
        itemHeight = (int) (screenWidth * 175f /750);
        setStateAndNotify(1);
    }

    @Override
    public void onArgumentsChanged(Object... args) {
        if (args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof DoveHomeData)) return;
        boolean visibleChanged = false;
        fromCache = ((DoveHomeData)args[0]).isCache();
        DoveHomeRecommendCate recommendCate = ((DoveHomeData)args[0]).getRecommendCate();
        // The comparison is by reference, so a new object with identical content still counts as
        // changed.
        if (recommendCate != cateData) {
            dataChanged = true;
            this.cateData = recommendCate;
            // Cached data never triggers the show statistic; only fresh data with at least one
            // item does.
            if(!fromCache){
                if (cateData != null && cateData.cateList != null && cateData.cateList.size() > 0) {
                    HomeStatUtils.reportCateListShow("homeDCateIconShow",cateData.cateList);
                }
            }
        }
        // hasContent is reassigned inside the comparison, so visibleChanged is true only when the
        // list flips between empty and non-empty.
        visibleChanged = hasContent != (hasContent = (cateData != null && ListUtils.size(cateData.cateList) > 0));

        Logger.debugFormat("refreshArguments child=%s visibleChange=%s dataChange=%s", getClass().getSimpleName(), visibleChanged, dataChanged);
        if (visibleChanged || dataChanged) {
            notifyDataChanged();
        }
    }

    @Override
    public void prepareItemView(View itemView) {
        if (hasContent) {
            setContentVisible(itemView, true);
            // needsRefresh is passed as the change flag, so after a screen change every cell is
            // rebuilt instead of rebound.
            refreshCateIcons(needsRefresh);
            dataChanged = false;
            needsRefresh = false;
        } else {
            setContentVisible(itemView, false);
        }
    }

    @Override
    public View createItemView(ViewGroup container) {
        Logger.debugFormat("HakeHomeNeko onCreateViewHolder %s", getClass().getSimpleName());
        View itemView = null;
        rootLayout = new ZZFrameLayout(container.getContext());
        cateContainer = new FlexboxLayout(container.getContext());
        // A flex wrap value of 1 makes the cells wrap onto new rows.
        cateContainer.setFlexWrap(1);
        // Two rows is only the starting height; renderCateIcons resizes the views to the actual
        // row count.
        viewHeight = itemHeight * 2;
        ViewGroup.MarginLayoutParams fblp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
        cateContainer.setLayoutParams(fblp);
        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight));
        rootLayout.addView(cateContainer);

        itemView = rootLayout;
        return itemView;
    }

    private void renderCateIcons(boolean change) {
        //背景图
        if (!TextUtils.isEmpty(cateData.backgroundUrl)) {
            // On first use the background is created with its size already set, and inserted at
            // index 0 so it draws behind the icon container. On later calls its size is reset
            // instead.
            if (backgroundImage == null) {
                SimpleDraweeView bgImage = createBackground(rootLayout.getContext());
                rootLayout.addView(bgImage, 0);
            } else {
                backgroundImage.getLayoutParams().width = screenWidth;
                backgroundImage.requestLayout();
                backgroundImage.setVisibility(View.VISIBLE);
            }
            ImageLoader.setImageUrl(backgroundImage, ImageLoader.processUrl(cateData.backgroundUrl, 0));
        } else {
            if (backgroundImage != null) {
                backgroundImage.setVisibility(View.GONE);
            }
        }

        //分类icon
        List<HomeRecommendCateItemVo> cateList = cateData.cateList;
        int cateSize = ListUtils.size(cateList);
        // This is ceiling division by five: 7 items give 6/5 + 1 = 2 rows, 5 give 1, and 0 also
        // gives 1 because -1/5 truncates to 0.
        int countY = (cateSize - 1) / 5 + 1;
        int nextHeight = countY * itemHeight;
        // The layout heights are rewritten only when the row count changes.
        if (nextHeight != viewHeight) {
            viewHeight = nextHeight;
            cateContainer.getLayoutParams().height = viewHeight;
            if (backgroundImage != null) {
                backgroundImage.getLayoutParams().height = viewHeight;
            }
            rootLayout.getLayoutParams().height = viewHeight;
        }
        // Fast path: when the cell count matches and no rebuild is forced, the images and tags are
        // rebound in place. Child 0 is the background layer and child 1 is the icon, matching the
        // build order below.
        if (cateSize == cateContainer.getChildCount() && !change) {
            for (int i = 0; i < cateContainer.getChildCount(); i++) {
                // This local is one item and shadows the cateData field.
                HomeRecommendCateItemVo cateData = cateList.get(i);
                RelativeLayout cateLayout = (RelativeLayout) cateContainer.getChildAt(i);
                ImageLoader.setImageUrl((SimpleDraweeView) cateLayout.getChildAt(0), ImageLoader.processUrl(cateData.getBackgroundUrl(), 0));
                ImageLoader.loadImageByUrl((SimpleDraweeView) cateLayout.getChildAt(1), ImageLoader.processUrl(cateData.getPicUrl(), 0));
                cateLayout.setTag(cateData);
            }
        } else {
            cateContainer.removeAllViews();
            if (cateSize > 0 && cateContainer != null) {
                // Each cell is one fifth of the width. The icon is 124/750 of the width, capped at
                // the cell width. On a 1080 px screen that gives a 216 px cell and a 178×195 px
                // icon.
                int ceilWidth = screenWidth / 5;
                int realWidth = (int) (screenWidth * 124f / 750);
                realWidth = realWidth > ceilWidth ? ceilWidth : realWidth;
                int realHeight = (int) (screenWidth * 136f / 750);
                for (int i = 0; i < cateSize; i++) {
                    final HomeRecommendCateItemVo cateData = cateList.get(i);

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(realWidth, realHeight);
                    RelativeLayout cateLayout = new RelativeLayout(cateContainer.getContext());

                    // Both layers share these params, so the icon stacks centred on its
                    // background.
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    SimpleDraweeView iconBg = new ZZSimpleDraweeView(cateContainer.getContext());
                    iconBg.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                    ImageLoader.loadImageByUrl(iconBg, ImageLoader.processUrl(cateData.getBackgroundUrl(), 0));
                    cateLayout.addView(iconBg, layoutParams);

                    SimpleDraweeView iconImg = new ZZSimpleDraweeView(cateContainer.getContext());
                    iconImg.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                    ImageLoader.loadImageByUrl(iconImg, ImageLoader.processUrl(cateData.getPicUrl(), 0));
                    cateLayout.addView(iconImg, layoutParams);
                    cateLayout.setTag(cateData);
                    // The click statistic uses the position from the build. The tag is replaced on
                    // rebind, so the jump target follows the current item.
                    final int index = i;
                    cateLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HomeRecommendCateItemVo data = (HomeRecommendCateItemVo) v.getTag();
                            // Items without a jump URL do nothing on click and report no
                            // statistic.
                            if (data != null && !TextUtils.isEmpty(data.getJumpUrl())) {
                                HomeStatUtils.reportCateItemShow("homeDCateIconClick", data,index);
                                RouterBuilder.fromUrl(data.getJumpUrl()).navigate(getActivity());
                            }
                        }
                    });
                    // Each flex cell is one fifth of the width by one row high, so five cells fill
                    // a row.
                    FlexboxLayout.LayoutParams cfblayoutParams = new FlexboxLayout.LayoutParams(ceilWidth, itemHeight);
                    cateContainer.addView(cateLayout, cfblayoutParams);
                }
            }
        }
    }

    private SimpleDraweeView createBackground(Context context) {
        // The background is created at most once; later calls return the existing view.
        if (backgroundImage == null) {
            backgroundImage = new ZZSimpleDraweeView(context);
            backgroundImage.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            backgroundImage.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, viewHeight));
        }
        return backgroundImage;
    }

    private void refreshCateIcons(boolean changeScreen) {
        if (cateData != null) {
            renderCateIcons(changeScreen);
        }
    }

    @Override
    public void onScreenConfigChanged(Configuration newConfig) {
        super.onScreenConfigChanged(newConfig);
        // Only when this page is current, has data and has its views built. The row height is then
        // recomputed from screenWidth as it stands after the super call.
        if(isCurrentPage() && cateData != null && rootLayout != null) {
            itemHeight = (int) (screenWidth * 175f /750);
            needsRefresh = true;
        }
    }
}
