package app.platform.util.core;

import com.ralsavex.util.interf.AndroidUtil;
import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.GsonUtil;
import com.ralsavex.util.interf.MathUtil;
import com.ralsavex.util.interf.ParseUtil;
import com.ralsavex.util.interf.StringUtil;
import com.ralsavex.util.interf.UriUtil;

import app.util.impl.UtilRegistry;

/**
 * The app's utilities under the names the media pager and the live room calls them by; each accessor hands back the
 * one instance UtilRegistry holds.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static AppUtil res() {
        return UtilRegistry.getAppUtil();
    }

    public static AppUtil resources() {
        return UtilRegistry.getAppUtil();
    }

    public static StringUtil strings() {
        return UtilRegistry.getStringUtil();
    }

    public static CollectionUtil list() {
        return UtilRegistry.getCollectionUtil();
    }

    public static CollectionUtil lists() {
        return UtilRegistry.getCollectionUtil();
    }

    public static UriUtil url() {
        return UtilRegistry.getUriUtil();
    }

    public static MathUtil screen() {
        return UtilRegistry.getMathUtil();
    }

    public static MathUtil dimens() {
        return UtilRegistry.getMathUtil();
    }

    public static GsonUtil json() {
        return UtilRegistry.getGsonUtil();
    }

    public static ParseUtil numbers() {
        return UtilRegistry.getParseUtil();
    }

    public static AndroidUtil crashReporter() {
        return UtilRegistry.getAndroidUtil();
    }
}
