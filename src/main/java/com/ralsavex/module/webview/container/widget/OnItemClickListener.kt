/*
 * A callback that receives the position of the clicked item.
 */
package com.ralsavex.module.webview.container.widget

interface OnItemClickListener {
    fun onItemClick(position: Int);
}
