/*
 * CommonBaseVo subclass with a text string and an int type that defaults to 0.
 */
package common;

import com.meituan.robust.ChangeQuickRedirect;

public class TextTagVo extends CommonBaseVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int type = 0;
    public String text;
}
