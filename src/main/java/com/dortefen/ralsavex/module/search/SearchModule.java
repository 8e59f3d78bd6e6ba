/*
 * Runs a search for a SearchEvent on a background thread and writes the parsed results back into
 * the same event. The event's search type picks the endpoint through chooseUrl, which stores it in
 * the inherited mUrl field that is read right after. Type 2 expects a bare array of
 * SearchResultVo, and every other type expects a SearchResultVoV2 wrapper. The request queue comes
 * from the event, or a new one is built, and it is kept in a field so cancel can drop pending
 * requests by their shared tag. Each response callback ends in finish(event), so the event is
 * completed on success, error and failure alike.
 */
package com.dortefen.ralsavex.module.search;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.event.search.SearchEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.XLog;
import com.dortefen.ralsavex.vo.search.SearchResultVo;
import com.dortefen.ralsavex.vo.search.SearchResultVoV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SearchModule extends BaseModule {

    /**
     * Queue of the most recently handled search, kept so cancel can reach requests still pending
     * on it. It is replaced on every handled event, so cancel only reaches the latest queue.
     */
    private RequestQueue eventRequestQueue;

    /**
     * Maps a search type to an endpoint and writes it into mUrl, so it must run before the request
     * is built. Types 1 and 3 share getCateInfoList. Any other type, for example 7, is logged and
     * falls back to the plain search endpoint, the same as type 0.
     */
    private void chooseUrl(int searchType) {
        if (Wormhole.check(-1210441583)) {
            Wormhole.hook("d57dbc77bc1eab7e3b5f767bb476289f");
        }
        switch (searchType) {
            case 0:
                mUrl = Config.SERVER_URL + "search";
                break;
            case 1:
                mUrl = Config.SERVER_URL + "getCateInfoList";
                break;
            case 2:
                mUrl = Config.SERVER_URL + "getInfosByVillageId";
                break;
            case 3:
                mUrl = Config.SERVER_URL + "getCateInfoList";
                break;
            default:
                XLog.i("---------------缺少搜索类型-------------");
                mUrl = Config.SERVER_URL + "search";
                break;
        }
    }


    /**
     * Runs the base cancel first, then cancels requests tagged with the SearchEvent class name.
     * Until an event has been handled the queue is null, and only the base cancel runs.
     */
    @Override
    protected void cancel() {
        if (Wormhole.check(1850527427)) {
            Wormhole.hook("e54dcf7709d401f6bee289902633fc9f");
        }
        super.cancel();
        if (null != eventRequestQueue) {
            eventRequestQueue.cancelAll(SearchEvent.class.getCanonicalName());
        }
        XLog.i("取消搜索请求一次");
    }


    /**
     * Works only while isFree is true; otherwise it returns without sending anything. startExecute
     * is called before the request is built, and every callback below closes the event with
     * finish.
     */
    public void onEventBackgroundThread(final SearchEvent event) {
        if (Wormhole.check(-1174044794)) {
            Wormhole.hook("6c878c9fb0336479d86a37d9e7366607");
        }
        if (isFree) {
            startExecute(event);
            ZZStringRequest getSearchRequest;
            int type = event.getSearchType();
            chooseUrl(type);
            Map<String, String> params = event.getParams();
            // When the event brings no queue, a new one is built from the application context. The
            // chosen queue is stored in the field for cancel.
            eventRequestQueue = event.getRequestQueue();

            if (null == eventRequestQueue) {
                eventRequestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            XLog.i("搜索地址_url：" + mUrl);
            XLog.i("搜索参数_params：" + params);
            // Only type 2 parses the response as a bare array. Its results are copied into a new
            // ArrayList, so the event holds a resizable list rather than the fixed-size
            // Arrays.asList view.
            if (type == 2) {
                getSearchRequest = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<SearchResultVo[]>(SearchResultVo[].class, true) {
                    @Override
                    public void onSuccess(SearchResultVo[] searchResultVos) {
                        if (Wormhole.check(1456786958)) {
                            Wormhole.hook("fa1c141a16201a9234486f538eb9603d");
                        }
                        // A null or empty array leaves the event's result list unset, but the
                        // event is still finished.
                        if (null != searchResultVos && 0 != searchResultVos.length) {
                            XLog.i("搜索结果_onSuccess：" + searchResultVos.length);
                            event.setResultVoList(new ArrayList<>(Arrays.asList(searchResultVos)));
                            finish(event);
                        } else {
                            XLog.i("搜索结果_onSuccess：null");
                            finish(event);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(235624349)) {
                            Wormhole.hook("5276ab06ab75e4c78423d5d422618bb7");
                        }
                        finish(event);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (Wormhole.check(-1239096339)) {
                            Wormhole.hook("e285cfe145499ca3b395fee124129de1");
                        }
                        finish(event);
                    }
                });
            } else {
                // Every other type parses a SearchResultVoV2 wrapper, and its fields are copied
                // one by one onto the event.
                getSearchRequest = ZZStringRequest.getRequest(mUrl, params, new ZZStringResponse<SearchResultVoV2>(SearchResultVoV2.class, true) {
                    @Override
                    public void onSuccess(SearchResultVoV2 data) {
                        if (Wormhole.check(-1047680208)) {
                            Wormhole.hook("30d031dc77586374956fbfd7cebaaf37");
                        }
                        // A null body finishes the event without setting any result fields.
                        if (data == null) {
                            finish(event);
                        } else {
                            event.setShowType(data.type);
                            event.setResultVoUrl(data.url);
                            // A missing infos list is replaced by an empty one, so this path never
                            // hands the event a null result list.
                            if (data.infos == null) {
                                data.infos = new ArrayList<SearchResultVo>(0);
                            }
                            event.setResultVoList(data.infos);
                            event.setResultVoZone(data.zoneinfo);
                            event.setZenneNexId(data.zenneNexId);
                            event.setFriendInfo(data.friendInfo);
                            event.setNeedRecommend(data.needRecommend);
                            // Hit categories and the param and brand ids are exclusive. When
                            // hitCates is null or empty, only the ids are copied; otherwise only
                            // hitCates is set. For example, a response with three hit categories
                            // leaves searchParamIds and searchBrandId unset on the event.
                            List<CateInfo> hitCates = data.hitCates;
                            if (hitCates == null || hitCates.size() == 0) {
                                event.setSearchParamIds(data.searchParamIds);
                                event.setSearchBrandId(data.searchBrandId);
                            } else {
                                event.setHitCates(hitCates);
                            }
                            finish(event);
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(1601949571)) {
                            Wormhole.hook("f19b13f3c6555f836051eea05670d00f");
                        }
                        finish(event);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (Wormhole.check(-422396581)) {
                            Wormhole.hook("cf754fffa80208d79b597db227d62d45");
                        }
                        finish(event);
                    }
                });
            }
            // cancel matches requests by this tag, so it has to be set before the request is
            // queued.
            getSearchRequest.setTag(SearchEvent.class.getCanonicalName());
            eventRequestQueue.add(getSearchRequest);
        }
    }
}
