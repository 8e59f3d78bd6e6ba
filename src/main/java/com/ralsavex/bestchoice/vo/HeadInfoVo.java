package com.ralsavex.bestchoice.vo;

import androidx.annotation.Keep;

/**
 * The head of the best-choice page: its title and title picture, the background picture, the
 * "mind" picture under the title and where a tap on it goes.
 */
@Keep
public class HeadInfoVo {
    private String title;
    private String titlePic;
    private String bgPic;
    private String mindPic;
    private String jumpUrl;

    public String getTitle() {
        return title;
    }

    public String getTitlePic() {
        return titlePic;
    }

    public String getBgPic() {
        return bgPic;
    }

    public String getMindPic() {
        return mindPic;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
