/*
 * Receives media studio updates either as a generic Observable or as a typed MediaStudioVo.
 */
package com.dortefen.ralsavex.media.studio;

import com.dortefen.ralsavex.presentation.presenter.ObservableVoReceiver;

import java.util.Observable;

public interface MediaStudioReceiver extends ObservableVoReceiver {
    @Override
    void receive(Observable o);

    void receive(MediaStudioVo vo);
}
