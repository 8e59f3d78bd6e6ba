/*
 * Casts an Observable to SelectedPictureVo and hands it to the receiver; an Observable of any
 * other type throws ClassCastException.
 */
package app.camera.presenter;

import com.dortefen.ralsavex.presentation.data.SelectedPictureVo;
import com.dortefen.ralsavex.presentation.presenter.SelectPicVoReceiver;

import java.util.Observable;

/**
 * 该类作为SelectPicVoReceiver的桥
 * */
public final class SelectPicVoBridge {

    public static void receive(SelectPicVoReceiver receiver, Observable observable) {
        receiver.receive((SelectedPictureVo) observable);
    }

}
