/*
 * Lists the kinds of message a server push can carry as a Wire enum numbered 1 to 4. getValue
 * gives the number for encoding and fromValue turns a received number back into a constant,
 * returning null when none matches. The nested adapter looks values up through fromValueTyped, and
 * both its methods first offer the call to PatchProxy.proxy.
 */
package com.ralsavex.im.module.data.pb;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EConstPushMsgtype implements WireEnum {
    // 系统消息
    PUSH_SYS_MSG(1),
    // 私信消息
    PUSH_PERSONAL_MSG(2),
    /**
     * Wire number 3; fromValue maps 3 back to this constant.
     */
    PUSH_RESUME_MSG(3),
    // 支付结果消息
    PUSH_PAY_RESULT_MSG(4),
    ;

    public static ChangeQuickRedirect changeQuickRedirect;
    public static final ProtoAdapter<EConstPushMsgtype> ADAPTER = new ProtoAdapter_EConstPushMsgtype();

    /**
     * Wire number for this push type, returned by getValue.
     */
    private final int value;

    EConstPushMsgtype(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * One case per declared constant; adding a constant without a case here makes its number
     * decode to null.
     */
    public static EConstPushMsgtype fromValue(int value) {
        switch (value) {
            case 1:
                return PUSH_SYS_MSG;
            case 2:
                return PUSH_PERSONAL_MSG;
            case 3:
                return PUSH_RESUME_MSG;
            case 4:
                return PUSH_PAY_RESULT_MSG;
            // Any number other than 1 to 4 yields null.
            default:
                return null;
        }
    }

    /**
     * Adapter used by messages that carry a push type field.
     */
    public static final class ProtoAdapter_EConstPushMsgtype extends EnumAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_EConstPushMsgtype() {
            super(EConstPushMsgtype.class);
        }

        @Override
        public WireEnum fromValue(int value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 47504, new Class[]{Integer.TYPE}, WireEnum.class);
            return proxyResult.isSupported ? (WireEnum) proxyResult.result : fromValueTyped(value);
        }

        /**
         * Typed lookup that the untyped override forwards to.
         */
        public EConstPushMsgtype fromValueTyped(int value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 47503, new Class[]{Integer.TYPE}, EConstPushMsgtype.class);
            return proxyResult.isSupported ? (EConstPushMsgtype) proxyResult.result : EConstPushMsgtype.fromValue(value);
        }
    }

}
