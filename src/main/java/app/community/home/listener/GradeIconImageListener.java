/*
 * Resizes a recommended user's grade icon once its image has loaded. The icon keeps a fixed height
 * taken from resources, its width is set to match the loaded image's aspect ratio, and then a
 * layout pass is requested. The public callback only narrows the image info and hands off to the
 * private overload that does the work.
 */
package app.community.home.listener;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.util2.AppResources;
import app.ui.ids2.ResourceIds;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomeFollowUserRecDelegate;

public class GradeIconImageListener extends BaseControllerListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final CyHomeFollowUserRecDelegate.RecUserDelegateViewHolder holder;

    public GradeIconImageListener(CyHomeFollowUserRecDelegate delegate, CyHomeFollowUserRecDelegate.RecUserDelegateViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable anim) {
        if (PatchProxy.proxy(new Object[]{id, imageInfo, anim}, this, changeQuickRedirect, false, 53039, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast to ImageInfo makes Java pick the private overload instead of calling this
        // method again.
        onFinalImageSet(id, (ImageInfo) imageInfo, anim);
    }

    private void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 53038, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onFinalImageSet(id, imageInfo, animatable);
        // With no image info, the icon's current width is left as it is.
        if (null != imageInfo) {
            ViewGroup.LayoutParams layoutParams = holder.sdvIdentifyGradeIcon.getLayoutParams();
            // Scale the icon width to the fixed icon height, keeping the image's aspect ratio
            int width = imageInfo.getHeight() == 0 ? 0 : (int) (AppResources.getResourceUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height) * imageInfo.getWidth() / (imageInfo.getHeight())) ;
            // A zero image height gives width 0, and any non-positive result falls back to the
            // icon height, making the slot square. For example, an icon height of 16 px and a
            // 90x30 image give 16*90/30 = 48 px.
            layoutParams.width = width <= 0 ? (int) AppResources.getResourceUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height) : width;
            holder.sdvIdentifyGradeIcon.requestLayout();
        }
    }
}
