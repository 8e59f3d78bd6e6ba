/*
 * Posts each non-empty batch of log requests to the collect endpoint as a form body and returns
 * the batch unchanged. The body numbers entries from 1. For three requests it carries msg[1] to
 * msg[3], level[1] to level[3] and count=3. Fields are added with addEncoded, so the message text
 * goes in as given, with no further encoding. The upload runs asynchronously, and a failure is
 * only logged: requests are neither kept nor retried.
 */
package com.tencent.aegis.core.proxy;

import com.tencent.aegis.core.AegisConfig;
import com.tencent.aegis.core.IUploadInterceptor;
import com.tencent.aegis.core.Logcat;
import com.tencent.aegis.core.http.HttpClient;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 将数据已 formBody 形式上报给服务器
 */
public final class HttpUploadInterceptor implements IUploadInterceptor {

    private final String TAG = "HttpUploadInterceptor";

    private final AegisConfig aegisConfig;

    public HttpUploadInterceptor(AegisConfig aegisConfig) {
        this.aegisConfig = aegisConfig;
    }

    /**
     * 创建 formBody
     *
     * @param list 请求 list
     * @return formBody 实例
     */
    private FormBody buildFormBody(List list) {
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        Iterator listIter = list.iterator();
        int i = 0;
        while (listIter.hasNext()) {
            // Incrementing before use makes the first index 1, so the highest index equals count.
            ++i;
            UploadLogRequest iUploadLogRequest = (UploadLogRequest) listIter.next();
            formBodyBuilder.addEncoded("msg[" + i + "]", iUploadLogRequest.getMsg());
            formBodyBuilder.addEncoded("level[" + i + "]", String.valueOf(iUploadLogRequest.getLogLevel()));
        }
        formBodyBuilder.addEncoded("count", String.valueOf(list.size()));
        return formBodyBuilder.build();
    }

    @Override
    public List process(final List uploadRequestList) {
        // An empty batch returns before any request is built, so no form with count=0 is ever
        // sent.
        if (uploadRequestList.isEmpty()) {
            return uploadRequestList;
        }
        final FormBody formBody = buildFormBody(uploadRequestList);
        final Request request = new Request.Builder()
                .url(HttpClient.urlBuilder(aegisConfig).addPathSegment(HttpClient.PATH_COLLECT).build())
                .post(formBody)
                .build();
        HttpClient.INSTANCE.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logcat.getDebugLogcat().e(TAG, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                Logcat.getDebugLogcat().d(TAG, "success:" + response.message());
                // Closing the response releases its connection. The body is never read.
                response.close();
            }
        });
        return uploadRequestList;
    }

}
