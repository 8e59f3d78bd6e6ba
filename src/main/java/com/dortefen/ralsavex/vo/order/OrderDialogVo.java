package com.dortefen.ralsavex.vo.order;

import java.io.Serializable;

/**
 * One configured order alert, read with Gson from the static config's alert list: its id (which the
 * payment flow looks it up by), title, content and button texts.
 */
public class OrderDialogVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String content;
    private String[] btns;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String[] getBtns() {
        return btns;
    }

    public void setBtns(String[] btns) {
        this.btns = btns;
    }
}
