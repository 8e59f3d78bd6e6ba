package com.dortefen.ralsavex.vo.goodsdetail;

import java.io.Serializable;

/**
 * One tag of a crowd-funding goods detail: its icon url and title. Serializable because
 * CrowdFundingVo, which holds the tags, is.
 */
public class CrowdFundingTagVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String icon;
    private String title;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
