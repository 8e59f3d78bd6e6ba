package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.utils.KeyboardUtils;

import java.util.List;

/**
 * Bridges the picture area's actions to the fragment.
 */
class PictureSelectListener implements ImageSelectView.ISelectPictureListener {

    final GoodsFeedBackFragment fragment;

    PictureSelectListener(GoodsFeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTakePicture() {
        // The keyboard is hidden before another screen opens over this one.
        KeyboardUtils.hideKeyboard(fragment.problemInput);
        fragment.startTakePicture();
    }

    @Override
    public void onSelectPicture() {
        KeyboardUtils.hideKeyboard(fragment.problemInput);
        fragment.startSelectPicture();
    }

    @Override
    public void onClickPicture(List<String> urls, String clickUrl) {
        // Opens the selected pictures in delete mode.
        fragment.showLocalImages(urls, clickUrl);
    }

    @Override
    public void onFinishLoadPictureSuccess() {

    }

    @Override
    public void onFinishLoadPictureFail() {

    }
}
