/*
 * Requests the current user's logistics data from getuserlogistics, with no parameters, and
 * reports it through the event as a GetUserLogisticsVo. Requests are skipped while the module is
 * busy, and a fresh Volley queue is created when the event carries none. Every response path
 * records a result code (1 data, 0 empty, -1 server failure, -2 network error) before handing the
 * event to finish.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetUserLogisticsEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;

public class GetUserLogisticsModule extends BaseModule {

  public void onEventBackgroundThread(GetUserLogisticsEvent event) {
    if (Wormhole.check(-366863395)) {
      Wormhole.hook("e6bb30255eb64515364cf20eee7cc4f9");
    }
    // When isFree is false the method returns before startExecute, so the event gets no result and
    // no callback.
    if (!isFree) {
      return;
    }
    startExecute(event);
    RequestQueue mRequestQueue = event.getRequestQueue();
    // Falls back to a new queue built from the application context so the request can still be
    // sent when the caller supplied none. That same queue is passed to the request and used to
    // enqueue it.
    if (mRequestQueue == null) {
      mRequestQueue = Volley.newRequestQueue(AppUtils.context);
    }
    // mUrl is not declared in this class, so this assignment writes module state rather than a
    // local variable.
    mUrl = Config.SERVER_URL + "getuserlogistics";
    ZZStringRequest request = ZZStringRequest.getRequest(mUrl, null,
      new ZZStringResponse<GetUserLogisticsVo>(GetUserLogisticsVo.class) {
        @Override
        public void onSuccess(GetUserLogisticsVo respObj) {
          handleLogistics(respObj);
        }

        @Override
        public void onError(VolleyError error) {
          if (Wormhole.check(-332050610)) {
            Wormhole.hook("0af7c0c574149b9a48dd60b0c0889848");
          }
          // Unlike the success path, both failure paths also copy getErrMsg() into the event.
          event.setResult(null);
          event.setResultCode(-2);
          event.setErrMsg(getErrMsg());
          finish(event);
        }

        @Override
        public void onFail(String jsonStr) {
          if (Wormhole.check(598004404)) {
            Wormhole.hook("7851406a9ac5a6323c1393376886e8cb");
          }
          event.setResult(null);
          event.setResultCode(-1);
          event.setErrMsg(getErrMsg());
          finish(event);
        }

        public void handleLogistics(GetUserLogisticsVo data) {
          if (Wormhole.check(-722487550)) {
            Wormhole.hook("8541f68cd31c02f4fb1769e7ac6a6bd0");
          }
          if (data == null) {
            event.setResultCode(0);
          } else {
            event.setResultCode(1);
          }
          event.setResult(data);
          finish(event);
        }
      }, mRequestQueue, null);
    mRequestQueue.add(request);
  }

}
