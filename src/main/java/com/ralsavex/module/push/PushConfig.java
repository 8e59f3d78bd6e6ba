package com.ralsavex.module.push;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the push SDK, made by {@link #newBuilder(Context)} and handed to
 * {@link PushManager#initialize(Context, PushConfig, boolean)}.
 */
public class PushConfig {

    /**
     * Supplies the HTTP headers the push server requests carry.
     */
    public interface RequestHeader {
        Map<String, String> getHeaders();
    }

    public Context context;
    public boolean debug;
    public String deviceId;
    public String alias;
    public String packageName;
    public String uid;
    public String pushAppId;
    public String xiaomiAppId;
    public String xiaomiAppKey;
    public String oppoAppId;
    public String oppoAppKey;
    public String flymeAppId;
    public String flymeAppKey;
    public String mobAppId;
    public String mobAppKey;
    public String special;
    public String zzChannel;
    public String serviceParam;
    public String serviceExtra;
    public Map<String, String> extraParams;
    public PushInitFilter filter;
    public RequestHeader requestHeader;

    private PushConfig() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final PushConfig config = new PushConfig();

        Builder(Context context) {
            config.context = context;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            PushManager.setDebug(debug);
            return this;
        }

        public Builder setDevicesID(String deviceId) {
            config.deviceId = deviceId;
            return this;
        }

        public Builder setAlias(String alias) {
            config.alias = alias;
            return this;
        }

        public Builder setApplicationId(String packageName) {
            config.packageName = packageName;
            return this;
        }

        public Builder setUid(String uid) {
            config.uid = uid;
            return this;
        }

        public Builder setPushAppId(String pushAppId) {
            config.pushAppId = pushAppId;
            return this;
        }

        public Builder setMiPush(String appId, String appKey) {
            config.xiaomiAppId = appId;
            config.xiaomiAppKey = appKey;
            return this;
        }

        public Builder setOppoPush(String appKey, String appSecret) {
            config.oppoAppId = appKey;
            config.oppoAppKey = appSecret;
            return this;
        }

        public Builder setFlymePush(String appId, String appKey) {
            config.flymeAppId = appId;
            config.flymeAppKey = appKey;
            return this;
        }

        public Builder setMobPush(String appKey, String appSecret) {
            config.mobAppId = appKey;
            config.mobAppKey = appSecret;
            return this;
        }

        public Builder setSpecial(String special) {
            config.special = special;
            return this;
        }

        public Builder setZzChannel(String zzChannel) {
            config.zzChannel = zzChannel;
            return this;
        }

        public Builder setService(String serviceParam, String serviceExtra) {
            config.serviceParam = serviceParam;
            config.serviceExtra = serviceExtra;
            return this;
        }

        public Builder putExtraParam(String key, String value) {
            if (config.extraParams == null) {
                config.extraParams = new HashMap<>();
            }
            config.extraParams.put(key, value);
            return this;
        }

        public Builder setFilter(PushInitFilter filter) {
            config.filter = filter;
            return this;
        }

        public Builder setRequestHeader(RequestHeader requestHeader) {
            config.requestHeader = requestHeader;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
