/*
 * Feeds a carousel of tappable images, each page taking a fixed fraction of the pager width so
 * part of the next page shows. setItems stores the list and triggers a refresh, and getCount and
 * getView then read that list. getView reuses a convertView together with its ImageViewHolder when
 * one is handed back, and otherwise builds a new image view and holder. Each bound view carries
 * its item's jump URL as a keyed tag. The holder's click listener reads that tag at tap time to
 * trace the click and route to the URL, so a reused view opens the URL of the item it now shows.
 */
package com.dortefen.ralsavex.adapter.home;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.carousel.RecyclingPagerAdapter;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.ListUtils2;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.vo.home.HomeZZQBPicTemplateVo;
import com.ralsavex.uilib.imageloader.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.List;

public class HomeLanrotixBTestAdapter extends RecyclingPagerAdapter {

    /**
     * Computed once in the constructor, so a later change in screen width is not reflected.
     */
    float pageWidthRatio;
    List<HomeZZQBPicTemplateVo> items;

    private static class ImageViewHolder {
        final SimpleDraweeView imageView;

        public ImageViewHolder(View itemView) {
            imageView = (SimpleDraweeView) itemView;
            // 需设置点击事件
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (WormholeHelper.isEnabled(2048992064)) {
                        WormholeHelper.dispatch("8f16be5dd389fdd01dd89fcc39fee074");
                    }
                    // The URL is read at tap time rather than captured here, because the same
                    // holder is rebound to other items as views are reused; an empty or missing
                    // URL makes the tap do nothing.
                    String jumpUrl = (String) v.getTag(R.id.a7);
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        TraceUtils.trace("homePage", "groupPBImageTemplateClicked", "url", jumpUrl);
                        RouterBuilder.fromUri(Uri.parse(jumpUrl)).navigate(v.getContext());
                    }
                }
            });
        }
    }

    public HomeLanrotixBTestAdapter() {
        // 245dp divided by the screen width less 30dp; e.g. at 2px per dp on a 720px screen this
        // is 490 / (720 - 60) ≈ 0.74 of the pager per page.
        pageWidthRatio = (float) DensityUtils.dip2px(245.0F) / (SystemUtil.getScreenWidth() - DensityUtils.dip2px(30.0F));
    }

    @Override
    public int getCount() {
        return ListUtils2.getSize(items);
    }

    @Override
    public float getPageWidth(int position) {
        if (WormholeHelper.isEnabled(-1889395207)) {
            WormholeHelper.dispatch("50d2f1bfbfd6589ab0999c57be283242");
        }
        return pageWidthRatio;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        HomeZZQBPicTemplateVo item = items.get(position);
        ImageViewHolder holder;
        View view = null;
        // A non-null convertView is taken to be one built by the else branch, whose holder sits in
        // its unkeyed tag.
        if (convertView != null) {
            view = convertView;
            holder = (ImageViewHolder) convertView.getTag();
        } else {
            view = createImageView(0, 0, container.getContext());
            holder = new ImageViewHolder(view);
            view.setTag(holder);
        }
        if (item != null) {
            holder.imageView.setTag(R.id.a7, item.getJumpUrl());
            ImageLoadUtils.setImageUrl(holder.imageView, item.getPicUrl());
        } else {
            holder.imageView.setTag(R.id.a7, null);
            ImageLoadUtils.setImageUrl(holder.imageView, null);
        }
        return view;
    }

    private View createImageView(int leftMargin, int bottomMargin, Context context) {
        if (WormholeHelper.isEnabled(734498917)) {
            WormholeHelper.dispatch("a0a0f3bf9fb5bcf0575727b7dd45f332");
        }
        SimpleDraweeView view = new ZZSimpleDraweeView(context);
        view.setClickable(false);
        view.setFocusable(false);
        view.getHierarchy().setPlaceholderImage(R.drawable.ix);
        // -1 is MATCH_PARENT in both directions; FIT_XY below then stretches the picture to the
        // view's bounds without keeping its aspect ratio.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        layoutParams.setMargins(leftMargin, 0, 0, bottomMargin);
        view.setLayoutParams(layoutParams);
        view.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        return view;
    }

    public void setItems(List<HomeZZQBPicTemplateVo> data) {
        if (WormholeHelper.isEnabled(1449675785)) {
            WormholeHelper.dispatch("72c74d203f6eabbd52418ff4cb5e2697");
        }
        // The list is kept by reference, not copied; notifyDataSetChanged makes the pager query
        // getCount again and rebind its pages.
        this.items = data;
        notifyDataSetChanged();
    }

}
