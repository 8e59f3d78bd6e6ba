package infra.common.ui;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * Small view helpers: dp sizes, app colors and image loading.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static int dp2px(int dp) {
        return UtilExport.MATH.dp2px(dp);
    }

    /**
     * The color of a color resource of the app.
     */
    public static int getColor(int colorId) {
        return UtilExport.APP.getColorById(colorId);
    }

    /**
     * Loads url into the view after converting it to the image service's sized form;
     * quality 0 keeps the service's default.
     */
    public static boolean setImageUrl(SimpleDraweeView view, String url, int quality) {
        return UIImageUtils.setImageUrl(view, UIImageUtils.convertImageUrl(url, quality));
    }
}
