/*
 * One step of a published service, holding an icon and a description string, that can move between
 * Android components as a Parcel or through Java serialization. writeToParcel writes the icon
 * first and then the description. The Parcel constructor reads them back in that same order.
 * CREATOR builds instances from a parcel through that constructor.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;

@Keep
public class PublishServiceStepVo implements Parcelable, Serializable {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	private static final long serialVersionUID = 5864289554876928580L;
	private String stepIcon; //步骤icon
	private String stepDescription;  //步骤描述
	
	/**
	 * Reads the fields in the order writeToParcel writes them; swapping either side would put the
	 * description into the icon field.
	 */
	public PublishServiceStepVo(Parcel in) {
		this.stepIcon = in.readString();
		this.stepDescription = in.readString();
	}
	
	@Override
	public int describeContents() {
		// Returns 0 because the object holds no file descriptors.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int i) {
		if (PatchProxy.proxy(new Object[]{dest, i}, this, changeQuickRedirect, false, 49663,
				new Class[]{Parcel.class, int.class}, void.class).isSupported) {
			return;
		}
		dest.writeString(this.stepIcon);
		dest.writeString(this.stepDescription);
	}
	
	/**
	 * Android reads this static field to rebuild instances from a parcel; a patch that supports
	 * createFromParcel may return its own object instead.
	 */
	public static final Creator<PublishServiceStepVo> CREATOR = new Creator<PublishServiceStepVo>() {
		@Override
		public PublishServiceStepVo createFromParcel(Parcel option) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{option}, this, changeQuickRedirect, false, 49665,
					new Class[]{Parcel.class}, PublishServiceStepVo.class);
			if (result.isSupported) {
				return (PublishServiceStepVo) result.result;
			}
			return new PublishServiceStepVo(option);
		}
		
		@Override
		public PublishServiceStepVo[] newArray(int size) {
			return new PublishServiceStepVo[size];
		}
	};
	
	public String getStepIcon() {
		return stepIcon;
	}
	
	public void setStepIcon(String stepIcon) {
		this.stepIcon = stepIcon;
	}
	
	public String getStepDescription() {
		return stepDescription;
	}
	
	public void setStepDescription(String stepDescription) {
		this.stepDescription = stepDescription;
	}
	
	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 49664,
				new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return "PublishServiceStepVo{" +
				"stepIcon='" + stepIcon + '\'' +
				", stepDescription='" + stepDescription + '\'' +
				'}';
	}
	
}
