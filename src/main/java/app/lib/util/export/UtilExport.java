package app.lib.util.export;

import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.ParseUtil;
import com.ralsavex.util.interf.StringUtil;

import app.util.impl.UtilRegistry;

/**
 * The shared utility implementations under the name these pages use: every accessor of
 * {@link UtilRegistry} (math, array, collection, app, appUtil, string, stringUtil, getStringUtil,
 * parse, price, ...), plus the few other names they call.
 */
public final class UtilExport extends UtilRegistry {

    private UtilExport() {
    }

    public static StringUtil str() {
        return getStringUtil();
    }

    public static AppUtil resource() {
        return getAppUtil();
    }

    public static ParseUtil getParse() {
        return getParseUtil();
    }
}
