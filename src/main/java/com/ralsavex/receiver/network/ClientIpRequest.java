/*
 * Sender that fetches the client IP from the server and stores it through ClientIpUtil.
 * requestIpIfConnected sends only when the network info is present and available; otherwise it
 * clears the stored IP. A failure, an error, a null entity or an empty IP also clears it, so every
 * completed request leaves either the returned IP or null.
 */
package com.ralsavex.receiver.network;

import android.net.NetworkInfo;
import android.text.TextUtils;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.utils.ClientIpUtil;
import com.dortefen.ralsavex.utils.SystemUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.uilib.image.ClientIpAdressInfo;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public final class ClientIpRequest extends TypedSender<ClientIpAdressInfo> implements IReqWithEntityCaller<ClientIpAdressInfo> {

    @Override
    public void onSuccess(ClientIpAdressInfo result, RequestTask requestSender) {
        saveClientIp(result, requestSender);
    }

    public void saveClientIp(ClientIpAdressInfo info, RequestTask requestSender) {
        // A null entity or an empty IP clears the stored value rather than keeping an older one.
        if (info == null || TextUtils.isEmpty(info.getClientIp())) {
            ClientIpUtil.setClientIp(null);
            return;
        }
        ClientIpUtil.setClientIp(info.getClientIp());
    }

    @Override
    public void onFail(HttpResponse2 result, RequestTask requestSender) {
        ClientIpUtil.setClientIp(null);
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestSender) {
        ClientIpUtil.setClientIp(null);
    }

    @Override
    public String getApiPath() {
        return AppConfig.transferUrl + "getclientip";
    }

    public void requestIpIfConnected(NetworkInfo networkInfo) {
        if (networkInfo == null || !SystemUtil.isNetworkInfoAvailable(networkInfo)) {
            ClientIpUtil.setClientIp(null);
        } else {
            // The reply arrives through onSuccess, onFail or onError, and each of them writes the
            // stored IP.
            send(null, this);
        }
    }
}
