/*
 * Finds the services linked to a category. query reads CateService link rows for a cateId, then
 * resolves each linked ServiceId to a ServiceInfo with one reusable parameterized query.
 * queryCateService instead loads the CateInfo through CateDaoUtil and returns its getServices
 * list. getInstance shares one instance through a WeakReference, and the public constructor also
 * allows separate instances.
 */
package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.dao.CateServiceDao;
import com.dortefen.ralsavex.dao.CateServiceDao$Properties;
import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.dao.ServiceInfoDao;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.DaoSessionUtil;

import de.greenrobot.dao.query.Query;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CateServiceDaoUtil {
    /**
     * Created eagerly at class load and only weakly held, so getInstance may rebuild it.
     */
    private static WeakReference<CateServiceDaoUtil> mWeakReference = new WeakReference<CateServiceDaoUtil>(new CateServiceDaoUtil());
    private DaoSession daoSession;

    public CateServiceDaoUtil() {
        daoSession = DaoSessionUtil.getDaoSessionUtil(AppUtils.getApplicationContent());
    }

    public static CateServiceDaoUtil getInstance() {
        CateServiceDaoUtil util = mWeakReference.get();
        if (util == null) {
            util = new CateServiceDaoUtil();
            mWeakReference = new WeakReference<CateServiceDaoUtil>(util);
        }
        return util;
    }

    /**
     * 查询cateId对应的服务信息
     * @param cateId    类别信息
     * @return          服务信息列表
     */
    public List<ServiceInfo> query(String cateId) {
        List<ServiceInfo> list = null;
        // A null or empty id, or a category with no links, returns null; links whose services are
        // all missing return an empty list.
        if (cateId != null && !cateId.isEmpty()) {
            Query<CateService> build = daoSession.getCateServiceDao().queryBuilder().where(CateServiceDao$Properties.CateId.eq(cateId)).build();
            List<CateService> cateServices = build.list();
            if (cateServices != null && !cateServices.isEmpty()) {
                // Built once with a null placeholder that setParameter replaces for each link.
                Query<ServiceInfo> build1 = daoSession.getServiceInfoDao().queryBuilder().where(ServiceInfoDao.Properties.ServiceId.eq(null)).build();
                list = new ArrayList<ServiceInfo>();
                for (CateService cateService : cateServices) {
                    if (cateService == null) {
                        continue;
                    }
                    // Example: links to service ids s1 and s2 where only s1 has a row yield a list
                    // holding just s1's ServiceInfo.
                    build1.setParameter(0, cateService.getServiceId());
                    // greenDAO's unique throws if several ServiceInfo rows share the id, and
                    // nothing here catches it.
                    ServiceInfo serviceInfo = build1.unique();
                    if (serviceInfo != null) {
                        list.add(serviceInfo);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 查询cateId对应的CateService
     * @param cateId    类别信息
     * @return          CateService列表
     */
    public List<CateService> queryCateService(String cateId) {
        List<CateService> list = null;
        if (cateId != null && !cateId.isEmpty()) {
            CateInfo cateInfo = CateDaoUtil.getInstance().queryCate(cateId);
            // A missing category row, or an empty id, returns null.
            if (cateInfo != null) {
                list = cateInfo.getServices();
            }
        }
        return list;
    }
}
