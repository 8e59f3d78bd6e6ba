/*
 * Captures the HTTP headers and status code of a Volley response into a HeaderInfo, which it
 * stores in the extra field of the owning VolleySenderNode.
 */
package net.rentarex.node;

import androidx.annotation.Nullable;

import app.http.HeaderInfo;

import com.android.volley.NetworkResponse;
import com.ralsavex.netcontroller.entity.FormStringRequest;

/**
 * 封装volley解析到的头信息
 *
 */
public class ResponseHeaderListener implements FormStringRequest.NetworkResponseListener {
    public final VolleySenderNode node;

    public ResponseHeaderListener(VolleySenderNode node) {
        this.node = node;
    }

    @Override
    public void onNetworkResponse(@Nullable NetworkResponse response) {
        // If there is no response or no headers, extra keeps whatever value it already held.
        if (response == null || response.headers == null) {
            return;
        }
        HeaderInfo headerInfo = new HeaderInfo();
        headerInfo.headers = response.headers;
        headerInfo.code = response.statusCode;
        node.extra = headerInfo;
    }
}
