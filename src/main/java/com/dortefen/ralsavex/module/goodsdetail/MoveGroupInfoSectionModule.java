/*
 * Moves a listing into a group section through the movegroupinfosection endpoint. The module sends
 * the listing id, group id and section id taken from the event. The module returns when isFree is
 * false, and otherwise calls startExecute before sending. Each of the three callbacks puts a text
 * string into the event's data and calls finish(event). Success puts a fixed confirmation, a
 * server failure puts getErrMsg(), and a transport error puts the localized fail_tip string. It
 * always uses the event's request queue, so that queue must be non-null.
 */
package com.dortefen.ralsavex.module.goodsdetail;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.goodsdetail.MoveGroupInfoSectionEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改商品版块
 */
public class MoveGroupInfoSectionModule extends BaseModule {
    public void onEventBackgroundThread(final MoveGroupInfoSectionEvent event) {
        if (Wormhole.check(1566146360)) {
            Wormhole.hook("a0162e0dbec684d1f6c3103e0ece79b6");
        }
        if (!isFree) {
            return;
        }
        Logger.e("GroupSectionListModule", "开始请求数据");

        startExecute(event);
        // The URL is rebuilt on every call from Config.SERVER_URL rather than stored in a field.
        String url = Config.SERVER_URL + "movegroupinfosection";
        Map<String, String> postParams = new HashMap<>();
        // All three values are copied from the event as given; a null value is stored as null in
        // the HashMap.
        postParams.put("infoid", event.getInfoid());
        postParams.put("groupid", event.getGroupid());
        postParams.put("groupsectionid", event.getGroupsectionid());

        ZZStringRequest request = ZZStringRequest.getRequest(url, postParams,
                new ZZStringResponse<Void>(Void.class) {
                    @Override
                    public void onSuccess(Void obj) {
                        handleMoveResult(obj);
                    }

                    public void handleMoveResult(Void obj) {
                        if (Wormhole.check(553648064)) {
                            Wormhole.hook("8d1d2620b7c12dde04712afe26d48ffa");
                        }
                        // The success text ("goods section changed successfully") is a fixed
                        // literal, not taken from the server.
                        event.setData("商品版块修改成功");
                        finish(event);
                    }

                    @Override
                    public void onFail(String msg) {
                        if (Wormhole.check(-628520074)) {
                            Wormhole.hook("fba9041da78fdbbc22c6e241b2179d8b");
                        }
                        // Uses getErrMsg() with no fallback, so the event data may be empty or
                        // null on failure.
                        event.setData(getErrMsg());
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-2063072621)) {
                            Wormhole.hook("6a5301861c8a693d0e9c532ea66dd9a5");
                        }
                        event.setData(AppUtils.getString(R.string.fail_tip));
                        finish(event);
                    }

                },
                event.getRequestQueue(),
                null);
        // There is no fallback queue, so a null queue on the event would fail here.
        event.getRequestQueue().add(request);

    }
}
