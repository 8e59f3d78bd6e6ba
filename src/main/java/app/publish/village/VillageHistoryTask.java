/*
 * Requests the village history list on a background event thread and, on success, stores it in the
 * holder it was given. The handler does nothing unless isFree is true, then calls startExecute
 * with the holder and builds a GET request whose reply is parsed into a VillageHistoryVo array.
 * Every callback (error, fail and success) ends in finish(holder), so the holder is handed back
 * whether or not data arrived. Only onSuccess sets a result; error and fail leave the holder's
 * result unchanged.
 */
package app.publish.village;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.publish.VillageHistoryVo;

import app.event2.EventTask;
import app.publish.model.EmptyListHolder;
import app.util.text.StringUtils2;
import common2.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 历史小区查询
 */
public class VillageHistoryTask extends EventTask {
  public static ChangeQuickRedirect changeQuickRedirect;

  @SuppressWarnings("unused")
  public void onEventBackgroundThread(EmptyListHolder holder) {
    // When a hot-fix patch is installed for this method, the patched code runs instead and this
    // body is skipped; the same guard opens each callback below.
    if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26154, new Class[]{EmptyListHolder.class}, Void.TYPE).isSupported) {
      return;
    }
    if (!isFree) return; // 空闲时才执行新请求
    DebugLog.info("VillageHistoryModule", "开始请求数据");
    startExecute(holder);
    // The endpoint is the shared base path joined with the method name, and the params argument
    // below is null, so no query parameters are sent.
    String api = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/transfer/", "getHistoryVillagesByUid");
    ZZStringRequest request = ZZStringRequest.getRequest(api, null, new ZZStringResponse<VillageHistoryVo[]>(VillageHistoryVo[].class) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onError(VolleyError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26160, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
          return;
        }
        DebugLog.info("VillageHistoryModule", "onErrorResponse " + error);
        finish(holder);
      }

      @Override
      public void onFail(String data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26159, new Class[]{String.class}, Void.TYPE).isSupported) {
          return;
        }
        DebugLog.info("VillageHistoryModule", StringUtils2.concatTwo("onFailure ", data));
        finish(holder);
      }

      @Override
      public void onSuccess(VillageHistoryVo[] villageHistory) {
        if (PatchProxy.proxy(new Object[]{villageHistory}, this, changeQuickRedirect, false, 26158, new Class[]{VillageHistoryVo[].class}, Void.TYPE).isSupported) {
          return;
        }
        DebugLog.info("VillageHistoryModule", StringUtils2.newBuilderWithString("onSuccess ").append(villageHistory.toString()).toString());
        // The array is copied into a new ArrayList, so the holder gets a resizable list rather
        // than the fixed-size view Arrays.asList returns.
        holder.setResult(new ArrayList<>(Arrays.asList(villageHistory)));
        finish(holder);
      }
    }, holder.getRequestQueue(), null);
    // The holder's own queue is used both to build and to enqueue the request; unlike the trade
    // tasks, no fallback queue is created when it is null.
    holder.getRequestQueue().add(request);
  }


}
