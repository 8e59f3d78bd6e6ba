/*
 * Parcelable wrapper around one public string field, desc. writeToParcel writes it and the Parcel
 * constructor reads it back, with CREATOR calling that constructor. Each patchable method first
 * calls PatchProxy.proxy and returns its result when isSupported is set.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class TextInfo implements Parcelable {
	/**
	 * Static and shared by all instances; it is passed into every PatchProxy call in this class,
	 * including those inside CREATOR.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 差异化文案
	 */

	public String desc;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83621, new Class[]{Parcel.class,Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// desc is the only value in the parcel, and the Parcel constructor reads exactly this one
		// string back; null round-trips as null.
		dest.writeString(this.desc);
	}

	public TextInfo() {
	}

	public TextInfo(Parcel in) {
		this.desc = in.readString();
	}

	/**
	 * createFromParcel defers to the Parcel constructor; newArray only allocates an empty typed
	 * array of the given size.
	 */
	public static final Parcelable.Creator<TextInfo> CREATOR = new Parcelable.Creator<TextInfo>() {
		@Override
		public TextInfo createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83622, new Class[]{Parcel.class}, TextInfo.class);
			if (result.isSupported) {
				return (TextInfo) result.result;
			}
			return new TextInfo(source);
		}

		@Override
		public TextInfo[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83623, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return (TextInfo[]) result.result;
			}
			return new TextInfo[size];
		}
	};
}
