/*
 * Asks the server's getgrouprelateinfo endpoint about a list of uid/group relationships and
 * reports the outcome on the event as a result object plus a numeric code. The relationships are
 * turned into one string and sent as the uidgroupids parameter when present. The callbacks set
 * code 1 for a parsed object, 0 for a null one, -1 for a server failure and -2 for a transport
 * error. Every callback ends with callBackToMainThread followed by endExecute, which pairs with
 * the startExecute at the top.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.GetGroupRelateInfoEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.chat.GroupRelateInfoVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetGroupRelateInfoModule extends BaseModule {

    /**
     * Returns the list's own toString form, or null when ListUtils.isEmpty reports the list empty.
     * For a standard list this gives text like "[a, b]", where each element's text comes from the
     * Relationship toString.
     */
    private String getImportParams(List<GetGroupRelateInfoEvent.Relationship> list) {
        if (Wormhole.check(-944582736)) {
            Wormhole.hook("43fe7ee3bf4051712cb0a1113d2d6cbc");
        }
        if (ListUtils.isEmpty(list)) {
            return null;
        } else {
            return list.toString();
        }
    }

    public void onEventBackgroundThread(final GetGroupRelateInfoEvent event) {
        if (Wormhole.check(-759342822)) {
            Wormhole.hook("7eea860eb9909e76ca966745936bbcee");
        }
        startExecute(event);
        String uidGroupids = getImportParams(event.getUidGroupids());
        Map<String, String> params = new HashMap<>();
        // With no relationships the parameter is left out entirely rather than sent empty.
        if (null != uidGroupids) {
            params.put("uidgroupids", uidGroupids);
        }

        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getgrouprelateinfo", params, new ZZStringResponse(GroupRelateInfoVo.class) {
            public void onVoLoaded(GroupRelateInfoVo vo) {
                if (Wormhole.check(351209480)) {
                    Wormhole.hook("fe7ce558dc3f336b18efa9ba9d00f30e");
                }
                // Code 0 marks a call that succeeded but yielded no object, which callers can tell
                // apart from the negative failure codes.
                if (vo == null) {
                    event.setResultCode(0);
                } else {
                    event.setResultCode(1);
                }
                event.setResult(vo);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                if (Wormhole.check(410146870)) {
                    Wormhole.hook("07cb290615b745b53719854364ce136b");
                }
                event.setResult(null);
                event.setResultCode(-2);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String jsonObject) {
                if (Wormhole.check(-531365817)) {
                    Wormhole.hook("d7fd7668addb5c468f24dd5af59e326d");
                }
                event.setResult(null);
                // Only this path stores a message, and it is the raw text passed to onFail rather
                // than getErrMsg().
                event.setErrMsg(jsonObject);
                event.setResultCode(-1);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(Object o) {
                onVoLoaded((GroupRelateInfoVo) o);
            }
        }, event.getRequestQueue(), null);
        // The request goes to the event's queue and no fallback queue is created here, so the
        // event must carry a non-null queue.
        event.getRequestQueue().add(request);
    }

}
