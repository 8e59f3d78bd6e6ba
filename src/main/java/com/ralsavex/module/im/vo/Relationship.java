/*
 * Pairs a uid with a groupId and prints them as "uid|groupId"; toString can be replaced by a patch
 * through PatchProxy.
 */
package com.ralsavex.module.im.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class Relationship {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both fields are public and mutable alongside their getters.
     */
    public String uid;
    public String groupId;

    public Relationship(String uid, String groupId) {
        this.uid = uid;
        this.groupId = groupId;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getUid() {
        return this.uid;
    }

    @Override
    public String toString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 62458, new Class[0], String.class);
        // For example, uid "12" and groupId "7" give "12|7", and a null field prints as "null".
        return proxy.isSupported ? (String)proxy.result : this.uid + "|" + this.groupId;
    }
}
