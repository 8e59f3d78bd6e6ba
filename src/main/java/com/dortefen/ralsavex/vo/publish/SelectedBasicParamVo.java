/*
 * Holds one selected parameter value: the parameter id, the chosen value's id and name, and the
 * parameter group id. It is both Parcelable and Serializable. The parcel layout is paramId,
 * valueId, paramGroupId, valueName, which differs from the order the fields are declared in.
 */
package com.dortefen.ralsavex.vo.publish;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SelectedBasicParamVo implements Parcelable, Serializable{
	
	private static final long serialVersionUID = 4291860080506718021L;

	private String paramId;
	
	private String valueName;
	
	private String valueId;
	
	private String paramGroupId;

	public SelectedBasicParamVo() {

	}

	/**
	 * The order must mirror writeToParcel. All four fields are strings, so a mismatch raises no
	 * error and only puts values into the wrong fields.
	 */
	protected SelectedBasicParamVo(Parcel in) {
		this.paramId = in.readString();
		this.valueId = in.readString();
		this.paramGroupId = in.readString();
		this.valueName = in.readString();

	}

	public String getParamGroupId() {
		return paramGroupId;
	}

	public String getParamId() {
		return paramId;
	}
	

	public String getValueId() {
		return valueId;
	}

	public String getValueName() {
		return valueName;
	}
	

	public void setParamGroupId(String paramGroupId) {
		this.paramGroupId = paramGroupId;
	}

	public void setParamId(String paramId) {
		this.paramId = paramId;
	}
	

	public void setValueId(String valueId) {
		this.valueId = valueId;
	}

	public void setValueName(String valueName) {
		this.valueName = valueName;
	}

	@Override
	public String toString() {
		return "SelectedBasicParamVo{" +
				"paramId='" + paramId + '\'' +
				", valueName='" + valueName + '\'' +
				", valueId='" + valueId + '\'' +
				", paramGroupId='" + paramGroupId + '\'' +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any new field must be appended here and read back at the same position in the Parcel
		// constructor.
		dest.writeString(this.paramId);
		dest.writeString(this.valueId);
		dest.writeString(this.paramGroupId);
		dest.writeString(this.valueName);
	}



	/**
	 * Entry point Parcelable uses to turn a Parcel back into an instance through the protected
	 * constructor.
	 */
	public static final Parcelable.Creator<SelectedBasicParamVo> CREATOR = new Parcelable.Creator<SelectedBasicParamVo>() {

		@Override
		public SelectedBasicParamVo createFromParcel(Parcel source) {

			return new SelectedBasicParamVo(source);
		}

		@Override
		public SelectedBasicParamVo[] newArray(int size) {

			return new SelectedBasicParamVo[size];
		}
	};
}
