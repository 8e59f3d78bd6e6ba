/*
 * Implements the UtilExport interface, holding nothing beyond a static Robust patch redirect
 * field.
 */
package app.util.export;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.zzutils.impl.UtilExport;

public class UtilExportHolder implements UtilExport {
    public static ChangeQuickRedirect changeQuickRedirect;
}
