/*
 * Receives MediaStudioVo updates directly, and Observable updates through the overload inherited
 * from ObservableVoReceiver.
 */
package com.dortefen.ralsavex.media.studiov2;

import com.dortefen.ralsavex.presentation.presenter.ObservableVoReceiver;

import java.util.Observable;

public interface MediaStudioReceiver extends ObservableVoReceiver {

    public void receive(MediaStudioVo vo);

    @Override
    void receive(Observable up);
}
