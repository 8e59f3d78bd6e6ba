/*
 * Carries a notification result made of a type string, an int result code and a data string, and
 * can pass it between Android components as a Parcelable. writeToParcel writes the three fields in
 * a fixed order, and the Parcel constructor reads them back in that same order. CREATOR builds
 * instances and arrays for the framework. Each overridden method first gives a Robust patch the
 * chance to replace it.
 */
package com.dortefen.ralsavex.vo.webview;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class WebViewNotifyResult implements Parcelable {
    public String type;
    public int resultCode;
    public String resultData;

    /**
     * Makes an empty result whose public fields the caller then assigns. Strings start null and
     * resultCode starts at 0.
     */
    public WebViewNotifyResult() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 34135, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // This order of string, int, string must match the reads in the Parcel constructor.
        // Swapping two lines makes later reads take the wrong slot.
        dest.writeString(type);
        dest.writeInt(resultCode);
        dest.writeString(resultData);
    }

    public WebViewNotifyResult(Parcel in) {
        type = in.readString();
        resultCode = in.readInt();
        resultData = in.readString();
    }

    public static final Parcelable.Creator<WebViewNotifyResult> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            // A patch is checked twice, first with an Object return type and then with the typed
            // one. Only if neither replies is the object built from the Parcel.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 34138, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 34136, new Class[]{Parcel.class}, WebViewNotifyResult.class);
            return typedResult.isSupported ? (WebViewNotifyResult) typedResult.result : new WebViewNotifyResult(in);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 34137, new Class[]{Integer.TYPE}, Object[].class);
            if (result.isSupported) {
                return (Object[]) result.result;
            }
            // The array's elements are all null, and the framework fills them.
            return new WebViewNotifyResult[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
