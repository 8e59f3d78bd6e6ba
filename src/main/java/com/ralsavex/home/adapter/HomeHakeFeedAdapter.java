/*
 * Extends the parent feed adapter with three full-width rows for a second-level category page: a
 * grid of category icons, an activity banner and a title. getCustomViewType maps feed types to
 * view types 300, 301 and 302. createHolderForType inflates the matching holder for each, and
 * bindHolder fills it from a HakeHomeSecondCategoryFeed. In all three methods, any other type goes
 * to the parent adapter. The pageSource set through setPageSource is sent with every icon and
 * banner click report.
 */
package com.ralsavex.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dortefen.video.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.ralsavex.home.bean.DoveHomeRecommendCate;
import com.ralsavex.home.bean.HomeBannerEntity;
import com.ralsavex.home.bean.HomeRecommendCateItemVo;
import com.ralsavex.home.bean.feed.AbsFeed;
import com.ralsavex.home.bean.feed.HakeHomeSecondCategoryFeed;
import com.ralsavex.home.util.DimenUtils;
import com.ralsavex.home.util.HomeStatUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * 二级分类页Adapter
 */
public class HomeHakeFeedAdapter extends HomeEelFeedAdapter {
    /**
     * Read inside the click listeners when a click happens, so a later setPageSource call also
     * changes the reports from views that are already bound.
     */
    private String pageSource;
    /**
     * Edge length in pixels of each square icon image. It is converted from 53dp once, in the
     * constructor, before any icon view is built.
     */
    private int iconSize = 0;

    public HomeHakeFeedAdapter(Context context, int sourceType) {
        super(context, sourceType);
        iconSize = DimenUtils.dp2px(53f);
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    @Override
    public int getCustomViewType(AbsFeed feed, int position) {
        // These view types must match the ones in isFullSpanViewType and createHolderForType. Other
        // feed types fall back to the parent adapter.
        if (feed.getType() == 10002) {
            // 10002 is the banner row (301), 10001 is the icon grid (300) and 10003 is the title
            // (302). For example, a type-10001 feed ends up in a CategoryIconsViewHolder.
            return 301;
        } else if (feed.getType() == 10001) {
            return 300;
        } else if (feed.getType() == 10003) {
            return 302;
        } else {
            return super.getCustomViewType(feed, position);
        }
    }

    @Override
    public boolean isFullSpanViewType(int viewType) {
        // All three category rows span the full width; other view types keep the parent's answer.
        if (viewType == 300
                || viewType == 301
                || viewType == 302) {
            return true;
        } else {
            return super.isFullSpanViewType(viewType);
        }
    }

    /**
     * Dispatches on the holder class, not the view type, so it depends on createHolderForType
     * pairing each view type with its holder class. Icon and banner holders store the feed so
     * click handlers can read it later.
     */
    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        if (holder instanceof CategoryIconsViewHolder) {
            CategoryIconsViewHolder iconsHolder = (CategoryIconsViewHolder) holder;
            AbsFeed feed = getFeedAt(position);
            iconsHolder.setFeed(feed);
            // If the feed here is not a HakeHomeSecondCategoryFeed, only the stored feed changes
            // and the views keep what they showed before.
            if (feed instanceof HakeHomeSecondCategoryFeed) {
                HakeHomeSecondCategoryFeed hakeHomeSecondCategoryFeed = (HakeHomeSecondCategoryFeed) feed;
                DoveHomeRecommendCate cate = hakeHomeSecondCategoryFeed.diamondArea;
                if (cate != null && !ListUtils.isEmpty(cate.itemList)) {
                    if (!TextUtils.isEmpty(cate.backgroundUrl)) {
                        iconsHolder.backgroundView.setVisibility(View.VISIBLE);
                        ImageUtils.setImageUrl(iconsHolder.backgroundView, ImageUtils.convertImageUrl(cate.backgroundUrl, 0));
                    } else {
                        iconsHolder.backgroundView.setVisibility(View.GONE);
                    }
                    // Icon views are rebuilt only when the item count differs from the current
                    // child count. For example, binding 8 items into a container of 10 clears it
                    // and adds 8 new cells, while binding 8 again only rebinds the existing cells
                    // in the loop below.
                    int cardCount = cate.itemList.size();
                    int currentCount = iconsHolder.iconContainer.getChildCount();
                    if (cardCount != currentCount) {
                        iconsHolder.iconContainer.removeAllViews();
                        // Every cell gets CateIconItemParams, whose fixed flex basis sets the cell
                        // width, with a 10dp bottom margin.
                        CateIconItemParams params = new CateIconItemParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.bottomMargin = DimenUtils.dp2px(10f);
                        for (int i = 0; i < cardCount; i++) {
                            View iconView = createCateIconView(iconsHolder.iconContainer.getContext());
                            iconsHolder.iconContainer.addView(iconView, params);
                        }
                    }
                    // At this point the child count equals cardCount. The casts rely on each child
                    // being a createCateIconView cell, with the image at index 0 and the text at
                    // index 1.
                    for (int i = 0; i < cardCount; i++) {
                        ViewGroup cardView = (ViewGroup) iconsHolder.iconContainer.getChildAt(i);
                        HomeRecommendCateItemVo item = cate.itemList.get(i);
                        // Stores the item as the default tag and its index under R.id.item_tag.
                        // The cell's click listener reads both tags, so a listener created once
                        // still reports the current item after a rebind.
                        cardView.setTag(item);
                        cardView.setTag(R.id.item_tag, i);
                        SimpleDraweeView imageView = (SimpleDraweeView) cardView.getChildAt(0);
                        TextView textView = (TextView) cardView.getChildAt(1);
                        textView.setText(item.getName());
                        ImageUtils.setImageUrl(imageView, item.getImageConvertUrl());
                    }
                } else {
                    // With no area or an empty item list, the icons are removed and the background
                    // is hidden, so a recycled holder shows nothing from an earlier feed.
                    iconsHolder.iconContainer.removeAllViews();
                    iconsHolder.backgroundView.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof CategoryBannerViewHolder) {
            CategoryBannerViewHolder bannerViewHolder = (CategoryBannerViewHolder) holder;
            AbsFeed feed = getFeedAt(position);
            bannerViewHolder.setFeed(feed);
            if (feed instanceof HakeHomeSecondCategoryFeed) {
                HakeHomeSecondCategoryFeed hakeHomeSecondCategoryFeed = (HakeHomeSecondCategoryFeed) feed;
                HomeBannerEntity entity = hakeHomeSecondCategoryFeed.actBanner;
                // Each image is shown only when its converted URL is non-empty. Otherwise it is
                // hidden, so it does not keep a stale picture from recycling.
                if (entity != null) {
                    if (!TextUtils.isEmpty(entity.getConvertActBgImgUrl())) {
                        bannerViewHolder.backgroundView.setVisibility(View.VISIBLE);
                        ImageUtils.setImageUrl(bannerViewHolder.backgroundView, entity.getConvertActBgImgUrl());
                    } else {
                        bannerViewHolder.backgroundView.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(entity.getConvertImageUrl())) {
                        bannerViewHolder.imageView.setVisibility(View.VISIBLE);
                        ImageUtils.setImageUrl(bannerViewHolder.imageView, entity.getConvertImageUrl());
                    } else {
                        bannerViewHolder.imageView.setVisibility(View.GONE);
                    }
                } else {
                    bannerViewHolder.backgroundView.setVisibility(View.GONE);
                    bannerViewHolder.imageView.setVisibility(View.GONE);
                }
            }
        } else if (holder instanceof CategoryTitleViewHolder) {
            CategoryTitleViewHolder titleViewHolder = (CategoryTitleViewHolder) holder;
            AbsFeed feed = getFeedAt(position);
            if (feed instanceof HakeHomeSecondCategoryFeed) {
                HakeHomeSecondCategoryFeed hakeHomeSecondCategoryFeed = (HakeHomeSecondCategoryFeed) feed;
                // Only the text is set; the title view's visibility is left unchanged.
                titleViewHolder.title.setText(hakeHomeSecondCategoryFeed.cateTitle);
            }
        } else {
            super.bindHolder(holder, position);
        }
    }

    @Override
    public BaseViewHolder createHolderForType(ViewGroup parent, int viewType) {
        if (viewType == 301) {
            return new CategoryBannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.dortefen.ralsavex.R.layout.a0t, parent, false));
        } else if (viewType == 300) {
            return new CategoryIconsViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.dortefen.ralsavex.R.layout.a0s, parent, false));
        } else if (viewType == 302) {
            return new CategoryTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.dortefen.ralsavex.R.layout.a0u, parent, false));
        }
        // Unknown view types are created by the parent, which matches the fallback in
        // getCustomViewType.
        return super.createHolderForType(parent, viewType);
    }

    private View createCateIconView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        //设置为水平居中对齐
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(iconSize, iconSize);
        ZZSimpleDraweeView imageView = new ZZSimpleDraweeView(context);
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        imageView.getHierarchy().setPlaceholderImage(com.dortefen.ralsavex.R.drawable.rs);
        TextView textView = new TextView(context);
        textView.setTextColor(ResourceUtils.getColor(com.dortefen.ralsavex.R.color.l7));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        layout.addView(imageView, childParams);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = DimenUtils.dp2px(5f);
        layout.addView(textView, textParams);
        //处理点击事件
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() instanceof HomeRecommendCateItemVo) {
                    HomeRecommendCateItemVo item = (HomeRecommendCateItemVo) v.getTag();
                    // The index falls back to 0 when the index tag is missing or is not an
                    // Integer. The click is reported even when the item has no jump URL.
                    HomeStatUtils.reportCateItemClick("homeSubCateIconClick", item, v.getTag(R.id.item_tag) instanceof Integer ? (int) v.getTag(R.id.item_tag) : 0, pageSource);
                    if (!TextUtils.isEmpty(item.getJumpUrl())) {
                        // Navigation happens only when the jump URL is non-empty.
                        RouterBuilder.parse(item.getJumpUrl()).navigate(v.getContext());
                    }
                }
            }
        });
        return layout;
    }

    /**
     * Holds the optional background image and the flex container whose children are the icon
     * cells.
     */
    public class CategoryIconsViewHolder extends BaseViewHolder {
        SimpleDraweeView backgroundView;
        FlexboxLayout iconContainer;

        public CategoryIconsViewHolder(View itemView) {
            super(itemView);
            backgroundView = (SimpleDraweeView) itemView.findViewById(com.dortefen.ralsavex.R.id.alj);
            iconContainer = (FlexboxLayout) itemView.findViewById(com.dortefen.ralsavex.R.id.alk);
        }
    }

    public class CategoryBannerViewHolder extends BaseViewHolder {
        SimpleDraweeView backgroundView;
        SimpleDraweeView imageView;

        public CategoryBannerViewHolder(View itemView) {
            super(itemView);
            backgroundView = (SimpleDraweeView) itemView.findViewById(com.dortefen.ralsavex.R.id.alh);
            imageView = (SimpleDraweeView) itemView.findViewById(com.dortefen.ralsavex.R.id.ali);
            // Reads the holder's current feed when the click happens, so after recycling the click
            // follows whichever feed was bound last. Unlike icon clicks, the banner click is
            // reported only when there is a banner with a non-empty jump URL.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AbsFeed feed = getFeed();
                    if (feed instanceof HakeHomeSecondCategoryFeed) {
                        HakeHomeSecondCategoryFeed hakeHomeSecondCategoryFeed = (HakeHomeSecondCategoryFeed) feed;
                        if (hakeHomeSecondCategoryFeed.actBanner != null && !TextUtils.isEmpty(hakeHomeSecondCategoryFeed.actBanner.getJumpUrl())) {
                            HomeStatUtils.reportMidBannerClick("homeSubCateMainBannerClick", hakeHomeSecondCategoryFeed.actBanner, pageSource);
                            RouterBuilder.parse(hakeHomeSecondCategoryFeed.actBanner.getJumpUrl()).navigate(v.getContext());
                        }
                    }
                }
            });
        }
    }

    /**
     * Holds just the text view that bindHolder fills with the category title.
     */
    public class CategoryTitleViewHolder extends BaseViewHolder {
        TextView title;

        public CategoryTitleViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(com.dortefen.ralsavex.R.id.alm);
        }
    }

    /**
     * Gives every icon cell the same flex basis, whatever sizes the constructor was given.
     */
    public class CateIconItemParams extends FlexboxLayout.LayoutParams {
        public CateIconItemParams(int width, int height) {
            super(width, height);
        }

        @Override
        public float getFlexBasisPercent() {
            // The basis is 19.8% of the container's main size, so five cells fill 99% of a line
            // and a sixth (118.8%) would go past it.
            return 0.198f;
        }
    }
}
