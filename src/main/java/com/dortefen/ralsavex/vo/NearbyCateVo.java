/*
 * Holds an id, a name, a sub-name and a selected flag, and lets Android pass it between components
 * as a Parcel. writeToParcel flattens the four fields and CREATOR rebuilds an instance through the
 * Parcel constructor, so both sides must stay in step whenever a field is added.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class NearbyCateVo implements Parcelable {
	private String cateId;
	private String cateName;
	private String subName;
	/**
	 * A new instance starts unselected until setSelected is called.
	 */
	private boolean selected = false;

	public NearbyCateVo() {
	}

	/**
	 * Reads must follow the exact order writeToParcel uses: cateId, cateName, the selected
	 * byte, then subName.
	 */
	protected NearbyCateVo(Parcel in) {
		cateId = in.readString();
		cateName = in.readString();
		// Any nonzero byte reads back as true, matching the 1 or 0 written for selected.
		selected = in.readByte() != 0;
		subName = in.readString();
	}

	public void setCateId(String cateId) {
		this.cateId = cateId;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	public String getCateId() {
		return cateId;
	}

	public String getCateName() {
		return cateName;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel carries no special objects such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(cateId);
		dest.writeString(cateName);
		dest.writeByte((byte) (selected ? 1 : 0));
		dest.writeString(subName);
	}

	/**
	 * Android looks this field up by name to rebuild instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<NearbyCateVo> CREATOR = new Creator<NearbyCateVo>() {

		@Override
		public NearbyCateVo[] newArray(int size) {
			return new NearbyCateVo[size];
		}

		@Override
		public NearbyCateVo createFromParcel(Parcel source) {
			return new NearbyCateVo(source);
		}
	};

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
