/*
 * Holds everything a ShareHandler needs for one share: the host Activity, title, content and
 * description text, image and link URLs, a source tag, and a PageStateCallback.
 */
package com.ralsavex.check.base.callback.args;

import android.app.Activity;

import com.ralsavex.check.base.callback.PageStateCallback;

public class SharePayload {
    private Activity activity;
    private String title;
    private String content;
    private String imageUrl;
    private String description;
    private String url;
    private String source;
    /**
     * Can be told when the share's load starts, succeeds or fails.
     */
    private PageStateCallback callback;

    /**
     * All eight fields are set here in one call; the class has no setters, so a payload keeps its
     * constructed values.
     */
    public SharePayload(Activity activity, String title, String content, String imageUrl, String description, String url, String source, PageStateCallback callback) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.imageUrl = imageUrl;
        this.description = description;
        this.url = url;
        this.source = source;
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

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public PageStateCallback getCallback() {
        return callback;
    }
}
