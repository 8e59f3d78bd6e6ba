/*
 * Defines the business result codes a response can carry as a Wire enum, pairing each constant
 * with its six-digit wire number. getValue gives the number for encoding and fromValue maps a
 * number back, returning null for numbers with no constant. The nested adapter reaches fromValue
 * through fromValueTyped, and both adapter methods first offer the call to PatchProxy.proxy.
 */
package com.ralsavex.im.module.data.pb;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * 业务返回码定义说明：<br>
 * errorCode的顶位分布如下：
 * 2xx:
 * 请求正常处理 报文无错误
 * 4xx:
 * 客户端错误
 * 4000xx通用错误
 * 5xx:
 * 服务端错误
 * 5000xx通用错误
 */
public enum EConstPBRespCodes implements WireEnum {
    // 正常状态 0x30d40
    PB_RESP_SUCCESS(200000),
    //服务端一般错误 0x7a120
    PB_RESP_SERVER_ERROR(500000),
    //服务端依赖das服务一般错误
    PB_RESP_SERVER_DAS_ERRROR(500100),
    //服务端依赖das服务超时
    PB_RESP_SERVER_DAS_TIMEOUT(500101),
    //服务端依赖das服务-创建匿名会话报错
    PB_RESP_SERVER_DAS_CREATE_ANONYMSESSION(500102),
    //服务端依赖das服务-检查匿名会话
    PB_RESP_SERVER_DAS_CHECK_ANONYMSESSION(500103),
    //服务端依赖umc服务一般错误
    PB_RESP_SERVER_UMC_ERROR(500200),
    //服务端依赖umc服务超时
    PB_RESP_SERVER_UMC_TIMEOUT(500201),
    //服务端依赖antispam一般错误
    PB_RESP_SERVER_ANTISPAM_ERROR(500300),
    //服务端依赖antispam超时
    PB_RESP_SERVER_ANTISPAM_TIMEOUT(500301),
    //依赖router一般错误
    PB_RESP_SERVER_ROUTER_ERROR(500400),
    //依赖router超时
    PB_RESP_SERVER_ROUTER_TIMEOUT(500401),
    //依赖CpC一般错误
    PB_RESP_SERVER_CPC_ERROR(500500),
    //客户端一般错误
    PB_RESP_CLIENT_ERROR(400000),
    //操作不允许
    PB_RESP_CLIENT_OP_NOT_PERMIT(400001),
    //缺少参数
    PB_RESP_CLIENT_LACK_PARAM(400002),
    //需要验证码
    PB_RESP_CLIENT_NEED_VCODE(400003),
    //验证码错误
    PB_RESP_CLIENT_VCODE_WRONG(400004),
    //请求被禁止
    PB_RESP_CLIENT_REQ_FORBID(400005),
    //用户被封禁
    PB_RESP_CLIENT_BLOCKED(400006),
    //短信验证码
    PB_RESP_SMS_CODE(400007),
    //用户未登录
    PB_RESP_CLIENT_NOT_LOGIN(400009),
    /**
     * Constants are not declared in numeric order, so ordinal() differs from the wire number; only
     * getValue should be used for encoding.
     */
    ;
    /**
     * Handed to the PatchProxy.proxy calls in the nested adapter.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared adapter that messages referencing this enum use to read and write it.
     */
    public static final ProtoAdapter<EConstPBRespCodes> ADAPTER = new ProtoAdapter_EConstPBRespCodes();

    /**
     * The number sent on the wire, e.g. 400009 for PB_RESP_CLIENT_NOT_LOGIN.
     */
    private final int value;

    EConstPBRespCodes(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Switch covering each of the 22 declared numbers; a new constant needs a matching case here
     * or its number decodes to null.
     */
    public static EConstPBRespCodes fromValue(int value) {
        switch (value) {
            case 200000:
                return PB_RESP_SUCCESS;
            case 400000:
                return PB_RESP_CLIENT_ERROR;
            case 400001:
                return PB_RESP_CLIENT_OP_NOT_PERMIT;
            case 400002:
                return PB_RESP_CLIENT_LACK_PARAM;
            case 400003:
                return PB_RESP_CLIENT_NEED_VCODE;
            case 400004:
                return PB_RESP_CLIENT_VCODE_WRONG;
            case 400005:
                return PB_RESP_CLIENT_REQ_FORBID;
            case 400006:
                return PB_RESP_CLIENT_BLOCKED;
            case 400007:
                return PB_RESP_SMS_CODE;
            case 400009:
                return PB_RESP_CLIENT_NOT_LOGIN;
            case 500000:
                return PB_RESP_SERVER_ERROR;
            case 500100:
                return PB_RESP_SERVER_DAS_ERRROR;
            case 500101:
                return PB_RESP_SERVER_DAS_TIMEOUT;
            case 500102:
                return PB_RESP_SERVER_DAS_CREATE_ANONYMSESSION;
            case 500103:
                return PB_RESP_SERVER_DAS_CHECK_ANONYMSESSION;
            case 500200:
                return PB_RESP_SERVER_UMC_ERROR;
            case 500201:
                return PB_RESP_SERVER_UMC_TIMEOUT;
            case 500300:
                return PB_RESP_SERVER_ANTISPAM_ERROR;
            case 500301:
                return PB_RESP_SERVER_ANTISPAM_TIMEOUT;
            case 500400:
                return PB_RESP_SERVER_ROUTER_ERROR;
            case 500401:
                return PB_RESP_SERVER_ROUTER_TIMEOUT;
            case 500500:
                return PB_RESP_SERVER_CPC_ERROR;
            // Numbers in a gap, such as 400008 or 500104, have no constant and yield null.
            default:
                return null;
        }
    }

    /**
     * Wire enum adapter whose lookup always ends in EConstPBRespCodes.fromValue unless PatchProxy
     * supplies a result.
     */
    public static final class ProtoAdapter_EConstPBRespCodes extends EnumAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ProtoAdapter_EConstPBRespCodes() {
            super(EConstPBRespCodes.class);
        }

        @Override
        public WireEnum fromValue(int value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 47496, new Class[]{Integer.TYPE}, WireEnum.class);
            return proxyResult.isSupported ? (WireEnum) proxyResult.result : fromValueTyped(value);
        }

        /**
         * Typed lookup; the untyped override above forwards here.
         */
        public EConstPBRespCodes fromValueTyped(int value) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(value)}, this, changeQuickRedirect, false, 47495, new Class[]{Integer.TYPE}, EConstPBRespCodes.class);
            return proxyResult.isSupported ? (EConstPBRespCodes) proxyResult.result : EConstPBRespCodes.fromValue(value);
        }
    }
}
