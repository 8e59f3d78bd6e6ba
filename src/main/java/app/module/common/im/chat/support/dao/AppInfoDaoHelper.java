package app.module.common.im.chat.support.dao;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil;

import de.greenrobot.dao.query.QueryBuilder;

/**
 * Access to the APP_INFO table for the IM logout, which deletes its rows through queryBuilder().
 */
public class AppInfoDaoHelper {

    /** Read by the patch check in LoginInfo.logoutIm. */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** The APP_INFO query builder; null when the database cannot be opened. */
    public QueryBuilder<AppInfo> queryBuilder() {
        return AppInfoDaoUtil.getInstance().query();
    }
}
