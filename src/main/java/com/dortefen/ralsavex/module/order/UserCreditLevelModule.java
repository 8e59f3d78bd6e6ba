/*
 * Queries the usercreditlevel endpoint with an order id, a level type and a price. On success it
 * copies six fields of the returned UserCreditLevelVo back onto the event, including a price that
 * replaces the one sent. A server failure stores only the error message, and a network error
 * finishes the event unchanged. The handler follows the shared order: check isFree, call
 * startExecute, send the request, and pass the event to finish from each callback.
 */
package com.dortefen.ralsavex.module.order;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.order.UserCreditLevelEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.order.UserCreditLevelVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询用户信用等级
 */
public class UserCreditLevelModule extends BaseModule {

    /**
     * Fixed when the class loads from Config.SERVER_URL.
     */
    private static final String DEFAULT_URL = Config.SERVER_URL + "usercreditlevel";

    /**
     * type is the event's getLevelType turned into text. price is passed through as the event
     * holds it, and may be null.
     */
    private Map<String, String> getParams(UserCreditLevelEvent userCreditLevelEvent) {
        if (Wormhole.check(541849912)) {
            Wormhole.hook("0d00290592172fc1224af5a20b0fbddd");
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderId", String.valueOf(userCreditLevelEvent.getOrderId()));
        params.put("type", String.valueOf(userCreditLevelEvent.getLevelType()));
        params.put("price", userCreditLevelEvent.getPrice());
        return params;
    }

    /**
     * Uses the event's RequestQueue when present. Otherwise it builds one from the application
     * context.
     */
    public void onEventBackgroundThread(final UserCreditLevelEvent userCreditLevelEvent) {
        if (Wormhole.check(-264133940)) {
            Wormhole.hook("f79db91d3f151a96aa96a2c3758d62fd");
        }

        // Skips the event entirely, with no startExecute and no finish, when isFree is false.
        if (!isFree) {
            return;
        }

        startExecute(userCreditLevelEvent);

        RequestQueue requestQueue = userCreditLevelEvent.getRequestQueue();

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }

        Map<String, String> params = getParams(userCreditLevelEvent);

        // Parses into UserCreditLevelVo with the extra response flag set to true.
        requestQueue.add(ZZStringRequest.getRequest(DEFAULT_URL,
                params, new ZZStringResponse<UserCreditLevelVo>(UserCreditLevelVo.class, true) {
                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(-874067731)) {
                            Wormhole.hook("013150abe6b14c86c3ecabd4de0fed1a");
                        }
                        // A network error finishes the event with all its fields left as they
                        // were.
                        UserCreditLevelModule.this.finish(userCreditLevelEvent);
                    }

                    @Override
                    public void onFail(String jsonString) {
                        if (Wormhole.check(-945387461)) {
                            Wormhole.hook("14b24e9010b4e58f24a42c44e890f8e4");
                        }
                        // Only the error message is set; no status is copied onto the event here.
                        userCreditLevelEvent.setErrMsg(getErrMsg());
                        UserCreditLevelModule.this.finish(userCreditLevelEvent);
                    }

                    @Override
                    public void onSuccess(UserCreditLevelVo resultObj) {
                        handleCreditLevelVo(resultObj);
                    }

                    // A null result still finishes the event, just with none of its fields
                    // updated, so the caller has to cope with values it set before the request.
                    public void handleCreditLevelVo(UserCreditLevelVo userCreditLevelVo) {
                        if (Wormhole.check(1238902234)) {
                            Wormhole.hook("07e6f2deb444e2489e59047dc35752ac");
                        }
                        if (userCreditLevelVo != null) {
                            // getUserLevel feeds setNeedCheckCode. The next line overwrites the
                            // price the caller sent with the server's getPrice_f value.
                            userCreditLevelEvent.setNeedCheckCode(userCreditLevelVo.getUserLevel());
                            userCreditLevelEvent.setPrice(userCreditLevelVo.getPrice_f());
                            userCreditLevelEvent.setAchieveMoney(userCreditLevelVo.getAchieveMoney_f());
                            // The seller's mobile number, message and button text are copied as
                            // returned, so the caller can show them.
                            userCreditLevelEvent.setSellerPhone(userCreditLevelVo.getSellerMobile());
                            userCreditLevelEvent.setMsg(userCreditLevelVo.getMsg());
                            userCreditLevelEvent.setBtnText(userCreditLevelVo.getBtnText());
                        }
                        UserCreditLevelModule.this.finish(userCreditLevelEvent);
                    }
                }, requestQueue, null));

    }
}
