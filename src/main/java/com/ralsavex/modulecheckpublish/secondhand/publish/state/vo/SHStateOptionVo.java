package com.ralsavex.modulecheckpublish.secondhand.publish.state.vo;

import android.support.annotation.Keep;

/**
 * One option of a goods-state item, which the user may select.
 */
@Keep
public class SHStateOptionVo {

    private String optionId;
    private String name;
    private String desc;
    private String content;
    private boolean selected;

    public String getOptionId() {
        return optionId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
