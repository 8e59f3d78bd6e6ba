/*
 * Records the server clock in AppHelper.serverTime when a server-time request ends. It falls back
 * to the device clock on every path that yields no usable time.
 */
package app.util;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.data.model.ServerTimeInfo;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class ServerTimeCallback implements IReqWithEntityCaller<ServerTimeInfo> {

    @Override
    public void onSuccess(ServerTimeInfo serverTimeInfo, RequestTask requestTask) {
        ServerTimeInfo info = serverTimeInfo;
        // A null info and a time of 0 both count as missing. For example, getTime() returning 0
        // stores System.currentTimeMillis() instead.
        AppHelper.serverTime = (info == null || info.getTime() == 0) ? System.currentTimeMillis() : info.getTime();
    }

    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
        AppHelper.serverTime = System.currentTimeMillis();
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        AppHelper.serverTime = System.currentTimeMillis();
    }
}
