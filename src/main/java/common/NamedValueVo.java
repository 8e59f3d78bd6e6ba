/*
 * CommonBaseVo subclass with one string field, value.
 */
package common;

import com.meituan.robust.ChangeQuickRedirect;

public class NamedValueVo extends CommonBaseVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String value;
}
