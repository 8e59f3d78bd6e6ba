package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.KeyboardUtils;

import java.util.List;

/**
 * Forwards picture-box actions to the fragment, hiding the keyboard before leaving for the camera
 * or picker; load results are ignored.
 */
class PictureSelectListener implements ImageSelectView.ISelectPictureListener {
    final RefundApplyFragment fragment;

    PictureSelectListener(RefundApplyFragment fragment) {
        this.fragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onTakePicture() {
        KeyboardUtils.hideKeyboard(fragment.rootView);
        fragment.openCamera();
    }

    @Override
    public void onSelectPicture() {
        KeyboardUtils.hideKeyboard(fragment.rootView);
        fragment.openPictureSelect();
    }

    @Override
    public void onClickPicture(List<String> imageUris, String requestPath) {
        fragment.showPicturePreview(imageUris, requestPath);
    }

    @Override
    public void onFinishLoadPictureSuccess() {
    }

    @Override
    public void onFinishLoadPictureFail() {
    }
}
