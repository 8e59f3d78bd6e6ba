package com.dortefen.ralsavex.module.home;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.home.OperationEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.ralsavex.module.market.business.home.vo.OperationItem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The home page's top operations. No file names this endpoint: "gethomeoperations" follows the
 * naming of the sibling home requests (gethomecategory, getpopupinfo). The operations go to the
 * event; a failure leaves them null.
 */
public class HomeOperationModule extends BaseModule {

    public void onEventBackgroundThread(final OperationEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = Volley.newRequestQueue(AppUtils.context);
        }
        mUrl = Config.SERVER_URL + "gethomeoperations";
        queue.add(ZZStringRequest.getRequest(mUrl, null, new ZZStringResponse<OperationItem[]>(OperationItem[].class) {
            @Override
            public void onSuccess(OperationItem[] items) {
                if (items != null) {
                    event.setOperations(new ArrayList<>(Arrays.asList(items)));
                }
                finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                event.setErrMsg(getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String msg) {
                event.setErrMsg(msg);
                finish(event);
            }
        }, queue, null));
    }
}
