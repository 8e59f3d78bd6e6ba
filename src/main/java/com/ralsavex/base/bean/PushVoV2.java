package com.ralsavex.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A received push as handed to the launch and main screens (intent extra "PUSH_VO_KEY"): either a
 * key/value pair (k, v) naming what to open, or a URL; with the push id, the channel it came
 * through and the business that sent it.
 */
public class PushVoV2 implements Parcelable {
    private String k;
    private String v;
    private String url;
    private String pushId;
    private String pushSource;
    private int channel;

    public PushVoV2() {
    }

    protected PushVoV2(Parcel in) {
        k = in.readString();
        v = in.readString();
        url = in.readString();
        pushId = in.readString();
        pushSource = in.readString();
        channel = in.readInt();
    }

    public static final Creator<PushVoV2> CREATOR = new Creator<PushVoV2>() {
        @Override
        public PushVoV2 createFromParcel(Parcel in) {
            return new PushVoV2(in);
        }

        @Override
        public PushVoV2[] newArray(int size) {
            return new PushVoV2[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(k);
        dest.writeString(v);
        dest.writeString(url);
        dest.writeString(pushId);
        dest.writeString(pushSource);
        dest.writeInt(channel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getK() {
        return k;
    }

    public void setK(String k) {
        this.k = k;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPushSource() {
        return pushSource;
    }

    public void setPushSource(String pushSource) {
        this.pushSource = pushSource;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
