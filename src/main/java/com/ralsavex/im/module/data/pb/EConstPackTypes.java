/*
 * Names the three kinds of packet, request, response and server push, as a Wire enum numbered 1 to
 * 3. getValue supplies the wire number and fromValue maps a number back, returning null for
 * anything outside 1 to 3. The nested adapter decodes through fromValueTyped, with each of its
 * methods first offering the call to PatchProxy.proxy.
 */
package com.ralsavex.im.module.data.pb;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EConstPackTypes implements WireEnum {
    // request
    PACK_TYPE_REQ(1),
    // response
    PACK_TYPE_RESP(2),
    // 服务器主动推送
    PACK_TYPE_NOTIFY(3),
    ;

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ProtoAdapter<EConstPackTypes> ADAPTER = new ProtoAdapter_EConstPackTypes();

    /**
     * Wire number for this packet type; matches the declaration order here, but encoding should
     * rely on it, not on ordinal().
     */
    private final int value;

    EConstPackTypes(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Values such as 0 or 4 fall to the default and return null, which callers must be ready for.
     */
    public static EConstPackTypes fromValue(int value) {
        switch (value) {
            case 1:
                return PACK_TYPE_REQ;
            case 2:
                return PACK_TYPE_RESP;
            case 3:
                return PACK_TYPE_NOTIFY;
            default:
                return null;
        }
    }

    /**
     * Adapter used wherever a message field holds a packet type.
     */
    public static final class ProtoAdapter_EConstPackTypes extends EnumAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_EConstPackTypes() {
            super(EConstPackTypes.class);
        }

        @Override
        public WireEnum fromValue(int value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 47500, new Class[]{Integer.TYPE}, WireEnum.class);
            return proxyResult.isSupported ? (WireEnum) proxyResult.result : fromValueTyped(value);
        }

        /**
         * Typed lookup reached from the override above; delegates to the enum's own fromValue.
         */
        public EConstPackTypes fromValueTyped(int value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 47499, new Class[]{Integer.TYPE}, EConstPackTypes.class);
            return proxyResult.isSupported ? (EConstPackTypes) proxyResult.result : EConstPackTypes.fromValue(value);
        }
    }
}
