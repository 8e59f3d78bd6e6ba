/*
 * Fetches search suggestions for a fixed input text and returns them as an Observable that emits
 * one pair of that text and the response. call wraps fetchSuggest in instrumentation. fetchSuggest
 * first checks the repository's patch slot and otherwise sends a request with inputText set to the
 * key, then blocks on a future until the response arrives. The thread that runs call stays blocked
 * for the whole request.
 */
package app.search.suggest;

import androidx.core.util.Pair;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.framework.network.request.ZZRequestFuture;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.search.SearchSuggestRespVo;

import app.util.text.StringUtils2;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func0;
import rx.internal.util.ScalarSynchronousObservable;

/**
 * The repository, queue and key are fixed at construction, and each call sends a new request.
 */
@NBSInstrumented
public class SearchSuggestCall implements Func0 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SearchSuggestRepository repository;
    public final RequestQueue queue;
    public final String key;

    public SearchSuggestCall(SearchSuggestRepository repository, RequestQueue queue, String key) {
        this.repository = repository;
        this.queue = queue;
        this.key = key;
    }

    /**
     * Returns fetchSuggest's Observable as a plain Object, which is what the raw Func0 type
     * requires.
     */
    @Override // rx.functions.Func0
    public Object call() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5101, new Class[0], Object.class);
        if (result.isSupported) {
            return result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        Observable<Pair<String, SearchSuggestRespVo>> fetchSuggest = fetchSuggest();
        NBSRunnableInstrumentation.sufRunMethod(this);
        return fetchSuggest;
    }

    public Observable<Pair<String, SearchSuggestRespVo>> fetchSuggest() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5100, new Class[0], Observable.class);
        if (result.isSupported) {
            return (Observable) result.result;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        SearchSuggestRepository repository = this.repository;
        RequestQueue queue = this.queue;
        String key = this.key;
        // The repository supplies only a patch slot. When its proxy reports support, its pair is
        // used and no request is sent.
        PatchProxyResult fetchResult = PatchProxy.proxy(new Object[]{queue, key}, repository, SearchSuggestRepository.changeQuickRedirect, false, 5099, new Class[]{RequestQueue.class, String.class}, Pair.class);
        Pair<String, SearchSuggestRespVo> suggestPair;
        if (fetchResult.isSupported) {
            suggestPair = (Pair) fetchResult.result;
        } else {
            // Blocking request; waits for the suggestion response.
            String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://api.market.example/transfer/", "searchSuggest");
            HashMap params = StringUtils2.newHashMapOne("inputText", key);
            ZZRequestFuture future = ZZRequestFuture.newFuture(SearchSuggestRespVo.class);
            // A null queue is replaced only for this call. The field stays null, so the next call
            // creates another queue.
            if (queue == null) {
                queue = VolleyProxy.newRequestQueue();
            }
            queue.add(ZZStringRequest.getRequest(url, params, future, queue, null));
            // The request delivers its response into the future that get() waits on. The key field
            // is paired with it so the caller can match the response to its input text.
            SearchSuggestRespVo respVo = (SearchSuggestRespVo) future.get();
            suggestPair = new Pair<>(this.key, respVo);
        }
        // Wraps the pair, which is already fetched, in an Observable that emits it once and
        // completes on subscribe.
        Observable<Pair<String, SearchSuggestRespVo>> just2 = ScalarSynchronousObservable.create(suggestPair);
        NBSRunnableInstrumentation.sufRunMethod(this);
        return just2;
    }
}
