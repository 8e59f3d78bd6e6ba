/*
 * Loads one page of a lanrotix list on a background thread. Flag "0" selects the choiceness list
 * endpoint, and any other flag selects the user's own list, which also sends onmanager. Paging,
 * source and an optional otheruid come from the event. On success fitData stamps the event's flag
 * onto every returned item and sets a result code: 1 with a list, 0 for an empty one. Failures
 * give -1 or -2, or 0 for a fail that means the user has no groups. Every callback ends with
 * finish(event).
 */
package com.dortefen.ralsavex.lanrotix.module;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.lanrotix.event.LanrotixListEvent;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixListVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixVo;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 圈子列表
 */
public class LanrotixListModule extends BaseModule {

    /**
     * Copies the request flag onto each item so that later code can tell which list the item came
     * from. The list is changed in place and the same reference is returned. A null list passes
     * through unchanged.
     */
    private ArrayList<LanrotixListVo> fitData(ArrayList<LanrotixListVo> list, LanrotixListEvent event) {
        if (Wormhole.check(-891719308)) {
            Wormhole.hook("3285f957d130cbfea35c3ce1b45b7c2f");
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setFlag(event.getFlag());
            }
        }
        return list;
    }

    public void onEventBackgroundThread(final LanrotixListEvent event) {
        if (Wormhole.check(-1357358107)) {
            Wormhole.hook("03e1788c1564f669e9a5c2ab358b5f99");
        }
        if (isFree) {
            startExecute(event);

            RequestQueue queue = event.getRequestQueue();
            if (queue == null) {
                queue = Volley.newRequestQueue(AppUtils.getApplicationContent());
            }

            String url;
            String flag;
            Map<String, String> params = new HashMap<>();

            // getFlag() must not be null here, because equals is called on it. The local flag text
            // is used only in log and error messages.
            if (event.getFlag().equals("0")) {
                url = Config.SERVER_URL + "getchoicenessgrouplist";
                flag = "精选圈子";
            } else {
                url = Config.SERVER_URL + "getmygrouplist";
                flag = "我的圈子";
                // onmanager is sent only for the user's own list, never for the choiceness list.
                params.put("onmanager", event.getOnmanager());
            }

            params.put("from", event.getFrom());

            params.put("offset", event.getOffset());
            params.put("size", event.getSize());
            // otheruid is left out entirely, not sent as an empty value, when the event has none.
            if (event.getOtherUid() != null) {
                params.put("otheruid", event.getOtherUid());
            }
            Logger.d("asdf", "获取" + flag + "列表数据的参数:" + params);
            // The anonymous callback below reads this copy for its log and error text.
            final String finalFlag = flag;
            queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<LanrotixVo>(LanrotixVo.class) {
                @Override
                public void onSuccess(LanrotixVo response) {
                    if (Wormhole.check(433923603)) {
                        Wormhole.hook("87c0a60ee0063002c3040b8865085775");
                    }
                    Logger.d("asdf", "获取" + finalFlag + "列表数据返回成功！");
                    Logger.d("asdf", "response:" + getResponseStr());
                    // The list starts empty so that a null response falls through to result code 0
                    // without a separate null branch.
                    ArrayList<LanrotixListVo> lanrotixList = new ArrayList<>();
                    if (response != null) {
                        lanrotixList = fitData(response.getGroupList(), event);
                        event.setJumpUrl(response.getJumpUrl());
                    }
                    // Code 0 leaves the event's result unset, and code 1 carries the list. The
                    // jump URL is stored whenever the response is non-null, even if the list is
                    // empty.
                    if (ListUtils.isEmpty(lanrotixList)) {
                        event.setResultCode(0);
                    } else {
                        event.setResultCode(1);
                        event.setResult(lanrotixList);
                    }
                    finish(event);
                }

                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(-1474458536)) {
                        Wormhole.hook("f23b78a7b66770f160043b1abe3b8787");
                    }
                    Logger.d("asdf", "获取" + finalFlag + "列表数据返回，服务器异常！" + error.getMessage());
                    event.setResult(null);
                    // -2 marks a transport failure, as opposed to -1 for a server-side fail below.
                    event.setResultCode(-2);
                    event.setErrMsg("获取" + finalFlag + "信息失败");
                    finish(event);

                }

                @Override
                public void onFail(String reason) {
                    if (Wormhole.check(1765736689)) {
                        Wormhole.hook("971e39223985246e0e619c23eb4d6ad6");
                    }
                    Logger.d("asdf", "获取" + finalFlag + "列表数据返回，但数据异常！ " + reason);
                    event.setResult(null);
                    // A fail with code 1, or with the server's "no groups" message, is treated as
                    // an empty list (code 0) rather than an error. Any other fail gives -1. The
                    // error message is set in both cases.
                    if (getCode() == 1 || "用户无圈子".equals(getErrMsg())) {
                        event.setResultCode(0);
                    } else {
                        event.setResultCode(-1);
                    }
                    event.setErrMsg("获取" + finalFlag + "信息失败");
                    finish(event);
                }

            }, queue, null));
        }
    }
}
