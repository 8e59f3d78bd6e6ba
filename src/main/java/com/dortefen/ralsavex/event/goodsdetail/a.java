package com.dortefen.ralsavex.event.goodsdetail;

import java.util.Map;

/**
 * Adds a comment (or a reply) to an item: sent with the request params (a(Map), holding the
 * comment's "content"), answered with the new comment's id (b()), the state i() (0 or 1: added,
 * -1: refused with the error data d(), -2: network failure).
 */
public class a extends com.dortefen.ralsavex.framework.a.LegacyBaseEvent {
    private Map<String, String> params;
    private long commentId;
    private int state;
    private String errorData;

    public void a(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> a() {
        return params;
    }

    public void b(long commentId) {
        this.commentId = commentId;
    }

    public long b() {
        return commentId;
    }

    public void d(String errorData) {
        this.errorData = errorData;
    }

    public String d() {
        return errorData;
    }

    public void i(int state) {
        this.state = state;
    }

    public int i() {
        return state;
    }
}
