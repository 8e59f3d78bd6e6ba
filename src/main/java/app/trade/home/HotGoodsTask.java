/*
 * Loads the home page list of hot goods on a background event thread and stores it in the
 * HotGoodsHolder it was given. After the isFree check and startExecute, it takes the event's
 * request queue, or creates one from the application context when none is set. It then adds a GET
 * request whose reply is parsed as a QueryTradeHotGoodsVo array. Error and fail set only an error
 * message, success sets only hotGoods, and each of the three ends in finish(event).
 */
package app.trade.home;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeHotGoodsVo;

import app.event2.EventTask;
import app.trade.model.HotGoodsHolder;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class HotGoodsTask extends EventTask {
  public static ChangeQuickRedirect changeQuickRedirect;
  @SuppressWarnings("unused")
  public void onEventBackgroundThread(HotGoodsHolder event) {
    if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26179, new Class[]{HotGoodsHolder.class}, Void.TYPE).isSupported) {
      return;
    }
    if (!isFree) return; // 空闲时才执行新请求
    startExecute(event);
    // A holder without a queue still gets its request sent, because a new queue is built from the
    // application context.
    RequestQueue queue = event.getRequestQueue();
    if (queue == null) {
      queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
    }
    String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/transfer/", "homepagegoodsell");
    Map<String, String> params = new HashMap<>();
    // The params map is empty, so the request carries no query parameters; this getRequest call is
    // not given a queue argument, unlike the other tasks.
    queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<QueryTradeHotGoodsVo[]>(QueryTradeHotGoodsVo[].class) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onError(VolleyError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26186, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
          return;
        }
        // A network error uses a fixed string resource as the message, whereas onFail uses the
        // server-supplied message from getErrMsg().
        event.setErrMsg(AppHelper.appContext.getString(R.string.anu));
        finish(event);
      }

      @Override
      public void onFail(String data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26185, new Class[]{String.class}, Void.TYPE).isSupported) {
          return;
        }
        event.setErrMsg(getErrMsg());
        finish(event);
      }

      @Override
      public void onSuccess(QueryTradeHotGoodsVo[] hotGoods) {
        if (PatchProxy.proxy(new Object[]{hotGoods}, this, changeQuickRedirect, false, 26184, new Class[]{QueryTradeHotGoodsVo[].class}, Void.TYPE).isSupported) {
          return;
        }
        // A null array leaves hotGoods holding whatever value it already had, and finish still
        // runs.
        if (hotGoods != null) {
          ArrayList hotList = new ArrayList<>(Arrays.asList(hotGoods));
          event.hotGoods = hotList;
        }
        finish(event);
      }
    }));
  }
}
