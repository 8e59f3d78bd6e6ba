/*
 * CommonBaseVo subclass holding a name plus start, end and count ints.
 */
package common;

import com.meituan.robust.ChangeQuickRedirect;

public class PageStatVo extends CommonBaseVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String name;
    public int start;
    public int end;
    public int count;
}
