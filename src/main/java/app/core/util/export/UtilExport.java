package app.core.util.export;

import com.ralsavex.util.interf.AppUtil;
import com.ralsavex.util.interf.CollectionUtil;
import com.ralsavex.util.interf.MathUtil;
import com.ralsavex.util.interf.ParseUtil;
import com.ralsavex.util.interf.StringUtil;

import app.util.impl.UtilRegistry;

/**
 * Short names for the app's utilities, each the one registered in UtilRegistry.
 */
public final class UtilExport {

    private UtilExport() {
    }

    public static StringUtil string() {
        return UtilRegistry.getStringUtil();
    }

    /** Collection and array helpers; the same utility as collection(). */
    public static CollectionUtil array() {
        return UtilRegistry.getCollectionUtil();
    }

    public static CollectionUtil collection() {
        return UtilRegistry.getCollectionUtil();
    }

    public static MathUtil math() {
        return UtilRegistry.getMathUtil();
    }

    /** Parsing of numbers from text. */
    public static ParseUtil func() {
        return UtilRegistry.getParseUtil();
    }

    public static AppUtil app() {
        return UtilRegistry.getAppUtil();
    }
}
