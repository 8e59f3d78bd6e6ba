/*
 * Parcelable entry for one selectable payment method: content text, a canSelect flag, type id,
 * title and alert text. writeToParcel writes the five strings in a fixed order, and the Parcel
 * constructor reads them back in that order through CREATOR. Changing one order without the other
 * would put values in the wrong fields. isCanSelect turns the raw canSelect string into a boolean.
 * The non-trivial methods first check PatchProxy for a replacement.
 */
package com.dortefen.ralsavex.vo.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class PayModeSelectPaysVo implements Parcelable {

	public static ChangeQuickRedirect changeQuickRedirect;

	private String payContent;
	/**
	 * Raw flag string; getCanSelect returns it unchanged, while isCanSelect is true only for "1".
	 */
	private String canSelect;
	private String payTypeId;
	private String payTypeTitle;
	private String alertText;

	/**
	 * Reads payContent, canSelect, payTypeId, payTypeTitle, alertText, which is the exact order
	 * writeToParcel uses.
	 */
	public PayModeSelectPaysVo(Parcel in) {
		payContent = in.readString();
		canSelect = in.readString();
		payTypeId = in.readString();
		payTypeTitle = in.readString();
		alertText = in.readString();
	}

	public String getAlertText() {
		return alertText;
	}

	public String getCanSelect() {
		return canSelect;
	}

	public String getPayContent() {
		return payContent;
	}

	public String getPayTypeId() {
		return payTypeId;
	}

	public String getPayTypeTitle() {
		return payTypeTitle;
	}

	public boolean isCanSelect() {
		// Patch point 33704: a patched Boolean replaces the comparison below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33704, new Class[0], Boolean.TYPE);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		// Calling equals on the literal is null-tolerant: null, "0" and "true" all give false, and
		// "1" gives true.
		return "1".equals(canSelect);
	}

	public void setAlertText(String alertText) {
		this.alertText = alertText;
	}

	public void setCanSelect(String canSelect) {
		this.canSelect = canSelect;
	}

	public void setPayContent(String payContent) {
		this.payContent = payContent;
	}

	public void setPayTypeId(String payTypeId) {
		this.payTypeId = payTypeId;
	}

	public void setPayTypeTitle(String payTypeTitle) {
		this.payTypeTitle = payTypeTitle;
	}

	/**
	 * Raw Creator, so createFromParcel and newArray are typed as Object and Object[].
	 */
	public static final Creator<PayModeSelectPaysVo> CREATOR = new Creator() {
		public static ChangeQuickRedirect changeQuickRedirect;
		@Override
		public Object createFromParcel(Parcel in) {
			// Checks patch point 33708 first, then the typed patch point 33706 below, and only
			// then falls back to the Parcel constructor.
			PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33708, new Class[]{Parcel.class}, Object.class);
			if (result.isSupported) {
				return result.result;
			}
			// 第二个补丁点对应按具体类型返回的创建方法
			PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 33706, new Class[]{Parcel.class}, PayModeSelectPaysVo.class);
			return typedResult.isSupported ? (PayModeSelectPaysVo) typedResult.result : new PayModeSelectPaysVo(in);
		}

		@Override
		public Object[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33707, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return (Object[]) result.result;
			}
			// Array of nulls with the requested length.
			return new PayModeSelectPaysVo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Patch point 33705: when it applies, none of the five strings are written here.
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33705, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The order must stay identical to the reads in the Parcel constructor.
		dest.writeString(payContent);
		dest.writeString(canSelect);
		dest.writeString(payTypeId);
		dest.writeString(payTypeTitle);
		dest.writeString(alertText);
	}
}
