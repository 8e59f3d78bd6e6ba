package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.ImageSelectView;

import java.util.List;

class PictureSelectListener implements ImageSelectView.ISelectPictureListener {
    private final PublishEditFragment owner;

    PictureSelectListener(PublishEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTakePicture() {
        owner.launchCamera();
    }

    @Override
    public void onSelectPicture() {
        owner.launchPicker();
    }

    @Override
    public void onClickPicture(List<String> list, String item) {
        // The position is found in the fragment's own list, not in the list passed in. indexOf
        // gives -1 if the item is absent.
        owner.showPreview(owner.pictures, owner.pictures.indexOf(item));
    }

    @Override
    public void onFinishLoadPictureSuccess() {

    }

    @Override
    public void onFinishLoadPictureFail() {

    }
}
