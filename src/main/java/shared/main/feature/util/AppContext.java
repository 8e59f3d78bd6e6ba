package shared.main.feature.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.dortefen.ralsavex.utils.AppUtils;

/**
 * Resources of the application context.
 */
public final class AppContext {

    private AppContext() {
    }

    /** The drawable resource, or null while the application context is not set. */
    public static Drawable getDrawable(int resId) {
        Context context = AppUtils.context;
        return context == null ? null : ContextCompat.getDrawable(context, resId);
    }
}
