/*
 * Carries the connection and identity values used to log in to the IM server, filled through
 * chained setters on LoginParamsBuilder or a pre-filled AnonymousBuilder. isValid accepts either a
 * real user, meaning a positive uid with a non-empty ppu, or the anonymous uid with no ppu, and in
 * both cases also needs a client type, client version and device id. getAppVersionForImSdk
 * rewrites an app version by adding 100 to its leading number, and deepClone copies all eight
 * fields into a new object.
 */
package com.ralsavex.im.sdk.core.model;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import im.support.StringUtils2;
import app.util.impl.UtilRegistry;

import java.io.Serializable;

public class LoginParams implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 1757027513012820871L;
    /**
     * im服务器地址
     */
    private String ip;
    /**
     * im端口
     */
    private int port;
    /**
     * 当前客户端类型
     */
    private int clientType;
    /**
     * app版本号
     */
    private String clientVersion;
    /**
     * 用户信息
     */
    private long uid;
    /**
     * 记录用户信息
     */
    private String ppu;
    /**
     * 设备ID
     */
    private String deviceId;

    /**
     * 连接描述
     */
    private String connectDescription;

    /**
     * Private so instances come only from the builders or deepClone.
     */
    private LoginParams() {
    }

    public static LoginParamsBuilder createBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48158, new Class[0], LoginParamsBuilder.class);
        if (result.isSupported) {
            return (LoginParamsBuilder) result.result;
        } else {
            return new LoginParamsBuilder();
        }
    }

    public static AnonymousBuilder createAnonymousBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48159, new Class[0], AnonymousBuilder.class);
        if (result.isSupported) {
            return (AnonymousBuilder) result.result;
        } else {
            return new AnonymousBuilder();
        }
    }

    /**
     * The fixed uid that isValid accepts without a ppu, and that AnonymousBuilder fills in.
     */
    public static long anonymousUid() {
        return 10000L;
    }

    public static String getAppVersionForImSdk(@Nullable String appVersion) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{appVersion}, null, changeQuickRedirect, true, 48160, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // A null version is read as "1.0.0", giving "101.0.0".
            if (appVersion == null) {
                appVersion = "1.0.0";
            }
            int index = appVersion.indexOf('.');
            // A version without a dot ignores its digits: "7" gives "100.0.0", not "107".
            if (-1 == index) {
                return "100.0.0";
            } else {
                // Adds 100 to the text before the first dot and keeps the rest: "8.2.1" becomes
                // "108.2.1", "12.0" becomes "112.0".
                return (UtilRegistry.getParseUtil().parseInt(appVersion.substring(0, index)) + 100) + appVersion.substring(index);
            }
        }
    }

    public LoginParams deepClone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48161, new Class[0], LoginParams.class);
        if (result.isSupported) {
            return (LoginParams) result.result;
        } else {
            // Copies every field one by one; the String fields are immutable, so sharing their
            // references keeps the copy independent.
            LoginParams params = new LoginParams();
            params.ip = this.ip;
            params.port = this.port;
            params.clientType = this.clientType;
            params.uid = this.uid;
            params.clientVersion = this.clientVersion;
            params.deviceId = this.deviceId;
            params.ppu = this.ppu;
            params.connectDescription = this.connectDescription;
            return params;
        }
    }

    public int getClientType() {
        return clientType;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getConnectDescription() {
        return connectDescription;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getPpu() {
        return ppu;
    }

    public long getUid() {
        return uid;
    }

    public boolean isValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48162, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            // A positive uid with a non-empty ppu passes at once, so uid 10000 with a ppu also
            // passes here. Otherwise only uid 10000 with a null or empty ppu gets through; uid 0,
            // or uid 5 with an empty ppu, returns false.
            if (!(uid > 0L && ppu != null && !ppu.isEmpty())) {
                if (!(uid == anonymousUid() && (ppu == null || ppu.isEmpty()))) {
                    return false;
                }
            }
            // Checked for both identity cases: clientType must be positive and clientVersion and
            // deviceId must not be empty by StringUtils2.isEmptyString. ip, port and
            // connectDescription are not checked.
            return (clientType > 0 && !StringUtils2.isEmptyString(clientVersion) && !StringUtils2.isEmptyString(deviceId));
        }
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setConnectDescription(String connectDescription) {
        this.connectDescription = connectDescription;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setPpu(String ppu) {
        this.ppu = ppu;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public static class LoginParamsBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Each with method sets a field on this object and returns the builder for chaining;
         * callers read the result from params, which stays the same object across calls.
         */
        public LoginParams params;

        public LoginParamsBuilder() {
            params = new LoginParams();
        }

        public LoginParamsBuilder withClientType(int clientType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(clientType)}, this, changeQuickRedirect, false, 48176, new Class[]{Integer.TYPE}, LoginParamsBuilder.class);
            if (result.isSupported) {
                return (LoginParamsBuilder) result.result;
            } else {
                params.setClientType(clientType);
                return this;
            }
        }

        public LoginParamsBuilder withClientVersion(String clientVersion) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{clientVersion}, this, changeQuickRedirect, false, 48171, new Class[]{String.class}, LoginParamsBuilder.class);
            if (result.isSupported) {
                return (LoginParamsBuilder) result.result;
            } else {
                params.setClientVersion(clientVersion);
                return this;
            }
        }

        public LoginParamsBuilder withConnectDescription(String connectDescription) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{connectDescription}, this, changeQuickRedirect, false, 48177, new Class[]{String.class}, LoginParamsBuilder.class);
            if (result.isSupported) {
                return (LoginParamsBuilder) result.result;
            } else {
                params.setConnectDescription(connectDescription);
                return this;
            }
        }

        public LoginParamsBuilder withDeviceId(String deviceId) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{deviceId}, this, changeQuickRedirect, false, 48172, new Class[]{String.class}, LoginParamsBuilder.class);
            if (result.isSupported) {
                return (LoginParamsBuilder) result.result;
            } else {
                params.setDeviceId(deviceId);
                return this;
            }
        }

        public LoginParamsBuilder withIp(String ip) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{ip}, this, changeQuickRedirect, false, 48174, new Class[]{String.class}, LoginParamsBuilder.class);
            if (result.isSupported) {
                return (LoginParamsBuilder) result.result;
            } else {
                params.setIp(ip);
                return this;
            }
        }

        public LoginParamsBuilder withPort(int port) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(port)}, this, changeQuickRedirect, false, 48175, new Class[]{Integer.TYPE}, LoginParamsBuilder.class);
            if (result.isSupported) {
                return (LoginParamsBuilder) result.result;
            } else {
                params.setPort(port);
                return this;
            }
        }

        public LoginParamsBuilder withPpu(String ppu) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{ppu}, this, changeQuickRedirect, false, 48173, new Class[]{String.class}, LoginParamsBuilder.class);
            if (result.isSupported) {
                return (LoginParamsBuilder) result.result;
            } else {
                params.setPpu(ppu);
                return this;
            }
        }

        public LoginParamsBuilder withUid(long uid) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(uid)}, this, changeQuickRedirect, false, 48170, new Class[]{Long.TYPE}, LoginParamsBuilder.class);
            if (result.isSupported) {
                return (LoginParamsBuilder) result.result;
            } else {
                params.setUid(uid);
                return this;
            }
        }
    }

    public static class AnonymousBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public LoginParamsBuilder builder;
        /**
         * Pre-fills the anonymous uid and an empty ppu so the identity part of isValid passes;
         * client type, version and device id must still be set through builder.
         */
        public AnonymousBuilder() {
            builder = LoginParams.createBuilder();
            builder.withUid(anonymousUid());
            builder.withPpu("");
        }
    }
}
