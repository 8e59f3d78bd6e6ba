/*
 * Listener extending ICaller that receives one string result through onFollowUserResult.
 */
package com.ralsavex.module.live.liveroom.utils;

import com.ralsavex.alrator.interfaces.ICaller;

/**
 * 关注/取消 结果监听器
 */
public interface LiveFollowUserCaller extends ICaller {

    void onFollowUserResult(String result);

}
