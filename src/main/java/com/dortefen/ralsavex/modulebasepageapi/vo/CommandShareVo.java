/*
 * Carries an activity id, a URL and a command string between Android components as a Parcelable.
 */
package com.dortefen.ralsavex.modulebasepageapi.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class CommandShareVo implements Parcelable {
	private String activityId;
	private String url;
	private String command;

	public String getActivityId() {
		return activityId;
	}

	public String getCommand() {
		return command;
	}

	public String getUrl() {
		return url;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes the three strings in a fixed order that the Parcel constructor reads back in the
		// same order; reordering either side swaps fields.
		dest.writeString(activityId);
		dest.writeString(url);
		dest.writeString(command);
	}

	public CommandShareVo(Parcel dest) {
		activityId = dest.readString();
		url = dest.readString();
		command = dest.readString();
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	/**
	 * Lets Android rebuild single instances and arrays from a Parcel, handing each record to the
	 * Parcel constructor.
	 */
	public static final Parcelable.Creator<CommandShareVo> CREATOR = new Parcelable.Creator<CommandShareVo>() {
		@Override
		public CommandShareVo createFromParcel(Parcel source) {
			return new CommandShareVo(source);
		}

		@Override
		public CommandShareVo[] newArray(int size) {
			return new CommandShareVo[size];
		}
	};
}
