/*
 * Supplies the endpoint URL for a request definition by joining the app host and the
 * system-message path. When the PatchProxy hook reports support, the string it returns is used
 * instead.
 */
package app.task.network;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.net.callback2.RequestDefiner;

/**
 * 发送系统消息
 *
 */
public class SendSmsRequest extends RequestDefiner {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24986, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("https://app.market.example");
        urlBuilder.append("/api/v2/logic/sendsysmsg");
        return urlBuilder.toString();
    }
}
