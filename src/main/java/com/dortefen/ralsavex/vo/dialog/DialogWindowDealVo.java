package com.dortefen.ralsavex.vo.dialog;

/**
 * One button of a server-configured dialog window: its label, and the jump it triggers (a jump
 * type naming the handler in DialogJumpFactory, and that handler's parameter).
 */
public class DialogWindowDealVo {

    private String content;
    private String jumpType;
    private String jumpParam;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpParam() {
        return jumpParam;
    }

    public void setJumpParam(String jumpParam) {
        this.jumpParam = jumpParam;
    }
}
