/*
 * Receives clicks from an image-editing screen's tool, delete, submit and close buttons, each
 * passing in the tapped view.
 */
package com.ralsavex.module.media.store.picker.business

import android.view.View

interface IImageEditClickListener {
    fun onClickCrop(view: View)

    fun onClickBrush(view: View)

    fun onClickBeauty(view: View)

    fun onClickMosaic(view: View)

    fun onClickDelete(view: View)

    fun onClickSubmit(view: View)

    fun onClickClose(view: View)
}
