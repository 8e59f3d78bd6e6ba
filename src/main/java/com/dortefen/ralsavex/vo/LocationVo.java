/*
 * Extends the base location value with an accuracy and a coordinate type, and carries both through
 * Android Parcels and Java serialization. The fields are read back from a Parcel in the same order
 * they are written, after the base class's own fields.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LocationVo extends com.ralsavex.baselib.module.base.LocationVo  implements Parcelable, Serializable {

	private static final long serialVersionUID = -4119098929737002168L;

	public static final String LONGITUDE_DOUBLE = "ZHUANGZHUANG_LONGITUDE_DATA_DOUBLE";

	public static final String LATITUDE_DOUBLE = "ZHUANGZHUANG_LATITUDE_DATA_DOUBLE";

	public static final String LONGITUDE_TIME = "ZHUANGZHUANG_LONGITUDE_TIME";

	private float accuracy;
	private int coordinateType;

	public static long lastGetLocationTime = 0;

	public LocationVo() {
		super();
	}

	protected LocationVo(Parcel in) {
		// The base fields come first in the Parcel, so they must be read before accuracy and
		// coordinateType, or every value would be misread.
		super(in);
		accuracy = in.readFloat();
		coordinateType = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeFloat(accuracy);
		dest.writeInt(coordinateType);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
	 */
	public static final Creator<LocationVo> CREATOR = new Creator<LocationVo>() {
		@Override
		public LocationVo createFromParcel(Parcel parcel) {
			return new LocationVo(parcel);
		}

		@Override
		public LocationVo[] newArray(int i) {
			return new LocationVo[i];
		}
	};

	public float getAccuracy() {
		return accuracy;
	}

	public void setAccuracy(float accuracy) {
		this.accuracy = accuracy;
	}

	public int getCoordinateType() {
		return coordinateType;
	}

	public String getCoordinateTypeReadable() {
		String res;
		// Only 0 and 1 have names; any other value, such as 5, is returned as its digits, "5".
		switch (coordinateType) {
		case 0:
			res = "wgs84";
			break;
		case 1:
			res = "gcj02";
			break;
		default:
			res = coordinateType + "";
		}
		return res;
	}

	public void setCoordinateType(int coordinateType) {
		this.coordinateType = coordinateType;
	}
}
