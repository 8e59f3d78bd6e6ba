/*
 * Requests the hot-words ranking on the background event thread and reports it through a
 * SearchEmptyHolder. The holder's own RequestQueue is used when it has one. A ZZStringResponse
 * callback parses the reply into HotWordsRankingVo. Each of its three outcomes sets an error code
 * on the holder before calling finish(holder). Code 0 means a ranking was stored. -1 covers a null
 * parse result, a VolleyError and a failure message.
 */
package app.search;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.search.HotWordsRankingVo;

import app.event2.EventTask;
import app.search.model2.SearchEmptyHolder;
import app.util.AppHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public class HotWordsLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final SearchEmptyHolder holder) {
        if(PatchProxy.proxy(new Object[]{holder},this,changeQuickRedirect,false,26284,new Class[]{SearchEmptyHolder.class},Void.TYPE).isSupported){
            return;
        }
        // The task only runs when isFree is true. Otherwise the event is dropped without
        // startExecute or finish.
        if (!isFree) {
            return;
        }
        startExecute(holder);

        // mUrl is not declared in this class, so the address is written to a field of EventTask
        // and stays there after this call.
        mUrl = "https://app.market.example" + "/mk/v2/mklogic/gethotwordsrankinglist";
        RequestQueue uniqueQueue = holder.getRequestQueue();
        // A holder without a queue gets a new one, built from the application context for this
        // request.
        if (uniqueQueue == null) {
            uniqueQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        ZZStringResponse<HotWordsRankingVo> callback = new ZZStringResponse<HotWordsRankingVo>(HotWordsRankingVo.class) {
            @Override
            public void onSuccess(HotWordsRankingVo hotWordsRankingVo) {
                if(PatchProxy.proxy(new Object[]{hotWordsRankingVo},this,changeQuickRedirect,false,26288,new Class[]{HotWordsRankingVo.class},Void.TYPE).isSupported){
                    return;
                }
                // A null result counts as failure: data is cleared to null so the holder cannot
                // keep an earlier ranking alongside code -1.
                if (hotWordsRankingVo != null) {
                    holder.setData(hotWordsRankingVo);
                    holder.setErrCode(0);
                } else {
                    holder.setData(null);
                    holder.setErrCode(-1);
                }
                finish(holder);
            }

            @Override
            public void onError(VolleyError error) {
                if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false,26290,new Class[]{VolleyError.class},Void.TYPE).isSupported){
                    return;
                }
                // Unlike the null-result case, this path only sets the code and leaves any data
                // already on the holder in place.
                holder.setErrCode(-1);
                finish(holder);
            }

            @Override
            public void onFail(String errMsg) {
                if(PatchProxy.proxy(new Object[]{errMsg},this,changeQuickRedirect,false,26289,new Class[]{String.class},Void.TYPE).isSupported){
                    return;
                }
                holder.setErrCode(-1);
                finish(holder);
            }
        };

        // The same queue is passed to getRequest and then used to enqueue the request.
        Request request = ZZStringRequest.getRequest(mUrl, null, callback, uniqueQueue,
                null);
        // Marks the request as cacheable for Volley's response cache.
        request.setShouldCache(true);
        uniqueQueue.add(request);
    }


}
