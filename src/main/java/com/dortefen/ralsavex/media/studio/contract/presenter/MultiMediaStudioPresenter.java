/*
 * Holds the media studio screen's route parameters, which onStart injects from a Bundle, and folds
 * them once into the public MediaStudioVo the screen reads. onStart also stores the lego params
 * and a fixed album version on static LegoLogger fields before building that object. As a
 * Parcelable it writes only studioVo, canTakeVideo and allowChooseVideoFromStore, so every other
 * field is back at its default after unparceling. Because studioVo is then non-null, a later
 * onStart injects params but never rebuilds studioVo from them.
 */
package com.dortefen.ralsavex.media.studio.contract.presenter;


import com.meituan.robust.ChangeQuickRedirect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.dortefen.ralsavex.media.studio.MediaStudioVo;
import com.dortefen.ralsavex.media.studio.contract.IMultiMediaStudioContract;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.ui.LegoLogger;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

import java.util.ArrayList;

@RouteParam
public class MultiMediaStudioPresenter implements IMultiMediaStudioContract.Presenter, Parcelable {
    public static ChangeQuickRedirect changeQuickRedirect;

	@RouteParam(name = "legoParamInfo")
	@Keep
	private PgLegoParamVo legoParamVo;

	/**
	 * 最大可选择图片数
	 */
	@RouteParam(name = "SIZE")
	@Keep
	private int mMaxNum = 12;

	@RouteParam(name = "key_for_image_limit")
	@Keep
	private int imageLimit = 0;
	@RouteParam(name = "key_for_video_limit")
	@Keep
	private int videoLimit = 0;
	@RouteParam(name = "can_take_video")
	@Keep
	private boolean canTakeVideo = false;

	@RouteParam(name = "key_for_need_has_video")
	@Keep
	private boolean showVideoInAlbum = false;

	/**
	 * Defaults to true and is passed with the picture paths into setImagePaths.
	 */
	@RouteParam(name = "KEY_FOR_SHOULD_SHOW_FIRST_PAGE")
	@Keep
	private boolean showCoverFlag = true;

	/**
	 * 已选图片路径
	 */
	@RouteParam(name = "key_for_pic_paths")
	@Keep
	private ArrayList<String> selectedPicturePaths;
	/**
	 * 已选图片上传实体类
	 */
	@RouteParam(name = "key_for_upload_entity_list")
	@Keep
	private ArrayList<PublishImageUploadEntity> selectedPictureUploadEntityList;

	/**
	 * 当前所选模板的位置
	 */
	@RouteParam(name = "currentSelectTemplatePosition")
	@Keep
	private int selectTemplatePosition;

	@RouteParam(name = "key_max_pic_tip")
	@Keep
	private String mMaxPictureLimitTip;

	@RouteParam(name = "key_for_lack_tip")
	@Keep
	private String lackPictureTip;

	@RouteParam(name = "allowEmptyPic")
	private boolean allowEmptyPic;

	/**
	 * Never copied into studioVo and not parceled, so it is only readable through its getter and
	 * is lost after unparceling.
	 */
	@RouteParam(name = "IsPicVideoExclusiveMode")
	private boolean isModePicVideoExclusive;

	/**
	 * Not copied into studioVo either, but it is written to the parcel, so it survives a round
	 * trip.
	 */
	@RouteParam(name = "allowChooseVideoFromStore")
	private boolean allowChooseVideoFromStore;

	@RouteParam(name = "videoData")
	@Keep
	private VideoVo videoVo;

	/**
	 * Defaults to an empty string rather than null.
	 */
	@RouteParam(name = "fromSource")
	@Keep
	private String fromSource = "";

	/**
	 * Only exposed through its getter; studioVo never receives it.
	 */
	@RouteParam(name = "isOpenGestureZoom")
	private boolean isOpenGestureZoom;

	// 拍摄视频相关配置 start
	@RouteParam(name = "videoMaxDuration")
	@Keep
	private int videoMaxDuration = 9;
	/**
	 * Both duration defaults, 9 and 2, are used when the route leaves them out and are copied into
	 * studioVo.
	 */
	@RouteParam(name = "videoMinDuration")
	@Keep
	private int videoMinDuration = 2;
	@RouteParam(name = "pictureSource")
	private String pictureSource = "";
	@RouteParam(name = "videoSource")
	private String videoSource = "";
	@RouteParam(name = "pictureTemplateInfoList")
	@Keep
	private ArrayList<PictureTemplateVo> pictureTemplateVos;
	// 拍摄视频相关配置 end

	@RouteParam(name = "studioMode")
	private int studioMode = 1;

	public MultiMediaStudioPresenter() {
	}

	public boolean getAllowEmptyPic() {
		return allowEmptyPic;
	}

	public String getFromSource() {
		return fromSource;
	}

	public boolean isOpenGestureZoom() {
		return isOpenGestureZoom;
	}

	/**
	 * Reads the injected path list, not studioVo, so the answer does not follow later changes to
	 * studioVo.
	 */
	public boolean isPicturePathsEmpty() {
		return UtilRegistry.getCollectionUtil().isEmpty(selectedPicturePaths);
	}

	public int getStudioMode() {
		return studioMode;
	}

	public void setStudioMode(int studioMode) {
		this.studioMode = studioMode;
	}

	/**
	 * Null until initStudioVo runs or the parcel constructor restores it.
	 */
	public MediaStudioVo studioVo;
	public IMultiMediaStudioContract.View view;

	@Override
	public void onStart(Bundle bundle) {
		// Must run before initStudioVo, which reads only the injected fields.
		RouteHelper.injectParams(this, bundle);
		PgLegoParamVo legoParamVo = this.legoParamVo;
		// These statics are shared across the process, and each onStart overwrites them.
		LegoLogger.photoAlbumVersion = "1";
		LegoLogger.publishParam = legoParamVo;
		initStudioVo();
	}

	private void initStudioVo() {
		// The guard makes the build happen once, so a second onStart with a new bundle leaves
		// studioVo unchanged.
		if (studioVo != null) return;
		studioVo = new MediaStudioVo();

		studioVo.setImagePaths(selectedPicturePaths, showCoverFlag,
				selectedPictureUploadEntityList, selectTemplatePosition);
		// A positive image limit takes precedence. For example, SIZE left at 12 with an image limit
		// of 9 gives 9; without key_for_image_limit, SIZE is used.
		studioVo.setImageLimit(imageLimit > 0 ? imageLimit : mMaxNum);
		// canTakeVideo raises the video limit to at least 1. For example, videoLimit 0 with
		// canTakeVideo true gives 1, videoLimit 3 gives 3, and 0 with canTakeVideo false gives 0.
		studioVo.setVideoLimit(Math.max(videoLimit, canTakeVideo ? 1 : 0));
		studioVo.setMaxPictureLimitTip(mMaxPictureLimitTip);
		studioVo.setAllowEmptyPic(allowEmptyPic);
		studioVo.setFromSource(fromSource);
		studioVo.setLackPictureTip(lackPictureTip);
		studioVo.setShowVideoInAlbum(showVideoInAlbum);
		studioVo.setVideoMaxDuration(videoMaxDuration);
		studioVo.setVideoMinDuration(videoMinDuration);
		studioVo.setVideoData(videoVo);

		studioVo.setPictureSource(pictureSource);
		studioVo.setVideoSource(videoSource);
		studioVo.setPictureTemplateVos(pictureTemplateVos);
	}

	@Override
	public void setView(IMultiMediaStudioContract.View view) {
		this.view = view;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the parcel constructor: first the parcelable, then the two
		// flag bytes.
		dest.writeParcelable(this.studioVo, flags);
		dest.writeByte((byte) (this.canTakeVideo ? 1 : 0));
		dest.writeByte((byte) (this.allowChooseVideoFromStore ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads in the order writeToParcel writes; fields not in the parcel keep their declared
	 * defaults.
	 */
	public MultiMediaStudioPresenter(Parcel in) {
		this.studioVo = in.readParcelable(MediaStudioVo.class.getClassLoader());
		this.canTakeVideo = in.readByte() != 0;
		this.allowChooseVideoFromStore = in.readByte() != 0;
	}

	public boolean isAllowChooseVideoFromStore() {
		return allowChooseVideoFromStore;
	}

	/**
	 * Parcelable needs this static creator to rebuild instances through the parcel constructor.
	 */
	public static final Creator<MultiMediaStudioPresenter> CREATOR = new Creator<MultiMediaStudioPresenter>() {
		@Override
		public MultiMediaStudioPresenter createFromParcel(Parcel source) {
			return new MultiMediaStudioPresenter(source);
		}

		@Override
		public MultiMediaStudioPresenter[] newArray(int size) {
			return new MultiMediaStudioPresenter[size];
		}
	};

	public boolean isCanTakeVideo() {
		return canTakeVideo;
	}

	public boolean isModePicVideoExclusive() {
		return isModePicVideoExclusive;
	}
}
