/*
 * Holds the routing parameters of the multimedia studio screen and turns them into one
 * MediaStudioVo. The @RouteParam fields keep their declared defaults until onStart hands the
 * arguments Bundle to RouteHelper.injectParams. onStart then writes the lego parameters to
 * LegoLogger's static fields and builds the vo from the fields. setView only stores the view. As a
 * Parcelable the presenter carries just the built vo and two flags, so a presenter restored from a
 * parcel keeps its vo and skips rebuilding it in a later onStart. onStart, initMediaStudioVo,
 * writeToParcel and the CREATOR methods first offer their call to a Robust patch through
 * PatchProxy.
 */
package com.dortefen.ralsavex.media.studiov2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.pangu.PgLegoParamVo;
import com.ralsavex.publish.upload.PublishImageUploadEntity;
import com.ralsavex.uilib.vo.PictureTemplateVo;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.ui.LegoLogger;
import app.router.RouteHelper;

import java.util.ArrayList;

@RouteParam
@Deprecated
public class MultiMediaStudioPresenter implements IMultiMediaStudioContract.Presenter, Parcelable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * createFromParcel tries two PatchProxy hooks in turn, returning a patch's result when one
     * reports isSupported, and otherwise delegates to the Parcel constructor.
     */
    public static final Creator<MultiMediaStudioPresenter> CREATOR = new Creator<MultiMediaStudioPresenter>() {
        @Override
        public MultiMediaStudioPresenter createFromParcel(Parcel source) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 23598, new Class[]{Parcel.class}, Object.class);
            if (result.isSupported) {
                return (MultiMediaStudioPresenter) result.result;
            }
            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 23596, new Class[]{Parcel.class}, MultiMediaStudioPresenter.class);
            return typedResult.isSupported ? (MultiMediaStudioPresenter) typedResult.result
                    : new MultiMediaStudioPresenter(source);
        }

        @Override
        public MultiMediaStudioPresenter[] newArray(int size) {
            // Without a patch, returns an array of the requested size whose slots are all null.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 23597, new Class[]{int.class}, Object[].class);
            if (result.isSupported) {
                return (MultiMediaStudioPresenter[]) result.result;
            }
            return new MultiMediaStudioPresenter[size];
        }
    };

    /**
     * The default of 1 holds until injection or setStudioMode changes it.
     */
    @RouteParam(name = "studioMode")
    private int studioMode = 1;
    public IMultiMediaStudioContract.View view;
    public MediaStudioVo mediaStudioVo;
    @RouteParam(name = "showTakePictureTab")
    private boolean showTakePictureTab = true;

    @Keep
    @RouteParam(name = "showRecordVideoTab")
    private boolean showRecordVideoTab = true;

    /**
     * Injected under the key showPictureAlbumTab, which differs from the field name.
     */
    @RouteParam(name = "showPictureAlbumTab")
    private boolean showPhotoAlbumTab = true;

    @Keep
    @RouteParam(name = "forwardJump")
    private boolean isForwardJump = false;

    @Keep
    @RouteParam(name = "fromSource")
    private String fromSource = "";

    /**
     * Routed under the key SIZE; initMediaStudioVo takes the larger of this and imageLimit, so
     * with the defaults 12 and 0 the vo gets an image limit of 12.
     */
    @Keep
    @RouteParam(name = "SIZE")
    private int mMaxNum = 12;

    @Keep
    @RouteParam(name = "key_for_image_limit")
    private int imageLimit = 0;

    @Keep
    @RouteParam(name = "key_for_video_limit")
    private int videoLimit = 0;

    @Keep
    @RouteParam(name = "key_for_lack_tip")
    private String lackPictureTip;

    @Keep
    @RouteParam(name = "key_max_pic_tip")
    private String mMaxPictureLimitTip;

    @Keep
    @RouteParam(name = "key_for_pic_paths")
    private ArrayList<String> selectedPicturePaths;

    @Keep
    @RouteParam(name = "key_for_upload_entity_list")
    private ArrayList<PublishImageUploadEntity> selectedPictureUploadEntityList;

    @Keep
    @RouteParam(name = "videoData")
    private VideoVo videoVo;

    @RouteParam(name = "allowChooseVideoFromStore")
    private boolean allowChooseVideoFromStore;

    @Keep
    @RouteParam(name = "currentSelectTemplatePosition")
    private int selectTemplatePosition;

    @Keep
    @RouteParam(name = "pictureTemplateInfoList")
    private ArrayList<PictureTemplateVo> pictureTemplateVos;

    /**
     * Passed to MediaStudioVo.setImagePaths together with the selected paths, the upload entities
     * and the template position.
     */
    @Keep
    @RouteParam(name = "KEY_FOR_SHOULD_SHOW_FIRST_PAGE")
    private boolean showCoverFlag = true;

    @RouteParam(name = "allowEmptyPic")
    private boolean allowEmptyPic;

    @RouteParam(name = "pictureSource")
    private String pictureSource = "";

    @RouteParam(name = "videoSource")
    private String videoSource = "";

    @RouteParam(name = "videoMaxDuration")
    @Keep
    private int videoMaxDuration = 9;

    @RouteParam(name = "videoMinDuration")
    @Keep
    private int videoMinDuration = 2;

    @RouteParam(name = "publishChainId")
    @Keep
    private String publishChainId;

    @RouteParam(name = "mediaStudioBottomTip")
    @Keep
    private String bottomTabTip;

    @RouteParam(name = "mediaStudioRecordVideoBtnDesc")
    @Keep
    private String recordVideoBtnDesc;

    @RouteParam(name = "legoParamInfo")
    @Keep
    private PgLegoParamVo legoParamVo;


    public MultiMediaStudioPresenter() {

    }

    public boolean isAllowEmptyPic() {
        return allowEmptyPic;
    }

    public String getBottomTabTip() {
        return bottomTabTip;
    }

    public String getFromSource() {
        return fromSource;
    }

    public int getStudioMode() {
        return studioMode;
    }

    public boolean isAllowChooseVideoFromStore() {
        return allowChooseVideoFromStore;
    }

    public boolean isForwardJump() {
        return isForwardJump;
    }

    public boolean isShowPhotoAlbumTab() {
        return showPhotoAlbumTab;
    }

    public boolean isShowRecordVideoTab() {
        return showRecordVideoTab;
    }

    public boolean isShowTakePictureTab() {
        return showTakePictureTab;
    }

    public void setStudioMode(int studioMode) {
        this.studioMode = studioMode;
    }

    /**
     * Injection must run before initMediaStudioVo reads the annotated fields. LegoLogger's static
     * fields then hold whatever the most recently started presenter wrote.
     */
    @Override
    public void onStart(Bundle arguments) {
        if (PatchProxy.proxy(new Object[]{arguments}, this, changeQuickRedirect, false, 23592, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        RouteHelper.injectParams(this, arguments);
        PgLegoParamVo paramVo = this.legoParamVo;
        LegoLogger.photoAlbumVersion = "2";
        LegoLogger.publishParam = paramVo;
        initMediaStudioVo();
    }

    private void initMediaStudioVo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23593, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Builds the vo at most once: a vo restored from a parcel or built by an earlier onStart
        // is kept, so later injected values do not reach it.
        if (mediaStudioVo != null) {
            return;
        }
        mediaStudioVo = new MediaStudioVo();
        mediaStudioVo.setImagePaths(selectedPicturePaths, showCoverFlag, selectedPictureUploadEntityList, selectTemplatePosition);
        // Each limit takes the larger of two sources: SIZE 9 with key_for_image_limit 15 gives 15.
        // For video, a limit of 0 still becomes 1 while the record tab is shown.
        mediaStudioVo.setImageLimit(Math.max(mMaxNum, imageLimit));
        // 可录制视频时至少允许一个视频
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
        mediaStudioVo.setForwardJump(isForwardJump);
        mediaStudioVo.setLegoParamVo(legoParamVo);
        mediaStudioVo.setRecordVideoBtnDesc(recordVideoBtnDesc);
    }


    @Override
    public void setView(IMultiMediaStudioContract.View v) {
        view = v;
    }


    /**
     * No file descriptors or other special objects are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the vo and two flags, in the order the Parcel constructor reads them, with each
     * boolean as a single byte of 1 or 0. No other field is written, so a restored presenter holds
     * the declared defaults for the rest.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 23591, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        dest.writeParcelable(this.mediaStudioVo, flags);
        dest.writeByte(this.showRecordVideoTab ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowChooseVideoFromStore ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in writeToParcel's order. Field initializers still run before this body, so the fields
     * that are not parcelled keep their defaults. MediaStudioVo's class loader lets readParcelable
     * resolve that class.
     */
    public MultiMediaStudioPresenter(Parcel in) {
        this.mediaStudioVo = in.readParcelable(MediaStudioVo.class.getClassLoader());
        this.showRecordVideoTab = in.readByte() != 0;
        this.allowChooseVideoFromStore = in.readByte() != 0;
    }
}
