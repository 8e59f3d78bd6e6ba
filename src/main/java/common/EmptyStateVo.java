/*
 * Subclass of CommonBaseVo that adds no instance fields or methods.
 */
package common;

import com.meituan.robust.ChangeQuickRedirect;

public class EmptyStateVo extends CommonBaseVo {
    public static ChangeQuickRedirect changeQuickRedirect;
}
