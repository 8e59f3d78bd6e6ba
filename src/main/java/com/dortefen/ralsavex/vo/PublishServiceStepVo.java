/*
 * Carries one step of a service explanation, an icon address and a description, across Android
 * Parcels or Java serialization, with both fields written and read icon first.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 新发布页包邮或者小象保障服务说明
 *
 */
public class PublishServiceStepVo implements Parcelable, Serializable {

	private static final long serialVersionUID = 5864289554876928580L;
	/**
	 * 流程图标
	 */
	private String stepIcon;
	/**
	 * 流程文案描述
	 */
	private String stepDescription;

	/**
	 * Reads stepIcon then stepDescription, the order writeToParcel writes them; since both are
	 * strings, swapping either side would silently swap the two values instead of failing.
	 */
	protected PublishServiceStepVo(Parcel parcel) {
		stepIcon = parcel.readString();
		stepDescription = parcel.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(stepIcon);
		dest.writeString(stepDescription);
	}

	/**
	 * Android finds this field by name when rebuilding steps from a Parcel, including when
	 * PublishServiceVo rebuilds its serviceStep list with createTypedArrayList.
	 */
	public static final Creator<PublishServiceStepVo> CREATOR = new Creator<PublishServiceStepVo>() {
		@Override
		public PublishServiceStepVo createFromParcel(Parcel source) {
			return new PublishServiceStepVo(source);
		}

		@Override
		public PublishServiceStepVo[] newArray(int size) {
			return new PublishServiceStepVo[size];
		}
	};

	public String getStepDescription() {
		return stepDescription;
	}

	public String getStepIcon() {
		return stepIcon;
	}

	public void setStepDescription(String stepDescription) {
		this.stepDescription = stepDescription;
	}

	public void setStepIcon(String stepIcon) {
		this.stepIcon = stepIcon;
	}

	@Override
	public String toString() {
		return "PublishServiceStepVo{" +
				"stepIcon='" + stepIcon + '\'' +
				", stepDescription='" + stepDescription + '\'' +
				'}';
	}
}
