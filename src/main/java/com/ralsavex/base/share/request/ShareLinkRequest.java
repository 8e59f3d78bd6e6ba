/*
 * Typed request that asks the getmsharecommon endpoint, under the configured API base URL, for a
 * link to copy, built from a long URL.
 */
package com.ralsavex.base.share.request;

import android.text.TextUtils;

import com.ralsavex.base.config.AppConfig;
import app.media2.ShareUrlUtil;
import com.ralsavex.base.share.vo.ShareLinkContentVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

/**
 * Module: base 通用组件
 * <p>
 * Description: 获取复制用的分享链接
 */
public class ShareLinkRequest extends TypedSender<ShareLinkContentVo> {
    @Override
    public String getApiPath() {
        return AppConfig.apiBaseUrl + "getmsharecommon";
    }

    public ShareLinkRequest setLongUrl(String longUrl) {
        if (!TextUtils.isEmpty(longUrl)) {
            // URLs that lack zzfrom get zzfrom=LinkCopy appended. An empty URL adds no parameter
            // at all.
            if (!longUrl.contains("zzfrom")) {
                longUrl = ShareUrlUtil.appendQueryParam(longUrl, "zzfrom=LinkCopy");
            }
            if (executor != null) {
                executor.addParam("longurl", longUrl);
            }
        }
        return this;
    }
}
