/*
 * Keep-annotated value object holding one random string, with a brace-wrapped toString.
 */
package com.ralsavex.video.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

@Keep
public class SignatureVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String randomStr;

    public String getRandomStr() {
        return randomStr;
    }

    public void setRandomStr(String randomStr) {
        this.randomStr = randomStr;
    }

    @Override
    public String toString() {
        // Robust's PatchProxy is asked first; when it reports isSupported, its result replaces
        // this method's own output.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 93982, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Passes the prefix "{randomStr=", the field and a closing brace to StringUtils2 helpers
        // to form the text.
        return StringUtils2.appendStringAndChar(StringUtils2.newBuilderWithString("{randomStr=")
                , randomStr, '}');
    }
}
