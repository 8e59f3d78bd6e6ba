package com.ralsavex.uilib.zzcommand;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The server's verdict on a pasted command: its type (a "schoolBook" verdict opens jumpUrl), the
 * result dialog's title, text, icon and buttons, and the user the command came from (touid, set by
 * the caller).
 */
@Keep
public class JudgeContentVo {

    private String judgeType;

    private String jumpUrl;

    private String resultTitle;

    private String content;

    private String iconUrl;

    private List<ZZCmdButtonVo> buttons;

    private String touid;

    public String getJudgeType() {
        return judgeType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<ZZCmdButtonVo> getButtons() {
        return buttons;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }
}
