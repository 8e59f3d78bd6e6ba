package com.ralsavex.util.core;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.module.coreutils.interf.StringUtil;

/** The list and string helpers of the core utils, for the search filter views. */
public final class UtilProvider {

    private UtilProvider() {
    }

    public static CollectionUtil getListUtil() {
        return UtilExport.ARRAY;
    }

    public static StringUtil getStringUtil() {
        return UtilExport.STRING;
    }
}
