/*
 * Sends the search request for a SearchResultHolder, copies the response or an error status into
 * the holder, then calls finish. The queue comes from the holder or is created, and is kept in
 * requestQueue so cancel can later drop pending requests; both sides use the SearchResultHolder
 * canonical name as the tag. Each callback, unless its proxy check returns first, ends in
 * finish(holder), and setTotalCount records the outcome: -2 on error, -1 on fail, 0 for a null
 * response and 1 on success.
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

import app.UrlProxy;
import app.event2.EventTask;
import app.search.model.SearchResponse;
import app.search.model2.SearchResultHolder;
import app.util.AppHelper;
import app.util.DebugLog;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchTask extends EventTask {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Replaced on every search event, so cancel only reaches the queue of the latest search.
	 */
	public RequestQueue requestQueue;

	@Override
	public void cancel() {
		if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false, 26313,new Class[0],Void.TYPE).isSupported){
			return;
		}
		super.cancel();

		// Drops every request on this queue tagged with the SearchResultHolder name.
		if (requestQueue != null) {
			requestQueue.cancelAll(SearchResultHolder.class.getCanonicalName());
		}
		
		DebugLog.log("取消搜索请求一次");
	}

	public void onEventBackgroundThread(final SearchResultHolder holder) {
		if(PatchProxy.proxy(new Object[]{holder},this,changeQuickRedirect,false, 26311,new Class[]{SearchResultHolder.class},Void.TYPE).isSupported){
			return;
		}
		if (!isFree) {
			return;
		}
		startExecute(holder);

		// mUrl is assigned only when the proxy does not handle this step; otherwise it keeps
		// whatever value it already had.
		if (!PatchProxy.proxy(new Object[]{new Integer(0)},this,changeQuickRedirect,false, 26312,new Class[]{Integer.TYPE},Void.TYPE).isSupported) {
			ChangeQuickRedirect urlRedirect = UrlProxy.changeQuickRedirect;
			mUrl = "https://app.shop.example/api/transfer/search";
		}

		//缓存queue
		requestQueue = holder.getRequestQueue();
		// Without a queue from the holder, a new one is created for each search.
		if (requestQueue == null) {
			requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}

		// The request carries only the v7abtest parameter set to "1".
		HashMap<String, String> mapParams = StringUtils2.newHashMapOne("v7abtest", "1");

		DebugLog.log("搜索地址_url：" + mUrl);
		DebugLog.log("搜索参数_params：" + mapParams);

		Request request = ZZStringRequest.getRequest(mUrl, mapParams, new ZZStringResponse<SearchResponse>(SearchResponse.class, true) {

			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onError(VolleyError error) {
				if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false, 26328,new Class[]{VolleyError.class},Void.TYPE).isSupported){
					return;
				}
				// Data is cleared so no stale results remain; -2 separates a network error from
				// the -1 set by onFail below.
				holder.setData(null);
				holder.setTotalCount(-2);
				holder.setErrMsg(getErrMsg());

				finish(holder);
			}

			@Override
			public void onFail(String error) {
				if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false, 26327,new Class[]{String.class},Void.TYPE).isSupported){
					return;
				}
				holder.setData(null);
				holder.setTotalCount(-1);
				holder.setErrMsg(getErrMsg());

				finish(holder);
			}

			@Override
			public void onSuccess(SearchResponse obj) {
				if(PatchProxy.proxy(new Object[]{obj},this,changeQuickRedirect,false, 26326,new Class[]{SearchResponse.class},Void.TYPE).isSupported){
					return;
				}
				if (obj == null) {
					holder.setTotalCount(0);

					finish(holder);
					return;
				}

				holder.setTotalCount(1);

				if (null == obj.infos) {
					// A missing list becomes an empty one, so setSearchResults never receives
					// null.
					obj.infos = new ArrayList<>(0);
				}
				holder.setSearchResults(obj.infos);

				holder.setYouPinSearchBase(obj.getYoupinData());
				holder.setSkylightDataVo(obj.getSkylightDataVo());
				holder.setSuggestCates(obj.getSuggestCateList());
				holder.setZyBookSearchBase(obj.getZyBookData());
				holder.setSearchTip(obj.getSearchTip());
				holder.setPersonInfo(obj.getPersonInfo());
				holder.setBrandInfo(obj.getBrandInfo());
				// These three lists are cleared on every successful search rather than filled from
				// the response.
				holder.setP33SearchResps(null);
				holder.setP33BottomResps(null);
				holder.setP33TopResps(null);
				holder.setAccId(obj.itemwords);
				holder.setActivityDesc(obj.getActivityDesc());
				// Without hit categories, search type and three-level display are both set to -1
				// and the category list is left as it was; otherwise only the category list is
				// set.
				if (null == obj.hitCates || 0 == obj.hitCates.size()) {
					holder.setSearchType(-1);
					holder.setShowThreeCate(-1);
				} else {
					holder.setCateList(obj.hitCates);
				}
				holder.setErrorDesc(obj.getErrorDesc());
				holder.setSearchStatus(obj.getSearchStatus());
				holder.setFilterResponse(obj.getFilterResponse());

				finish(holder);
			}

		});
		// Must match the tag cancel uses, or cancel would leave this request running.
		request.setTag(SearchResultHolder.class.getCanonicalName());
		requestQueue.add(request);
	}

}
