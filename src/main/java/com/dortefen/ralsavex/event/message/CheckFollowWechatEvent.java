/*
 * Reads two preference values to decide whether to query if the user follows the official account,
 * and never writes them. The count key embeds the app version, so each new version's count starts
 * at 0.
 */
package com.dortefen.ralsavex.event.message;

import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;

public class CheckFollowWechatEvent extends MpwBaseEvent<Boolean> {
	// SharedPreference 记录上次查询是否关注公众号发起请求的时间
	public static final String KEY_LAST_CHECK_TIME = "check_follow_wechat_time";
    // SharedPreference 记录聊天界面当前版本弹窗提醒关注公众号次数
    public static final String KEY_CHAT_SHOW_TIMES = "msg_follow_show" + AppUtils.getAppVersion();
    
    // 获取上次查询接口的时间
    public static long getLastCheckTime() {
        // Returns 0 when never stored, so in shouldCheck the elapsed time is the whole current
        // epoch time and easily passes the 72-hour limit of 259,200,000 ms.
        return SharedPreferenceUtils.getInstance().getLong(KEY_LAST_CHECK_TIME, 0);
    }
    
    // 是否应该发起查询是否关注微信公众号请求
    public static boolean shouldCheck() {
        // 聊天页面弹窗提醒次数 < 3 && 上次查询关注公众号请求距离当前时间超过 3 天
        return SharedPreferenceUtils.getInstance().getInt(KEY_CHAT_SHOW_TIMES, 0) < 3 &&
                (System.currentTimeMillis() - getLastCheckTime() > 72 * 60 * 60 * 1000L);
    
    }
}
