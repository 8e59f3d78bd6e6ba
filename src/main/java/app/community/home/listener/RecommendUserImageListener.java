/*
 * Resizes the live icon of a recommended-user item once its image has loaded, keeping the image's
 * aspect ratio at the fixed live-icon height from resources. Fresco calls onFinalImageSet with the
 * decoded ImageInfo. The listener then writes the computed width into sdvLiveIcon's layout params
 * and requests a new layout.
 */
package app.community.home.listener;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.ui.ids2.ResourceIds;
import app.util.core.UtilExport;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.home.adapter.CyHomeFollowUserRecDelegate;

public class RecommendUserImageListener extends BaseControllerListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holder whose sdvLiveIcon width is rewritten when an image finishes loading.
     */
    public final CyHomeFollowUserRecDelegate.RecUserDelegateViewHolder holder;

    public RecommendUserImageListener(CyHomeFollowUserRecDelegate cyHomeFollowUserRecDelegate, CyHomeFollowUserRecDelegate.RecUserDelegateViewHolder recUserDelegateViewHolder) {
        this.holder = recUserDelegateViewHolder;
    }

    @Override
    public void onFinalImageSet(String str, @Nullable Object obj, @Nullable Animatable animatable) {
        // Both proxy checks, for the Object and the ImageInfo signature, must be unsupported
        // before the resize runs.
        if (!PatchProxy.proxy(new Object[]{str, obj, animatable}, this, changeQuickRedirect, false, 53036, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported && !PatchProxy.proxy(new Object[]{str, (ImageInfo) obj, animatable}, this, changeQuickRedirect, false, 53035, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
            super.onFinalImageSet(str, obj, animatable);
            // A null image info leaves the icon's layout untouched.
            if (obj != null) {
                ViewGroup.LayoutParams layoutParams = this.holder.sdvLiveIcon.getLayoutParams();
                ImageInfo imageInfo = (ImageInfo) obj;
                // The local named height ends up carrying the new width.
                int height = imageInfo.getHeight();
                int height2 = imageInfo.getHeight();
                if (height2 != 0) {
                    // Width = live-icon height × image width / image height. For example, an 18 px
                    // height and a 40×20 image give 18 × 40 / 20 = 36 px. This step is skipped
                    // when the height is 0 to avoid dividing by zero.
                    height = (int) (UtilExport.appUtil().getDimension(ResourceIds.sdv_live_icon_height) * imageInfo.getWidth() / height2);
                }
                if (height <= 0) {
                    // Covers a zero image height or a non-positive result. Unlike the post grade
                    // icon, the fallback here is the icon's resource width, not its height.
                    height = (int) UtilExport.appUtil().getDimension(ResourceIds.sdv_live_icon_width);
                }
                layoutParams.width = height;
                // Needed because changing layout params alone does not re-measure the view.
                this.holder.sdvLiveIcon.requestLayout();
            }
        }
    }
}
