package app.category.db;

import com.dortefen.ralsavex.dao.BrandInfo;
import com.dortefen.ralsavex.dao.CateBrand;
import com.dortefen.ralsavex.dao.CateExt;
import com.dortefen.ralsavex.dao.CateInfo;
import com.dortefen.ralsavex.dao.CateProperty;
import com.dortefen.ralsavex.dao.CateService;
import com.dortefen.ralsavex.dao.CityInfo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.dortefen.ralsavex.dao.MassProperties;
import com.dortefen.ralsavex.dao.ParamsInfo;
import com.dortefen.ralsavex.dao.ParamsRule;
import com.dortefen.ralsavex.dao.SearchBrandInfo;
import com.dortefen.ralsavex.dao.ServiceInfo;
import com.dortefen.ralsavex.dao.ValuesInfo;
import com.dortefen.ralsavex.dao.ZenneNexBrand;
import com.dortefen.ralsavex.greendao.BrandInfoDao;
import com.dortefen.ralsavex.greendao.CateBrandDao;
import com.dortefen.ralsavex.greendao.CateExtDao;
import com.dortefen.ralsavex.greendao.CateInfoDao;
import com.dortefen.ralsavex.greendao.CatePropertyDao;
import com.dortefen.ralsavex.greendao.CateServiceDao;
import com.dortefen.ralsavex.greendao.CityInfoDao;
import com.dortefen.ralsavex.greendao.LabInfoDao;
import com.dortefen.ralsavex.greendao.MassPropertiesDao;
import com.dortefen.ralsavex.greendao.ParamsInfoDao;
import com.dortefen.ralsavex.greendao.ParamsRuleDao;
import com.dortefen.ralsavex.greendao.SearchBrandInfoDao;
import com.dortefen.ralsavex.greendao.ServiceInfoDao;
import com.dortefen.ralsavex.greendao.ValuesInfoDao;
import com.dortefen.ralsavex.greendao.ZenneNexBrandDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Session of the category ("mass") database: one DAO for each table that CategoryDaoMaster
 * registers. The map must hold a config for each of these DAO classes. Each DAO gets its own copy
 * of its config, with an identity scope of the session's type.
 */
public class DaoSession2 extends AbstractDaoSession {

    private final DaoConfig cateInfoDaoConfig;
    private final DaoConfig paramsRuleDaoConfig;
    private final DaoConfig cateBrandDaoConfig;
    private final DaoConfig brandInfoDaoConfig;
    private final DaoConfig valuesInfoDaoConfig;
    private final DaoConfig searchBrandInfoDaoConfig;
    private final DaoConfig zenneNexBrandDaoConfig;
    private final DaoConfig cateServiceDaoConfig;
    private final DaoConfig paramsInfoDaoConfig;
    private final DaoConfig cateExtDaoConfig;
    private final DaoConfig cityInfoDaoConfig;
    private final DaoConfig serviceInfoDaoConfig;
    private final DaoConfig massPropertiesDaoConfig;
    private final DaoConfig catePropertyDaoConfig;
    private final DaoConfig labInfoDaoConfig;

    public final CateInfoDao cateInfoDao;
    public final ParamsRuleDao paramsRuleDao;
    public final CateBrandDao cateBrandDao;
    public final BrandInfoDao brandInfoDao;
    public final ValuesInfoDao valuesInfoDao;
    public final SearchBrandInfoDao searchBrandInfoDao;
    public final ZenneNexBrandDao zenneNexBrandDao;
    public final CateServiceDao cateServiceDao;
    public final ParamsInfoDao paramsInfoDao;
    public final CateExtDao cateExtDao;
    public final CityInfoDao cityInfoDao;
    public final ServiceInfoDao serviceInfoDao;
    public final MassPropertiesDao massPropertiesDao;
    public final CatePropertyDao catePropertyDao;
    public final LabInfoDao labInfoDao;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public DaoSession2(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        cateInfoDaoConfig = daoConfigMap.get(CateInfoDao.class).clone();
        cateInfoDaoConfig.initIdentityScope(type);
        paramsRuleDaoConfig = daoConfigMap.get(ParamsRuleDao.class).clone();
        paramsRuleDaoConfig.initIdentityScope(type);
        cateBrandDaoConfig = daoConfigMap.get(CateBrandDao.class).clone();
        cateBrandDaoConfig.initIdentityScope(type);
        brandInfoDaoConfig = daoConfigMap.get(BrandInfoDao.class).clone();
        brandInfoDaoConfig.initIdentityScope(type);
        valuesInfoDaoConfig = daoConfigMap.get(ValuesInfoDao.class).clone();
        valuesInfoDaoConfig.initIdentityScope(type);
        searchBrandInfoDaoConfig = daoConfigMap.get(SearchBrandInfoDao.class).clone();
        searchBrandInfoDaoConfig.initIdentityScope(type);
        zenneNexBrandDaoConfig = daoConfigMap.get(ZenneNexBrandDao.class).clone();
        zenneNexBrandDaoConfig.initIdentityScope(type);
        cateServiceDaoConfig = daoConfigMap.get(CateServiceDao.class).clone();
        cateServiceDaoConfig.initIdentityScope(type);
        paramsInfoDaoConfig = daoConfigMap.get(ParamsInfoDao.class).clone();
        paramsInfoDaoConfig.initIdentityScope(type);
        cateExtDaoConfig = daoConfigMap.get(CateExtDao.class).clone();
        cateExtDaoConfig.initIdentityScope(type);
        cityInfoDaoConfig = daoConfigMap.get(CityInfoDao.class).clone();
        cityInfoDaoConfig.initIdentityScope(type);
        serviceInfoDaoConfig = daoConfigMap.get(ServiceInfoDao.class).clone();
        serviceInfoDaoConfig.initIdentityScope(type);
        massPropertiesDaoConfig = daoConfigMap.get(MassPropertiesDao.class).clone();
        massPropertiesDaoConfig.initIdentityScope(type);
        catePropertyDaoConfig = daoConfigMap.get(CatePropertyDao.class).clone();
        catePropertyDaoConfig.initIdentityScope(type);
        labInfoDaoConfig = daoConfigMap.get(LabInfoDao.class).clone();
        labInfoDaoConfig.initIdentityScope(type);

        cateInfoDao = new CateInfoDao(cateInfoDaoConfig, this);
        paramsRuleDao = new ParamsRuleDao(paramsRuleDaoConfig, this);
        cateBrandDao = new CateBrandDao(cateBrandDaoConfig, this);
        brandInfoDao = new BrandInfoDao(brandInfoDaoConfig, this);
        valuesInfoDao = new ValuesInfoDao(valuesInfoDaoConfig, this);
        searchBrandInfoDao = new SearchBrandInfoDao(searchBrandInfoDaoConfig, this);
        zenneNexBrandDao = new ZenneNexBrandDao(zenneNexBrandDaoConfig, this);
        cateServiceDao = new CateServiceDao(cateServiceDaoConfig, this);
        paramsInfoDao = new ParamsInfoDao(paramsInfoDaoConfig, this);
        cateExtDao = new CateExtDao(cateExtDaoConfig, this);
        cityInfoDao = new CityInfoDao(cityInfoDaoConfig, this);
        serviceInfoDao = new ServiceInfoDao(serviceInfoDaoConfig, this);
        massPropertiesDao = new MassPropertiesDao(massPropertiesDaoConfig, this);
        catePropertyDao = new CatePropertyDao(catePropertyDaoConfig, this);
        labInfoDao = new LabInfoDao(labInfoDaoConfig, this);

        registerDao(CateInfo.class, cateInfoDao);
        registerDao(ParamsRule.class, paramsRuleDao);
        registerDao(CateBrand.class, cateBrandDao);
        registerDao(BrandInfo.class, brandInfoDao);
        registerDao(ValuesInfo.class, valuesInfoDao);
        registerDao(SearchBrandInfo.class, searchBrandInfoDao);
        registerDao(ZenneNexBrand.class, zenneNexBrandDao);
        registerDao(CateService.class, cateServiceDao);
        registerDao(ParamsInfo.class, paramsInfoDao);
        registerDao(CateExt.class, cateExtDao);
        registerDao(CityInfo.class, cityInfoDao);
        registerDao(ServiceInfo.class, serviceInfoDao);
        registerDao(MassProperties.class, massPropertiesDao);
        registerDao(CateProperty.class, catePropertyDao);
        registerDao(LabInfo.class, labInfoDao);
    }

    /** Forgets the entities the identity scopes hold, so the next load reads the database again. */
    public void clear() {
        cateInfoDaoConfig.clearIdentityScope();
        paramsRuleDaoConfig.clearIdentityScope();
        cateBrandDaoConfig.clearIdentityScope();
        brandInfoDaoConfig.clearIdentityScope();
        valuesInfoDaoConfig.clearIdentityScope();
        searchBrandInfoDaoConfig.clearIdentityScope();
        zenneNexBrandDaoConfig.clearIdentityScope();
        cateServiceDaoConfig.clearIdentityScope();
        paramsInfoDaoConfig.clearIdentityScope();
        cateExtDaoConfig.clearIdentityScope();
        cityInfoDaoConfig.clearIdentityScope();
        serviceInfoDaoConfig.clearIdentityScope();
        massPropertiesDaoConfig.clearIdentityScope();
        catePropertyDaoConfig.clearIdentityScope();
        labInfoDaoConfig.clearIdentityScope();
    }

    public CateInfoDao getCateInfoDao() {
        return cateInfoDao;
    }

    public ParamsRuleDao getParamsRuleDao() {
        return paramsRuleDao;
    }

    public CateBrandDao getCateBrandDao() {
        return cateBrandDao;
    }

    public BrandInfoDao getBrandInfoDao() {
        return brandInfoDao;
    }

    public ValuesInfoDao getValuesInfoDao() {
        return valuesInfoDao;
    }

    public SearchBrandInfoDao getSearchBrandInfoDao() {
        return searchBrandInfoDao;
    }

    public ZenneNexBrandDao getZenneNexBrandDao() {
        return zenneNexBrandDao;
    }

    public CateServiceDao getCateServiceDao() {
        return cateServiceDao;
    }

    public ParamsInfoDao getParamsInfoDao() {
        return paramsInfoDao;
    }

    public CateExtDao getCateExtDao() {
        return cateExtDao;
    }

    public CityInfoDao getCityInfoDao() {
        return cityInfoDao;
    }

    public ServiceInfoDao getServiceInfoDao() {
        return serviceInfoDao;
    }

    public MassPropertiesDao getMassPropertiesDao() {
        return massPropertiesDao;
    }

    public CatePropertyDao getCatePropertyDao() {
        return catePropertyDao;
    }

    public LabInfoDao getLabInfoDao() {
        return labInfoDao;
    }
}
