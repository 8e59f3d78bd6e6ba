package com.dortefen.ralsavex.lanrotix.adapter;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ralsavex.uilib.util.UIImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures under the rule text of a circle notice, one full-width picture a row; each row
 * takes the height of its picture's aspect ratio once the picture has loaded.
 */
public class LanrotixNoticeImageAdapter extends RecyclerView.Adapter<LanrotixNoticeImageAdapter.ImageHolder> {

    private final List<String> imageList = new ArrayList<>();

    /**
     * Replaces the pictures shown; null shows none.
     */
    public void setImageList(List<String> images) {
        imageList.clear();
        if (images != null) {
            imageList.addAll(images);
        }
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleDraweeView imageView = new SimpleDraweeView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ImageHolder holder, int position) {
        final SimpleDraweeView imageView = holder.imageView;
        UIImageUtils.loadImageWithControllerListener(imageView, imageList.get(position),
                new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        if (imageInfo != null && imageInfo.getWidth() > 0 && imageInfo.getHeight() > 0) {
                            imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final SimpleDraweeView imageView;

        ImageHolder(SimpleDraweeView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
