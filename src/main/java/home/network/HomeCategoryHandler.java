/*
 * Loads the home page categories from the gethomecategory endpoint for a SummaryVo event, caches
 * them and hands them back on the event. After the isFree check and startExecute it sends a GET
 * carrying the event's reKey as rekeyV2 and its source as fm. On success the response's rekey and
 * its categories, serialized with Gson, are written to AppInfoCache under HomeCategoryFragment's
 * key constants. Errors and failures only set an error message, and every callback body ends with
 * finish(event).
 */
package home.network;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.home.HomeCategoryFragment;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.event.request.SummaryVo;
import common2.DebugLog;
import app.data.model.home.HomeCategoryData;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.JsonUtils2;
import app.abtest.AppInfoCache;

import java.util.HashMap;

/**
 * 获取首页分类数据
 */
public class HomeCategoryHandler extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final SummaryVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25261, new Class[]{SummaryVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A busy handler drops the event without calling startExecute or finish.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        String url = "https://app.market.example/transfer/" + "gethomecategory";
        // Both values are put even when null, since HashMap accepts null values and nothing here
        // filters them.
        HashMap<String, String> params = new HashMap<>();
        params.put("rekeyV2", event.reKey);
        params.put("fm", event.source);
        // Explicit GET overload; the resolved queue is passed along with the callback, and the
        // last argument is null.
        requestQueue.add(ZZStringRequest.getRequest(Request.Method.GET, url, params, new ZZStringResponse<HomeCategoryData>(HomeCategoryData.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25267, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Logs the Volley error, then reports the localized string resource R.string.anu
                // instead of the error text.
                DebugLog.info(TAG, "首页分类信息返回失败，服务器异常！" + error.toString());
                event.setErrMsg(AppHelper.appContext.getString(R.string.anu));
                finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25266, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                DebugLog.info(TAG, "首页分类信息返回，但数据异常！ " + errMsg);
                // The message comes from the response object through super.getErrMsg; errMsg is
                // only logged.
                event.setErrMsg(super.getErrMsg());
                finish(event);
            }

            @Override
            public void onSuccess(HomeCategoryData homeCategoryData) {
                if (PatchProxy.proxy(new Object[]{homeCategoryData}, this, changeQuickRedirect, false, 25265, new Class[]{HomeCategoryData.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The raw response string is logged before parsing results are used, which helps
                // compare it with the cached values.
                DebugLog.info(TAG, "首页分类信息返回成功！" + super.getResponseStr());
                // A null body still counts as success. The cache keeps its previous values,
                // data stays unset, and finish still runs.
                if (homeCategoryData != null) {
                    AppInfoCache.getInstance().put(HomeCategoryFragment.HOME_CATEGORY_REKEY, homeCategoryData.getRekey());
                    // Only getCate() is serialized, with the shared Gson instance, so the cached
                    // JSON holds the category list while the rekey is stored on its own above.
                    AppInfoCache.getInstance().put(HomeCategoryFragment.HOME_CATEGORY_DATA, JsonUtils2.getGson2().toJson(homeCategoryData.getCate()));
                    // data is assigned after both cache writes, so the cache is already updated
                    // when finish delivers the event.
                    event.data = homeCategoryData;
                }
                finish(event);
            }

        }, requestQueue, null));

    }

}
