package com.dortefen.ralsavex.vo.user;

import com.dortefen.ralsavex.utils.AppInfoUtils;
import com.dortefen.ralsavex.utils.FileUtil;

public class UserInfoVo {
    /**
     * uid and nickname are returned as stored. Only portrait is returned with the picture server URL in front.
     */
    private String uid;

    private String nickname;

    private String portrait;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPortrait() {
        if (AppInfoUtils.isValidText(portrait)) {
            return FileUtil.getPicServerURL() + portrait;
        }
        return portrait;
    }
}
