/*
 * Keeps native ad tasks in a map keyed by the caller's key, so they can be stored, looked up and
 * later torn down together. Each method first offers its call to PatchProxy.proxy with the class's
 * redirect slot and returns early when the result reports isSupported. destroyAll both destroys
 * and forgets every task. The static sendGetRequest is separate from the map: it fires a
 * JumpClickRequest and drops its outcome.
 */
package app.ad.task;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.ad.mimoad.MimoAdBaseTask;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.feed.request.JumpClickRequest;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import java.util.HashMap;
import java.util.Map;

public class AdTaskCache<K, T extends MimoAdBaseTask> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Not synchronized, so all calls must come from one thread or be guarded by the caller.
     */
    public final Map<K, T> tasks = new HashMap<>();

    public void addTask(K key, T task) {
        if (PatchProxy.proxy(new Object[]{key, task}, this, changeQuickRedirect, false, 51312,
                new Class[]{Object.class, MimoAdBaseTask.class}, void.class).isSupported) {
            return;
        }
        // A second add under an equal key replaces the earlier task in the map, after which
        // destroyAll no longer reaches the replaced one.
        tasks.put(key, task);
    }

    /**
     * 销毁所有缓存的广告
     */
    public void destroyAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 51314, new Class[0],
                void.class).isSupported) {
            return;
        }
        // Null values are skipped for destroy but still removed by the clear below.
        for (Map.Entry<K, T> entry : this.tasks.entrySet()) {
            MimoAdBaseTask value = entry.getValue();
            // The task's own redirect slot is checked with the task as target; if a patch claims
            // that call, nativeAd.destroy is not called for this task.
            if (value != null && !PatchProxy.proxy(new Object[0], value, MimoAdBaseTask.changeQuickRedirect, false,
                    35261, new Class[0], void.class).isSupported) {
                value.nativeAd.destroy();
            }
        }
        // Clearing after the loop means getTask returns null for any key once its ad has been
        // destroyed.
        this.tasks.clear();
    }

    /**
     * Sends a GET request whose result is ignored.
     */
    public static void sendGetRequest(String metric, String adTicket) {
        if (PatchProxy.proxy(new Object[]{metric, adTicket}, null, changeQuickRedirect, true, 51315,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        HttpRequestBuilder httpRequestBuilder = HttpRequestBuilder.create();
        httpRequestBuilder.method = ReqMethod.GET;
        // The builder's method must be set to GET before the entity is created and dispatched.
        httpRequestBuilder.createEntity(JumpClickRequest.class)
                .setAdTicket(adTicket)
                .setMetric(metric)
                .dispatch(null, new IReqWithEntityCaller<Object>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onSuccess(@Nullable Object o, RequestTask task) {
                    }

                    @Override
                    public void onError(ReqError reqError, RequestTask task) {
                    }

                    @Override
                    public void onFail(HttpResponse2 response, RequestTask task) {
                    }
                });
    }

    @Nullable
    public T getTask(K k) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{k}, this, changeQuickRedirect, false, 51313,
                new Class[]{Object.class}, MimoAdBaseTask.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        // Returns null both for an absent key and for a key added with a null task.
        return this.tasks.get(k);
    }
}
