package app.lib.utils.export;

import com.ralsavex.util.interf.AndroidUtil;
import com.ralsavex.util.interf.GsonUtil;
import com.ralsavex.util.interf.ParseUtil;

import app.util.impl.UtilRegistry;

/**
 * Short names for the app's parsing, JSON and Android utilities, each the one registered in
 * UtilRegistry.
 */
public final class UtilExport {

    private UtilExport() {
    }

    public static ParseUtil parse() {
        return UtilRegistry.getParseUtil();
    }

    public static GsonUtil gson() {
        return UtilRegistry.getGsonUtil();
    }

    public static AndroidUtil android() {
        return UtilRegistry.getAndroidUtil();
    }
}
