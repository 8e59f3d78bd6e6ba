/*
 * CommonBaseVo subclass with no instance fields or methods.
 */
package common;

import com.meituan.robust.ChangeQuickRedirect;

public class PlaceholderCommonVo extends CommonBaseVo {
    public static ChangeQuickRedirect changeQuickRedirect;
}
