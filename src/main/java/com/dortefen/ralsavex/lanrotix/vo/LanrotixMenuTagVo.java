package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.vo.LanrotixMenuItem;

/**
 * The tag option of a lanrotix operation menu (for example "delete the member's goods too"): choosing
 * it sets the operation's tag flag. Its id and text as the server sends them.
 */
public class LanrotixMenuTagVo extends LanrotixMenuItem {

    private String id;
    private String text;

    public LanrotixMenuTagVo() {
    }

    public LanrotixMenuTagVo(String id, String text) {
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
