/*
 * Builds one greenDAO session over a single SQLiteDatabase that owns fifteen DAOs, one per entity
 * table. The constructor works in three passes that must stay in this order. First it takes each
 * DAO's config from the supplied map and gives it an identity scope of the requested type. Then it
 * builds each DAO from its config and this session. Finally it registers each DAO under its entity
 * class, so the base session's entity-level calls can find it. clear() empties every identity
 * scope, and the getters hand out the DAOs for direct queries.
 */
package com.ralsavex.storagelibrary.dao;

import com.dortefen.ralsavex.dao.LabInfo;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import app.module.storage.model.StorageRecord;

import java.util.Map;

@Keep
public class DaoSession extends AbstractDaoSession {
    /**
     * Static handle passed to PatchProxy.proxy in clear(); nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Per-session configs, one per DAO; each holds the identity scope that clear() empties and is
     * handed to the DAO of the matching name.
     */
    private final DaoConfig appInfoDaoConfig;
    private final DaoConfig appUpdateInfoDaoConfig;
    private final DaoConfig publishInfoDaoConfig;
    private final DaoConfig wXInfoDaoConfig;

    private final DaoConfig userInfoDaoConfig;
    private final DaoConfig marqueeInfoDaoConfig;
    private final DaoConfig faceGroupInfoDaoConfig;
    private final DaoConfig faceItemInfoDaoConfig;
    private final DaoConfig infoDetailDaoConfig;
    private final DaoConfig labInfoDaoConfig;

    private final DaoConfig lanrotixInfoDaoConfig;
    private final DaoConfig lanrotixUserInfoDaoConfig;
    private final DaoConfig myFootPrintsInfoDaoConfig;

    private final DaoConfig reqEventInfoDaoConfig;
    private final DaoConfig littleNoteHistoryDaoConfig;

    /**
     * One DAO per entity, built once in the constructor from the matching config and kept for the
     * session's whole lifetime.
     */
    private final AppInfoDao appInfoDao;
    private final AppUpdateInfoDao appUpdateInfoDao;
    private final PublishInfoDao publishInfoDao;
    private final WXInfoDao wXInfoDao;

    private final UserInfoDao userInfoDao;
    private final MarqueeInfoDao marqueeInfoDao;
    private final FaceGroupInfoDao faceGroupInfoDao;
    private final FaceItemInfoDao faceItemInfoDao;
    private final InfoDetailDao infoDetailDao;
    private final LabInfoDao labInfoDao;

    private final LanrotixInfoDao lanrotixInfoDao;
    private final LanrotixUserInfoDao lanrotixUserInfoDao;
    private final MyFootPrintsInfoDao myFootPrintsInfoDao;

    private final ReqEventInfoDao reqEventInfoDao;
    private final LittleNoteHistoryDao littleNoteHistoryDao;

    /**
     * daoConfigMap must hold an entry for each of the fifteen DAO classes; a missing key makes get
     * return null and the following clone call throw NullPointerException. The type argument
     * decides which kind of identity scope every config receives.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // initIdentityScope is applied to the clone rather than to the map's own entry.
        appInfoDaoConfig = daoConfigMap.get(AppInfoDao.class).clone();
        appInfoDaoConfig.initIdentityScope(type);
        appUpdateInfoDaoConfig = daoConfigMap.get(AppUpdateInfoDao.class).clone();
        appUpdateInfoDaoConfig.initIdentityScope(type);
        publishInfoDaoConfig = daoConfigMap.get(PublishInfoDao.class).clone();
        publishInfoDaoConfig.initIdentityScope(type);
        wXInfoDaoConfig = daoConfigMap.get(WXInfoDao.class).clone();
        wXInfoDaoConfig.initIdentityScope(type);
        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);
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
        myFootPrintsInfoDaoConfig = daoConfigMap.get(MyFootPrintsInfoDao.class).clone();
        myFootPrintsInfoDaoConfig.initIdentityScope(type);

        reqEventInfoDaoConfig = daoConfigMap.get(ReqEventInfoDao.class).clone();
        reqEventInfoDaoConfig.initIdentityScope(type);

        littleNoteHistoryDaoConfig = daoConfigMap.get(LittleNoteHistoryDao.class).clone();
        littleNoteHistoryDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its identity scope, because each DAO
        // receives its config and this session when it is constructed.
        appInfoDao = new AppInfoDao(appInfoDaoConfig, this);
        appUpdateInfoDao = new AppUpdateInfoDao(appUpdateInfoDaoConfig, this);
        publishInfoDao = new PublishInfoDao(publishInfoDaoConfig, this);
        wXInfoDao = new WXInfoDao(wXInfoDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);
        marqueeInfoDao = new MarqueeInfoDao(marqueeInfoDaoConfig, this);
        faceGroupInfoDao = new FaceGroupInfoDao(faceGroupInfoDaoConfig, this);
        faceItemInfoDao = new FaceItemInfoDao(faceItemInfoDaoConfig, this);
        infoDetailDao = new InfoDetailDao(infoDetailDaoConfig, this);
        labInfoDao = new LabInfoDao(labInfoDaoConfig, this);
        lanrotixInfoDao = new LanrotixInfoDao(lanrotixInfoDaoConfig, this);
        lanrotixUserInfoDao = new LanrotixUserInfoDao(lanrotixUserInfoDaoConfig, this);
        myFootPrintsInfoDao = new MyFootPrintsInfoDao(myFootPrintsInfoDaoConfig, this);

        reqEventInfoDao = new ReqEventInfoDao(reqEventInfoDaoConfig, this);

        littleNoteHistoryDao = new LittleNoteHistoryDao(littleNoteHistoryDaoConfig, this);

        // registerDao maps an entity class to its DAO, so the inherited entity-level calls of
        // AbstractDaoSession (insert, load, delete and the like) can route by the entity's class.
        // An entity class left out here has no DAO in that lookup.
        registerDao(AppInfo.class, appInfoDao);
        registerDao(AppUpdateInfo.class, appUpdateInfoDao);
        registerDao(PublishInfo.class, publishInfoDao);
        registerDao(WXInfo.class, wXInfoDao);
        registerDao(UserInfo.class, userInfoDao);
        registerDao(MarqueeInfo.class, marqueeInfoDao);
        registerDao(FaceGroupInfo.class, faceGroupInfoDao);
        registerDao(FaceItemInfo.class, faceItemInfoDao);
        registerDao(InfoDetail.class, infoDetailDao);
        registerDao(LabInfo.class, labInfoDao);

        registerDao(LanrotixInfo.class, lanrotixInfoDao);
        registerDao(LanrotixUserInfo.class, lanrotixUserInfoDao);

        registerDao(MyFootPrintsInfo.class, myFootPrintsInfoDao);

        registerDao(ReqEventInfo.class, reqEventInfoDao);

        // StorageRecord is the entity class mapped to littleNoteHistoryDao, so entity-level calls
        // made with a StorageRecord go to that DAO.
        registerDao(StorageRecord.class, littleNoteHistoryDao);
    }

    /**
     * Empties the identity scope of each of the fifteen configs, so entities cached by this
     * session are dropped and later loads read their rows from the database again.
     */
    public void clear() {
        // When PatchProxy.proxy reports the call as supported, clear() returns at once and no
        // scope is emptied.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        appInfoDaoConfig.getIdentityScope().clear();
        appUpdateInfoDaoConfig.getIdentityScope().clear();
        publishInfoDaoConfig.getIdentityScope().clear();
        wXInfoDaoConfig.getIdentityScope().clear();
        userInfoDaoConfig.getIdentityScope().clear();
        faceGroupInfoDaoConfig.getIdentityScope().clear();
        faceItemInfoDaoConfig.getIdentityScope().clear();
        marqueeInfoDaoConfig.getIdentityScope().clear();
        infoDetailDaoConfig.getIdentityScope().clear();
        labInfoDaoConfig.getIdentityScope().clear();

        lanrotixInfoDaoConfig.getIdentityScope().clear();
        lanrotixUserInfoDaoConfig.getIdentityScope().clear();

        myFootPrintsInfoDaoConfig.getIdentityScope().clear();

        reqEventInfoDaoConfig.getIdentityScope().clear();

        littleNoteHistoryDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the same DAO instance on every call for this session.
     */
    public AppInfoDao getAppInfoDao() {
        return appInfoDao;
    }

    /**
     * The only config getter; it returns this session's cloned AppInfoDao config together with its
     * identity scope.
     */
    public DaoConfig getAppInfoDaoConfig() {
        return appInfoDaoConfig;
    }

    public AppUpdateInfoDao getAppUpdateInfoDao() {
        return appUpdateInfoDao;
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

    public LittleNoteHistoryDao getLittleNoteHistoryDao() {
        return littleNoteHistoryDao;
    }

    public MarqueeInfoDao getMarqueeInfoDao() {
        return marqueeInfoDao;
    }

    public MyFootPrintsInfoDao getMyFootPrintsInfoDao() {
        return myFootPrintsInfoDao;
    }

    public PublishInfoDao getPublishInfoDao() {
        return publishInfoDao;
    }

    public ReqEventInfoDao getReqEventInfoDao() {
        return reqEventInfoDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

    public WXInfoDao getWXInfoDao() {
        return wXInfoDao;
    }
}
