package com.ralsavex.module.lego4apm.clientlog;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Settings of the Lego4Apm log client: who reports (app, platform, channel, device, version, user),
 * where and how often logs are uploaded, and the switches for debug, console log and location.
 * Built by Lego4ApmUtils through {@link Builder}, read by LegoLogger, and handed to
 * LegoSendAndWriteService as a parcel.
 */
public class LegoConfig implements Parcelable {

    /** Read by the callers' patch checks; nothing here uses it. */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final Parcelable.Creator<LegoConfig> CREATOR = new Parcelable.Creator<LegoConfig>() {
        @Override
        public LegoConfig createFromParcel(Parcel parcel) {
            return new LegoConfig(parcel);
        }

        @Override
        public LegoConfig[] newArray(int size) {
            return new LegoConfig[size];
        }
    };

    public String appName;
    public String platform;
    public String appId;
    public String appVersion;
    public String channel;
    public String deviceId;
    public String uid;
    public String cookieId;
    public String userId;
    public String extendParam;
    public String extendInfo;
    public String backup;
    public String uploadUrl;
    public double latitude;
    public double longitude;
    public boolean enableLog;
    public boolean enableDebug;
    public boolean enableUpload = true;
    public boolean enableEncrypt;
    public boolean testEnvironment;
    public boolean switchImmediate;
    public boolean removeLatLon;
    public long authCountdownEndTime;
    public long uploadInterval;
    public long maxCacheSize;

    public LegoConfig() {
    }

    protected LegoConfig(Parcel in) {
        appName = in.readString();
        platform = in.readString();
        appId = in.readString();
        appVersion = in.readString();
        channel = in.readString();
        deviceId = in.readString();
        uid = in.readString();
        cookieId = in.readString();
        userId = in.readString();
        extendParam = in.readString();
        extendInfo = in.readString();
        backup = in.readString();
        uploadUrl = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        enableLog = in.readByte() != 0;
        enableDebug = in.readByte() != 0;
        enableUpload = in.readByte() != 0;
        enableEncrypt = in.readByte() != 0;
        testEnvironment = in.readByte() != 0;
        switchImmediate = in.readByte() != 0;
        removeLatLon = in.readByte() != 0;
        authCountdownEndTime = in.readLong();
        uploadInterval = in.readLong();
        maxCacheSize = in.readLong();
    }

    /** The write order must match the read order in LegoConfig(Parcel). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(appName);
        dest.writeString(platform);
        dest.writeString(appId);
        dest.writeString(appVersion);
        dest.writeString(channel);
        dest.writeString(deviceId);
        dest.writeString(uid);
        dest.writeString(cookieId);
        dest.writeString(userId);
        dest.writeString(extendParam);
        dest.writeString(extendInfo);
        dest.writeString(backup);
        dest.writeString(uploadUrl);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeByte(enableLog ? (byte) 1 : (byte) 0);
        dest.writeByte(enableDebug ? (byte) 1 : (byte) 0);
        dest.writeByte(enableUpload ? (byte) 1 : (byte) 0);
        dest.writeByte(enableEncrypt ? (byte) 1 : (byte) 0);
        dest.writeByte(testEnvironment ? (byte) 1 : (byte) 0);
        dest.writeByte(switchImmediate ? (byte) 1 : (byte) 0);
        dest.writeByte(removeLatLon ? (byte) 1 : (byte) 0);
        dest.writeLong(authCountdownEndTime);
        dest.writeLong(uploadInterval);
        dest.writeLong(maxCacheSize);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUid() {
        return uid;
    }

    /** A config is usable once it names the reporting app (by id or by name). */
    public static boolean isValid(LegoConfig config) {
        return config != null && (!TextUtils.isEmpty(config.appId) || !TextUtils.isEmpty(config.appName));
    }

    /** Fills a new config step by step; each setter returns this builder. */
    public static class Builder {

        /** Read by the callers' patch checks; nothing here uses it. */
        public static ChangeQuickRedirect changeQuickRedirect;

        public final LegoConfig config = new LegoConfig();

        public Builder setDebugMode(boolean debugMode) {
            config.enableDebug = debugMode;
            return this;
        }

        public Builder setPrintLog(boolean printLog) {
            config.enableLog = printLog;
            return this;
        }

        public Builder setTestEnvironment(boolean testEnvironment) {
            config.testEnvironment = testEnvironment;
            return this;
        }

        /** Whether each log is sent at once instead of waiting for the upload interval. */
        public Builder setSwitchImmediate(boolean switchImmediate) {
            config.switchImmediate = switchImmediate;
            return this;
        }

        /** Absolute time (ms) until which the authorisation countdown runs; 0 for none. */
        public Builder setAuthCountdownEndTime(long endTime) {
            config.authCountdownEndTime = endTime;
            return this;
        }

        public Builder setLocation(double latitude, double longitude) {
            config.latitude = latitude;
            config.longitude = longitude;
            return this;
        }

        /** Whether the coordinates are left out of the reports. */
        public Builder setRemoveLatLon(boolean removeLatLon) {
            config.removeLatLon = removeLatLon;
            if (removeLatLon) {
                config.latitude = 0;
                config.longitude = 0;
            }
            return this;
        }

        public Builder setUploadInterval(long uploadInterval) {
            config.uploadInterval = uploadInterval;
            return this;
        }

        /** The user id defaults to the uid, so LegoLogger reports under the signed-in user. */
        public LegoConfig build() {
            if (config.userId == null) {
                config.userId = config.uid;
            }
            return config;
        }
    }
}
