/*
 * Host hook that gives the target Fragment for a channel type and uiCode.
 */
package com.ralsavex.module.reach.channel

import androidx.fragment.app.Fragment

/**
 *
 * @Description: 自定义-触达目标Fragment
 */
interface ReachTargetFragmentProvider {

    fun getReachTargetFragment(channelType: String?, uiCode: String?): Fragment?
}
