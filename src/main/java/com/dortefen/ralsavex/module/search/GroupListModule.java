package com.dortefen.ralsavex.module.search;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.group.GroupListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.home.LanrotixGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Fetches the suggested interest groups shown above a search or category result list, from the
 * same suggestgroup address as the home and detail pages, with the page type as suggestflag. The
 * groups found are stored as the event's data, an ArrayList of LanrotixGroup; a failed or empty
 * reply leaves the data unset. The event is finished either way.
 */
public class GroupListModule extends BaseModule {

    public void onEventBackgroundThread(final GroupListEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        mUrl = Config.SERVER_URL + "suggestgroup";
        Map<String, String> params = new HashMap<>();
        if (event.getCateId() != null) {
            params.put("cateid", event.getCateId());
        }
        if (event.getKeyword() != null) {
            params.put("keyword", event.getKeyword());
        }
        if (event.getPageType() != null) {
            params.put("suggestflag", event.getPageType());
        }
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.context);
        }
        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, params,
                new ZZStringResponse<LanrotixGroup[]>(LanrotixGroup[].class) {
                    @Override
                    public void onSuccess(LanrotixGroup[] groups) {
                        if (groups != null) {
                            event.setData(new ArrayList<>(Arrays.asList(groups)));
                        }
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        finish(event);
                    }

                    @Override
                    public void onFail(String fail) {
                        finish(event);
                    }
                }, queue, null);
        queue.add(request);
    }
}
