/*
 * Generic form of the reply wrapper. A subclass supplies only the Wire ProtoAdapter for its
 * message type, and decode, toString and getResponseVo all work on the decoded value of type T.
 */
package com.ralsavex.im.module.api.respmsg;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

public abstract class BaseResponseVo<T> extends BaseRespDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private T respVo;

    @Override
    public boolean decode(byte[] respData) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{respData}, this, changeQuickRedirect, false, 46358, new Class[]{byte[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }

        // Null input reports success with respVo left null, so getResponseVo returns null and
        // toString returns "".
        if(respData == null) return true;
        try {
            // getAdapter is called again on every decode. An IOException is only printed, and
            // respVo keeps whatever it held before.
            respVo = getAdapter().decode(respData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null != respVo;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 46359, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        if (respVo != null) {
            return respVo.toString();
        }
        return "";
    }

    /**
     * Null before a successful decode, or after a decode of null input on a fresh object.
     */
    public T getResponseVo() {
        return respVo;
    }

    public abstract ProtoAdapter<T> getAdapter();
}
