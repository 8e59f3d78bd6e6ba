package com.ralsavex.check.base.pictureselect.presenter;

import com.dortefen.ralsavex.presentation.data.BaseActionDescription;
import com.ralsavex.uilib.vo.ImageViewVo;

import java.util.ArrayList;
import java.util.Observable;

/**
 * A picture picker's presenter: it works on the shared selection T and hears its changes K.
 */
public abstract class PictureSelectPresenter<T extends Observable, K extends BaseActionDescription> extends ObservablePresenter<T, K> {

    /** The shared selection the picker works on. */
    public void setSelectedPicture(T selectedPicture) {
        setObservable(selectedPicture);
    }

    /** Pictures just taken with the camera join the selection. */
    public abstract void addTakenPictures(ArrayList<ImageViewVo> pictures);
}
