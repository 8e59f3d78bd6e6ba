/*
 * Keeps ad tasks in a map keyed by a caller-chosen key and tears them all down together. It also
 * offers a static helper that sends a one-off GET request carrying an ad ticket and click URLs.
 * Callers fill the public map directly, and destroyAll is the only member here that empties it.
 * The request helper shares no state with the cache.
 */
package app.core.ad;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.ad.base.ZZAdBaseTask;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.feed.request.JumpClickRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AdTaskCache<K, T extends ZZAdBaseTask> {
    /**
     * Hot-patch redirect for this class's methods. When a patch claims a method, PatchProxy.proxy
     * reports isSupported and the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public and mutable, so callers add and remove entries themselves. Values may be null, and
     * destroyAll skips them.
     */
    public final Map<K, T> tasks = new HashMap<>();

    public void destroyAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35255, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Destroys every non-null task before the map is cleared, so no task leaves the map
        // without being destroyed first.
        Set<Map.Entry<K, T>> entrySet = tasks.entrySet();
        for (Map.Entry<K, T> entry : entrySet) {
            ZZAdBaseTask task = entry.getValue();
            if (task != null) {
                task.destroy();
            }
        }
        tasks.clear();
    }

    public static void sendGetRequest(String thirdClickUrls, String adTicket) {
        if (PatchProxy.proxy(new Object[]{thirdClickUrls, adTicket}, null, changeQuickRedirect, true, 35256, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        // Sent as a GET. The click URLs travel in the entity's metric field.
        builder.method = ReqMethod.GET;
        builder.createEntity(JumpClickRequest.class)
                .setAdTicket(adTicket)
                .setMetric(thirdClickUrls)
                .dispatch(null, new IReqWithEntityCaller<Object>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable Object result, RequestTask task) {

                    }

                    @Override
                    public void onError(ReqError error, RequestTask task) {

                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {

                    }
                });
    }
}
