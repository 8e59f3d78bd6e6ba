package com.dortefen.ralsavex.share.proxy;

import android.app.Activity;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.share.model.SharePlatform;

import java.lang.ref.WeakReference;

/**
 * The share content as the share panel modules (ShareModuleI) read it: {@link ShareInfoProxy} plus
 * where the share comes from, the picture for the WeChat moments, a local picture to share instead
 * of a url one, and whether the panel offers copying the link.
 */
public class ShareProxy extends ShareInfoProxy {

    /** A picture file on the device to share to the moments; used when isLocalPic is set. */
    public boolean isLocalPic;
    public String localPicPath;

    private String shareSource;
    private String wechatZonePic;
    private boolean copyEnabled = true;

    public String getShareSource() {
        return shareSource;
    }

    public void setShareSource(String shareSource) {
        this.shareSource = shareSource;
    }

    public String getWechatZonePic() {
        return wechatZonePic;
    }

    public void setWechatZonePic(String wechatZonePic) {
        this.wechatZonePic = wechatZonePic;
    }

    public boolean isCopyEnabled() {
        return copyEnabled;
    }

    public void setCopyEnabled(boolean copyEnabled) {
        this.copyEnabled = copyEnabled;
    }

    /** The link the share points to; null while nothing is set to share. */
    public String getContentUrl() {
        return getUrl();
    }

    /** Sets the text as {@link #setContent(String)} does; the sale prefix applies to titles only. */
    public void setContent(String text, boolean showSale) {
        setContent(text);
    }

    public void setPlatform(SharePlatform platform) {
        setSharePlatform(platform);
    }

    /** The activity the share started from, or null. */
    public WeakReference<Activity> getActivityRef() {
        WeakReference<BaseActivity> ref = getmActivity();
        return ref == null ? null : new WeakReference<Activity>(ref.get());
    }
}
