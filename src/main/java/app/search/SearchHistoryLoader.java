/*
 * Loads or clears the user's search history for a SearchHistoryVo event on the background event
 * thread. The first token of the event picks the endpoint. The response listener reads the JSON
 * envelope. With respCode 0 and type history, searchRecord is copied into historyWords; a non-zero
 * code puts errorMsg into keyword. selectedIndex carries the outcome: the respCode, or -1 after a
 * JSON parse error or a Volley error. Both listeners end by calling finish(event).
 */
package app.search;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.search.SearchHistory;

import app.event.SearchHistoryVo;
import app.event2.EventTask;
import app.util.AppHelper;
import app.util.DebugLog;
import app.util.JsonUtils2;
import app.util.StringNumberUtils;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"unchecked", "deprecation"})
public class SearchHistoryLoader extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final SearchHistoryVo event) {
        if(PatchProxy.proxy(new Object[]{event},this,changeQuickRedirect,false,26278,new Class[]{SearchHistoryVo.class},Void.TYPE).isSupported){
            return;
        }
        // Drops the event unless isFree is true, before startExecute runs.
        if (!isFree) {
            return;
        }

        startExecute(event);
        // getToken must return a non-empty list, or get(0) throws before any request is built.
        final String type = event.getToken().get(0);
        String s = null;

        // Only the tokens history and clear_history map to endpoints; any other token leaves s
        // null when it reaches getRequest.
        if ("history".equals(type)) {
            s = "https://app.market.example/mk/transfer/" + "getsearchrecordv2";
        } else if ("clear_history".equals(type)) {
            s = "https://app.market.example/mk/transfer/" + "clearSearchRecord";
        }

        RequestQueue uniqueQueue = event.getRequestQueue();
        if (uniqueQueue == null) {
            uniqueQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        Request zzStringRequest = ZZStringRequest.getRequest(s, null, new
                Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if(PatchProxy.proxy(new Object[]{response},this,changeQuickRedirect,false,26281,new Class[]{String.class},Void.TYPE).isSupported){
                            return;
                        }
                        DebugLog.log("热词或历史：" + response);
                        try {
                            JSONObject jo = new JSONObject(response);
                            // A missing respCode defaults to -1, which then lands in selectedIndex
                            // just as on the error paths.
                            int respCode = jo.optInt("respCode", -1);
                            if (respCode == 0) {
                                if ("history".equals(type)) {
                                    // getString throws JSONException when respData is absent, so
                                    // respCode 0 without respData ends with selectedIndex -1.
                                    String respData = jo.getString("respData");
                                    SearchHistory history = JsonUtils2.fromJson2(respData, SearchHistory
                                            .class);
                                    // When parsing yields null, historyWords keeps its old value
                                    // while selectedIndex still becomes 0.
                                    if (history != null) {
                                        event.historyWords = history.searchRecord;
                                        StringNumberUtils.parseIntOr(history
                                                .defaultLines,3);
                                    }
                                } else if ("clear_history".equals(type)) {

                                }

                            } else {
                                // An absent errorMsg gives an empty string. For example, respCode
                                // 2 with errorMsg stores that message in keyword and 2 in
                                // selectedIndex.
                                String errorMsg = jo.optString("errorMsg");
                                event.keyword = errorMsg;
                            }
                            event.selectedIndex = respCode;
                        } catch (JSONException e) {
                            event.selectedIndex = -1;
                            DebugLog.log(e.toString());
                        }finally {
                            finish(event);
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false,26283,new Class[]{VolleyError.class},Void.TYPE).isSupported){
                    return;
                }
                DebugLog.log("热词或历史：" + error
                        .toString());
                // Transport errors report -1 without touching keyword or historyWords.
                event.selectedIndex = -1;
                finish(event);
            }
        });

        uniqueQueue.add(zzStringRequest);
    }



}
