package com.dortefen.ralsavex.vo;

import java.io.Serializable;

/**
 * The server's answer to deleting one of the user's videos: the tip to show.
 */
public class DeleteVideoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tip;

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

}
