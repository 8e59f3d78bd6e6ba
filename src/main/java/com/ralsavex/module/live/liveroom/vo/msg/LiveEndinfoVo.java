/*
 * Carries the text and buttons of a live-end overlay between Android components as a Parcelable.
 * writeToParcel writes the business type, description and button list, and the Parcel constructor
 * reads them back in that same order. The nested LiveEndButton does the same for its name and jump
 * link. Both classes expose their data only through getters.
 */
package com.ralsavex.module.live.liveroom.vo.msg;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

/**
 * 通用直播结束蒙层文案
 */
@Keep
public class LiveEndinfoVo implements Parcelable, Cloneable {
	private String busiType;

	private String liveEndDesc;

	private List<LiveEndButton> buttonList;

	/**
	 * Reads must stay in the order writeToParcel writes, or fields receive each other's values.
	 */
	public LiveEndinfoVo(Parcel in) {
		busiType = in.readString();
		liveEndDesc = in.readString();
		// Reads the list written by writeTypedList through the button CREATOR; a null list written
		// there comes back as null.
		buttonList = in.createTypedArrayList(LiveEndButton.CREATOR);
	}

	/**
	 * Parcel builds instances and arrays of this class through this static CREATOR.
	 */
	public static final Creator<LiveEndinfoVo> CREATOR = new Creator<LiveEndinfoVo>() {
		@Override
		public LiveEndinfoVo createFromParcel(Parcel in) {
			return new LiveEndinfoVo(in);
		}

		@Override
		public LiveEndinfoVo[] newArray(int size) {
			return new LiveEndinfoVo[size];
		}
	};

	public String getBusiType() {
		return busiType;
	}

	public List<LiveEndButton> getButtonList() {
		return buttonList;
	}

	public String getLiveEndDesc() {
		return liveEndDesc;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(busiType);
		dest.writeString(liveEndDesc);
		dest.writeTypedList(buttonList);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Keep
	public static class LiveEndButton implements Parcelable, Cloneable {

		private String name;

		private String jumpUrl;

		/**
		 * Mirrors writeToParcel: name first, then jumpUrl.
		 */
		public LiveEndButton(Parcel in) {
			name = in.readString();
			jumpUrl = in.readString();
		}

		public static final Creator<LiveEndButton> CREATOR = new Creator<LiveEndButton>() {
			@Override
			public LiveEndButton createFromParcel(Parcel in) {
				return new LiveEndButton(in);
			}

			@Override
			public LiveEndButton[] newArray(int size) {
				return new LiveEndButton[size];
			}
		};

		public String getJumpUrl() {
			return jumpUrl;
		}

		public String getName() {
			return name;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(name);
			dest.writeString(jumpUrl);
		}

		@Override
		public int describeContents() {
			return 0;
		}
	}
}
