/*
 * Host hook that gives a floating container for a channel type and uiCode.
 */
package com.ralsavex.module.reach.channel

import android.view.ViewGroup

/**
 *
 * @Description: 自定义-悬浮窗容器
 */
interface ReachContainerViewProvider {

    fun getReachContainerView(channelType: String?, uiCode: String?): ViewGroup?
}
