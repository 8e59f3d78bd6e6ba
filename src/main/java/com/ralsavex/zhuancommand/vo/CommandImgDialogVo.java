package com.ralsavex.zhuancommand.vo;

/**
 * Function: 命令分享的图文弹窗内容 (uiType "1" of ZhuanCommandShareVo): the picture, its size in
 * pixels as the server sends it (strings), and the text.
 */
public class CommandImgDialogVo {
    private String imgUrl;
    private String picWidth;
    private String picHeight;
    private String content;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public void setPicWidth(String picWidth) {
        this.picWidth = picWidth;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public void setPicHeight(String picHeight) {
        this.picHeight = picHeight;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
