package com.ralsavex.check.base.share.vo;

import android.app.Activity;

import com.ralsavex.check.base.share.ShareCallback;

/**
 * One share of a check page, handed to the host's share proxy: the page, the title, text and
 * image, where it comes from (source), the address shared, an extra description, and the callback
 * told how the share ended. Fixed at construction.
 */
public class ShareInfo {

    private final Activity activity;
    private final String title;
    private final String content;
    private final String imageUrl;
    private final String source;
    private final String url;
    private final String description;
    private final ShareCallback callback;

    public ShareInfo(Activity activity, String title, String content, String imageUrl, String source,
                     String url, String description, ShareCallback callback) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.source = source;
        this.url = url;
        this.description = description;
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

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public ShareCallback getCallback() {
        return callback;
    }
}
