/*
 * Fills a FlexboxLayout row with banner images laid out three to a line. The constructor works out
 * the padding, margins and the pixel width used to request each image. bindData builds image
 * children again only when the banner count changes, then sets each child's image, its jump url
 * kept in the view tag, and a top margin that depends on its line. Tapping a child routes to the
 * url in its tag. FlexboxAverageItemParams fixes each child's flex basis, so the children share a
 * line's width evenly.
 */
package com.ralsavex.homoshortvideo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoBanner;
import com.ralsavex.homoshortvideo.vo.GoatGoodsVideoBannerItem;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.home.util.ScreenUtils;
import app.home.util.LogUtils;
import app.router.RouteHelper;
import app.util.text.StringUtils2;

public class GoatGoodsVideoOperationHolder extends RecyclerView.ViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;
    public FlexboxLayout mainView;
    /**
     * Pixel width asked for when building each banner's image url in bindData.
     */
    private float itemWidth;
    private int itemMargin;
    /**
     * Items per line; it drives the width maths, the flex basis and which items count as the first
     * line.
     */
    private int lineCount = 3;
    private int firstTopMargin = 0;

    public GoatGoodsVideoOperationHolder(View itemView) {
        super(itemView);
        // Horizontal padding of 6dp on both sides, taken away from the screen width in both width
        // calculations.
        int padding = ScreenUtils.dipToPx(6f);
        mainView = (FlexboxLayout) itemView;
        mainView.setPadding(padding, 0, padding, 0);
        itemMargin = ScreenUtils.dipToPx(3f);
        // Width of one banner item when lineCount items share a row
        itemWidth = StringUtils2.computeOffsetDiv(itemMargin * 2, lineCount, ScreenUtils.getScreenWidth() - padding * 2, lineCount) - ScreenUtils.dipToPx(2.0f);
        firstTopMargin = ScreenUtils.dipToPx(14f);
    }

    private SimpleDraweeView getItemView(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 46153, new Class[]{Context.class}, SimpleDraweeView.class);
        if (proxy.isSupported) {
            return (SimpleDraweeView) proxy.result;
        }
        SimpleDraweeView view = new ZZSimpleDraweeView(context);
        // Each banner shows a placeholder until loaded, is centre-cropped, and has 8dp rounded
        // corners.
        view.setHierarchy(new GenericDraweeHierarchyBuilder(context.getResources()).setPlaceholderImage(R.drawable.a5e).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP).setRoundingParams(RoundingParams.fromCornersRadius(ScreenUtils.dipToPx(8))).build());
        FlexboxAverageItemParams params = new FlexboxAverageItemParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);
        view.setLayoutParams(params);
        // Height follows width at 345:210, so an item 345px wide is 210px tall.
        view.setAspectRatio(345 / 210f);
        view.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 46154, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // The tag holds the banner's jump url
                Object tag = v.getTag();
                // Only a String tag starts navigation and logging; children whose item was null in
                // bindData keep whatever tag they had before.
                if (tag != null && tag instanceof String) {
                    RouteHelper.parseRouteBusFromString((String) tag).navigate(v.getContext());
                    LogUtils.logEventArray("shortGoodsVideo", "bannerItemClick", "jump", StringUtils2.concatObject("", tag));
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        return view;
    }

    public void bindData(int position, GoatGoodsVideoBanner data) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), data}, this, changeQuickRedirect, false, 46152, new Class[]{Integer.TYPE, GoatGoodsVideoBanner.class}, Void.TYPE).isSupported) {
            return;
        }
        if (data.hasItem()) {
            int size = data.videoBannerList.size();
            // When the count matches, the existing children are reused; for example 6 banners and
            // 6 children means no views are recreated, and 6 banners against 3 children rebuilds
            // all 6.
            if (size != mainView.getChildCount()) {
                mainView.removeAllViews();
                for (int index = 0; index < size; index++) {
                    mainView.addView(getItemView(mainView.getContext()));
                }
            }
            // Looping over the child count reads the banner list by the same index; the two counts
            // match after the rebuild check above.
            for (int index = 0; index < mainView.getChildCount(); index++) {
                GoatGoodsVideoBannerItem item = data.videoBannerList.get(index);
                if (item != null) {
                    SimpleDraweeView view = (SimpleDraweeView) mainView.getChildAt(index);
                    UIImageUtils.loadImageNoAutoPlay(view, UIImageUtils.getImageUrl(item.imgUrl, (int) itemWidth));
                    view.setTag(item.jumpUrl);
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                    // Items in the first row get a larger top margin
                    if (index / lineCount == 0) {
                        if (params.topMargin != firstTopMargin) {
                            params.topMargin = firstTopMargin;
                        }
                    } else {
                        if (params.topMargin != itemMargin) {
                            params.topMargin = itemMargin;
                        }
                    }
                    // The params are set again so that a changed top margin is applied to the
                    // view.
                    view.setLayoutParams(params);
                }
            }
        } else {
            // With no banners the row is left empty.
            mainView.removeAllViews();
        }
    }

    public class FlexboxAverageItemParams extends FlexboxLayout.LayoutParams {
        public static ChangeQuickRedirect changeQuickRedirect;

        public FlexboxAverageItemParams(int width, int height) {
            super(width, height);
        }

        @Override
        public float getFlexBasisPercent() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46155, new Class[0], Float.TYPE);
            if (proxy.isSupported) {
                return (float) proxy.result;
            }
            // Share of the screen width taken by one item, slightly reduced so lineCount items fit a row
            float width = ScreenUtils.getScreenWidth() - mainView.getPaddingLeft()
                    - mainView.getPaddingRight();
            // At density 3 on a 1080px screen: the padding is 18px a side, so width is 1044; the
            // margins come to 9×2×3=54 and 3dp is 9, giving (1044−54−9)/3=327, and
            // 327/1080≈0.3028, less 0.001 gives ≈0.3018.
            return ((width - (itemMargin * 2 * lineCount) - ScreenUtils.dipToPx((float) lineCount))
                    / lineCount) / ScreenUtils.getScreenWidth() - 0.001f;
        }
    }
}
