/*
 * Adds to PlaceHolderCallback one method that receives a Button together with an
 * IPlaceHolderLayout.State.
 */
package com.ralsavex.uilib.zzplaceholder;

import android.widget.Button;

public interface ButtonPlaceHolderCallback extends PlaceHolderCallback {
    void bindButton(Button button, IPlaceHolderLayout.State state);
}
