/*
 * Requests popup window data, typed as PopupUnpaidVo, from the transfer base path plus
 * "getpopupwindow". The static loadPopup calls loadPopupWithCount with a count of 1. That method
 * creates a fresh request through HttpRequestBuilder, writes the "from" and "showCount" parameters
 * and dispatches it on the given RequestNode. Each step is first offered to PatchProxy, and a
 * supported result takes over that step. The dispatch callback does nothing on success, error or
 * failure, so the caller gets no outcome back.
 */
package address.suggest;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.vo.home.PopupUnpaidVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;

/**
 * 弹未支付订单弹窗
 */
public class PopupUnpaidRequest extends TypedRequestDefiner<PopupUnpaidVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String url() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27283, new Class[0], String.class);
        return patchProxyResult.isSupported ? (String) patchProxyResult.result : StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/api/transfer/", "getpopupwindow");
    }

    /**
     * Entry point with the default count of 1; str is passed on as the "from" value.
     */
    public static void loadPopup(RequestNode requestNode, String str) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{requestNode, str}, (Object) null, changeQuickRedirect, true, 27290, new Class[]{RequestNode.class, String.class}, Void.TYPE);
        if (!patchProxyResult.isSupported) {
            loadPopupWithCount(requestNode, str, 1);
        }
    }

    public static void loadPopupWithCount(RequestNode requestNode, String str, int i) {
        // Ends up holding min(i, 1): i = 3 gives 1, i = 1 gives 1, i = 0 gives 0 and i = -2 gives
        // -2, so only counts above 1 are cut down.
        int clampedCount = 1;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{requestNode, str, new Integer(i)}, (Object) null, changeQuickRedirect, true, 27291, new Class[]{RequestNode.class, String.class, Integer.TYPE}, Void.TYPE);
        if (!patchProxyResult.isSupported) {
            if (i <= 1) {
                clampedCount = i;
            }
            PopupUnpaidRequest request = HttpRequestBuilder.create().createEntity(PopupUnpaidRequest.class);
            // 补丁未接管时，将参数写入请求实体
            PatchProxyResult fromResult = PatchProxy.proxy(new Object[]{str}, request, changeQuickRedirect, false, 27284, new Class[]{String.class}, PopupUnpaidRequest.class);
            // A supported result replaces request itself, so the showCount step below acts on
            // whatever request the patch returned.
            if (fromResult.isSupported) {
                request = (PopupUnpaidRequest) fromResult.result;
            } else {
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("from", str);
                }
            }
            // The count is sent as its decimal string, for example "1".
            String showCount = String.valueOf(clampedCount);
            PatchProxyResult countResult = PatchProxy.proxy(new Object[]{showCount}, request, changeQuickRedirect, false, 27285, new Class[]{String.class}, PopupUnpaidRequest.class);
            if (countResult.isSupported) {
                request = (PopupUnpaidRequest) countResult.result;
            } else {
                // As with "from", a null entity drops the parameter rather than failing.
                HttpRequestBuilder entity = request.entity;
                if (entity != null) {
                    entity.addParam("showCount", showCount);
                }
            }
            // Every callback is empty, so the caller learns nothing of the outcome; onSuccess only
            // gives PatchProxy a chance to act.
            request.dispatch(requestNode, new IReqWithEntityCaller() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSuccess(@Nullable Object result, RequestTask requestTask) {
                    // 返回结果不做处理
                    PatchProxy.proxy(new Object[]{result, requestTask}, this, changeQuickRedirect, false, 27293, new Class[]{Object.class, RequestTask.class}, Void.TYPE);
                }

                @Override
                public void onError(ReqError reqError, RequestTask requestTask) {
                }

                @Override
                public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                }
            });
        }
    }
}
