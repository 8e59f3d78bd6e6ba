/*
 * Holds the studio's launch parameters and turns them into one XxMediaStudioVo. onStart passes the
 * Bundle to RouteHelper.injectParams, which fills the @RouteParam fields. It then publishes the
 * lego params to LegoLogger and builds mediaStudioVo once from those fields. The view given to
 * setView is only stored here. As a Parcelable, the presenter saves just mediaStudioVo and two
 * flags, and the Parcel constructor reads them back in the same order. Because mediaStudioVo is
 * then non-null, onStart after a restore keeps the restored object instead of rebuilding it from
 * the bundle.
 */
package com.dortefen.ralsavex.media.studiov3.activity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.media.studiov3.XxMediaStudioVo;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.router.RouteHelper;
import app.util.ui.LegoLogger;

import java.util.ArrayList;

/**
 * 用于接收RouteHelper中的intent数据
 *
 */
@RouteParam
public class XxMultiMediaStudioPresenter implements IXxMultiMediaStudioContract.Presenter, Parcelable {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Built in onStart or restored from a Parcel. A non-null value makes onStart skip building.
	 */
	public XxMediaStudioVo mediaStudioVo;

	/**
	 * This is not written to the Parcel, so a restored presenter needs setView again.
	 */
	public IXxMultiMediaStudioContract.View studioView;

	@RouteParam(name = "pictureTemplateInfoList")
	@Keep
	private ArrayList<PictureTemplateVo> pictureTemplateVos;

	@RouteParam(name = "videoData")
	@Keep
	private VideoVo videoVo;

	/**
	 * 已存在的图片url，可为空
	 */
	@RouteParam(name = "key_for_pic_paths")
	@Keep
	private ArrayList<String> selectedPicturePaths;

	/**
	 * 已存在的图片实体类，可为空
	 */
	@RouteParam(name = "key_for_upload_entity_list")
	@Keep
	private ArrayList<PublishImageUploadEntity> selectedPictureUploadEntityList;

	/**
	 * 加载页底部提示文案
	 */
	@RouteParam(name = "mediaStudioBottomTip")
	@Keep
	private String bottomTabTip;

	/**
	 * 是否允许图片为空
	 */
	@RouteParam(name = "allowEmptyPic")
	private boolean allowEmptyPic;

	/**
	 * 跳转来源
	 */
	@RouteParam(name = "fromSource")
	@Keep
	private String fromSource = "";

	/**
	 * 录制按钮文案
	 */
	@RouteParam(name = "mediaStudioRecordVideoBtnDesc")
	@Keep
	private String recordVideoBtnDesc;

	/**
	 * 相册录制页模式
	 */
	@RouteParam(name = "studioMode")
	private int studioMode = 1;

	@RouteParam(name = "operationType")
	private String mOperationType;

	/**
	 * 是否显示实拍提示，1 为显示
	 */
	@RouteParam(name = "show_real_shot_hint")
	private int showRealShotHint = 0;

	/**
	 * 是否设置第一页
	 */
	@RouteParam(name = "KEY_FOR_SHOULD_SHOW_FIRST_PAGE")
	@Keep
	private boolean showCoverFlag = true;

	/**
	 * 最少图片提示语
	 */
	@RouteParam(name = "key_for_lack_tip")
	@Keep
	private String lackPictureTip;

	/**
	 * 最大图片数量限制
	 */
	@RouteParam(name = "SIZE")
	@Keep
	private int mMaxNum = 12;

	/**
	 * 选图上限
	 */
	@RouteParam(name = "key_for_image_limit")
	@Keep
	private int imageLimit = 0;

	/**
	 * 选视频上限
	 */
	@RouteParam(name = "key_for_video_limit")
	@Keep
	private int videoLimit = 0;

	/**
	 * 订单id
	 */
	@RouteParam(name = "orderId")
	private String mOrderID;

	@RouteParam(name = "publishChainId")
	@Keep
	private String publishChainId;

	/**
	 * Read in onStart both into LegoLogger.publishParam and into the value object.
	 */
	@RouteParam(name = "legoParamInfo")
	@Keep
	private PgLegoParamVo legoParamVo;

	/**
	 * 来源埋点数据
	 */
	@RouteParam(name = "pictureSource")
	private String pictureSource = "";


	/**
	 * 来源埋点数据
	 */
	@RouteParam(name = "videoSource")
	private String videoSource = "";

	/**
	 * 是否可从相册选择视频
	 */
	@RouteParam(name = "canSelectVideoFromPhotoAlbum")
	private boolean canSelectVideoFromPhotoAlbum = true;

	@RouteParam(name = "forwardJump")
	@Keep
	private boolean isForwardJump = false;

	/**
	 * 视频最大时长
	 */
	@RouteParam(name = "videoMaxDuration")
	@Keep
	private int videoMaxDuration = 9;

	@RouteParam(name = "videoMinDuration")
	@Keep
	private int videoMinDuration = 2;

	/**
	 * The default 3 is passed unchanged to setResolution, with no range check here.
	 */
	@RouteParam(name = "resolution")
	private int mResolution = 3;

	@RouteParam(name = "showPictureAlbumTab")
	private boolean showPhotoAlbumTab = true;
	@RouteParam(name = "showTakePictureTab")
	private boolean showTakePictureTab = true;
	/**
	 * This also raises the video limit: while it is true, onStart makes the limit at least 1.
	 */
	@RouteParam(name = "showRecordVideoTab")
	@Keep
	private boolean showRecordVideoTab = true;

	/**
	 * 是否点击选择视频
	 */
	@RouteParam(name = "allowChooseVideoFromStore")
	private boolean allowChooseVideoFromStore;

	/**
	 * 只显示视频
	 */
	@RouteParam(name = "onlySelectVideos")
	private boolean mOnlyShowVideos = false;

	/**
	 * Leaves every field at its initializer until onStart injects the bundle.
	 */
	public XxMultiMediaStudioPresenter() {
	}

	public boolean getAllowEmptyPic() {
		return allowEmptyPic;
	}

	public String getFromSource() {
		return fromSource;
	}

	public int getStudioMode() {
		return studioMode;
	}

	public boolean getAllowChooseVideoFromStore() {
		return allowChooseVideoFromStore;
	}

	public boolean getShowPhotoAlbumTab() {
		return showPhotoAlbumTab;
	}

	/**
	 * Only the exact value 1 counts; the default 0, or any other number, gives false.
	 */
	public boolean getShowRealShotHint() {
		return showRealShotHint == 1;
	}

	public boolean getShowRecordVideoTab() {
		return showRecordVideoTab;
	}

	public boolean getShowTakePictureTab() {
		return showTakePictureTab;
	}

	/**
	 * Not written to the Parcel, so a restored presenter is back to mode 1.
	 */
	public void setStudioMode(int studioMode) {
		this.studioMode = studioMode;
	}

	@Override
	public void onStart(Bundle bundle) {
		if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 24040, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
			return;
		}
		// Must run before anything below reads the fields, since every value passed on comes from
		// this injection.
		RouteHelper.injectParams(this, bundle);

		PgLegoParamVo legoParamVo = this.legoParamVo;
		// This is static logger state, written on every onStart before the patch check and the
		// build guard. Later calls, or another presenter, overwrite it.
		LegoLogger.photoAlbumVersion = "3";
		LegoLogger.publishParam = legoParamVo;

		// A patch can end the method here, after injection and logger setup but before
		// mediaStudioVo is built.
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24041, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Builds only once: repeat calls, or calls after restoring from a Parcel, keep the
		// existing object and ignore newer bundle values.
		if (mediaStudioVo != null) {
			return;
		}
		mediaStudioVo = new XxMediaStudioVo();
		// selectTemplatePosition and mMaxPictureLimitTip are declared further down, but they are
		// injected like the other fields.
		mediaStudioVo.setImagePaths(selectedPicturePaths,
				showCoverFlag, selectedPictureUploadEntityList,
				selectTemplatePosition);
		// Takes the larger of SIZE and key_for_image_limit. The defaults 12 and 0 give 12; values
		// 9 and 20 give 20.
		mediaStudioVo.setImageLimit(Math.max(mMaxNum, imageLimit));
		// The record tab guarantees at least one video: a limit of 0 with the tab shown gives 1,
		// and with the tab hidden gives 0; a limit of 3 stays 3.
		mediaStudioVo.setVideoLimit(Math.max(videoLimit, showRecordVideoTab ? 1 : 0));
		mediaStudioVo.setMaxPictureLimitTip(mMaxPictureLimitTip);
		mediaStudioVo.setAllowEmptyPic(allowEmptyPic);
		mediaStudioVo.setFromSource(fromSource);
		mediaStudioVo.setLackPictureTip(lackPictureTip);
		mediaStudioVo.setVideoMaxDuration(videoMaxDuration);
		mediaStudioVo.setVideoMinDuration(videoMinDuration);
		mediaStudioVo.setVideoData(videoVo);
		mediaStudioVo.setPictureSource(pictureSource);
		mediaStudioVo.setVideoSource(videoSource);
		mediaStudioVo.setPictureTemplateVos(pictureTemplateVos);
		mediaStudioVo.setPublishChainId(publishChainId);
		mediaStudioVo.setLegoParamVo(legoParamVo);
		mediaStudioVo.setRecordVideoBtnDesc(recordVideoBtnDesc);
		mediaStudioVo.setCanSelectVideoFromPhotoAlbum(canSelectVideoFromPhotoAlbum);
		mediaStudioVo.setOnlySelectVideos(mOnlyShowVideos);
		mediaStudioVo.setOperationType(mOperationType);
		mediaStudioVo.setOrderId(mOrderID);
		mediaStudioVo.setResolution(mResolution);
	}

	@Override
	public void setView(IXxMultiMediaStudioContract.View view) {
		studioView = view;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 24039, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		// Only these three values are written, and every other injected field returns to its
		// initializer in a restored copy. The write order must match the Parcel constructor.
		dest.writeParcelable(this.mediaStudioVo, flags);
		// Each boolean is stored as one byte, 1 or 0.
		dest.writeByte((byte) (this.showRecordVideoTab ? 1 : 0));
		dest.writeByte((byte) (this.allowChooseVideoFromStore ? 1 : 0));
	}

	/**
	 * 图片列表选中位置
	 */
	@RouteParam(name = "currentSelectTemplatePosition")
	@Keep
	private int selectTemplatePosition;

	/**
	 * 最大图片数量限制tip
	 */
	@RouteParam(name = "key_max_pic_tip")
	@Keep
	private String mMaxPictureLimitTip;

	/**
	 * Used by the framework to rebuild the presenter from a Parcel; a patch may replace either
	 * method.
	 */
	public static final Creator<XxMultiMediaStudioPresenter> CREATOR = new Creator<XxMultiMediaStudioPresenter>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		public XxMultiMediaStudioPresenter createFromParcel(Parcel parcel) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 24044, new Class[]{Parcel.class}, XxMultiMediaStudioPresenter.class);
			if (result.isSupported) {
				return ((XxMultiMediaStudioPresenter) result.result);
			}
			return new XxMultiMediaStudioPresenter(parcel);
		}

		public XxMultiMediaStudioPresenter[] newArray(int i) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 24045, new Class[]{Integer.TYPE}, Object[].class);
			if (result.isSupported) {
				return ((XxMultiMediaStudioPresenter[]) result.result);
			}
			return new XxMultiMediaStudioPresenter[i];
		}
	};


	/**
	 * Reads in exactly the order writeToParcel wrote: mediaStudioVo, then the two flag bytes. Any
	 * nonzero byte reads as true.
	 */
	public XxMultiMediaStudioPresenter(Parcel in) {
		this.mediaStudioVo = in.readParcelable(XxMediaStudioVo.class.getClassLoader());
		this.showRecordVideoTab = in.readByte() != 0;
		this.allowChooseVideoFromStore = in.readByte() != 0;
	}
}
