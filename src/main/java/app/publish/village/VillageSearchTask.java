/*
 * Runs the village name autocomplete search for a VillageListHolder on a background event thread.
 * Paging, keyword and location fields are read from the holder into query parameters, and a GET
 * request parses the reply as a VillageResultVo array. The outcome is written back into the same
 * holder: a list and code 100 on success, or code -100 with a message on error or fail. Each path
 * then calls finish(holder), so callers read the result fields only after that call.
 */
package app.publish.village;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.publish.VillageResultVo;

import app.event2.EventTask;
import app.publish.model.VillageListHolder;
import app.util.AppHelper;
import app.util.text.StringUtils2;
import app.log.ZLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/*卖闲置搜索小区下拉搜索提示接口*/
public class VillageSearchTask extends EventTask {
  public static ChangeQuickRedirect changeQuickRedirect;

  @SuppressWarnings("unused")
  public void onEventBackgroundThread(VillageListHolder holder) {
    if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 26162, new Class[]{VillageListHolder.class}, Void.TYPE).isSupported) {
      return;
    }
    // An event that arrives while isFree is false is dropped here, not queued or retried.
    if (!isFree) return; // 空闲时才执行新请求
    startExecute(holder);
    String api = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/transfer/", "getAutocompleteVillagesByCity");
    Map<String, String> params = new HashMap<>();
    // Paging numbers are sent as decimal strings; for example pageNo 2 and pageCount 20 become
    // pagenum=2 and pagesize=20.
    params.put("pagenum", String.valueOf(holder.pageNo));
    params.put("pagesize", String.valueOf(holder.pageCount));
    // These three values are put as given; HashMap accepts null values, so a null field is stored
    // as null rather than skipped.
    params.put("villagename", holder.keyword);
    params.put("olat", holder.districtName);
    params.put("olon", holder.streetName);
    ZLog.info("getVillagesByCity:" + params);
    ZZStringRequest request = ZZStringRequest.getRequest(api, params, new ZZStringResponse<VillageResultVo[]>(VillageResultVo[].class) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onError(VolleyError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26168, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
          return;
        }
        ZLog.info("getVillagesByCity--onError:" + error);
        // Both failure paths set -100; a network error shows a fixed string resource, while onFail
        // shows the message carried by the response through getErrMsg().
        holder.setErrCode(-100);
        holder.setErrMsg(AppHelper.getString4(R.string.aov));
        finish(holder);
      }

      @Override
      public void onFail(String data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26167, new Class[]{String.class}, Void.TYPE).isSupported) {
          return;
        }
        holder.setErrCode(-100);
        holder.setErrMsg(getErrMsg());
        ZLog.info("getVillagesByCity--onFail:" + data);
        finish(holder);
      }
      @Override
      public void onSuccess(VillageResultVo[] villageResult) {
        if (PatchProxy.proxy(new Object[]{villageResult}, this, changeQuickRedirect, false, 26166, new Class[]{VillageResultVo[].class}, Void.TYPE).isSupported) {
          return;
        }
        // The list is a resizable copy of the array, and code 100 is what separates this path from
        // the -100 failure paths.
        holder.villageList = new ArrayList<>(Arrays.asList(villageResult));
        holder.setErrCode(100);
        ZLog.info("getVillagesByCity--onSuccess:" + villageResult);
        finish(holder);
      }
    }, holder.getRequestQueue(), null);
    holder.getRequestQueue().add(request);
  }


}
