/*
 * Declares a single callback that receives an int type together with a UserPunishBtnVo.
 */
package com.ralsavex.publish.dialog;

import com.ralsavex.uilib.vo.UserPunishBtnVo;

public interface HandleUserPunishDialog$CallBack {
    void callBack(int type, UserPunishBtnVo btnVo);
}
