package com.ralsavex.check.base.pictureselect.contract;

import com.ralsavex.check.base.pictureselect.callback.PictureSelectCallback;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;

import java.util.List;

/**
 * The parts of a picture row that picks, uploads and shows pictures: the view that draws the
 * list, the presenter that keeps and uploads it, and the callbacks between them.
 */
public interface PictureSelectContract {

    /** What a picture cell reports when it is tapped: open it, delete it, or retry its upload. */
    interface PictureSelectView {

        /** A picture (or, with -1, the add cell) was tapped. */
        void onPictureChanged(int position);

        /** The delete mark of a picture was tapped. */
        void showCancelButton(int position);

        /** A picture whose upload failed was tapped to upload it again. */
        void onPictureRemoved(int position);
    }

    /** The list of pictures changed (done: an upload round ended) or an upload made progress. */
    interface UploadResultCallback {

        void onUploadFinished(List<UploadPictureVo> pictures, boolean done);

        void onUploadProgress(int index, float percent);
    }

    /** Keeps the pictures of a picking page and uploads them. */
    interface Presenter extends PictureSelectView {

        /** Sets the big-picture mode (for example COVER_EDIT_MODE) and returns this. */
        Presenter getPresenter(String mode);

        /** Whether the pictures may be handed on: nothing uploading, none missing, none failed. */
        boolean isMaxCountIncludeVideo();

        /** Reports the list and uploads it again. */
        void showLoading();

        List<UploadPictureVo> getUploadPictureVos();

        void setUploadPictureVos(List<UploadPictureVo> uploadPictureVos);

        void onPictureAdded(int position);

        void onSetCover(String path, boolean change);

        void onEditPicture(String path, int position);

        void showTip(String path, int position);
    }

    /** The view side: draws the list and the upload progress of one picture. */
    interface ContractView {

        void showPictures(List<UploadPictureVo> pictures, boolean scrollLast);

        /** The upload of picture index reached percent (0..1). */
        default void setUploadProgress(int index, float percent) {
        }

        /** Same as {@link #setUploadProgress}; a view implements one of the two. */
        default void updateProgress(int index, float percent) {
            setUploadProgress(index, percent);
        }
    }

    /** The presenter side of a ContractView: its settings, start and the state of the upload. */
    interface ContractPresenter extends PictureSelectView {

        /** Shows the current list and uploads what is not uploaded yet. */
        void start();

        ContractPresenter setCoverEditMode(String mode);

        ContractPresenter setMode(String mode);

        ContractPresenter setVideoEnabled(boolean videoEnabled);

        ContractPresenter setPictures(List<UploadPictureVo> pictures);

        ContractPresenter setCallback(PictureSelectCallback callback);

        ContractPresenter setShowTipWin(boolean showTipWin);

        ContractPresenter setMorePhotosLimitCount(int limitCount);

        /** Takes the pictures the camera page returned. */
        void addShootPhotos(List<UploadPictureVo> shootPhotos);

        /** True when no upload is running and none failed. */
        boolean canSubmit();

        /** True when no upload is running, so leaving the page loses nothing. */
        boolean canGoBack();

        /** Puts the picture at localPath into the slot at position and uploads it. */
        void replacePicture(String localPath, int position);

        /** The list handed over by setPictures changed: shows it again and uploads it. */
        void notifyDataChanged();
    }
}
