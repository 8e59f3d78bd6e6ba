/*
 * Resizes the live-status icon once its image has loaded, so the icon keeps the image's aspect
 * ratio at a fixed height. The public callback casts the image info and passes it to a private
 * overload. That overload lets the base listener run first and then sets the width on the holder's
 * icon view.
 */
package app.community.home.listener;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;
import app.util.impl.UtilRegistry;
import app.ui.ids2.ResourceIds;

/**
 * 动态模块 - 正在直播状态icon加载完毕
 *
 */
public class LiveIconLoadListener extends BaseControllerListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final CyHomePostContentDelegate.PostDelegateViewHolder holder;

    public LiveIconLoadListener(CyHomePostContentDelegate delegate, CyHomePostContentDelegate.PostDelegateViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
        if (PatchProxy.proxy(new Object[]{id,imageInfo,anim}, this, changeQuickRedirect, false, 53207, new Class[]{String.class,Object.class, Animatable.class}, void.class).isSupported) {
            return;
        }
        onFinalImageSet(id, (ImageInfo)imageInfo, anim);
    }
    private void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
        if (PatchProxy.proxy(new Object[]{id,imageInfo,anim}, this, changeQuickRedirect, false, 53206, new Class[]{String.class,ImageInfo.class, Animatable.class}, void.class).isSupported) {
            return;
        }
        super.onFinalImageSet(id, imageInfo, anim);
        if (imageInfo != null) {
            ViewGroup.LayoutParams params = holder.liveIconView.getLayoutParams();
            int iconWidth = 0;
            // The width is the configured icon height scaled by the image's width-to-height ratio.
            // With a height dimension of 16 and a 60×20 image, 16 × 60 / 20 = 48. A zero height is
            // skipped so it is never used as a divisor.
            if (imageInfo.getHeight() != 0) {
                iconWidth = (int) (UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_live_icon_height) * imageInfo.getWidth() / imageInfo.getHeight());
            }
            // The configured icon width is used instead when the height was zero or the scaled
            // width came out zero or negative, for example for an image reported as zero pixels
            // wide.
            if (iconWidth <= 0) {
                iconWidth = (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.sdv_live_icon_width);
            }
            params.width = iconWidth;
            // The layout params were changed in place, so a layout pass must be requested for the
            // new width to take effect.
            holder.liveIconView.requestLayout();
        }
    }
}
