/*
 * Binds InfoDetailGoodsShareDialog.ShareParam items into share-channel rows of a BaseAdapter. Each
 * row gets a channel icon, an optional label image, an optional picture and a user name, and a
 * channel-show trace is logged. The generic bind from BaseAdapter casts each item and passes it to
 * the typed bind, which picks how to load the icon from the item's type.
 */
package com.dortefen.ralsavex.adapter.info;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.GoodsDetailActivityRestructure;
import com.dortefen.ralsavex.view.dialog.module.InfoDetailGoodsShareDialog;
import com.ralsavex.base.share.model.SharePlatform;
import com.ralsavex.module.community.common.base.BaseAdapter;
import com.ralsavex.module.community.common.base.BaseViewHolder;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.util.LegoUtils2;
import app.util.impl.UtilRegistry;

public class ShareAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ShareAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void bind(@NonNull BaseViewHolder viewHolder, Object item, int pos) {
        if (PatchProxy.proxy(new Object[]{viewHolder, item, new Integer(pos)}, this, changeQuickRedirect, false, 3255, new Class[]{BaseViewHolder.class, Object.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Every item in this adapter must be a ShareParam, or the cast throws ClassCastException.
        bind(viewHolder, (InfoDetailGoodsShareDialog.ShareParam) item, pos);
    }

    public void bind(@NonNull BaseViewHolder viewHolder, InfoDetailGoodsShareDialog.ShareParam item, int pos) {
        if (PatchProxy.proxy(new Object[]{viewHolder, item, new Integer(pos)}, this, changeQuickRedirect, false, 3254, new Class[]{BaseViewHolder.class, InfoDetailGoodsShareDialog.ShareParam.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The type selects the icon source; a type outside 0 to 3 skips the icon and still runs
        // the rest of the bind.
        switch (item.getType()) {
            // 类型 3 不绑定任何内容
            case 3:
                // Returning here also skips the label, picture, name and trace below, so those
                // views keep whatever they already show.
                return;
            case 2:
            case 1:
                // Types 1 and 2 prefer the icon URL; when it is empty, the userIcon string is
                // parsed as an int and used as a drawable resource id.
                if (!TextUtils.isEmpty(item.getIconUrl())) {
                    viewHolder.setImage(R.id.bce, item.getIconUrl());
                } else {
                    ((ZZSimpleDraweeView) (viewHolder.getView(R.id.bce))).setImageDrawableId(UtilRegistry.getParseUtil().parseInt(item.getUserIcon()));
                }
                break;
            case 0:
                // Type 0 treats userIcon as an image address instead of a resource id.
                viewHolder.setImage(R.id.bce, item.getUserIcon());
                break;
        }
        ZZSimpleDraweeView viewTag = (ZZSimpleDraweeView) viewHolder.getView(R.id.bcg);
        if (!TextUtils.isEmpty(item.getShareLabel())) {
            UIImageUtils.loadImageWithFrescoListener(viewTag, UIImageUtils.getImageUrl(item.getShareLabel(), 0));
            viewTag.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so rows stay the same size with
            // or without a label.
            viewTag.setVisibility(View.INVISIBLE);
        }
        ZZSimpleDraweeView viewImg = (ZZSimpleDraweeView) viewHolder.getView(R.id.bcf);
        if (!TextUtils.isEmpty(item.getImgUrl())) {
            UIImageUtils.loadImageWithFrescoListener(viewImg, UIImageUtils.getImageUrl(item.getImgUrl(), 0));
            viewImg.setVisibility(View.VISIBLE);
        } else {
            // As with the label, the picture's space is kept when there is no image URL.
            viewImg.setVisibility(View.INVISIBLE);
        }
        viewHolder.setText(R.id.f2p, item.getUserName());
        final SharePlatform platform = item.getPlatform();
        // The trace is sent on every bind that has a platform, so rebinding the same row logs it
        // again.
        if (platform != null) {
            LegoUtils2.sendTraceWithParam(
                    "pageGoodsDetail",
                    "channelShareShow",
                    "channel",
                    GoodsDetailActivityRestructure.getSharePlatformName(platform));
        }
    }
}
