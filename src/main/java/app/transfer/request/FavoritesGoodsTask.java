/*
 * Loads a page of favorited goods for a FavoritesList event and tags the request with the cached
 * location. After the PatchProxy and isFree guards it calls startExecute, then reads
 * LocationCache. It fills the query map from fields of the event and sends the request through the
 * getRequest overload whose first argument is 0, on the event's queue. On success, resultCode is
 * set from whether the info list is empty, and the list and expired-goods entry are copied onto
 * the event. The failure handlers clear data and set negative codes, and every path ends with
 * callBackToMainThread and then endExecute.
 */
package app.transfer.request;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.FavoritesGoodsVo;
import com.dortefen.ralsavex.vo.GetFavoritesGoodsVoV2;
import com.ralsavex.baselib.module.base.LocationVo;

import app.event.myself.FavoritesList;
import app.event2.EventTask;
import app.task.network.LocationCache;
import app.apibridge.AppConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取收藏
 */
public class FavoritesGoodsTask extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final FavoritesList favoritesList) {
        if (PatchProxy.proxy(new Object[]{favoritesList}, this, changeQuickRedirect, false, 25483, new Class[]{FavoritesList.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        startExecute(favoritesList);

        // This can be null. In that case the lng and lat parameters below fall back to 0.0.
        LocationVo locationVo = LocationCache.getLocation();

        // 处理输入数据
        String url = AppConfig.appendTwoStringsBuild(new StringBuilder(),
                "https://app.resale.example",
                "/zz/v2/zzinfologic/getmyloveinfosv4");

        Map<String, String> params = new HashMap<>();
        // 获取收藏信息需要的数据
        params.put("offset", String.valueOf(favoritesList.expiredCount));
        params.put("length", String.valueOf(favoritesList.sortType));
        params.put("isvalid", String.valueOf(favoritesList.favCount));
        // For example, with no cached location both lng and lat are sent as the string "0.0".
        params.put("lng", String.valueOf(locationVo == null ? 0.0 : locationVo.getLongitude()));
        params.put("lat", String.valueOf(locationVo == null ? 0.0 : locationVo.getLatitude()));

        String zpm = null;
        if (!TextUtils.isEmpty(zpm)) {
            params.put("zpm", zpm);
        }
        // keyword is sent under requestmark. A null keyword is still put into the HashMap.
        params.put("requestmark", favoritesList.keyword);

        ZZStringRequest request = ZZStringRequest.getRequest(0, url, params, new ZZStringResponse<GetFavoritesGoodsVoV2>(GetFavoritesGoodsVoV2.class) {

            @Override
            public void onSuccess(GetFavoritesGoodsVoV2 returnObject) {
                if (PatchProxy.proxy(new Object[]{returnObject}, this, changeQuickRedirect, false, 25490, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{returnObject}, this, changeQuickRedirect, false, 25487, new Class[]{GetFavoritesGoodsVoV2.class}, Void.TYPE).isSupported) {
                    return;
                }
                // When ListUtils.isEmpty reports the info list empty, resultCode is 0, yet data
                // still receives that list. Otherwise resultCode is 1.
                if (returnObject != null) {
                    List<FavoritesGoodsVo> favoritesGoodsVos = returnObject.getInfoList();
                    if (ListUtils.isEmpty(favoritesGoodsVos)) {
                        favoritesList.resultCode = 0;
                    } else {
                        favoritesList.resultCode = 1;
                    }
                    favoritesList.data = favoritesGoodsVos;
                    // On a null body, neither data nor expiredEntry is written, so values
                    // from an earlier call on the same event stay in place.
                    favoritesList.expiredEntry = returnObject.getExpiredGoodsEntry();
                } else {
                    // A null body also gives 0, so resultCode alone cannot tell a null body from
                    // an empty list.
                    favoritesList.resultCode = 0;
                }
                favoritesList.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25489, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // -2 marks a VolleyError and -1 an onFail failure. In both cases data is cleared
                // first, so no earlier list stays on the event.
                favoritesList.data = null;
                favoritesList.setErrMsg(getErrMsg());
                favoritesList.resultCode = -2;
                favoritesList.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 25488, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                favoritesList.data = null;
                favoritesList.setErrMsg(getErrMsg());
                favoritesList.resultCode = -1;
                favoritesList.callBackToMainThread();
                endExecute();
            }
        }, favoritesList.getRequestQueue(), null);
        // The event must carry a request queue, because no fallback is created here.
        favoritesList.getRequestQueue().add(request);
    }
}
