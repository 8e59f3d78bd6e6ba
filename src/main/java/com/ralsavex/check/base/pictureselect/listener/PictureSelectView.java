package com.ralsavex.check.base.pictureselect.listener;

import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.List;

/**
 * The picture grid page that a PictureSelectPresenterImpl fills.
 */
public interface PictureSelectView {

    /** Shows the pictures of the current folder; the grid's cells report to callback. */
    boolean showPictureList(List<ImageViewVo> imageVoList, PictureCallback callback);

    /** The tip above the grid (and the commit button's state). */
    void setTopTip(String topTip);
}
