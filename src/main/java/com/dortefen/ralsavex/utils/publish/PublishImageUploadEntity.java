/*
 * Holds the state of one image being uploaded for a publish: local path, upload and result URLs,
 * size, token, checksum, error code and progress. It can be passed between Android components as a
 * Parcelable. The protected constructor reads the ten fields back in exactly the order
 * writeToParcel writes them.
 */
package com.dortefen.ralsavex.utils.publish;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishImageUploadEntity implements Parcelable {

	private String url;
	private String localImagePath;
	private String upLoadUrl;
	private int width;
	private int height;
	/**
	 * Starts true for new objects; for parcelled objects the constructor restores the value that
	 * was written.
	 */
	private boolean needUpload = true;
	private String token;
	/**
	 * A value of 1 marks a failed upload, as tested by isUploadFail.
	 */
	private int errCode;
	private double progress;
	private String md5;

	public double getProgress() {
		return progress;
	}

	public String getUpLoadUrl() {
		return upLoadUrl;
	}

	public String getLocalImagePath() {
		return localImagePath;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getErrCode() {
		return errCode;
	}

	public String getMd5() {
		return md5;
	}

	public String getToken() {
		return token;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Only error code 1 counts as a failure; 0 and every other code return false.
	 */
	public boolean isUploadFail() {
		return getErrCode() == 1;
	}

	public void setProgress(double progress) {
		this.progress = progress;
	}

	/** Upload progress from 0 to 1; the same field as setProgress. */
	public void setPer(double per) {
		this.progress = per;
	}

	public void setLocalImagePath(String localImagePath) {
		this.localImagePath = localImagePath;
	}

	public void setUpLoadUrl(String upLoadUrl) {
		this.upLoadUrl = upLoadUrl;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Required by Parcelable to rebuild instances. createFromParcel goes through the protected
	 * Parcel constructor, and newArray returns an array of nulls of the given size.
	 */
	public static final Parcelable.Creator<PublishImageUploadEntity> CREATOR = new Creator<PublishImageUploadEntity>() {

		@Override
		public PublishImageUploadEntity createFromParcel(Parcel in) {
			return readEntity(in);
		}

		@Override
		public PublishImageUploadEntity[] newArray(int size) {
			return createArray(size);
		}

		public PublishImageUploadEntity readEntity(Parcel in) {
			return new PublishImageUploadEntity(in);
		}

		public PublishImageUploadEntity[] createArray(int size) {
			return new PublishImageUploadEntity[size];
		}

	};

	public PublishImageUploadEntity() {
		super();
	}

	/**
	 * Prints progress under the label per and leaves out token and md5.
	 */
	@Override
	public String toString() {
		return "PublishImageUploadEntity{" + "url='" + url + '\'' + ", LocalImagePath='"
				+ localImagePath + '\'' + ", upLoadUrl='" + upLoadUrl + '\''
				+ ", width=" + width + ", height=" + height + ", needUpload="
				+ needUpload + ", errCode=" + errCode + ", per=" + progress + '}';
	}

	/**
	 * Read order must match writeToParcel field for field; adding a field to only one side shifts
	 * every later value.
	 */
	protected PublishImageUploadEntity(Parcel in) {
		url = in.readString();
		localImagePath = in.readString();
		upLoadUrl = in.readString();
		width = in.readInt();
		height = in.readInt();
		// The boolean travels as one byte, and any non-zero byte reads as true.
		needUpload = in.readByte() != 0;
		token = in.readString();
		errCode = in.readInt();
		progress = in.readDouble();
		md5 = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(url);
		dest.writeString(localImagePath);
		dest.writeString(upLoadUrl);
		dest.writeInt(width);
		dest.writeInt(height);
		dest.writeByte((byte) (needUpload ? 1 : 0));
		dest.writeString(token);
		dest.writeInt(errCode);
		dest.writeDouble(progress);
		dest.writeString(md5);
	}
}
