package com.dortefen.ralsavex.lanrotix.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.lanrotix.event.NoticeListRequest;
import com.dortefen.ralsavex.lanrotix.vo.NoticeListItemVo;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Loads one page of a group's notice list and sets the request's result code (see
 * {@link NoticeListRequest}).
 */
public class NoticeListModule extends BaseModule {

    private String url = Config.SERVER_URL + "getgroupnoticelist";

    public void onEventBackgroundThread(final NoticeListRequest event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AppUtils.getApplicationContent());
        }
        requestQueue.add(ZZStringRequest.getRequest(url, event.getParams(),
                new ZZStringResponse<NoticeListItemVo[]>(NoticeListItemVo[].class) {
                    @Override
                    public void onError(VolleyError error) {
                        event.setErrMsg(error.getMessage());
                        event.setResultCode(-1);
                        NoticeListModule.this.finish(event);
                    }

                    @Override
                    public void onFail(String fail) {
                        event.setErrMsg(getErrMsg());
                        event.setResultCode(-2);
                        NoticeListModule.this.finish(event);
                    }

                    @Override
                    public void onSuccess(NoticeListItemVo[] notices) {
                        if (notices == null || notices.length == 0) {
                            event.setResultCode(0);
                        } else {
                            event.setNoticeList(new ArrayList<>(Arrays.asList(notices)));
                            event.setResultCode(1);
                        }
                        NoticeListModule.this.finish(event);
                    }
                }, requestQueue, null));
    }
}
