/*
 * Holds a per-session copy of each DAO configuration and the two DAOs built on those copies. It
 * registers each DAO under its entity class so that generic AbstractDaoSession calls can find the
 * right DAO for an entity.
 */
package fenrovan.dao;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.searchpgcatedao.greendao.FenroVanExtraInfoDao;
import com.dortefen.ralsavex.searchpgcatedao.greendao.FenroVanInfoDao;
import com.ralsavex.searchpgcatedao.FenroVanExtraInfo;
import com.ralsavex.searchpgcatedao.FenroVanInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class FenroVanDaoSession extends AbstractDaoSession {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final DaoConfig infoConfig;

    public final DaoConfig extraInfoConfig;

    public final FenroVanInfoDao infoDao;

    public final FenroVanExtraInfoDao extraInfoDao;

    public FenroVanDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set below private to this session; get returns null if
        // the master did not register the DAO, and the clone call then throws.
        infoConfig = daoConfigMap.get(FenroVanInfoDao.class).clone();
        infoConfig.initIdentityScope(type);

        extraInfoConfig = daoConfigMap.get(FenroVanExtraInfoDao.class).clone();
        extraInfoConfig.initIdentityScope(type);

        // The DAOs are built only after their configs are scoped, so each one uses this session's
        // identity scope.
        infoDao = new FenroVanInfoDao(infoConfig, this);
        extraInfoDao = new FenroVanExtraInfoDao(extraInfoConfig, this);

        registerDao(FenroVanInfo.class, infoDao);
        registerDao(FenroVanExtraInfo.class, extraInfoDao);
    }
    
}
