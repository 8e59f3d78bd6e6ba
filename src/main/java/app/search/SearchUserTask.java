/*
 * Runs a user search for a SearchUserHolder: it sends holder.userParams to the searchUser endpoint
 * and, on success, stores the returned users in holder.searchUsers before finish. The queue is
 * taken from the holder or created, and any earlier request tagged with the same URL is cancelled
 * before the new one is added, so only the latest user search can complete on that queue. Error
 * and failure paths only finish and log, leaving searchUsers unchanged.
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
import com.dortefen.ralsavex.vo.search.SearchUserVo;

import app.UrlProxy;
import app.event2.EventTask;
import app.search.model2.SearchResultHolder;
import app.search.model2.SearchUserHolder;
import app.util.AppHelper;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class SearchUserTask extends EventTask {
	public static ChangeQuickRedirect changeQuickRedirect;

	public void onEventBackgroundThread(final SearchUserHolder holder) {
		if(PatchProxy.proxy(new Object[]{holder},this,changeQuickRedirect,false, 26338,new Class[]{SearchUserHolder.class},Void.TYPE).isSupported){
			return;
		}
		if (!isFree) {
			return;
		}
		startExecute(holder);

		StringBuilder strBuilder = new StringBuilder();
		ChangeQuickRedirect urlRedirect = UrlProxy.changeQuickRedirect;
		strBuilder.append("https://app.shop.example/api/transfer/").append("searchUser");
		mUrl = strBuilder.toString();

		// The holder's map is passed straight to the request, so its contents decide every query
		// parameter.
		Map<String, String> mapParams = holder.userParams;

		//缓存queue
		RequestQueue queue = holder.getRequestQueue();
		if (queue == null) {
			queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
		}
		// Runs before the new request is added, so the new request itself is never hit by this
		// cancel.
		queue.cancelAll(mUrl);

		DebugLog.log("搜索地址_url：" + mUrl);
		DebugLog.log("搜索参数_params：" + mapParams);

		Request request = ZZStringRequest.getRequest(mUrl, mapParams,
						new ZZStringResponse<SearchUserVo[]>(SearchUserVo[].class) {

							public static ChangeQuickRedirect changeQuickRedirect;

							@Override
							public void onError(VolleyError error) {
								if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false, 26345,new Class[]{VolleyError.class},Void.TYPE).isSupported){
									return;
								}
								// holder.searchUsers is not touched here, so the holder keeps any
								// users it had before.
								finish(holder);

								DebugLog.log("搜索结果_onError：" + error.toString());
							}

							@Override
							public void onFail(String error) {
								if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false, 26344,new Class[]{String.class},Void.TYPE).isSupported){
									return;
								}
								finish(holder);

								DebugLog.log("搜索结果_onFail：" + error);
							}

							@Override
							public void onSuccess(SearchUserVo[] resp) {
								if(PatchProxy.proxy(new Object[]{resp},this,changeQuickRedirect,false, 26343,new Class[]{SearchUserVo[].class},Void.TYPE).isSupported){
									return;
								}
								// A null body finishes without setting searchUsers.
								if (null == resp) {
									DebugLog.log("搜索结果_onSuccess：null");
									finish(holder);
									return;
								}

								DebugLog.log("搜索结果_onSuccess：" + resp.length);

								// Wrapping in ArrayList gives a resizable list, since
								// Arrays.asList alone is fixed-size over the array.
								holder.searchUsers = new ArrayList<>(Arrays.asList(resp));

								finish(holder);
							}

						});
		// Tagged with this URL, so the cancelAll above clears earlier user searches only.
		request.setTag(mUrl);
		queue.add(request);
	}
}
