/*
 * Wraps one piece of selected media, a video or an image, so it can move between Android
 * components as a Parcelable. mediaType says which kind it is; videoVo holds a video and
 * imageUploadEntity an image. The cover flag is not stored here but read and written through the
 * image entity. writeToParcel and the Parcel constructor handle the fields in the same order,
 * mediaType, videoVo, imageUploadEntity, and reading back depends on that order.
 */
package com.ralsavex.publish.vo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.vo.VideoVo;

/**
 * 描述：添加处理的视频或者图片的类型
 *
 */
@Keep
public class PublishSelectedMediaVo implements Parcelable {
	public static ChangeQuickRedirect changeQuickRedirect;

	/*** 视频 */
	public static final int TYPE_FOR_VIDEO = 1;
	/*** 图片 */
	public static final int TYPE_FOR_PIC = 2;

	/**
	 * Expected to be TYPE_FOR_VIDEO or TYPE_FOR_PIC, but any int is stored; 0 when never set.
	 */
	private int mediaType;
	private VideoVo videoVo;
	private PublishImageUploadEntity imageUploadEntity;

	public PublishImageUploadEntity getImageUploadEntity() {
		return imageUploadEntity;
	}

	public int getMediaType() {
		return mediaType;
	}

	public VideoVo getVideoVo() {
		return videoVo;
	}

	/**
	 * False whenever there is no image entity, so an entry holding only a video never reports
	 * itself as a cover.
	 */
	public boolean isCover() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83522, new Class[0],
				boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}

		return imageUploadEntity != null && imageUploadEntity.isCover;
	}

	public void setCover(boolean isCover) {
		// The boolean is boxed as a Byte of 1 or 0 to fit the patch hook's argument array.
		if (PatchProxy.proxy(new Object[]{new Byte(isCover ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false,
				83523, new Class[]{boolean.class}, void.class).isSupported) {
			return;
		}

		// With no image entity the call does nothing, so setCover(true) followed by isCover() can
		// still return false.
		if (imageUploadEntity != null) {
			imageUploadEntity.isCover = isCover;
		}
	}

	public void setImageUploadEntity(
			PublishImageUploadEntity imageUploadEntity) {
		this.imageUploadEntity = imageUploadEntity;
	}

	public void setMediaType(int mediaType) {
		this.mediaType = mediaType;
	}

	public void setVideoVo(VideoVo videoVo) {
		this.videoVo = videoVo;
	}

	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 83524, new Class[0],
				String.class);
		if (result.isSupported) {
			return (String) result.result;
		}

		return "PublishSelectedMediaVo{" +
				"mediaType=" + mediaType +
				", videoVo=" + videoVo +
				", imageUploadEntity=" + imageUploadEntity +
				'}';
	}

	/**
	 * Declaring the Parcel constructor removes Java's implicit no-argument one, so this
	 * constructor has to be written out for code that builds an instance and fills it through
	 * setters.
	 */
	public PublishSelectedMediaVo() {
	}

	@Override
	public int describeContents() {
		// Returns 0, marking that the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 83525,
				new Class[]{Parcel.class, int.class}, void.class).isSupported) {
			return;
		}

		// This write order has to match the read order in the Parcel constructor, or the fields
		// will be read back misaligned.
		dest.writeInt(this.mediaType);
		// writeParcelable records a null as null, so either object may be absent and
		// readParcelable gives null back for it.
		dest.writeParcelable(this.videoVo, flags);
		dest.writeParcelable(this.imageUploadEntity, flags);
	}

	public PublishSelectedMediaVo(Parcel in) {
		this.mediaType = in.readInt();
		// Passing each class's own loader lets readParcelable find that class's Creator when it
		// rebuilds the object.
		this.videoVo = in.readParcelable(VideoVo.class.getClassLoader());
		this.imageUploadEntity = in.readParcelable(PublishImageUploadEntity.class.getClassLoader());
	}

	/**
	 * Android finds this static CREATOR field by name to rebuild instances: createFromParcel
	 * delegates to the Parcel constructor and newArray returns an array of the given size with
	 * every slot null.
	 */
	public static final Creator<PublishSelectedMediaVo> CREATOR = new Creator<PublishSelectedMediaVo>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public PublishSelectedMediaVo createFromParcel(Parcel source) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 83526,
					new Class[]{Parcel.class}, PublishSelectedMediaVo.class);
			if (result.isSupported) {
				return (PublishSelectedMediaVo) result.result;
			}
			return new PublishSelectedMediaVo(source);
		}

		@Override
		public PublishSelectedMediaVo[] newArray(int size) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect,
					false, 83527, new Class[]{int.class}, Object[].class);
			if (result.isSupported) {
				return (PublishSelectedMediaVo[]) result.result;
			}
			return new PublishSelectedMediaVo[size];
		}
	};
}
