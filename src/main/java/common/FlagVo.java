/*
 * CommonBaseVo subclass declaring no instance state of its own.
 */
package common;

import com.meituan.robust.ChangeQuickRedirect;

public class FlagVo extends CommonBaseVo {
    public static ChangeQuickRedirect changeQuickRedirect;
}
