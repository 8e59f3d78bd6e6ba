package com.ralsavex.module.coreutils.interf;

/**
 * The module's name for com.ralsavex.util.interf.CollectionUtil: the same helpers, so one implementation
 * serves both UtilExport and UtilRegistry.
 */
public interface CollectionUtil extends com.ralsavex.util.interf.CollectionUtil {
}
