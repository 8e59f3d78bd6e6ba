package com.ralsavex.module.community.business.detail.interf

import android.view.View

/**
 * Callback receiving the view, post ID and action string for a like made by double click.
 */
interface OnLikeDoubleClickListener {
    fun onLikeDoubleClick(view: View?, postId: String?, action: String?)
}
