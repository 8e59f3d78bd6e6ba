/*
 * Fetches the full address list for a scene and hands it to a CheckableModel. The event handler
 * returns early unless isFree is set, calls startExecute, and sends the model's name as the scene
 * parameter. Each response callback routes through finishAddressRequest, which calls back to the
 * main thread and then calls endExecute. The model's checked flag records the outcome: it becomes
 * true only after a non-null array is stored, and false after an error or failure.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.AddressVo;

import app.util.text.StringUtils2;
import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.event.CheckableModel;
import common2.DebugLog;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 地址列表数据获取
 */
public class AddressListTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 从服务器获取全部地址列表
     */
    public void onEventBackgroundThread(final CheckableModel checkableModel) {
        if (PatchProxy.proxy(new Object[]{checkableModel}, this, changeQuickRedirect, false, 24462, new Class[]{CheckableModel.class}, Void.TYPE).isSupported) {return;}
        if (!isFree)
            return;
        RequestQueue requestQueue = checkableModel.getRequestQueue();
        if (requestQueue == null)
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);

        startExecute(checkableModel);
        StringBuilder builder = new StringBuilder();
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        String url = StringUtils2.appendToString(builder, "https://app.market.example/api/transfer/", "getAllAddress");
        HashMap<String, String> requestQueryParams = new HashMap<String, String>();
        // name is put in unconditionally, unlike the optional fields of the moment request, so the
        // map stores whatever name holds, null included.
        requestQueryParams.put("scene", checkableModel.name);
        DebugLog.info("asdf","获取地址列表参数:"+requestQueryParams);
        requestQueue.add(ZZStringRequest.getRequest(url, requestQueryParams, new ZZStringResponse<AddressVo[]>(AddressVo[].class) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24467, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {return;}
                finishAddressRequest(checkableModel);
                // Here checked is set to false only after finishAddressRequest returns, whereas
                // onSuccess sets checked to true before calling it.
                checkableModel.checked = false;
            }

            @Override
            public void onFail(String message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 24466, new Class[]{String.class}, Void.TYPE).isSupported) {return;}
                finishAddressRequest(checkableModel);
                checkableModel.checked = false;
            }

            @Override
            public void onSuccess(AddressVo[] addressVos) {
                if (PatchProxy.proxy(new Object[]{addressVos}, this, changeQuickRedirect, false, 24465, new Class[]{AddressVo[].class}, Void.TYPE).isSupported) {return;}
                if (null != addressVos){
                    // The array is copied into a mutable ArrayList, so three AddressVo entries
                    // become a three-element list the model can change. An empty array still sets
                    // checked to true.
                    ArrayList<AddressVo> data = new ArrayList<>(Arrays.asList(addressVos));
                    checkableModel.setData(data);
                    checkableModel.checked = true;
                }
                // A null array leaves the data and checked untouched but still finishes the
                // request.
                finishAddressRequest(checkableModel);
            }
        }, requestQueue, null));
    }

    /**
     * 结果回调到主线程并结束任务
     */
    private void finishAddressRequest(CheckableModel checkableModel) {
        if (PatchProxy.proxy(new Object[]{checkableModel}, this, changeQuickRedirect, false, 24463, new Class[]{CheckableModel.class}, Void.TYPE).isSupported) {return;}
        // The main-thread callback runs before endExecute. Every response callback above reaches
        // this method once, pairing it with the earlier startExecute.
        checkableModel.callBackToMainThread();
        endExecute();
    }
}
