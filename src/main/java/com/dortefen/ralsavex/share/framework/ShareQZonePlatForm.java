/*
 * Shares to QZone through the Tencent SDK, following the same steps as the QQ target but with
 * request code 10104 and shareToQzone. share validates the parameter type and builds a Bundle that
 * also carries a site URL and sends the image as a list. The host Activity must forward
 * onActivityResult so the stored listener receives the outcome. onPostShare is reported once the
 * request is handed to the SDK, whatever the result.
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

import java.util.ArrayList;

public class ShareQZonePlatForm extends Platform {
    private Tencent mTencent;
    private QZoneShareListener qZoneShareListener;

    public ShareQZonePlatForm(Context mAppContext) {
        super(mAppContext);
        // Uses the same app id as the QQ target, so both create their Tencent instance from
        // QQ_APP_ID.
        mTencent = Tencent.createInstance(ShareConfig.QQ_APP_ID, getAppContext());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 10104: QQ 空间分享的请求码
        if (qZoneShareListener != null
                && 10104 == requestCode) {
            Logger.e("zz_share" , "requestCode:" + requestCode + ",resultCode:" + resultCode);
            Tencent.onActivityResultData(requestCode, resultCode, data, qZoneShareListener);
        }
    }

    @Override
    public void share(Activity activity, Platform.ShareParams shareParams) {
        // Accepts only this class's nested ShareParams; the QQ variant fails here despite having
        // similar fields.
        if (shareParams == null || !(shareParams instanceof ShareParams)) {
            mCallback.onError("参数错误");
            return;
        }

        final ShareParams param = (ShareParams) shareParams;
        // Recreated on each share; onActivityResult ignores results while it is still null.
        qZoneShareListener = new QZoneShareListener();
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", param.getTitle());
        params.putString("summary", param.getSummary());
        params.putString("targetUrl", param.getTargetUrl());
        params.putString("site", param.getSiteUrl());
        params.putString("appName", param.getAppName());
        // The key takes a list, so the single image URL is wrapped; a null URL becomes a
        // one-element list holding null.
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(param.getImageUrl());
        params.putStringArrayList("imageUrl", imageUrls);
        Logger.e("share","QzoneShare:" + param.toString());
        mTencent.shareToQzone(activity, params, qZoneShareListener);
        mCallback.onPostShare();
    }

    /**
     * Passes cancel, completion and errors on to mCallback; warnings are dropped.
     */
    private class QZoneShareListener implements IUiListener {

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
     * Has siteUrl where the QQ variant has musicUrl. Title and text come from the base class with
     * its 200-character cap.
     */
    public static class ShareParams extends Platform.ShareParams {
        private String imageUrl;
        private String targetUrl;
        private String summary;
        private String siteUrl;
        private String appName;

        public String getAppName() {
            return appName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSiteUrl() {
            return siteUrl;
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

        public void setSiteUrl(String siteUrl) {
            this.siteUrl = siteUrl;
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
                    ", siteUrl='" + siteUrl + '\'' +
                    ", appName='" + appName + '\'' +
                    '}';
        }
    }
}
