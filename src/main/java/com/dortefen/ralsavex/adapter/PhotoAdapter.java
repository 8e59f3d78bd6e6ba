/*
 * Feeds a horizontal strip of item photos, one image view per URL string. setPhotos replaces the
 * list and redraws, and setItemListener records the outer row index that PhotoViewHolder reads at
 * click time, so both must be called before clicks report anything useful. Each bind sizes the
 * image by photo count and sets margins so the strip is padded only at its two ends.
 */
package com.dortefen.ralsavex.adapter;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.view.IMpwItemListener;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoViewHolder> {
    private List<String> photoUrls = new ArrayList<>();
    private final int edgeMargin = DensityUtils.dip2px(15);
    private final int itemMargin = DensityUtils.dip2px(5);
    private final int itemSmallSize = DensityUtils.dip2px(105);
    private final int itemLargeSize = DensityUtils.dip2px(173);
    private final int itemSize = itemSmallSize;
    protected IMpwItemListener itemListener;
    /**
     * Index of the outer list row this strip belongs to; it is passed back to the listener as the
     * first position on every photo click.
     */
    int clickPosition;

    public void setPhotos(List<String> photoUrls) {
        this.photoUrls = photoUrls;
        notifyDataSetChanged();
    }

    public void setItemListener(IMpwItemListener itemListener, int clickPosition) {
        this.itemListener = itemListener;
        this.clickPosition = clickPosition;
    }

    @Override
    public PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPhotoViewHolder(parent, viewType);
    }

    public PhotoViewHolder createPhotoViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bx, parent, false);
        return new PhotoViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(PhotoViewHolder holder, int position) {
        bindPhotoViewHolder(holder, position);
    }

    public void bindPhotoViewHolder(PhotoViewHolder holder, int position) {
        int itemWidth, itemHeight;
        int margin = 0;
        int rightMargin = 0;
        // One photo is drawn wide rather than square: width uses the large size and height the
        // small one (173 by 105 dp), while two or more photos are each 105 dp square.
        switch (getItemCount()) {
            case 1:
                itemWidth = itemLargeSize;
                itemHeight = itemSize;
                break;

            default:
                itemWidth = itemSmallSize;
                itemHeight = itemSmallSize;
        }
        // 第一张左边留边距，最后一张右边留边距
        if (position == 0) {
            margin = edgeMargin;
        } else {
            margin = itemMargin;

            int last = getItemCount() - 1;
            // Only reached when position is above zero, so a single photo gets no right margin;
            // with three photos the left/right margins run 15/0, 5/0 and 5/15 dp.
            rightMargin = (position == last ? edgeMargin : 0);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, 0, rightMargin, 0);
        params.width = itemWidth;
        params.height = itemHeight;
        holder.photoView.setLayoutParams(params);

        Uri uri = Uri.parse(photoUrls.get(position));
        holder.photoView.setImageURI(uri);
    }

    @Override
    public int getItemCount() {
        return photoUrls.size();
    }

}
