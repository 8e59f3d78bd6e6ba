/*
 * Asks the server to shorten a URL and copies the result to the clipboard. A background event runs
 * only when the task is free and marks it busy with startExecute. It uses the model's request
 * queue, or a new one built from the app context. It then posts getParams to the fixed endpoint.
 * Both the error and the fail callback go through finishWithoutUrl. Only success stores the
 * shortened value in the model. Every path ends with finish(model).
 */
package app.task.network;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.LongToTinyValueVo;

import java.util.HashMap;
import java.util.Map;

import app.apibridge.UrlRewriter;
import app.event.SimpleModel;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.text.StringUtils2;

/**
 * 长链接转短链接，并复制到剪贴板
 */
public class LongToTinyUrlTask extends EventTask {
    /**
     * The endpoint string is built once, when the class is initialised, and shared by all
     * instances.
     */
    public static final String longToTinyUrl = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.example/zzx/transfer/", "longToTiny");

    public void onEventBackgroundThread(final SimpleModel model) {

        // Events that arrive while the task is not free are ignored and get no callback.
        if (!isFree) {
            return;
        }

        startExecute(model);
        RequestQueue requestQueue = model.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        // The parameters come from the overridable getParams, so a subclass can change the request
        // body without touching the callbacks.
        Map<String, String> params = getParams(model);
        requestQueue.add(ZZStringRequest.getRequest(longToTinyUrl, params, new ZZStringResponse(LongToTinyValueVo.class) {
            @Override
            public void onError(VolleyError error) {
                finishWithoutUrl();
            }

            @Override
            public void onFail(String msg) {
                finishWithoutUrl();
            }

            /**
             * On error or fail, the clipboard is only written if the rewritten value of null is
             * non-empty, and the model data is left unset.
             */
            private void finishWithoutUrl() {
                ClipboardManager mClipboardManager = (ClipboardManager) AppHelper.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                String value = UrlRewriter.rewriteHostUrl(null);
                if (!TextUtils.isEmpty(value)) {
                    mClipboardManager.setText(value);
                }
                finish(model);
            }

            @Override
            public void onSuccess(Object obj) {
                LongToTinyValueVo vo = (LongToTinyValueVo) obj;
                ClipboardManager mClipboardManager = (ClipboardManager) AppHelper.appContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // A null response object still goes through rewriteHostUrl, with null as its
                // argument.
                String value = UrlRewriter.rewriteHostUrl(vo != null ? vo.getUrl() : null);
                // Unlike the failure path, success writes the clipboard without first checking
                // that the value is non-empty.
                mClipboardManager.setText(value);
                // The model's data is set only here, so callers can tell success by a non-null
                // data value.
                model.setData(value);
                finish(model);
            }
        }, requestQueue, null));
    }

    /**
     * TextUtils.isEmpty(null) is true, so the branch below is never entered and the result is an
     * empty HashMap.
     */
    protected Map<String, String> getParams(SimpleModel model) {
        Map<String, String> params = new HashMap();
        if (!TextUtils.isEmpty(null)) {
            throw null;
        }
        return params;
    }
}
