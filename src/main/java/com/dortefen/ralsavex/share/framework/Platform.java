/*
 * Base for share targets. A subclass sets its name and type, takes the app context and implements
 * share. It reports through the PlatformCallback given by setCallback, which the subclasses call
 * without a null check, so setCallback must run before share. ShareParams carries the fields
 * common to every target, and each target extends it with its own.
 */
package com.dortefen.ralsavex.share.framework;

import android.app.Activity;
import android.content.Context;

import com.dortefen.ralsavex.share.model.SharePlatform;
import com.dortefen.ralsavex.utils.StringUtils;

public abstract class Platform {
    protected String mPlatformName;
    protected SharePlatform mPlatformType;
    protected PlatformCallback mCallback;
    private Context mAppContext;

    public Platform(Context context) {
        mAppContext = context;
    }

    public Context getAppContext() {
        return mAppContext;
    }

    public String getPlatformName() {
        return mPlatformName;
    }

    public SharePlatform getPlatformType() {
        return mPlatformType;
    }

    public void setCallback(PlatformCallback callback) {
        mCallback = callback;
    }

    protected void setPlatformName(String platformName) {
        mPlatformName = platformName;
    }

    protected void setPlatformType(SharePlatform platformType) {
        mPlatformType = platformType;
    }

    /**
     * 发起分享
     */
    public abstract void share(Activity activity, ShareParams shareParams);

    public abstract static class ShareParams {
        protected String title;
        protected String text;
        protected String url;

        public String getText() {
            // Null or empty text is returned as is. Longer text is cut to its first 200
            // characters, so a 250-character text yields characters 0 to 199; the stored field is
            // left unchanged.
            if (!StringUtils.isNullOrEmpty(text) && text.length() > 200) {
                return text.substring(0, 200);
            }
            return text;
        }

        public String getTitle() {
            if (!StringUtils.isNullOrEmpty(title) && title.length() > 200) {
                return title.substring(0, 200);
            }
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
