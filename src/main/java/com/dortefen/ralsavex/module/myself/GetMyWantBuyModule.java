/*
 * Fetches one page from the getMyLoveInfos endpoint for a WantBuyList event and turns it into
 * MyWantBuyListItemVo rows. It follows the same steps as the posted-goods module. Parameters come
 * from the event plus the cached location, a GET request is queued, and callbacks set event.data
 * and event.resultCode, call back to the main thread and end the execution. transform copies each
 * TempVo of the reply into a row. It also resolves the element's service ids to icons through the
 * weakly held ServiceInfoCache, using its in-memory map first and falling back to the
 * ServiceInfoDao table.
 */
package com.dortefen.ralsavex.module.myself;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.greendao.ServiceInfoDao;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.LabelsIdSet;
import com.dortefen.ralsavex.vo.ListServiceVo;
import com.dortefen.ralsavex.vo.MyWantBuyListItemVo;
import com.dortefen.ralsavex.vo.UserIdentityLabel;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.base.bean.OrderYpVo;
import com.ralsavex.baselib.module.base.LocationVo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.apibridge.AppConfig;
import app.event.myself.WantBuyList;
import app.task.network.LocationCache;
import app.data.model.ImageRecord;
import app.event2.EventTask;
import app.abtest.ServiceInfoCache;
import app.home.util.ScreenUtils;
import app.support.text.concat.TextConcat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GetMyWantBuyModule extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns without queuing anything, and without ever calling back on this event, when a Robust
     * patch handles the call or when isFree is false.
     */
    public void onEventBackgroundThread(final WantBuyList event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25573, new Class[]{WantBuyList.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }
        startExecute(event);
        // The location is read once per request. With no cached location, both lng and lat are
        // sent as "0.0", the String.valueOf of 0.0.
        LocationVo locationVo = LocationCache.getLocation();
        HashMap<String, String> param = new HashMap<>();
        // offset is taken from matchedCount, length from sortType and isvalid from wantCount, each
        // turned into text with String.valueOf.
        param.put("offset", String.valueOf(event.matchedCount));
        param.put("length", String.valueOf(event.sortType));
        param.put("isvalid", String.valueOf(event.wantCount));

        param.put("lng", String.valueOf(locationVo == null ? 0.0 : locationVo.getLongitude()));
        param.put("lat", String.valueOf(locationVo == null ? 0.0 : locationVo.getLatitude()));
        StringBuilder builder = new StringBuilder();
        // triggers AppConfig class initialisation
        ChangeQuickRedirect configRedirect = AppConfig.changeQuickRedirect;
        // The HTTP method is given explicitly as GET here. The reply is parsed into TempVo[], and
        // the request is queued on the event's own request queue after it is built.
        ZZStringRequest request = ZZStringRequest.getRequest(Request.Method.GET, TextConcat.concat(builder, "https://app.market.example/zz/transfer/", "getMyLoveInfos"),
                param, new ZZStringResponse<TempVo[]>(TempVo[].class) {
                    @Override
                    public void onError(VolleyError error) {
                        // A transport-level error clears data and sets resultCode -2.
                        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25579, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        event.data = null;
                        event.resultCode = -2;
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // A server-reported failure clears data and sets resultCode -1. The
                        // message is dropped.
                        if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25578, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        event.data = null;
                        event.resultCode = -1;
                        event.callBackToMainThread();
                        endExecute();
                    }

                    @Override
                    public void onSuccess(TempVo[] infos) {
                        if (PatchProxy.proxy(new Object[]{infos}, this, changeQuickRedirect, false, 25577, new Class[]{TempVo[].class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // An empty reply gives resultCode 0 and an empty list. Otherwise the code
                        // is 1, and each element is transformed in order. data is always set
                        // before callBackToMainThread and endExecute.
                        ArrayList<MyWantBuyListItemVo> wantBuyList = new ArrayList<>();
                        if (ListUtils.isEmptyArray(infos)) {
                            event.resultCode = 0;
                        } else {
                            for (TempVo vo : infos) {
                                wantBuyList.add(vo.transform());
                            }
                            event.resultCode = 1;
                        }
                        event.data = wantBuyList;
                        event.callBackToMainThread();
                        endExecute();
                    }
                }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }

    /**
     * Holds one element of the getMyLoveInfos reply. Both its public and its private fields are
     * read only by transform.
     */
    public static class TempVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        public long infoId;
        public String title;
        public String content;
        public String pics;
        public long uid;
        public String city;
        public String nickName;
        public String portrait;
        public int status;
        public String nowPrice_f;
        public int nowPrice;
        public int oriPrice;
        public int infoLoveNum;
        public int infoCommentsNum;
        public String oriPrice_f;
        public String discountTip;
        public String updateTime;
        public List<MyWantBuyListItemVo.ButtonInfo> rightButton;
        public List<MyWantBuyListItemVo.ButtonInfo> leftButton;
        public int freight;
        public String[] serviceIds;
        public String size;
        public LabelsIdSet labels;
        private ImageRecord video;
        public String area;
        public String areaName;
        public String business;
        public String businessName;
        public String village;
        public String villageName;
        public String relationship;
        public String isCredited;
        public String cityName;
        public String distance;
        public String isClipping;
        public String contactJumpUrl;
        public String contactTitle;
        public OrderYpVo[] presentsList;
        /**
         * 商品标记管理
         */
        public LabelModelVo labelPosition;

        public String businessType;

        public String metric;

        private String groupSpeInfoLabel;
        private String groupId;
        private String groupSectionId;
        private String groupName;

        public UserIdentityLabel userLabel;

        /**
         * Builds a MyWantBuyListItemVo field by field. The location comes as id and name pairs:
         * city goes to cityId while cityName is the name, and area, business and village are split
         * the same way. pics is stored both raw, as infosImageUrl, and as resized URLs.
         */
        public MyWantBuyListItemVo transform() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25581, new Class[0], MyWantBuyListItemVo.class);
            if (result.isSupported) {
                return (MyWantBuyListItemVo) result.result;
            }

            MyWantBuyListItemVo vo = new MyWantBuyListItemVo();
            vo.setLeftButton(leftButton);
            vo.setRightButton(rightButton);
            vo.setSize(size);
            vo.setUserId(uid);
            vo.setUserName(nickName);
            vo.setUserIconUrl(portrait);
            vo.setUserLabel(userLabel);

            vo.setGoodsId(infoId);
            vo.setGoodsTitle(title);
            vo.setGoodsDesc(content);
            vo.setFreight(freight);
            vo.setGoodsPrice(nowPrice);
            vo.setGoodsOriginalPrice(oriPrice);
            vo.setGoodsPrice_f(nowPrice_f);
            vo.setGoodsOriginalPrice_f(oriPrice_f);
            vo.setGoodsStatus(status);
            vo.setPresentsList(presentsList);

            vo.setInfoLoveNum(infoLoveNum);
            vo.setInfoCommentsNum(infoCommentsNum);
            vo.setUpdateTime(updateTime);
            vo.setDiscountTip(discountTip);
            vo.setGoodsImageUrlList(UIImageUtils.getResizedUrls(pics, ScreenUtils.getStatusBarHeight()));
            vo.setInfosImageUrl(pics);

            vo.setCityId(city);
            vo.setCityName(cityName);
            vo.setAreaId(area);
            vo.setAreaName(areaName);
            vo.setBusinessId(business);
            vo.setBusinessName(businessName);
            vo.setVillageId(village);
            vo.setVillageName(villageName);
            vo.setRelationship(relationship);
            vo.setIsCredited(isCredited);
            vo.setDistance(distance);
            vo.setGroupSpeInfoLabel(groupSpeInfoLabel);
            vo.setGroupId(groupId);
            vo.setGroupSectionId(groupSectionId);
            vo.setGroupName(groupName);
            vo.setMetric(metric);

            // services runs parallel to serviceIds. Slot i is filled only when id i resolves to a
            // ServiceInfo; otherwise it stays null. For example, ids ["a", null, "b"] with only
            // "a" stored give [entry for a, null, null]. A null or empty serviceIds skips
            // setServices entirely.
            if (serviceIds != null && serviceIds.length > 0) {
                ListServiceVo[] services = new ListServiceVo[serviceIds.length];
                for (int i = 0; i < serviceIds.length; i++) {
                    if (serviceIds[i] != null) {
                        // shared ServiceInfoCache instance, held weakly
                        ServiceInfoCache cache;
                        // The cache instance is fetched again for every id inside the loop. If the
                        // weak reference has been cleared, a new ServiceInfoCache is created and
                        // stored as the instance, so entries held by the collected one are no
                        // longer in memory.
                        PatchProxyResult cacheResult = PatchProxy.proxy(new Object[0], null, ServiceInfoCache.changeQuickRedirect, true, 29150, new Class[0], ServiceInfoCache.class);
                        if (cacheResult.isSupported) {
                            cache = (ServiceInfoCache) cacheResult.result;
                        } else {
                            cache = ServiceInfoCache.instance.get();
                            if (cache == null) {
                                cache = new ServiceInfoCache();
                                ServiceInfoCache.instance = new WeakReference<>(cache);
                            }
                        }
                        String serviceId = serviceIds[i];
                        // memory cache first, then the database
                        PatchProxyResult serviceResult = PatchProxy.proxy(new Object[]{serviceId}, cache, ServiceInfoCache.changeQuickRedirect, false, 29151, new Class[]{String.class}, ServiceInfo.class);
                        ServiceInfo service;
                        if (serviceResult.isSupported) {
                            service = (ServiceInfo) serviceResult.result;
                        } else if (serviceId != null && !serviceId.isEmpty()) {
                            service = cache.serviceInfos.get(serviceId);
                            if (service == null) {
                                // unique() expects at most one row per service id. Only hits are
                                // put in serviceInfos, so an id with no row goes back to the
                                // database on every lookup.
                                service = cache.store.serviceInfoDao.queryBuilder()
                                        .where(ServiceInfoDao.Properties.ServiceId.eq(serviceId)).unique();
                                if (service != null) {
                                    cache.serviceInfos.put(serviceId, service);
                                }
                            }
                        } else {
                            service = null;
                        }
                        // Only the stored service's id and icon are copied into the list entry.
                        // Everything else on ServiceInfo is left behind.
                        if (service != null) {
                            services[i] = new ListServiceVo();
                            services[i].setServiceId(service.getServiceId());
                            services[i].setServiceIcon(service.getServiceIcon());
                        }
                    }
                }
                vo.setServices(services);
            }
            //商品标记
            vo.setLabels(labels);
            // The remaining fields are copied as they are. isClipping goes to setClipping.
            vo.setVideo(video);

            vo.setContactTitle(contactTitle);
            vo.setContactJumpUrl(contactJumpUrl);
            vo.setLabelPosition(labelPosition);
            vo.setBusinessType(businessType);
            vo.setClipping(isClipping);
            return vo;
        }
    }
}
