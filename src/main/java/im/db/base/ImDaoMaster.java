/*
 * greenDAO master for schema version 19. The constructor wraps an Android SQLiteDatabase in a
 * StandardDatabase and registers the five DAO classes, which makes the base class build one
 * DaoConfig per class in daoConfigMap. Each session factory hands that map to a new ImDaoSession,
 * which clones the configs for its own use. The nested DbOpenHelper passes the same version to
 * greenDAO's open helper.
 */
package im.db.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.im.sdk.db.greendao.ContactsVoDao;
import com.ralsavex.im.sdk.db.greendao.MessageVoDao;
import com.ralsavex.im.sdk.db.greendao.SmMessageVoDao;
import com.ralsavex.im.sdk.db.greendao.SystemMessageVoDao;
import com.ralsavex.im.sdk.db.greendao.UnreadCountDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class ImDaoMaster extends AbstractDaoMaster {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static abstract class DbOpenHelper extends DatabaseOpenHelper {
        public static ChangeQuickRedirect changeQuickRedirect;

        public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // This version must match the one given to the ImDaoMaster constructor. The helper
            // passes it to SQLiteOpenHelper, which calls onUpgrade when the stored version is
            // lower.
            super(context, name, factory, 19);
        }


    }

    public ImDaoMaster(SQLiteDatabase db) {
        super(new StandardDatabase(db), 19);
        // ImDaoSession looks up each of these five classes in daoConfigMap and clones the result,
        // so a class left unregistered here fails there with a NullPointerException.
        registerDaoClass((Class) ContactsVoDao.class);
        registerDaoClass(MessageVoDao.class);
        registerDaoClass((Class) SmMessageVoDao.class);
        registerDaoClass(SystemMessageVoDao.class);
        registerDaoClass(UnreadCountDao.class);
    }

    public ImDaoSession createSession() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48742, new Class[0], ImDaoSession.class);
        if (result.isSupported) {
            return (ImDaoSession) result.result;
        }
        // Session scope gives each session its own entity cache, so loading the same key twice
        // yields the same object.
        return new ImDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 48744, new Class[]{IdentityScopeType.class}, AbstractDaoSession.class);
        if (result.isSupported) {
            return (AbstractDaoSession) result.result;
        }
        PatchProxyResult sessionResult = PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 48743, new Class[]{IdentityScopeType.class}, ImDaoSession.class);
        return sessionResult.isSupported ? (ImDaoSession) sessionResult.result : new ImDaoSession(db, type, daoConfigMap);
    }

    @Override
    public AbstractDaoSession newSession() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 48745, new Class[0], AbstractDaoSession.class);
        if (result.isSupported) {
            return (AbstractDaoSession) result.result;
        }
        // The no-argument form also uses Session scope.
        return createSession();
    }

}
