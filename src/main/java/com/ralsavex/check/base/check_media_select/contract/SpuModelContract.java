package com.ralsavex.check.base.check_media_select.contract;

import com.ralsavex.check.base.pictureselect.vo.UploadPictureVo;

import java.util.List;

/**
 * The chosen-pictures strip of the media select page and its presenter (presenter/SpuModelHelper).
 */
public interface SpuModelContract {

    interface Callback {

        /** The list of chosen pictures (template slots and extra pictures) to show. */
        void onPictureListUpdated(List<UploadPictureVo> pictureVoList, boolean coverEditable);

        /** Upload progress (0..1) of the picture at index. */
        void onUploadProgress(int index, float precent);
    }
}
