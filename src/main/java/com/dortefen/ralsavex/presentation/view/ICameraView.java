/*
 * Contract a camera screen implements so its driver can list captured images, preview and move
 * them, show shooting tips, resize the camera, report the mode and update the confirm control.
 */
package com.dortefen.ralsavex.presentation.view;

import androidx.fragment.app.FragmentActivity;

import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.List;

public interface ICameraView {
    void displayPics2View(List<ImageViewVo> imageViewVos, boolean needScrollToEnd);

    void openShootMode();

    void onPhotoMove(int position, int state);

    void previewPicPath(ImageViewVo picPath, int position);

    void showShootTip(int picCnt);

    int getCameraMode();

    FragmentActivity getActivity();

    void adjustCameraSize(String picPath);

    void setConfirmViewStatus();
}
