package com.ralsavex.checkidentify.pictureappraise.contract;

import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.List;

/**
 * The appraisal camera page as its presenter sees it.
 */
public interface CameraPageView {

    /** The pictures taken so far changed; scrollToEnd asks to show the newest one. */
    void onPicturesChanged(List<ImageViewVo> pictures, boolean scrollToEnd);

    /** The preview's aspect ratio changed, given as "w:h". */
    void onAspectRatioChanged(String ratio);
}
