/*
 * Serves as an Rx map step that turns a label-list JSON string into the respData of a
 * LabelListResponse. It returns null for empty input, for a null parse result, or for a nonzero
 * respCode. call casts its argument to String and delegates to parse, and both methods are wrapped
 * in the instrumentation pre- and post-run hooks.
 */
package app.task.network;

import android.text.TextUtils;

import com.android.volley.Response;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import java.util.List;

import app.data.model.LabelListResponse;
import app.util.JsonUtils2;
import rx.functions.Func1;

@NBSInstrumented
public class ListResponseParser implements Func1 {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The listener argument is accepted but not stored.
     */
    public ListResponseParser(Response.Listener listener) {
    }

    private List parse(String jsonString) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{jsonString}, this, changeQuickRedirect, false, 24675, new Class[]{String.class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // Null or empty input returns null before Gson is called, and sufRunMethod still runs on
        // this path and on every other return.
        if (TextUtils.isEmpty(jsonString)) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return null;
        }
        LabelListResponse resp = JsonUtils2.getGson2().fromJson(jsonString, LabelListResponse.class);
        // Only respCode 0 counts as success, so a reply with respCode 1 returns null even when it
        // carries respData.
        if (resp == null || resp.respCode != 0) {
            NBSRunnableInstrumentation.sufRunMethod(this);
            return null;
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
        return resp.respData;
    }

    @Override
    public Object call(Object obj) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 24676, new Class[]{Object.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        // A non-String argument fails here with ClassCastException.
        List labels = parse((String) obj);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return labels;
    }
}
