/*
 * Holds the media-selection state for one picker screen as a LiveData of MediaSelectEntity, built
 * once when the ViewModel is constructed. initMedia turns the given upload pictures into
 * pre-selected local images, sets the image limit from the non-template pictures plus
 * morePhotosLimit, and disables video. It also flags which picture is the current one and
 * publishes the finished entity. Because the ViewModel has constructor arguments, it must be
 * obtained through SimpleMediaLiveDataFactory so ViewModelProvider can build it.
 */
package com.ralsavex.check.base.check_media_select.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import android.text.TextUtils;

import com.ralsavex.check.base.check_media_select.util.MediaSelectHelper;
import com.ralsavex.check.base.check_media_select.entity.MediaSelectEntity;
import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;
import com.ralsavex.uilib.vo.ImageViewVo;
import com.ralsavex.util.core.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SimpleMediaLiveData extends ViewModel {
    /**
     * Created and filled inside initMedia, so it already holds a value by the time any observer
     * can reach getMediaData.
     */
    private androidx.lifecycle.MutableLiveData<MediaSelectEntity> mediaData;

    /**
     * All work happens here, once per ViewModel instance, so the entity survives configuration
     * changes and is not rebuilt with new arguments.
     */
    public SimpleMediaLiveData(List<UploadPictureVo> uploadPictureVos, int currentPosition, int morePhotosLimit) {
        initMedia(uploadPictureVos, currentPosition, morePhotosLimit);
    }

    public androidx.lifecycle.MutableLiveData<MediaSelectEntity> getMediaData() {
        return mediaData;
    }

    private void initMedia(List<UploadPictureVo> uploadPictureVos, int currentPosition, int morePhotosLimit) {
        mediaData = new androidx.lifecycle.MutableLiveData<>();
        MediaSelectEntity selectDataManager = new MediaSelectEntity();
        List<ImageViewVo> selectedImageViewVos = new ArrayList<>();
        int validPicsSize = 0;
        // First pass: collects the pre-selected images and counts the pictures that are not
        // templates; the two tests are independent, so one item can count for either, both or
        // neither.
        for (int i = 0; i < CollectionUtil.getInstance().getSize(uploadPictureVos); i++) {
            UploadPictureVo uploadPictureVo = CollectionUtil.getInstance().getItem(uploadPictureVos, i);
            // Only entries with a non-empty file path become selected ImageViewVo objects; entries
            // without a path are skipped here but may still be counted below.
            if (!TextUtils.isEmpty(uploadPictureVo.getFilePath())) {
                ImageViewVo imageViewVo = new ImageViewVo();
                imageViewVo.setSelected(true);
                imageViewVo.setActualPath(uploadPictureVo.getFilePath());
                selectedImageViewVos.add(imageViewVo);
            }
            // The count uses the template id, not the file path.
            if (!MediaSelectHelper.isTemplateId(uploadPictureVo.getTemplateId())) {
                validPicsSize++;
            }
        }
        // Example: 3 pictures, one with a template id, and morePhotosLimit 2 give a limit of 2 + 2
        // = 4 images.
        selectDataManager.setImageLimit(validPicsSize + morePhotosLimit);
        selectDataManager.setVideoLimit(0);
        // The tip shows only the extra allowance (morePhotosLimit), not the total limit set above.
        selectDataManager.setMaxPictureLimitTip("补充图片不能超过" + morePhotosLimit + "张~");

        selectDataManager.setSelectedLocalImages(selectedImageViewVos);

        boolean currentAlreadySelected = false;
        // Second pass: marks exactly the item at currentPosition as selected and clears the flag
        // on every other item, so any earlier selection is reset.
        for (int i = 0; i < CollectionUtil.getInstance().getSize(uploadPictureVos); i++) {
            UploadPictureVo uploadPictureVo = CollectionUtil.getInstance().getItem(uploadPictureVos, i);
            if (i == currentPosition) {
                uploadPictureVo.setPicSelected(true);
                currentAlreadySelected = true;
            } else {
                uploadPictureVo.setPicSelected(false);
            }
        }
        // When currentPosition matches no index (for example -1, or a value past the end), nothing
        // was marked and the selection is set as fixed; otherwise it is left free.
        if (!currentAlreadySelected) {
            selectDataManager.setSelectionFixed(true);
        } else {
            selectDataManager.setSelectionFixed(false);
        }

        selectDataManager.setUploadPictureList(uploadPictureVos);

        // setValue, unlike postValue, must run on the main thread, so the ViewModel has to be
        // created there.
        mediaData.setValue(selectDataManager);
    }

    /**
     * Keeps the constructor arguments until ViewModelProvider asks for an instance; the provider
     * calls create only when no cached instance exists for the owner.
     */
    public static class SimpleMediaLiveDataFactory implements ViewModelProvider.Factory {

        List<UploadPictureVo> uploadPictureVos;
        int currentPosition;
        int morePhotosLimit;

        public SimpleMediaLiveDataFactory(List<UploadPictureVo> uploadPictureVos, int currentPosition, int morePhotosLimit) {
            this.uploadPictureVos = uploadPictureVos;
            this.currentPosition = currentPosition;
            this.morePhotosLimit = morePhotosLimit;
        }

        /**
         * Ignores modelClass and always returns a SimpleMediaLiveData, so it must only be used to
         * request that class.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            //noinspection unchecked
            return (T) new SimpleMediaLiveData(uploadPictureVos, currentPosition, morePhotosLimit);
        }
    }
}
