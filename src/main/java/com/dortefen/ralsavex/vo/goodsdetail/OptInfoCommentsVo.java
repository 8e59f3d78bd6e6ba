package com.dortefen.ralsavex.vo.goodsdetail;

/**
 * The server's answer to an operation on a goods comment (post, delete, stick): the message to
 * show the user.
 */
public class OptInfoCommentsVo {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
