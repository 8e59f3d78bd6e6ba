/*
 * Shares a link card to QQ through the Tencent SDK. share checks the parameter type, packs the
 * fields into a Bundle and hands it to shareToQQ with a fresh listener. The host Activity must
 * then forward its onActivityResult here, so the SDK can route the result through that listener to
 * the PlatformCallback. onPostShare fires as soon as the request is handed off, before any
 * outcome.
 */
package com.dortefen.ralsavex.share.framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.dortefen.ralsavex.log.Logger;

public class ShareQQPlatForm extends Platform {
    private Tencent mTencent;
    private QQShareListener qqShareListener;

    public ShareQQPlatForm(Context mAppContext) {
        super(mAppContext);
        mTencent = Tencent.createInstance(ShareConfig.QQ_APP_ID, getAppContext());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10103: QQ 分享的请求码
        if (qqShareListener != null
                && 10103 == requestCode) {
            Logger.e("zz_share" , "requestCode:" + requestCode + ",resultCode:" + resultCode);
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        }
    }

    @Override
    public void share(Activity activity, Platform.ShareParams shareParams) {
        // Only this class's nested ShareParams passes; the base type or the QZone variant is
        // reported as a parameter error.
        if (shareParams == null || !(shareParams instanceof ShareParams)) {
            mCallback.onError("参数错误");
            return;
        }
        final ShareParams param = (ShareParams) shareParams;
        // A new listener per share replaces the previous one, so later results are routed through
        // the latest.
        qqShareListener = new QQShareListener();
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        // The title comes through the inherited getter and is capped at 200 characters. The other
        // values pass as stored, null included.
        params.putString("title", param.getTitle());
        params.putString("summary", param.getSummary());
        params.putString("imageUrl", param.getImageUrl());
        params.putString("targetUrl", param.getTargetUrl());
        params.putString("appName", param.getAppName());
        Logger.e("share","QQShare:" + param.toString());
        mTencent.shareToQQ(activity, params, qqShareListener);
        mCallback.onPostShare();
    }

    /**
     * Bridges the SDK callbacks to mCallback, passing on the SDK's errorMessage as the failure
     * reason.
     */
    private class QQShareListener implements IUiListener {

        @Override
        public void onCancel() {
            mCallback.onCancel();
        }

        @Override
        public void onComplete(Object o) {
            mCallback.onComplete();
        }

        @Override
        public void onError(UiError uiError) {
            mCallback.onError(uiError.errorMessage);
        }

        @Override
        public void onWarning(int code) {
            // A warning from the QQ SDK does not end the share; the result still comes later.
        }
    }

    /**
     * Adds the QQ-specific fields to the inherited title, text and url; toString feeds the share
     * log.
     */
    public static class ShareParams extends Platform.ShareParams {
        private String imageUrl;
        private String targetUrl;
        private String summary;
        private String musicUrl;
        private String appName;

        public String getAppName() {
            return appName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMusicUrl() {
            return musicUrl;
        }

        public String getSummary() {
            return summary;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMusicUrl(String musicUrl) {
            this.musicUrl = musicUrl;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        @Override
        public String toString() {
            return "ShareParams{" +
                    "title='" + title + '\'' +
                    ", summary='" + summary + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", targetUrl='" + targetUrl + '\'' +
                    ", musicUrl='" + musicUrl + '\'' +
                    ", appName='" + appName + '\'' +
                    '}';
        }
    }
}
