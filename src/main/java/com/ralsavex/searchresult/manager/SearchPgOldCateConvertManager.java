/*
 * Process-wide singleton that maps old category ids to FenroVan page categories. It merges lookups
 * for one id into a single request, whose reply goes to PgCateRequestCaller along with this
 * manager and the id. fetchPgCate reads and writes cateMap and pendingCallbacks only while holding
 * the pendingCallbacks lock.
 */
package com.ralsavex.searchresult.manager;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.searchresult.vo.FenroVan;

import app.http.HttpRequestBuilder;
import app.net.callback2.RequestNode;
import app.search.result2.PgCateRequestCaller;
import com.ralsavex.searchresult.request.GetPgZenneNexRequest;
import net.fenravan.DefinerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchPgOldCateConvertManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final Map<String, FenroVan> cateMap = new HashMap<>();
    public final Map<String, List<Pair<RequestNode, OnGetPgCateCallback>>> pendingCallbacks = new HashMap<>();

    public SearchPgOldCateConvertManager() {}

    public static class SingletonHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final SearchPgOldCateConvertManager instance = new SearchPgOldCateConvertManager();
    }

    public static SearchPgOldCateConvertManager getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Resolves an old category id to its page category: a resolved one answers at once; otherwise
     * the callback waits with any others for the same id, and one request answers them all
     * (PgCateRequestCaller). The id is sent as "cateId", the route parameter it comes from.
     */
    public void fetchPgCate(String cateId, RequestNode requestNode, OnGetPgCateCallback callback) {
        synchronized (pendingCallbacks) {
            // containsKey decides the hit, so an id stored with a null value answers at once with
            // null. The callback runs while the lock is still held.
            if (cateMap.containsKey(cateId)) {
                callback.onGetPgCate(cateMap.get(cateId));
                return;
            }
            List<Pair<RequestNode, OnGetPgCateCallback>> waiting = pendingCallbacks.get(cateId);
            // A list here means a request for this id is already out. For example, two calls for
            // "12" before a reply leave the first caller sending and the second only appended.
            if (waiting != null) {
                waiting.add(new Pair<>(requestNode, callback));
                return;
            }
            waiting = new ArrayList<>();
            waiting.add(new Pair<>(requestNode, callback));
            pendingCallbacks.put(cateId, waiting);
        }
        // Only the first caller for an id reaches this point, and it does so after the lock is
        // released. If the request has no entity, it is sent without the id.
        GetPgZenneNexRequest request = DefinerFactory.createDefiner(GetPgZenneNexRequest.class, HttpRequestBuilder.create());
        if (request.entity != null) {
            request.entity.addParam("cateId", cateId);
        }
        request.send(requestNode, new PgCateRequestCaller(this, cateId));
    }

    public interface OnGetPgCateCallback {
        void onGetPgCate(@Nullable FenroVan cate);
        void onGetPgCateError();
    }
}
