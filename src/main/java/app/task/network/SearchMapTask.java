/*
 * Fetches search-map information for the device's current location and reports it through an
 * ItemListModel event. totalCount serves as an outcome code: 1 for a non-null result, 0 for an
 * empty success, -1 for a server failure and -2 for a transport error. The location comes from
 * LocationCache, and when none is available both coordinates are sent as zero. The request goes on
 * the event's queue or a new one, and each callback ends in finish.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.SearchMapInfoVo;
import com.ralsavex.baselib.module.base.LocationVo;

import java.util.HashMap;

import app.event.ItemListModel;
import app.event.message.PagedResult;
import app.event2.EventTask;
import app.util.AppHelper;

/**
 * 根据当前位置获取搜索地图信息
 *
 */
public class SearchMapTask extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    @SuppressWarnings("unchecked")
    public void onEventBackgroundThread(final ItemListModel itemList) {
        if (PatchProxy.proxy(new Object[]{itemList}, this, changeQuickRedirect, false, 24978, new Class[]{ItemListModel.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        // The event is marked started before the queue and the parameters are prepared.
        startExecute(itemList);
        RequestQueue mRequestQueue = itemList.getRequestQueue();
        if (null == mRequestQueue) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        mUrl = "https://app.market.example/api/transfer/" + "searchmapinfo";
        // Without a cached location, lng and lat stay 0, so String.valueOf sends lonnow and latnow
        // as "0.0".
        LocationVo location = LocationCache.getLocation();
        double lng = 0;
        double lat = 0;
        HashMap<String, String> params = new HashMap<>();
        params.put("lontab", null);
        params.put("lattab", null);
        if (location != null) {
            lng = location.getLongitude();
            lat = location.getLatitude();
        }
        params.put("lonnow", String.valueOf(lng));
        params.put("latnow", String.valueOf(lat));
        params.put("fm", null);
        mRequestQueue.add(ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<SearchMapInfoVo>(SearchMapInfoVo.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24984, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A transport error clears the data and sets -2, which sets it apart from a
                // server-side failure, marked -1 below.
                itemList.data = null;
                itemList.totalCount = -2;
                itemList.setErrMsg(getErrMsg());
                finish(itemList);
            }

            @Override
            public void onFail(String errorMsg) {
                if (PatchProxy.proxy(new Object[]{errorMsg}, this, changeQuickRedirect, false, 24983, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The server-side failure path mirrors the error path, except that totalCount is
                // -1.
                itemList.data = null;
                itemList.totalCount = -1;
                itemList.setErrMsg(getErrMsg());
                finish(itemList);
            }

            @Override
            public void onSuccess(SearchMapInfoVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24982, new Class[]{SearchMapInfoVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The result's data is set through its PagedResult type. A null success still
                // finishes, with data null and totalCount 0.
                PagedResult result = itemList;
                if (null == data) {
                    itemList.totalCount = 0;
                } else {
                    itemList.totalCount = 1;
                }
                result.data = data;
                finish(result);
            }
        }, mRequestQueue, null));
    }
}
