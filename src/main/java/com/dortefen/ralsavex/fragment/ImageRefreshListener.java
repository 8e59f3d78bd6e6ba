/*
 * Passes deletions from the full-screen preview back into the edit fragment, so its picture list,
 * its upload-result list and its thumbnail grid stay aligned by index. The other callbacks do
 * nothing.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.components.pictureselect.LocalImagePager;

import java.util.List;

class ImageRefreshListener implements LocalImagePager.IImageRefresh {
    private final PublishEditFragment owner;

    ImageRefreshListener(PublishEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onImageDelete(List<String> currentPictures, int position) {
        // Both lists must hold this index because both lose the same position. If either is too
        // short, nothing is removed, but the button color is still refreshed.
        if (owner.previewRef != null && owner.previewRef.get() != null && owner.pictures.size() > 0
                        && position < owner.pictures.size() && owner.uploadResults.size() > 0
                        && position < owner.uploadResults.size()) {
            owner.previewRef.get().onImageDelete(currentPictures, position);
            owner.pictures.remove(position);
            owner.uploadResults.remove(position);
            owner.imageSelectView.addPictureData(currentPictures, false);
            // Copies the grid's new data into the activity so the activity's stored selection
            // matches.
            owner.activity.setSelectPicture(owner.imageSelectView.getPictureData());
        }
        owner.updateSubmitButtonColor();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onImageSelected(String item, boolean isChecked) {

    }

    @Override
    public void onEdit( String data,  int position) {

    }

}
