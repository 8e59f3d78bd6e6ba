/*
 * Holder for one of each style variant plus a styleType selector, created through a patchable
 * static factory.
 */
package app.ui.style;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class StyleSet {
    public static ChangeQuickRedirect changeQuickRedirect;
    public PlainStyle plainStyle;
    public BorderStyle borderStyle;
    public DefaultStyle defaultStyle;
    public BlackStyle blackStyle;
    public int styleType;

    public static StyleSet create(){
        // The method is static, so the patch check gets null as the receiver and true as the
        // static flag.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 23237, new Class[]{}, StyleSet.class);
        if (proxyResult.isSupported) {
            return (StyleSet) proxyResult.result;
        }
        // The new set has all four style fields null and styleType 0 until the caller assigns
        // them.
        return new StyleSet();
    }
}
