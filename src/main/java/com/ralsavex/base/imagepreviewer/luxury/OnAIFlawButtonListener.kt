/*
 * Callback interface whose single method receives a new state string.
 */
package com.ralsavex.base.imagepreviewer.luxury

// 定义一个回调接口
interface OnAIFlawButtonListener {
    fun OnClickChange(newState:String)
}
