/*
 * Bundles a parameter's name, its list of ValuesInfo choices and a letter-support flag so they can
 * be passed as one Parcelable. writeToParcel stores the flag as a byte, then the list, then the
 * name, and the Parcel constructor reads them back in that order. writeToParcel and the CREATOR
 * methods first let a Robust patch in changeQuickRedirect answer.
 */
package com.dortefen.ralsavex.vo.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.ValuesInfo;

import java.util.ArrayList;

public class DeliverParamPageVo implements Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private boolean isSupportLetter;
    private ArrayList<ValuesInfo> valuesInfos;
    private String paramName;

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list show here.
	 */
	public DeliverParamPageVo(boolean isSupportLetter,
                              ArrayList<ValuesInfo> valuesInfos, String paramName) {
		super();
		this.isSupportLetter = isSupportLetter;
		this.valuesInfos = valuesInfos;
		this.paramName = paramName;
	}

	public String getParamName() {
		return paramName;
	}

	public ArrayList<ValuesInfo> getValuesInfos() {
		return valuesInfos;
	}

	public boolean isSupportLetter() {
		return isSupportLetter;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}

	public void setSupportLetter(boolean isSupportLetter) {
		this.isSupportLetter = isSupportLetter;
	}

	public void setValuesInfos(ArrayList<ValuesInfo> valuesInfos) {
		this.valuesInfos = valuesInfos;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 33932, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// The flag travels as one byte, 1 for true and 0 for false; reading treats any non-zero
		// byte as true.
		dest.writeByte((byte) (this.isSupportLetter ? 1 : 0));
		dest.writeTypedList(this.valuesInfos);
		dest.writeString(this.paramName);
	}

	public DeliverParamPageVo(Parcel in) {
		this.isSupportLetter = in.readByte() != 0;
		// A null list written by writeTypedList comes back as null, not empty.
		this.valuesInfos = in.createTypedArrayList(ValuesInfo.CREATOR);
		this.paramName = in.readString();
	}

	public static final Creator<DeliverParamPageVo> CREATOR = new Creator() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public Object createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33935, new Class[]{Parcel.class}, Object.class);
			if (result.isSupported) {
				return result.result;
			}
			PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 33933, new Class[]{Parcel.class}, DeliverParamPageVo.class);
			// When neither proxy check is patched, a new object is read from the parcel in write
			// order.
			return typedResult.isSupported ? (DeliverParamPageVo) typedResult.result : new DeliverParamPageVo(source);
		}

		@Override
		public Object[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 33934, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return (Object[]) result.result;
			}
			return new DeliverParamPageVo[size];
		}
	};
}
