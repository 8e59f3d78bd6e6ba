package com.ralsavex.module.coreutils.interf;

/**
 * The module's name for com.ralsavex.util.interf.ClipboardUtil: the same helpers, so one implementation
 * serves both UtilExport and UtilRegistry.
 */
public interface ClipboardUtil extends com.ralsavex.util.interf.ClipboardUtil {
}
