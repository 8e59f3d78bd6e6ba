/*
 * Pairs the two optional home-page box payloads, a label box and a post box; each is stored and
 * returned exactly as passed to its plain setter.
 */
package com.ralsavex.home.bean.dialog;

import android.support.annotation.Keep;

@Keep
public class HomeBoxVo {
    /**
     * 弹出的dialog
     */
    private HomeLabelBox labelBox;
    /**
     * 底部出现的条
     */
    private HomePostBox postBox;

    public HomeLabelBox getLabelBox() {
        return labelBox;
    }

    public void setLabelBox(HomeLabelBox labelBox) {
        this.labelBox = labelBox;
    }

    public HomePostBox getPostBox() {
        return postBox;
    }

    public void setPostBox(HomePostBox postBox) {
        this.postBox = postBox;
    }
}
