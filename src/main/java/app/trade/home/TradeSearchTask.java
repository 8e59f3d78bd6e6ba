/*
 * Runs a trade goods search on a background event thread and writes the reply into the
 * TradeSearchEvent that asked for it. After the isFree check and startExecute, it picks the
 * event's queue or creates a new one. It then copies each non-empty filter field of the event into
 * the query map, adds fixed type and page size values plus the cached location, and sends a GET
 * request parsed as a QueryTradeGoodsListVo. Each callback sets event.resultCode and, on success,
 * goodsList, then calls finish(event), so resultCode is the field callers check.
 */
package app.trade.home;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeGoodsListVo;
import com.ralsavex.baselib.module.base.LocationVo;

import app.event2.EventTask;
import app.task.network.LocationCache;
import app.trade.model.TradeSearchEvent;
import app.util.AppHelper;
import app.util.text.StringUtils2;

import java.util.HashMap;
import java.util.Map;

public class TradeSearchTask extends EventTask {
  public static ChangeQuickRedirect changeQuickRedirect;
  @SuppressWarnings("unused")
  public void onEventBackgroundThread(TradeSearchEvent event) {
    if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26170, new Class[]{TradeSearchEvent.class}, Void.TYPE).isSupported) {
      return;
    }
    if (!isFree) return;// 空闲时才执行新请求
    startExecute(event);
    // When the event has no queue, one is created from the application context so the search still
    // goes out.
    RequestQueue queue = event.getRequestQueue();
    if (queue == null) {
      queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
    }
    String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/transfer/", "getsearchdeallist");
    Map<String, String> params = new HashMap<>();
    // Each optional filter is added only when non-empty; TextUtils.isEmpty treats null and ""
    // alike, so an unset field is left out of the request instead of being sent blank.
    if (!TextUtils.isEmpty(event.sortPolicy)) {
      params.put("sortpolicy", event.sortPolicy);
    }
    if (!TextUtils.isEmpty(event.pageNum)) {
      params.put("pagenum", event.pageNum);
    }
    if (!TextUtils.isEmpty(event.areaId)) {
      params.put("areaid", event.areaId);
    }
    if (!TextUtils.isEmpty(event.cateId)) {
      params.put("cateid", event.cateId);
    }
    if (!TextUtils.isEmpty(event.pgCateTemplateId)) {
      params.put("pgcatetemplateid", event.pgCateTemplateId);
    }
    if (!TextUtils.isEmpty(event.pgBrandId)) {
      params.put("pgbrandid", event.pgBrandId);
    }
    if (!TextUtils.isEmpty(event.pgSeriesId)) {
      params.put("pgseriesid", event.pgSeriesId);
    }
    if (!TextUtils.isEmpty(event.pgModelId)) {
      params.put("pgmodelid", event.pgModelId);
    }
    if (!TextUtils.isEmpty(event.usePgParam)) {
      params.put("usePgParam", event.usePgParam);
    }
    if (!TextUtils.isEmpty(event.keyword)) {
      params.put("keyword", event.keyword);
    }
    if (!TextUtils.isEmpty(event.isNew)) {
      params.put("isNew", event.isNew);
    }
    if (!TextUtils.isEmpty(event.minPrice)) {
      params.put("minprice", event.minPrice);
    }
    if (!TextUtils.isEmpty(event.maxPrice)) {
      params.put("maxprice", event.maxPrice);
    }
    if (!TextUtils.isEmpty(event.extra)) {
      params.put("extra", event.extra);
    }
    if (!TextUtils.isEmpty(event.searchFrom)) {
      params.put("searchfrom", event.searchFrom);
    }
    // These two values are fixed on every search, so the page size is always 20 whatever the event
    // holds.
    params.put("type", "0");
    params.put("pagesize", "20");
    // Coordinates come from the location cache; when no location is cached, both lon and lat are
    // sent as 0.0.
    LocationVo locationVo = LocationCache.getLocation();
    params.put("lon", String.valueOf(locationVo==null?0.0:locationVo.getLongitude()));
    params.put("lat", String. valueOf(locationVo==null?0.0:locationVo.getLatitude()));
    queue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<QueryTradeGoodsListVo>(QueryTradeGoodsListVo.class) {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onError(VolleyError error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26177, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
          return;
        }
        // A network error sets a fixed string resource as the message and resultCode -1, the same
        // code onFail uses, so callers tell the two apart only by the message.
        event.setErrMsg(AppHelper.appContext.getString(R.string.anu));
        event.resultCode = -1;
        finish(event);
      }

      @Override
      public void onFail(String data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26176, new Class[]{String.class}, Void.TYPE).isSupported) {
          return;
        }
        event.setErrMsg(getErrMsg());

        event.resultCode = -1;
        finish(event);
      }

      @Override
      public void onSuccess(QueryTradeGoodsListVo resultVO) {
        if (PatchProxy.proxy(new Object[]{resultVO}, this, changeQuickRedirect, false, 26175, new Class[]{QueryTradeGoodsListVo.class}, Void.TYPE).isSupported) {
          return;
        }
        // resultCode has three values: -1 when the body is null, 1 when infoList has entries, and
        // 0 when ListUtils.isEmpty reports it empty. For example, an infoList of 3 items gives 1,
        // and an empty list gives 0.
        if (resultVO == null)
          event.resultCode = -1;
        else
          event.resultCode = !ListUtils.isEmpty(resultVO.infoList) ? 1 : 0;
        // goodsList is assigned even when resultVO is null, so any earlier result on the event is
        // replaced by null in that case.
        event.goodsList = resultVO;
        finish(event);
      }
    }, queue, null));
  }

}
