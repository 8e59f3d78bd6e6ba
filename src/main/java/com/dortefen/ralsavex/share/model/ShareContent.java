/*
 * Mutable holder for what a share shows: title, text, image URL or local file path, link,
 * thumbnail and size, plus a default label. It has only getters and setters, and the one side
 * effect is that setLocalPath also records that path as the image to share.
 */
package com.dortefen.ralsavex.share.model;

import android.graphics.Bitmap;

public final class ShareContent {

    private String title;
    private String content;
    private String imageUrl;
    private String localPath;
    private String linkUrl;
    private Bitmap thumbnail;
    private String url;


    private float width = -1;
    private float height = -1;
    private String label = "分享";

    private String shareImagePath;
    private int shareType;
    private String sourceName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        // Keeps shareImagePath in step with the local path.
        this.shareImagePath = localPath;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getSourceName() {
        return sourceName;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}
