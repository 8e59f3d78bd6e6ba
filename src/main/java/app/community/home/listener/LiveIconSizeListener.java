/*
 * Resizes the live icon in a recommended-post view holder once its image has loaded. The icon
 * keeps the image's aspect ratio at a fixed height taken from a dimension resource. Fresco calls
 * onFinalImageSet with the decoded image info, and this method changes only the layout width and
 * then requests a new layout.
 */
package app.community.home.listener;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ui.ids2.ResourceIds;
import app.util2.AppResources;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyNewHomePostRecommendContentDelegate;

public class LiveIconSizeListener extends BaseControllerListener<ImageInfo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyNewHomePostRecommendContentDelegate.PostDelegateViewHolder holder;

    public LiveIconSizeListener(CyNewHomePostRecommendContentDelegate delegate, CyNewHomePostRecommendContentDelegate.PostDelegateViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 53433, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported)
            return;
        super.onFinalImageSet(id, imageInfo, animatable);
        // A null image info leaves the icon's layout unchanged.
        if (imageInfo != null) {
            ViewGroup.LayoutParams layoutParams = holder.liveIconView.getLayoutParams();
            int width = 0;
            if (imageInfo.getHeight() != 0) {
                // The width is the image width multiplied by the icon-height dimension, divided by
                // the image height, then truncated. For example, a 120x40 image with an 18px
                // height gives 120*18/40 = 54.
                width = (int) ((imageInfo.getWidth() * AppResources.getAppUtil().getDimension(ResourceIds.sdv_live_icon_height)) / imageInfo.getHeight());
            }
            // If the image height is zero, or the result truncates to zero or less, the width
            // falls back to the fixed icon-width dimension.
            if (width <= 0) {
                width = (int) AppResources.getAppUtil().getDimension(ResourceIds.sdv_live_icon_width);
            }
            layoutParams.width = width;
            holder.liveIconView.requestLayout();
        }
    }
}
