package com.ralsavex.module.coreutils.interf;

/**
 * The module's name for com.ralsavex.util.interf.DateUtil: the same helpers, so one implementation
 * serves both UtilExport and UtilRegistry.
 */
public interface DateUtil extends com.ralsavex.util.interf.DateUtil {
}
