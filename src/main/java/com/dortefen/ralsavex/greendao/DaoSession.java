package com.dortefen.ralsavex.greendao;

import com.dortefen.ralsavex.dao.SearchParamsInfo;
import com.dortefen.ralsavex.dao.SearchValuesInfo;
import com.dortefen.ralsavex.dao.category.CategoryBrandInfo;
import com.dortefen.ralsavex.dao.category.CategoryInfo;

import app.category.db.DaoSession2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the search filter database (DaoManager): the category tables of DaoSession2 (the
 * extension entries among them), the search filter parameters with their values, and the category
 * tree with each category's brands. The map must hold a config for every DAO of DaoSession2 and
 * for the four DAOs of this class.
 */
public class DaoSession extends DaoSession2 {

    private final DaoConfig searchParamsInfoDaoConfig;
    private final DaoConfig searchValuesInfoDaoConfig;
    private final DaoConfig categoryInfoDaoConfig;
    private final DaoConfig categoryBrandInfoDaoConfig;

    public final SearchParamsInfoDao searchParamsInfoDao;
    public final SearchValuesInfoDao searchValuesInfoDao;
    public final CategoryInfoDao categoryInfoDao;
    public final CategoryBrandInfoDao categoryBrandInfoDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db, type, daoConfigMap);

        searchParamsInfoDaoConfig = daoConfigMap.get(SearchParamsInfoDao.class).clone();
        searchParamsInfoDaoConfig.initIdentityScope(type);
        searchValuesInfoDaoConfig = daoConfigMap.get(SearchValuesInfoDao.class).clone();
        searchValuesInfoDaoConfig.initIdentityScope(type);
        categoryInfoDaoConfig = daoConfigMap.get(CategoryInfoDao.class).clone();
        categoryInfoDaoConfig.initIdentityScope(type);
        categoryBrandInfoDaoConfig = daoConfigMap.get(CategoryBrandInfoDao.class).clone();
        categoryBrandInfoDaoConfig.initIdentityScope(type);

        searchParamsInfoDao = new SearchParamsInfoDao(searchParamsInfoDaoConfig, this);
        searchValuesInfoDao = new SearchValuesInfoDao(searchValuesInfoDaoConfig, this);
        categoryInfoDao = new CategoryInfoDao(categoryInfoDaoConfig, this);
        categoryBrandInfoDao = new CategoryBrandInfoDao(categoryBrandInfoDaoConfig, this);

        registerDao(SearchParamsInfo.class, searchParamsInfoDao);
        registerDao(SearchValuesInfo.class, searchValuesInfoDao);
        registerDao(CategoryInfo.class, categoryInfoDao);
        registerDao(CategoryBrandInfo.class, categoryBrandInfoDao);
    }

    /** Forgets the cached entities of every table, so the next load reads the database again. */
    @Override
    public void clear() {
        super.clear();
        searchParamsInfoDaoConfig.clearIdentityScope();
        searchValuesInfoDaoConfig.clearIdentityScope();
        categoryInfoDaoConfig.clearIdentityScope();
        categoryBrandInfoDaoConfig.clearIdentityScope();
    }

    public SearchParamsInfoDao getSearchParamsInfoDao() {
        return searchParamsInfoDao;
    }

    public SearchValuesInfoDao getSearchValuesInfoDao() {
        return searchValuesInfoDao;
    }

    public CategoryInfoDao getCategoryInfoDao() {
        return categoryInfoDao;
    }

    public CategoryBrandInfoDao getCategoryBrandInfoDao() {
        return categoryBrandInfoDao;
    }
}
