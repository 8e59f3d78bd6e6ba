/*
 * Describes one picture in an upload flow: a local file, a thumbnail, a remote name, the model's
 * icons, descriptions, the selection state, the upload percent and a result code. The getNeedShow
 * methods choose which source to display by trying fields in a fixed order and falling back to an
 * empty string. A remote name that is not a network URL gets the UrlPrefixProvider image prefix.
 * The class is Parcelable, and writeToParcel and the Parcel constructor must handle the twelve
 * fields in the same order.
 */
package com.ralsavex.check.base.pictureselect.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;
import android.text.TextUtils;

import com.ralsavex.check.base.util.ImageUrlUtil;
import com.ralsavex.check.base.util.UrlPrefixProvider;
import app.platform.image.config.ImageSizeConfig;
import com.ralsavex.util.core.CollectionUtil;

@Keep
public class UploadPictureVo implements Parcelable {

	/**
	 * 图片上传成功
	 */
	public static final int CODE_UPLOAD_SUCCESS = 0;
	/**
	 * 图片上传失败
	 */
	public static final int CODE_UPLOAD_FAIL = -1;
	/**
	 * 本地路径
	 */
	private String filePath;
	/**
	 * 本地生成缩略图路径
	 */
	private String thumbnailPath;
	
	/**
	 * 远程路径
	 */
	private String remoteUrlName;
	/**
	 * 图片选选过
	 */
	private int picSelectedStatus;
	/**
	 * 图片上传百分比
	 */
	private float precent;

	/**
	 * 外观描述
	 */
	private String outline;

	/**
	 * 成色描述
	 */
	private String sample;

	/**
	 * 内部图片
	 */
	private String icon;

	/**
	 * 外部图片
	 */
	private String outsideIcon;

	/**
	 * 模板id
	 */
	private String templateId = "-1";

	/**
	 * 机型描述
	 */
	private String desc;

	/**
	 * New objects count as uploaded successfully until setCode stores another value.
	 */
	private int code = CODE_UPLOAD_SUCCESS;

	public UploadPictureVo() {
		
	}
	
	public UploadPictureVo(String filePath) {
		this.filePath = filePath;
	}
	
	/**
	 * Reads in exactly the order writeToParcel writes; a change to one method's order without the
	 * other would put values into the wrong fields.
	 */
	protected UploadPictureVo(Parcel in) {
		filePath = in.readString();
		thumbnailPath = in.readString();
		remoteUrlName = in.readString();
		precent = in.readFloat();
		outline = in.readString();
		sample = in.readString();
		templateId = in.readString();
		desc = in.readString();
		icon = in.readString();
		outsideIcon = in.readString();
		picSelectedStatus = in.readInt();
		code = in.readInt();
	}


	/**
	 *
	 * @return true:上传成功
	 */
	public boolean isPicUploadSuccess() {
		// Only 0 means success, so any other code, not just CODE_UPLOAD_FAIL, counts as a failure.
		return code == CODE_UPLOAD_SUCCESS;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public boolean isPicSelected() {
		// Stored as an int, 1 or 0, so it can be written with writeInt; only 1 reads as selected.
		return 1 == picSelectedStatus;
	}
	
	public void setPicSelected(boolean isPicSelected){
		if(isPicSelected){
			picSelectedStatus = 1;
		}else{
			picSelectedStatus = 0;
		}
	}
	
	public String getOutline() {
		return outline;
	}

	public void setOutline(String outline) {
		this.outline = outline;
	}

	public String getSample() {
		return sample;
	}

	public void setSample(String sample) {
		this.sample = sample;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getOutsideIcon() {
		return outsideIcon;
	}

	public void setOutsideIcon(String outsideIcon) {
		this.outsideIcon = outsideIcon;
	}

	public String getTemplateId() {
		return templateId;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}
	
	public float getPrecent() {
		return precent;
	}

	public void setPrecent(float precent) {
		this.precent = precent;
	}
	
	/**
	 * Returns desc, the same field as getDesc.
	 */
	public String getModelName() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	public String getDesc(){
		return desc;
	}

	/**
	 * 小图用缩略图
     */
	public String getNeedShowSmallFilePath() {
		// Order: thumbnail, then the local file, then the prefixed remote name, then the small
		// icon URL. For example, with no thumbnail or file and remote name x.jpg, the result is
		// the prefix followed by x.jpg.
		if(!TextUtils.isEmpty(thumbnailPath)) {
			return thumbnailPath;
		}
		if(!TextUtils.isEmpty(filePath)){
			return filePath;
		}
		// A remote name that is already a network URL is skipped here, so the icon is used or an
		// empty string is returned.
		if(!TextUtils.isEmpty(remoteUrlName) && !CollectionUtil.url().isNetworkUrl(remoteUrlName)){
			return UrlPrefixProvider.getImageUrlPrefix() + remoteUrlName;
		}
		
		if(!TextUtils.isEmpty(icon)){
			return ImageUrlUtil.convertImageUrl(icon, ImageSizeConfig.SMALL_IMAGE_SIZE);
		}
		return "";
		
	}

	/**
	 * 小图用缩略图
     */
	public String getNeedShowOutsideIconSmallFilePath() {
		// The same chain as getNeedShowSmallFilePath, except the last fallback is outsideIcon
		// instead of icon.
		if(!TextUtils.isEmpty(thumbnailPath)) {
			return thumbnailPath;
		}
		if(!TextUtils.isEmpty(filePath)){
			return filePath;
		}
		if(!TextUtils.isEmpty(remoteUrlName) && !CollectionUtil.url().isNetworkUrl(remoteUrlName)){
			return UrlPrefixProvider.getImageUrlPrefix() + remoteUrlName;
		}

		if(!TextUtils.isEmpty(outsideIcon)){
			return ImageUrlUtil.convertImageUrl(outsideIcon, ImageSizeConfig.SMALL_IMAGE_SIZE);
		}
		return "";

	}
	
	
	/**
	 * 大图用原图
	 */
	public String getNeedShowBigFielPath() {
		// The thumbnail is skipped for the large view, and no icon fallback exists.
		if(!TextUtils.isEmpty(filePath)){
			return filePath;
		}
		// A plain prefix test on "http" is used here, where the small-image methods call
		// isNetworkUrl; a full URL returns an empty string.
		if(!TextUtils.isEmpty(remoteUrlName) && !remoteUrlName.startsWith("http")){
			return UrlPrefixProvider.getImageUrlPrefix() + remoteUrlName;
		}
		
		return "";
		
	}
	
	/**
	 * 获取需要上传文件，当前机器文件优先
	 * @return 文件路径
	 */
	public String getNeedUploadFilePath(){
		// Falls back to the remote name, which may be null or empty when neither field is set.
		if(!TextUtils.isEmpty(filePath)){
			return filePath;
		}
		return remoteUrlName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	
	public String getThumbnailPath() {
		return thumbnailPath;
	}

	public void setThumbnailPath(String thumbnailPath) {
		this.thumbnailPath = thumbnailPath;
	}
	
	public String getRemoteUrlName() {
		return remoteUrlName;
	}

	public void setRemoteUrlName(String remoteUrlName) {
		this.remoteUrlName = remoteUrlName;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// picSelectedStatus and code go last, as in the Parcel constructor.
		dest.writeString(filePath);
		dest.writeString(thumbnailPath);
		dest.writeString(remoteUrlName);
		dest.writeFloat(precent);
		dest.writeString(outline);
		dest.writeString(sample);
		dest.writeString(templateId);
		dest.writeString(desc);
		dest.writeString(icon);
		dest.writeString(outsideIcon);
		dest.writeInt(picSelectedStatus);
		dest.writeInt(code);
	}
	
	public static final Creator<UploadPictureVo> CREATOR = new Creator<UploadPictureVo>() {

		@Override
		public UploadPictureVo createFromParcel(Parcel in) {
			return new UploadPictureVo(in);
		}

		@Override
		public UploadPictureVo[] newArray(int size) {
			return new UploadPictureVo[size];
		}
	};
}
