package com.dortefen.ralsavex.share.a;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;

/**
 * What one share sends, whatever the platform: the page it starts from, title, text, the link and
 * the picture shown with it. Made by {@link ShareDataHelper}; each platform turns it into the framework's
 * {@link ShareInfoProxy} with {@link #toShareInfoProxy(SharePlatform)}.
 */
public class ShareData {

    private final BaseActivity activity;
    private final String title;
    private final String content;
    private final String url;
    private final String imageUrl;

    public ShareData(BaseActivity activity, String title, String content, String url, String imageUrl) {
        this.activity = activity;
        this.title = title;
        this.content = content;
        this.url = url;
        this.imageUrl = imageUrl;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /** The share for the given platform, started from this data's page. */
    public ShareInfoProxy toShareInfoProxy(SharePlatform platform) {
        ShareInfoProxy proxy = new ShareInfoProxy();
        proxy.setmActivity(activity);
        proxy.setTitle(title, false);
        proxy.setContent(content);
        proxy.setUrl(url);
        proxy.setImageUrl(imageUrl);
        proxy.setSharePlatform(platform);
        return proxy;
    }
}
