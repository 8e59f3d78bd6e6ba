package com.dortefen.ralsavex.vo;

/**
 * The server's answer to an invite or feedback request: the message to show.
 */
public class InviteMessageVo {
    private String message;

    public String getMessage() {
        return message;
    }
}
