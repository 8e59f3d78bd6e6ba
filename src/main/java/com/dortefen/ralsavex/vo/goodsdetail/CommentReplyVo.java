package com.dortefen.ralsavex.vo.goodsdetail;

/**
 * The comment a goods comment answers: who wrote it (from), to whom it replied (to, may be
 * empty) and its text.
 */
public class CommentReplyVo implements Cloneable {
    private String from;
    private String to;
    private String content;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getContent() {
        return content;
    }

    /** A field-by-field copy (the fields are immutable strings). */
    @Override
    public CommentReplyVo clone() throws CloneNotSupportedException {
        return (CommentReplyVo) super.clone();
    }
}
