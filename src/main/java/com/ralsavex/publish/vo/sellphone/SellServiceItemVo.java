/*
 * One service row with a name and left and right values.
 */
package com.ralsavex.publish.vo.sellphone;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class SellServiceItemVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String name;
    public String left;
    public String right;

    public boolean isValid() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 83651, new Class[]{}, Boolean.TYPE);
        if (proxy.isSupported)
            return (Boolean) proxy.result;
        // Requires a name plus at least one side: name "Warranty" with an empty left and right "1
        // year" is valid, while an empty name never is.
        return !TextUtils.isEmpty(name) && (!TextUtils.isEmpty(left) || !TextUtils.isEmpty(right));
    }
}
