package com.ralsavex.home.bean;

/**
 * One reason offered when the user marks a feed goods card as not wanted: the text shown for it,
 * and the content, feedback id and type sent back when it is picked. Read from the feed response
 * as a goods card's dislike list.
 */
public class NegativeFeedbackReasonItemVo {
    private String text;
    private String content;
    private String feedbackId;
    private String type;

    /** The text shown for this reason. */
    public String getText() {
        return text;
    }

    /** The content sent with the feedback. */
    public String getContent() {
        return content;
    }

    /** The id of this reason, sent with the feedback. */
    public String getFeedbackId() {
        return feedbackId;
    }

    /** The kind of this reason, sent with the feedback. */
    public String getType() {
        return type;
    }
}
