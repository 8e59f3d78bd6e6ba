/*
 * Cached badge, image and progress-mask views for one grid cell.
 */
package com.dortefen.ralsavex.adapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

class ImageGridViewHolder {
    SimpleDraweeView badgeView;
    SimpleDraweeView imageView;
    View progressView;
}
