/*
 * Fresco controller listener that resizes a SimpleDraweeView once its final image arrives. The
 * view takes the image's pixel size scaled to the current display width. Missing image info, or a
 * width or height of zero or less, leaves the layout as it was.
 */
package app.home.reach;

import android.graphics.drawable.Animatable;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.maintab.MainInterfaceTabFragment;
import com.ralsavex.module.coreutils.impl.UtilExport;

public class DraweeLayoutAdjuster extends BaseControllerListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SimpleDraweeView imageView;

    public DraweeLayoutAdjuster(MainInterfaceTabFragment fragment, SimpleDraweeView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onFinalImageSet(String id, @Nullable Object imageInfo, @Nullable Animatable animatable) {
        // The first hook matches the generic listener signature and the second matches the
        // ImageInfo-typed one, so a patch can replace either form.
        if (PatchProxy.proxy(new Object[]{id, imageInfo, animatable}, this, changeQuickRedirect, false, 51100, new Class[]{String.class, Object.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageInfo info = (ImageInfo) imageInfo;
        if (PatchProxy.proxy(new Object[]{id, info, animatable}, this, changeQuickRedirect, false, 51099, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onFinalImageSet(id, info, animatable);
        if (info != null) {
            int h = info.getHeight();
            int w = info.getWidth();
            if (h <= 0 || w <= 0) {
                return;
            }
            // Image sizes are designed for a 1080 px wide screen
            float ratio = ((float) 1080) / ((float) UtilExport.DEVICE.getDisplayWidth());
            ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
            layoutParams.width = (int) (((float) w) / ratio);
            layoutParams.height = (int) (((float) h) / ratio);
            // Setting the params again makes the view request a new layout with the changed size.
            this.imageView.setLayoutParams(layoutParams);
        }
    }
}
