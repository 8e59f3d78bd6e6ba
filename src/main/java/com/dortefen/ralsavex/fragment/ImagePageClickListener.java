/*
 * Passes a click on the image page's button to the fragment's OnButtonClickListener; if no
 * listener is set, the click only writes a debug log.
 */
package com.dortefen.ralsavex.fragment;

import android.util.Log;
import android.view.View;

class ImagePageClickListener implements View.OnClickListener {
    final ImagePageFragment fragment;

    ImagePageClickListener(ImagePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Log.d("test", "click");
        if (fragment.listener != null)
            fragment.listener.onButtonClick();
    }
}
