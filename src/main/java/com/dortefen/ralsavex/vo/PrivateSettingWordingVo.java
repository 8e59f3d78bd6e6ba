/*
 * Wording for a private-or-public setting view: cell titles, descriptions, button titles and a
 * view title, plus an int isHighlight flag. isSelected and isOpenPhone are exact opposites derived
 * from that flag. The only declared constructor takes a Parcel, and no setters exist. Parceling
 * writes the strings in a fixed order that differs from the field declaration order, and the
 * Parcel constructor must mirror it.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class PrivateSettingWordingVo implements Parcelable {

	private int isHighlight;
	private String privateCellDesc;
	private String privateCellTitle;
	private String privateButtonTitle;
	private String publicCellDesc;
	private String publicCellTitle;
	private String publicButtonTitle;
	private String settingViewTitle;

	public int getIsHighlight() {
		return isHighlight;
	}

	public String getPrivateButtonTitle() {
		return privateButtonTitle;
	}

	public String getPrivateCellDesc() {
		return privateCellDesc;
	}

	public String getPrivateCellTitle() {
		return privateCellTitle;
	}

	public String getPublicButtonTitle() {
		return publicButtonTitle;
	}

	public String getPublicCellDesc() {
		return publicCellDesc;
	}

	public String getPublicCellTitle() {
		return publicCellTitle;
	}

	public String getSettingViewTitle() {
		return settingViewTitle;
	}

	/**
	 * With isHighlight 1, isSelected is true and isOpenPhone is false; 0, 2 or any other value
	 * gives the reverse.
	 */
	public boolean isOpenPhone() {
		return isHighlight != 1;
	}

	public boolean isSelected() {
		return isHighlight == 1;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// Order here is descriptions and cell titles, then settingViewTitle, then the two button
		// titles; reading in another order would shift strings into the wrong fields.
		dest.writeInt(isHighlight);
		dest.writeString(privateCellDesc);
		dest.writeString(privateCellTitle);
		dest.writeString(publicCellDesc);
		dest.writeString(publicCellTitle);
		dest.writeString(settingViewTitle);
		dest.writeString(privateButtonTitle);
		dest.writeString(publicButtonTitle);
	}

	protected PrivateSettingWordingVo(Parcel in) {
        // Mirrors writeToParcel field for field; both must change together.
        isHighlight = in.readInt();
        privateCellDesc = in.readString();
        privateCellTitle = in.readString();
        publicCellDesc = in.readString();
        publicCellTitle = in.readString();
        settingViewTitle = in.readString();
        privateButtonTitle = in.readString();
        publicButtonTitle = in.readString();
    }

	public static final Creator<PrivateSettingWordingVo> CREATOR = new Creator<PrivateSettingWordingVo>() {
		@Override
		public PrivateSettingWordingVo createFromParcel(Parcel in) {
			return new PrivateSettingWordingVo(in);
		}

		@Override
		public PrivateSettingWordingVo[] newArray(int size) {
			return new PrivateSettingWordingVo[size];
		}
	};
}
