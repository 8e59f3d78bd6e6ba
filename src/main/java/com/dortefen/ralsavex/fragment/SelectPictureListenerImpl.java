/*
 * Connects the image picker to UserComplaintFragment. Camera and gallery requests first hide the
 * keyboard of the complaint text field, then start the matching flow in the fragment, and a tap on
 * a picture opens the fragment's preview with the whole list. Both load-finish callbacks do
 * nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.KeyboardUtils;

import java.util.List;

class SelectPictureListenerImpl implements ImageSelectView.ISelectPictureListener {
    final UserComplaintFragment owner;
    SelectPictureListenerImpl(UserComplaintFragment userComplaintFragment){
        this.owner = userComplaintFragment;
        // touches the Hack class
        Class<Hack> hackClass = Hack.class;
    }
    @Override
    public void onTakePicture() {
        KeyboardUtils.hideKeyboard(this.owner.contentEdit);
        this.owner.startTakePicture();
    }

    @Override
    public void onSelectPicture() {
        KeyboardUtils.hideKeyboard(this.owner.contentEdit);
        this.owner.startSelectPicture();
    }

    @Override
    public void onFinishLoadPictureSuccess() {
    }

    @Override
    public void onFinishLoadPictureFail() {
    }

    /**
     * showPicturePreview ignores an empty list and falls back to index 0 for an unknown path.
     */
    @Override
    public void onClickPicture(List<String> imageList, String selectImage) {
        this.owner.showPicturePreview(imageList, selectImage);
    }
}
