package com.dortefen.ralsavex.module.myself;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.Volley;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.homepage.HomepageGoodsListVo;
import com.dortefen.ralsavex.vo.homepage.HpUserGoodsVo;

import java.util.HashMap;
import java.util.Map;

/**
 * One page of the goods a user sells, for both home pages: the same-named events of the myself
 * (HpUserGoodsFragment) and homepage (HomePageFragmentRestructure) packages. It asks
 * getInfosByUserId, the request GetOthersGoodsModule sends on the other event system, with the
 * user, page and page size: result code 1 with goods, 0 for an empty page, -1 for a server failure
 * and -2 for a network error.
 */
public class UserGoodsModule extends BaseModule {

    public void onEventBackgroundThread(final com.dortefen.ralsavex.event.myself.GetOthersGoodsEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        getRequestQueue(event).add(ZZStringRequest.getRequest(NetworkConfig.transferUrl + "getInfosByUserId",
                params(event.getUserId(), event.getPageNum(), event.getPageSize()),
                new ZZStringResponse<HpUserGoodsVo>(HpUserGoodsVo.class) {
                    @Override
                    public void onSuccess(HpUserGoodsVo vo) {
                        event.setResult(vo);
                        event.setResultCode(vo == null || ListUtils.isEmpty(vo.getUserGoods()) ? 0 : 1);
                        finish(event);
                    }

                    @Override
                    public void onFail(String msg) {
                        event.setResultCode(-1);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        event.setResultCode(-2);
                        finish(event);
                    }
                }, getRequestQueue(event), null));
    }

    public void onEventBackgroundThread(final com.dortefen.ralsavex.event.homepage.GetOthersGoodsEvent event) {
        if (!isFree) {
            return;
        }
        startExecute(event);
        getRequestQueue(event).add(ZZStringRequest.getRequest(NetworkConfig.transferUrl + "getInfosByUserId",
                params(event.getUserId(), event.getPage(), event.getPageSize()),
                new ZZStringResponse<HomepageGoodsListVo>(HomepageGoodsListVo.class) {
                    @Override
                    public void onSuccess(HomepageGoodsListVo vo) {
                        event.setResult(vo);
                        event.setResultCode(vo == null || ListUtils.isEmpty(vo.getUserGoods()) ? 0 : 1);
                        finish(event);
                    }

                    @Override
                    public void onFail(String msg) {
                        event.setResultCode(-1);
                        finish(event);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        event.setResultCode(-2);
                        finish(event);
                    }
                }, getRequestQueue(event), null));
    }

    private static Map<String, String> params(String userId, int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("uidB", userId);
        params.put("pageNumber", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    private static RequestQueue getRequestQueue(com.dortefen.ralsavex.framework.event.BaseEvent event) {
        if (event.getRequestQueue() == null) {
            event.setRequestQueue(Volley.newRequestQueue(AppUtils.getApplicationContent()));
        }
        return event.getRequestQueue();
    }
}
