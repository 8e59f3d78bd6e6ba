/*
 * Resizes the grade icon of a post item once its image has loaded, so the icon keeps the image's
 * aspect ratio at the fixed icon height from resources. Fresco calls onFinalImageSet with the
 * decoded ImageInfo. The listener then writes the computed width into the holder's gradeIconView
 * layout params and requests a new layout.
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
import com.ralsavex.module.community.business.home.adapter.CyHomePostContentDelegate;

public class PostContentImageListener extends BaseControllerListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holder whose gradeIconView width is rewritten when an image finishes loading.
     */
    public final CyHomePostContentDelegate.PostDelegateViewHolder holder;

    public PostContentImageListener(CyHomePostContentDelegate cyHomePostContentDelegate, CyHomePostContentDelegate.PostDelegateViewHolder postDelegateViewHolder) {
        this.holder = postDelegateViewHolder;
    }

    @Override
    public void onFinalImageSet(String str, @Nullable Object obj, @Nullable Animatable animatable) {
        // Both proxy checks, one for the Object signature and one for the ImageInfo signature,
        // must be unsupported before the resize runs.
        if (!PatchProxy.proxy(new Object[]{str, obj, animatable}, this, changeQuickRedirect, false, 53210, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported && !PatchProxy.proxy(new Object[]{str, (ImageInfo) obj, animatable}, this, changeQuickRedirect, false, 53209, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
            super.onFinalImageSet(str, obj, animatable);
            // A null image info leaves the icon's layout untouched.
            if (obj != null) {
                ViewGroup.LayoutParams layoutParams = this.holder.gradeIconView.getLayoutParams();
                ImageInfo imageInfo = (ImageInfo) obj;
                // The local named height ends up carrying the new width.
                int height = imageInfo.getHeight();
                int height2 = imageInfo.getHeight();
                if (height2 != 0) {
                    // Width = icon height × image width / image height. For example, a 16 px icon
                    // height and a 60×20 image give 16 × 60 / 20 = 48 px. This step is skipped
                    // when the height is 0, which avoids dividing by zero.
                    height = (int) (UtilExport.appUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height) * imageInfo.getWidth() / height2);
                }
                if (height <= 0) {
                    // Covers a zero image height (the local is still 0) or a non-positive result:
                    // the width falls back to the icon's resource height, giving a square icon.
                    height = (int) UtilExport.appUtil().getDimension(ResourceIds.sdv_identify_grade_icon_height);
                }
                layoutParams.width = height;
                // Needed because changing layout params alone does not re-measure the view.
                this.holder.gradeIconView.requestLayout();
            }
        }
    }
}
