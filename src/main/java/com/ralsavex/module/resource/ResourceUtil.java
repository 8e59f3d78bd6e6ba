package com.ralsavex.module.resource;

import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * Reads app resources by id (strings and colors) through the shared {@link UtilExport#APP}
 * utility. Used through the single {@link #INSTANCE}.
 */
public final class ResourceUtil {

    public static final ResourceUtil INSTANCE = new ResourceUtil();

    private ResourceUtil() {
    }

    public String getString(int stringId) {
        return UtilExport.APP.getStringById(stringId);
    }

    public int getColor(int colorId) {
        return UtilExport.APP.getColorById(colorId);
    }
}
