package app.common.coreutils.facade;

import app.util.impl.UtilRegistry;
import com.ralsavex.util.interf.AndroidUtil;
import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.BitmapUtil;
import com.ralsavex.util.interf.ClipboardUtil;
import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.DateUtil;
import com.ralsavex.util.interf.DeviceUtil;
import com.ralsavex.util.interf.FileUtil;
import com.ralsavex.util.interf.GsonUtil;
import com.ralsavex.util.interf.IntentUtil;
import com.ralsavex.util.interf.KeyboardUtil;
import com.ralsavex.util.interf.MapUtil;
import com.ralsavex.util.interf.MathUtil;
import com.ralsavex.util.interf.ParseUtil;
import com.ralsavex.util.interf.PriceUtil;
import com.ralsavex.util.interf.StringUtil;
import com.ralsavex.util.interf.ThreadUtil;
import com.ralsavex.util.interf.UriUtil;

/**
 * Short names for the utilities registered in UtilRegistry: CoreUtils.string().isEmpty(s),
 * CoreUtils.math().dp2px(12) and so on. Each call returns the registry's shared instance.
 */
public final class CoreUtils {

    private CoreUtils() {
    }

    public static AndroidUtil android() {
        return UtilRegistry.getAndroidUtil();
    }

    public static AppUtil app() {
        return UtilRegistry.getAppUtil();
    }

    public static BitmapUtil bitmap() {
        return UtilRegistry.getBitmapUtil();
    }

    public static ClipboardUtil clipboard() {
        return UtilRegistry.getClipboardUtil();
    }

    public static CollectionUtil collection() {
        return UtilRegistry.getCollectionUtil();
    }

    public static DateUtil date() {
        return UtilRegistry.getDateUtil();
    }

    public static DeviceUtil device() {
        return UtilRegistry.getDeviceUtil();
    }

    public static FileUtil file() {
        return UtilRegistry.getFileUtil();
    }

    public static GsonUtil gson() {
        return UtilRegistry.getGsonUtil();
    }

    public static IntentUtil intent() {
        return UtilRegistry.getIntentUtil();
    }

    public static KeyboardUtil keyboard() {
        return UtilRegistry.getKeyboardUtil();
    }

    public static MapUtil map() {
        return UtilRegistry.getMapUtil();
    }

    public static MathUtil math() {
        return UtilRegistry.getMathUtil();
    }

    public static ParseUtil parse() {
        return UtilRegistry.getParseUtil();
    }

    public static PriceUtil price() {
        return UtilRegistry.getPriceUtil();
    }

    public static StringUtil string() {
        return UtilRegistry.getStringUtil();
    }

    public static ThreadUtil thread() {
        return UtilRegistry.getThreadUtil();
    }

    public static UriUtil uri() {
        return UtilRegistry.getUriUtil();
    }
}
