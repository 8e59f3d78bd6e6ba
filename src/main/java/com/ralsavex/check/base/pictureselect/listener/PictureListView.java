package com.ralsavex.check.base.pictureselect.listener;

import com.ralsavex.check.base.pictureselect.vo.SelectedPictureVo;

/**
 * A page that lists the pictures to pick from; it is told which pictures are selected.
 */
public interface PictureListView {

    void showSelectedPictures(SelectedPictureVo selectedPicture);
}
