/*
 * Carries the settings that Lego.init copies into the reporting client, and can travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must list the
 * fields in the same order and with the same types, because a Parcel is read back by position.
 * debugMode is not written, so a copy read from a parcel always has it false. Lego.init does not
 * read dataPoolLogEnable, softVersion, appInfo or deviceInfo.
 */
package com.dortefen.lego.clientlog;

import android.text.TextUtils;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.text.StringUtils2;

@Deprecated
public class LegoConfig implements Parcelable {
    /**
     * Parcel readers use this to rebuild a config through the Parcel constructor; newArray only
     * makes an empty array of the requested size.
     */
    public static final Parcelable.Creator<LegoConfig> CREATOR = new Parcelable.Creator<LegoConfig>() {
        @Override
        public LegoConfig createFromParcel(Parcel parcel) {
            return new LegoConfig(parcel);
        }

        @Override
        public LegoConfig[] newArray(int i) {
            return new LegoConfig[i];
        }
    };
    public String appId;
    public String channel;
    public boolean dataPoolLogEnable;
    public boolean debugEnabled;
    /** Whether the host app runs as a debug build; Lego.init does not read it. */
    public boolean debugMode;
    public String deviceId;
    public String deviceQId;
    public boolean enabled;
    public long immediatelyEndTimestamp;
    public double latitude;
    public boolean logEnable;
    public double longitude;
    public String produceId;
    public long removeLatlonEndTimestamp;
    public boolean reportImmediately;
    public boolean requestRemoveLatlon;
    public String sendUrl;
    public String sendUrlOpenClient;
    public String softVersion;
    public String uid;
    /** App description (JSON text) added to every static record and data pool; may be null. */
    public String appInfo;
    /** Device description (JSON text) added like appInfo; may be null. */
    public String deviceInfo;

    public String getUid() {
        return uid;
    }

    /** A config is usable once it names the reporting app. */
    public static boolean isValid(LegoConfig config) {
        // A null config and a null or empty appId both give false.
        return config != null && !TextUtils.isEmpty(config.appId);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * These are the values Java would give the fields anyway. Every string starts null, so uid
     * stays null until it is set, and Lego.init then sends "0".
     */
    public LegoConfig() {
        this.debugEnabled = false;
        this.latitude = 0.0d;
        this.longitude = 0.0d;
        this.enabled = false;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils2.newBuilderWithString("ConfigInfo{appid='");
        StringUtils2.appendStringCharString(builder, this.appId, '\'', ", produceid='");
        StringUtils2.appendStringCharString(builder, this.produceId, '\'', ", channel='");
        StringUtils2.appendStringCharString(builder, this.channel, '\'', ", softVersion='");
        StringUtils2.appendStringCharString(builder, this.softVersion, '\'', ", uid='");
        StringUtils2.appendStringCharString(builder, this.uid, '\'', ", deviceId='");
        StringUtils2.appendStringCharString(builder, this.deviceId, '\'', ", deviceQId='");
        StringUtils2.appendStringCharString(builder, this.deviceQId, '\'', ", logEnable=");
        builder.append(this.logEnable);
        builder.append(", dataPoolLogEnable=");
        builder.append(this.dataPoolLogEnable);
        builder.append(", sendUrlOpenClient='");
        StringUtils2.appendStringCharString(builder, this.sendUrlOpenClient, '\'', ", sendUrl='");
        StringUtils2.appendStringCharString(builder, this.sendUrl, '\'', ", reportImmediately='");
        builder.append(this.reportImmediately);
        builder.append('\'');
        builder.append(", immediatelyEndTimestamp='");
        builder.append(this.immediatelyEndTimestamp);
        builder.append('\'');
        builder.append(", requestRemoveLatlon='");
        builder.append(this.requestRemoveLatlon);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appId);
        parcel.writeString(this.produceId);
        parcel.writeString(this.channel);
        parcel.writeString(this.softVersion);
        parcel.writeString(this.uid);
        parcel.writeString(this.deviceId);
        parcel.writeByte(this.debugEnabled ? (byte) 1 : (byte) 0);
        parcel.writeString(this.deviceQId);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
        parcel.writeByte(this.logEnable ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.dataPoolLogEnable ? (byte) 1 : (byte) 0);
        parcel.writeString(this.sendUrlOpenClient);
        parcel.writeString(this.sendUrl);
        parcel.writeByte(this.reportImmediately ? (byte) 1 : (byte) 0);
        parcel.writeLong(this.immediatelyEndTimestamp);
        parcel.writeLong(this.removeLatlonEndTimestamp);
        parcel.writeByte(this.requestRemoveLatlon ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeString(this.appInfo);
        parcel.writeString(this.deviceInfo);
    }

    public LegoConfig(Parcel parcel) {
        // These defaults are all overwritten by the reads below, and any byte other than 0 reads
        // back as true.
        this.debugEnabled = false;
        this.latitude = 0.0d;
        this.longitude = 0.0d;
        this.enabled = false;
        this.appId = parcel.readString();
        this.produceId = parcel.readString();
        this.channel = parcel.readString();
        this.softVersion = parcel.readString();
        this.uid = parcel.readString();
        this.deviceId = parcel.readString();
        this.debugEnabled = parcel.readByte() != 0;
        this.deviceQId = parcel.readString();
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
        this.logEnable = parcel.readByte() != 0;
        this.dataPoolLogEnable = parcel.readByte() != 0;
        this.sendUrlOpenClient = parcel.readString();
        this.sendUrl = parcel.readString();
        this.reportImmediately = parcel.readByte() != 0;
        this.immediatelyEndTimestamp = parcel.readLong();
        this.removeLatlonEndTimestamp = parcel.readLong();
        this.requestRemoveLatlon = parcel.readByte() != 0;
        this.enabled = parcel.readByte() != 0;
        this.appInfo = parcel.readString();
        this.deviceInfo = parcel.readString();
    }
}
