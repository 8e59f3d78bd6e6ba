/*
 * Supplies search filter configuration to a SearchFilterHolder on the background event thread,
 * cache first. If a valid SearchFilterVo can be parsed from CacheStore under a fixed key, the task
 * finishes with no network call. Otherwise a ZZStringResponse request fetches the configuration.
 * On success the parsed object goes to the holder, and the raw response text is cached again
 * asynchronously by ResponseCacheSaver on the io scheduler. On error or failure the holder gets a
 * fresh SearchFilterVo whose priceRange is filled with defaults from a string-array resource.
 */
package app.search;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.search.SearchFilterVo;

import app.event2.EventTask;
import app.search.model.PriceFilter;
import app.search.model2.SearchFilterHolder;
import app.util.AppHelper;
import app.util.CacheStore;
import app.util.JsonUtils2;

import java.util.ArrayList;

import rx.Observable;

public class SearchFilterLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final SearchFilterHolder holder) {
        if(PatchProxy.proxy(new Object[]{holder},this,changeQuickRedirect,false,26292,new Class[]{SearchFilterHolder.class},Void.TYPE).isSupported){
            return;
        }
        // Skips the whole load, cache lookup included, unless isFree is true.
        if (!isFree) {
            return;
        }
        startExecute(holder);

        // Falls back to a new queue from the application context when the holder has none.
        RequestQueue uniqueQueue = holder.getRequestQueue();
        if (uniqueQueue == null) {
            uniqueQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        mUrl = "https://app.market.example/mk/transfer/" + "getfilterconfig";
        // 优先使用本地缓存的筛选配置
        String cacheKey = "59b5be859298e9e9649e03282c292155";
        // On a cache hit, finish is called here and the network callback below is never built.
        if(pickAndCacheResponse(holder,cacheKey)){
            finish(holder);
            return;
        }
        ZZStringResponse<SearchFilterVo> callback = new ZZStringResponse<SearchFilterVo>(SearchFilterVo.class) {

            @Override
            public void onSuccess(SearchFilterVo searchFilterVo) {
                if(PatchProxy.proxy(new Object[]{searchFilterVo},this,changeQuickRedirect,false,26301,new Class[]{SearchFilterVo.class},Void.TYPE).isSupported){
                    return;
                }
                holder.searchFilter = searchFilterVo;
                // getResponseStr is the callback's raw response text. ResponseCacheSaver stores
                // its respData under cacheKey, which is the text pickAndCacheResponse later parses
                // as a SearchFilterVo.
                abstractNotifyChanged(cacheKey,getResponseStr());
                finish(holder);
            }

            @Override
            public void onError(VolleyError error) {
                if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false,26303,new Class[]{VolleyError.class},Void.TYPE).isSupported){
                    return;
                }
                // Errors and failures share one fallback, so both leave the holder with a non-null
                // filter that carries default price ranges.
                SearchFilterVo filterVo = new SearchFilterVo();
                filterVo.priceRange = buildDefaultPriceRangeItems();
                holder.searchFilter = filterVo;
                finish(holder);
            }

            @Override
            public void onFail(String errMsg) {
                if(PatchProxy.proxy(new Object[]{errMsg},this,changeQuickRedirect,false,26302,new Class[]{String.class},Void.TYPE).isSupported){
                    return;
                }
                SearchFilterVo filterVo = new SearchFilterVo();
                filterVo.priceRange = buildDefaultPriceRangeItems();
                holder.searchFilter = filterVo;
                finish(holder);
            }
        };

        // Unlike the other loaders, this call is not given the queue; the queue is only used to
        // enqueue the request.
        Request request = ZZStringRequest.getRequest(mUrl, null, callback);
        request.setShouldCache(true);
        uniqueQueue.add(request);
    }

    /**
     * Returns true only when cached text exists, parses to a non-null SearchFilterVo and isValid
     * approves it; only then is holder.searchFilter set. An empty key, a missing entry, an invalid
     * object or any exception returns false and leaves the holder untouched.
     */
    private boolean pickAndCacheResponse(SearchFilterHolder holder,String cacheKey){
        // For a non-void method the patched value comes back in PatchProxyResult and is unboxed as
        // Boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{holder, cacheKey},this,changeQuickRedirect,false,26294,new Class[]{SearchFilterHolder.class, String.class},Boolean.TYPE);
        if(result.isSupported){
            return (Boolean) result.result;
        }
        if(TextUtils.isEmpty(cacheKey)){
            return false;
        }
        try {
            CacheStore store = CacheStore.getInstance(AppHelper.appContext);
            String cacheAdContent = store.getString(cacheKey);
            if(TextUtils.isEmpty(cacheAdContent)){
                return false;
            }
            SearchFilterVo filterVo = JsonUtils2.fromJson2(cacheAdContent, SearchFilterVo.class);
            if(filterVo != null && filterVo.isValid()){
                holder.searchFilter = filterVo;
                return  true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Skips the write when either the key or the response text is empty.
     */
    private void abstractNotifyChanged(String cacheKey,String responseJson){
        if(PatchProxy.proxy(new Object[]{cacheKey, responseJson},this,changeQuickRedirect,false,26293,new Class[]{String.class, String.class},Void.TYPE).isSupported){
            return;
        }
        // 异步缓存接口返回的数据
        if (!TextUtils.isEmpty(cacheKey) && !TextUtils.isEmpty(responseJson)) {
            // subscribe() with no observer starts the OnSubscribe on an io thread, so this method
            // returns before the cache write happens.
            Observable.create(new ResponseCacheSaver(this, responseJson, cacheKey)).subscribeOn
                    (rx.schedulers.Schedulers.io()).subscribe();
        }
    }

    /**
     * Builds one PriceFilter per entry of R.array.m, in resource order. 6 is only the initial
     * capacity, so an array of any length works.
     */
    private ArrayList<PriceFilter> buildDefaultPriceRangeItems() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,26295,new Class[0],ArrayList.class);
        if(result.isSupported){
            return (ArrayList)result.result;
        }
        String items[] = AppHelper.getStringArray2(R.array.m);
        ArrayList<PriceFilter> priceFilters = new ArrayList<>(6);
        for(String value : items){
            priceFilters.add(new PriceFilter(value));
        }
        return priceFilters;
    }
}
