package com.ralsavex.zhuancommand.vo;

/**
 * Function: 命令分享的通用文本弹窗内容 (uiType "0" of ZhuanCommandShareVo): title, text and the
 * button's label.
 */
public class CommandCommonDialogVo {
    private String title;
    private String content;
    private String btnDesc;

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

    public String getBtnDesc() {
        return btnDesc;
    }

    public void setBtnDesc(String btnDesc) {
        this.btnDesc = btnDesc;
    }
}
