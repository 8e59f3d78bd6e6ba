/*
 * Sends a complaint about a user. sendReport builds an AddReportRequest2 and fills in the
 * reporter, the reported user, the reason and optional content, then sends it with a callback that
 * shows a toast for any non-empty string it receives. Each parameter setter of the request is
 * written out as a patch check against AddReportRequest2's own hook, and falls back to adding the
 * parameter straight to the request's entity.
 */
package app.chat.config;

import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.interf.IResult;

import app.util.impl.UtilRegistry;
import app.net.callback2.RequestNode;
import app.http.HttpRequestBuilder;
import app.im.session.UserInfo2;
import im.chat.request.AddReportRequest2;
import im.chat.request.BlockUserCallback;

/**
 * 投诉辅助对象
 */
public class ChatReportHelper {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns true whenever it runs unpatched, whether or not the request later succeeds; the
     * outcome reaches the user only through the toast.
     */
    public static boolean sendReport(RequestNode requestNode, long beReportUid, String reason, String reportContent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{requestNode, new Long(beReportUid), reason, reportContent}, null, changeQuickRedirect, true, 60797, new Class[]{RequestNode.class, Long.TYPE, String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        AddReportRequest2 request = HttpRequestBuilder.create().createDefiner(AddReportRequest2.class);

        // The reporter is always the logged-in user from UserInfo2, never a caller-supplied id.
        String reportUid = String.valueOf(UserInfo2.getInstance().uid);
        // When a patch handles a setter, its returned request replaces the local one, so later
        // parameters go onto that request. Otherwise a null entity means the parameter is left out
        // without any error.
        PatchProxyResult reportUidResult = PatchProxy.proxy(new Object[]{reportUid}, request, AddReportRequest2.changeQuickRedirect, false, 60242, new Class[]{String.class}, AddReportRequest2.class);
        if (reportUidResult.isSupported) {
            request = (AddReportRequest2) reportUidResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("reportUid", reportUid);
            }
        }

        String beReportUidValue = String.valueOf(beReportUid);
        PatchProxyResult beReportUidResult = PatchProxy.proxy(new Object[]{beReportUidValue}, request, AddReportRequest2.changeQuickRedirect, false, 60243, new Class[]{String.class}, AddReportRequest2.class);
        if (beReportUidResult.isSupported) {
            request = (AddReportRequest2) beReportUidResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("beReportUid", beReportUidValue);
            }
        }

        PatchProxyResult reasonResult = PatchProxy.proxy(new Object[]{reason}, request, AddReportRequest2.changeQuickRedirect, false, 60244, new Class[]{String.class}, AddReportRequest2.class);
        if (reasonResult.isSupported) {
            request = (AddReportRequest2) reasonResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("reason", reason);
            }
        }

        PatchProxyResult reportContentResult = PatchProxy.proxy(new Object[]{reportContent}, request, AddReportRequest2.changeQuickRedirect, false, 60246, new Class[]{String.class}, AddReportRequest2.class);
        if (reportContentResult.isSupported) {
            request = (AddReportRequest2) reportContentResult.result;
        } else if (request.entity != null && !UtilRegistry.getStringUtil().isNullOrEmpty(reportContent, false)) {
            request.entity.addParam("reportContent", reportContent);
        }

        IResult callback = new IResult() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onComplete(Object o) {
                if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 60799, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                String value = (String) o;
                // Null or empty messages produce no toast; the duration 0 is Toast.LENGTH_SHORT.
                if (!PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 60798, new Class[]{String.class}, Void.TYPE).isSupported && !UtilRegistry.getStringUtil().isNullOrEmpty(value, false)) {
                    Toast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), value, 0).show();
                }
            }
        };
        // The send step has its own patch check, and the callback is wrapped in a
        // BlockUserCallback together with the request.
        if (!PatchProxy.proxy(new Object[]{requestNode, callback}, request, AddReportRequest2.changeQuickRedirect, false, 60247, new Class[]{RequestNode.class, IResult.class}, Void.TYPE).isSupported) {
            request.send(requestNode, new BlockUserCallback(request, callback));
        }
        return true;
    }
}
