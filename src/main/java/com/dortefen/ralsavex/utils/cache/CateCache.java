package com.dortefen.ralsavex.utils.cache;

import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CateService;

import java.util.List;

/**
 * One place to read the cached category tree and category services: categories come from
 * {@link CateManager}, services from {@link CateServiceManager}.
 */
public class CateCache {

    private static final CateCache INSTANCE = new CateCache();

    public static CateCache getInstance() {
        return INSTANCE;
    }

    private CateCache() {
    }

    /** The child categories of the given parent id ("0" for the top level). */
    public List<CateInfo> query(String parentCateId) {
        return CateManager.getInstance().getChildren(parentCateId);
    }

    public CateInfo getCateInfo(String cateId) {
        return CateManager.getInstance().getCateInfo(cateId);
    }

    public List<CateService> getCateServices(String cateId) {
        return CateServiceManager.getInstance().getServices(cateId);
    }
}
