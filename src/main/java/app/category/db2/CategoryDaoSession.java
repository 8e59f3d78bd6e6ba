/*
 * Builds a greenDAO session over one database for nine category entity types. The constructor
 * clones the DaoConfig for each DAO class out of the supplied map and gives each clone an identity
 * scope of the requested type. It then creates each DAO with its config and this session, and
 * registers it under its entity class. The order matters: configs must be scoped before the DAOs
 * are built on them, and DAOs must exist before registration. The DAOs are exposed as public final
 * fields for direct use.
 */
package app.category.db2;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.pangucategory.CategoryBrandInfo;
import com.dortefen.ralsavex.pangucategory.CategoryInfo;
import com.dortefen.ralsavex.pangucategory.CategoryModelInfo;
import com.dortefen.ralsavex.pangucategory.CategoryParamRuleInfo;
import com.dortefen.ralsavex.pangucategory.CategoryParamValueInfo;
import com.dortefen.ralsavex.pangucategory.CategoryParamsInfo;
import com.dortefen.ralsavex.pangucategory.CategorySeriesInfo;
import com.dortefen.ralsavex.pangucategory.CategoryTemplateInfo;
import com.dortefen.ralsavex.pangucategory.ExtraInfo;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryBrandInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryModelInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryParamRuleInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryParamValueInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryParamsInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategorySeriesInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.CategoryTemplateInfoDao;
import com.dortefen.ralsavex.pangucategory.greendao.ExtraInfoDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class CategoryDaoSession extends AbstractDaoSession {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * One config per entity DAO, each a clone taken from the shared map and carrying the identity
     * scope chosen at construction.
     */
    public final DaoConfig categoryParamValueConfig;
    public final DaoConfig categoryInfoConfig;
    public final DaoConfig categoryModelConfig;
    public final DaoConfig categoryBrandConfig;
    public final DaoConfig extraInfoConfig;
    public final DaoConfig categorySeriesConfig;
    public final DaoConfig categoryParamRuleConfig;
    public final DaoConfig categoryTemplateConfig;
    public final DaoConfig categoryParamsConfig;
    /**
     * Each DAO is bound to its matching config above and to this session, and is fixed for the
     * session's lifetime.
     */
    public final CategoryParamValueInfoDao categoryParamValueDao;
    public final CategoryInfoDao categoryInfoDao;
    public final CategoryModelInfoDao categoryModelDao;
    public final CategoryBrandInfoDao categoryBrandDao;
    public final ExtraInfoDao extraInfoDao;
    public final CategorySeriesInfoDao categorySeriesDao;
    public final CategoryParamRuleInfoDao categoryParamRuleDao;
    public final CategoryTemplateInfoDao categoryTemplateDao;
    public final CategoryParamsInfoDao categoryParamsDao;

    /**
     * The parameter named daoConfig is the Database handed to the superclass. daoConfigMap must
     * hold an entry for all nine DAO classes, because a missing one yields null and the clone call
     * throws NullPointerException.
     */
    public CategoryDaoSession(Database daoConfig, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(daoConfig);

        // Scoping a clone keeps the identity scope set here with this session's config, not with
        // the entry in the shared map.
        categoryParamValueConfig = daoConfigMap.get(CategoryParamValueInfoDao.class).clone();
        categoryParamValueConfig.initIdentityScope(type);

        categoryInfoConfig = daoConfigMap.get(CategoryInfoDao.class).clone();
        categoryInfoConfig.initIdentityScope(type);

        categoryModelConfig = daoConfigMap.get(CategoryModelInfoDao.class).clone();
        categoryModelConfig.initIdentityScope(type);

        categoryBrandConfig = daoConfigMap.get(CategoryBrandInfoDao.class).clone();
        categoryBrandConfig.initIdentityScope(type);

        extraInfoConfig = daoConfigMap.get(ExtraInfoDao.class).clone();
        extraInfoConfig.initIdentityScope(type);

        categorySeriesConfig = daoConfigMap.get(CategorySeriesInfoDao.class).clone();
        categorySeriesConfig.initIdentityScope(type);

        categoryParamRuleConfig = daoConfigMap.get(CategoryParamRuleInfoDao.class).clone();
        categoryParamRuleConfig.initIdentityScope(type);

        categoryTemplateConfig = daoConfigMap.get(CategoryTemplateInfoDao.class).clone();
        categoryTemplateConfig.initIdentityScope(type);

        categoryParamsConfig = daoConfigMap.get(CategoryParamsInfoDao.class).clone();
        categoryParamsConfig.initIdentityScope(type);

        // The DAOs are built only after every config has been cloned and scoped, so each one
        // starts with its final identity scope.
        categoryParamValueDao = new CategoryParamValueInfoDao(categoryParamValueConfig, this);
        categoryInfoDao = new CategoryInfoDao(categoryInfoConfig, this);
        categoryModelDao = new CategoryModelInfoDao(categoryModelConfig, this);
        categoryBrandDao = new CategoryBrandInfoDao(categoryBrandConfig, this);
        extraInfoDao = new ExtraInfoDao(extraInfoConfig, this);
        categorySeriesDao = new CategorySeriesInfoDao(categorySeriesConfig, this);
        categoryParamRuleDao = new CategoryParamRuleInfoDao(categoryParamRuleConfig, this);
        categoryTemplateDao = new CategoryTemplateInfoDao(categoryTemplateConfig, this);
        categoryParamsDao = new CategoryParamsInfoDao(categoryParamsConfig, this);

        // Registering maps each entity class to its DAO, so the session's generic by-entity
        // operations reach the right DAO.
        registerDao(CategoryParamValueInfo.class, categoryParamValueDao);
        registerDao(CategoryInfo.class, categoryInfoDao);
        registerDao(CategoryModelInfo.class, categoryModelDao);
        registerDao(CategoryBrandInfo.class, categoryBrandDao);
        registerDao(ExtraInfo.class, extraInfoDao);
        registerDao(CategorySeriesInfo.class, categorySeriesDao);
        registerDao(CategoryParamRuleInfo.class, categoryParamRuleDao);
        registerDao(CategoryTemplateInfo.class, categoryTemplateDao);
        registerDao(CategoryParamsInfo.class, categoryParamsDao);
    }

}
