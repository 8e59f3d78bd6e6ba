/*
 * Parcelable holder for three strings describing one payment-mode info item: a picture, an id and
 * a count. writeToParcel writes infoPic, infoId and infoCount in that order, and the Parcel
 * constructor reads them back in the same order. CREATOR calls that constructor, so the write and
 * read sequences must change together or the fields will shift. Each method first checks
 * PatchProxy for a replacement.
 */
package com.dortefen.ralsavex.vo.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PayModeInfoDataVo implements Parcelable {

	public static ChangeQuickRedirect changeQuickRedirect;
	private String infoPic;
	private String infoId;
	private String infoCount;

	/**
	 * Only constructor, so instances come from a Parcel; each readString must match the
	 * writeString order in writeToParcel.
	 */
	public PayModeInfoDataVo(Parcel in) {
		infoPic = in.readString();
		infoId = in.readString();
		infoCount = in.readString();
	}

	public String getInfoCount() {
		return infoCount;
	}

	public String getInfoId() {
		return infoId;
	}

	public String getInfoPic() {
		return infoPic;
	}

	public void setInfoCount(String infoCount) {
		this.infoCount = infoCount;
	}

	public void setInfoId(String infoId) {
		this.infoId = infoId;
	}

	public void setInfoPic(String infoPic) {
		this.infoPic = infoPic;
	}

	/**
	 * Creator returned as a raw Parcelable.Creator, so its methods return Object and Object[].
	 */
	public static final Parcelable.Creator<PayModeInfoDataVo> CREATOR = new Parcelable.Creator() {
		public static ChangeQuickRedirect changeQuickRedirect;
		@Override
		public Object createFromParcel(Parcel in) {
			// Patch point 33703 covers the Object-returning form; if it does not apply, 33701
			// covers the typed form below.
			PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33703, new Class[]{Parcel.class}, Object.class);
			if (result.isSupported) {
				return result.result;
			}
			// 第二个补丁点对应按具体类型返回的创建方法
			PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33701, new Class[]{Parcel.class}, PayModeInfoDataVo.class);
			// With no patch, it builds the object from the parcel, which consumes three strings.
			return typedResult.isSupported ? (PayModeInfoDataVo) typedResult.result : new PayModeInfoDataVo(in);
		}

		@Override
		public Object[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33702, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return (Object[]) result.result;
			}
			// Returns an array of nulls with length size, as the Parcelable contract expects.
			return new PayModeInfoDataVo[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because only strings are written and no file descriptors are included.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Patch point 33700: a patched version writes nothing from this body.
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33700, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		dest.writeString(infoPic);
		dest.writeString(infoId);
		dest.writeString(infoCount);
	}
}
