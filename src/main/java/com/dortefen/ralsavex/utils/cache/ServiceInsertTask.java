/*
 * Replaces the whole ServiceInfo table with the entries of a "service" JSON array.
 * ServiceDataLoader runs it through runInTx, so the delete and the inserts happen in one
 * transaction.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.dao.ServiceInfoDao;

import org.json.JSONArray;
import org.json.JSONObject;

class ServiceInsertTask implements Runnable {
    final ServiceDataLoader owner;
    final DaoSession session;
    final JSONArray services;

    ServiceInsertTask(ServiceDataLoader loader, DaoSession dsession, JSONArray servicesJa) {
        owner = loader;
        session = dsession;
        services = servicesJa;
    }

    @Override
    public void run() {
        // using dao
        final ServiceInfoDao serviceInfoDao = session.getServiceInfoDao();
        // Every existing row is deleted first, so services missing from the new array leave the
        // table.
        serviceInfoDao.deleteAll();
        JSONObject serviceJo = null;
        String idVal;
        ServiceInfo service = null;
        int len = services.length();
        for (int i = 0; i < len; ++i) {
            serviceJo = services.optJSONObject(i);
            idVal = serviceJo.optString("serviceId");
            // Elements with a missing or empty "serviceId" are skipped; optString gives an empty
            // string for absent fields, so other missing text fields are stored as empty strings.
            if (idVal.length() > 0) {
                service = new ServiceInfo(idVal);
                service.setServiceFilterName(serviceJo.optString("serviceFilterName"));
                service.setBuyerServiceName(serviceJo.optString("buyerServiceName"));
                service.setServiceIcon(serviceJo.optString("serviceIcon"));
                service.setSellerEnableServiceDesc(serviceJo.optString("sellerEnableServiceDesc"));
                service.setSellerDisableServiceDesc(serviceJo.optString("sellerDisableServiceDesc"));
                service.setDetailEntryText(serviceJo.optString("detailEntryText"));

                // The two detail objects are stored as JSON text; when one is absent or not an
                // object its setter is skipped and that field is left unset.
                JSONObject sellerService = serviceJo.optJSONObject("sellerServiceDetail");
                if (sellerService != null) {
                    service.setSellerServiceDetail(sellerService.toString());
                }
                sellerService = serviceJo.optJSONObject("buyerServiceDetail");
                if (sellerService != null) {
                    service.setBuyerServiceDetail(sellerService.toString());
                }
                service.setTitle(serviceJo.optString("title"));
                service.setLittleIcon(serviceJo.optString("littleIcon"));

                serviceInfoDao.insertOrReplace(service);
            }
        }
    }
}
