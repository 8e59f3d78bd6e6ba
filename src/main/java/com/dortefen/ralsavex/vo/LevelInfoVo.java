/*
 * Parcelable holder of a level image URL and a jump URL. writeToParcel writes levelImgUrl and then
 * jumpUrl, and the Parcel constructor reads them back in that same order. There is no no-arg
 * constructor and no setter, so in this code instances come only from a Parcel via CREATOR.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class LevelInfoVo implements Parcelable {
	public static ChangeQuickRedirect changeQuickRedirect;
	private String levelImgUrl;
	private String jumpUrl;
	
	/**
	 * Must read in the same order writeToParcel writes; swapping the two reads would swap the two
	 * URLs.
	 */
	public LevelInfoVo(Parcel in) {
		levelImgUrl = in.readString();
		jumpUrl = in.readString();
	}

	public String getJumpUrl() {
		return jumpUrl;
	}

	public String getLevelImgUrl() {
		return levelImgUrl;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// If a patch handles the write, nothing is written here, and the patch must keep the field
		// order the constructor expects.
		if(PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 32747, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported)
			return;
		dest.writeString(levelImgUrl);
		dest.writeString(jumpUrl);
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written to the parcel.
		return 0;
	}

	/**
	 * Used by Android to rebuild and to size arrays of LevelInfoVo; each method lets a Robust
	 * patch answer first.
	 */
	public static final Creator<LevelInfoVo> CREATOR = new Creator() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public Object createFromParcel(Parcel in) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 32750, new Class[]{Parcel.class}, Object.class);
			if (proxy.isSupported) {
				return proxy.result;
			}
			PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 32748, new Class[]{Parcel.class}, LevelInfoVo.class);
			if (proxy2.isSupported) {
				return (LevelInfoVo) proxy2.result;
			}
			return new LevelInfoVo(in);
		}

		@Override
		public Object[] newArray(int size) {
			PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 32749, new Class[]{Integer.TYPE}, Object[].class);
			if (proxy.isSupported) {
				return (Object[]) proxy.result;
			}
			return new LevelInfoVo[size];
		}
	};
	
}
