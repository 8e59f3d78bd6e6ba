/*
 * Static factory methods for two request types. Each returns a new instance unless PatchProxy
 * reports the call as supported, in which case the proxy's result is returned. The caller then
 * fills the fields and calls send().
 */
package app.im.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class RequestFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static AckGetMessageRequest newAckGetMessage() {
        // The target passed to PatchProxy is null and the static flag is true, because these are
        // static methods.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 46300, new Class[0], AckGetMessageRequest.class);
        if (proxyResult.isSupported) {
            return (AckGetMessageRequest) proxyResult.result;
        }
        return new AckGetMessageRequest();
    }

    public static GetCloudMessageRequest newGetCloudMessage() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 46302, new Class[0], GetCloudMessageRequest.class);
        if (proxyResult.isSupported) {
            return (GetCloudMessageRequest) proxyResult.result;
        }
        return new GetCloudMessageRequest();
    }
}
