/*
 * Adds a button-tap notification that passes the tapped button and the current state.
 */
package com.ralsavex.uilib.zzplaceholder;

import android.widget.Button;

public interface PlaceHolderCallbackWithButton extends PlaceHolderCallback {
    void onButtonClick(Button button, IPlaceHolderLayout.State state);
}
