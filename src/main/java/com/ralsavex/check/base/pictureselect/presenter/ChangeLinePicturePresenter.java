package com.ralsavex.check.base.pictureselect.presenter;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ralsavex.check.base.pictureselect.callback.PictureSelectCallback;
import com.ralsavex.check.base.pictureselect.contract.PictureSelectContract;
import com.ralsavex.check.base.pictureselect.imageupload.ImageUploader;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureListVo;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the pictures of a picture row (PictureShowAndUploadFragment, ChangeLinePictureShowAndUploadFragment),
 * uploads them with {@link ImageUploader} and draws the list and each picture's progress through
 * the view. Result i of an upload belongs to picture i: an empty url marks it failed (code -1),
 * any other url uploaded (code 0).
 * <p>
 * A row made with the page's own pictures (the four-argument constructor) opens the camera page
 * for a tapped cell (request code 1; the camera's result comes back through addShootPhotos). A row
 * without them (the camera page's own strip) only tells its callback which cell was tapped.
 */
public class ChangeLinePicturePresenter implements PictureSelectContract.ContractPresenter, ImageUploader.UploadCallback {

    private static final int REQUEST_CODE_CAMERA = 1;

    private final PictureSelectContract.ContractView view;
    private final Fragment fragment;
    private final boolean opensCamera;
    private PictureSelectCallback callback;
    private List<UploadPictureVo> pictures;
    private ImageUploader uploader;
    private boolean uploading;
    private String mode = "COVER_EDIT_MODE";
    private boolean videoEnabled;
    private boolean showTipWin = true;
    private int morePhotosLimitCount;

    public ChangeLinePicturePresenter(PictureSelectContract.ContractView view, Fragment fragment) {
        this.view = view;
        this.fragment = fragment;
        this.opensCamera = false;
    }

    public ChangeLinePicturePresenter(PictureSelectCallback callback, PictureSelectContract.ContractView view,
                                      Fragment fragment, List<UploadPictureVo> pictures) {
        this.callback = callback;
        this.view = view;
        this.fragment = fragment;
        this.pictures = pictures;
        this.opensCamera = true;
    }

    private List<UploadPictureVo> getPictures() {
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        return pictures;
    }

    @Override
    public void start() {
        showPictures(false);
        if (!ServiceRegistry.getCollectionUtils().isEmpty(getPictures())) {
            restartUpload();
        }
    }

    private void showPictures(boolean scrollLast) {
        if (view != null) {
            view.showPictures(getPictures(), scrollLast);
        }
    }

    /** Cancels the running upload, if any, and uploads the whole list again. */
    private void restartUpload() {
        if (fragment == null) {
            return;
        }
        if (uploader != null) {
            uploader.cancelAll();
        }
        List<String> paths = new ArrayList<>();
        for (UploadPictureVo vo : getPictures()) {
            paths.add(vo == null ? null : vo.getNeedUploadFilePath());
        }
        uploader = new ImageUploader(paths, this, fragment.getFragmentManager());
        uploader.start();
    }

    @Override
    public PictureSelectContract.ContractPresenter setCoverEditMode(String mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public PictureSelectContract.ContractPresenter setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public String getMode() {
        return mode;
    }

    @Override
    public PictureSelectContract.ContractPresenter setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
        return this;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    @Override
    public PictureSelectContract.ContractPresenter setPictures(List<UploadPictureVo> pictures) {
        this.pictures = pictures;
        return this;
    }

    @Override
    public PictureSelectContract.ContractPresenter setCallback(PictureSelectCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public PictureSelectContract.ContractPresenter setShowTipWin(boolean showTipWin) {
        this.showTipWin = showTipWin;
        return this;
    }

    public boolean isShowTipWin() {
        return showTipWin;
    }

    @Override
    public PictureSelectContract.ContractPresenter setMorePhotosLimitCount(int limitCount) {
        this.morePhotosLimitCount = limitCount;
        return this;
    }

    @Override
    public void addShootPhotos(List<UploadPictureVo> shootPhotos) {
        if (shootPhotos == null) {
            return;
        }
        pictures = new ArrayList<>(shootPhotos);
        showPictures(true);
        restartUpload();
    }

    @Override
    public boolean canSubmit() {
        if (uploading) {
            return false;
        }
        for (UploadPictureVo vo : getPictures()) {
            if (vo != null && !vo.isPicUploadSuccess()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean canGoBack() {
        return !uploading;
    }

    @Override
    public void replacePicture(String localPath, int position) {
        UploadPictureVo vo = ServiceRegistry.getCollectionUtils().getItem(getPictures(), position);
        if (vo != null) {
            vo.setFilePath(localPath);
            vo.setThumbnailPath(null);
            vo.setRemoteUrlName(null);
            vo.setPrecent(0);
            showPictures(false);
            restartUpload();
        }
    }

    @Override
    public void notifyDataChanged() {
        showPictures(true);
        restartUpload();
    }

    /** Position -1 is the add cell. */
    @Override
    public void onPictureChanged(int position) {
        if (callback != null) {
            if (position < 0) {
                callback.onAddClick(position);
            } else {
                callback.onPositionSelected(position);
            }
        }
        if (opensCamera && fragment != null) {
            UploadPictureListVo parcel = new UploadPictureListVo();
            parcel.setUploadPictureVos(getPictures());
            RouterBuilder.create().setTradeLine("core").setPageType("CheckWizCamera").setAction("jump")
                    .putIntParam("morePhotosLimit", morePhotosLimitCount)
                    .putIntParam("selectPicPosition", position)
                    .putParcelable("picData", parcel)
                    .setRequestCode(REQUEST_CODE_CAMERA)
                    .navigate(fragment);
        }
    }

    /** Asks first; a confirmed delete removes the picture and uploads the rest again. */
    @Override
    public void showCancelButton(final int position) {
        if (fragment == null || position < 0 || position >= getPictures().size()) {
            return;
        }
        UploadPictureVo picVo = getPictures().get(position);
        // The picture's desc is the title when it has one.
        String title = picVo != null && !TextUtils.isEmpty(picVo.getDesc()) ? picVo.getDesc() : "是否删除图片";
        DialogParams params = new DialogParams().setTitle(title).setContent("确定删除该照片？").setBtnText(new String[]{"取消", "删除"});
        DialogBuilder.create()
                .setDialogType("CheckTitleContentLeftAndRightTwoBtnType")
                .setParams(params)
                .setLayoutParams(new DialogLayoutParams().setFullScreen(true).setPosition(0))
                .setCallback(new DialogCallback() {
                    @Override
                    public void callback(DialogResult result) {
                        super.callback(result);
                        // 1002: the right button (delete).
                        if (result != null && result.getPosition() == 1002 && position < getPictures().size()) {
                            getPictures().remove(position);
                            showPictures(false);
                            restartUpload();
                        }
                    }
                })
                .show(fragment.getFragmentManager());
    }

    /** A picture whose upload failed is tapped: it starts again from 0 with the others. */
    @Override
    public void onPictureRemoved(int position) {
        UploadPictureVo vo = ServiceRegistry.getCollectionUtils().getItem(getPictures(), position);
        if (vo != null) {
            if (!vo.isPicUploadSuccess()) {
                vo.setCode(UploadPictureVo.CODE_UPLOAD_SUCCESS);
                vo.setPrecent(0);
            }
            showPictures(false);
            restartUpload();
        }
    }

    @Override
    public void startUpload() {
        uploading = true;
    }

    @Override
    public void onStart(int index) {
    }

    @Override
    public void onLoadingPercent(int index, float percent) {
        if (view != null) {
            view.updateProgress(index, percent);
        }
    }

    @Override
    public void update(float percent, int index) {
    }

    @Override
    public void onSuccess(int index) {
    }

    @Override
    public void onComplete(String[] urls) {
        uploading = false;
        if (urls != null) {
            for (int i = 0; i < urls.length; i++) {
                UploadPictureVo vo = ServiceRegistry.getCollectionUtils().getItem(getPictures(), i);
                if (vo != null) {
                    boolean failed = urls[i] == null || urls[i].trim().isEmpty();
                    vo.setRemoteUrlName(urls[i]);
                    vo.setCode(failed ? UploadPictureVo.CODE_UPLOAD_FAIL : UploadPictureVo.CODE_UPLOAD_SUCCESS);
                }
            }
        }
        showPictures(false);
    }

    @Override
    public void onUploadNotwifiCancel() {
        uploading = false;
        // Nothing was uploaded: a picture without a remote url is failed again, so canSubmit
        // refuses it and its cell offers the retry.
        for (UploadPictureVo vo : getPictures()) {
            if (vo != null && TextUtils.isEmpty(vo.getRemoteUrlName())) {
                vo.setCode(UploadPictureVo.CODE_UPLOAD_FAIL);
            }
        }
        showPictures(false);
    }
}
