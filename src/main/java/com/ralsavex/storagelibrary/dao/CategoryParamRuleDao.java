package com.ralsavex.storagelibrary.dao;

import com.dortefen.ralsavex.dao.ParamsRule;
import com.dortefen.ralsavex.pangucategory.CategoryParamRuleInfo;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryParamRuleInfoDao;

import java.util.ArrayList;
import java.util.List;

import app.category.db2.CategoryDaoSession;

/**
 * Reads the parameter rules of the pangu category database (CategoryParamRuleInfo, one row per
 * parameter template) and turns them into the ParamsRule the publish parameter page checks with.
 */
public class CategoryParamRuleDao {

    private static volatile CategoryParamRuleDao instance;

    public static CategoryParamRuleDao getInstance() {
        if (instance == null) {
            synchronized (CategoryParamRuleDao.class) {
                if (instance == null) {
                    instance = new CategoryParamRuleDao();
                }
            }
        }
        return instance;
    }

    private CategoryParamRuleDao() {
    }

    /** The rules stored for the parameter template; empty without a database or an id. */
    @SuppressWarnings("unchecked")
    public List<CategoryParamRuleInfo> queryByTemplateId(String paramTemplateId) {
        CategoryDaoSession session = DaoSessionUtil.getPanguCategoryDaoSession();
        if (session == null || session.categoryParamRuleDao == null || paramTemplateId == null) {
            return new ArrayList<>();
        }
        return session.categoryParamRuleDao.queryBuilder()
                .where(CategoryParamRuleInfoDao.Properties.ParamTemplateId.eq(paramTemplateId)).list();
    }

    /**
     * The first rule of the list as a ParamsRule keyed by its template id; null for a null or empty
     * list.
     */
    public static ParamsRule toParamsRule(List<CategoryParamRuleInfo> infos) {
        if (infos == null) {
            return null;
        }
        for (CategoryParamRuleInfo info : infos) {
            if (info != null) {
                return new ParamsRule(info.paramTemplateId, info.paramRules, info.ruleType, info.relation);
            }
        }
        return null;
    }
}
