package com.ralsavex.home.request;

import android.text.TextUtils;

import app.feed.request.FeedbackRequest;
import app.net.callback2.RequestDefiner;

/**
 * The home feed's "not interested"/report feedback on one goods item. Like FeedbackRequest, an
 * empty value is left out of the parameters.
 */
public class HomeFeedbackRequest extends RequestDefiner {

    public HomeFeedbackRequest setFrom(String from) {
        return addParam("from", from);
    }

    public HomeFeedbackRequest setInfoId(String infoId) {
        return addParam("infoId", infoId);
    }

    public HomeFeedbackRequest setContent(String content) {
        return addParam("content", content);
    }

    public HomeFeedbackRequest setFeedbackId(String feedbackId) {
        return addParam("feedbackId", feedbackId);
    }

    public HomeFeedbackRequest setType(String type) {
        return addParam("type", type);
    }

    public HomeFeedbackRequest setText(String text) {
        return addParam("text", text);
    }

    private HomeFeedbackRequest addParam(String key, String value) {
        if (entity != null && !TextUtils.isEmpty(value)) {
            entity.addParam(key, value);
        }
        return this;
    }

    /** The feed feedback endpoint that FeedbackRequest posts to. */
    @Override
    public String url() {
        return new FeedbackRequest().url();
    }
}
