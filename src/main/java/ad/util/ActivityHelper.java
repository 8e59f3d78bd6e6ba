package ad.util;

import android.content.Context;
import android.graphics.BitmapFactory;

/**
 * Looks up the ad views' resources by name in the app's package (0 when there is no such resource
 * or no context yet), and gives the bitmap decoding options of the ad images.
 */
public class ActivityHelper {

    public static int getResourceId(String type, String name) {
        AppContext.init();
        Context context = AppContext.context;
        if (context == null || name == null) {
            return 0;
        }
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(String name) {
        return getResourceId("layout", name);
    }

    public static int getViewId(String name) {
        return getResourceId("id", name);
    }

    public static BitmapFactory.Options getOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
        return options;
    }
}
