/*
 * Replaces the stored service list with entries built from a JSON array; it is meant to run inside
 * the session's runInTx. It clears the ServiceInfo table first, then converts each element that
 * has a non-empty serviceId, copying its string fields. The two nested detail objects are kept as
 * JSON text. All surviving entries are inserted in one batch.
 */
package app.abtest;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.dortefen.ralsavex.dao.ServiceInfo;

import app.category.db.DaoSession2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 功能描述：在事务中清空并写入服务配置
 */
@NBSInstrumented
public class ServiceInsertTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();
    public final JSONArray jsonArray;
    /**
     * Stored by the constructor but not read in run.
     */
    public final ServiceCacheLoader serviceCacheLoader;
    public final DaoSession2 daoSessionUtil;

    public ServiceInsertTask(ServiceCacheLoader serviceCacheLoader, DaoSession2 daoSessionUtil, JSONArray jsonArray) {
        this.serviceCacheLoader = serviceCacheLoader;
        this.daoSessionUtil = daoSessionUtil;
        this.jsonArray = jsonArray;
    }

    @Override
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29124, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        AbstractDao serviceInfoDao = daoSessionUtil.serviceInfoDao;
        // Cleared before anything is parsed, so if every element is skipped the table ends up
        // empty.
        serviceInfoDao.deleteAll();
        int length = jsonArray.length();
        List<ServiceInfo> services = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            JSONObject optJSONObject = jsonArray.optJSONObject(i);
            // optString returns "" for a missing key; entries without a serviceId are dropped.
            String serviceId = optJSONObject.optString("serviceId");
            if (!TextUtils.isEmpty(serviceId)) {
                ServiceInfo serviceInfo = new ServiceInfo();
                serviceInfo.setServiceId(serviceId);
                serviceInfo.setTitle(optJSONObject.optString("title"));
                serviceInfo.setLittleIcon(optJSONObject.optString("littleIcon"));
                serviceInfo.setServiceFilterName(optJSONObject.optString("serviceFilterName"));
                serviceInfo.setBuyerServiceName(optJSONObject.optString("buyerServiceName"));
                serviceInfo.setServiceIcon(optJSONObject.optString("serviceIcon"));
                serviceInfo.setSellerEnableServiceDesc(optJSONObject.optString("sellerEnableServiceDesc"));
                serviceInfo.setSellerDisableServiceDesc(optJSONObject.optString("sellerDisableServiceDesc"));
                serviceInfo.setDetailEntryText(optJSONObject.optString("detailEntryText"));
                // The nested details are stored as JSON text; when absent or not an object, the
                // field is left unset rather than set to "".
                JSONObject sellerServiceDetail = optJSONObject.optJSONObject("sellerServiceDetail");
                if (sellerServiceDetail != null) {
                    serviceInfo.setSellerServiceDetail(sellerServiceDetail.toString());
                }
                JSONObject buyerServiceDetail = optJSONObject.optJSONObject("buyerServiceDetail");
                if (buyerServiceDetail != null) {
                    serviceInfo.setBuyerServiceDetail(buyerServiceDetail.toString());
                }
                services.add(serviceInfo);
            }
        }
        // Batch insert only when something survived; insertOrReplace keeps the last of several
        // elements that share a key.
        if (services.size() > 0) {
            serviceInfoDao.insertOrReplaceInTx(services);
            // Clearing the list drops the references to the inserted entries after the batch is
            // written.
            services.clear();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
