package com.ralsavex.module.util;

import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.coreutils.interf.CollectionUtil;
import com.ralsavex.module.coreutils.interf.MathUtil;
import com.ralsavex.module.coreutils.interf.StringUtil;

/**
 * The module pages' names for the shared utilities: each field is the {@link UtilExport}
 * instance of that kind (strings, lists, dp/px), under the several names the pages use.
 */
public final class ModuleUtils {

    public static final StringUtil STRING_HELPER = UtilExport.STRING;
    public static final StringUtil stringUtils = UtilExport.STRING;
    public static final StringUtil textUtil = UtilExport.STRING;

    public static final CollectionUtil LIST_HELPER = UtilExport.ARRAY;
    public static final CollectionUtil collectionUtils = UtilExport.ARRAY;

    public static final MathUtil DIMEN = UtilExport.MATH;
    public static final MathUtil densityUtils = UtilExport.MATH;

    private ModuleUtils() {
    }
}
