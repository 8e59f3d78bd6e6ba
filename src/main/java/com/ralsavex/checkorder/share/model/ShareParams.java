package com.ralsavex.checkorder.share.model;

import android.app.Activity;

import com.ralsavex.checkorder.share.OrderDetailCallback;

/**
 * What the share panel of the order detail needs: the page, the shared content, a log tag, the
 * panel title and the callback told how the share ended.
 */
public class ShareParams {
    private final Activity activity;
    private final String title;
    private final String content;
    private final String imageUrl;
    private final String logTag;
    private final String url;
    private final String panelTitle;
    private final OrderDetailCallback callback;

    public ShareParams(Activity activity, String title, String content, String imageUrl, String logTag,
                       String url, String panelTitle, OrderDetailCallback callback) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.logTag = logTag;
        this.url = url;
        this.panelTitle = panelTitle;
        this.callback = callback;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLogTag() {
        return logTag;
    }

    public String getUrl() {
        return url;
    }

    public String getPanelTitle() {
        return panelTitle;
    }

    public OrderDetailCallback getCallback() {
        return callback;
    }
}
