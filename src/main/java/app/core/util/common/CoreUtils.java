package app.core.util.common;

import com.ralsavex.util.interf.MathUtil;
import com.ralsavex.util.interf.ParseUtil;

import app.util.impl.UtilRegistry;

/**
 * Short names for the parse and math utilities registered in UtilRegistry.
 */
public final class CoreUtils {

    private CoreUtils() {
    }

    public static ParseUtil parse() {
        return UtilRegistry.getParseUtil();
    }

    public static MathUtil math() {
        return UtilRegistry.getMathUtil();
    }
}
