/*
 * Writes the respData part of a raw response into CacheStore as an RxJava OnSubscribe. The write
 * therefore runs on whichever scheduler the Observable is subscribed on. call wraps the work in
 * the instrumentation pre/post hooks and casts the subscriber. The helper parses the JSON, stores
 * a non-empty respData under cacheKey, and completes the subscriber in every case.
 */
package app.search;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

import app.util.AppHelper;
import app.util.CacheStore;

import org.json.JSONObject;

import rx.Observable;

@NBSInstrumented
public class ResponseCacheSaver implements Observable.OnSubscribe {
    public static ChangeQuickRedirect changeQuickRedirect;
    //接口返回的原始数据
    public final String responseJson;
    //缓存所用的key
    public final String cacheKey;

    /**
     * Only the response text and the key are kept on the instance.
     */
    public ResponseCacheSaver(SearchFilterLoader lifeCycleLoader, String resultScript, String key) {
        this.responseJson = resultScript;
        this.cacheKey = key;
    }

    

    @Override
    public void call(Object subscriber) {
        if(PatchProxy.proxy(new Object[]{subscriber},this,changeQuickRedirect,false,26306,new Class[]{Object.class},Void.TYPE).isSupported){
            return;
        }
        // call and its helper each run the pre/suf hooks, so one run nests two pairs.
        NBSRunnableInstrumentation.preRunMethod(this);
        // The subscriber must be an rx.Subscriber, or this cast throws.
        associate_chase_makeNewMapping((rx.Subscriber) subscriber);
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    private void associate_chase_makeNewMapping(rx.Subscriber subscriber) {
        if(PatchProxy.proxy(new Object[]{subscriber},this,changeQuickRedirect,false,26305,new Class[]{rx.Subscriber.class},Void.TYPE).isSupported){
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        try {
            JSONObject jsonObject = new JSONObject(responseJson);
            // optString returns an empty string when respData is absent, so such a response writes
            // nothing.
            String cacheValue = jsonObject.optString("respData");
            if(!TextUtils.isEmpty(cacheValue)){
                CacheStore store = CacheStore.getInstance(AppHelper.appContext);
                store.put(cacheKey,cacheValue,14400);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // onCompleted sits in finally so the subscription ends even when parsing fails; no
            // item is ever emitted.
            subscriber.onCompleted();
            NBSRunnableInstrumentation.sufRunMethod(this);
        }
    }

}
