/*
 * Holds one goods parameter: an id, a title, a required flag and a list of item value objects,
 * with plain getters and setters plus Android Parcel support. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them: id, title, flag byte, then the typed item
 * list. The two must therefore change together. CREATOR is the hook Parcel uses to rebuild
 * instances and arrays.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodsBasicParamVo implements Parcelable, Serializable{

	/**
	 * Fixed so that Java-serialized forms stay readable after the class is rebuilt.
	 */
	private static final long serialVersionUID = -5931725869874038858L;
	private String paramId;
	private String paramTitle;
	private boolean isNotNull;
	private ArrayList<GoodsBasicParamItemVo> paramItemVos;
	
	public GoodsBasicParamVo() {
		
	}
	
	public int describeContents() {
		return 0;
	}

	public String getParamId() {
		return paramId;
	}

	public ArrayList<GoodsBasicParamItemVo> getParamItemVos() {
		return paramItemVos;
	}

	public String getParamTitle() {
		return paramTitle;
	}

	public boolean isNotNull() {
		return isNotNull;
	}

	public void setNotNull(boolean isNotNull) {
		this.isNotNull = isNotNull;
	}

	public void setParamId(String paramId) {
		this.paramId = paramId;
	}

	public void setParamItemVos(ArrayList<GoodsBasicParamItemVo> paramItemVos) {
		this.paramItemVos = paramItemVos;
	}

	public void setParamTitle(String paramTitle) {
		this.paramTitle = paramTitle;
	}

	@Override
	public String toString() {
		return "GoodsBasicParamVo{" +
				"paramId='" + paramId + '\'' +
				", paramTitle='" + paramTitle + '\'' +
				", isNotNull=" + isNotNull +
				", paramItemVos=" + paramItemVos +
				'}';
	}

	protected GoodsBasicParamVo(Parcel in) {
		paramId = in.readString();
		paramTitle = in.readString();
		// The flag travels as a byte: 1 is written for true and 0 for false, and any nonzero byte
		// reads back as true.
		isNotNull = in.readByte() != 0;
		// Items are rebuilt through GoodsBasicParamItemVo.CREATOR, so that class must stay
		// Parcelable; a null list written by writeTypedList reads back as null.
		paramItemVos = in.createTypedArrayList(GoodsBasicParamItemVo.CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(paramId);
		dest.writeString(paramTitle);
		dest.writeByte((byte) (isNotNull ? 1 : 0));
		dest.writeTypedList(paramItemVos);
	}

	public static final Creator<GoodsBasicParamVo> CREATOR = new Creator<GoodsBasicParamVo>() {
		@Override
		public GoodsBasicParamVo createFromParcel(Parcel in) {
			return new GoodsBasicParamVo(in);
		}

		@Override
		public GoodsBasicParamVo[] newArray(int size) {
			return new GoodsBasicParamVo[size];
		}
	};
}
