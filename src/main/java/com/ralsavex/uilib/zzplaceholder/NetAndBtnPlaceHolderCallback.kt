/*
 * Adds to PlaceHolderCallback a callback for clicks on the placeholder's jump button, which
 * receives the button view and the current state.
 */
package com.ralsavex.uilib.zzplaceholder

import android.view.View

interface NetAndBtnPlaceHolderCallback : PlaceHolderCallback {

    /**
     * 跳转按钮点击点击回调，一般来说用于跳转操作
     * @param button 跳转按钮 CommonStyleButton
     */
    fun onButtonClick(button: View?, state: IPlaceHolderLayout.State?)
}
