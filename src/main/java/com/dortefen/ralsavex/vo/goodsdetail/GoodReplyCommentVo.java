package com.dortefen.ralsavex.vo.goodsdetail;

/**
 * The comment a goods comment answers: who wrote it (from), to whom it replied (to, may be
 * empty) and its text. Built from the server's json or locally when the user posts a reply.
 */
public class GoodReplyCommentVo implements Cloneable {
    private String from;
    private String to;
    private String content;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** A field-by-field copy (the fields are immutable strings). */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
