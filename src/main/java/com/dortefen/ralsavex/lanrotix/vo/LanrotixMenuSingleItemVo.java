package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.vo.LanrotixMenuItem;

/**
 * An option of a single-choice group of a lanrotix operation menu (for example the reason for
 * kicking a member out): its id and text as the server sends them.
 */
public class LanrotixMenuSingleItemVo extends LanrotixMenuItem {

    private String id;
    private String text;

    public LanrotixMenuSingleItemVo() {
    }

    public LanrotixMenuSingleItemVo(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
