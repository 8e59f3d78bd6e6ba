/*
 * Read-only update notice for one feed entry: update time kept as a string, update message and
 * nickname.
 */
package com.dortefen.ralsavex.vo;

/**
 * describe : 动态列表单条动态跟新动态的vo
 */
public class UpdateStatusVo {
    // 更新时间
    private String updatetime;
    // 更新提示
    private String updatemessage;
    // 用户昵称
    private String nickname;

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUpdatemessage() {
        return updatemessage;
    }

    public String getNickname() {
        return nickname;
    }
}
