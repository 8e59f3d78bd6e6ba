/*
 * Carries one label's id, name and display order, and can be passed between Android components
 * either as a Parcelable or through Java serialization. Reading in the Parcel constructor and
 * writing in writeToParcel follow the same field order: disOrder, then lableName, then labelId.
 */
package com.dortefen.ralsavex.vo.publish;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GroupLabelVo implements Parcelable, Serializable{

	private static final long serialVersionUID = -8731336134871547584L;

	/**
	 * 标签id
	 */
	private String labelId;
	
	/**
	 * 标签名称
	 */
	private String lableName;
	
	private int disOrder;
	

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Swapping the two readString
	 * calls would not fail, but would silently exchange the name and the id.
	 */
	protected GroupLabelVo(Parcel in) {
		this.disOrder = in.readInt();
		this.lableName = in.readString();
		this.labelId = in.readString();
	}

	public GroupLabelVo() {

	}

	public int getDisOrder() {
		return disOrder;
	}

	public String getLabelId() {
		return labelId;
	}

	public String getLableName() {
		return lableName;
	}

	public void setDisOrder(int disOrder) {
		this.disOrder = disOrder;
	}

	public void setLabelId(String labelId) {
		this.labelId = labelId;
	}

	public void setLableName(String lableName) {
		this.lableName = lableName;
	}


	@Override
	public String toString() {
		return "GroupLabelVo{" +
				"disOrder=" + disOrder +
				", lableName='" + lableName + '\'' +
				", labelId='" + labelId + '\'' +
				'}';
	}



	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.disOrder);
		dest.writeString(this.lableName);
		dest.writeString(this.labelId);
	}



	/**
	 * Required by Parcelable; it rebuilds single instances through the protected constructor and
	 * creates typed arrays.
	 */
	public static final Parcelable.Creator<GroupLabelVo> CREATOR = new Parcelable.Creator<GroupLabelVo>() {

		@Override
		public GroupLabelVo createFromParcel(Parcel source) {

			return new GroupLabelVo(source);
		}

		@Override
		public GroupLabelVo[] newArray(int size) {

			return new GroupLabelVo[size];
		}
	};

}
