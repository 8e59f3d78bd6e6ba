package com.dortefen.ralsavex.vo;

/**
 * The title row of an option group in an operation menu: a row with the group's title and an
 * optional hint under it, that can never be selected.
 */
public class OptionTitleVo extends LanrotixMenuItem {

    private String id;
    private String text;
    private String subtitle;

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

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
