package app.res.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.ralsavex.melnefen.core.kit.KitType;

import app.kit.annotation.KitInfo;
import app.kit.core.AbstractKit;
import app.kit.core.RootKitGroup;

/**
 * Text kit that shows which drawable density the device picks (mdpi … xxxhdpi) and its scale.
 */
@KitInfo(group = RootKitGroup.class, name = "图片资源密度", type = KitType.TEXT, sortNum = 20)
public class DrawableKit extends AbstractKit {

    @Override
    public String getSubtitle() {
        return describe(Resources.getSystem().getDisplayMetrics());
    }

    /** A text item: clicking it does nothing. */
    @Override
    public void onAttach(Context context) {
    }

    static String describe(DisplayMetrics metrics) {
        int dpi = metrics.densityDpi;
        String bucket;
        if (dpi <= DisplayMetrics.DENSITY_LOW) {
            bucket = "ldpi";
        } else if (dpi <= DisplayMetrics.DENSITY_MEDIUM) {
            bucket = "mdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_HIGH) {
            bucket = "hdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XHIGH) {
            bucket = "xhdpi";
        } else if (dpi <= DisplayMetrics.DENSITY_XXHIGH) {
            bucket = "xxhdpi";
        } else {
            bucket = "xxxhdpi";
        }
        return bucket + " (" + dpi + "dpi, " + metrics.density + "x)";
    }
}
