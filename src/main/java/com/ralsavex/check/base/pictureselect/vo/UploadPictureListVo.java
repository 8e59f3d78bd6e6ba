/*
 * Wraps a list of UploadPictureVo so that it can be passed as one Parcelable. writeToParcel and
 * the Parcel constructor pass the list through the typed-list helpers of Parcel with
 * UploadPictureVo.CREATOR. Each item is written by its own writeToParcel and read back by its own
 * Parcel constructor.
 */
package com.ralsavex.check.base.pictureselect.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.List;

@Keep
public class UploadPictureListVo implements Parcelable {

	private List<UploadPictureVo> uploadPictureVos;
	
	public UploadPictureListVo() {
		
	}
	
	protected UploadPictureListVo(Parcel in) {
		// A null list written by writeTypedList reads back as null; otherwise a new ArrayList of
		// rebuilt items is returned.
		uploadPictureVos = in.createTypedArrayList(UploadPictureVo.CREATOR);
	}

	public static final Creator<UploadPictureListVo> CREATOR = new Creator<UploadPictureListVo>() {

		@Override
		public UploadPictureListVo createFromParcel(Parcel in) {
			return new UploadPictureListVo(in);
		}

		@Override
		public UploadPictureListVo[] newArray(int size) {
			return new UploadPictureListVo[size];
		}
	};
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(uploadPictureVos);
	}

	public List<UploadPictureVo> getUploadPictureVos() {
		return uploadPictureVos;
	}

	public void setUploadPictureVos(List<UploadPictureVo> uploadPictureVos) {
		this.uploadPictureVos = uploadPictureVos;
	}

}
