package com.ralsavex.publish.pangu.request;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.publish.PublishConfig;
import com.ralsavex.publish.pangu.vo.PubMerchantAuthConfigInfo;
import com.ralsavex.util.interf.CompleteCallback;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Loads the merchant authentication config of the publish pages (whether to show the merchant
 * auth window, and what it shows).
 */
public final class MerchantAuthHelper {

    private MerchantAuthHelper() {
    }

    /**
     * Loads the config for the goods (infoId) in the category (cateId) from the given entry
     * (source); empty values are left out. callback gets the config, or null when the request fails.
     */
    public static void loadMerchantAuthConfig(Cancellable cancellable, String cateId, String infoId, String source,
                                              final CompleteCallback<PubMerchantAuthConfigInfo> callback) {
        RequestBuilder.getInstance().createRequest(MerchantAuthConfigRequest.class)
                .cateId(cateId)
                .infoId(infoId)
                .source(source)
                .sendWithType(cancellable, new IReqWithEntityCaller<PubMerchantAuthConfigInfo>() {
                    @Override
                    public void onSuccess(@Nullable PubMerchantAuthConfigInfo respData, RequestTask reqEntity) {
                        complete(callback, respData);
                    }

                    @Override
                    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                        complete(callback, null);
                    }

                    @Override
                    public void onError(ReqError errorCause, RequestTask reqEntity) {
                        complete(callback, null);
                    }
                });
    }

    private static void complete(CompleteCallback<PubMerchantAuthConfigInfo> callback, PubMerchantAuthConfigInfo result) {
        if (callback != null) {
            callback.onComplete(result);
        }
    }

    /** The request behind {@link #loadMerchantAuthConfig}. */
    public static class MerchantAuthConfigRequest extends TypedSender<PubMerchantAuthConfigInfo> {

        @Override
        public String getApiPath() {
            return PublishConfig.serverUrl + "getmerchantauthconfig";
        }

        public MerchantAuthConfigRequest cateId(String cateId) {
            return put("cateId", cateId);
        }

        public MerchantAuthConfigRequest infoId(String infoId) {
            return put("infoId", infoId);
        }

        public MerchantAuthConfigRequest source(String source) {
            return put("source", source);
        }

        private MerchantAuthConfigRequest put(String key, String value) {
            if (executor != null && !TextUtils.isEmpty(value)) {
                executor.addParam(key, value);
            }
            return this;
        }
    }
}
