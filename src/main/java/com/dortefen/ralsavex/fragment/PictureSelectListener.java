package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.ImageSelectView;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.KeyboardUtils;

import java.util.List;

/**
 * Bridges the picture area's actions to the fragment that owns it (publish edit or refund apply
 * page). Exactly one owner is set, by the constructor used; load results are ignored. (The goods
 * feedback page holds the same steps in its own inline listener.)
 */
class PictureSelectListener implements ImageSelectView.ISelectPictureListener {

    private final PublishEditFragment owner;
    final RefundApplyFragment refundFragment;

    PictureSelectListener(PublishEditFragment owner) {
        this.owner = owner;
        this.refundFragment = null;
    }

    PictureSelectListener(RefundApplyFragment fragment) {
        this.owner = null;
        this.refundFragment = fragment;
        Class<Hack> hackClass = Hack.class;
    }

    @Override
    public void onTakePicture() {
        if (owner != null) {
            owner.launchCamera();
        } else if (refundFragment != null) {
            // The keyboard is hidden before another screen opens over this one.
            KeyboardUtils.hideKeyboard(refundFragment.rootView);
            refundFragment.openCamera();
        }
    }

    @Override
    public void onSelectPicture() {
        if (owner != null) {
            owner.launchPicker();
        } else if (refundFragment != null) {
            KeyboardUtils.hideKeyboard(refundFragment.rootView);
            refundFragment.openPictureSelect();
        }
    }

    @Override
    public void onClickPicture(List<String> urls, String clickUrl) {
        if (owner != null) {
            // The position is found in the fragment's own list, not in the list passed in. indexOf
            // gives -1 if the item is absent.
            owner.showPreview(owner.pictures, owner.pictures.indexOf(clickUrl));
        } else if (refundFragment != null) {
            refundFragment.showPicturePreview(urls, clickUrl);
        }
    }

    @Override
    public void onFinishLoadPictureSuccess() {

    }

    @Override
    public void onFinishLoadPictureFail() {

    }
}
