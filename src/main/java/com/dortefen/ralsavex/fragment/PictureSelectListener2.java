/*
 * Connects the picture view's actions to the refund fragment. Taking or choosing a picture first
 * hides the keyboard, then opens the camera or the chooser. Tapping an existing picture opens the
 * full-screen viewer. The load result callbacks do nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.utils.KeyboardUtils;

import java.util.List;

class PictureSelectListener2 implements ImageSelectView.ISelectPictureListener {

    final OrderRefundFragment2 refundFragment;

    PictureSelectListener2(OrderRefundFragment2 fragment) {
        refundFragment = fragment;
    }

    @Override
    public void onTakePicture() {
        KeyboardUtils.hideKeyboard(refundFragment.rootView);
        refundFragment.openCamera();
    }

    @Override
    public void onSelectPicture() {
        KeyboardUtils.hideKeyboard(refundFragment.rootView);
        refundFragment.openPictureSelector();
    }

    @Override
    public void onClickPicture(List<String> pictureData, String clickedPicture) {
        refundFragment.showPictureViewer(pictureData, clickedPicture);
    }

    @Override
    public void onFinishLoadPictureSuccess() {

    }

    @Override
    public void onFinishLoadPictureFail() {

    }
}
