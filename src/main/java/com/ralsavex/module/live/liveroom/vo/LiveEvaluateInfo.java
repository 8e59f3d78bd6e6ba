/*
 * Carries an evaluation link and its text, and can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle url and content in the same
 * order. CREATOR connects the two when the system rebuilds the object. check reports whether both
 * values are present.
 */
package com.ralsavex.module.live.liveroom.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class LiveEvaluateInfo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String url;
    public String content;

    public boolean check() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60731, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Both url and content must be non-empty.
        return !TextUtils.isEmpty(url) && !TextUtils.isEmpty(content);
    }

    /**
     * Declared as a raw Creator, so its methods use Object types while still producing
     * LiveEvaluateInfo instances.
     */
    public static final Parcelable.Creator<LiveEvaluateInfo> CREATOR = new Parcelable.Creator() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel in) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 60735,
                    new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            // A second PatchProxy check can supply the object; otherwise it is read from the
            // Parcel.
            PatchProxyResult infoResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 60733,
                    new Class[]{Parcel.class}, LiveEvaluateInfo.class);
            return infoResult.isSupported ? (LiveEvaluateInfo) infoResult.result : new LiveEvaluateInfo(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false,
                    60734, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // The array is typed, so callers that cast it to LiveEvaluateInfo[] succeed.
            return new LiveEvaluateInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 60732,
                new Class[]{Parcel.class, int.class}, void.class).isSupported) {
            return;
        }
        // Order is url, then content. The Parcel constructor reads in the same order, and changing
        // only one side would swap or misread the fields.
        dest.writeString(this.url);
        dest.writeString(this.content);
    }

    /**
     * No-argument constructor for building an instance other than from a Parcel.
     */
    public LiveEvaluateInfo() {
    }

    public LiveEvaluateInfo(Parcel in) {
        this.url = in.readString();
        this.content = in.readString();
    }

}
