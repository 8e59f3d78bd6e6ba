package com.ralsavex.check.base.pictureselect.listener;

import com.ralsavex.uilib.vo.ImageViewVo;

/**
 * What a cell of the picture grid reports: a picture opened, the camera cell tapped, and a
 * picture picked or un-picked. fromSource names the page that asked.
 */
public interface PictureCallback {

    void onPictureClick(ImageViewVo imageViewVo, String fromSource);

    void onTakePhotoClick(String fromSource);

    /** @return whether the picture may be picked (false when the limit is reached) */
    boolean onSelectPicture(ImageViewVo imageViewVo);

    /** @return whether the picture may be un-picked */
    boolean onUnselectPicture(ImageViewVo imageViewVo);
}
