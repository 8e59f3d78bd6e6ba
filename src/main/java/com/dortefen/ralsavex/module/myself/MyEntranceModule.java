/*
 * Fetches the user's entrance data from the getmyentrance endpoint with an empty parameter map and
 * attaches it to the event. Before sending, it reads a stored baby-tip flag from shared
 * preferences, defaulting to true. The success callback then uses that captured value to strip
 * userBabyInfo from the response when the tip is turned off. The error and failure paths call
 * finish without touching entranceVo, and nothing runs while isFree is false.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.MyEntranceEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.vo.MyEntranceVo;

import java.util.HashMap;

public class MyEntranceModule extends BaseModule {

    /**
     * 执行getmyentrance接口
     * @param event 需要的入参
     */
    public void onEventBackgroundThread(final MyEntranceEvent event) {
        if (Wormhole.check(1997170686)) {
            Wormhole.hook("4ae383362c5102b673577a59014b3439");
        }
        if (isFree) {
            startExecute(event);
            //从sp中拿到宝宝提示的标志位
            final boolean showBabyTip = SharedPreferenceUtils.getInstance().getBoolean("KEY_FOR_MY_BABY_TIP", true);
            RequestQueue requestQueue = event.getRequestQueue();
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(AppUtils.context);
            }
            HashMap<String, String> param = new HashMap<>();
            // mUrl is not declared here, so it is inherited and each call overwrites it on the
            // module instance.
            mUrl = Config.SERVER_URL + "getmyentrance";
            requestQueue.add(ZZStringRequest.getRequest(mUrl, param, new ZZStringResponse<MyEntranceVo>(MyEntranceVo.class) {
                @Override
                public void onError(VolleyError error) {
                    if (Wormhole.check(481740985)) {
                        Wormhole.hook("b24407922ead3d80fa3dbc2677996296");
                    }
                    finish(event);
                }

                @Override
                public void onFail(String reqError) {
                    if (Wormhole.check(-1217109829)) {
                        Wormhole.hook("70d7cbb3fb3253fa6b4e90437583b4d1");
                    }
                    finish(event);
                }

                @Override
                public void onSuccess(MyEntranceVo entranceVo) {
                    onMyEntranceLoaded(entranceVo);
                }

                public void onMyEntranceLoaded(MyEntranceVo entranceVo) {
                    if (Wormhole.check(2052313599)) {
                        Wormhole.hook("f8015bcc5643de0b7f2fba8111492c94");
                    }
                    //将宝宝标志位filter一下
                    if (entranceVo != null && !showBabyTip) {
                        entranceVo.userBabyInfo = null;
                    }
                    // A null response is stored as-is; the null check above only keeps the filter
                    // from dereferencing it.
                    event.entranceVo = entranceVo;
                    finish(event);
                }
            }, requestQueue, null));
        }
    }
}
