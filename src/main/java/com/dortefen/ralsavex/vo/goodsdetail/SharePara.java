/*
 * Holds the title, poster background URL, small picture URL and content used when sharing, filled
 * in through setters and made Serializable so it can be passed as a whole.
 */
package com.dortefen.ralsavex.vo.goodsdetail;

import java.io.Serializable;

public class SharePara implements Serializable {

    private String title;
    private String posterBgUrl;
    private String smallPicUrl;
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPosterBgUrl() {
        return posterBgUrl;
    }

    public void setPosterBgUrl(String posterBgUrl) {
        this.posterBgUrl = posterBgUrl;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
