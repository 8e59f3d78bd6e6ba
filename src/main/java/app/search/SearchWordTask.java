/*
 * Fetches search-word data for a SearchBlankHolder from the getsearchword endpoint and hands the
 * result to the holder before finish. setErrCode records the outcome: 0 when data arrived, -1 on
 * error, failure or a null body, while setData holds the response or null. Unlike the other search
 * tasks it neither tags nor cancels earlier requests, and it marks the request cacheable.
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
import com.dortefen.ralsavex.vo.search.SearchWordVo;

import app.UrlProxy;
import app.event2.EventTask;
import app.search.model2.SearchBlankHolder;
import app.util.AppHelper;
import app.util.impl.UtilExport;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class SearchWordTask extends EventTask {
	public static ChangeQuickRedirect changeQuickRedirect;
	public void onEventBackgroundThread(final SearchBlankHolder holder) {
		if(PatchProxy.proxy(new Object[]{holder},this,changeQuickRedirect,false, 26330,new Class[]{SearchBlankHolder.class},Void.TYPE).isSupported){
			return;
		}
		if (!isFree) {
			return;
		}
		startExecute(holder);
		
		StringBuilder strBuilder = new StringBuilder();
		ChangeQuickRedirect urlRedirect = UrlProxy.changeQuickRedirect;
		strBuilder.append("https://app.shop.example/api/transfer/").append("getsearchword");
		mUrl = strBuilder.toString();
		
		//缓存queue
		RequestQueue queue = holder.getRequestQueue();
		if (queue == null) {
			queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}
		
		HashMap<String, String> mapParams = StringUtils2.newHashMapTwo("pageNo", null, "abValue", null);
		mapParams.put("from", null);
		if (!UtilExport.stringUtil().isEmpty(null)) {
			mapParams.put("backgroundWords", null);
		}

		Request request = ZZStringRequest.getRequest(mUrl, mapParams, new ZZStringResponse<SearchWordVo>(SearchWordVo.class) {
			
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onError(VolleyError error) {
				if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false, 26336,new Class[]{VolleyError.class},Void.TYPE).isSupported){
					return;
				}
				// Data is left as it was on error and failure; only the null-body case below
				// clears it.
				holder.setErrCode(-1);
				finish(holder);
			}

			@Override
			public void onFail(String error) {
				if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false, 26335,new Class[]{String.class},Void.TYPE).isSupported){
					return;
				}
				holder.setErrCode(-1);
				finish(holder);
			}

			@Override
			public void onSuccess(SearchWordVo responseData) {
				if(PatchProxy.proxy(new Object[]{responseData},this,changeQuickRedirect,false, 26334,new Class[]{SearchWordVo.class},Void.TYPE).isSupported){
					return;
				}
				// A non-null body is the only case that sets errCode 0.
				if (null != responseData) {
					holder.setData(responseData);
					holder.setErrCode(0);
				} else {
					holder.setData(null);
					holder.setErrCode(-1);
				}
				
				finish(holder);
			}

		}, queue, null);
		// Lets Volley answer this request from its response cache.
		request.setShouldCache(true);
		queue.add(request);
	}
}
