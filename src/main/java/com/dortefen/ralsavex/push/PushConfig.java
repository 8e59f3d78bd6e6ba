/*
 * Holds the settings of the push module and is built through Builder: each setter stores a value
 * and returns the builder, and build() copies the builder's fields into a new PushConfig. The
 * constructor normalizes two values: a null or empty appId becomes an empty string, and a
 * non-positive maxRetries becomes 10. As a side effect, the constructor writes the debug flag into
 * the static PushConstants.DEBUG. The fields are package-private, so classes in this package read
 * them directly. special, zzChannel, extraParams, filter and mOnPushListener are not set by the
 * constructor and stay null unless assigned after construction.
 */
package com.dortefen.ralsavex.push;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.push.core.OnPushMessageListener;
import com.dortefen.ralsavex.push.core.PushConstants;
import com.dortefen.ralsavex.push.core.PushLogger;
import com.dortefen.ralsavex.multipush.PushCallback;
import com.ralsavex.module.push.PushInitFilter;

import java.util.Map;

/**
 * Instances come only from Builder.build, because the constructor is private.
 */
public class PushConfig {

    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    String appId;
    String alias;
    int maxRetries;
    String appKey;
    String host;
    String channelName;
    String serverUrl;
    String region;
    IRequestHeader headerProvider;

    String extraKey1;
    String extraValue1;
    String extraKey2;
    String extraValue2;
    String extraKey3;
    String extraValue3;

    PushCallback pushCallback;
    Map<String, String> customHeaders;

    // Read by PushManager: the device and push ids it registers with, the Xiaomi keys, and the
    // extra request values and filter of the push-type request (all null unless set).
    String deviceId;
    String pushId;
    String xiaomiAppId;
    String xiaomiAppKey;
    String special;
    String zzChannel;
    Map<String, String> extraParams;
    PushInitFilter filter;
    // Read by PushDispatchHandle: when set, it gets the push callbacks instead of the broadcast.
    OnPushMessageListener mOnPushListener;

    private PushConfig(Builder builder) {
        this.context = builder.context;
        // Example: null or "" becomes "", while "abc" stays "abc".
        this.appId = TextUtils.isEmpty(builder.appId) ? "" : builder.appId;
        // Example: 0 or -3 becomes 10, while 5 stays 5.
        this.maxRetries = builder.maxRetries > 0 ? builder.maxRetries : 10;
        this.alias = builder.alias;
        this.appKey = builder.appKey;
        this.host = builder.host;
        this.channelName = builder.channelName;
        this.extraKey1 = builder.extraKey1;
        this.extraValue1 = builder.extraValue1;
        this.extraKey2 = builder.extraKey2;
        this.extraValue2 = builder.extraValue2;
        this.extraKey3 = builder.extraKey3;
        this.extraValue3 = builder.extraValue3;
        this.serverUrl = builder.serverUrl;
        this.region = builder.region;
        this.customHeaders = builder.customHeaders;
        this.pushCallback = builder.pushCallback;

        // This static is overwritten on every build, so the most recently built config sets debug
        // mode for the whole process. That includes false when setDebug was never called.
        PushConstants.DEBUG = builder.debug;

        this.headerProvider = builder.headerProvider;
        this.deviceId = builder.deviceId;
        this.pushId = builder.pushId;
        this.xiaomiAppId = builder.xiaomiAppId;
        this.xiaomiAppKey = builder.xiaomiAppKey;
    }

    /**
     * Returns the PatchProxy result when PatchProxy reports the call as supported; otherwise
     * returns a new Builder for the context.
     */
    public static Builder builder(Context context) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 17763, new Class[]{Context.class}, Builder.class);
        if (proxyResult.isSupported) {
            return (Builder) proxyResult.result;
        }
        return new Builder(context);
    }

    /**
     * Same as {@link #builder(Context)}.
     */
    public static Builder newBuilder(Context context) {
        return builder(context);
    }

    @Keep
    public interface IRequestHeader {
        Map<String, String> requestHeaders();
    }

    /**
     * Mutable and not synchronized. Each build() copies the builder's current field values, so one
     * builder can produce several configs.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final Context context;
        private String appId;
        private String alias;
        private int maxRetries;
        private String appKey;
        private String host;
        private String channelName;
        private String serverUrl;
        private String region;
        private IRequestHeader headerProvider;
        private String extraKey1;
        private String extraValue1;
        private String extraKey2;
        private String extraValue2;
        private String extraKey3;
        private String extraValue3;
        private PushCallback pushCallback;
        private Map<String, String> customHeaders;
        private boolean debug;
        private String deviceId;
        private String pushId;
        private String xiaomiAppId;
        private String xiaomiAppKey;

        private Builder(Context context) {
            this.context = context;
        }

        public PushConfig build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17766, new Class[0], PushConfig.class);
            if (proxyResult.isSupported) {
                return (PushConfig) proxyResult.result;
            }
            return new PushConfig(this);
        }

        public Builder setHeaderProvider(IRequestHeader headerProvider) {
            // A null provider is ignored, and any provider set earlier is kept.
            if (headerProvider != null)
                this.headerProvider = headerProvider;
            return this;
        }

        /**
         * Key and value are stored as given, with no null check; a later call replaces both.
         */
        public Builder setExtraOne(String extraKey1, String extraValue1) {
            this.extraKey1 = extraKey1;
            this.extraValue1 = extraValue1;
            return this;
        }

        public Builder setExtraTwo(String extraKey2, String extraValue2) {
            this.extraKey2 = extraKey2;
            this.extraValue2 = extraValue2;
            return this;
        }

        public Builder setExtraThree(String extraKey3, String extraValue3) {
            this.extraKey3 = extraKey3;
            this.extraValue3 = extraValue3;
            return this;
        }

        /**
         * Takes effect only at build(), which copies the flag into PushConstants.DEBUG.
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * An empty or null alias is still stored, but PushLogger.trace records an Exception so the
         * stack shows where the call came from.
         */
        public Builder setAlias(String alias) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{alias}, this, changeQuickRedirect, false, 17764, new Class[]{String.class}, Builder.class);
            if (proxyResult.isSupported) {
                return (Builder) proxyResult.result;
            }
            this.alias = alias;
            if (TextUtils.isEmpty(alias)) {
                PushLogger.trace("Builder_setAlias", new Exception("alias is empty or null"));
            }
            return this;
        }

        public Builder setHost(String host) {
            this.host = host;
            return this;
        }

        /**
         * Stored in deviceId, which PushConfig passes on unchanged.
         */
        public Builder setDevicesID(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        /**
         * The push app id, sent as "appid" with the push-type request.
         */
        public Builder setPushId(String pushId) {
            this.pushId = pushId;
            return this;
        }

        /**
         * These values go to the Xiaomi fields, not to the builder's appId and appKey, even though
         * the parameter names match those fields.
         */
        public Builder setMiPush(String appId, String appKey) {
            this.xiaomiAppId = appId;
            this.xiaomiAppKey = appKey;
            return this;
        }
    }
}
