/*
 * OkHttp callback that records in shared preferences that a trace request was accepted, together
 * with the oaid sent with it. Failures are ignored. A response counts only with HTTP 200, a body,
 * and a JSON "code" of 1.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.util.interf.SharePreferenceUtil;

import app.util.impl.SharePreferenceStore;
import app.util.impl.UtilRegistry;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class ZljTraceCallback implements Callback {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final String oaid;

    public ZljTraceCallback(String oaid) {
        this.oaid = oaid;
    }

    @Override
    public void onFailure(Call call, IOException e) {

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 29043, new Class[]{Call.class, Response.class}, Void.TYPE).isSupported) {
            return;
        }
        // The code stays -111 when the body cannot be read or parsed, and it names the reported
        // exception, as in ZljTraceUtils_-111. A missing "code" reads as 0.
        int code = -111;
        try {
            if (response != null && response.code() == 200 && response.body() != null) {
                String resp = response.body().string();
                JSONObject json = new JSONObject(resp);
                code = json.optInt("code", 0);
                if (1 == code) {
                    SharePreferenceUtil prefs = UtilRegistry.sharePreferenceUtil;
                    ((SharePreferenceStore) prefs).setBoolean("zlj_trace_status", true);
                    ((SharePreferenceStore) prefs).setString("zlj_trace_status_oaid", this.oaid);
                }
            }
        } catch (Exception e) {
            // An exception after parsing, such as a failed cast to SharePreferenceStore, is
            // reported with the code that was read, as in ZljTraceUtils_1.
            UtilRegistry.getAndroidUtil().postCatchException("ZljTraceUtils_" + code, e);
        } finally {
            // Any response that has a body gets it closed here, including after an exception.
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }
    }
}
