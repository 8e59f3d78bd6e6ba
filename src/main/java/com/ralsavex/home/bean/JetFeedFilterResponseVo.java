/*
 * Holds one feed filter option: an id, a key, display text and a check flag kept as a string,
 * which isCheck turns into a boolean. @Keep stops code shrinking from removing or renaming the
 * class.
 */
package com.ralsavex.home.bean;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class JetFeedFilterResponseVo {

    private String id;

    private String isCheck;

    private String key;

    private String text;

    public String getId() {
        return id;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public String getKey() {
        return key;
    }

    public String getText() {
        return text;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean isCheck() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 30799, new Class[]{}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" counts as checked; null, "0" or "true" give false.
        return "1".equals(isCheck);
    }
}
