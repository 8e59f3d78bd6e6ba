/*
 * Requests one page of the goods a user has listed and returns them through the search result
 * event. The event supplies the page number, the page size, the uidB value and the request queue.
 * The anonymous response turns each returned ConvertVo into a SearchResultVo. Every outcome sets a
 * status on the event, calls back to the main thread and then ends execution: 1 with data, 0 with
 * an empty list, -1 on a failure message and -2 on a network error.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.SearchResultEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.utils.ImageUtils;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.ServiceVo;
import com.dortefen.ralsavex.vo.search.SearchResultVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取别人上架的商品
 */
public class GetOthersGoodsModule extends EventModule {
    public void onEventBackgroundThread(SearchResultEvent event) {
        startExecute(event);
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", String.valueOf(event.getPageNum()));
        params.put("pageSize", String.valueOf(event.getPageSize()));
        // The uidB parameter is filled from the event's getSearchTime value.
        params.put("uidB", String.valueOf(event.getSearchTime()));
        ZZStringRequest request = ZZStringRequest.getRequest(NetworkConfig.transferUrl + "getInfosByUserId", params, new ZZStringResponse<ConvertVo[]>(ConvertVo[].class) {
            @Override
            public void onSuccess(ConvertVo[] responseVoes) {
                List<SearchResultVo> dataList = new ArrayList<SearchResultVo>();
                // An empty or missing array still counts as success, giving status 0 with an empty
                // list rather than null.
                if (ListUtils.isEmptyArray(responseVoes)) {
                    event.setStatus(0);
                } else {
                    for (ConvertVo vo : responseVoes) {
                        dataList.add(vo.transform());
                    }

                    event.setStatus(1);
                }
                event.setData(dataList);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String errorMsg) {
                // Failure and error paths leave the data null, so callers can tell them apart from
                // an empty page by both status and data.
                event.setData(null);
                event.setStatus(-1);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
                event.setData(null);
                event.setStatus(-2);
                event.callBackToMainThread();
                endExecute();
            }
        }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }

    /**
     * Holds one entry of the response array; transform maps it onto a SearchResultVo.
     */
    private class ConvertVo {
        long infoId;
        String title;
        String content;
        int status;
        String cityName;
        String villageName;
        String businessName;
        String areaName;
        int nowPrice;
        int oriPrice;
        String pics;
        int itemType;
        String infoDetailURL;
        ServiceVo[] services;
        String city;
        String area;
        String village;
        String business;

        public SearchResultVo transform() {
            SearchResultVo vo = new SearchResultVo();
            vo.setInfoId(infoId);
            // Title and content are joined with a space, so "Bike" and "barely used" give "Bike
            // barely used".
            vo.setTitle(title + " " + content);
            vo.setStatus(status);
            vo.setCityName(cityName);
            vo.setBusinessName(getBusinessName());
            vo.setPrice(nowPrice);
            vo.setOriginalPrice(oriPrice);
            vo.setItemType(itemType);
            vo.setInfoDetailURL(infoDetailURL);
            // Only the first converted image URL is kept, and an empty string is used when pics
            // yields none.
            List<String> imageList = ImageUtils.batchConvertImageUrlSpecifiedSize(pics, NetworkConfig.photoMaxHeight);
            if (imageList != null && imageList.size() > 0) {
                vo.setInfoImage(imageList.get(0));
            } else {
                vo.setInfoImage("");
            }
            vo.setServices(services);

            return vo;
        }

        /**
         * Returns the first non-empty name among village, business and area. With village empty
         * and business "Centre" it returns "Centre"; areaName is returned as is, even when it is
         * empty.
         */
        private String getBusinessName() {
            if (!StringUtils.isEmptyOrNull(villageName)) {
                return villageName;
            } else if (!StringUtils.isEmptyOrNull(businessName)) {
                return businessName;
            } else {
                return areaName;
            }
        }
    }
}
