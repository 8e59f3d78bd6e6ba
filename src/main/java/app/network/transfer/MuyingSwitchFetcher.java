/*
 * Handles a LegacyFeedbackData event by requesting the getmuyingswitchstatus endpoint with no
 * parameters and decoding the body as a YummyMummyVo. On error or failure it stores a message in
 * event.legacyText, falling back to a string resource when getErrMsg() gives nothing, then calls
 * finish(event). Success finishes without writing anything to the event. startExecute runs before
 * the request is queued, and each callback ends with finish.
 */
package app.network.transfer;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.setting.YummyMummyVo;

import app.event2.EventTask;
import app.feedback.model.LegacyFeedbackData;
import app.util.AppHelper;

import java.util.Objects;

@Deprecated
public class MuyingSwitchFetcher extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(LegacyFeedbackData event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26390, new Class[]{LegacyFeedbackData.class}, Void.TYPE).isSupported) {
            return;
        }
        // A busy task returns before startExecute, so this event gets no request and no finish
        // from it.
        if (!isFree) return;
        startExecute(event);

        // Falls back to a new queue built from the application context when the event carries
        // none.
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        ZZStringResponse<YummyMummyVo> response = new ZZStringResponse<YummyMummyVo>(YummyMummyVo.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26396, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Throws NullPointerException before any field is written if the captured event is
                // null.
                Objects.requireNonNull(event);
                event.legacyText = getErrMsg();
                // TextUtils.isEmpty is true for both null and "", so either result from
                // getErrMsg() is replaced by the resource string.
                if (TextUtils.isEmpty(event.legacyText)) {
                    event.legacyText = AppHelper.getString4(R.string.a69);
                }
                finish(event);
            }

            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 26395, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Objects.requireNonNull(event);
                // Handled the same way as onError, so legacyText alone does not show which of the
                // two paths ran.
                event.legacyText = getErrMsg();
                if (TextUtils.isEmpty(event.legacyText)) {
                    event.legacyText = AppHelper.getString4(R.string.a69);
                }
                finish(event);
            }

            @Override
            public void onSuccess(YummyMummyVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26394, new Class[]{YummyMummyVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                Objects.requireNonNull(event);
                Objects.requireNonNull(event);
                // The status is read but not kept on the event.
                String status = data.status;
                Objects.requireNonNull(event);
                finish(event);
            }
        };

        StringBuilder sb = new StringBuilder();
        // The URL is rebuilt on each call and stored in the inherited mUrl field before the
        // request is created from it.
        mUrl = sb.append("https://app.market.example/mk/transfer/").append("getmuyingswitchstatus").toString();
        // Null parameters mean the request carries no query values.
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, null, response, queue, null);
        queue.add(request);
    }
}
