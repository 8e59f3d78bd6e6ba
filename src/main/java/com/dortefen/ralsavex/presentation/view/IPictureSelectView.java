/*
 * Contract for a picture-selection screen that shows a guide message and an image list with a
 * selection listener, reports storage permission, opens an image for editing and scrolls.
 */
package com.dortefen.ralsavex.presentation.view;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.presentation.presenter.OnPictureSelectListener;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.List;

public interface IPictureSelectView {
    void showGuildMsg(@Nullable String guildString);

    boolean showPic(@Nullable List<ImageViewVo> relativePicList, OnPictureSelectListener OnPictureSelectListener);

    boolean storagePermissionGranted();

    void editImage(ImageViewVo imageViewVo, int position);

    void scrollToPosition(int position);
}
