package com.dortefen.ralsavex.vo;

/**
 * Reply of the follow and unfollow requests: a prompt text and the follow status after the call.
 */
public class FollowStatusVo {

    /** Prompt text; callers fall back to their own text when it is empty. */
    private String msg;

    /** Follow status after the call; 0 when absent. */
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
