/*
 * Holds an id, a selection flag kept as a string and a description, and can travel both as a
 * Parcelable and through Java serialization. The Parcel constructor and writeToParcel must keep
 * the same field order. The creator methods, toString and writeToParcel first hand the call to
 * PatchProxy and return its result when it reports support.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;

import java.io.Serializable;

@Keep
public class PublishServiceQualityProblemVo implements Parcelable, Serializable {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Fixed so the serialized form stays compatible as the class changes; altering it makes
	 * previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -3690515913444685168L;

	private String id;
	/**
	 * A string, not a boolean; nothing here interprets its value, so callers decide what counts as
	 * selected.
	 */
	private String isSelected;
	private String description;

	public PublishServiceQualityProblemVo() {
		super();
	}

	/**
	 * Reads id, isSelected and description in the same order writeToParcel writes them; a mismatch
	 * would swap values between fields.
	 */
	public PublishServiceQualityProblemVo(Parcel in) {
		id = in.readString();
		isSelected = in.readString();
		description = in.readString();
	}

	public static final Creator<PublishServiceQualityProblemVo> CREATOR = new Creator<PublishServiceQualityProblemVo>() {
		@Override
		public PublishServiceQualityProblemVo createFromParcel(Parcel in) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 83569, new Class[]{Parcel.class}, PublishServiceQualityProblemVo.class);
			if (result.isSupported) {
				return (PublishServiceQualityProblemVo) result.result;
			}

			return new PublishServiceQualityProblemVo(in);
		}

		@Override
		public PublishServiceQualityProblemVo[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 83570, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return (PublishServiceQualityProblemVo[]) result.result;
			}

			return new PublishServiceQualityProblemVo[size];
		}
	};

	public String getDescription() {
		return description;
	}

	public String getId() {
		return id;
	}

	public String getIsSelected() {
		return isSelected;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIsSelected(String isSelected) {
		this.isSelected = isSelected;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83568, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		// The literal pieces passed to the helpers lay out the text as
		// PublishServiceQualityProblemVo{id='…', isSelected='…', description='…'}, each closing
		// one quoted value and opening the next field's label.
		final StringBuilder sb = StringUtils2.newBuilderWithString("PublishServiceQualityProblemVo{id='");
		StringUtils2.appendStringCharString(sb, id, '\'', ", isSelected='");
		StringUtils2.appendStringCharString(sb, isSelected, '\'', ", description='");
		return StringUtils2.appendStringTwoChars(sb, description, '\'', '}');
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83567, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}

		// Order must match the Parcel constructor.
		dest.writeString(id);
		dest.writeString(isSelected);
		dest.writeString(description);
	}

}
