package app.base.utils.core;

import com.ralsavex.util.interf.StringUtil;

import app.util.impl.UtilRegistry;

/**
 * Access to the app's shared helpers under the name the debug pages use.
 */
public final class UtilFacade {

    private UtilFacade() {
    }

    public static StringUtil getStringUtil() {
        return UtilRegistry.getStringUtil();
    }
}
