/*
 * Fetches the data for the publish-red-package dialog from "getReadyRed4R". It stores either the
 * parsed LanrotixRedPackageDialogVo or an error message on the event, then calls finish. This
 * module builds its own parameter map instead of passing event.getParams() along. The map reads
 * pagetype, orderid and infoid from the event, and falls back to the attached
 * PublishRedPackageParamsVo for pagetype and infoid. It runs whenever isFree is set; there is no
 * token check here.
 */
package com.dortefen.ralsavex.lanrotix.module;

import android.text.TextUtils;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.GetPublishRedPackageDialogEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixRedPackageDialogVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.support.zlog.main.ZLog;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class GetPublishRedPackageDialogModule extends BaseModule {
    /**
     * The endpoint is fixed from Config.SERVER_URL when the module is constructed.
     */
    private String url = Config.SERVER_URL + "getReadyRed4R";

    public void onEventBackgroundThread(final GetPublishRedPackageDialogEvent event) {
        if (Wormhole.check(1193128946)) {
            Wormhole.hook("73445ae30c9dac09a6122e72265dba41");
        }
        if (!isFree) {
            return;
        }
        startExecute(event);

        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        // A key is added only when a value is found, so the map can be sent with no entries at
        // all.
        Map<String, String> param = new HashMap<>();
        // orderid is sent only for page type "3". For example, pagetype "3" with orderId "A1"
        // sends orderid=A1, while pagetype "2" with the same id leaves it out. A page type that
        // comes from the params object never triggers this, because the check reads only
        // event.getPagetype().
        if ("3".equals(event.getPagetype()) && !StringUtils.isEmpty(event.getOrderId())) {
            param.put("orderid", event.getOrderId());
        }
        // The event's own page type takes precedence. The params object's page type is used only
        // when the event's is null or empty, and it is turned into text with String.valueOf.
        if (!TextUtils.isEmpty(event.getPagetype())) {
            param.put("pagetype", event.getPagetype());
        } else if (event.getPublishRedPackageParamsVo() != null) {
            param.put("pagetype", String.valueOf(event.getPublishRedPackageParamsVo().getPageType()));
        }
        // infoid follows the same order: the event's value first, then the params object's InfoID,
        // which is put without an emptiness check.
        if (!StringUtils.isEmpty(event.getInfoid())) {
            param.put("infoid", event.getInfoid());
        } else if (event.getPublishRedPackageParamsVo() != null) {
            param.put("infoid", event.getPublishRedPackageParamsVo().getInfoID());
        }

        ZZStringRequest request = ZZStringRequest.getRequest(url, param, new ZZStringResponse(LanrotixRedPackageDialogVo.class) {


            // Whatever the parser produced is stored, null included, and errMsg stays unset on
            // this path.
            public void handlePublishDialogSuccess(LanrotixRedPackageDialogVo data) {
                if (Wormhole.check(348009328)) {
                    Wormhole.hook("c238ca1af0abb9cd75a4d50e73e48a22");
                }
                ZLog.i("GetPublishRedPackageDialogModule onSuccess " + data);
                event.setLanrotixRedPackageDialogVo(data);
                GetPublishRedPackageDialogModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(241605252)) {
                    Wormhole.hook("459835f7cc0da9e11c39982a9ad6dfb9");
                }
                ZLog.i("GetPublishRedPackageDialogModule onError " + error.toString());
                // Only the Volley error's message is kept on the event; the full error text goes
                // to the log line above.
                event.setErrMsg(error.getMessage());
                GetPublishRedPackageDialogModule.this.finish(event);
            }

            @Override
            public void onFail(String errCode) {
                if (Wormhole.check(46041413)) {
                    Wormhole.hook("4531f2302fa1431039f0f2ba7831aa12");
                }
                ZLog.i("GetPublishRedPackageDialogModule onFail " + errCode);
                // The response handler's own getErrMsg() is preferred. When it is null or empty,
                // the localized fail_tip string is used instead.
                event.setErrMsg(TextUtils.isEmpty(getErrMsg()) ? AppUtils.getString(R.string.fail_tip) : getErrMsg());
                GetPublishRedPackageDialogModule.this.finish(event);
            }

            @Override
            public void onSuccess(Object o) {
                handlePublishDialogSuccess((LanrotixRedPackageDialogVo) o);
            }
        }, requestQueue, null);

        requestQueue.add(request);

    }
}
