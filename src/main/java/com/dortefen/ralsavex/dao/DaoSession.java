/*
 * Builds one greenDAO session over a SQLiteDatabase that owns one DAO for each of 27 tables, along
 * with the per-table config each DAO reads. The constructor takes a shared config map and, for
 * each table, clones its entry and sets the clone's identity scope to the requested type. It then
 * builds each DAO on its clone with this session as owner, and registers DAOs by entity class so
 * generic session calls can find them. Four DAOs (searchBrandInfoDao, zenneNexBrandDao,
 * searchParamsInfoDao, searchValuesInfoDao) share entity classes with main DAOs, so code that
 * needs them uses their getters. clear empties the identity scope in every config, and the getters
 * return the DAOs built once in the constructor.
 */
package com.dortefen.ralsavex.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session copies of the configs from the constructor's map. Each holds the
     * identity scope for one table and is handed to exactly one DAO, so clearing a config's scope
     * affects only that DAO's cache.
     */
    private final DaoConfig appInfoDaoConfig;
    private final DaoConfig appUpdateInfoDaoConfig;
    private final DaoConfig publishInfoDaoConfig;
    private final DaoConfig cateInfoDaoConfig;
    private final DaoConfig paramsInfoDaoConfig;
    private final DaoConfig valuesInfoDaoConfig;
    private final DaoConfig areaInfoDaoConfig;
    private final DaoConfig wXInfoDaoConfig;
    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig serviceInfoDaoConfig;
    private final DaoConfig cateServiceDaoConfig;
    private final DaoConfig marqueeInfoDaoConfig;
    private final DaoConfig faceGroupInfoDaoConfig;
    private final DaoConfig faceItemInfoDaoConfig;
    private final DaoConfig infoDetailDaoConfig;
    private final DaoConfig labInfoDaoConfig;
    private final DaoConfig lanrotixInfoDaoConfig;
    private final DaoConfig lanrotixUserInfoDaoConfig;
    private final DaoConfig catePropertyDaoConfig;
    private final DaoConfig cateBrandDaoConfig;
    private final DaoConfig brandInfoDaoConfig;
    private final DaoConfig cateExtDaoConfig;
    private final DaoConfig myFootPrintsInfoDaoConfig;
    private final DaoConfig searchBrandInfoDaoConfig;
    private final DaoConfig zenneNexBrandDaoConfig;
    private final DaoConfig searchParamsInfoDaoConfig;
    private final DaoConfig searchValuesInfoDaoConfig;

    /**
     * These DAOs are final and assigned once in the constructor, so every getter returns the same
     * instance for the whole life of the session. Each DAO was built on the config field with the
     * matching name.
     */
    private final AppInfoDao appInfoDao;
    private final AppUpdateInfoDao appUpdateInfoDao;
    private final PublishInfoDao publishInfoDao;
    private final CateInfoDao cateInfoDao;
    private final ParamsInfoDao paramsInfoDao;
    private final ValuesInfoDao valuesInfoDao;
    private final AreaInfoDao areaInfoDao;
    private final WXInfoDao wXInfoDao;
    private final UserInfoDao userInfoDao;
    private final ServiceInfoDao serviceInfoDao;
    private final CateServiceDao cateServiceDao;
    private final MarqueeInfoDao marqueeInfoDao;
    private final FaceGroupInfoDao faceGroupInfoDao;
    private final FaceItemInfoDao faceItemInfoDao;
    private final InfoDetailDao infoDetailDao;
    private final LabInfoDao labInfoDao;
    private final LanrotixInfoDao lanrotixInfoDao;
    private final LanrotixUserInfoDao lanrotixUserInfoDao;
    private final CatePropertyDao catePropertyDao;
    private final CateBrandDao cateBrandDao;
    private final BrandInfoDao brandInfoDao;
    private final CateExtDao cateExtDao;
    private final MyFootPrintsInfoDao myFootPrintsInfoDao;
    private final SearchBrandInfoDao searchBrandInfoDao;
    private final ZenneNexBrandDao zenneNexBrandDao;
    private final SearchParamsInfoDao searchParamsInfoDao;
    private final SearchValuesInfoDao searchValuesInfoDao;

    /**
     * The config map must hold an entry for each of the 27 DAO classes named below. For a missing
     * class, get returns null and the clone that follows throws NullPointerException, so the
     * session is never built. The same identity scope type applies to every table alike.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Gives the database to the base session; its generic insert, load, query and transaction
        // calls run against it.
        super(db);

        // The entry is cloned first so that initIdentityScope sets a scope on this session's own
        // config, not on the shared map entry. Two sessions built from one map therefore keep
        // separate caches. The same clone-then-init pair repeats for every table below.
        appInfoDaoConfig = daoConfigMap.get(AppInfoDao.class).clone();
        appInfoDaoConfig.initIdentityScope(type);

        appUpdateInfoDaoConfig = daoConfigMap.get(AppUpdateInfoDao.class).clone();
        appUpdateInfoDaoConfig.initIdentityScope(type);

        publishInfoDaoConfig = daoConfigMap.get(PublishInfoDao.class).clone();
        publishInfoDaoConfig.initIdentityScope(type);

        cateInfoDaoConfig = daoConfigMap.get(CateInfoDao.class).clone();
        cateInfoDaoConfig.initIdentityScope(type);

        paramsInfoDaoConfig = daoConfigMap.get(ParamsInfoDao.class).clone();
        paramsInfoDaoConfig.initIdentityScope(type);

        valuesInfoDaoConfig = daoConfigMap.get(ValuesInfoDao.class).clone();
        valuesInfoDaoConfig.initIdentityScope(type);

        areaInfoDaoConfig = daoConfigMap.get(AreaInfoDao.class).clone();
        areaInfoDaoConfig.initIdentityScope(type);

        wXInfoDaoConfig = daoConfigMap.get(WXInfoDao.class).clone();
        wXInfoDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        serviceInfoDaoConfig = daoConfigMap.get(ServiceInfoDao.class).clone();
        serviceInfoDaoConfig.initIdentityScope(type);

        cateServiceDaoConfig = daoConfigMap.get(CateServiceDao.class).clone();
        cateServiceDaoConfig.initIdentityScope(type);

        marqueeInfoDaoConfig = daoConfigMap.get(MarqueeInfoDao.class).clone();
        marqueeInfoDaoConfig.initIdentityScope(type);

        faceGroupInfoDaoConfig = daoConfigMap.get(FaceGroupInfoDao.class).clone();
        faceGroupInfoDaoConfig.initIdentityScope(type);

        faceItemInfoDaoConfig = daoConfigMap.get(FaceItemInfoDao.class).clone();
        faceItemInfoDaoConfig.initIdentityScope(type);

        infoDetailDaoConfig = daoConfigMap.get(InfoDetailDao.class).clone();
        infoDetailDaoConfig.initIdentityScope(type);

        labInfoDaoConfig = daoConfigMap.get(LabInfoDao.class).clone();
        labInfoDaoConfig.initIdentityScope(type);

        lanrotixInfoDaoConfig = daoConfigMap.get(LanrotixInfoDao.class).clone();
        lanrotixInfoDaoConfig.initIdentityScope(type);

        lanrotixUserInfoDaoConfig = daoConfigMap.get(LanrotixUserInfoDao.class).clone();
        lanrotixUserInfoDaoConfig.initIdentityScope(type);

        catePropertyDaoConfig = daoConfigMap.get(CatePropertyDao.class).clone();
        catePropertyDaoConfig.initIdentityScope(type);

        cateBrandDaoConfig = daoConfigMap.get(CateBrandDao.class).clone();
        cateBrandDaoConfig.initIdentityScope(type);

        brandInfoDaoConfig = daoConfigMap.get(BrandInfoDao.class).clone();
        brandInfoDaoConfig.initIdentityScope(type);

        cateExtDaoConfig = daoConfigMap.get(CateExtDao.class).clone();
        cateExtDaoConfig.initIdentityScope(type);

        myFootPrintsInfoDaoConfig = daoConfigMap.get(MyFootPrintsInfoDao.class).clone();
        myFootPrintsInfoDaoConfig.initIdentityScope(type);

        searchBrandInfoDaoConfig = daoConfigMap.get(SearchBrandInfoDao.class).clone();
        searchBrandInfoDaoConfig.initIdentityScope(type);

        zenneNexBrandDaoConfig = daoConfigMap.get(ZenneNexBrandDao.class).clone();
        zenneNexBrandDaoConfig.initIdentityScope(type);

        searchParamsInfoDaoConfig = daoConfigMap.get(SearchParamsInfoDao.class).clone();
        searchParamsInfoDaoConfig.initIdentityScope(type);

        searchValuesInfoDaoConfig = daoConfigMap.get(SearchValuesInfoDao.class).clone();
        searchValuesInfoDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config is ready, so each DAO receives a config whose
        // identity scope is already set. Passing this tells each DAO which session owns it.
        appInfoDao = new AppInfoDao(appInfoDaoConfig, this);
        appUpdateInfoDao = new AppUpdateInfoDao(appUpdateInfoDaoConfig, this);
        publishInfoDao = new PublishInfoDao(publishInfoDaoConfig, this);
        cateInfoDao = new CateInfoDao(cateInfoDaoConfig, this);
        paramsInfoDao = new ParamsInfoDao(paramsInfoDaoConfig, this);
        valuesInfoDao = new ValuesInfoDao(valuesInfoDaoConfig, this);
        areaInfoDao = new AreaInfoDao(areaInfoDaoConfig, this);
        wXInfoDao = new WXInfoDao(wXInfoDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        serviceInfoDao = new ServiceInfoDao(serviceInfoDaoConfig, this);
        cateServiceDao = new CateServiceDao(cateServiceDaoConfig, this);
        marqueeInfoDao = new MarqueeInfoDao(marqueeInfoDaoConfig, this);
        faceGroupInfoDao = new FaceGroupInfoDao(faceGroupInfoDaoConfig, this);
        faceItemInfoDao = new FaceItemInfoDao(faceItemInfoDaoConfig, this);
        infoDetailDao = new InfoDetailDao(infoDetailDaoConfig, this);
        labInfoDao = new LabInfoDao(labInfoDaoConfig, this);
        lanrotixInfoDao = new LanrotixInfoDao(lanrotixInfoDaoConfig, this);
        lanrotixUserInfoDao = new LanrotixUserInfoDao(lanrotixUserInfoDaoConfig, this);
        catePropertyDao = new CatePropertyDao(catePropertyDaoConfig, this);
        cateBrandDao = new CateBrandDao(cateBrandDaoConfig, this);
        brandInfoDao = new BrandInfoDao(brandInfoDaoConfig, this);
        cateExtDao = new CateExtDao(cateExtDaoConfig, this);
        myFootPrintsInfoDao = new MyFootPrintsInfoDao(myFootPrintsInfoDaoConfig, this);
        searchBrandInfoDao = new SearchBrandInfoDao(searchBrandInfoDaoConfig, this);
        zenneNexBrandDao = new ZenneNexBrandDao(zenneNexBrandDaoConfig, this);
        searchParamsInfoDao = new SearchParamsInfoDao(searchParamsInfoDaoConfig, this);
        searchValuesInfoDao = new SearchValuesInfoDao(searchValuesInfoDaoConfig, this);

        // Maps each entity class to a DAO so the session's generic calls, such as insert or load
        // by entity class, can find the DAO for an entity. The search DAOs share their entity
        // classes with the main DAOs and are registered first, so the main tables' later
        // registrations win.
        registerDao(BrandInfo.class, searchBrandInfoDao);
        registerDao(CateBrand.class, zenneNexBrandDao);
        registerDao(ParamsInfo.class, searchParamsInfoDao);
        registerDao(ValuesInfo.class, searchValuesInfoDao);
        // AppInfo and the entity classes registered after it up to MyFootPrintsInfo map to the DAO
        // whose name matches the entity. The exceptions are ParamsInfo, ValuesInfo, CateBrand and
        // BrandInfo, whose registrations below replace the earlier ones.
        registerDao(AppInfo.class, appInfoDao);
        registerDao(AppUpdateInfo.class, appUpdateInfoDao);
        registerDao(PublishInfo.class, publishInfoDao);
        registerDao(CateInfo.class, cateInfoDao);
        // After this line, session-level calls with a ParamsInfo go to paramsInfoDao.
        // searchParamsInfoDao is still reachable through getSearchParamsInfoDao.
        registerDao(ParamsInfo.class, paramsInfoDao);
        // Same replacement as for ParamsInfo: ValuesInfo now resolves to valuesInfoDao, and
        // searchValuesInfoDao is used only through its getter.
        registerDao(ValuesInfo.class, valuesInfoDao);
        registerDao(AreaInfo.class, areaInfoDao);
        registerDao(WXInfo.class, wXInfoDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(ServiceInfo.class, serviceInfoDao);
        registerDao(CateService.class, cateServiceDao);
        registerDao(MarqueeInfo.class, marqueeInfoDao);
        registerDao(FaceGroupInfo.class, faceGroupInfoDao);
        registerDao(FaceItemInfo.class, faceItemInfoDao);
        registerDao(InfoDetail.class, infoDetailDao);
        registerDao(LabInfo.class, labInfoDao);
        registerDao(LanrotixInfo.class, lanrotixInfoDao);
        registerDao(LanrotixUserInfo.class, lanrotixUserInfoDao);
        registerDao(CateProperty.class, catePropertyDao);
        // CateBrand now resolves to cateBrandDao instead of zenneNexBrandDao. Moving this line
        // above the zenneNexBrandDao registration would reverse which DAO generic CateBrand calls
        // use.
        registerDao(CateBrand.class, cateBrandDao);
        // BrandInfo now resolves to brandInfoDao. searchBrandInfoDao stays reachable only through
        // getSearchBrandInfoDao.
        registerDao(BrandInfo.class, brandInfoDao);
        registerDao(CateExt.class, cateExtDao);
        registerDao(MyFootPrintsInfo.class, myFootPrintsInfoDao);
    }

    /**
     * Empties the identity scope of all 27 configs, including those of the four DAOs replaced in
     * the entity-class map. After this, entities loaded earlier are no longer returned from the
     * cache, and the next load reads the row from the table again. This matters when rows were
     * changed without going through these DAOs. The calls can run in any order because each scope
     * belongs to one config.
     */
    public void clear() {
        appInfoDaoConfig.getIdentityScope().clear();
        appUpdateInfoDaoConfig.getIdentityScope().clear();
        publishInfoDaoConfig.getIdentityScope().clear();
        cateInfoDaoConfig.getIdentityScope().clear();
        paramsInfoDaoConfig.getIdentityScope().clear();
        valuesInfoDaoConfig.getIdentityScope().clear();
        areaInfoDaoConfig.getIdentityScope().clear();
        wXInfoDaoConfig.getIdentityScope().clear();
        userInfoDaoConfig.getIdentityScope().clear();
        serviceInfoDaoConfig.getIdentityScope().clear();
        cateServiceDaoConfig.getIdentityScope().clear();
        faceGroupInfoDaoConfig.getIdentityScope().clear();
        faceItemInfoDaoConfig.getIdentityScope().clear();
        marqueeInfoDaoConfig.getIdentityScope().clear();
        infoDetailDaoConfig.getIdentityScope().clear();
        labInfoDaoConfig.getIdentityScope().clear();
        lanrotixInfoDaoConfig.getIdentityScope().clear();
        lanrotixUserInfoDaoConfig.getIdentityScope().clear();
        catePropertyDaoConfig.getIdentityScope().clear();
        cateBrandDaoConfig.getIdentityScope().clear();
        brandInfoDaoConfig.getIdentityScope().clear();
        cateExtDaoConfig.getIdentityScope().clear();
        myFootPrintsInfoDaoConfig.getIdentityScope().clear();
        searchBrandInfoDaoConfig.getIdentityScope().clear();
        zenneNexBrandDaoConfig.getIdentityScope().clear();
        searchParamsInfoDaoConfig.getIdentityScope().clear();
        searchValuesInfoDaoConfig.getIdentityScope().clear();
    }

    public AppInfoDao getAppInfoDao() {
        return appInfoDao;
    }

    /**
     * This is the only config the session exposes. It is the same object appInfoDao was built
     * with, so its identity scope is the cache appInfoDao uses.
     */
    public DaoConfig getAppInfoDaoConfig() {
        return appInfoDaoConfig;
    }

    public AppUpdateInfoDao getAppUpdateInfoDao() {
        return appUpdateInfoDao;
    }

    public AreaInfoDao getAreaInfoDao() {
        return areaInfoDao;
    }

    /**
     * Returns the DAO that session-level calls with a BrandInfo entity also use, because its
     * registration comes last for that class.
     */
    public BrandInfoDao getBrandInfoDao() {
        return brandInfoDao;
    }

    /**
     * Returns the DAO that session-level CateBrand calls resolve to; zenneNexBrandDao serves the
     * same entity class separately.
     */
    public CateBrandDao getCateBrandDao() {
        return cateBrandDao;
    }

    public CateExtDao getCateExtDao() {
        return cateExtDao;
    }

    public CateInfoDao getCateInfoDao() {
        return cateInfoDao;
    }

    public CatePropertyDao getCatePropertyDao() {
        return catePropertyDao;
    }

    public CateServiceDao getCateServiceDao() {
        return cateServiceDao;
    }

    public LanrotixInfoDao getLanrotixInfoDao() {
        return lanrotixInfoDao;
    }

    public LanrotixUserInfoDao getLanrotixUserInfoDao() {
        return lanrotixUserInfoDao;
    }

    public FaceGroupInfoDao getFaceGroupInfoDao() {
        return faceGroupInfoDao;
    }

    public FaceItemInfoDao getFaceItemInfoDao() {
        return faceItemInfoDao;
    }

    public InfoDetailDao getInfoDetailDao() {
        return infoDetailDao;
    }

    public LabInfoDao getLabInfoDao() {
        return labInfoDao;
    }

    public MarqueeInfoDao getMarqueeInfoDao() {
        return marqueeInfoDao;
    }

    public MyFootPrintsInfoDao getMyFootPrintsInfoDao() {
        return myFootPrintsInfoDao;
    }

    /**
     * Returns the DAO registered last for ParamsInfo, so it matches what the session's generic
     * calls use.
     */
    public ParamsInfoDao getParamsInfoDao() {
        return paramsInfoDao;
    }

    public PublishInfoDao getPublishInfoDao() {
        return publishInfoDao;
    }

    /**
     * Direct access is the way to use this DAO: BrandInfo resolves to brandInfoDao, so
     * session-level calls with a BrandInfo never reach it.
     */
    public SearchBrandInfoDao getSearchBrandInfoDao() {
        return searchBrandInfoDao;
    }

    /**
     * CateBrand resolves to cateBrandDao in the entity-class map, so this getter is how callers
     * use zenneNexBrandDao for CateBrand rows.
     */
    public ZenneNexBrandDao getZenneNexBrandDao() {
        return zenneNexBrandDao;
    }

    /**
     * ParamsInfo resolves to paramsInfoDao, so code that needs this DAO's table must go through
     * this getter.
     */
    public SearchParamsInfoDao getSearchParamsInfoDao() {
        return searchParamsInfoDao;
    }

    /**
     * ValuesInfo resolves to valuesInfoDao, so this getter is how callers reach the
     * searchValuesInfoDao table.
     */
    public SearchValuesInfoDao getSearchValuesInfoDao() {
        return searchValuesInfoDao;
    }

    public ServiceInfoDao getServiceInfoDao() {
        return serviceInfoDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    /**
     * Returns the DAO registered last for ValuesInfo, so it is the one generic session calls with
     * a ValuesInfo use.
     */
    public ValuesInfoDao getValuesInfoDao() {
        return valuesInfoDao;
    }

    public WXInfoDao getWXInfoDao() {
        return wXInfoDao;
    }

}
