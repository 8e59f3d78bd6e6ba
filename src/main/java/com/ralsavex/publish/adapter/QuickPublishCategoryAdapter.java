/*
 * Binds one quick-publish category tile by casting each item to
 * QuickPublishCategoryVo.ItemListBean and loading its image into a Fresco drawee. When the item
 * gives both image dimensions, the tile keeps the image's aspect ratio. Otherwise it uses a fixed
 * height. An optional placeholder color fills the view's background while the image loads.
 */
package com.ralsavex.publish.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.publish.R;
import com.ralsavex.publish.core.BaseAdapter;
import com.ralsavex.publish.core.BaseViewHolder;
import com.ralsavex.publish.vo.QuickPublishCategoryVo;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.ImageUtils;
import app.util.core.UtilExport;
public class QuickPublishCategoryAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ColorInt
    private int placeholderColor;

    public void setPlaceholderColor(@ColorInt int placeholderColor) {
        this.placeholderColor = placeholderColor;
    }

    public QuickPublishCategoryAdapter(Context context, int type) {
        super(context, type);
    }

    @Override
    public void onBindItem(@NonNull BaseViewHolder holder, Object data, int pos) {
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(pos)}, this, changeQuickRedirect, false, 47926,
                new Class[]{BaseViewHolder.class, Object.class, int.class}, void.class).isSupported) {
            return;
        }
        // Items must be ItemListBean; any other type fails this cast.
        bindItem(holder, (QuickPublishCategoryVo.ItemListBean)data, pos);
    }

    public void bindItem(@NonNull BaseViewHolder holder, QuickPublishCategoryVo.ItemListBean data, int pos) {
        if (PatchProxy.proxy(new Object[]{holder, data, new Integer(pos)}, this, changeQuickRedirect, false, 47925,
                new Class[]{BaseViewHolder.class, QuickPublishCategoryVo.ItemListBean.class, int.class}, void.class).isSupported) {
            return;
        }
        ZZSimpleDraweeView draweeView = (ZZSimpleDraweeView) holder.getView(R.id.category_item);
        // Skipped when zero, so a recycled view keeps the background it already had.
        if (placeholderColor != 0) {
            draweeView.setBackgroundColor(placeholderColor);
        }
        // Example: a 300 by 150 image gives ratio 2.0, so with wrap_content height the view
        // becomes half as tall as it is wide.
        if (data.getImgNewWidthInt() > 0 && data.getImgNewHeightInt() > 0) {
            draweeView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            draweeView.requestLayout();
            draweeView.setAspectRatio(1.0f * data.getImgNewWidthInt() / data.getImgNewHeightInt());
        } else {
            // Without both dimensions positive, the tile falls back to a fixed 60dp height.
            draweeView.getLayoutParams().height = UtilExport.math().dp2px(60);
            draweeView.requestLayout();
        }
        ImageUtils.setImageUrl(draweeView, ImageUtils.getSizedImageUrl(data.getImgNew(), 0));
    }
}
