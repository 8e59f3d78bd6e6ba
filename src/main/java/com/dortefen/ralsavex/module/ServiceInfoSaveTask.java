/*
 * Runnable that ServiceInfoHandler.saveServiceInfo runs inside the session's transaction. It
 * empties the ServiceInfo table and inserts one row for each element of the service array that has
 * a serviceId.
 */
package com.dortefen.ralsavex.module;

import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.dao.ServiceInfoDao;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 清空并重写数据库中的服务项
 */
class ServiceInfoSaveTask implements Runnable {

    ServiceInfoHandler outer;
    DaoSession session;
    JSONArray serArray;

    ServiceInfoSaveTask(ServiceInfoHandler outer, DaoSession session, JSONArray serArray) {
        this.outer = outer;
        this.session = session;
        this.serArray = serArray;
    }

    @Override
    public void run() {
        ServiceInfoDao serviceInfoDao = session.getServiceInfoDao();
        // Every existing row is deleted first, so services absent from the new array disappear
        // from the table.
        serviceInfoDao.deleteAll();
        for (int i = 0, len = serArray.length(); i < len; i++) {
            JSONObject item = serArray.optJSONObject(i);
            String serviceId = item.optString("serviceId");
            // optString yields an empty string when serviceId is missing, and such elements are
            // skipped. An array of five items where one lacks serviceId gives four rows.
            if (serviceId.length() > 0) {
                ServiceInfo info = new ServiceInfo(serviceId);
                info.setServiceFilterName(item.optString("serviceFilterName"));
                info.setBuyerServiceName(item.optString("buyerServiceName"));
                info.setServiceIcon(item.optString("serviceIcon"));
                info.setSellerEnableServiceDesc(item.optString("sellerEnableServiceDesc"));
                info.setSellerDisableServiceDesc(item.optString("sellerDisableServiceDesc"));
                info.setDetailEntryText(item.optString("detailEntryText"));
                // The detail objects are stored as JSON text, and when one is absent its field is
                // left unset.
                JSONObject sellerDetail = item.optJSONObject("sellerServiceDetail");
                if (null != sellerDetail) {
                    info.setSellerServiceDetail(sellerDetail.toString());
                }
                JSONObject buyerDetail = item.optJSONObject("buyerServiceDetail");
                if (null != buyerDetail) {
                    info.setBuyerServiceDetail(buyerDetail.toString());
                }
                info.setTitle(item.optString("title"));
                info.setLittleIcon(item.optString("littleIcon"));
                serviceInfoDao.insertOrReplace(info);
            }
        }
    }
}
