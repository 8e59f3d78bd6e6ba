package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message as it travels in an Intent ("PUSH_VO_KEY"): k is the target type, v its value,
 * url an optional web address, pushSource where the push came from. Parcelable counterpart of
 * {@link PushVo}.
 */
public class PushVoV2 extends PushVo implements Parcelable {

    private String url;

    public PushVoV2() {
    }

    protected PushVoV2(Parcel in) {
        setK(in.readString());
        setV(in.readString());
        url = in.readString();
        setPushSource(in.readString());
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getK());
        dest.writeString(getV());
        dest.writeString(url);
        dest.writeString(getPushSource());
    }

    @Override
    public int describeContents() {
        return 0;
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
}
