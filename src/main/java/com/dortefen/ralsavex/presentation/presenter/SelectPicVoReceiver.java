/*
 * Narrows ObservableVoReceiver to SelectedPictureVo; SelectPictureActivityVersionTwoPresenter
 * hands its vo to each fragment implementing this.
 */
package com.dortefen.ralsavex.presentation.presenter;

import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;

/**
 * 接收选择图片页面的SelectedPictureVo
 */
public interface SelectPicVoReceiver extends ObservableVoReceiver<SelectedPictureVo> {
    @Override
    void receive(SelectedPictureVo receiver);
}
