/*
 * Presenter for the picture picker screen: fields marked @RouteParam take launch parameters under
 * the given names, and onStart packs part of them into one SelectedPictureVo. It then hands that
 * vo to every fragment of the activity that implements SelectPicVoReceiver, while the other
 * options reach the screen through getters. The vo is built once and reused on later onStart
 * calls, so those fragments share one object. Only onStart does work; the other lifecycle methods
 * are empty.
 */
package com.dortefen.ralsavex.presentation.presenter;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.dortefen.ralsavex.presentation.view.ISelectPictureActivityView;
import com.ralsavex.module.privacy.permission.UsageScene;
import com.ralsavex.uilib.vo.VideoVo;
import com.ralsavex.zzrouter.annotation.RouteParam;

import gson.bundle.GsonExclude;
import gson.bundle.GsonKeep;

import java.util.ArrayList;

/**
 * 选择图片页面的PresenterVersionTwo
 */
@RouteParam
public class SelectPictureActivityVersionTwoPresenter implements BasePresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the FragmentActivity that passDataToFragment scans for receivers.
     */
    @GsonExclude
    public ISelectPictureActivityView view;
    /**
     * Initial picture paths; they seed the SelectedPictureVo constructor and are not read after
     * that.
     */
    @Keep
    @RouteParam(name = "key_for_pic_paths")
    private ArrayList<String> selectedPicturePaths;
    /**
     * 12 when no SIZE parameter is given; exposed only through getMaxSize, not copied into the vo.
     */
    @Keep
    @RouteParam(name = "SIZE")
    private int maxSize = 12;
    /**
     * tip is copied into the vo with setTip, whereas lackTip below is read only through
     * getLackTip.
     */
    @Keep
    @RouteParam(name = "key_max_pic_tip")
    private String tip;
    @Keep
    @RouteParam(name = "key_for_lack_tip")
    private String lackTip;
    @Keep
    @RouteParam(name = "SHOW_TIP_WIN")
    private boolean showTipWin = true;
    @Keep
    @RouteParam(name = "key_can_click_btn_when_no_pic")
    private boolean canClickBtnWhenNoPic = true;
    @Keep
    @RouteParam(name = "key_top_select_pic_tip")
    private String topSelectPicTip;
    @Keep
    @RouteParam(name = "key_for_request_id")
    private String requestId;
    @Keep
    @RouteParam(name = "videoData")
    private VideoVo videoVo;
    /**
     * Read through isPerformTakePicture; not part of the vo.
     */
    @Keep
    @RouteParam(name = "key_perform_take_picture")
    private boolean performTakePicture = false;
    @Keep
    @RouteParam(name = "fromSource")
    private String fromSource = "";
    @Keep
    @RouteParam(name = "can_take_photo") //用于控制拍照入口的展示,默认显示.
    private boolean canTakePhoto = true;
    @Keep
    @RouteParam(name = "can_take_video") //用于控制拍视频入口的展示, 默认不显示.
    private boolean canTakeVideo = false;
    @Keep
    @RouteParam(name = "key_max_count_include_video")
    private boolean isMaxCountIncludeVideo = false; //选择多张图片时, 视频是否占位
    @Keep
    @RouteParam(name = "key_for_show_video_list") //用于控制选择相册视频列表入口，默认不显示
    private boolean showVideoList = false;
    @Keep
    @RouteParam(name = "key_for_only_show_video_list")
    private boolean isOnlyShowVideoList = false;
    /**
     * Copied into the vo unchanged, including the -1 default when no limit is passed.
     */
    @Keep
    @RouteParam(name = "key_for_image_limit")
    private int imageLimit = -1; //限制选择的图片最大数量
    @Keep
    @RouteParam(name = "key_for_video_limit")
    private int videoLimit = -1; //限制选择的视频最大数量
    @Keep
    @RouteParam(name = "key_for_video_length")
    private int videoMaxLength = 30; //限制视频最大长度
    /**
     * Copied into the vo; 0 when the parameter is absent.
     */
    @Keep
    @RouteParam(name = "key_for_video_max_size_byte")
    private int videoMaxSizeByte = 0; //限制视频最大大小(字节)
    @Keep
    @RouteParam(name = "KEY_FOR_SHOULD_SHOW_FIRST_PAGE")
    private boolean showFirstPage = true;
    @Keep
    @RouteParam(name = "key_for_image_edit")
    private boolean enableImageEidt = false;  //是否开启图片编辑功能
    @Keep
    @RouteParam(name = "key_for_edit_business_type")
    private String editBusinessType = "";  //业务方类型，编辑才用得到的参数
    @Keep
    @RouteParam(name = "isShowOriginalButton")
    private boolean isShowOriginalButton = false; // 控制选择图片是否显示原图按钮

    @Keep
    @RouteParam(name = "permissionScene")
    private UsageScene permissionScene;

    /**
     * Built lazily by createSelectedPictureVo and shared by reference with each receiving
     * fragment.
     */
    @GsonKeep
    public SelectedPictureVo selectedPictureVo;

    public String getEditBusinessType() {
        return editBusinessType;
    }

    public String getFromSource() {
        return fromSource;
    }

    public boolean isShowOriginalButton() {
        return isShowOriginalButton;
    }

    public SelectPictureActivityVersionTwoPresenter(ISelectPictureActivityView view) {
        this.view = view;
    }

    public String getLackTip() {
        return lackTip;
    }

    public int getMaxSize() {
        return maxSize;
    }

    @Nullable
    public UsageScene getPermissionScene() {
        return permissionScene;
    }

    public String getTakeVideoTip() {
        return takeVideoTip;
    }

    public boolean isCanClickBtnWhenNoPic() {
        return canClickBtnWhenNoPic;
    }

    public boolean isCanTakePhoto() {
        return canTakePhoto;
    }

    public boolean isCanTakeVideo() {
        return canTakeVideo;
    }

    public boolean isEnableImageEidt() {
        return enableImageEidt;
    }

    public boolean isMaxCountIncludeVideo() {
        return isMaxCountIncludeVideo;
    }

    public boolean isPerformTakePicture() {
        return performTakePicture;
    }

    public boolean isShowFirstPage() {
        return showFirstPage;
    }

    public boolean isShowTipWin() {
        return showTipWin;
    }

    /**
     * Declared after the getters but filled like the other route fields; read through
     * getTakeVideoTip.
     */
    @RouteParam(name = "key_take_video_tip")
    @Keep
    private String takeVideoTip;

    /**
     * Builds the vo before passing it, so receivers never get null; a repeated call reuses the
     * same vo and passes it to the fragments again.
     */
    @Override
    public void onStart() {
        ChangeQuickRedirect changeQuickRedirect = SelectPictureActivityVersionTwoPresenter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26954, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        createSelectedPictureVo();
        passDataToFragment();
    }

    /**
     * Runs only while selectedPictureVo is null; later calls keep the existing object without
     * recopying route fields, so changes a receiver made stay. Only tip, top tip, the video-list
     * flags, limits, video length and size, request id and video data are copied; the other
     * options stay on this presenter.
     */
    private void createSelectedPictureVo() {
        ChangeQuickRedirect changeQuickRedirect = SelectPictureActivityVersionTwoPresenter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26956, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.selectedPictureVo == null) {
            this.selectedPictureVo = new SelectedPictureVo(selectedPicturePaths);
            selectedPictureVo.setTip(this.tip);
            selectedPictureVo.setTopSelectPicTip(topSelectPicTip);
            selectedPictureVo.setShowVideoList(showVideoList);
            selectedPictureVo.setIsOnlyShowVideoList(isOnlyShowVideoList);
            selectedPictureVo.setImageLimit(imageLimit);
            selectedPictureVo.setVideoLimit(videoLimit);
            selectedPictureVo.setVideoMaxLength(videoMaxLength);
            selectedPictureVo.setVideoMaxSizeByte(videoMaxSizeByte);
            selectedPictureVo.setRequestId(requestId);
            selectedPictureVo.setVideoData(videoVo);
        }
    }

    /**
     * Scans the activity's support FragmentManager and calls receive on each fragment implementing
     * SelectPicVoReceiver; a null activity or fragment list sends nothing, and child fragments of
     * those fragments are not scanned.
     */
    private void passDataToFragment() {
        ChangeQuickRedirect changeQuickRedirect = SelectPictureActivityVersionTwoPresenter.changeQuickRedirect;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26955, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        FragmentActivity activity = view.getBaseActivity();
        if (activity != null) {
            for (int i = 0; i < (activity.getSupportFragmentManager().getFragments() == null ? 0 : activity.getSupportFragmentManager().getFragments().size()); i++) {
                if (activity.getSupportFragmentManager().getFragments().get(i) instanceof SelectPicVoReceiver) {
                    ((SelectPicVoReceiver) activity.getSupportFragmentManager().getFragments().get(i)).receive(this.selectedPictureVo);
                }
            }
        }
    }

    /**
     * Empty, as are onPause, onStop and onDestroy.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

}
