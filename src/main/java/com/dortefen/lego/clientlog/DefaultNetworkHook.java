/*
 * Uploads one file as a multipart form field by building a Request from the header map, the file
 * and the params map, running it through HttpUtils, and passing the outcome to the optional
 * ISendResult callback.
 */
package com.dortefen.lego.clientlog;

import com.dortefen.lego.network.DefultParser;
import com.dortefen.lego.network.HttpUtils;
import com.dortefen.lego.network.Request;

import java.io.File;
import java.util.Map;

/**
 * 默认的网络上传实现类
 *
 */
public class DefaultNetworkHook extends AbsLegoNetworkHook {
    @Override
    public boolean doSendFileToServer(String url, String formKey, String absolutePath, Map<String, String> header, final Map<String, String> params, final ISendResult callback) {
        Request<String> paramses = new Request<String>()
                .setUrl(url)
                .addParamMap(header)
                .addFile(formKey, new File(absolutePath))
                .addParamMap(params)
                .setParser(new DefultParser())
                .setListener(new Request.Listener<String>() {
                    @Override
                    public void onResult(String result) {
                        if (callback != null) {
                            callback.onResult(result);
                        }

                    }

                    @Override
                    public void onError(Exception e) {
                        // Errors reach the callback as an empty-string result, so callers can only
                        // tell failure apart from an empty reply body.
                        if (callback != null) {
                            callback.onResult("");
                        }
                    }
                });
        HttpUtils.doRequest(paramses);
        // HttpUtils.doRequest calls the listener before it returns, so this true says nothing
        // about the upload; the outcome arrives only through the callback.
        return true;
    }
}
