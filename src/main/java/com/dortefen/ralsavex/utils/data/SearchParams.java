package com.dortefen.ralsavex.utils.data;

import com.dortefen.ralsavex.dao.ParamsRule;
import com.dortefen.ralsavex.greendao.ParamsRuleDao;

import app.category.db.DaoSession2;
import app.util.DaoSessions;

/**
 * Looks up the parameter data kept per category in the category database: the parameter rule
 * (ParamsRule) of a category, keyed by its category id.
 */
public final class SearchParams {

    private static final SearchParams INSTANCE = new SearchParams();

    public static SearchParams getInstance() {
        return INSTANCE;
    }

    private SearchParams() {
    }

    /** The rule of the category; null without a database, an id or a stored rule. */
    public ParamsRule getParamsRule(String cateId) {
        DaoSession2 session = DaoSessions.getMassDaoSession();
        if (session == null || session.paramsRuleDao == null || cateId == null || cateId.isEmpty()) {
            return null;
        }
        return session.paramsRuleDao.queryBuilder().where(ParamsRuleDao.Properties.CateId.eq(cateId)).unique();
    }
}
