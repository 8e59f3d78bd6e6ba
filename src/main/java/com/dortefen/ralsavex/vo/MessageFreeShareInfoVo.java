/*
 * Keeps a message-free flag in shared preferences under ConstantInPreference.MESSAGE_FREE_POWER,
 * and reads it as false if it was never stored. setMsgFreeState writes the value first and then
 * calls the private onMsgFreeStateChange.
 */
package com.dortefen.ralsavex.vo;

import com.dortefen.ralsavex.constant.ConstantInPreference;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;

public class MessageFreeShareInfoVo {
    public static boolean isMsgFree() {
        return SharedPreferenceUtils.getInstance().getBoolean(ConstantInPreference.MESSAGE_FREE_POWER, false);
    }

    private static void onMsgFreeStateChange(boolean isMsgFree) {
    }

    public static void setMsgFreeState(boolean isMsgFree) {
        SharedPreferenceUtils.getInstance().setBoolean(ConstantInPreference.MESSAGE_FREE_POWER, isMsgFree);
        onMsgFreeStateChange(isMsgFree);
    }
}
