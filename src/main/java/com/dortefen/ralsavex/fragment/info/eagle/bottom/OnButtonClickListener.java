/*
 * Callback that receives the view whose button was clicked.
 */
package com.dortefen.ralsavex.fragment.info.eagle.bottom;

import android.view.View;

public interface OnButtonClickListener {

    void onButtonClick(View view);
}
