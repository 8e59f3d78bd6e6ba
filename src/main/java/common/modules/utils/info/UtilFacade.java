package common.modules.utils.info;

import com.ralsavex.util.interf.AppUtil;

import app.util.impl.UtilRegistry;

/**
 * Short access to the app information utilities.
 */
public final class UtilFacade {

    private UtilFacade() {
    }

    public static AppUtil getAppInfo() {
        return UtilRegistry.getAppUtil();
    }
}
