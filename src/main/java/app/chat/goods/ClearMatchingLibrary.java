/*
 * Deletes every stored AppInfo row whose Reserve1 column holds the auto-reply matching library
 * tag. It runs as an Rx action, and the Integer it receives is never read, so any emission
 * triggers the delete. SaveMatchingLibrary writes rows under this same tag, so this action is what
 * clears them.
 */
package app.chat.goods;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.storagelibrary.dao.AppInfoDao;
import com.ralsavex.storagelibrary.dao.AppInfoDaoUtil;

import de.greenrobot.dao.query.QueryBuilder;

import rx.functions.Action1;

@NBSInstrumented
public class ClearMatchingLibrary implements Action1<Integer> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ClearMatchingLibrary(AutoReplyPresenter presenter) {
    }

    @Override
    public void call(Integer numb) {
        // When the patch proxy reports a supported replacement, that replacement has already run
        // and the delete below is skipped.
        if (PatchProxy.proxy(new Object[]{numb}, this, changeQuickRedirect, false, 57439, new Class[]{Integer.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSRunnableInstrumentation.preRunMethod(this);
        QueryBuilder<AppInfo> queryBuilder = AppInfoDaoUtil.getInstance().query();
        // The DAO util may return no query builder, in which case nothing is deleted. Entities
        // already loaded into the session are left attached.
        if (queryBuilder != null) {
            queryBuilder.where(AppInfoDao.Properties.Reserve1.eq("key_auto_reply_matching_library")).buildDelete().executeDeleteWithoutDetachingEntities();
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }
}
